/*
 * Wraps a Kotlin function taking a nullable value as a LiveData Observer and forwards each value
 * to it. Equality and hash come from the wrapped function, so two adapters around the same
 * function count as the same observer.
 */
package com.basic.dimoclub.ui.activity

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

// 辅助类：适配 Kotlin 函数到 Observer
class FunctionObserverAdapter<T>(
    private val function: Function1<T?, Unit>
) : Observer<T?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
