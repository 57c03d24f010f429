// Stand-in for the app's server. The real server (accounts, GPS dog collars, orders, notices) can't
// be had, so tests run the app against this plain in-memory one. It does the work from what the app
// sends (no canned replies) and answers in the app's wire format: HTTP 200 with
// {"msgCode":"200","message":"成功","data":<bean>}, or a business error {"msgCode":..,"message":..}.
package backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.net.InetAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Collections

/** A business error: the app's apiData() turns it into ApiException(msgCode, message). */
class Biz(val code: String, override val message: String) : RuntimeException(message)

fun reject(message: String, code: String = "400"): Nothing = throw Biz(code, message)

/** One request as the stand-in saw it. path is relative to /api/ (e.g. "app/login"). */
data class Recorded(val method: String, val path: String, val params: Map<String, Any?>, val token: String?)

class UploadedPart(val name: String, val fileName: String, val contentType: String, val bytes: ByteArray)

/** Who is calling: an account (user) or a collar logged in by IMEI and password (device). */
class Principal(val user: User?, val device: Device?) {
    val key: String = user?.key ?: device!!.key
}

class Req(
    val method: String, val path: String, val params: Map<String, Any?>, val token: String?,
    val parts: List<UploadedPart>, val who: Principal?,
) {
    /** Trimmed text of a parameter; null when absent, blank or the text "null". */
    fun str(k: String): String? {
        val v = params[k] ?: return null
        val s = if (v is List<*>) v.joinToString(",") else v.toString()
        val t = s.trim()
        return if (t.isEmpty() || t == "null") null else t
    }
    fun raw(k: String): String = params[k]?.toString() ?: ""
    fun need(k: String, msg: String) = str(k) ?: reject(msg)
    fun int(k: String): Int? = str(k)?.toDoubleOrNull()?.toInt()
    fun bool(k: String): Boolean? = str(k)?.toBooleanStrictOrNull()
    /** A list parameter: a JSON array, or a comma-separated text. */
    fun list(k: String): List<String> = when (val v = params[k]) {
        null -> emptyList()
        is List<*> -> v.mapNotNull { it?.toString()?.trim()?.takeIf { s -> s.isNotEmpty() } }
        else -> v.toString().split(",").map { it.trim() }.filter { it.isNotEmpty() && it != "null" }
    }
    val page get() = (int("pageNum") ?: 1).coerceAtLeast(1)
    val pageSize get() = (int("pageSize") ?: 9999).coerceAtLeast(1)
    val me: Principal get() = who ?: throw Biz("401001", "登录已失效，请重新登录")
    /** The calling account; a collar login gets an error for account-only actions. */
    val user: User get() = me.user ?: reject("请使用手机号登录后操作")
}

class Route(val method: String, val path: String, val auth: Boolean, val handler: (Req) -> Any?)

fun route(method: String, path: String, auth: Boolean = true, handler: (Req) -> Any?) = Route(method, path, auth, handler)

/** The raw HTTP reply for the few non-JSON paths (files, the pay gateway page). */
class RawReply(val status: Int, val contentType: String, val bytes: ByteArray)

object Backend {
    private var server: MockWebServer? = null
    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private val random = SecureRandom()
    private var seq = 0L

    /** Lines the stand-in printed on stdout, each starting "[backend] ". */
    val log: MutableList<String> = Collections.synchronizedList(mutableListOf())
    /** Every request it received, in order. JSON arrays as bodies appear as params["list"]. */
    val requests: MutableList<Recorded> = Collections.synchronizedList(mutableListOf())
    @Volatile private var current: State? = null
    /** Everything it keeps (public so tests can read it); replaced by reset(). */
    val state: State
        get() = current ?: synchronized(this) { current ?: State.load(System.currentTimeMillis()).also { current = it } }

    var baseUrl = ""
        private set
    /** Root of the server ("http://127.0.0.1:<port>"), for file URLs. */
    var root = ""
        private set

    private val routes: Map<String, Route> by lazy {
        (accountRoutes + deviceRoutes + monitorRoutes + trackRoutes + fenceRoutes + shareRoutes + teamRoutes +
            orderRoutes + workOrderRoutes + noticeRoutes + markRoutes + fileRoutes)
            .associateBy { "${it.method} ${it.path}" }
    }

