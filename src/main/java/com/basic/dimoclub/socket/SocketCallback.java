/*
 * Callback contract for socket events: connect, text message, error, and a result with code,
 * reason and remote flag.
 */
package com.basic.dimoclub.socket;

import org.jetbrains.annotations.NotNull;

public interface SocketCallback {
    void onConnected();
    void onMessage(@NotNull String message);
    void onError(@NotNull Exception exception);
    void onResult(int code, @NotNull String reason, boolean remote);
}
