/*
 * Returns the store of the lazily resolved owner; the first call runs the lazy's initialiser and
 * later calls reuse its result.
 */
package com.basic.dimoclub.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
