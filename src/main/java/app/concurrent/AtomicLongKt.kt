/*
 * Lets an AtomicLong be read and written as a property through its get and set calls.
 */
package app.concurrent

import java.util.concurrent.atomic.AtomicLong

inline var AtomicLong.value: Long
    get() = get()
    set(value) = set(value)
