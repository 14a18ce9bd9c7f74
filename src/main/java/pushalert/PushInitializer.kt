/*
 * init runs on every call; with no device id yet it registers without a callback and reads the id
 * at once, returning an empty string while it is still missing.
 */
package pushalert

import android.content.Context
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory

/**
 * The device id that push messages are addressed to; the login calls send it to the server.
 */
object PushInitializer {

    fun getDeviceId2(context: Context): String {
        PushServiceFactory.init(context)
        val service = PushServiceFactory.getCloudPushService()
        if (service.deviceId == null) service.register(context, null)
        return service.deviceId ?: ""
    }
}
