/*
 * Runs a block while holding the lock and releases it even if the block throws.
 */
package app.concurrent

import java.util.concurrent.locks.ReentrantLock

inline fun <T> ReentrantLock.withLock(block: () -> T): T {
    // The lock is taken before the try, so unlock runs only once the lock is actually held.
    lock()
    try {
        return block()
    } finally {
        unlock()
    }
}
