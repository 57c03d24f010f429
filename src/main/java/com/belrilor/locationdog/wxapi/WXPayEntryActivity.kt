package com.belrilor.locationdog.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.belrilor.locationdog.util.UtilMoney
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信支付结果回调（DeviceHelp.toWxChatProgram 发起的 PayReq）
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 支付请求的 appId 取自每次下单返回的 WechatRes.appId，本地没有保存；handleIntent 不校验 appId
        api = WXAPIFactory.createWXAPI(this, null)
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        // errCode 0 = 支付成功，通知订单页刷新、购买页查询支付结果
        if (resp is PayResp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            LiveEventBus.get(UtilMoney.REFRESHAMOUNT, Boolean::class.java).post(true)
        }
        finish()
    }
}
