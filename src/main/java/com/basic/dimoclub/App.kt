package com.basic.dimoclub

import ai.f_2
import an.i_2
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Process
import androidx.lifecycle.ViewModel
import cn.c_2
import com.ai.utils.download.DownloadFileViewModel
import com.basic.dimoclub.chat.util.ChatHelper
import com.basic.dimoclub.dao.LocationSearchHistoryDao
import com.basic.dimoclub.db.LocationSearchHistoryDatabase
import com.basic.dimoclub.net.ApiService
import com.basic.dimoclub.utils.TokenManager
import com.basic.dimoclub.viewmodel.LocationSearchViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import database.LocationDatabaseModule
import en.a_2
import hn.b_2
import java.io.File
import java.util.Locale
import km.e_2
import network.RetrofitClient
import pushalert.BackgroundAlert
import pushalert.PushAlertInitializer
import retrofit2.Retrofit
import t3.q_2
import t3.t_2
import uj.p_2

class App : Application() {

    private var startedActivityCount = 0

    companion object {
        @JvmStatic
        lateinit var instance: App
            private set

        lateinit var tokenManager: TokenManager

        @SuppressLint("UnsafeOptInUsageError")
        private var mediaCache: t_2? = null

        /**
         * Runs once when the companion is initialized, setting defaults for every
         * SmartRefreshLayout created afterwards.
         */
        init {
            SmartRefreshLayout.setDefaultRefreshInitializer { context, layout ->
                configureRefreshLayout(context, layout)
            }
        }

        /**
         * Applied to each refresh layout at creation through the default initializer.
         */
        private fun configureRefreshLayout(context: Context, layout: f_2) {
            layout.g0(100)
            layout.v0(false)
        }

        private fun provideRetrofit(scope: b_2, params: a_2): Retrofit {
            return RetrofitClient.createRetrofit()
        }

        private fun provideApiService(scope: b_2, params: a_2): ApiService {
            return RetrofitClient.createApiService()
        }

        private fun provideDownloadManager(scope: b_2, params: a_2): DownloadFileViewModel {
            val context = e_2.a(scope)
            return DownloadFileViewModel(context, RetrofitClient.createDownloadService())
        }

        private fun provideLocationSearchHistoryDatabase(scope: b_2, params: a_2): LocationSearchHistoryDatabase {
            val context = e_2.a(scope)
            return LocationDatabaseModule.provideDatabase(context)
        }

        private fun provideLocationSearchHistoryDao(scope: b_2, params: a_2): LocationSearchHistoryDao {
            // The database is resolved from the scope, so the database definition must be
            // registered in a loaded module.
            return LocationDatabaseModule.provideDao(scope.j(LocationSearchHistoryDatabase::class, null, null))
        }

        @SuppressLint("UnsafeOptInUsageError")
        fun createMediaCache(context: Context): t_2 {
            val file = File(context.cacheDir, "media_cache")
            // The L suffix keeps the size a Long: 100 * 1024 * 1024 = 104,857,600 bytes.
            val evictor = q_2(100L * 1024 * 1024) // 100 MB cache size
            val cacheSource = r3.f_2(context)
            return t_2(file, evictor, cacheSource)
        }

        // Registers the database and DAO as factory definitions in the root scope
        private fun defineDatabaseModule(module: c_2) {
            val rootScopeQualifier = gn.e_2.e.a()

            // Factory definition, so every resolution calls LocationDatabaseModule.provideDatabase
            // again.
            val databaseDefinition: p_2<b_2, a_2, LocationSearchHistoryDatabase> =
                { scope, params -> provideLocationSearchHistoryDatabase(scope, params) }
            val db = an.b_2(
                xm.b_2(
                    rootScopeQualifier,
                    LocationSearchHistoryDatabase::class,
                    null,
                    databaseDefinition,
                    xm.f_2.Factory,
                    emptyList()
                )
            )
            module.q(db)
            xm.g_2(module, db)

            val daoDefinition: p_2<b_2, a_2, LocationSearchHistoryDao> =
                { scope, params -> provideLocationSearchHistoryDao(scope, params) }
            val dao = an.b_2(
                xm.b_2(
                    rootScopeQualifier,
                    LocationSearchHistoryDao::class,
                    null,
                    daoDefinition,
                    xm.f_2.Factory,
                    emptyList()
                )
            )
            module.q(dao)
            xm.g_2(module, dao)
        }

        @SuppressLint("UnsafeOptInUsageError")
        fun getOrCreateMediaCache(context: Context): t_2 {
            // Second null check inside the lock stops two racing threads from each building a
            // cache over the same media_cache directory; applicationContext keeps the cache from
            // holding an Activity.
            return mediaCache ?: synchronized(this) {
                mediaCache ?: createMediaCache(context.applicationContext).also {
                    mediaCache = it
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // instance and tokenManager are lateinit, so they are assigned before the initializers
        // below in case any of them reads them.
        instance = this
        tokenManager = TokenManager(this)
        getOrCreateMediaCache(this)
        startKoin()
        ChatHelper.initialize(this)
        PushAlertInitializer.initialize(this)

        // The started-activity count is kept only in the main process; other processes never
        // trigger the background alert.
        if (isMainProcess()) {
            registerActivityCallbacks()
        }
    }

    fun registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // No implementation
            }

            override fun onActivityStarted(activity: Activity) {
                startedActivityCount++
            }

            override fun onActivityResumed(activity: Activity) {
                // No implementation
            }

            override fun onActivityPaused(activity: Activity) {
                // No implementation
            }

            // Only the start/stop pair moves the count, so it reaches 0 exactly when no activity
            // of this process is started.
            override fun onActivityStopped(activity: Activity) {
                startedActivityCount--
                // Last started activity stopped: the app went to the background
                if (startedActivityCount == 0 && Build.MANUFACTURER.lowercase(Locale.ROOT).contains("xiaomi")) {
                    BackgroundAlert.trigger()
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                // No implementation
            }

            override fun onActivityDestroyed(activity: Activity) {
                // No implementation
            }
        })
    }

