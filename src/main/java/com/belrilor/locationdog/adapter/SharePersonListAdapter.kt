/*
 * Binds shared-person rows: a share status badge, nickname, phone, creation time and avatar. The
 * adapter flag showStatus, set by the caller, switches rows into a selection mode. That mode hides
 * the badge and time, disables swiping and shows the check mark according to item.isSelect. While
 * the flag is true, convert leaves those views alone. The badge text and colours are set in both
 * modes.
 */
package com.belrilor.locationdog.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.arcsoft.commonbase.bean.DeviceShareBeanContent
import com.arcsoft.commonbase.ext.invisible
import com.arcsoft.commonbase.ext.gone
import com.arcsoft.commonbase.ext.visible
import com.arcsoft.commonbase.ext.loadImageCircle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import com.belrilor.locationdog.R
import leifu.shapelibrary.ShapeView

class SharePersonListAdapter(layoutResId: Int, data: MutableList<DeviceShareBeanContent>?) :
    BaseQuickAdapter<DeviceShareBeanContent, BaseViewHolder>(layoutResId, data) {

    /**
     * Read on every bind; nothing here rebinds the rows, so after changing it the list must be
     * refreshed for rows to follow.
     */
    var showStatus = true

    override fun convert(holder: BaseViewHolder, item: DeviceShareBeanContent) {
        val shareStatus = holder.getView<ShapeView>(R.id.shareStatus)
        val swipeMenuLayout = holder.getView<SwipeMenuLayout>(R.id.swipeMenuLayout)
        if (!showStatus) {
            shareStatus.invisible()
            holder.getView<View>(R.id.createTime).invisible()
            swipeMenuLayout.setSwipeEnable(false)
            if (item.isSelect) {
                holder.getView<View>(R.id.ivCheck).visible()
            }else{
                holder.getView<View>(R.id.ivCheck).gone()
            }
        }
        // Only status 1 counts as accepted; every other value, unknown ones included, shows as
        // waiting.
        if (item.shareStatus == 1) {
            shareStatus.text = "已接受"
            shareStatus.setTextColor(Color.parseColor("#6E4DF3"))
            shareStatus.setShapeSolidColor(Color.parseColor("#1A1259FF")).setUseShape()
        } else {
            shareStatus.text = "等待接受"
            shareStatus.setTextColor(Color.parseColor("#FF6430"))
            shareStatus.setShapeSolidColor(Color.parseColor("#1AFF6430")).setUseShape()
        }

        holder.getView<TextView>(R.id.nickName).text = item.nickName
        holder.getView<TextView>(R.id.userPhone).text = "手机号：${item.userPhone}"
        holder.getView<TextView>(R.id.createTime).text = item.createTime
        // The item's fileUrl takes precedence; userAvatarUrl is used only when fileUrl is null or
        // empty.
        if (item.fileUrl.isNullOrEmpty()) {
            holder.getView<ImageView>(R.id.ivHead).loadImageCircle(item.userAvatarUrl)
        } else {
            holder.getView<ImageView>(R.id.ivHead).loadImageCircle(item.fileUrl)
        }
    }
}
