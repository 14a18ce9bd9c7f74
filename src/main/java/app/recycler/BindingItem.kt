/*
 * Pairs a binding factory with a bind lambda; bind casts the binding and data unchecked, so both
 * must match DBINDING and T.
 */
package app.recycler

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

abstract class BindingItem<T, DBINDING : ViewDataBinding>(
    val bindData: (DBINDING, T, Int) -> Unit
) {
    abstract fun createBinding(parent: ViewGroup): DBINDING
    fun bind(dBinding: ViewDataBinding, data: Any, position: Int) {
        bindData.invoke(dBinding as DBINDING, data as T, position)
    }

}
