package app.util2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.basic.dimoclub.R
import io.reactivex.disposables.Disposable

fun Disposable.disposeOnDestroy(owner: Lifecycle?) {
    owner?.doOnDestroy { disposeHandle() }
}

fun Disposable.disposeHandle() {
    dispose()
}

/**
 * Walks up from a Context to the owning Activity.
 */
fun findActivity(context: Context?): Activity? = when (context) {
    null -> null
    is Activity -> context
    is ContextWrapper -> findActivity(context.baseContext)
    else -> null
}

/**
 * Returns the owning Activity of the view's Context as a FragmentActivity, or null if there is none.
 */
fun View.findFragmentActivity(): FragmentActivity? = findActivity(context) as? FragmentActivity

/**
 * Exposes a LifecycleOwner for the view's lifetime (detach/attach aware).
 * Handy when you need LifecycleOwner inside the view but the host Activity/Fragment is not available.
 */
fun View.getViewLifecycleOwner(): LifecycleOwner {
    // Reusing the tagged owner means repeated calls, such as several observeView calls, share one
    // lifecycle and one attach listener.
    val existing = getTag(R.id.view_lifecycle_owner) as? LifecycleOwner
    if (existing != null) return existing

    val owner = object : LifecycleOwner {
        private val registry = LifecycleRegistry(this)

        fun registry(): LifecycleRegistry {
            return registry
        }

        override val lifecycle: Lifecycle
            get() = registry
    }.also { setTag(R.id.view_lifecycle_owner, it) }

    // This is only added for a new owner; if the view is already attached, the owner is moved to
    // resumed right away.
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            owner.registry().handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
            owner.registry().handleLifecycleEvent(Lifecycle.Event.ON_START)
            owner.registry().handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        }

        override fun onViewDetachedFromWindow(v: View) {
            owner.registry().handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            owner.registry().handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            owner.registry().handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            // Clearing the tag makes the next call after detach build a fresh owner instead of
            // returning this destroyed one.
            setTag(R.id.view_lifecycle_owner, null)
            // Each owner sees exactly one attach-to-detach cycle.
            removeOnAttachStateChangeListener(this)
        }
    })
    if (isAttachedToWindow) owner.registry().currentState = Lifecycle.State.RESUMED
    return owner
}

/**
 * Convenience inflater for ViewGroups.
 */
fun ViewGroup.inflateView(layoutRes: Int): View =
    LayoutInflater.from(context).inflate(layoutRes, this, false)

/**
 * Observes LiveData bound to the view lifecycle (auto-removes on detach).
 */
fun <T> LiveData<T>.observeView(view: View, observer: Observer<T>) {
    // LiveData drops the observer when the owner is destroyed, which here happens on detach.
    observe(view.getViewLifecycleOwner(), observer)
}

fun Lifecycle.doOnDestroy(block: () -> Unit) {
    addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                block()
                removeObserver(this)
            }
        }
    })
}

fun Lifecycle.doOnResume(once: Boolean = true, block: () -> Unit) {
    // If the lifecycle is already resumed, adding the observer replays events up to ON_RESUME, so
    // block runs immediately.
    addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    block()
                    if (once) removeObserver(this)
                }

                Lifecycle.Event.ON_DESTROY -> removeObserver(this)
                else -> Unit
            }
        }
    })
}

fun View.setOnSafeClickListener(
    interval: Long = 500L,
    callback: (View) -> Unit
) {
    if (!isClickable) isClickable = true
    if (!isFocusable) isFocusable = true
    setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View?) {
            if (v == null) return

            // The stamp is kept per view. A missing tag counts as 0, so the first click passes.
            // With interval 500, clicks at 1000 and 1300 ms: the second is dropped, and 1500
            // passes.
            val lastClickTime = v.getTag(R.id.view_last_click_timestamp)?.toString()?.toLongOrNull() ?: 0L
            val now = System.currentTimeMillis()
            if (now - lastClickTime < interval) return

            v.setTag(R.id.view_last_click_timestamp, now)
            callback(v)
        }
    })
}