    fun isMainProcess(): Boolean {
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // A null process list is treated as empty, so isMainProcess returns false and no lifecycle
        // callbacks are registered.
        val runningProcesses = manager.runningAppProcesses ?: emptyList()
        val myPackage = packageName
        val myPid = Process.myPid()

        // The main process is the one whose process name equals the package name; secondary
        // processes get a suffixed name.
        return runningProcesses.any { it.pid == myPid && myPackage == it.processName }
    }

    fun createAppModule(): c_2 {
        return jn.e_2.b(false) { module: c_2 ->
            val rootScopeQualifier = gn.e_2.e.a()

            // Retrofit and ApiService are Singleton definitions: built on first request and then
            // shared.
            val retrofitDefinition: p_2<b_2, a_2, Retrofit> =
                { scope, params -> provideRetrofit(scope, params) }
            val retrofitModule = i_2(
                xm.b_2(
                    rootScopeQualifier,
                    Retrofit::class,
                    null,
                    retrofitDefinition,
                    xm.f_2.Singleton,
                    emptyList()
                )
            )
            module.q(retrofitModule)
            if (module.m()) {
                module.v(retrofitModule)
            }
            xm.g_2(module, retrofitModule)

            val apiServiceDefinition: p_2<b_2, a_2, ApiService> =
                { scope, params -> provideApiService(scope, params) }
            val apiServiceModule = i_2(
                xm.b_2(
                    rootScopeQualifier,
                    ApiService::class,
                    null,
                    apiServiceDefinition,
                    xm.f_2.Singleton,
                    emptyList()
                )
            )
            module.q(apiServiceModule)
            if (module.m()) {
                module.v(apiServiceModule)
            }
            xm.g_2(module, apiServiceModule)

            // Factory definition: each resolution builds a new LocationSearchViewModel through
            // DatabaseViewModelFactory.
            val searchViewModel = an.b_2(
                xm.b_2(
                    rootScopeQualifier,
                    LocationSearchViewModel::class,
                    null,
                    DatabaseViewModelFactory(),
                    xm.f_2.Factory,
                    emptyList()
                )
            )
            module.q(searchViewModel)
            dn.d_2.g(xm.g_2(module, searchViewModel), null)

            // Factory definition: every resolution gets its own DownloadFileViewModel with a new
            // download service.
            val downloadDefinition: p_2<b_2, a_2, DownloadFileViewModel> =
                { scope, params -> provideDownloadManager(scope, params) }
            val downloadManagerModule = an.b_2(
                xm.b_2(
                    rootScopeQualifier,
                    DownloadFileViewModel::class,
                    null,
                    downloadDefinition,
                    xm.f_2.Factory,
                    emptyList()
                )
            )
            module.q(downloadManagerModule)
            xm.g_2(module, downloadManagerModule)
        }
    }

    fun createDatabaseModule(): c_2 {
        return jn.e_2.b(false, ::defineDatabaseModule)
    }

    fun startKoin(): tm.b_2 {
        return wm.a_2.e { koinApplication: tm.b_2 ->
            km.d_2.d(koinApplication, this@App)
            // Both modules are loaded in one call; the DAO and LocationSearchViewModel need the
            // database definition from createDatabaseModule.
            koinApplication.i(createDatabaseModule(), createAppModule())
        }
    }

    // Builds LocationSearchViewModel with the database resolved from the scope
    class DatabaseViewModelFactory : p_2<b_2, a_2, ViewModel> {
        /**
         * params is not read; the database is the only dependency.
         */
        override fun invoke(scope: b_2, params: a_2): ViewModel {
            // Resolved on every invoke, since LocationSearchViewModel is a factory definition.
            val database: LocationSearchHistoryDatabase = scope.j(LocationSearchHistoryDatabase::class, null, null)
            return LocationSearchViewModel(database)
        }
    }
}
