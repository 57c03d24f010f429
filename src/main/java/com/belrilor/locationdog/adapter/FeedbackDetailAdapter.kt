/*
 * Binds work-order messages into a list shaped like a conversation. Each row shows the description
 * with a prefix, the creation time, an optional image, a round avatar and a divider. recordType 1
 * marks the user's own entry and gets a fixed label, while any other value is labeled with the app
 * name. The owner sets imei once on the adapter, and every row shows it.
 */
package com.belrilor.locationdog.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.arcsoft.commonbase.bean.WorkOrderBeanContent
import com.arcsoft.commonbase.ext.ImageOptions
import com.arcsoft.commonbase.ext.loadImage
import com.arcsoft.commonbase.ext.visibleOrGone
import com.arcsoft.commonbase.ext.visibleOrInvisible
import com.blankj.utilcode.util.AppUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrilor.locationdog.R

class FeedbackDetailAdapter(layoutResId: Int, data: MutableList<WorkOrderBeanContent>?) :
    BaseQuickAdapter<WorkOrderBeanContent, BaseViewHolder>(layoutResId, data) {
    var imei: String? = null
    override fun convert(helper: BaseViewHolder, item: WorkOrderBeanContent) {
        helper.getView<TextView>(R.id.content).text = "问题描述：" + item.content
        helper.getView<TextView>(R.id.createTime).text = item.createTime
        helper.getView<TextView>(R.id.imei).text = imei
        helper.getView<View>(R.id.llImei).visibleOrGone(item.recordType == 1)
        helper.getView<View>(R.id.llImei).visibleOrGone(!imei.isNullOrEmpty())
        if (item.recordType == 1) {
            helper.getView<TextView>(R.id.name).text = "我"
        } else {
            helper.getView<TextView>(R.id.name).text = AppUtils.getAppName()
        }
        helper.getView<ImageView>(R.id.img).apply {
            loadImage(item.img)
            // The image view is hidden when the URL is null or empty; the load call has already
            // been issued by then.
            visibleOrGone(!item.img.isNullOrEmpty())
        }
        helper.getView<ImageView>(R.id.userAvatar).loadImage(item.userAvatar, ImageOptions().apply {
            circleCrop = true
        })
        // The divider is made invisible, keeping its space, only on the last item. With 3 items,
        // positions 0 and 1 show it and position 2 does not.
        helper.getView<View>(R.id.line).visibleOrInvisible(helper.adapterPosition != data.size - 1)
    }
}
