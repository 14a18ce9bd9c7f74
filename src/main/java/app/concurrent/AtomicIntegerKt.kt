/*
 * Lets an AtomicInteger be read and written as a property through its get and set calls.
 */
package app.concurrent

import java.util.concurrent.atomic.AtomicInteger

inline var AtomicInteger.value: Int
    get() = get()
    set(value) = set(value)
