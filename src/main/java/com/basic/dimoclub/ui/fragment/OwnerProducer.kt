/*
 * Calls ownerProducer on every invoke without caching, so each call may yield a different owner.
 */
package com.basic.dimoclub.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
