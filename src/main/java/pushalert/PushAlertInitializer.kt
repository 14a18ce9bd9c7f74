/*
 * init must come before getCloudPushService. register answers asynchronously, and its outcome is
 * only logged; nothing else happens on failure.
 */
package pushalert

import android.app.Application
import android.util.Log
import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory

/**
 * Sets up the push service once at start; registering gives this install the device id that the
 * login calls send to the server.
 */
object PushAlertInitializer {

    fun initialize(application: Application) {
        PushServiceFactory.init(application)
        PushServiceFactory.getCloudPushService().register(application, object : CommonCallback {
            override fun onSuccess(response: String?) {
                Log.i("PushAlertInitializer", "push registered: $response")
            }

            override fun onFailed(errorCode: String?, errorMessage: String?) {
                Log.w("PushAlertInitializer", "push register failed: $errorCode $errorMessage")
            }
        })
    }
}
