// Stand-in for the app's server: feedback work orders with their threads. Support's replies are a
// stand-in action tests trigger with Backend.supportReply(workOrderId, text).
package backend

private val TYPES = mapOf(1 to "问题反馈", 2 to "产品建议", 3 to "设备问题", 4 to "系统问题", 5 to "续费问题",
    6 to "设备维修", 7 to "售后问题", 8 to "其他")

internal val workOrderRoutes = listOf(
    route("POST", "app/workOrder/add") { r ->
        val title = r.str("title") ?: reject("请输入标题")
        val content = r.str("content") ?: reject("请输入问题描述")
        if (content.length > 500) reject("问题描述不能超过500字")
        val type = r.int("workOrderType")?.takeIf { it in TYPES } ?: 8
        val now = System.currentTimeMillis()
        val w = WorkOrder(Backend.state.id(), r.me.key, title, content, r.str("img") ?: "", type, now)
        w.records += WorkRecord(content, w.img, now, 1)
        Backend.state.workOrders += w
        Backend.say("work order ${w.id} '$title'")
        obj("workOrderId" to w.id.toString())
    },
    route("POST", "app/workOrder/list") { r -> paged(r, mine(r)) { w -> record(r, w, w.records.first()) } },
    route("GET", "app/workOrder/detail") { r ->
        val w = myOrder(r)
        obj("content" to obj(
            "content" to w.content, "deviceName" to "", "imei" to "", "img" to w.img, "title" to w.title,
            "workOrderId" to w.id.toString(), "workOrderRecordList" to w.records.map { record(r, w, it) },
            "workOrderStatus" to w.status, "workOrderStatusDesc" to statusDesc(w.status),
            "workOrderType" to w.type, "workOrderTypeDesc" to TYPES[w.type],
        ))
    },
    route("POST", "app/workOrder/submit") { r ->
        val w = myOrder(r)
        val content = r.str("content") ?: reject("请输入回复内容")
        w.records += WorkRecord(content, r.str("img") ?: "", System.currentTimeMillis(), 1)
        w.status = 0
        obj("workOrderId" to w.id.toString())
    },
)

private fun statusDesc(s: Int) = if (s == 1) "已回复" else "待处理"

private fun mine(r: Req) = Backend.state.workOrders.filter { it.ownerKey == r.me.key }.sortedByDescending { it.id }

private fun myOrder(r: Req) = mine(r).firstOrNull { it.id.toString() == r.str("workOrderId") } ?: reject("工单不存在")

/** WorkOrderBeanContent: the work order's header with one of its records. */
private fun record(r: Req, w: WorkOrder, rec: WorkRecord): Map<String, Any?> {
    val u = r.me.user
    return obj(
        "content" to rec.content, "createTime" to fmt(rec.time), "deviceName" to "", "imei" to "", "img" to rec.img,
        "title" to w.title, "userPhone" to (u?.phone ?: r.me.device?.boundPhone ?: ""), "workOrderId" to w.id.toString(),
        "workOrderStatus" to w.status, "workOrderStatusDesc" to statusDesc(w.status), "recordType" to rec.recordType,
        "userAvatar" to if (rec.recordType == 1) (u?.avatarUrl ?: "") else "",
        "workOrderType" to w.type, "workOrderTypeDesc" to TYPES[w.type],
    )
}
