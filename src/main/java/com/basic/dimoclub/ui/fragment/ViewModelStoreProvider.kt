/*
 * Returns the ViewModelStore of ownerDelegate's owner, resolving that lazy owner on first
 * invocation.
 */
package com.basic.dimoclub.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
