/*
 * Lists either provinces or cities from the same ProvinceBeanContent type. isProvince chooses
 * which name field is shown. A selected row gets the selection icon and green text, and an
 * unselected row gets the default color and no icon.
 */
package com.belrilor.locationdog.adapter

import com.arcsoft.commonbase.bean.ProvinceBeanContent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrilor.locationdog.R

/**
 * isProvince is a var, so one adapter can switch between the province and city lists. Rows already
 * bound keep their old label until they are rebound.
 */
class FenceProvinceAdapter(var isProvince: Boolean, layoutResId: Int, data: MutableList<ProvinceBeanContent>?) :
    BaseQuickAdapter<ProvinceBeanContent, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: ProvinceBeanContent) {

        if (isProvince) {
            helper.setText(R.id.name, item.provinceName)
        } else {
            helper.setText(R.id.name, item.cityName)
        }
        if (item.isSelect) {
            helper.setVisible(R.id.iv_select, true)
            helper.setTextColorRes(R.id.name, R.color.btn_green)
        } else {
            helper.setGone(R.id.iv_select, true)
            helper.setTextColorRes(R.id.name, com.arcsoft.commonbase.R.color.color_3)
        }
    }
}
