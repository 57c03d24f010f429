// Stand-in for the app's server: file upload (kept in memory, served back at /files/<name>), the
// static files of stubs/backend/data/files (recordings, banner images), carousel, latest version,
// regions, and the few plain web pages (the pay gateway page, a share link page).
package backend

import java.io.File

private const val MAX_UPLOAD = 10 * 1024 * 1024

internal val fileRoutes = listOf(
    route("POST", "file/upload") { r ->
        val part = r.parts.firstOrNull() ?: reject("请选择文件")
        if (part.bytes.isEmpty()) reject("文件为空")
        if (part.bytes.size > MAX_UPLOAD) reject("文件不能超过10MB")
        val clean = part.fileName.substringAfterLast('/').replace(Regex("[^A-Za-z0-9._-]"), "_").ifEmpty { "file" }
        val name = "${Backend.state.id()}_$clean"
        Backend.state.files[name] = StoredFile(name, part.bytes, part.contentType.ifEmpty { contentType(name) })
        Backend.say("upload $name (${part.bytes.size} bytes)")
        obj("content" to obj("fileKey" to name, "fileName" to part.fileName, "fileUrl" to Backend.fileUrl(name)))
    },
    route("GET", "app/carousel/list", auth = false) { _ ->
        obj("content" to Backend.state.banners.map { obj("imgUrl" to Backend.fileUrl(it)) })
    },
    route("GET", "app/version/latest", auth = false) { _ ->
        val v = Backend.state.version
        obj("content" to obj(
            "appDesc" to v["appDesc"].asString, "appVersionCode" to v["appVersionCode"].asInt,
            "appVersionId" to v["appVersionId"].asInt, "appVersionName" to v["appVersionName"].asString,
            "createBy" to 0, "createTime" to v["createTime"].asString, "modifyBy" to 0,
            "modifyTime" to v["createTime"].asString, "type" to v["type"].asString,
            "url" to Backend.fileUrl(v["apkFile"].asString),
        ))
    },
    route("GET", "common/location/province", auth = false) { _ ->
        obj("content" to Backend.state.regions.map { p -> region(p, null) })
    },
    route("GET", "common/location/city/name", auth = false) { r ->
        val key = r.str("provinceId") ?: r.str("provinceCode") ?: r.str("provinceName")
        val provinces = Backend.state.regions.filter {
            key == null || key == it["provinceId"].asString || key == it["provinceCode"].asString || key == it["provinceName"].asString
        }
        val name = r.str("cityName")
        obj("content" to provinces.flatMap { p ->
            p["cities"].asJsonArray.map { it.asJsonObject }
                .filter { name == null || it["cityName"].asString.contains(name) }
                .map { c -> region(p, c) }
        })
    },
)

private fun region(p: com.google.gson.JsonObject, c: com.google.gson.JsonObject?) = obj(
    "isSelect" to false, "cityCode" to (c?.get("cityCode")?.asString ?: ""), "cityId" to (c?.get("cityId")?.asString ?: ""),
    "cityName" to (c?.get("cityName")?.asString ?: ""), "provinceCode" to p["provinceCode"].asString,
    "provinceId" to p["provinceId"].asString, "provinceName" to p["provinceName"].asString,
)

private fun contentType(name: String) = when (name.substringAfterLast('.').lowercase()) {
    "png" -> "image/png"; "jpg", "jpeg" -> "image/jpeg"; "wav" -> "audio/wav"; "mp3" -> "audio/mpeg"
    "html" -> "text/html; charset=utf-8"; else -> "application/octet-stream"
}

/** Paths outside /api/: files, the pay gateway page, share link pages. null = not served. */
internal fun serveRaw(method: String, path: String, query: Map<String, String?>): RawReply? {
    if (method != "GET") return null
    val s = Backend.state
    if (path.startsWith("/files/")) {
        val name = path.removePrefix("/files/")
        s.files[name]?.let { return RawReply(200, it.contentType, it.bytes) }
        val f = File(DATA_DIR, "files/$name")
        if (!name.contains("..") && f.isFile) return RawReply(200, contentType(name), f.readBytes())
        return null
    }
    if (path.startsWith("/pay/gateway/")) {
        val o = s.orders.firstOrNull { it.threePartyNo == path.removePrefix("/pay/gateway/") } ?: return null
        val link = "alipays://platformapi/startapp?appId=20000067&orderNo=${o.orderNo}"
        return html("支付宝支付", """<p>订单 ${o.orderNo}</p><p>金额 ¥${o.spec.price}</p>
            <p><a id="pay" href="$link">打开支付宝付款</a></p><script>location.href = "$link";</script>""")
    }
    if (path.startsWith("/share/")) {
        val d = s.device(path.removePrefix("/share/")) ?: return null
        return html("设备共享", "<p>${d.name}（${d.imei}）邀请您查看，来自 ${query["from"] ?: ""}</p>")
    }
    return null
}

private fun html(title: String, body: String) = RawReply(200, "text/html; charset=utf-8",
    "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head><body>$body</body></html>".toByteArray())
