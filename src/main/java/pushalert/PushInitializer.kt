package pushalert

import android.content.Context
import java.util.UUID

/**
 * The device id that push messages are addressed to; the login calls send it to the server.
 */
object PushInitializer {

    private const val PREFS = "push_prefs"
    private const val KEY_DEVICE_ID = "device_id"

    fun getDeviceId2(context: Context): String {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        return prefs.getString(KEY_DEVICE_ID, null)
            ?: UUID.randomUUID().toString().replace("-", "").also { prefs.edit().putString(KEY_DEVICE_ID, it).apply() }
    }
}
