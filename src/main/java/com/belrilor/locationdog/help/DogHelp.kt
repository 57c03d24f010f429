package com.belrilor.locationdog.help

import com.amap.api.services.core.PoiItem
import com.arcsoft.commonbase.bean.DataBean
import com.arcsoft.commonbase.bean.DogFileBeanContent
import com.belrilor.locationdog.R

/**
 * Process-wide flags and selections shared between screens. A value changes only through its
 * setter and resets only when the process restarts.
 */
object DogHelp {

    // 是否是进入详情
    private var isGoDetail = false

    // 是否修改狗档案
    private var isModifyDogFile = false

    // 狗档案
    private var mDogFileBeanContent: DogFileBeanContent? = null

    // 标记点周围位置
    private var pointPoiItem: PoiItem? = null

    // 是否是进入详情
    fun isGoDetail(): Boolean {
        return isGoDetail
    }

    // 是否是进入详情
    fun setGoDetail(goDetail: Boolean) {
        isGoDetail = goDetail
    }

    // 是否修改狗档案
    fun isModifyDogFile(): Boolean {
        return isModifyDogFile
    }

    // 是否修改狗档案
    fun setModifyDogFile(modifyDogFile: Boolean) {
        isModifyDogFile = modifyDogFile
    }

    // 狗档案
    fun getMDogFileBeanContent(): DogFileBeanContent? {
        return mDogFileBeanContent
    }

    // 狗档案
    fun setMDogFileBeanContent(dogFileBeanContent: DogFileBeanContent?) {
        mDogFileBeanContent = dogFileBeanContent
    }

    // 标记点周围位置
    fun getPointPoiItem(): PoiItem? {
        return pointPoiItem
    }

    // 标记点周围位置
    fun setPointPoiItem(pointPoiItem: PoiItem?) {
        DogHelp.pointPoiItem = pointPoiItem
    }

    // 地图类型
    fun getMapType(): Int {
        return mapType
    }

    // 地图类型
    fun setMapType(mapType: Int) {
        DogHelp.mapType = mapType
    }

    /**
     * Stays 1 until setMapType is called. mapTypeGui below is a separate value with the same
     * default.
     */
    private var mapType = 1

    fun getMapTypeGui(): Int {
        return mapTypeGui
    }

    fun setMapTypeGui(mapTypeGui: Int) {
        DogHelp.mapTypeGui = mapTypeGui
    }

    private var mapTypeGui = 1

    /**
     * Every call builds new DataBean objects, all starting with the flag false. Entries are always
     * added in the same order.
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
