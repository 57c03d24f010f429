// Stand-in for the app's server: marks (saved places) per account. distance is from the caller's
// nearest own collar, in metres.
package backend

internal val markRoutes = listOf(
    route("POST", "app/point/add") { r ->
        val name = r.str("pointName") ?: reject("请输入标记点名称")
        if (name.length > 20) reject("标记点名称不能超过20个字符")
        val lat = r.str("pointLat")?.toDoubleOrNull() ?: reject("请选择标记点位置")
        val lng = r.str("pointLng")?.toDoubleOrNull() ?: reject("请选择标记点位置")
        if (lat !in -90.0..90.0 || lng !in -180.0..180.0) reject("请选择标记点位置")
        val type = r.int("pointType") ?: 0
        if (type !in 1..6) reject("请选择标记点类型")
        val m = Mark(Backend.state.id(), r.me.key, name, lat, lng, type, System.currentTimeMillis())
        Backend.state.marks += m
        obj("pointId" to m.id)
    },
    route("POST", "app/point/list") { r ->
        val list = Backend.state.marks.filter { it.ownerKey == r.me.key }.sortedByDescending { it.id }
        val size = r.pageSize
        val collars = Views.visible(r.me).filter { it.second == 1 }.map { it.first.last() }
        obj("content" to list.drop((r.page - 1) * size).take(size).map { m ->
            val dist = collars.minOfOrNull { Geo.distance(it.gLat, it.gLng, m.lat, m.lng) } ?: 0.0
            obj("createBy" to (r.me.user?.id ?: 0), "createTime" to fmt(m.createTime), "distance" to Math.round(dist).toDouble(),
                "modifyBy" to (r.me.user?.id ?: 0), "modifyTime" to fmt(m.createTime), "pointId" to m.id,
                "pointLat" to m.lat, "pointLng" to m.lng, "pointName" to m.name, "pointType" to m.type,
                "tenantId" to 0, "isShowTitleLayout" to false)
        })
    },
    route("DELETE", "app/point/delete") { r ->
        val m = Backend.state.marks.firstOrNull { it.id.toString() == r.str("pointId") && it.ownerKey == r.me.key }
            ?: reject("标记点不存在")
        Backend.state.marks.remove(m)
        obj("pointId" to m.id)
    },
)
