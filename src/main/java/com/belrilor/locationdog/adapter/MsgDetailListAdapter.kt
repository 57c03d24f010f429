/*
 * Binds a detailed message row: the time, a highlighted background when ticked, a title and icon
 * chosen by billType, and a status line chosen by noticeType. The accept button is hidden first
 * and shown again only for share and team invitations.
 */
package com.belrilor.locationdog.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.arcsoft.commonbase.bean.MsgBeanContent
import com.arcsoft.commonbase.ext.gone
import com.arcsoft.commonbase.ext.loadImageCircleCar
import com.arcsoft.commonbase.ext.visible
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrilor.locationdog.R

class MsgDetailListAdapter(layoutResId: Int, data: MutableList<MsgBeanContent>?) :
    BaseQuickAdapter<MsgBeanContent, BaseViewHolder>(layoutResId, data) {

    var isDelete = false
    override fun convert(holder: BaseViewHolder, item: MsgBeanContent) {
        holder.getView<TextView>(R.id.createTime).setText(item.createTime)
        // A ticked row (delete mode) is tinted.
        holder.getView<View>(R.id.itemLayout).setBackgroundColor(ColorUtils.getColor(if (item.isSelect) R.color.text_color_selected_10 else R.color.white))
        // Reset before the branches below. Only noticeType 2 and 7 show the accept button again,
        // so a recycled row cannot keep a button from an invitation.
        holder.getView<View>(R.id.btnAccept).gone()
        holder.getView<View>(R.id.createTime).visible()
        val shareStatus = holder.getView<TextView>(R.id.shareStatus)

        // Every billType except 1 uses noticeContent as the body text.
        if (item.billType != 1) {
            holder.getView<TextView>(R.id.alarmAddress).setText(item.noticeContent)
        }
        holder.getView<TextView>(R.id.createTime).setText(item.createTime)
        // billType 1 shows the device name with the dog image loaded as a circle. Types 2, 3 and 4
        // show a fixed label with a bundled icon.
        when (item.billType) {
            1 -> {
                holder.getView<TextView>(R.id.title).setText(item.deviceName)
                holder.getView<ImageView>(R.id.icon).loadImageCircleCar(item.dogImg)
            }

            2 -> {
                holder.getView<TextView>(R.id.title).setText("共享")
                holder.getView<ImageView>(R.id.icon).setImageResource(R.mipmap.msg_share)
            }

            3 -> {
                holder.getView<TextView>(R.id.title).setText("团队")
                holder.getView<ImageView>(R.id.icon).setImageResource(R.mipmap.msg_team)
            }

            4 -> {
                holder.getView<TextView>(R.id.title).setText("指令")
                holder.getView<ImageView>(R.id.icon).setImageResource(R.mipmap.msg_cmd)
            }
        }
        // noticeType 1 shows the alarm's own description. Types 2 and 7 are the invitations that
        // can be accepted, so they also reveal btnAccept. Types 3 to 6, 8 and 9 show fixed status
        // text.
        when (item.noticeType) {
            1 -> {
                holder.getView<TextView>(R.id.shareStatus).setText(item.alarmTypeDesc)
            }

            2 -> {
                holder.getView<View>(R.id.btnAccept).visible()
                shareStatus.setText("待接受共享")
            }

            3 -> {
                shareStatus.setText("已接受")
            }

            4 -> {
                shareStatus.setText("共享被接受")
            }

            5 -> {
                shareStatus.setText("已取消共享")
            }

            6 -> {
                shareStatus.setText("等待对方接受")
            }

            7 -> {
                holder.getView<View>(R.id.btnAccept).visible()
                shareStatus.setText("团队邀请")
            }

            8 -> {
                shareStatus.setText("邀请成功")
            }

            9 -> {
                shareStatus.setText("接受邀请")
            }
        }
    }
}
