/*
 * A singleton holding flags shared between screens, the dog file being viewed or edited, and the
 * POI chosen near a marked point. It also builds the list of marker categories with their icons.
 */
package com.belrilor.locationdog.help

import com.amap.api.services.core.PoiItem
import com.arcsoft.commonbase.bean.DataBean
import com.arcsoft.commonbase.bean.DogFileBeanContent
import com.belrilor.locationdog.R

object DogHelp {

    // 是否是进入详情
    var isGoDetail = false

    // 是否修改狗档案
    var isModifyDogFile = false

    // 狗档案
    var mDogFileBeanContent: DogFileBeanContent? = null

    // 标记点周围位置
    var pointPoiItem: PoiItem? = null

    /**
     * mapType and mapTypeGui both start at 1; this object does not read them.
     */
    var mapType = 1

    var mapTypeGui = 1

    /**
     * A new list is built on each call, so callers can change it freely. It holds six categories
     * in a fixed order (parking, marker, camp, meal, hunting, other), each with false as the third
     * argument.
     */
    fun getMarkList(): List<DataBean> {
        val data: ArrayList<DataBean> = ArrayList()
        // 增加数据
        data.add(
            DataBean(
                "停车点",
                R.mipmap.mark_car,
                false
            )
        )
        data.add(
            DataBean(
                "标记点",
                R.mipmap.mark_normal,
                false
            )
        )
        data.add(
            DataBean(
                "营地点",
                R.mipmap.mark_hours,
                false
            )
        )
        data.add(
            DataBean(
                "吃饭点",
                R.mipmap.mark_fan,
                false
            )
        )
        data.add(
            DataBean(
                "狩猎点",
                R.mipmap.mark_shot,
                false
            )
        )
        data.add(
            DataBean(
                "其他点",
                R.mipmap.mark_other,
                false
            )
        )
        return data
    }
}
