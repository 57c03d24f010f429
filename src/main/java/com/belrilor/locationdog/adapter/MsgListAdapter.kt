/*
 * Binds a summary row for the message list: the time, an unread dot, a heading and an icon. For
 * device alarms (billType 1) the heading is the device name and the body is the alarm description.
 * For share, team and command notices (billType 2 to 4) the heading is a fixed label and the body
 * is noticeContent.
 */
package com.belrilor.locationdog.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.arcsoft.commonbase.bean.MsgBeanContent
import com.arcsoft.commonbase.ext.loadImageCircleCar
import com.arcsoft.commonbase.ext.radius
import com.arcsoft.commonbase.ext.visibleOrGone
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrilor.locationdog.R

class MsgListAdapter(layoutResId: Int, data: MutableList<MsgBeanContent>?) :
    BaseQuickAdapter<MsgBeanContent, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: MsgBeanContent) {

        holder.getView<TextView>(R.id.createTime).setText(item.createTime)
        val ifRead = holder.getView<View>(R.id.ifRead)
        // The dot is rounded with a 3 dp radius. It shows only when ifRead equals false, and any
        // other value hides it.
        ifRead.radius(SizeUtils.dp2px(3f))
        ifRead.visibleOrGone(item.ifRead == false)

        // Sets the body text. The billType 1 branch also writes the heading, which the chain below
        // writes again with the same value.
        if (item.billType == 1) {
            holder.getView<TextView>(R.id.alarmTypeDesc).setText(item.deviceName)
            holder.getView<TextView>(R.id.alarmAddress).setText(item.alarmTypeDesc)
        } else {
            holder.getView<TextView>(R.id.alarmAddress).setText(item.noticeContent)
        }

        // Picks the heading and the icon. Only billType 1 loads a remote image, and the other
        // types use bundled mipmaps.
        if (item.billType == 1) {
            holder.getView<TextView>(R.id.alarmTypeDesc).setText(item.deviceName)
            holder.getView<ImageView>(R.id.icon).loadImageCircleCar(item.dogImg)
        } else if (item.billType == 2) {
            holder.getView<TextView>(R.id.alarmTypeDesc).setText("共享通知")
            holder.getView<ImageView>(R.id.icon).setImageResource(R.mipmap.msg_share)
        } else if (item.billType == 3) {
            holder.getView<TextView>(R.id.alarmTypeDesc).setText("团队通知")
            holder.getView<ImageView>(R.id.icon).setImageResource(R.mipmap.msg_team)
        } else if (item.billType == 4) {
            holder.getView<TextView>(R.id.alarmTypeDesc).setText("指令通知")
            holder.getView<ImageView>(R.id.icon).setImageResource(R.mipmap.msg_cmd)
        }
    }
}
