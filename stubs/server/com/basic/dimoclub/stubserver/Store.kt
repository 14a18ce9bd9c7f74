package com.basic.dimoclub.stubserver

import java.text.SimpleDateFormat
import java.util.Date

/** One row of a table: field name to value, as the app's JSON names them. */
typealias Row = MutableMap<String, Any?>

/**
 * One entity's rows in memory. Ids are Longs given in order. The schema names the fields every row
 * gets ("name" starts as "", "name:0" as 0), so the app's non-null fields are never missing.
 */
class Table(schema: String = "") {
    private val defaults = schema.split(' ').filter { it.isNotBlank() }
        .map { f -> f.substringBefore(':') to (if (':' in f) 0L else "") }
    val rows = mutableListOf<Row>()
    private var next = 1L

    fun add(vararg kv: Pair<String, Any?>): Row = put(mutableMapOf(*kv))

    fun put(r: Row): Row {
        for ((k, v) in defaults) if (r[k] == null) r[k] = v
        val id = r["id"]?.toString()?.toDoubleOrNull()?.toLong()?.takeIf { it > 0 }
        if (id == null) r["id"] = next++ else { r["id"] = id; if (id >= next) next = id + 1 }
        rows += r
        return r
    }

    operator fun get(id: Any?): Row? = key(id)?.let { k -> rows.firstOrNull { key(it["id"]) == k } }
    fun where(p: (Row) -> Boolean) = rows.filter(p)
    fun first(p: (Row) -> Boolean) = rows.firstOrNull(p)
    fun count(p: (Row) -> Boolean) = rows.count(p)
    fun remove(p: (Row) -> Boolean) = rows.removeIf(p)

    /**
     * Updates the row whose id the body names (fields the body leaves null stay as they were) or
     * inserts a new one. by is the acting back-office user: it fills createBy/updateBy and times.
     */
    fun save(body: Map<String, Any?>, by: Any? = null): Row {
        val now = now()
        val old = get(body["id"])
        if (old != null) {
            body.forEach { (k, v) -> if (v != null && k != "id") old[k] = v }
            old["updateBy"] = by?.toString() ?: ""; old["updateTime"] = now
            return old
        }
        val r: Row = body.filterValues { it != null }.toMutableMap()
        r.remove("id")
        r["createBy"] = by?.toString() ?: ""; r["createTime"] = now
        r["updateBy"] = by?.toString() ?: ""; r["updateTime"] = now
        return put(r)
    }
}

/** Ids arrive as numbers or strings (the app mixes both); they are compared as text, 12.0 as "12". */
fun key(v: Any?): String? = when (v) {
    null -> null
    is Double -> if (v % 1.0 == 0.0) v.toLong().toString() else v.toString()
    is Number -> v.toLong().toString()
    else -> v.toString()
}
fun same(a: Any?, b: Any?) = a != null && key(a) == key(b)
fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

/** The whole state of the stand-in backend, seeded with a small world of its own. */
class Store {
    // accounts
    val users = Table("phone nickName avatar dimoNo realname openId")
    val sysUsers = Table("realname username avatar role")            // back-office staff; role admin/staff
    val tokens = HashMap<String, Long>()                              // REST token -> user id
    val codes = HashMap<String, String>()                             // phone -> SMS code
    val sorts = HashMap<String, String>()                             // "userId/menuTab" -> centerList
    val complaints = Table("content")
    var release: Map<String, Any?>? = null                           // the newest app build offered (getApkVersion)

    // organisations, channels, posts
    val orgs = Table("organizationName abbreviation logo createTime")
    val orgGroups = Table("groupName iconColor")                      // orgId, defaultFlag, perms, members
    val channels = Table("channelName channelType icon createTime")  // organizationId, createUserId, needAuth, groupIds
    val chGroups = Table("groupName iconColor")                       // channelId, defaultFlag, perms, members
    val chUsers = Table()                                             // channelId, userId, disturbFlag, topFlag, unread
    val topics = Table("topicName createBy createTime updateBy updateTime")
    val posts = Table("content createTime")                           // channelId, topicId, userId, fileList, prises
    val comments = Table("comment createTime")                        // postId, userId, parentId, cureUserId, prises
    val chMsgs = Table("msgContent sourceContent createTime")         // a like/comment/reply for its receiver

