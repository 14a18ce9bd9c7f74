/*
 * Forwards each invocation to ownerProducer and returns its ViewModelStoreOwner unchanged.
 */
package com.basic.dimoclub.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducerWrapper(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
