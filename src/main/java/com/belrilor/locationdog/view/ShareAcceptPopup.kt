/*
 * Shows a bottom-anchored popup for an incoming share or invitation message, filling in a name,
 * text, device label and avatar from the given MsgBeanContent once the content view is created.
 * Confirm dismisses the popup and then calls sureCallback with an empty string, while cancel only
 * dismisses. For one billType/noticeType pair, the avatar is replaced by a TeamGridView whose
 * member avatars arrive later from a DeviceViewModel observed on the context's lifecycle owner.
 */
package com.belrilor.locationdog.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView

import com.arcsoft.commonbase.bean.MsgBeanContent
import com.arcsoft.commonbase.ext.getLifecycleOwner
import com.arcsoft.commonbase.ext.gone
import com.arcsoft.commonbase.ext.loadImageCircleCar
import com.arcsoft.commonbase.ext.radius
import com.arcsoft.commonbase.ext.visible
import com.belrilor.locationdog.R
import com.belrilor.locationdog.viewmodel.DeviceViewModel

import java.util.HashMap

import leifu.shapelibrary.ShapeView

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class ShareAcceptPopup(
    context: Context,

    var mMsgBeanContent: MsgBeanContent,

    var sureCallback: ((id: String) -> Unit)? = null
) : BasePopupWindow(context) {

    init {
        setContentView(createPopupById(R.layout.pop_share_accapt))
        // Bottom gravity places the popup at the screen's lower edge, which matches the
        // from-bottom show animation.
        popupGravity = Gravity.BOTTOM
    }


    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)

        // Notice content has the form "[name]text"
        var name = ""
        var content = ""
        // Example: "[Owner]shares a device" gives name "Owner" and content "shares a device".
        // Without a "[" both stay empty, so both text views show blank.
        if (mMsgBeanContent.noticeContent.contains("[")) {
            name = mMsgBeanContent.noticeContent.substring(
                mMsgBeanContent.noticeContent.indexOf("[") + 1,
                mMsgBeanContent.noticeContent.indexOf("]")
            )
            content = mMsgBeanContent.noticeContent.substring(
                mMsgBeanContent.noticeContent.indexOf("]") + 1,
                mMsgBeanContent.noticeContent.length
            )
        }

        findViewById<TextView>(R.id.name).text = name
        findViewById<TextView>(R.id.subTitle).text = content
        // Falls back to deviceName when dogName is null or empty.
        findViewById<TextView>(R.id.deviceName).text =
            if (mMsgBeanContent.dogName.isNullOrEmpty()) mMsgBeanContent.deviceName else mMsgBeanContent.dogName
        findViewById<ImageView>(R.id.deviceAvatarUrl).loadImageCircleCar(
            mMsgBeanContent.dogImg
        )
        findViewById<ShapeView>(R.id.btnSure).setOnClickListener {
            // The popup is dismissed before the callback runs.
            dismiss()
            sureCallback?.invoke("")
        }
        findViewById<ShapeView>(R.id.btnCancel).setOnClickListener {
            dismiss()
        }

        // 团队信息
        loadNetData(mMsgBeanContent)

    }

    fun loadNetData(mMsgBeanContent: MsgBeanContent) {

        // Only billType 3 together with noticeType 7 swaps the avatar for the team grid. Every
        // other message keeps the single avatar.
        if (mMsgBeanContent.billType == 3) {
            if (mMsgBeanContent.noticeType == 7){
                findViewById<ImageView>(R.id.deviceAvatarUrl).gone()

                var teamGridView : TeamGridView = findViewById(R.id.teamGridView)
                teamGridView.visible()
                teamGridView.radius(27f)

                // Each call builds a new DeviceViewModel and sends billId as teamInvitationId. The
                // grid is filled only when mTeamDetail emits a bean whose content.teamMembers is
                // non-null.
                val viewModel = DeviceViewModel()
                val params: HashMap<String, Any> = HashMap()
                params["teamInvitationId"] = mMsgBeanContent.billId
                viewModel.getTeamShareMsgDetail(params)

                viewModel.mTeamDetail.observe(context.getLifecycleOwner()!!) { bean ->
                    bean?.content?.teamMembers?.let {
                        teamGridView.setTeamNum(it)
                    }
                }
            }
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

}
