/*
 * Keeps one shared WebSocket connection to the most recently requested URL alive and passes
 * incoming messages to a database writer. connect builds a MessageSocketClient whose callbacks
 * update the state flow, start a heartbeat and schedule backoff reconnects. It also registers a
 * foreground observer and a network callback, and both call connect again with lastUrl. disconnect
 * tears all of these down and clears lastUrl. A TOKEN_EXPIRE message disconnects, clears the
 * stored token and opens the login screen.
 */
package com.basic.dimoclub.socket

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.basic.dimoclub.App
import com.basic.dimoclub.room.AppDatabase
import com.basic.dimoclub.room.WsDatabaseWriter
import com.basic.dimoclub.ui.activity.LoginActivity
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.net.URI
import kotlin.math.min
import kotlin.math.pow

/**
 * 1. 触发重连的条件
 *
 * ● 前台监听：切换到前台的时候，重连
 * ● 网络监听：切换到网络后，重连
 * ● 心跳监听：定时检测，如果断了，重连
 * ● 关闭回调：webSocket断开，重连
 *
 * 2. 启动轮询：检查心跳，检查网络状态，检查websocket连接状态，断开连接尝试重连，使用指数增长
 */
object WebSocketManager {

    /**
     * Connection states published through state; Failed keeps the exception passed to onError.
     */
    sealed class State {
        object Idle : State()
        object Connecting : State()
        object Connected : State()
        data class Failed(private val error: Throwable) : State() {
            fun getCause(): Throwable {
                return error
            }
        }

        object Disconnected : State()
    }

    /**
     * The current client, replaced on each connect that passes the guards and cleared by
     * disconnect.
     */
    private var socket: MessageSocketClient? = null

    // 最大延时
    private const val MAX_RECONNECT_DELAY_MS = 30000L

    // 心跳超时时间
    private const val HEARTBEAT_TIMEOUT_MS = 10000L

    // 协程上下文
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // 心跳协程
    private var heartbeatJob: Job? = null

    // 最后一条消息接收时间
    @Volatile
    private var lastMessageTime: Long = 0L

    // 重连次数
    private var reconnectAttempts = 0

    // 重连中
    @Volatile
    private var connecting = false

    // 最后一次的url
    private var lastUrl: String? = null

    // 网络监听
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    private var lifecycleObserver: LifecycleEventObserver? = null

    /**
     * Starts at Idle and is written from the socket callbacks and from disconnect.
     */
    private val mutableState: MutableStateFlow<State> = MutableStateFlow(State.Idle)
    val state = mutableState.asStateFlow()
    private val gson = Gson()
    private val repository: WsDatabaseWriter = WsDatabaseWriter(
        Gson(),
        AppDatabase.getDatabase(App.instance).getHomeChannelListDao(),
        AppDatabase.getDatabase(App.instance).getHomeChannelSummaryDao(),
        AppDatabase.getDatabase(App.instance).getWorkOrderCountDao(),
        AppDatabase.getDatabase(App.instance).getDeadLetterDao()
    )

    /*
     *********************
     *      外部调用
     ********************
     */
    fun disconnect(context: Context) {
        // Heartbeat and listeners are stopped, and cancelChildren drops pending reconnect delays.
        // Clearing lastUrl means any retry or listener that still fires finds no URL and does
        // nothing.
        socket?.close()
        stopHeartbeat()
        unregisterNetworkCallback(context)
        unregisterForegroundReconnect()
        scope.coroutineContext.cancelChildren()
        socket = null
        lastUrl = null
        mutableState.value = State.Disconnected
    }

    private fun isInForeground(): Boolean {
        // True while the process lifecycle is at least STARTED, meaning STARTED or RESUMED.
        return ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }

    private fun unregisterForegroundReconnect() {
        lifecycleObserver?.let {
            // Observer removal is posted to the main thread because Lifecycle observers must be
            // changed there.
            MainScope().launch {
                ProcessLifecycleOwner.get()
                    .lifecycle
                    .removeObserver(it)
            }
        }
        lifecycleObserver = null
    }

    private fun unregisterNetworkCallback(context: Context) {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        networkCallback?.let {
            cm.unregisterNetworkCallback(it)
        }
        networkCallback = null
    }

