/*
 * Supplies the activity's own ViewModelStore each time it is invoked, so ViewModels created with
 * it are scoped to that activity.
 */
package com.basic.dimoclub.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * 提供当前 Activity 的 ViewModelStore
 */
internal class ViewModelStoreProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
