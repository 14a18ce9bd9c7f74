/*
 * Extension functions on Store and StubServer answer the service-desk routes from in-memory
 * tables. Each handler registered with on reads request fields through s, l, i and b, looks rows
 * up in the store's tables and returns maps, many of them passed through filter and page. Helpers
 * such as actors, driver, car, phone, ddp and order build a copied row with display fields added:
 * creator and updater names and avatars, linked driver, brand or platform names, and
 * hasDeletePermission. Driver–phone and driver–car links are rows of their own whose delFlag is
 * set to 0 on bind and 1 on unbind, and bound counts only links at 0. Deleting a driver, phone,
 * car or work order first removes the label, link, retrieval, platform or flow rows tied to it,
 * then the row itself. operateWorkorder checks the current status, changes the order and appends a
 * flow record to transfers, while saveWorkorder writes the first flow record only when no order
 * with the given id already exists.
 */
package com.basic.dimoclub.stubserver

// The service desk: drivers, phones, platform accounts, vehicles and work orders (/api/crm/...).
// The acting back-office user is the one the app user is bound to (bdSysUserId); its role decides
// the menus and permissions: admin sees everything and may delete anything, staff has no driver
// menu and deletes only what it created, a user bound to nobody has no service desk.

/** Work orders in progress (status 1) waiting for the user: the badge count. */
fun Store.waitingOrders(u: Row) = orders.where { key(it["workOrderStatus"]) == "1" && same(it["transfer"], u["sysUserId"]) }.size

fun Store.perm(u: Row, permission: String) = role(u) == "admin" && permission.isNotEmpty()

fun Store.menus(u: Row): List<Map<String, Any?>> {
    val all = listOf("driver" to "司机", "phone" to "电话", "plat_form" to "平台", "vehicle" to "车辆", "work_order" to "工单")
    val pages = when (role(u)) { "admin" -> all; "staff" -> all.drop(1); else -> return listOf() }
    return listOf(mapOf("menuId" to "crm", "menuName" to "客户管理", "isLeaf" to false, "menuIcon" to null, "menuPage" to null, "msgNum" to 0,
        "children" to pages.map { (p, n) ->
            mapOf("isLeaf" to true, "menuIcon" to null, "menuId" to "crm_$p", "menuName" to n, "menuPage" to p,
                "msgNum" to (if (p == "work_order") waitingOrders(u) else 0))
        }))
}