    fun connect(context: Context, url: String) {
        // lastUrl is stored before the early returns, so later reconnects use the newest URL even
        // when this call does nothing else.
        lastUrl = url
        // 已连接
        if (socket?.isOpen == true) return
        // 连接中
        if (connecting) return


        repository.start()

        mutableState.value = State.Connecting

        // A client that exists but is not open is closed before it is replaced.
        val client = socket
        client?.close()

        // Blocks overlapping connect calls from the lifecycle, network and retry paths until a
        // socket callback clears it.
        connecting = true
        socket = MessageSocketClient(URI(url), object : SocketCallback {
            override fun onConnected() {
                connecting = false
                lastMessageTime = System.currentTimeMillis()
                // A successful open resets the backoff, so the next failure waits 2 s again.
                reconnectAttempts = 0
                mutableState.value = State.Connected
                startHeartbeat(context)

            }

            // The error path and the close path both clear connecting, stop the heartbeat and
            // schedule a backoff retry.
            override fun onError(ex: Exception) {
                connecting = false
                mutableState.value = State.Failed(ex)
                stopHeartbeat()
                scheduleReconnect(context)
            }

            override fun onResult(code: Int, reason: String, wasClean: Boolean) {
                connecting = false
                mutableState.value = State.Disconnected
                stopHeartbeat()
                scheduleReconnect(context)
            }

            override fun onMessage(raw: String) {
                // Any incoming message refreshes lastMessageTime, and the heartbeat timeout is
                // measured from it.
                lastMessageTime = System.currentTimeMillis()
                val json = JSONObject(raw)
                // disconnect runs first, so lastUrl is gone before the close callback can retry.
                // The login activity needs FLAG_ACTIVITY_NEW_TASK because it is started from this
                // context rather than from an activity.
                if (json.has("type") && json.optString("type") == "TOKEN_EXPIRE") {
                    disconnect(context)
                    App.tokenManager.clearAuthToken()
                    context.startActivity(
                        Intent(context, LoginActivity::class.java).apply { this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) }
                    )
                    return
                }
                repository.offerRawJson(raw)

            }
        }).also { it.connect() }

        // Both registrations return early when already present, so repeated connects add no
        // duplicate listeners.
        registerForegroundReconnect(context)
        registerNetworkCallback(context)
    }

    private fun registerForegroundReconnect(context: Context) {
        if (lifecycleObserver != null) return

        // Each return to the foreground resets the backoff and reconnects; connect ignores this if
        // the socket is already open or connecting.
        lifecycleObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                Log.e("WebSocket", "前台监听true")
                reconnectAttempts = 0
                lastUrl?.let { connect(context, it) }
            }
        }

        MainScope().launch {
            ProcessLifecycleOwner.get()
                .lifecycle
                .addObserver(lifecycleObserver!!)

        }

    }

    private fun registerNetworkCallback(context: Context) {
        if (networkCallback != null) return

        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        networkCallback = object : ConnectivityManager.NetworkCallback() {
            // Runs for every network that becomes available, with the same reset-and-connect as
            // the foreground observer.
            override fun onAvailable(network: Network) {
                reconnectAttempts = 0
                Log.e("WebSocket", "网络监听")
                lastUrl?.let { connect(context, it) }
            }
        }

        val request = NetworkRequest.Builder().build()
        cm.registerNetworkCallback(request, networkCallback!!)
    }

    private fun scheduleReconnect(context: Context) {
        // The delay is computed from the attempt count, which is then incremented. Counts 0, 1, 2
        // and 3 give 2, 4, 8 and 16 s; count 4 and above give 2^5 = 32 s, which is capped to 30 s.
        // Retries made in the background are skipped and left to the foreground observer.
        scope.launch {
            //延时时间，不超过指定
            val delayMs = (2.0.pow(min(5, reconnectAttempts + 1)) * 1000).toLong()
                .coerceAtMost(MAX_RECONNECT_DELAY_MS)
            reconnectAttempts++
            delay(delayMs)
            if (isInForeground()) {
                lastUrl?.let {
                    Log.e("WebSocket", "重试")
                    connect(context, it)
                }
            }
        }
    }

    /**
     * Each cycle sends a heartbeat and waits 10 s. If no message has arrived within
     * HEARTBEAT_TIMEOUT_MS, it closes the socket and schedules a reconnect; otherwise it sleeps
     * another 20 s, for a 30 s period.
     */
    private fun startHeartbeat(context: Context) {
        Log.d("WebSocket", "startHeartbeat: ")
        // Cancelling the previous loop keeps only one heartbeat running per connection.
        heartbeatJob?.cancel()

        heartbeatJob = scope.launch {
            while (isActive) {
                try {
                    Log.w("WebSocket", "发送心跳")
                    socket?.send(
                        gson.toJson(RawWsMessage(MessageType.HEARTBEAT, ""))
                    )
                } catch (e: Exception) {
                    // Send failures are only logged; the timeout check that follows decides
                    // whether to reconnect.
                    Log.e("WebSocket", "心跳发送失败", e)
                }

                delay(10_000)

                val now = System.currentTimeMillis()
                if (now - lastMessageTime >= HEARTBEAT_TIMEOUT_MS) {
                    Log.w("WebSocket", "心跳超时，重连中...")
                    socket?.close()
                    // stopHeartbeat cancels this very job, but scheduleReconnect launches its own
                    // coroutine in the supervisor scope, so the retry still runs; break then ends
                    // the loop.
                    stopHeartbeat()
                    scheduleReconnect(context)
                    break
                } else {
                    delay(20_000)
                }

            }
        }
    }

    private fun stopHeartbeat() {
        heartbeatJob?.cancel()
        heartbeatJob = null

    }
}
