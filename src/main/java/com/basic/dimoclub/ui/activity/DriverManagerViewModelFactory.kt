/*
 * Builds view models for CreateDriverActivity from its application, always returning a
 * DriverManagerViewModel cast to the requested type whatever modelClass is.
 */
package com.basic.dimoclub.ui.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.basic.dimoclub.viewmodel.DriverManagerViewModel

class DriverManagerViewModelFactory(
    private val activity: CreateDriverActivity
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DriverManagerViewModel(activity.application) as T
    }
}
