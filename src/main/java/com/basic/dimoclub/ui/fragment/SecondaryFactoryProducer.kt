/*
 * Produces the same factory as PrimaryFactoryProducer, written as an explicit null check: the
 * owner's default factory if the owner implements HasDefaultViewModelProviderFactory, else the
 * fragment's.
 */
package com.basic.dimoclub.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class SecondaryFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        var result: ViewModelProvider.Factory? = null
        if (owner is HasDefaultViewModelProviderFactory) {
            result = owner.defaultViewModelProviderFactory
        }
        // For example, a plain ViewModelStoreOwner leaves result null, so the fragment's factory
        // is used.
        if (result == null) {
            result = fragment.defaultViewModelProviderFactory
        }
        return result
    }
}