    // CRM
    val drivers = Table("accountAddress areaName birthDate cardBeginTime cardEndTime driverName firstReviceDate idCardBack " +
        "idCardFront idNumber licenceIssuing headImg licenseBackImg licenseBeginTime licenseEndTime licenseFrontImg licenseNo " +
        "nation personLicenseImg personLicenseNo personLlicenseFlag:0 quasiDrivingVehicle:0 realname")
    val labels = Table("driverLabel driverLabelName remark")          // driverId
    val phones = Table("phone remark status wxFlag:0")
    val driverPhones = Table("delFlag:0")                             // driverId, phoneId (delFlag 1 = unbound)
    val retrievals = Table("wxFlag:0")                                // phoneId
    val cars = Table("address brandId carColor:0 carFooterImg carFrameNoImg carHeadImg carLabelName carLicenseImg " +
        "drivingLicenseMaster drivingLicenseSlave effectTime engineNumber fzTime invalidTime licenseFlag:0 licensePlateNumber " +
        "modelId modelNo owner plateColor:0 registrationTime transportLicenseNo useNature:0 vin vinCheckTime vinFzTime")
    val driverCars = Table("delFlag:0")                               // driverId, carId
    val brands = Table("brandName brandLogo carLogo firstPinyin isHot")
    val models = Table("brandId modelName modelNo firstPinyin sort:0")
    val platforms = Table("platformName logo")
    val teams = Table("teamName logo")
    val ddps = Table("identificationNumber leaderId platformId regTime remark teamId currentStatus:0") // driverId
    val gmvs = Table("monthStr finishOrder:0 income:0 onlineDays:0")  // ddpId
    val orderTypes = Table("name")
    val orders = Table("remark transfer workOrderTypeId imageFile videoUrl backTime countdown businessSegment:0 workOrderStatus:0")
    val transfers = Table("remark transfer imageFile videoUrl type:0") // workOrderId
    val dicts = LinkedHashMap<String, List<Map<String, String>>>()

    // IM (see ImApi)
    val friends = Table("alias")                                      // owner, friend
    val applications = Table("postscript")                           // applicant, recipient, status, timestamp, read
    val messages = Table("text")                                      // senderId, receiverId, messageType, attachment
    val convs = Table()                                               // owner, peer, readId, deletedId, stickTop
    val events = Table()                                              // account, type, data

    fun user(id: Any?) = users[id]
    fun sys(id: Any?) = sysUsers[id]
    fun role(u: Row?) = sys(u?.get("sysUserId"))?.get("role")?.toString() ?: ""
    fun name(u: Row?) = u?.get("nickName")?.toString() ?: ""

    fun isMember(orgId: Any?, uid: Any?) = (orgs[orgId]?.get("members") as? Set<*>)?.any { same(it, uid) } == true
    fun membersOf(orgId: Any?): List<Row> = (orgs[orgId]?.get("members") as? Set<*>).orEmpty().mapNotNull { users[it] }
    @Suppress("UNCHECKED_CAST")
    fun setOf(r: Row?, k: String): MutableSet<Long> = r?.getOrPut(k) { mutableSetOf<Long>() } as MutableSet<Long>

    /** A user's state in one channel (created on first use). */
    fun chUser(channelId: Any?, uid: Any?): Row = chUsers.first { same(it["channelId"], channelId) && same(it["userId"], uid) }
        ?: chUsers.add("channelId" to key(channelId)!!.toLong(), "userId" to key(uid)!!.toLong(),
            "disturbFlag" to 0, "topFlag" to 0, "unread" to 0)

    /** Groups of a channel (or of an organisation) that hold the user. */
    fun groupsOf(table: Table, owner: String, ownerId: Any?, uid: Any?) =
        table.where { same(it[owner], ownerId) && setOf(it, "members").any { m -> same(m, uid) } }

    /** A group permission code (FORBIT_PUB, ...) that one of the user's channel groups carries. */
    fun forbidden(channelId: Any?, uid: Any?, code: String) =
        groupsOf(chGroups, "channelId", channelId, uid).any { (it["perms"] as? List<*>).orEmpty().contains(code) }

