/*
 * Lets a ThreadLocal be read and written as a property, touching only the calling thread's value.
 */
package app.concurrent

inline var <T> ThreadLocal<T?>.value: T?
    get() = get()
    set(value) = set(value)
