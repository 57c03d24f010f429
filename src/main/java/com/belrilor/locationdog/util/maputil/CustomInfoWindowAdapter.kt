package com.belrilor.locationdog.util.maputil

import android.app.Activity
import android.view.View
import com.amap.api.maps.AMap
import com.amap.api.maps.model.Marker
import com.belrilor.locationdog.databinding.InfoWindowTimeBinding

/**
 * 轨迹起点/终点的信息窗口：显示 Marker 的 title（定位时间）
 */
class CustomInfoWindowAdapter(private val activity: Activity) : AMap.InfoWindowAdapter {

    override fun getInfoWindow(marker: Marker): View {
        // 没有时间的 Marker（如播放中的移动 Marker）用空 View，不显示信息窗口；返回 null 会换成默认窗口
        if (marker.title.isNullOrEmpty()) return View(activity)
        val binding = InfoWindowTimeBinding.inflate(activity.layoutInflater)
        binding.tvTime.text = marker.title
        return binding.root
    }

    override fun getInfoContents(marker: Marker): View? {
        return null
    }
}
