/*
 * Loads invite data on each call, caches it in inviteData and hands it to the caller's callback; a
 * non-200 reply shows the server message as a toast.
 */
package com.basic.dimoclub.viewmodel

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.basic.dimoclub.model.InviteData
import com.basic.dimoclub.net.Repository
import kotlinx.coroutines.launch

class InviteViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = Repository()

    var inviteData: InviteData? = null
        private set

    /**
     * The callback runs only on success; exceptions, including null data on a 200 reply, are
     * caught and nothing is reported.
     */
    fun requestInvite(l: (InviteData) -> Unit) {
        viewModelScope.launch {
            try {
                repository.loadInviteData().let {
                    if (it.code == 200) {
                        inviteData = it.data!!
                        l(inviteData!!)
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
