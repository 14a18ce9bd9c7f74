// Stand-in for the NetEase IM SDK, V2 API (not served by any registry): the services the app calls, kept in
// the stand-in server's IM API (POST <app server>/im/<name>, see stubs/server/.../ImApi.kt). Calls run on a
// worker thread and answer on the main thread; while logged in, a worker polls the server's events and hands
// them to the registered listeners on the main thread, as the SDK's own connection would.
package com.netease.nimlib.sdk

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.ToNumberPolicy
import com.netease.nimlib.sdk.v2.V2NIMError
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginService
import com.netease.nimlib.sdk.v2.conversation.V2NIMLocalConversationService
import com.netease.nimlib.sdk.v2.friend.V2NIMFriendService
import com.netease.nimlib.sdk.v2.message.V2NIMMessageService
import com.netease.nimlib.sdk.v2.user.V2NIMUserService
import java.io.File
import java.util.concurrent.Executors
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object NIMClient {
    /** Points the stand-in at the server: serverConfig.lbs is the address of its IM API. */
    @JvmStatic
    fun initV2(context: Context, options: SDKOptions) {
        Im.server = options.serverConfig?.lbs
    }

    private val services: Map<Class<*>, Any> by lazy {
        listOf(V2NIMLoginService(), V2NIMFriendService(), V2NIMUserService(), V2NIMMessageService(), V2NIMLocalConversationService())
            .associateBy { it.javaClass }
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> getService(clazz: Class<T>): T = services[clazz] as T
}

class SDKOptions {
    @JvmField var serverConfig: ServerAddresses? = null
}

class ServerAddresses {
    @JvmField var lbs: String? = null
}

/** A refused or failed call, handed to the failure callback. */
internal class ImException(val code: Int, message: String) : RuntimeException(message)

/** The connection to the server's IM API: the logged-in account, the calls, the event poll. */
internal object Im {
    private val gson = Gson().newBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
    private val http = OkHttpClient()
    private val worker = Executors.newCachedThreadPool { Thread(it, "nim-worker").apply { isDaemon = true } }
    /** Logins and logouts run one after another, in the order asked. */
    private val loginWorker = Executors.newSingleThreadExecutor { Thread(it, "nim-login").apply { isDaemon = true } }

    @Volatile var server: String? = null
    @Volatile var account: String? = null
    @Volatile var token: String? = null
    /** Raised on each login, so a poll of an earlier login stops. */
    @Volatile private var session = 0

    fun runOnMain(block: () -> Unit) { Handler(Looper.getMainLooper()).post(block) }

    /** Runs work on a worker; its result goes to success, a failure to failure, both on the main thread. */
    fun <T> async(success: V2NIMSuccessCallback<T>?, failure: V2NIMFailureCallback?, login: Boolean = false, work: () -> T?) {
        (if (login) loginWorker else worker).execute {
            try {
                val result = work()
                runOnMain { success?.onSuccess(result) }
            } catch (e: Exception) {
                val error = V2NIMError((e as? ImException)?.code ?: 415, e.message ?: e.toString())
                runOnMain { failure?.onFailure(error) }
            }
        }
    }

    private fun url(name: String) = (server ?: throw ImException(416, "NIMClient.initV2 gave no server")) + name

    /** POST /im/<name> with a JSON body; answers the envelope's data, or throws its code and msg. */
    fun call(name: String, body: Map<String, Any?> = emptyMap()): Any? =
        send(Request.Builder().url(url(name)).post(gson.toJson(body).toRequestBody("application/json".toMediaType())))

    fun upload(file: File): Map<*, *> = send(Request.Builder().url(url("upload")).post(
        MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", file.name, file.asRequestBody("application/octet-stream".toMediaType())).build()
    )) as Map<*, *>

    private fun send(builder: Request.Builder): Any? {
        token?.let { builder.header("IM_TOKEN", it) }
        val text = http.newCall(builder.build()).execute().use { it.body?.string().orEmpty() }
        val envelope = gson.fromJson(text, Map::class.java)
        val code = (envelope["code"] as? Number)?.toInt() ?: 500
        if (code != 200) throw ImException(code, envelope["msg"]?.toString() ?: "")
        return envelope["data"]
    }

    /** Fetches a file the server serves into the temp dir (the SDK's own attachment download). */
    fun download(url: String, name: String): String? = runCatching {
        val file = File(System.getProperty("java.io.tmpdir"), "nim/" + url.hashCode() + "_" + name)
        if (!file.exists()) http.newCall(Request.Builder().url(url).build()).execute().use { res ->
            if (!res.isSuccessful) return null
            file.parentFile?.mkdirs()
            file.outputStream().use { out -> res.body!!.byteStream().copyTo(out) }
        }
        file.absolutePath
    }.getOrNull()

    /** Starts the event poll of a new login: first the current position, then each second what came after. */
    fun startSync() {
        val mine = ++session
        var since = ((call("sync", mapOf("since" to Long.MAX_VALUE)) as Map<*, *>)["seq"] as Number).toLong()
        Thread({
            while (session == mine) {
                try {
                    val reply = call("sync", mapOf("since" to since)) as Map<*, *>
                    if (session != mine) break
                    since = (reply["seq"] as Number).toLong()
                    (reply["events"] as List<*>).forEach { deliver(it as Map<*, *>) }
                } catch (e: ImException) {
                    if (e.code == 408) stop()
                } catch (e: Exception) {
                    // Unreachable server: try again on the next round, as the SDK reconnects.
                }
                Thread.sleep(1000)
            }
        }, "nim-sync").apply { isDaemon = true }.start()
    }

    fun stop() {
        session++
        account = null
        token = null
    }

    private fun deliver(event: Map<*, *>) {
        val data = event["data"] as? Map<*, *> ?: return
        when (event["type"]) {
            "message" -> (NIMClient.getService(V2NIMMessageService::class.java)).receive(data)
            else -> NIMClient.getService(V2NIMFriendService::class.java).receive(event["type"].toString(), data)
        }
    }
}

internal fun Map<*, *>.str(key: String): String? = this[key]?.toString()
internal fun Map<*, *>.long(key: String): Long = (this[key] as? Number)?.toLong() ?: 0L
internal fun Map<*, *>.int(key: String): Int = (this[key] as? Number)?.toInt() ?: 0
internal fun Map<*, *>.double(key: String): Double = (this[key] as? Number)?.toDouble() ?: 0.0