    fun canView(ch: Row, uid: Any?): Boolean {
        if (ch["needAuth"] != true || same(ch["createUserId"], uid)) return true
        val ids = ch["groupIds"]?.toString().orEmpty().split(',').filter { it.isNotBlank() }
        return groupsOf(chGroups, "channelId", ch["id"], uid).any { g -> ids.any { same(it, g["id"]) } }
    }

    fun seed() {
        sysUsers.add("realname" to "张敏", "username" to "zhangmin", "role" to "admin")
        sysUsers.add("realname" to "李强", "username" to "liqiang", "role" to "staff")
        sysUsers.add("realname" to "王芳", "username" to "wangfang", "role" to "staff")
        users.add("phone" to "13800000001", "nickName" to "张敏", "dimoNo" to "zhang_min", "realname" to "张敏", "sysUserId" to "1", "orgId" to 1L)
        users.add("phone" to "13800000002", "nickName" to "李强", "dimoNo" to "li_qiang", "realname" to "李强", "sysUserId" to "2", "orgId" to 1L,
            "latitude" to 31.2304, "longitude" to 121.4737, "address" to "上海市黄浦区人民广场", "interactionStatus" to 1, "invisibleFlag" to 0)
        users.add("phone" to "13800000003", "nickName" to "王芳", "dimoNo" to "wang_fang", "realname" to "王芳", "orgId" to 1L,
            "latitude" to 31.2240, "longitude" to 121.4690, "address" to "上海市黄浦区淮海中路", "interactionStatus" to 2, "invisibleFlag" to 0)
        users.rows.forEach { it["imToken"] = "im-" + it["id"] }
        release = mapOf("version" to 5, "title" to "1.0.5", "description" to "修复已知问题，提升稳定性", "apkPath" to "files/release/dimoclub.apk")

        orgs.add("organizationName" to "嘀盟车友会", "abbreviation" to "嘀盟", "createUserId" to 1L, "createTime" to now(), "members" to mutableSetOf(1L, 2L, 3L))
        orgs.add("organizationName" to "城市司机联盟", "abbreviation" to "联盟", "createUserId" to 2L, "createTime" to now(), "members" to mutableSetOf(1L, 2L))
        orgGroups.add("orgId" to 1L, "groupName" to "管理组", "iconColor" to "#3D7BF7", "defaultFlag" to false, "perms" to listOf<String>(), "members" to mutableSetOf(1L))
        orgGroups.add("orgId" to 1L, "groupName" to "成员", "iconColor" to "#52C41A", "defaultFlag" to true, "perms" to listOf<String>(), "members" to mutableSetOf(2L, 3L))
        orgGroups.add("orgId" to 2L, "groupName" to "成员", "iconColor" to "#52C41A", "defaultFlag" to true, "perms" to listOf<String>(), "members" to mutableSetOf(1L, 2L))
        addChannel(1L, 1L, "车友话题", "TOPIC", "")
        addChannel(1L, 1L, "服务与核销", "COUPON", "")
        addChannel(2L, 2L, "联盟公告", "TOPIC", "")
        chGroups.add("channelId" to 1L, "groupName" to "版主", "iconColor" to "#3D7BF7", "defaultFlag" to false, "perms" to listOf<String>(), "members" to mutableSetOf(1L))
        val road = topics.add("channelId" to 1L, "topicName" to "路况", "defaultFlag" to 0, "sortBy" to 1)
        addPost(2L, 1L, "早高峰内环高架有点堵，大家注意绕行。", listOf(), road["id"])
        addPost(1L, 1L, "欢迎加入嘀盟车友会！", listOf(), null)

        listOf("滴滴出行", "高德打车", "曹操出行").forEach { platforms.add("platformName" to it) }
        listOf("浦东一队", "浦西二队").forEach { teams.add("teamName" to it) }
        listOf("证件审核", "车辆问题", "平台投诉").forEach { orderTypes.add("name" to it) }
        listOf("比亚迪" to "B", "大众" to "D", "丰田" to "F").forEach { (n, p) -> brands.add("brandName" to n, "firstPinyin" to p, "isHot" to "1") }
        listOf(Triple(1, "秦PLUS", "Q"), Triple(1, "汉EV", "H"), Triple(2, "朗逸", "L"), Triple(2, "帕萨特", "P"), Triple(3, "卡罗拉", "K"), Triple(3, "凯美瑞", "K"))
            .forEach { (b, n, p) -> models.add("brandId" to b.toString(), "modelName" to n, "modelNo" to n, "firstPinyin" to p) }
        drivers.save(mapOf("driverName" to "王建国", "realname" to "王建国", "idNumber" to "310101198001011234", "areaName" to "上海市",
            "nation" to "汉", "birthDate" to "1980-01-01", "cardEndTime" to "2030-01-01", "quasiDrivingVehicle" to 2L), "1")
        drivers.save(mapOf("driverName" to "刘洋", "realname" to "刘洋", "idNumber" to "310101199002023456", "areaName" to "杭州市",
            "nation" to "汉", "birthDate" to "1990-02-02", "cardEndTime" to "2026-06-30", "quasiDrivingVehicle" to 2L), "2")
        drivers.save(mapOf("driverName" to "陈静", "realname" to "陈静", "idNumber" to "310101199503035678", "areaName" to "上海市",
            "nation" to "汉", "birthDate" to "1995-03-03", "cardEndTime" to "2028-12-31", "quasiDrivingVehicle" to 3L), "2")
        listOf("13900000001", "13900000002", "13900000003").forEach { phones.save(mapOf("phone" to it, "status" to "1"), "1") }
        driverPhones.add("driverId" to 1L, "phoneId" to 1L, "updateTime" to now(), "updateBy" to "1")
        driverPhones.add("driverId" to 2L, "phoneId" to 2L, "updateTime" to now(), "updateBy" to "2")
        retrievals.add("phoneId" to 1L, "wxFlag" to 1, "createBy" to "1", "createTime" to now())
        labels.save(mapOf("driverId" to 1L, "driverLabel" to "1", "driverLabelName" to "优质司机"), "1")
        cars.save(mapOf("licensePlateNumber" to "沪A12345", "brandId" to "1", "modelId" to "1", "carColor" to 1L, "plateColor" to 3L, "useNature" to 2L, "owner" to "王建国"), "1")
        cars.save(mapOf("licensePlateNumber" to "沪B67890", "brandId" to "2", "modelId" to "3", "carColor" to 2L, "plateColor" to 1L, "useNature" to 1L, "owner" to "刘洋"), "2")
        driverCars.add("driverId" to 1L, "carId" to 1L, "updateTime" to now(), "updateBy" to "1")
        ddps.save(mapOf("driverId" to 1L, "platformId" to "1", "teamId" to "1", "leaderId" to "2", "identificationNumber" to "DD10001",
            "currentStatus" to 1L, "regTime" to "2024-03-01"), "1")
        listOf("2025-01" to 320, "2025-02" to 280, "2025-03" to 350).forEach { (m, n) ->
            gmvs.save(mapOf("ddpId" to 1L, "driverId" to 1L, "platformId" to "1", "monthStr" to m, "finishOrder" to n.toLong(), "income" to n * 30L, "onlineDays" to 26L), "1")
        }
        val o1 = orders.save(mapOf("driverId" to 1L, "workOrderTypeId" to "1", "businessSegment" to 1L, "workOrderStatus" to 1L, "transfer" to "1", "remark" to "驾驶证即将到期，需要补充材料"), "2")
        transfers.save(mapOf("workOrderId" to o1["id"], "type" to 0L, "transfer" to "1", "remark" to o1["remark"]), "2")
        val o2 = orders.save(mapOf("driverId" to 2L, "workOrderTypeId" to "2", "businessSegment" to 1L, "workOrderStatus" to 2L, "transfer" to "2", "remark" to "车辆年检提醒"), "1")
        transfers.save(mapOf("workOrderId" to o2["id"], "type" to 0L, "transfer" to "2"), "1")
        transfers.save(mapOf("workOrderId" to o2["id"], "type" to 2L, "transfer" to "2", "remark" to "已完成年检"), "2")

        fun dict(code: String, vararg items: String) { dicts[code] = items.map { val (v, t) = it.split('='); mapOf("itemValue" to v, "itemText" to t) } }
        dict("area_city_name", "上海市=上海市", "北京市=北京市", "杭州市=杭州市", "深圳市=深圳市")
        dict("business_segment", "1=网约车", "2=出租车", "3=货运")
        dict("car_color", "1=白色", "2=黑色", "3=银色", "4=蓝色")
        dict("car_license_flag", "0=未认证", "1=已认证")
        dict("current_status", "1=在线", "2=离线", "3=封禁")
        dict("driver_label", "1=优质司机", "2=新司机", "3=重点关注")
        dict("persona_license_flag", "0=未核验", "1=已核验")
        dict("phone_status_dic", "1=正常", "2=停机", "3=空号")
        dicts["phone_status_pic"] = dicts["phone_status_dic"]!!   // the phone list's filter asks under this name
        dict("plate_color", "1=蓝牌", "2=黄牌", "3=绿牌")
        dict("quasi_driving_vehicle", "1=A1", "2=C1", "3=C2")
        dict("use_nature", "1=非营运", "2=预约出租客运", "3=出租客运")
        dict("work_order_status", "1=进行中", "4=挂起中", "2=已结束")
        dict("wx_flag", "0=未检索", "1=有微信", "2=无微信")
    }

