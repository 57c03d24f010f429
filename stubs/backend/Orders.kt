// Stand-in for the app's server: data plans (stubs/backend/data/plans.json), orders and payment.
// Payment is a billing service that is not rebuilt: the pay request is made up here and the status
// query answers "unpaid" until a test sets the order paid (Order.orderStatus = 5), which extends the
// device's service. Unpaid orders cancel themselves after 15 minutes, as the app tells the user.
package backend

import java.security.MessageDigest

private const val PAY_WINDOW_MS = 15 * 60_000L

internal val orderRoutes = listOf(
    route("POST", "app/service/commodity/list") { r ->
        paged(r, s.plans) { p ->
            obj("commodityId" to p.commodityId, "commodityName" to p.commodityName, "commodityNo" to p.commodityNo,
                "commodityType" to p.commodityType, "description" to p.commodityDesc, "stockUnit" to p.stockUnit,
                "commodityPhotoList" to p.photos.map { obj("fileUrl" to Backend.fileUrl(it)) })
        }
    },
    route("POST", "app/service/commodity/detail") { r ->
        obj("content" to planDetail(s.plans.firstOrNull { it.commodityId.toString() == r.str("commodityId") } ?: reject("商品不存在")))
    },
    route("GET", "app/service/commodity/recharge") { r ->
        val p = r.str("commodityId")?.let { id -> s.plans.firstOrNull { it.commodityId.toString() == id } }
            ?: s.plans.firstOrNull { it.commodityCategory == 1 } ?: reject("暂无可续费套餐")
        obj("content" to planDetail(p))
    },
    route("POST", "app/service/order/add") { r ->
        val u = r.me
        val d = Views.ownDevice(u, r.str("imei") ?: r.str("deviceId"))
        val specId = r.str("specId") ?: reject("请选择套餐")
        val plan = s.plans.firstOrNull { p -> p.specs.any { it.specId.toString() == specId } } ?: reject("套餐不存在")
        val spec = plan.specs.first { it.specId.toString() == specId }
        val now = System.currentTimeMillis()
        val id = s.id()
        val o = Order(id, "SO" + fmt(now).filter { it.isDigit() } + id, u.key, u.user?.userCode ?: d.imei, d.imei, plan, spec, now)
        s.orders += o
        Backend.say("order ${o.orderId} ${spec.specName} ${spec.price} for ${d.imei}")
        obj("content" to o.orderId.toString())
    },
    route("POST", "app/service/order/list") { r ->
        val status = r.int("orderStatus")
        paged(r, mine(r).filter { status == null || it.orderStatus == status }) { order(it) }
    },
    route("GET", "app/service/order/detail") { r -> obj("content" to order(myOrder(r, r.str("orderId")))) },
    route("POST", "app/pay/create") { r ->
        val o = myOrder(r, r.str("orderId"))
        if (o.orderStatus == 6) reject("订单已取消，请重新下单")
        if (o.orderStatus == 5) reject("订单已支付")
        val channel = r.str("payChannel") ?: reject("请选择支付方式")
        if (channel != "3" && channel != "4") reject("不支持的支付方式")
        o.payChannel = channel
        o.threePartyNo = "TP" + Backend.token().take(20)
        val nonce = Backend.token().take(16)
        val ts = (System.currentTimeMillis() / 1000).toInt()
        val prepay = "wx" + Backend.token().take(28)
        Backend.say("pay request ${o.threePartyNo} for order ${o.orderId} (channel $channel)")
        obj("content" to obj("payTradeResponse" to obj(
            "threePartyNo" to o.threePartyNo,
            "wechatRes" to obj("appId" to "wx0000000000000000", "nonceStr" to nonce, "packageValue" to "Sign=WXPay",
                "paySign" to sha256("$prepay&$nonce&$ts&${o.spec.price}"), "prepayid" to prepay, "signType" to "RSA",
                "timestamp" to ts, "partnerId" to "1900000000"),
            "zfbRes" to obj("gatewayUrl" to "${Backend.root}/pay/gateway/${o.threePartyNo}"),
        )))
    },
    route("POST", "app/pay/status/query") { r ->
        val no = r.str("threePartyNo") ?: reject("支付单号不能为空")
        val o = mine(r).firstOrNull { it.threePartyNo == no } ?: reject("支付单不存在")
        obj("content" to (o.orderStatus == 5))
    },
)

