/*
 * requestVersion sends the app version code to repository.checkVersion and calls the callback only
 * on code 200, otherwise toasting response.msg. version is only read and written through
 * getVersion and setVersion.
 */
package com.basic.dimoclub.viewmodel

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.basic.dimoclub.model.CheckVersionData
import com.basic.dimoclub.net.Repository
import com.basic.dimoclub.utils.WindowInsetsHelper
import kotlinx.coroutines.launch

class VersionViewModel(application: Application) : AndroidViewModel(application) {

    private var version: Int? = null

    private val repository = Repository()

    fun requestVersion(l: (CheckVersionData) -> Unit) {
        viewModelScope.launch {
            // Swallows every exception, including a null data or one thrown by the callback, so
            // such failures show nothing.
            kotlin.runCatching {
                val response = repository.checkVersion(WindowInsetsHelper.getAppVersionCode(getApplication()))
                if (response.code == 200) {
                    l.invoke(response.data!!)
                } else {
                    Toast.makeText(getApplication(), response.msg, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    fun getVersion(): Int? {
        return version
    }

    fun setVersion(data: Int) {
        version=data
    }
}
