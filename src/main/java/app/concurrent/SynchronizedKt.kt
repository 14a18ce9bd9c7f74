/*
 * Runs a block inside a synchronized section on the receiver object and returns the block's
 * result.
 */
package app.concurrent

inline fun <R> Any.withMonitor(block: () -> R): R {
    synchronized(this) {
        return block()
    }
}
