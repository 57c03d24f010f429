/*
 * Binds team device rows with an image and a name, plus a check icon that reflects item.ifShare.
 * The adapter flag ifSelf decides whether that icon is shown at all, so the share state is visible
 * only when the caller sets the flag to true.
 */
package com.belrilor.locationdog.adapter

import android.widget.ImageView
import android.widget.TextView
import com.arcsoft.commonbase.bean.DogFileBeanContent
import com.arcsoft.commonbase.ext.gone
import com.arcsoft.commonbase.ext.loadImageCircleCar
import com.arcsoft.commonbase.ext.visible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrilor.locationdog.R

class TeamDeviceListAdapter(layoutResId: Int, data: MutableList<DogFileBeanContent>?) :
    BaseQuickAdapter<DogFileBeanContent, BaseViewHolder>(layoutResId, data) {

    /**
     * Applied to every row on bind; set it before binding or rebind the list afterwards.
     */
    var ifSelf = false
    override fun convert(holder: BaseViewHolder, item: DogFileBeanContent) {
        holder.getView<ImageView>(R.id.deviceAvatarUrl).loadImageCircleCar(item.dogImg)
        holder.getView<TextView>(R.id.deviceName).text = item.dogName
        var ivCheck = holder.getView<ImageView>(R.id.ivCheck)
        if (item.ifShare) {
            ivCheck.setImageResource(R.mipmap.alarm_checked)
        } else {
            ivCheck.setImageResource(R.mipmap.alarm_unchecked)
        }
        if (ifSelf) {
            ivCheck.visible()
        }else{
            ivCheck.gone()
        }
    }
}
