package app.di

import android.content.Context

/**
 * Builds a Koin application with the Android context and the Android logger attached.
 */
object KoinSetup {

    /**
     * Creates the application with the Android logger at INFO level.
     */
    @JvmStatic
    fun createKoin(context: Context): tm.b_2 = createKoinWithLevel(context)

    /**
     * Creates the application with the given Android logger level.
     * Each call builds a new application.
     */
    @JvmStatic
    fun createKoinWithLevel(
        context: Context,
        androidLoggerLevel: bn.b_2 = bn.b_2.INFO,
    ): tm.b_2 {
        // The context is attached first, and the logger level is then applied to the application
        // that step returns.
        val koinApplication = km.d_2.d(tm.b_2.c.a(), context)

        // Attach the Android logger at the requested level.
        return km.d_2.j(koinApplication, androidLoggerLevel)
    }

}
