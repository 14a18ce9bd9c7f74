/*
 * Sets up process-wide services when the application starts: a shared token store, one media
 * cache, a Koin container, chat and push setup, and, in the main process only, a counter of
 * started activities that can fire a background alert. The companion object holds the state other
 * code reaches statically (the App instance, the token store, the cache) and the provider
 * functions Koin calls. The Koin modules are built by hand from bean definitions, each of which
 * routes a request for a type to one of those providers. onCreate fixes the order: instance and
 * token store first, then the cache, then Koin, then the chat and push helpers.
 */
@file:OptIn(KoinInternalApi::class)

package com.basic.dimoclub

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Process
import androidx.lifecycle.ViewModel
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import com.ai.utils.download.DownloadFileViewModel
import com.basic.dimoclub.chat.util.ChatHelper
import com.basic.dimoclub.dao.LocationSearchHistoryDao
import com.basic.dimoclub.model.OrganizationInfo
import com.basic.dimoclub.model.UserInfoData
import com.basic.dimoclub.db.LocationSearchHistoryDatabase
import com.basic.dimoclub.net.ApiService
import com.basic.dimoclub.utils.TokenManager
import com.basic.dimoclub.viewmodel.LocationSearchViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import database.LocationDatabaseModule
import java.io.File
import java.util.Locale
import network.RetrofitClient
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import pushalert.BackgroundAlert
import pushalert.PushAlertInitializer
import retrofit2.Retrofit

class App : Application() {

    /**
     * Counts started minus stopped activities and is changed only by the callbacks registered in
     * the main process; zero means no activity of the app is started.
     */
    private var startedActivityCount = 0

    companion object {
        /**
         * Set first in onCreate, so later startup code can read it; reading it before that throws
         * because it is lateinit.
         */
        @JvmStatic
        lateinit var instance: App
            private set

        /**
         * Created in onCreate; every session getter on App reads through it, so calling one
         * earlier throws an uninitialized-property error.
         */
        lateinit var tokenManager: TokenManager

        /** The app's event bus: screens post and hear state changes (the organisation chosen …) on it. */
        fun getBus(): org.greenrobot.eventbus.EventBus = org.greenrobot.eventbus.EventBus.getDefault()

        /**
         * Shared by all callers of getOrCreateMediaCache and written only inside its lock.
         */
        @SuppressLint("UnsafeOptInUsageError")
        private var mediaCache: SimpleCache? = null

        /**
         * Runs as the companion is initialised, before any App instance exists, so the default is
         * in place before any refresh layout is built.
         */
        init {
            SmartRefreshLayout.setDefaultRefreshInitializer { context, layout ->
                configureRefreshLayout(context, layout)
            }
        }

        private fun configureRefreshLayout(context: Context, layout: RefreshLayout) {
            // Every refresh layout created after registration starts with a 100 ms rebound and
            // with load-more switched off.
            layout.setReboundDuration(100)
            layout.setEnableLoadMore(false)
        }

        private fun provideRetrofit(scope: Scope, params: ParametersHolder): Retrofit {
            return RetrofitClient.createRetrofit()
        }

        /**
         * Scope and parameters are ignored, and the Retrofit registered here and the one behind
         * ApiService come from separate RetrofitClient calls, so ApiService is not built from the
         * registered Retrofit.
         */
        private fun provideApiService(scope: Scope, params: ParametersHolder): ApiService {
            return RetrofitClient.createApiService()
        }

        /**
         * Each resolution builds a new DownloadFileViewModel with the application context, never
         * an activity, and a new download service from RetrofitClient.
         */
        private fun provideDownloadManager(scope: Scope, params: ParametersHolder): DownloadFileViewModel {
            val context = scope.androidApplication()
            return DownloadFileViewModel(context, RetrofitClient.createDownloadService())
        }

        private fun provideLocationSearchHistoryDatabase(scope: Scope, params: ParametersHolder): LocationSearchHistoryDatabase {
            val context = scope.androidApplication()
            return LocationDatabaseModule.provideDatabase(context)
        }

        /**
         * Resolves the database from the same scope by type with no qualifier; because the
         * database is a factory definition, its provider runs again for each DAO resolved.
         */
        private fun provideLocationSearchHistoryDao(scope: Scope, params: ParametersHolder): LocationSearchHistoryDao {
            return LocationDatabaseModule.provideDao(scope.get(LocationSearchHistoryDatabase::class, null, null))
        }

        @SuppressLint("UnsafeOptInUsageError")
        fun createMediaCache(context: Context): SimpleCache {
            // The cache sits under the app cache directory, and the evictor removes least recently
            // used content once the total passes the limit.
            val file = File(context.cacheDir, "media_cache")
            val evictor = LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024) // 100 MB cache size
            // The cache index is kept in its own database provider.
            val cacheSource = StandaloneDatabaseProvider(context)
            return SimpleCache(file, evictor, cacheSource)
        }

