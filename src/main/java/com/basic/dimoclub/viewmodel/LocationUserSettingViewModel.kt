/*
 * Sends two requests for the user's location settings and reports results through callbacks rather
 * than LiveData; non-200 replies show the server message as a toast, and any thrown error is
 * swallowed.
 */
package com.basic.dimoclub.viewmodel

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.basic.dimoclub.model.LocationMy
import com.basic.dimoclub.net.Repository
import kotlinx.coroutines.launch

class LocationUserSettingViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = Repository()

    fun requestMyInfo(l: (LocationMy?) -> Unit) {
        viewModelScope.launch {
            try {
                repository.loadMyLocation().let {
                    if (it.code == 200) {
                        // data is passed on as received and may be null, so the callback must
                        // handle null.
                        l(it.data)
                    } else {
                        Toast.makeText(getApplication(), it.msg, Toast.LENGTH_SHORT).show()
                    }
                }
            } catch (e: Throwable) {
                // 请求异常被忽略
            }
        }
    }

    fun requestUpdateInfo(interactionStatus: Int, invisibleFlag: Int, l: () -> Unit) {
        viewModelScope.launch {
            try {
                // The two flags are sent through loadPagedList; the callback only signals success
                // and receives no data.
                repository.loadPagedList(interactionStatus, invisibleFlag).let {
                    if (it.code == 200) {
                        l()
                    } else {
                        Toast.makeText(getApplication(), it.msg, Toast.LENGTH_SHORT).show()
                    }
                }
            } catch (e: Throwable) {
                // 请求异常被忽略
            }
        }
    }
}
