/*
 * A WebSocket client that logs each connection event and passes it to the SocketCallback it was
 * given. Open goes to onConnected, text frames to onMessage, close code, reason and the remote
 * flag to onResult, and exceptions to onError after their stack trace is printed.
 */
package com.basic.dimoclub.socket

import android.util.Log
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import java.net.URI

class MessageSocketClient(serverUri: URI, val listener: SocketCallback) :
    WebSocketClient(serverUri) {
    override fun onOpen(handshakedata: ServerHandshake) {
        Log.d("WebSocket", "Connected to $uri")
        listener.onConnected()
    }
    override fun onMessage(message: String) {
        Log.d("WebSocket", "收到消息 $message")
        listener.onMessage(message)
    }
    override fun onClose(code: Int, reason: String, remote: Boolean) {
        Log.d("WebSocket", "Closed: $reason")
        listener.onResult(code, reason, remote)
    }
    override fun onError(ex: Exception) {
        Log.d("WebSocket", "onError: ${ex.message}")
        ex.printStackTrace()
        listener.onError(ex)
    }
}
