/*
 * Returns the activity's default view-model factory each time it is invoked, so the factory is
 * read when needed instead of at construction.
 */
package com.basic.dimoclub.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
