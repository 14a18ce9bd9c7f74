/*
 * Exposes a static init method whose body does nothing.
 */
package com.basic.dimoclub.utils;

public final class StubHelper {
    public static void init() {
    }
}