fun StubServer.crmRoutes() {
    val st = store
    fun by(r: Req) = r.me["sysUserId"]
    fun canDelete(r: Req, row: Row) = st.role(r.me) == "admin" || same(row["createBy"], by(r))
    fun sysName(id: Any?) = st.sys(id)?.get("realname")?.toString() ?: ""
    /** The app's staff picker hands back a username; orders keep the staff member's id. */
    fun staffId(v: String?) = st.sysUsers.first { it["username"] == v }?.let { key(it["id"]) } ?: v
    fun actors(row: Row): Row = LinkedHashMap(row).apply {
        for (k in listOf("createBy", "updateBy")) { this[k + "Name"] = sysName(row[k]); this[k + "Avatar"] = st.sys(row[k])?.get("avatar") ?: "" }
    }
    fun mine(rows: List<Row>, r: Req) = when (r.i("searchType")) {
        1 -> rows.filter { same(it["createBy"], by(r)) }
        2 -> rows.filter { same(it["updateBy"], by(r)) }
        else -> rows
    }
    fun bound(t: Table, k: String, id: Any?) = t.where { same(it[k], id) && key(it["delFlag"]) == "0" }
    fun stats(t: Table, r: Req) = t.where { same(it["driverId"], r.l("driverId")) }.let { links ->
        mapOf("bdNum" to links.count { key(it["delFlag"]) == "0" }, "unBdNum" to links.count { key(it["delFlag"]) != "0" })
    }
    /** Brands or models grouped by first letter, as the pickers' side index reads them. */
    fun byLetter(rows: List<Row>, listKey: String) = rows.groupBy { it["firstPinyin"].toString() }.toSortedMap().map { (letter, rs) ->
        mapOf("firstPinyin" to letter, listKey to rs.map { it + mapOf("id" to key(it["id"]), "delFlag" to 0, "pageNum" to 1, "pageSize" to 10,
            "createBy" to "", "createTime" to "", "updateBy" to "", "updateTime" to "") })
    }
    /** Binds (bdType 1) or unbinds (bdType 2) a driver and a phone or car; an unbound link stays listed with delFlag 1. */
    fun bind(t: Table, driverId: Any?, k: String, id: Any?, on: Boolean, r: Req) {
        if (st.drivers[driverId] == null) fail("司机不存在")
        val link = t.first { same(it["driverId"], driverId) && same(it[k], id) } ?: t.add("driverId" to key(driverId)!!.toLong(), k to key(id)!!.toLong())
        link["delFlag"] = if (on) 0 else 1; link["updateBy"] = by(r); link["updateTime"] = now()
    }
    fun labelsOf(driverId: Any?) = st.labels.where { same(it["driverId"], driverId) }
    fun driver(d: Row, r: Req): Row = actors(d).apply {
        this["driverLabelName"] = labelsOf(d["id"]).joinToString(",") { it["driverLabelName"].toString() }
        this["driverName"] = d["driverName"].toString().ifEmpty { d["realname"].toString() }
        this["hasDeletePermission"] = canDelete(r, d)
    }
    fun driverOf(id: Any?) = st.drivers[id] ?: fail("司机不存在")
    fun car(c: Row, r: Req): Row = actors(c).apply {
        this["brandName"] = st.brands[c["brandId"]]?.get("brandName") ?: ""; this["modelName"] = st.models[c["modelId"]]?.get("modelName") ?: ""
        this["hasDeletePermission"] = canDelete(r, c)
    }
    fun phone(p: Row): Row = actors(p).apply {
        val d = st.drivers[bound(st.driverPhones, "phoneId", p["id"]).firstOrNull()?.get("driverId")]
        this["id"] = key(p["id"]); this["driverId"] = d?.get("id") ?: 0; this["driverName"] = d?.get("driverName") ?: ""; this["status"] = key(p["status"])
    }
    fun phoneRow(number: String, r: Req) = st.phones.first { it["phone"] == number } ?: st.phones.save(mapOf("phone" to number, "status" to "1"), by(r))
    fun ddp(x: Row): Row = actors(x).apply {
        this["id"] = key(x["id"]); this["driverName"] = st.drivers[x["driverId"]]?.get("driverName") ?: ""; this["leaderName"] = sysName(x["leaderId"])
        this["platformName"] = st.platforms[x["platformId"]]?.get("platformName") ?: ""; this["teamName"] = st.teams[x["teamId"]]?.get("teamName") ?: ""
    }
    fun transfersOf(o: Any?) = st.transfers.where { same(it["workOrderId"], o) }
    fun order(o: Row, r: Req): Row = actors(o).apply {
        val d = st.drivers[o["driverId"]]
        val c = st.cars[bound(st.driverCars, "driverId", o["driverId"]).firstOrNull()?.get("carId")]
        val label = labelsOf(o["driverId"]).firstOrNull()
        val handedBy = transfersOf(o["id"]).lastOrNull { key(it["type"]) == "1" }?.get("createBy")
        this["id"] = key(o["id"]); this["areaName"] = d?.get("areaName") ?: ""; this["driverName"] = d?.get("driverName") ?: ""
        this["carId"] = key(c?.get("id")) ?: ""; this["licensePlateNumber"] = c?.get("licensePlateNumber") ?: ""
        this["driverLabel"] = label?.get("driverLabel") ?: ""; this["driverLabelName"] = labelsOf(o["driverId"]).joinToString(",") { it["driverLabelName"].toString() }
        this["transferName"] = sysName(o["transfer"]); this["tranferName"] = this["transferName"]
        this["currTransfer"] = key(handedBy) ?: ""; this["currTransferName"] = sysName(handedBy)
        this["workOrderType"] = o["workOrderTypeId"]; this["workOrderTypeName"] = st.orderTypes[o["workOrderTypeId"]]?.get("name") ?: ""
        this["hasDeletePermission"] = canDelete(r, o)
    }
    fun orderOf(r: Req) = st.orders[r.s("workOrderId")] ?: fail("工单不存在")
    fun counts(os: List<Row>) = mapOf("finishCount" to os.count { key(it["workOrderStatus"]) == "2" },
        "pendingCount" to os.count { key(it["workOrderStatus"]) == "4" }, "waitCount" to os.count { key(it["workOrderStatus"]) == "1" })
    fun involved(o: Row, r: Req) = same(o["transfer"], by(r)) || same(o["createBy"], by(r)) ||
        transfersOf(o["id"]).any { same(it["createBy"], by(r)) || same(it["transfer"], by(r)) }

    // -- drivers
    on("/api/crm/driver/selectDriverList") {
        var ds = mine(st.drivers.rows, this)
        if (b("hasLabel")) ds = ds.filter { labelsOf(it["id"]).isNotEmpty() }
        if (b("hasPhone")) ds = ds.filter { d -> bound(st.driverPhones, "driverId", d["id"]).isNotEmpty() }
        page(filter(ds.reversed().map { driver(it, this) }, this), this)
    }
    on("/api/crm/driver/selectDriverPhoneList") {
        val p = st.phones.first { it["phone"] == s("phone") } ?: return@on listOf<Any>()
        bound(st.driverPhones, "phoneId", p["id"]).mapNotNull { link ->
            st.drivers[link["driverId"]]?.let { d ->
                mapOf("driverId" to d["id"], "driverName" to d["driverName"], "id" to key(link["id"]), "idNumber" to d["idNumber"],
                    "phoneId" to p["id"], "updateByName" to sysName(d["updateBy"]), "updateTime" to d["updateTime"])
            }
        }
    }
    on("/api/crm/driver/checkPhoneHasUse") {
        val p = st.phones.first { it["phone"] == s("phone") }
        mapOf("hasUse" to (p != null && bound(st.driverPhones, "phoneId", p["id"]).isNotEmpty()), "phone" to s("phone"))
    }
    on("/api/crm/driver/saveDriverInfo") {
        if (s("id") == null && s("driverName") == null && s("realname") == null) fail("请输入司机姓名")
        val d = st.drivers.save(body.filterKeys { it != "phone" }, by(this))
        if (d["driverName"] == "") d["driverName"] = d["realname"]
        s("phone")?.let { bind(st.driverPhones, d["id"], "phoneId", phoneRow(it, this)["id"], true, this) }
        mapOf("driverId" to d["id"])
    }
    on("/api/crm/driver/getDriverInfo") { driver(driverOf(s("driverId")), this) }
    on("/api/crm/driver/deleteDriverInfo") {
        val d = driverOf(s("driverId"))
        if (!canDelete(this, d)) fail("没有删除权限")
        listOf(st.labels, st.driverPhones, st.driverCars, st.ddps).forEach { t -> t.remove { same(it["driverId"], d["id"]) } }
        st.drivers.remove { it === d }
    }
    on("/api/crm/driver/selectDriverCarList") {
        page(st.driverCars.where { same(it["driverId"], l("driverId")) && (s("delFlag") == null || same(it["delFlag"], s("delFlag"))) }.mapNotNull { link ->
            st.cars[link["carId"]]?.let { car(it, this) + mapOf("carId" to it["id"], "delFlag" to link["delFlag"]) }
        }, this)
    }
    on("/api/crm/driver/selectDriverLabelList") {
        page(labelsOf(l("driverId")).map { actors(it) + mapOf("id" to key(it["id"])) }, this)
    }
    on("/api/crm/driver/getDriverCarStatistics") { stats(st.driverCars, this) }
    on("/api/crm/driver/getDriverPhoneStatistics") { stats(st.driverPhones, this) }
    on("/api/crm/driver/deleteDriverLabelInfo") { st.labels.remove { same(it["id"], s("labelId")) } }
    on("/api/crm/driver/saveDriverLabelInfo") {
        driverOf(s("driverId"))
        val name = s("driverLabelName") ?: st.dicts["driver_label"]?.firstOrNull { it["itemValue"] == s("driverLabel") }?.get("itemText") ?: fail("请选择标签")
        st.labels.save(body + ("driverLabelName" to name), by(this))["id"]
    }
    on("/api/crm/driver/getDriverLabelInfo") { actors(st.labels[s("labelId")] ?: fail("标签不存在")).apply { this["id"] = key(this["id"]) } }
    on("/api/crm/driver/selectDriverWorkorderList") {
        page(st.orders.where { same(it["driverId"], l("driverId")) && (i("workOrderStatus") == 0 || same(it["workOrderStatus"], i("workOrderStatus"))) }
            .reversed().map { order(it, this) }, this)
    }
    on("/api/crm/driver/checkCardHasUse") {
        val d = st.drivers.first { it["idNumber"] == s("idCard") }
        mapOf("driverId" to (d?.get("id") ?: 0), "hasUse" to (d != null), "idNumber" to s("idCard"), "driverName" to (d?.get("driverName") ?: ""),
            "updateByName" to sysName(d?.get("updateBy")), "updateTime" to d?.get("updateTime"))
    }
    on("/api/crm/driver/selectDriverPhoneListByPhoneId") {
        val p = st.phones[s("phoneId")] ?: fail("号码不存在")
        page(bound(st.driverPhones, "phoneId", p["id"]).mapNotNull { link ->
            st.drivers[link["driverId"]]?.let { driver(it, this) + mapOf("phone" to p["phone"], "phoneId" to p["id"]) }
        }, this)
    }

    // -- phones
    on("/api/crm/phone/selectPhoneList") { page(filter(mine(st.phones.rows, this).reversed().map(::phone), this), this) }
    on("/api/crm/phone/bdPhone") { bind(st.driverPhones, s("driverId"), "phoneId", (st.phones[s("phoneId")] ?: fail("号码不存在"))["id"], i("bdType") == 1, this) }
    on("/api/crm/phone/addPhone") {
        val number = s("phone")?.takeIf { it.matches(Regex("1\\d{10}")) } ?: fail("手机号格式不正确")
        val p = phoneRow(number, this)
        bind(st.driverPhones, s("driverId"), "phoneId", p["id"], true, this)
        p["id"]
    }
    on("/api/crm/phone/editPhone") {
        val p = st.phones[s("id")] ?: fail("号码不存在")
        s("remark")?.let { p["remark"] = it }; s("status")?.let { p["status"] = it }
        p["updateBy"] = by(this); p["updateTime"] = now()
    }
    on("/api/crm/phone/selectPhoneRetrievalList") {
        page(st.retrievals.where { same(it["phoneId"], l("phoneId")) }.reversed().map {
            mapOf("createByAvatar" to (st.sys(it["createBy"])?.get("avatar") ?: ""), "createByName" to sysName(it["createBy"]), "createTime" to it["createTime"], "wxFlag" to it["wxFlag"])
        }, this)
    }
    on("/api/crm/phone/selectDriverInfoList") {
        val d = driverOf(s("driverId"))
        page(st.driverPhones.where { same(it["driverId"], d["id"]) && (s("delFlag") == null || same(it["delFlag"], s("delFlag"))) }.mapNotNull { link ->
            st.phones[link["phoneId"]]?.let {
                phone(it) + mapOf("delFlag" to link["delFlag"], "driverId" to d["id"], "driverName" to d["driverName"], "idNumber" to d["idNumber"],
                    "updateTime" to link["updateTime"], "updateByName" to sysName(link["updateBy"]))
            }
        }, this)
    }
    on("/api/crm/phone/deletePhone") {
        val p = st.phones[s("phoneId")] ?: fail("号码不存在")
        if (!canDelete(this, p)) fail("没有删除权限")
        st.driverPhones.remove { same(it["phoneId"], p["id"]) }; st.retrievals.remove { same(it["phoneId"], p["id"]) }
        st.phones.remove { it === p }
    }
    on("/api/crm/phone/getPhoneInfo") {
        val p = st.phones[s("phoneId")] ?: fail("号码不存在")
        mapOf("id" to p["id"], "phone" to p["phone"], "remark" to p["remark"], "status" to (key(p["status"])?.toIntOrNull() ?: 0))
    }

    // -- platform accounts
    on("/api/crm/platform/checkDriverPlatformHasRepeat") {
        val others = st.ddps.where { !same(it["id"], s("id")) && same(it["platformId"], s("platformId")) }
        when {
            s("identificationNumber") != null && others.any { it["identificationNumber"] == s("identificationNumber") } ->
                mapOf("checkStatus" to 1, "checkMsg" to "该平台识别号已被使用")
            others.any { same(it["driverId"], l("driverId")) } -> mapOf("checkStatus" to 2, "checkMsg" to "该司机已有此平台账号")
            else -> mapOf("checkStatus" to 0, "checkMsg" to null)
        }
    }
    on("/api/crm/platform/selectPlatformGmvList") {
        page(st.gmvs.where { same(it["ddpId"], s("ddpId")) }.map {
            mapOf("ddpId" to key(it["ddpId"]), "driverId" to it["driverId"], "finishOrder" to it["finishOrder"], "id" to key(it["id"]), "income" to it["income"],
                "monthStr" to it["monthStr"], "onlineDays" to it["onlineDays"], "platformId" to it["platformId"], "updateByName" to sysName(it["updateBy"]), "updateTime" to it["updateTime"])
        }, this)
    }
    on("/api/crm/platform/selectDriverPlatformList") { page(filter(mine(st.ddps.rows, this).reversed().map(::ddp), this), this) }
    on("/api/crm/platform/selectTeamList") { st.teams.rows.map { mapOf("id" to key(it["id"]), "logo" to it["logo"], "teamName" to it["teamName"]) } }
    on("/api/crm/platform/selectPlatformList") { st.platforms.rows.map { mapOf("logo" to it["logo"], "platformId" to key(it["id"]), "platformName" to it["platformName"]) } }
    on("/api/crm/platform/selectDriverPlatfromList") { page(st.ddps.where { same(it["driverId"], l("driverId")) }.map(::ddp), this) }
    on("/api/crm/platform/saveDriverPlatform") {
        driverOf(s("driverId"))
        if (st.platforms[s("platformId")] == null && s("id") == null) fail("请选择平台")
        st.ddps.save(body, by(this))["id"]
    }
    on("/api/crm/platform/getDriverPlatformInfo") { ddp(st.ddps[s("ddpId")] ?: fail("平台账号不存在")) }
    on("/api/crm/platform/getPlatformDriverInfo") { driver(driverOf((st.ddps[s("ddpId")] ?: fail("平台账号不存在"))["driverId"]), this) }

    // -- vehicles
    on("/api/crm/car/saveCarInfo") {
        if (s("id") == null && s("licensePlateNumber") == null) fail("请输入车牌号")
        val c = st.cars.save(body.filterKeys { it != "driverId" }, by(this))
        s("driverId")?.let { bind(st.driverCars, it, "carId", c["id"], true, this) }
        mapOf("carId" to c["id"])
    }
    on("/api/crm/car/selectBrandList") { byLetter(st.brands.rows, "brandList") }
    on("/api/crm/car/selectCarList") {
        val cs = mine(st.cars.rows, this).filter { !b("hasLabel") || it["carLabelName"].toString().isNotEmpty() }
        page(filter(cs.reversed().map { car(it, this) }, this), this)
    }
    on("/api/crm/car/selectModelList") { byLetter(st.models.where { s("brandId") == null || same(it["brandId"], s("brandId")) }, "modelList") }
    on("/api/crm/car/checkLicensePlateNumberHasUse") {
        val c = st.cars.first { it["licensePlateNumber"] == s("licensePlateNumber") }
        mapOf("hasUse" to (c != null), "carId" to (c?.get("id") ?: 0), "licensePlateNumber" to s("licensePlateNumber"),
            "brandName" to (st.brands[c?.get("brandId")]?.get("brandName") ?: ""), "modelName" to (st.models[c?.get("modelId")]?.get("modelName") ?: ""))
    }
    on("/api/crm/car/bdCar") { bind(st.driverCars, s("driverId"), "carId", (st.cars[s("carId")] ?: fail("车辆不存在"))["id"], i("bdType") == 1, this) }
    on("/api/crm/car/getCarInfo") { car(st.cars[s("carId")] ?: fail("车辆不存在"), this) }
    on("/api/crm/car/selectCarDriverList") {
        page(bound(st.driverCars, "carId", l("carId")).mapNotNull { link ->
            st.drivers[link["driverId"]]?.let { driver(it, this) + mapOf("bdId" to key(link["id"]), "delFlag" to link["delFlag"]) }
        }, this)
    }
    on("/api/crm/car/deleteCarInfo") {
        val c = st.cars[s("carId")] ?: fail("车辆不存在")
        if (!canDelete(this, c)) fail("没有删除权限")
        st.driverCars.remove { same(it["carId"], c["id"]) }
        st.cars.remove { it === c }
    }

    // -- work orders (status 1 in progress, 4 suspended, 2 ended; flow types 0 created, 1 transferred, 2 ended, 3 restarted, 4 suspended)
    on("/api/crm/workorder/selectWorkorderList") {
        val me = by(this)
        val os = st.orders.rows.filter {
            when (i("searchType")) {
                1 -> key(it["workOrderStatus"]) == "1" && same(it["transfer"], me)
                2 -> key(it["workOrderStatus"]) == "4" && same(it["transfer"], me)
                3 -> same(it["createBy"], me)
                4 -> involved(it, this)
                else -> true
            }
        }
        page(filter(os.reversed().map { order(it, this) }, this), this)
    }
    on("/api/crm/workorder/selectWorkorderTypeList") { st.orderTypes.rows.map { mapOf("id" to key(it["id"]), "name" to it["name"]) } }
    on("/api/crm/workorder/saveWorkorder") {
        driverOf(s("driverId"))
        if (st.orderTypes[s("workOrderTypeId")] == null) fail("请选择工单类型")
        val transfer = staffId(s("transfer")) ?: key(by(this)) ?: fail("请选择跟踪人")
        if (st.sys(transfer) == null) fail("跟踪人不存在")
        // an id that names an order edits it: its status and flow stay
        val old = st.orders[s("id")]
        val o = st.orders.save(body + mapOf("transfer" to transfer, "workOrderStatus" to (s("workOrderStatus")?.let { l("workOrderStatus") } ?: old?.get("workOrderStatus") ?: 1L)), by(this))
        if (old == null) st.transfers.save(mapOf("workOrderId" to o["id"], "type" to 0L, "transfer" to transfer, "remark" to s("remark"),
            "imageFile" to s("imageFile"), "videoUrl" to s("videoUrl")), by(this))
        o["id"]
    }
    on("/api/crm/workorder/getWorkorderInfo") { order(orderOf(this), this) }
    on("/api/crm/workorder/deleteWorkorder") {
        val o = orderOf(this)
        if (!canDelete(this, o)) fail("没有删除权限")
        st.transfers.remove { same(it["workOrderId"], o["id"]) }
        st.orders.remove { it === o }
    }
    on("/api/crm/workorder/getDriverWorkorderStatistics") { counts(st.orders.where { same(it["driverId"], l("driverId")) }) }
    on("/api/crm/workorder/selectWorkorderTranferList") {
        val o = orderOf(this)
        mapOf("businessSegment" to o["businessSegment"], "workOrderStatus" to o["workOrderStatus"], "isCreateBy" to same(o["createBy"], by(this)),
            "createBy" to o["createBy"], "transfer" to o["transfer"], "hasDeletePermission" to canDelete(this, o),
            "workOrderTypeName" to st.orderTypes[o["workOrderTypeId"]]?.get("name"),
            "tranferList" to transfersOf(o["id"]).map {
                actors(it) + mapOf("id" to key(it["id"]), "tranferName" to sysName(it["transfer"]), "isMineCreate" to same(it["createBy"], by(this)),
                    "isMineTranfer" to same(it["transfer"], by(this)))
            })
    }
    on("/api/crm/workorder/getWorkorderStatistics") { mapOf("workOrderCount" to st.waitingOrders(me)) }
    on("/api/crm/workorder/getWorkorderIngStatistics") {
        val mineNow = st.orders.where { same(it["transfer"], by(this)) }
        counts(mineNow).plus("finishCount" to st.orders.count { key(it["workOrderStatus"]) == "2" && involved(it, this) })
    }
    on("/api/crm/workorder/operateWorkorder") {
        val o = orderOf(this)
        val status = key(o["workOrderStatus"])
        when (i("type")) {
            1 -> { val t = staffId(s("transfer")) ?: fail("请选择转交人"); if (st.sys(t) == null) fail("转交人不存在"); if (status == "2") fail("工单已结束"); o["transfer"] = t }
            2 -> { if (status == "2") fail("工单已结束"); o["workOrderStatus"] = 2L }
            3 -> { if (status != "2") fail("工单未结束"); o["workOrderStatus"] = 1L }
            4 -> { if (status == "2") fail("工单已结束"); o["workOrderStatus"] = if (status == "4") 1L else 4L }
            else -> fail("未知操作")
        }
        o["updateBy"] = by(this); o["updateTime"] = now()
        st.transfers.save(mapOf("workOrderId" to o["id"], "type" to l("type"), "transfer" to o["transfer"], "remark" to s("remark"),
            "imageFile" to s("imageFile"), "videoUrl" to s("videoUrl")), by(this))["id"]
    }
    on("/api/crm/workorder/getDriverInfoByWorkorderId") { driver(driverOf(orderOf(this)["driverId"]), this) }
}
