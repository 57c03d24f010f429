/*
 * Sends command type 8300006 for the fragment's imei through the view model, with no command
 * content.
 */
package com.belrilor.locationdog.ui.map

internal class SendCommand8300006(private val f: DeviceDetailFragment) : Function0<Unit> {
    override operator fun invoke() {
        val map = HashMap<String, Any>()
        map["imeiList"] = f.imei
        map["commandType"] = "8300006"
        f.mViewModel.commandSend(map)
    }
}
