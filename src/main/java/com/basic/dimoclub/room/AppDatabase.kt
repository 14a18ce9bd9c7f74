/*
 * Builds one shared Room database file holding nine entity tables and hands out a Room-generated
 * DAO for each area. `getDatabase` creates the instance lazily under a lock and then reuses it.
 * Every time Room opens the file, `OpenCallback` starts a background job on the IO dispatcher.
 * That job fills each of the five tag config tables with a fixed default list, but only if the
 * table has no rows. Nobody waits for that job, so the first queries after an open can run before
 * the defaults exist.
 */
package com.basic.dimoclub.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.basic.dimoclub.dao.DeadLetterDao
import com.basic.dimoclub.dao.DriverTagConfigDao
import com.basic.dimoclub.dao.HomeChannelSummaryDao
import com.basic.dimoclub.dao.HomeMessageDao
import com.basic.dimoclub.dao.PhoneTagConfigDao
import com.basic.dimoclub.dao.PlatFormTagConfigDao
import com.basic.dimoclub.dao.VehicleTagConfigDao
import com.basic.dimoclub.dao.WorkOrderCountDao
import com.basic.dimoclub.dao.WorkOrderTagConfigDao
import com.basic.dimoclub.model.DeadLetter
import com.basic.dimoclub.model.DriverTagConfig
import com.basic.dimoclub.model.HomeChannelListItem
import com.basic.dimoclub.model.HomeChannelSummary
import com.basic.dimoclub.model.PhoneTagConfig
import com.basic.dimoclub.model.PlatFormTagConfig
import com.basic.dimoclub.model.VehicleTagConfig
import com.basic.dimoclub.model.WorkOrderCount
import com.basic.dimoclub.model.WorkOrderTagConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Room records a hash of this schema. Changing any listed entity without raising `version` and
 * providing a migration makes opening an existing `dimo.db` fail.
 */
@Database(
    entities = [
        HomeChannelListItem::class,
        HomeChannelSummary::class,
        WorkOrderCount::class,
        DeadLetter::class,
        DriverTagConfig::class,
        VehicleTagConfig::class,
        WorkOrderTagConfig::class,
        PhoneTagConfig::class,
        PlatFormTagConfig::class
    ], version = 1
)
/**
 * Room generates the concrete subclass at build time. Callers never instantiate it and reach the
 * tables only through the abstract DAO getters below.
 */
abstract class AppDatabase : RoomDatabase() {

    /**
     * Room implements each abstract getter. Repeated calls on the same database are served by
     * Room, so callers need not cache the DAO themselves.
     */
    abstract fun getHomeChannelListDao(): HomeMessageDao

    abstract fun getDriverTagConfigDao(): DriverTagConfigDao

    abstract fun getWorkOrderCountDao(): WorkOrderCountDao

    abstract fun getHomeChannelSummaryDao(): HomeChannelSummaryDao

    abstract fun getPhoneTagConfigDao(): PhoneTagConfigDao

    abstract fun getPlatFormTagConfigDao(): PlatFormTagConfigDao

    abstract fun getVehicleTagConfigDao(): VehicleTagConfigDao

    abstract fun getDeadLetterDao(): DeadLetterDao

    abstract fun getWorkOrderTagConfigDao(): WorkOrderTagConfigDao

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase?=null

        /**
         * Double-checked locking. The first `INSTANCE` read skips the lock once the database
         * exists. The second read inside `synchronized` stops two threads that both saw null from
         * each building an instance. Passing `applicationContext` keeps the singleton from holding
         * on to an Activity.
         */
        fun getDatabase(ctx: Context): AppDatabase {
            return INSTANCE ?: synchronized(this) {
                // `build()` does not open the file. Room opens it on the first query, so
                // `INSTANCE` is assigned by `also` before `onOpen` can run, and the callback
                // relies on that.
                INSTANCE ?: Room.databaseBuilder(
                    ctx.applicationContext,
                    AppDatabase::class.java,
                    "dimo.db"
                )
                    .addCallback(OpenCallback())
                    .build().also { INSTANCE = it }
            }
        }

