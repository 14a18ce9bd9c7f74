package app.di

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.logger.Level

/**
 * Builds a Koin application with the Android context and the Android logger attached.
 */
object KoinSetup {

    /**
     * Creates the application with the Android logger at INFO level.
     */
    @JvmStatic
    fun createKoin(context: Context): KoinApplication = createKoinWithLevel(context)

    /**
     * Creates the application with the given Android logger level.
     * Each call builds a new application.
     */
    @JvmStatic
    fun createKoinWithLevel(
        context: Context,
        androidLoggerLevel: Level = Level.INFO,
    ): KoinApplication {
        // The context is attached first, and the logger level is then applied to the application
        // that step returns.
        val koinApplication = KoinApplication.init().androidContext(context)

        // Attach the Android logger at the requested level.
        return koinApplication.androidLogger(androidLoggerLevel)
    }

}
