/*
 * Sends command type 8300004 for the fragment's imei, with the chosen index passed as a decimal
 * string in commandContext.
 */
package com.belrilor.locationdog.ui.map

internal class SendCommand8300004(private val f: DeviceDetailFragment) : Function1<Int, Unit> {
    override operator fun invoke(index: Int) {
        val map = HashMap<String, Any>()
        map["imeiList"] = f.imei
        map["commandType"] = "8300004"
        map["commandContext"] = index.toString()
        f.mViewModel.commandSend(map)
    }
}
