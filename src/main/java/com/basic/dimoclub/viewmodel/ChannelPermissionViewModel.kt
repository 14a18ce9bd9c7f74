/*
 * Loads and saves a channel's permission settings through Repository, each call in its own
 * viewModelScope coroutine. Results land in two LiveData as Kotlin Result: success only for
 * response.code 200, otherwise a failure carrying response.msg; thrown exceptions also become
 * failures. Overlapping calls overwrite the same LiveData.
 */
package com.basic.dimoclub.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.basic.dimoclub.model.ChannelPermission
import com.basic.dimoclub.net.Repository
import kotlinx.coroutines.launch

class ChannelPermissionViewModel : ViewModel() {

    private val repository = Repository()

    private val permissionLiveData = MutableLiveData<Result<ChannelPermission>?>()
    val permissionResult: LiveData<Result<ChannelPermission>?> get() = permissionLiveData

    private val saveLiveData = MutableLiveData<Result<Any>?>()
    val saveResult: LiveData<Result<Any>?> get() = saveLiveData

    fun fetchChannelPermission(channelId: Long) {
        viewModelScope.launch {
            try {
                val response = repository.loadChannelPermission(channelId)
                if (response.code == 200) {
                    // A null data makes !! throw a NullPointerException, which the catch turns
                    // into a failure.
                    permissionLiveData.value=Result.success(response.data!!)
                } else {
                    permissionLiveData.value=Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                permissionLiveData.value=Result.failure(e)
            }
        }
    }

    fun saveChannelPermission(channelId: Long, content: String?, authorized: Boolean) {
        viewModelScope.launch {
            try {
                val response = repository.editChannelPermission(channelId, content, authorized)
                if (response.code == 200) {
                    // Same null handling as fetchChannelPermission.
                    saveLiveData.value=Result.success(response.data!!)
                } else {
                    saveLiveData.value=Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                saveLiveData.value= Result.failure(e)
            }
        }
    }
}
