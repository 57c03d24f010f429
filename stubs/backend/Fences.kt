// Stand-in for the app's server: fences (areas) per account, with their devices and rules
// (areaType 1 alarm on entering, 2 on leaving; processType 1 also shocks). The collars check them
// at each report (Collars.afterReport).
package backend

internal val fenceRoutes = listOf(
    route("POST", "app/area/add") { r ->
        val f = Fence(Backend.state.id(), r.me.key, "", 1, 0, "", 0, 2, 0.0, "", mutableListOf(), System.currentTimeMillis())
        fill(f, r)
        Backend.state.fences += f
        Backend.say("fence ${f.id} '${f.name}' for ${f.deviceIds}")
        obj("areaId" to f.id.toString())
    },
    route("PUT", "app/area/update") { r ->
        val f = myFence(r, r.str("areaId"))
        fill(f, r)
        obj("areaId" to f.id.toString())
    },
    route("POST", "app/area/del") { r ->
        val ids = r.list("areaIdList").ifEmpty { listOfNotNull(r.str("areaId")) }
        if (ids.isEmpty()) reject("请选择删除的围栏")
        val fences = ids.map { myFence(r, it) }
        Backend.state.fences.removeAll(fences)
        obj("count" to fences.size)
    },
    route("GET", "app/area/list") { r ->
        val deviceId = r.str("deviceId")?.let { Views.visibleDevice(r.me, it).first.deviceId }
        val list = Backend.state.fences.filter { it.ownerKey == r.me.key && (deviceId == null || deviceId in it.deviceIds) }
        obj("content" to list.map { f ->
            obj("isSelect" to false, "areaId" to f.id.toString(), "areaName" to f.name, "areaType" to f.areaType,
                "processType" to f.processType, "coordinate" to f.coordinate,
                "deviceId" to (deviceId ?: f.deviceIds.firstOrNull() ?: 0), "district" to f.district,
                "points" to f.points, "radis" to f.radis, "tenantId" to 0, "type" to f.type)
        })
    },
    route("GET", "app/area/dogs") { r ->
        val f = r.str("areaId")?.let { myFence(r, it) }
        paged(r, Views.visible(r.me)) { (d, bind) -> Views.deviceAsDog(d, bind != 1, f != null && d.deviceId in f.deviceIds) }
    },
)

private fun myFence(r: Req, id: String?) =
    Backend.state.fences.firstOrNull { it.id.toString() == id && it.ownerKey == r.me.key } ?: reject("围栏不存在")

private fun fill(f: Fence, r: Req) {
    val name = r.str("areaName") ?: reject("请输入围栏名称")
    val type = r.int("type") ?: 2
    val coordinate = r.str("coordinate") ?: ""
    val pts = Geo.parsePoints(coordinate)
    when (type) {
        4 -> if (r.str("district") == null) reject("请选择行政区域")
        1 -> if (pts.isEmpty() || (r.str("radis")?.toDoubleOrNull() ?: 0.0) <= 0) reject("请设置围栏范围")
        else -> if (pts.size < 3) reject("最少绘制三个点")
    }
    val areaType = r.int("areaType") ?: reject("请选择报警类型")
    if (areaType !in 1..2) reject("请选择报警类型")
    val ids = r.list("deviceIdList")
    if (ids.isEmpty()) reject("请选择设备")
    val devices = ids.map { Views.visibleDevice(r.me, it).first }
    f.name = name; f.type = type; f.coordinate = coordinate; f.points = r.int("points") ?: pts.size
    f.areaType = areaType; f.processType = r.int("processType") ?: 0
    f.radis = r.str("radis")?.toDoubleOrNull() ?: 0.0; f.district = r.str("district") ?: ""
    f.deviceIds.clear(); f.deviceIds += devices.map { it.deviceId }
    f.inside.clear()
    // where each device is now, so that only a later crossing alarms
    for (d in devices) Collars.contains(f, d.last())?.let { f.inside[d.deviceId] = it }
}
