/*
 * Turns a user's sleep window into a 1122 command and stores a display string for that window on
 * the fragment.
 */
package com.belrilor.locationdog.ui.map

/**
 * 休眠回调
 */
internal class SleepTimeSender(private val f: DeviceDetailFragment) : (HashMap<String, String>?) -> Unit {
    override operator fun invoke(map: HashMap<String, String>?) {
        val m = HashMap<String, Any>()
        m["imeiList"] = f.imei
        m["commandType"] = "1122"
        // A non-null map must hold all four keys, or the !! throws. For example, 22, 30, 06, 00
        // gives sleepTime 22:30-06:00 and content 1;2230;0600.
        if (map != null) {
            val startHour = map["startHour"]!!
            val startMin = map["startMin"]!!
            val endHour = map["endHour"]!!
            val endMin = map["endMin"]!!
            f.sleepTime = "$startHour:$startMin-$endHour:$endMin"
            m["commandContext"] = "1;$startHour$startMin;$endHour$endMin"
        } else {
            f.sleepTime = "不休眠"
            m["commandContext"] = "0"
        }
        f.mViewModel.commandSend(m)
    }
}
