/*
 * Helpers for threading and toasts: blocks go either to one lazily created background thread or to
 * the main looper, and showToast uses the latter to show non-empty text on the main thread.
 */
package app.util2

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.basic.dimoclub.App
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

const val RETRY_LIMIT = 5
/**
 * Read once when this file's state is first touched, so App.instance must already work by
 * then.
 */
private val app: App = App.instance
fun getApp() = app

/**
 * Built on the first getExecutor call; since it has one thread, runInBackground blocks run one at
 * a time in submission order.
 */
private val lazyExecutor by lazy { createExecutor() }
fun getExecutor(): ExecutorService = lazyExecutor
fun isMainThread() = Looper.myLooper() == Looper.getMainLooper()

fun runOnMainThread(block: () -> Unit) {
    if (isMainThread()) {
        block.invoke()
    } else {
        Handler(Looper.getMainLooper()).post(Runnable { block.invoke() })
    }
}

fun runInBackground(block: () -> Unit) = getExecutor().execute(Runnable { block.invoke() })

fun showToast(s: String?) {
    if (s.isNullOrEmpty()) return
    runOnMainThread {
        makeToast(s)
    }
}

/**
 * Does not switch threads itself; showToast is the path that moves it onto the main thread.
 */
fun makeToast(s: String?) {
    Toast.makeText(getApp(), s, Toast.LENGTH_SHORT).show()
}

fun createExecutor(): ExecutorService = Executors.newSingleThreadExecutor()