    /** A new member of an organisation, also put in its default group and its channels' default groups. */
    fun join(orgId: Any?, uid: Long) {
        setOf(orgs[orgId], "members").add(uid)
        orgGroups.first { same(it["orgId"], orgId) && it["defaultFlag"] == true }?.let { setOf(it, "members").add(uid) }
        channels.where { same(it["organizationId"], orgId) }.forEach { ch ->
            chGroups.first { same(it["channelId"], ch["id"]) && it["defaultFlag"] == true }?.let { setOf(it, "members").add(uid) }
        }
    }

    /** A channel with its default topic and default member group. */
    fun addChannel(orgId: Long, creator: Long, name: String, type: String, icon: String): Row {
        val ch = channels.add("organizationId" to orgId, "createUserId" to creator, "channelName" to name, "channelType" to type,
            "icon" to icon, "createTime" to now(), "needAuth" to false, "groupIds" to "", "lastTime" to System.currentTimeMillis().toString())
        topics.add("channelId" to ch["id"], "topicName" to "综合", "defaultFlag" to 1, "sortBy" to 0)
        chGroups.add("channelId" to ch["id"], "groupName" to "成员", "iconColor" to "#52C41A", "defaultFlag" to true,
            "perms" to listOf<String>(), "members" to membersOf(orgId).map { it["id"] as Long }.toMutableSet())
        return ch
    }

