/*
 * Stand-in for the WeChat app, which is not on this phone (an app that can't be had). The app's pay
 * request (the WeChat SDK's sendReq) finds no WeChat and goes nowhere. When WeChat has finished a
 * payment it answers the way its SDK expects: it starts the paying app's
 * <package>.wxapi.WXPayEntryActivity with a PayResp in the extras, marked as coming from WeChat (the
 * token, package, SDK version and the checksum the SDK checks). payResult() does that; whether the
 * order is paid is the billing service's business (the backend stand-in), not WeChat's.
 */
package host

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.channel.a.a as Checksum
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelpay.PayResp
import org.robolectric.RuntimeEnvironment

object WeChatApp {

    private const val PACKAGE = "com.tencent.mm"

    /** WeChat returns to the app with the result of a payment (errCode 0 = paid, -2 = cancelled by the user). */
    fun payResult(errCode: Int, prepayId: String? = null): Activity {
        val app = RuntimeEnvironment.getApplication()
        val extras = Bundle().also { PayResp().apply { this.errCode = errCode; this.prepayId = prepayId }.toBundle(it) }
        val content = "weixin://pay/result"
        val intent = Intent().setClassName(app.packageName, app.packageName + ".wxapi.WXPayEntryActivity")
            .putExtras(extras)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_PAY_BY_WX)
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
            .putExtra("_mmessage_appPackage", PACKAGE)
            .putExtra("_mmessage_checksum", Checksum.a(content, Build.SDK_INT, PACKAGE))
        return Host.start(intent)
    }
}