    /** Starts the server once per JVM on 127.0.0.1 and returns the base URL the app must use. */
    @Synchronized
    fun start(): String {
        if (server == null) {
            val s = MockWebServer()
            s.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse = handle(request)
            }
            s.start(InetAddress.getByName("127.0.0.1"), 0)
            server = s
            root = "http://127.0.0.1:${s.port}"
            baseUrl = "$root/api/"
            say("listening at $baseUrl")
        }
        return baseUrl
    }

    /** All state back to the initial data (no accounts; the collars of collars.json). */
    @Synchronized
    fun reset() {
        current = State.load(System.currentTimeMillis())
        log.clear()
        requests.clear()
        say("reset: ${state.devices.size} collars, no accounts")
    }

    /** The latest SMS code issued to this phone for this purpose (app/code "type"), or null. */
    @Synchronized
    fun lastCode(phone: String, type: Any): String? = state.codes["$phone/${normType(type)}"]?.code

    /** Support answers a work order (a stand-in action tests trigger). */
    @Synchronized
    fun supportReply(workOrderId: Any, text: String) {
        val w = state.workOrder(workOrderId) ?: error("no work order $workOrderId")
        w.records += WorkRecord(text, "", System.currentTimeMillis(), 2)
        w.status = 1
        say("support replied to work order ${w.id}")
    }

    /** Called when a test sets an order paid: the device's service is extended by the plan. */
    @Synchronized
    fun onOrderPaid(o: Order) {
        val d = state.device(o.imei) ?: return
        val now = System.currentTimeMillis()
        o.payTime = now
        val from = maxOf(d.serviceEnd, now)
        val until = LocalDateTime.ofInstant(Instant.ofEpochMilli(from), ZoneId.systemDefault()).let {
            when (o.spec.effectiveUnit) {
                1 -> it.plusDays(o.spec.effectiveTime.toLong())
                2 -> it.plusMonths(o.spec.effectiveTime.toLong())
                else -> it.plusYears(o.spec.effectiveTime.toLong())
            }
        }
        d.serviceEnd = until.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        say("order ${o.orderId} paid: ${d.imei} service until ${fmt(d.serviceEnd)}")
    }

    fun say(line: String) {
        val l = "[backend] $line"
        log += l
        println(l)
    }

    internal fun normType(t: Any?): String = t.toString().toDoubleOrNull()?.toInt()?.toString() ?: t.toString()

    internal fun token(): String = ByteArray(16).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

    internal fun randomDigits(n: Int): String {
        val first = 1 + random.nextInt(9) // no leading zero: some screens pass codes through numbers
        return first.toString() + (1 until n).joinToString("") { random.nextInt(10).toString() }
    }

    /** This request's number; a collar asked twice in one request reports once. */
    internal val requestSeq get() = seq

    internal fun fileUrl(name: String) = "$root/files/$name"

    // ---------------------------------------------------------------- HTTP

    private fun handle(rr: RecordedRequest): MockResponse = synchronized(this) {
        seq++
        val url = rr.requestUrl
        val fullPath = url?.encodedPath ?: rr.path ?: "/"
        val method = rr.method ?: "GET"
        val token = rr.getHeader("token")?.takeIf { it.isNotBlank() }
        try {
            if (!fullPath.startsWith("/api/")) {
                val raw = serveRaw(method, fullPath, url?.queryParameterNames?.associateWith { url.queryParameter(it) } ?: emptyMap())
                if (raw != null) return MockResponse().setResponseCode(raw.status)
                    .setHeader("Content-Type", raw.contentType).setBody(Buffer().write(raw.bytes))
                say("404 $method $fullPath")
                return MockResponse().setResponseCode(404).setBody("not found")
            }
            val path = fullPath.removePrefix("/api/")
            Collars.settle() // commands whose time has come are carried out by their collars
            val (params, parts) = parse(rr)
            requests += Recorded(method, path, params, token)
            val r = routes["$method $path"]
            if (r == null) {
                say("404 $method /api/$path (not served)")
                return MockResponse().setResponseCode(404).setBody("not found")
            }
            val session = token?.let { state.sessions[it] }
            val who = session?.let { s ->
                val u = state.user(s.userId)
                val d = state.device(s.imei)
                if (u != null) Principal(u, null) else if (d != null) Principal(null, d) else null
            }
            if (r.auth && who == null) return envelope("401001", "登录已失效，请重新登录", null, method, path)
            val data = try {
                r.handler(Req(method, path, params, token, parts, who))
            } catch (b: Biz) {
                return envelope(b.code, b.message, null, method, path)
            }
            envelope("200", "成功", data, method, path)
        } catch (t: Throwable) {
            say("500 $method $fullPath: $t")
            t.printStackTrace()
            MockResponse().setResponseCode(500).setBody("stand-in error: $t")
        }
    }

    private fun envelope(code: String, message: String, data: Any?, method: String, path: String): MockResponse {
        say("$method /api/$path -> $code" + if (code != "200") " $message" else "")
        val body = gson.toJson(linkedMapOf("msgCode" to code, "message" to message, "data" to data))
        return MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json; charset=utf-8").setBody(body)
    }

    private fun parse(rr: RecordedRequest): Pair<Map<String, Any?>, List<UploadedPart>> {
        val params = linkedMapOf<String, Any?>()
        val parts = mutableListOf<UploadedPart>()
        rr.requestUrl?.let { u -> u.queryParameterNames.forEach { params[it] = u.queryParameter(it) } }
        val bytes = rr.body.readByteArray()
        val ct = rr.getHeader("Content-Type") ?: ""
        when {
            bytes.isEmpty() -> {}
            ct.startsWith("application/json") || (!ct.contains("form") && bytes.first().toInt().toChar() in "{[") -> {
                val e = JsonParser.parseString(String(bytes, Charsets.UTF_8))
                when (val v = plain(e)) {
                    is Map<*, *> -> v.forEach { (k, x) -> params[k.toString()] = x }
                    is List<*> -> params["list"] = v
                    else -> params["body"] = v
                }
            }
            ct.startsWith("application/x-www-form-urlencoded") ->
                String(bytes, Charsets.UTF_8).split("&").filter { it.isNotEmpty() }.forEach {
                    val i = it.indexOf('=')
                    val k = URLDecoder.decode(if (i < 0) it else it.substring(0, i), "UTF-8")
                    params[k] = if (i < 0) "" else URLDecoder.decode(it.substring(i + 1), "UTF-8")
                }
            ct.startsWith("multipart/") -> parseMultipart(bytes, ct, params, parts)
            else -> params["body"] = String(bytes, Charsets.UTF_8)
        }
        return params to parts
    }

    /** JSON to plain Kotlin values; whole numbers become Int (or Long), others Double. */
    private fun plain(e: JsonElement?): Any? = when {
        e == null || e.isJsonNull -> null
        e.isJsonObject -> e.asJsonObject.entrySet().associate { it.key to plain(it.value) }
        e.isJsonArray -> e.asJsonArray.map { plain(it) }
        e.asJsonPrimitive.isBoolean -> e.asBoolean
        e.asJsonPrimitive.isNumber -> {
            val d = e.asDouble
            if (d == Math.floor(d) && !d.isInfinite()) {
                if (d >= Int.MIN_VALUE && d <= Int.MAX_VALUE) d.toInt() else d.toLong()
            } else d
        }
        else -> e.asString
    }

    private fun parseMultipart(bytes: ByteArray, ct: String, params: MutableMap<String, Any?>, parts: MutableList<UploadedPart>) {
        val boundary = ct.substringAfter("boundary=", "").trim('"', ' ').substringBefore(';')
        if (boundary.isEmpty()) return
        val text = String(bytes, Charsets.ISO_8859_1) // one char per byte, so offsets are byte offsets
        val delim = "--$boundary"
        var pos = text.indexOf(delim)
        while (pos >= 0) {
            val start = pos + delim.length
            if (text.startsWith("--", start)) break
            val headerEnd = text.indexOf("\r\n\r\n", start)
            if (headerEnd < 0) break
            val next = text.indexOf("\r\n$delim", headerEnd + 4).let { if (it < 0) text.length else it }
            val headers = text.substring(start, headerEnd).trim().split("\r\n")
            val disp = headers.firstOrNull { it.lowercase().startsWith("content-disposition") } ?: ""
            val name = Regex("name=\"([^\"]*)\"").find(disp)?.groupValues?.get(1) ?: ""
            val fileName = Regex("filename=\"([^\"]*)\"").find(disp)?.groupValues?.get(1)
            val type = headers.firstOrNull { it.lowercase().startsWith("content-type") }?.substringAfter(":")?.trim() ?: ""
            val body = bytes.copyOfRange(headerEnd + 4, next)
            if (fileName != null) parts += UploadedPart(name, URLDecoder.decode(fileName, "UTF-8"), type, body)
            else params[name] = String(body, Charsets.UTF_8)
            pos = text.indexOf(delim, next)
        }
    }
}