        // Registers the database and DAO as factory definitions in the root scope
        private fun defineDatabaseModule(module: Module) {
            // Definitions tagged with this qualifier belong to Koin's root scope, so they resolve
            // from the global container.
            val rootScopeQualifier = named("_root_")

            val databaseDefinition: Function2<Scope, ParametersHolder, LocationSearchHistoryDatabase> =
                { scope, params -> provideLocationSearchHistoryDatabase(scope, params) }
            // Factory kind: the provider runs on every get, unlike the singletons in
            // createAppModule.
            val db = FactoryInstanceFactory(
                BeanDefinition(
                    rootScopeQualifier,
                    LocationSearchHistoryDatabase::class,
                    null,
                    databaseDefinition,
                    Kind.Factory,
                    emptyList()
                )
            )
            // Indexing by primary type is what lets
            // scope.get(LocationSearchHistoryDatabase::class) find this factory.
            module.indexPrimaryType(db)
            KoinDefinition(module, db)

            val daoDefinition: Function2<Scope, ParametersHolder, LocationSearchHistoryDao> =
                { scope, params -> provideLocationSearchHistoryDao(scope, params) }
            val dao = FactoryInstanceFactory(
                BeanDefinition(
                    rootScopeQualifier,
                    LocationSearchHistoryDao::class,
                    null,
                    daoDefinition,
                    Kind.Factory,
                    emptyList()
                )
            )
            module.indexPrimaryType(dao)
            KoinDefinition(module, dao)
        }

