/*
 * Lets the activity's ViewModelStore be obtained lazily through a function-typed object.
 */
package com.basic.dimoclub.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreSupplier(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Read only when invoked, so construction never touches the store.
        return activity.viewModelStore
    }
}
