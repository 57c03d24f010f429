/*
 * Builds a custom-mode change request (code 4) with the chosen frequency, sends it through the
 * view model, and stores the frequency on the fragment.
 */
package com.belrilor.locationdog.ui.map

/**
 * 自定义模式
 * 设置模式频率
 */
internal class CustomFrequencySetter(private val f: DeviceDetailFragment) : Function1<Long?, Unit> {
    override operator fun invoke(l: Long?) {
        val map = HashMap<String, Any>()
        map["imei"] = f.imei
        map["code"] = 4
        map["description"] = "自定义模式"
        map["frequency"] = l.toString()
        map["name"] = "自定义"
        f.modelSecond = l.toString()
        f.mViewModel.modelChange(map)
    }
}
