/*
 * Binds dog profile rows: avatar, name, a combined description from setDogDesc, a gender icon, a
 * device-binding badge and a selection check. DogHelp.isGoDetail is a shared flag read at bind
 * time; it switches rows between showing the badge and showing the checkbox. Rows pick up a change
 * to that flag only when they are rebound. setDogDesc is top-level, so it can be called without an
 * adapter.
 */
package com.belrilor.locationdog.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.arcsoft.commonbase.bean.DogFileBeanContent
import com.arcsoft.commonbase.ext.gone
import com.arcsoft.commonbase.ext.loadImageCircleCar
import com.arcsoft.commonbase.ext.visible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrilor.locationdog.R
import com.belrilor.locationdog.help.DogHelp

class DeviceFilesListAdapter(layoutResId: Int, data: MutableList<DogFileBeanContent>? = null) :
    BaseQuickAdapter<DogFileBeanContent, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: DogFileBeanContent) {
        holder.getView<ImageView>(R.id.dogImg).loadImageCircleCar(item.dogImg)
        holder.getView<TextView>(R.id.dogName).text = item.dogName
        setDogDesc(holder.getView<TextView>(R.id.dogType), item)

        // This is an exact comparison, so any other value, including null, shows the women icon.
        if (item.gender == "公") {
            holder.getView<ImageView>(R.id.gender).setImageResource(R.mipmap.men)
        } else {
            holder.getView<ImageView>(R.id.gender).setImageResource(R.mipmap.women)
        }
        // A null or empty deviceId counts as unbound. Both branches set the text, background and
        // colour together, so a recycled row carries nothing over.
        if (item.deviceId.isNullOrEmpty()) {
            holder.getView<TextView>(R.id.isBindDevice)
                .setBackgroundResource(com.arcsoft.commonbase.R.drawable.rect_stroke_radius_gray_2dp)
            holder.getView<TextView>(R.id.isBindDevice).text = "未绑定设备"
            holder.getView<TextView>(R.id.isBindDevice)
                .setTextColor(Color.parseColor("#A5A5A5"))
        } else {
            holder.getView<TextView>(R.id.isBindDevice)
                .setBackgroundResource(com.arcsoft.commonbase.R.drawable.rect_stroke_radius_purple_2dp)
            holder.getView<TextView>(R.id.isBindDevice).text = "已绑定设备"
            holder.getView<TextView>(R.id.isBindDevice)
                .setTextColor(Color.parseColor("#6E4DF3"))
        }

        // When DogHelp.isGoDetail is true the checkbox is hidden. Otherwise the checkbox is
        // shown and the bind badge is hidden.
        if (DogHelp.isGoDetail) {
            holder.getView<View>(R.id.ivCheck).gone()
        } else {
            holder.getView<View>(R.id.ivCheck).visible()
            holder.getView<View>(R.id.isBindDevice).gone()
        }
        // The check image is set even when the checkbox is hidden, so it is already correct if the
        // flag changes and the row is rebound.
        if (item.isSelect) {
            holder.getView<ImageView>(R.id.ivCheck).setImageResource(R.mipmap.alarm_checked)
        } else {
            holder.getView<ImageView>(R.id.ivCheck).setImageResource(R.mipmap.alarm_unchecked)
        }
    }


}

/**
 * Joins the non-empty values of dogType, age and weight with " | ", in that order, and adds "kg"
 * to weight. The eight if blocks cover each empty/non-empty combination exactly once, so exactly
 * one assignment runs. For example, dogType empty, age "2" and weight "5" give "2 | 5kg"; all
 * three empty give "".
 */
fun setDogDesc(textView: TextView, item: DogFileBeanContent) {
    val tDogType = item.dogType
    val age = item.age
    val weight = item.weight
    if ((tDogType.isNullOrEmpty() && !age.isNullOrEmpty()) && !weight.isNullOrEmpty()) {
        textView.text = "${item.age}" + " | " + "${item.weight}kg"
    }

    if ((tDogType.isNullOrEmpty() && !age.isNullOrEmpty()) && weight.isNullOrEmpty()) {
        textView.text = "${item.age}"
    }

    if ((tDogType.isNullOrEmpty() && age.isNullOrEmpty()) && !weight.isNullOrEmpty()) {
        textView.text = "${item.weight}kg"
    }

    if ((tDogType.isNullOrEmpty() && age.isNullOrEmpty()) && weight.isNullOrEmpty()) {
        textView.text = ""
    }

    if ((!tDogType.isNullOrEmpty() && age.isNullOrEmpty()) && weight.isNullOrEmpty()) {
        textView.text = "${item.dogType}"
    }

    if ((!tDogType.isNullOrEmpty() && !age.isNullOrEmpty()) && weight.isNullOrEmpty()) {
        textView.text = "${item.dogType}" + " | " + "${item.age}"
    }

    if ((!tDogType.isNullOrEmpty() && !age.isNullOrEmpty()) && !weight.isNullOrEmpty()) {
        textView.text = "${item.dogType}" + " | " + "${item.age}" + " | " + "${item.weight}kg"
    }

    if ((!tDogType.isNullOrEmpty() && age.isNullOrEmpty()) && !weight.isNullOrEmpty()) {
        textView.text = "${item.dogType}" + " | " + "${item.weight}kg"
    }

}
