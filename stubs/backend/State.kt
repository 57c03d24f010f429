// Stand-in for the app's server (accounts, GPS dog collars, orders ...): the real one can't be had,
// so tests run the app against this in-memory one. This file holds its state and initial data.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

/** Where the stand-in's data files live, relative to the working directory (the project dir). */
val DATA_DIR = File("stubs/backend/data")

class User(
    val id: Int,
    var phone: String,
    var password: String,
    var nickName: String,
    val createTime: Long,
) {
    val userCode get() = "DG" + (100000 + id)
    var avatarName = ""
    var avatarUrl = ""
    var lastLoginTime = 0L
    /** When this user last passed code/check type 4 for the own phone (first step of a phone change). */
    var oldPhoneCheckedAt = 0L
    val key get() = "u:$id"
}

/** One position a collar reported. lat/lng are WGS-84, gLat/gLng the GCJ-02 ones AMap draws. */
class Position(
    val n: Long, val time: Long,
    val lat: Double, val lng: Double, val gLat: Double, val gLng: Double,
    val locType: String, val vdop: Double, val gpsSignal: Int,
    val moving: Boolean, val speed: Double, val direct: Int, val power: Int,
    val mileage: Double, val totalMileage: Double,
)

class Recording(val id: Int, val fileName: String, val seconds: Int, val time: Long, val commandId: Int)

/** A collar (device) with what it keeps: settings sent to it and the positions it reported. */
class Device(
    val deviceId: Int, val imei: String, var password: String, val simNo: String, val iccid: String,
    val model: String, val usageType: Int, val startLat: Double, val startLng: Double, val area: String,
    var name: String, val initialBattery: Int, val baseGps: Int, val serviceStart: Long, var serviceEnd: Long,
) {
    var ownerId: Int? = null
    var addTime = 0L
    var topTime = 0L
    var boundPhone: String? = null
    var dogId: Int? = null
    var groupId: Int? = null
    var battery = initialBattery.toDouble()
    var batteryTime = 0L
    var lowBatteryAlarmed = false
    // settings
    var modeCode = 2
    val modeFreq = defaultModeFreq()
    val filters = linkedSetOf<String>()
    var lowBatteryMode = 0
    var shutdownLock = 0
    var sleepOn = 0
    var sleepStart = "2200"
    var sleepEnd = "0600"
    var lastAlarmTime = 0L
    // reporting
    var step = 0L
    var askedInRequest = -1L
    val positions = mutableListOf<Position>()
    val recordings = mutableListOf<Recording>()
    val key get() = "d:$imei"
    fun last(): Position = positions.last()
    fun expired(now: Long = System.currentTimeMillis()) = serviceEnd < now

    fun resetSettings() {
        modeCode = 2; modeFreq.clear(); modeFreq.putAll(defaultModeFreq()); filters.clear()
        lowBatteryMode = 0; shutdownLock = 0; sleepOn = 0; sleepStart = "2200"; sleepEnd = "0600"
    }

    companion object {
        fun defaultModeFreq() = linkedMapOf(1 to "10", 2 to "60", 3 to "300", 4 to "120")
    }
}

class Dog(
    val id: Int, val ownerKey: String, var name: String, var age: String, var type: String,
    var gender: String, var weight: String, var remark: String, var img: String, val createTime: Long,
) {
    var modifyTime = createTime
}

class Group(val id: Int, val ownerKey: String, var name: String)

class Fence(
    val id: Int, val ownerKey: String, var name: String, var areaType: Int, var processType: Int,
    var coordinate: String, var points: Int, var type: Int, var radis: Double, var district: String,
    val deviceIds: MutableList<Int>, val createTime: Long,
) {
    /** deviceId -> whether its last position was inside; a change in the rule's direction alarms. */
    val inside = mutableMapOf<Int, Boolean>()
}

class Share(val id: Int, val deviceId: Int, val ownerId: Int, val targetId: Int, val createTime: Long) {
    var status = 0 // 0 waiting, 1 accepted
    var acceptTime = 0L
}

class Team(val id: Int, var name: String, val code: String, val createTime: Long) {
    val members = mutableListOf<Int>()
    val shared = mutableMapOf<Int, MutableSet<Int>>() // userId -> deviceIds shared into the team
}

class TeamSession(val code: String, var lastJoin: Long) {
    val participants = linkedMapOf<Int, Pair<Double?, Double?>>()
    var teamId: Int? = null
}

class TeamInvitation(val id: Int, val teamId: Int, val inviterId: Int, val inviteeId: Int, val time: Long) {
    var status = 0
}

class Notice(
    val id: Int, val ownerKey: String, val billType: Int, val billId: Int, var noticeType: Int,
    var content: String, val deviceId: Int?, val alarmType: Int, val alarmTypeDesc: String,
    val time: Long, val position: Position?,
) {
    var read = false
    val userNoticeId get() = id.toString()
}

class Command(
    val id: Int, val imei: String, val type: String, val context: String, val createBy: Int,
    val senderKey: String, val time: Long,
) {
    var result = 2 // 2 sent, 3 received by the collar, 1 done
    var resultTime = 0L
    var resultMsg = ""
    var queries = 0
}

class Spec(
    val specId: Int, val specName: String, val price: String, val effectiveTime: Int,
    val effectiveUnit: Int, val containNum: String, val packageDesc: String,
)

class Plan(
    val commodityId: Int, val commodityName: String, val commodityNo: String, val commodityType: Int,
    val commodityCategory: Int, val commodityDesc: String, val purchaseDesc: String, val stockUnit: String,
    val photos: List<String>, val specs: List<Spec>,
)