// ---------------------------------------------------------------- small shared helpers

private val TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
private val DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd")

fun fmt(ms: Long): String = if (ms <= 0) "" else LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), ZoneId.systemDefault()).format(TIME)
fun fmtDate(ms: Long): String = LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), ZoneId.systemDefault()).format(DATE)

/** Parses "yyyy-MM-dd HH:mm:ss" (or without seconds, or a bare date) in the JVM's zone. */
fun parseTime(s: String?): Long? {
    if (s == null) return null
    val t = s.trim()
    val ldt = runCatching { LocalDateTime.parse(t, TIME) }.getOrNull()
        ?: runCatching { LocalDateTime.parse(t, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")) }.getOrNull()
        ?: runCatching { java.time.LocalDate.parse(t, DATE).atStartOfDay() }.getOrNull()
        ?: return null
    return ldt.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
}

fun obj(vararg pairs: Pair<String, Any?>): LinkedHashMap<String, Any?> = linkedMapOf(*pairs)

/** A page of items in the shape of the app's paged beans (content, pageNum, pageSize, pages, total). */
fun <T> paged(r: Req, all: List<T>, map: (T) -> Any?): Map<String, Any?> {
    val size = r.pageSize
    val from = ((r.page - 1) * size).coerceAtMost(all.size)
    val pages = if (all.isEmpty()) 0 else (all.size + size - 1) / size
    return obj("content" to all.subList(from, minOf(all.size, from + size)).map(map),
        "pageNum" to r.page, "pageSize" to size, "pages" to pages, "total" to all.size)
}

fun maskPhone(p: String) = if (p.length >= 11) p.substring(0, 3) + "****" + p.substring(7) else p
