/*
 * Singleton holding one static volatile flag that marks token-expiration handling in progress;
 * volatile makes each write visible to other threads, and every instance shares it.
 */
package com.basic.dimoclub.net;

import org.jetbrains.annotations.NotNull;

public final class TokenHandler {

    @NotNull
    public static final TokenHandler INSTANCE = new TokenHandler();
    private static volatile boolean isHandlingTokenExpiration = false;

    private TokenHandler() {
    }

    public final boolean isHandlingTokenExpiration() {
        return isHandlingTokenExpiration;
    }

    public final void setHandlingTokenExpiration(boolean handling) {
        isHandlingTokenExpiration = handling;
    }
}