class Order(
    val orderId: Int, val orderNo: String, val ownerKey: String, val userCode: String, val imei: String,
    val plan: Plan, val spec: Spec, val createTime: Long,
) {
    var threePartyNo = ""
    var payChannel = ""
    var payTime = 0L
    /** 1 waiting for payment, 5 paid (done), 6 cancelled. Setting it to 5 (only tests do: payment
     *  is a billing service the stand-in doesn't run) extends the device's service, once. */
    var orderStatus = 1
        set(value) {
            val was = field
            field = value
            if (value == 5 && was != 5) Backend.onOrderPaid(this)
        }
}

class WorkRecord(val content: String, val img: String, val time: Long, val recordType: Int)

class WorkOrder(
    val id: Int, val ownerKey: String, val title: String, val content: String, val img: String,
    val type: Int, val createTime: Long,
) {
    var status = 0 // 0 waiting for support, 1 support replied
    val records = mutableListOf<WorkRecord>()
}

class Mark(
    val id: Int, val ownerKey: String, val name: String, val lat: Double, val lng: Double, val type: Int,
    val createTime: Long,
)

class StoredFile(val name: String, val bytes: ByteArray, val contentType: String)

class AlarmSettingRow(val id: Int, val type: Int, val desc: String, val icon: String, var ifAlarm: Boolean,
                      var channels: List<Int>, var paramValue: String?, val createTime: Long) {
    var modifyTime = createTime
}

class CodeEntry(val code: String, val time: Long)

class Session(val userId: Int?, val imei: String?, val time: Long)

/** All the stand-in keeps. reset() replaces it with a fresh one built from the data files. */
class State(val resetTime: Long) {
    private var nextId = 10000
    fun id() = ++nextId

    val users = mutableListOf<User>()
    val sessions = mutableMapOf<String, Session>()
    val codes = mutableMapOf<String, CodeEntry>() // "phone/type"
    val devices = mutableListOf<Device>()
    val dogs = mutableListOf<Dog>()
    val groups = mutableListOf<Group>()
    val fences = mutableListOf<Fence>()
    val shares = mutableListOf<Share>()
    val teams = mutableListOf<Team>()
    val teamSessions = mutableMapOf<String, TeamSession>()
    val invitations = mutableListOf<TeamInvitation>()
    val notices = mutableListOf<Notice>()
    val commands = mutableListOf<Command>()
    val plans = mutableListOf<Plan>()
    val orders = mutableListOf<Order>()
    val workOrders = mutableListOf<WorkOrder>()
    val marks = mutableListOf<Mark>()
    val files = mutableMapOf<String, StoredFile>()
    val alarmSettings = mutableMapOf<String, MutableList<AlarmSettingRow>>() // principal key -> rows
    val banners = mutableListOf<String>()
    val regions = mutableListOf<JsonObject>()
    var version = JsonObject()

    fun user(id: Int?) = users.firstOrNull { it.id == id }
    fun userByPhone(phone: String?) = users.firstOrNull { it.phone == phone }
    fun device(imei: String?) = devices.firstOrNull { it.imei == imei }
    fun deviceById(id: Any?) = devices.firstOrNull { it.deviceId.toString() == id?.toString() }
    fun dog(id: Any?) = dogs.firstOrNull { it.id.toString() == id?.toString() }
    fun order(id: Any?) = orders.firstOrNull { it.orderId.toString() == id?.toString() }
    fun workOrder(id: Any?) = workOrders.firstOrNull { it.id.toString() == id?.toString() }
    fun team(id: Any?) = teams.firstOrNull { it.id.toString() == id?.toString() }

    companion object {
        fun load(now: Long): State {
            val s = State(now)
            if (!DATA_DIR.isDirectory) error("backend data not found at ${DATA_DIR.absolutePath} (run from the project dir)")
            val day = 24 * 3600_000L
            for (e in json("collars.json").asJsonArray) {
                val c = e.asJsonObject
                val d = Device(
                    c["deviceId"].asInt, c["imei"].asString, c["password"].asString, c["simNo"].asString,
                    c["iccid"].asString, c["model"].asString, c["usageType"].asInt, c["lat"].asDouble,
                    c["lng"].asDouble, c["area"].asString, c["name"].asString, c["battery"].asInt,
                    c["gpsSignal"].asInt, now - c["serviceStartedDaysAgo"].asLong * day,
                    now + c["serviceDaysLeft"].asLong * day,
                )
                (c["recordings"] as? JsonArray)?.forEach { r ->
                    val o = r.asJsonObject
                    d.recordings += Recording(s.id(), o["file"].asString, o["seconds"].asInt,
                        now - o["minutesAgo"].asLong * 60_000L, s.id())
                }
                s.devices += d
                Collars.seedHistory(d, now)
            }
            for (e in json("plans.json").asJsonArray) {
                val p = e.asJsonObject
                s.plans += Plan(
                    p["commodityId"].asInt, p["commodityName"].asString, p["commodityNo"].asString,
                    p["commodityType"].asInt, p["commodityCategory"].asInt, p["commodityDesc"].asString,
                    p["purchaseDesc"].asString, p["stockUnit"].asString,
                    p["photos"].asJsonArray.map { it.asString },
                    p["specs"].asJsonArray.map {
                        val o = it.asJsonObject
                        Spec(o["specId"].asInt, o["specName"].asString, o["price"].asString,
                            o["effectiveTime"].asInt, o["effectiveUnit"].asInt, o["containNum"].asString,
                            o["packageDesc"].asString)
                    },
                )
            }
            s.version = json("version.json").asJsonObject
            json("banners.json").asJsonArray.forEach { s.banners += it.asString }
            json("regions.json").asJsonArray.forEach { s.regions += it.asJsonObject }
            return s
        }

        private fun json(name: String) = JsonParser.parseString(File(DATA_DIR, name).readText())
    }
}
