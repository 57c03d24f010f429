/*
 * Shows a modal, centered consent popup whose message links to the user agreement and privacy
 * agreement pages. The user can either accept or quit the app. Accepting stores true under
 * "sp_is_agree_privacy" in SPUtils, closes the popup and then runs the agree callback. Exiting
 * calls AppUtils.exitApp.
 */
package com.belrilor.locationdog.view

import android.content.Context
import android.view.Gravity
import android.view.View
import com.arcsoft.commonbase.databinding.DialogAgreePrivacyBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.belrilor.locationdog.R
import com.belrilor.locationdog.ui.WebActivity
import razerdp.basepopup.BasePopupWindow

class AgreePrivacyDialog(context: Context, agree: () -> Unit) :
    BasePopupWindow(context) {
    var mBinding: DialogAgreePrivacyBinding? = null

    init {
        setContentView(R.layout.dialog_agree_privacy)
        setClipChildren(false)
        // Back key and outside taps are both disabled, so the popup can only be left through one
        // of its two buttons.
        setBackPressEnable(false)
        setOutSideDismiss(false)
        setPopupGravity(Gravity.CENTER)
        // mBinding is assigned in onViewCreated, so the text and button listeners are set up here
        // only if that assignment has already happened by this point.
        mBinding?.apply {
            SpanUtils.with(tvProtocol)
                .append("为了更好的保障您的合法权益，请阅读并同意一下协议")
                .append("《用户协议》").setForegroundColor(ColorUtils.getColor(R.color.blue_1))
                .setClickSpan(ColorUtils.getColor(R.color.blue_1), false) {
                    // Each link opens WebActivity from whatever activity is on top when it is
                    // tapped, not from the dialog's own context.
                    WebActivity.startAction(
                        ActivityUtils.getTopActivity(),
                        "https://docs.example/html/tcz_userAgreement.html"
                    )
                }
                .append(" ").append("《隐私协议》").setForegroundColor(ColorUtils.getColor(R.color.blue_1))
                .setClickSpan(ColorUtils.getColor(R.color.blue_1), false) {
                    WebActivity.startAction(
                        ActivityUtils.getTopActivity(),
                        "https://docs.example/html/tcz_privacyAgreement.html"
                    )
                }
                .create()

            btnSure.setOnClickListener {
                // The flag is saved before dismiss and the callback run, so consent is already
                // stored when the callback executes.
                SPUtils.getInstance().put("sp_is_agree_privacy", true)
                dismiss()
                agree.invoke()
            }
            btnExit.setOnClickListener {
                AppUtils.exitApp()
            }
        }
    }

    override fun onViewCreated(contentView: View) {
        mBinding = DialogAgreePrivacyBinding.bind(contentView)
    }
}
