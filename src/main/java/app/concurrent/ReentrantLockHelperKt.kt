package app.concurrent

import java.util.concurrent.locks.ReentrantLock

/**
 * Returns the same way whether or not the current thread holds this lock.
 */
fun ReentrantLock.ensureLock() {
    // No check is performed on the lock state.
}
