package com.basic.dimoclub.socket

/** The type a client frame carries; the client sends only heartbeats. */
enum class MessageType { HEARTBEAT }
