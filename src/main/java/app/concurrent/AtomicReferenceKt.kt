/*
 * Lets an AtomicReference be read and written as a property through its get and set calls.
 */
package app.concurrent

import java.util.concurrent.atomic.AtomicReference

inline var <T> AtomicReference<T>.value: T
    get() = get()
    set(value) = set(value)
