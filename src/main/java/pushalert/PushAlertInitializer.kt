package pushalert

import android.app.Application

/**
 * Sets up push notifications once at start.
 */
object PushAlertInitializer {

    lateinit var application: Application
        private set

    fun initialize(application: Application) {
        this.application = application
    }
}