private val s get() = Backend.state

private fun sha256(text: String) = MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

private fun mine(r: Req): List<Order> {
    val now = System.currentTimeMillis()
    s.orders.filter { it.orderStatus == 1 && now - it.createTime > PAY_WINDOW_MS }.forEach { it.orderStatus = 6 }
    return s.orders.filter { it.ownerKey == r.me.key }.sortedByDescending { it.orderId }
}

private fun myOrder(r: Req, id: String?) = mine(r).firstOrNull { it.orderId.toString() == id } ?: reject("订单不存在")

private fun planDetail(p: Plan) = obj(
    "commodityCategory" to p.commodityCategory, "commodityDesc" to p.commodityDesc, "commodityId" to p.commodityId,
    "commodityModelId" to 0, "commodityName" to p.commodityName, "commodityNo" to p.commodityNo,
    "commodityPhotoList" to p.photos.mapIndexed { i, f ->
        obj("commodityId" to p.commodityId, "commodityPhotoId" to i + 1, "fileName" to f, "fileUrl" to Backend.fileUrl(f), "sortNo" to i)
    },
    "commoditySpecList" to p.specs.map { spec(p, it) },
    "commodityStatus" to 1, "commodityType" to p.commodityType, "purchaseDesc" to p.purchaseDesc, "stockUnit" to p.stockUnit,
)

private fun spec(p: Plan, sp: Spec) = obj(
    "commodityId" to p.commodityId, "containNum" to sp.containNum, "createBy" to 0, "createTime" to fmt(Backend.state.resetTime),
    "effectiveTime" to sp.effectiveTime, "effectiveUnit" to sp.effectiveUnit, "ifDelete" to false, "modifyBy" to 0,
    "modifyTime" to fmt(Backend.state.resetTime), "packageDesc" to sp.packageDesc, "price" to sp.price,
    "specDetailAttr" to "", "specId" to sp.specId, "specName" to sp.specName, "tenantId" to 0, "isSelect" to false,
)

private fun order(o: Order): Map<String, Any?> {
    val d = s.device(o.imei)
    val dog = d?.let { s.dog(it.dogId) }
    return obj(
        "createTime" to fmt(o.createTime), "deviceName" to (d?.name ?: ""), "imei" to o.imei,
        "orderAmount" to o.spec.price, "orderEditAmount" to o.spec.price, "orderId" to o.orderId, "orderNo" to o.orderNo,
        "orderStatus" to o.orderStatus,
        "orderVirtualServiceList" to listOf(obj(
            "commodityCategory" to o.plan.commodityCategory, "commodityDesc" to o.plan.commodityDesc,
            "commodityId" to o.plan.commodityId, "commodityModelId" to 0, "commodityName" to o.plan.commodityName,
            "commodityNo" to o.plan.commodityNo, "commodityType" to o.plan.commodityType,
            "containNum" to (o.spec.containNum.toIntOrNull() ?: 1), "createTime" to fmt(o.createTime),
            "effectiveTime" to o.spec.effectiveTime, "effectiveUnit" to o.spec.effectiveUnit,
            "orderCommodityId" to o.orderId * 10 + 1, "orderCommodityNum" to 1, "orderId" to o.orderId,
            "packageDesc" to o.spec.packageDesc, "purchaseDesc" to o.plan.purchaseDesc, "purchaseTotalPrice" to o.spec.price,
            "purchaseUnitPrice" to o.spec.price, "retailTotalPrice" to o.spec.price, "retailUnitPrice" to o.spec.price,
            "specDetailAttr" to "", "specId" to o.spec.specId, "specName" to o.spec.specName, "stockUnit" to o.plan.stockUnit,
        )),
        "userCode" to o.userCode,
        "dogDO" to dog?.let { Views.dogFile(it) },
    )
}