    /** A post; every other member of the channel's organisation gets one more unread post there. */
    fun addPost(uid: Long, channelId: Long, content: String, files: List<Map<String, Any?>>, topicId: Any?): Row {
        val ch = channels[channelId]!!
        val topic = topicId?.let { topics[it] } ?: topics.first { same(it["channelId"], channelId) && it["defaultFlag"] == 1 }
        val p = posts.add("channelId" to channelId, "topicId" to topic?.get("id"), "userId" to uid, "content" to content,
            "createTime" to now(), "prises" to mutableSetOf<Long>())
        p["fileList"] = files.mapIndexed { i, f ->
            mapOf("coverImg" to f["coverImg"], "createBy" to uid.toString(), "createTime" to now(), "delFlag" to 0,
                "duration" to (f["duration"] ?: 0), "fileType" to (f["fileType"] ?: 1), "fileUrl" to (f["fileUrl"] ?: ""),
                "coverSize" to f["coverSize"], "id" to "${p["id"]}-$i", "orderBy" to i, "pageNum" to 1, "pageSize" to 10,
                "postId" to p["id"], "updateBy" to uid.toString(), "updateTime" to now())
        }
        ch["lastContent"] = name(users[uid]) + ": " + content; ch["lastUserId"] = uid
        ch["lastTime"] = System.currentTimeMillis().toString()
        membersOf(ch["organizationId"]).filter { !same(it["id"], uid) }.forEach {
            val cu = chUser(channelId, it["id"]); cu["unread"] = (cu["unread"] as Number).toInt() + 1
        }
        return p
    }
}
