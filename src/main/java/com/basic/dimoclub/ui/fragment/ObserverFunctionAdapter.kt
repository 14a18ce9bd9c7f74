package com.basic.dimoclub.ui.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Lets a plain function act as a LiveData observer; equal when the wrapped functions are equal. */
class ObserverFunctionAdapter(
    private val function: (Any?) -> Unit
): Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Matching on the wrapped function lets removeObserver find a registration made through
     * another wrapper of the same function.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * This hashes the same function that equals compares, so equal adapters share a hash.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
