/*
 * The constructor registers a lifecycle observer that calls dispose on ON_DESTROY, after which no
 * more onNext calls arrive. onError and onComplete do nothing unless a subclass overrides them.
 */
package observers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import io.reactivex.observers.DisposableObserver

/** An Rx observer that disposes itself when lifecycle is destroyed; subclasses handle onNext. */
abstract class AutoDisposeObserver<T : Any>(lifecycle: Lifecycle) : DisposableObserver<T>() {

    init {
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) dispose()
        })
    }

    override fun onError(e: Throwable) {}

    override fun onComplete() {}
}