        /**
         * `onOpen` fires on every open of the database, not only when the file is first created.
         * That is why seeding checks each table for emptiness instead of living in `onCreate`.
         */
        private class OpenCallback : RoomDatabase.Callback() {

            override fun onOpen(db: SupportSQLiteDatabase) {
                super.onOpen(db)
                // If no instance has been published yet, seeding is skipped for this open. The
                // next open checks the tables again.
                val database = INSTANCE ?: return
                // Moves the DAO calls out of the open that is in progress and onto the IO
                // dispatcher. The new scope belongs to no lifecycle, so the job is neither awaited
                // nor cancelled by anything here.
                CoroutineScope(Dispatchers.IO).launch {
                    prefillTagConfigs(database)
                }
            }

            // Seeds each tag config table with its defaults when it is empty
            private suspend fun prefillTagConfigs(database: AppDatabase) {
                // All five tables are counted before any insert. Each count is the size of the
                // full list the DAO returns, so an empty table gives 0.
                val driverCount =
                    database.getDriverTagConfigDao().getDriverTagNames().size
                val vehicleCount =
                    database.getVehicleTagConfigDao().getVehicleTagNames().size
                val workOrderCount =
                    database.getWorkOrderTagConfigDao().getWorkOrderTagNames().size
                val platformCount =
                    database.getPlatFormTagConfigDao().getPlatFormTagNames().size
                val phoneCount =
                    database.getPhoneTagConfigDao().getPhoneTagNames().size

                // Each table is judged on its own. A table with even one row keeps its contents
                // unchanged, so a deleted default is never restored while other rows remain. For
                // example, a driver table with 3 rows and an empty phone table seeds only the
                // phone defaults.
                if (driverCount == 0) {
                    // In this list only the first entry, `driverName`, passes true as the fourth
                    // argument. The fifth argument repeats: `licenseNo` and `quasiDrivingVehicle`
                    // both use 14. The operator string is a comma-separated list. Date and time
                    // entries mostly carry the six-operator set, `cardBeginTime` being the one
                    // date entry limited to eq and like.
                    database.getDriverTagConfigDao().insertDriverTagConfigs(
                        listOf(
                            DriverTagConfig(0L, "司机姓名","driverName",true,0,true,true,false,"eq,like",null,"string",null),
                            DriverTagConfig(0L, "身份证号","idNumber",false,6,true,true,false,"eq,like",null,"string",null),
                            DriverTagConfig(0L, "身份证有效期止","cardEndTime",false,2,true,false,false,"eq,like,gt,ge,lt,le",null,"date",null),
                            DriverTagConfig(0L, "ID","id",false,3,true,false,false,"eq,like",null,"string",null),
                            DriverTagConfig(0L, "所在城市","areaName",false,4,true,true,false,"eq,like",null,"string",null),
                            DriverTagConfig(0L, "标签","driverLabelName",false,5,true,true,false,"eq",null,"string",null),
                            DriverTagConfig(0L, "更新时间","updateTime",false,24,true,true,false,"eq,like,gt,ge,lt,le",null,"time",null),
                            DriverTagConfig(0L, "创建时间","createTime",false,21,true,false,false,"eq,like,gt,ge,lt,le",null,"time",null),
                            DriverTagConfig(0L, "创建人","createBy",false,22,true,false,false,"eq",null,"string",null),
                            DriverTagConfig(0L, "更新人","updateBy",false,23,true,true,false,"eq",null,"string",null),
                            DriverTagConfig(0L, "户口地址","accountAddress",false,9,true,false,false,"eq,like",null,"string",null),
                            DriverTagConfig(0L, "民族","nation",false,10,true,false,false,"eq,like",null,"string",null),
                            DriverTagConfig(0L, "出生年月","birthDate",false,11,true,false,false,"eq,like,gt,ge,lt,le",null,"date",null),
                            DriverTagConfig(0L, "身份证有效期起","cardBeginTime",false,12,true,false,false,"eq,like",null,"date",null),
                            DriverTagConfig(0L, "发证机关","licenceIssuing",false,13,true,false,false,"eq,like",null,"string",null),
                            DriverTagConfig(0L, "驾驶证号","licenseNo",false,14,true,false,false,"eq,like",null,"string",null),
                            DriverTagConfig(0L, "准驾车型","quasiDrivingVehicle",false,14,true,false,false,"eq",null,"string",null),
                            DriverTagConfig(0L, "首次领证日期","firstReviceDate",false,15,true,false,false,"eq,like,gt,ge,lt,le",null,"date",null),
                            DriverTagConfig(0L, "驾驶证有效期起","licenseBeginTime",false,16,true,false,false,"eq,like,gt,ge,lt,le",null,"date",null),
                            DriverTagConfig(0L, "驾驶证有效期止","licenseEndTime",false,17,true,false,false,"eq,like,gt,ge,lt,le",null,"date",null),
                            DriverTagConfig(0L, "人证核验","personLlicenseFlag",false,18,true,false,false,"eq",null,"string",null),
                            DriverTagConfig(0L, "人证编号","personLicenseNo",false,19,true,false,false,"eq,like",null,"string",null),
                        )
                    )
                }

                // The vehicle defaults follow the same rule: inserted only when the table returned
                // no names.
                if (vehicleCount == 0) {
                    // Only `licensePlateNumber` passes true as the fourth argument here. The
                    // fifth-argument values are not contiguous: they jump from 18 to 22 and from
                    // 26 to 32, and 4, 8, 19–21, 23, 24 and 27 are unused.
                    database.getVehicleTagConfigDao().insertVehicleTagConfigs(
                        listOf(
                            VehicleTagConfig(0L,"车牌号","licensePlateNumber",true,0,true,true,false,"eq,like",null,"string",null),
                            VehicleTagConfig(0L,"使用性质","useNature",false,1,true,false,false,"eq",null,"string",null),
                            VehicleTagConfig(0L,"车辆品牌","brandName",false,2,true,true,false,"eq,like",null,"string",null),
                            VehicleTagConfig(0L,"车系","modelName",false,3,true,true,false,"eq,like",null,"string",null),
                            VehicleTagConfig(0L,"更新时间","updateTime",false,32,true,true,false,"eq,like,gt,ge,lt,le",null,"time",null),
                            VehicleTagConfig(0L,"车辆颜色","carColor",false,5,true,false,false,"eq",null,"string",null),
                            VehicleTagConfig(0L,"标签","carLabelName",false,26,true,false,false,"eq",null,"string",null),
                            VehicleTagConfig(0L,"ID","id",false,6,true,false,false,"eq,like",null,"string",null),
                            VehicleTagConfig(0L,"车辆所有人","owner",false,7,true,false,false,"eq,like",null,"string",null),
                            VehicleTagConfig(0L,"是否认证","licenseFlag",false,25,true,false,false,"eq",null,"string",null),
                            VehicleTagConfig(0L,"车证地址","address",false,9,true,false,false,"eq,like",null,"string",null),
                            VehicleTagConfig(0L,"发证时间","fzTime",false,10,true,false,false,"eq,like,gt,ge,lt,le",null,"date",null),
                            VehicleTagConfig(0L,"创建时间","createTime",false,11,true,false,false,"eq,like,gt,ge,lt,le",null,"time",null),
                            VehicleTagConfig(0L,"创建人","createBy",false,22,true,false,false,"eq",null,"string",null),
                            VehicleTagConfig(0L,"更新人","updateBy",false,31,true,true,false,"eq",null,"string",null),
                            VehicleTagConfig(0L,"注册日期","registrationTime",false,12,true,false,false,"eq,like,gt,ge,lt,le",null,"date",null),
                            VehicleTagConfig(0L,"发动机号","engineNumber",false,13,true,false,false,"eq,like",null,"string",null),
                            VehicleTagConfig(0L,"车牌颜色","plateColor",false,14,true,false,false,"eq",null,"string",null),
                            VehicleTagConfig(0L,"vin","vin",false,15,true,false,false,"eq,like",null,"string",null),
                            VehicleTagConfig(0L,"vin发证日期","vinFzTime",false,16,true,false,false,"eq,like,gt,ge,lt,le",null,"date",null),
                            VehicleTagConfig(0L,"vin检验日期","vinCheckTime",false,17,true,false,false,"eq,like,gt,ge,lt,le",null,"date",null),
                            VehicleTagConfig(0L,"厂家品牌型号","modelNo",false,18,true,false,false,"eq,like",null,"string",null),
                            VehicleTagConfig(0L,"运输证字号","transportLicenseNo",false,28,true,false,false,"eq,like",null,"string",null),
                            VehicleTagConfig(0L,"车证生效日期","effectTime",false,29,true,false,false,"eq,like,gt,ge,lt,le",null,"date",null),
                            VehicleTagConfig(0L,"车证失效日期","invalidTime",false,30,true,false,false,"eq,like,gt,ge,lt,le",null,"date",null),
                        )
                    )
                }

                // The work order defaults are inserted only when that table is empty, regardless
                // of what the other tag tables hold.
                if (workOrderCount == 0) {
                    // Two entries, `businessSegment` and `workOrderTypeName`, pass true as the
                    // fourth argument. `driverName` and `updateTime` share 14 as the fifth
                    // argument. Every entry ends with the same three trailing values, null, a type
                    // string and null.
                    database.getWorkOrderTagConfigDao().insertWorkOrderTagConfigs(
                        listOf(
                            WorkOrderTagConfig(0L,"业务板块","businessSegment",true,0,true,true,false,"eq",null,"string",null),
                            WorkOrderTagConfig(0L,"工单类型","workOrderTypeName",true,1,true,true,false,"eq",null,"string",null),
                            WorkOrderTagConfig(0L,"工单状态","workOrderStatus",false,2,true,true,false,"eq",null,"string",null),
                            WorkOrderTagConfig(0L,"司机姓名","driverName",false,14,true,false,false,"eq,like",null,"string",null),
                            WorkOrderTagConfig(0L,"转交人","currTransfer",false,3,true,false,false,"eq",null,"string",null),
                            WorkOrderTagConfig(0L,"当前跟踪人","transfer",false,4,true,false,false,"eq",null,"string",null),
                            WorkOrderTagConfig(0L,"更新时间","updateTime",false,14,true,true,false,"eq,like,gt,ge,lt,le",null,"time",null),
                            WorkOrderTagConfig(0L,"司机城市","areaName",false,5,true,false,false,"eq,like",null,"string",null),
                            WorkOrderTagConfig(0L,"车牌号","licensePlateNumber",false,7,true,false,false,"eq,like",null,"string",null),
                            WorkOrderTagConfig(0L,"创建人","createBy",false,9,true,false,false,"eq",null,"string",null),
                            WorkOrderTagConfig(0L,"备注","remark",false,10,true,false,false,"eq,like",null,"string",null),
                            WorkOrderTagConfig(0L,"创建时间","createTime",false,11,true,false,false,"eq,like,gt,ge,lt,le",null,"time",null),
                            WorkOrderTagConfig(0L,"司机标签","driverLabelName",false,12,true,false,false,"eq",null,"string",null),
                            WorkOrderTagConfig(0L,"更新人","updateBy",false,13,true,true,false,"eq",null,"string",null),
                        )
                    )
                }

                // The platform defaults are inserted only when the platform table returned no
                // names.
                if (platformCount == 0) {
                    // `platformId` and `driverName` pass true as the fourth argument. `regTime`
                    // uses the type string "data" rather than "date", so code that branches on the
                    // exact type string treats it differently from the date fields in the other
                    // lists.
                    database.getPlatFormTagConfigDao().insertPlatFormTagConfigs(
                        listOf(
                            PlatFormTagConfig(0L, "平台名称","platformId",true,0,true,true,false,"eq",null,"string",null),
                            PlatFormTagConfig(0L, "司机姓名","driverName",true,1,true,true,false,"eq,like",null,"string",null),
                            PlatFormTagConfig(0L, "所属队长","leaderId",false,2,true,true,false,"eq",null,"string",null),
                            PlatFormTagConfig(0L, "车队名称","teamId",false,4,true,false,false,"eq",null,"string",null),
                            PlatFormTagConfig(0L, "更新人","updateBy",false,14,true,true,false,"eq",null,"string",null),
                            PlatFormTagConfig(0L, "注册时间","regTime",false,6,true,false,false,"eq,like,gt,ge,lt,le",null,"data",null),
                            PlatFormTagConfig(0L, "更新时间","updateTime",false,15,true,true,false,"eq,like,gt,ge,lt,le",null,"time",null),
                            PlatFormTagConfig(0L, "创建时间","createTime",false,12,true,false,false,"eq,like,gt,ge,lt,le",null,"time",null),
                            PlatFormTagConfig(0L, "备注","remark",false,8,true,false,false,"eq,like",null,"string",null),
                            PlatFormTagConfig(0L, "司机ID","driverId",false,9,true,false,false,"eq,like",null,"string",null),
                            PlatFormTagConfig(0L, "状态","currentStatus",false,10,true,false,false,"eq",null,"string",null),
                            PlatFormTagConfig(0L, "创建人","createBy",false,11,true,false,false,"eq",null,"string",null),
                            PlatFormTagConfig(0L, "识别号","identificationNumber",false,3,true,true,false,"eq,like",null,"string",null),
                        )
                    )
                }

                // The phone table is the last one checked. Because each insert runs in sequence
                // inside the same coroutine, a failure in an earlier insert ends the job before
                // this one runs.
                if (phoneCount == 0) {
                    // Only `phone` passes true as the fourth argument in this list. Both of its
                    // time fields, `updateTime` and `createTime`, carry the six-operator string,
                    // while the string fields use eq or eq,like.
                    database.getPhoneTagConfigDao().insertPhoneTagConfigs(
                        listOf(
                            PhoneTagConfig(0L,"手机号","phone",true,0,true,true,false,"eq,like",null,"string",null),
                            PhoneTagConfig(0L,"号码状态","status",false,2,true,false,false,"eq",null,"string",null),
                            PhoneTagConfig(0L,"微信检索","wxFlag",false,3,true,true,false,"eq",null,"string",null),
                            PhoneTagConfig(0L,"备注","remark",false,14,true,true,false,"eq,like",null,"string",null),
                            PhoneTagConfig(0L,"更新人","updateBy",false,12,true,true,false,"eq",null,"string",null),
                            PhoneTagConfig(0L,"ID","id",false,6,true,false,false,"eq,like",null,"string",null),
                            PhoneTagConfig(0L,"司机ID","driverId",false,8,true,false,false,"eq,like",null,"string",null),
                            PhoneTagConfig(0L,"更新时间","updateTime",false,13,true,true,false,"eq,like,gt,ge,lt,le",null,"time",null),
                            PhoneTagConfig(0L,"创建人","createBy",false,9,true,false,false,"eq",null,"string",null),
                            PhoneTagConfig(0L,"创建时间","createTime",false,11,true,false,false,"eq,like,gt,ge,lt,le",null,"time",null))
                    )
                }
            }
        }
    }

}
