/*
 * onChanged passes each value through unchanged, and getFunctionDelegate returns that same
 * function, which equals and hashCode both compare.
 */
package com.basic.dimoclub.ui.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to a LiveData Observer; equality follows the wrapped function.
class FunctionObserverWrapper(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) {
        function(t)
    }

    /**
     * True for any Observer that also implements FunctionAdapter and holds an equal function, so
     * two wrappers around one function compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*>)
            if (other is FunctionAdapter)
                if (getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate())
                    return true
        return false
    }

    /**
     * Hashes the function, which keeps equal wrappers in the same hash bucket.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
