/*
 * A bottom popup listing three external navigation apps, whose package names are
 * Constants.packageNames entries 0, 1 and 2 for btn_tencent, btn_gaode and btn_baidu.
 * onViewCreated marks missing apps in the button text, and mapClick then wires every button for
 * one destination, so the buttons do nothing until mapClick has been called. At tap time each app
 * button checks installation again, then either opens the app or shows a message naming the
 * button, and dismisses the popup in both cases.
 */
package com.belrilor.locationdog.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import com.amap.api.maps.model.LatLng
import com.arcsoft.commonbase.constant.Constants
import com.arcsoft.commonbase.ext.customShowLong
import com.belrilor.locationdog.R
import com.belrilor.locationdog.util.maputil.MapUtil
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

/**
 * 第三方地图导航
 */
class MapPopup(context: Context): BasePopupWindow(context) {

    init {
        setContentView(createPopupById(R.layout.pop_map_third_nav))
        setPopupGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // 2.判断地图软件是否已安装
        if(!MapUtil.isInstalled(Constants.packageNames[0])) {
            // 未安装则修改文案
            findViewById<TextView>(R.id.btn_tencent).text = "腾讯地图 (未安装)"
        }

        if(!MapUtil.isInstalled(Constants.packageNames[1])) {
            // 未安装则修改文案
            findViewById<TextView>(R.id.btn_gaode).text = "高德地图 (未安装)"
        }

        if(!MapUtil.isInstalled(Constants.packageNames[2])) {
            // 未安装则修改文案
            findViewById<TextView>(R.id.btn_baidu).text = "百度地图 (未安装)"
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().from(Direction.BOTTOM))
            .toShow()
    }

    /**
     * Calling this again replaces every listener, so the latest coordinates are the ones used.
     */
    fun mapClick(latitude: Double, longitude: Double){
        // 1.取消
        findViewById<TextView>(R.id.btnCancel).setOnClickListener {
            dismiss()
        }

        //跳转腾讯地图
        findViewById<TextView>(R.id.btn_tencent).setOnClickListener {tvButton ->
            if(MapUtil.isInstalled(Constants.packageNames[0])) {
                MapUtil.openTencent(context,latitude, longitude,"")
            }else{
                // The message reuses the button text, which already carries the not-installed
                // suffix set in onViewCreated.
                customShowLong("未安装${(tvButton as TextView).text}")
            }
            dismiss()
        }

        //跳转高德地图
        findViewById<TextView>(R.id.btn_gaode).setOnClickListener {tvButton ->
            if(MapUtil.isInstalled(Constants.packageNames[1])) {
                // This app receives the unconverted coordinates as strings.
                MapUtil.openGaoDeNavi(context,latitude.toString(), longitude.toString())
            }else{
                customShowLong("未安装${(tvButton as TextView).text}")
            }
            dismiss()
        }

        //跳转百度地图
        findViewById<TextView>(R.id.btn_baidu).setOnClickListener {tvButton ->
            if(MapUtil.isInstalled(Constants.packageNames[2])) {
                // 注意：这里的坐标需要是 百度自己的 百度经纬度！！！
                val baiduLatLng = MapUtil.GCJ2BD(LatLng(latitude, longitude))
                // The latitude and longitude sent here come from baiduLatLng, not from the method
                // parameters.
                MapUtil.openBaiduNavi(context,baiduLatLng.latitude.toString(),baiduLatLng.longitude.toString())
            }else{
                customShowLong("未安装${(tvButton as TextView).text}")
            }
            dismiss()
        }
    }
}