        @SuppressLint("UnsafeOptInUsageError")
        fun getOrCreateMediaCache(context: Context): SimpleCache {
            // Double-checked: the unlocked read serves the common case, and the second check
            // inside the lock keeps two threads that both saw null from building two caches on one
            // folder, which SimpleCache does not allow.
            return mediaCache ?: synchronized(this) {
                // Using applicationContext keeps the cache from holding on to whatever context the
                // first caller passed.
                mediaCache ?: createMediaCache(context.applicationContext).also {
                    mediaCache = it
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        tokenManager = TokenManager(this)
        // Built eagerly here; later calls return this same instance.
        getOrCreateMediaCache(this)
        startKoin()
        ChatHelper.initialize(this)
        PushAlertInitializer.initialize(this)

        // onCreate runs in every process of the app; only the main process counts activities, and
        // if the process list is unavailable the callbacks are not registered.
        if (isMainProcess()) {
            registerActivityCallbacks()
        }
    }

    fun getToken(): String? = tokenManager.getAuthToken()

    /**
     * Read from the token store on every access, not cached.
     */
    val userId: Long get() = tokenManager.getUserId()

    fun getUserInfo(): UserInfoData? = tokenManager.getUserInfo()

    fun getOrganizationInfo(): OrganizationInfo? = tokenManager.getOrgInfo()

    fun setOrganizationInfo(organizationInfo: OrganizationInfo) = tokenManager.setOrgInfo(organizationInfo)

    /**
     * Drops the saved session: token, user, organisation and IM token.
     */
    fun clearLoginInfo() = tokenManager.clearAll()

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

            // Android starts the next activity before stopping the previous one, so moving from A
            // to B goes 1 to 2 to 1 and never reaches zero; pressing Home with one activity open
            // goes 1 to 0 and, on that one maker's devices only, fires the alert.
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
        val runningProcesses = manager.runningAppProcesses ?: emptyList()
        val myPackage = packageName
        val myPid = Process.myPid()

        // The main process is the one whose name equals the package name; a process with any other
        // name gives false.
        return runningProcesses.any { it.pid == myPid && myPackage == it.processName }
    }

    fun createAppModule(): Module {
        // Passing false means no definition is created when Koin starts; each is built on its
        // first resolution.
        return module(false) {
            val module = this
            val rootScopeQualifier = named("_root_")

            val retrofitDefinition: Function2<Scope, ParametersHolder, Retrofit> =
                { scope, params -> provideRetrofit(scope, params) }
            // Singleton kind: one Retrofit for the life of the Koin container.
            val retrofitModule = SingleInstanceFactory(
                BeanDefinition(
                    rootScopeQualifier,
                    Retrofit::class,
                    null,
                    retrofitDefinition,
                    Kind.Singleton,
                    emptyList()
                )
            )
            module.indexPrimaryType(retrofitModule)
            KoinDefinition(module, retrofitModule)

            val apiServiceDefinition: Function2<Scope, ParametersHolder, ApiService> =
                { scope, params -> provideApiService(scope, params) }
            val apiServiceModule = SingleInstanceFactory(
                BeanDefinition(
                    rootScopeQualifier,
                    ApiService::class,
                    null,
                    apiServiceDefinition,
                    Kind.Singleton,
                    emptyList()
                )
            )
            module.indexPrimaryType(apiServiceModule)
            KoinDefinition(module, apiServiceModule)

            // Uses a class instance as its provider instead of a lambda; as a factory, each
            // request builds a new LocationSearchViewModel over a database resolved at that
            // moment.
            val searchViewModel = FactoryInstanceFactory(
                BeanDefinition(
                    rootScopeQualifier,
                    LocationSearchViewModel::class,
                    null,
                    DatabaseViewModelFactory(),
                    Kind.Factory,
                    emptyList()
                )
            )
            module.indexPrimaryType(searchViewModel)
            KoinDefinition(module, searchViewModel).onOptions()

            val downloadDefinition: Function2<Scope, ParametersHolder, DownloadFileViewModel> =
                { scope, params -> provideDownloadManager(scope, params) }
            val downloadManagerModule = FactoryInstanceFactory(
                BeanDefinition(
                    rootScopeQualifier,
                    DownloadFileViewModel::class,
                    null,
                    downloadDefinition,
                    Kind.Factory,
                    emptyList()
                )
            )
            module.indexPrimaryType(downloadManagerModule)
            KoinDefinition(module, downloadManagerModule)
        }
    }

    fun createDatabaseModule(): Module {
        // Keeps the database and DAO definitions in their own module, built by the helper in the
        // companion.
        return module(false) { defineDatabaseModule(this) }
    }

    /**
     * Must run once per process, since starting a second global Koin context throws; onCreate is
     * its only caller here.
     */
    fun startKoin(): KoinApplication {
        return org.koin.core.context.startKoin {
            val koinApplication = this
            koinApplication.androidContext(this@App)
            // Both modules are loaded before anything resolves, so the database factory reaches
            // the view model and DAO whatever the list order.
            koinApplication.modules(createDatabaseModule(), createAppModule())
        }
    }

    // Builds LocationSearchViewModel with the database resolved from the scope
    class DatabaseViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
        /**
         * Ignores any parameters passed at resolution; the database comes only from the scope,
         * looked up by type without a qualifier.
         */
        override fun invoke(scope: Scope, params: ParametersHolder): ViewModel {
            val database: LocationSearchHistoryDatabase = scope.get(LocationSearchHistoryDatabase::class, null, null)
            return LocationSearchViewModel(database)
        }
    }
}
