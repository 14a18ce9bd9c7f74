/*
 * Loads and edits channel details through a Repository and publishes each outcome as a Result on
 * its own LiveData pair, so observers of one request never see another request's result. Each
 * public method launches a coroutine in viewModelScope, awaits one repository call and maps the
 * response. A code of 200 becomes success with its data, any other code becomes failure carrying
 * the response message, and any thrown exception becomes failure as well. The calls need no
 * particular order. Repeated calls each post a value, and whichever finishes last sets the value
 * observers keep.
 */
package com.basic.dimoclub.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.basic.dimoclub.model.ChannelGroupUser
import com.basic.dimoclub.model.ChannelInfo
import com.basic.dimoclub.model.ChannelName
import com.basic.dimoclub.net.Repository
import kotlinx.coroutines.launch

class ChannelInfoVM : ViewModel() {
    /**
     * Each instance builds its own Repository, and the other view models shown create separate
     * ones.
     */
    private val repository = Repository()
    private val channelInfoLiveData = MutableLiveData<Result<ChannelInfo>>()
    val channelInfoData: LiveData<Result<ChannelInfo>> = channelInfoLiveData

    private val flagResultLiveData = MutableLiveData<Result<Any>>()
    val flagResultData: LiveData<Result<Any>> = flagResultLiveData

    private val channelNameLiveData = MutableLiveData<Result<ChannelName>>()
    val channelNameData: LiveData<Result<ChannelName>> = channelNameLiveData

    private val channelGroupUserLiveData = MutableLiveData<Result<ChannelGroupUser>>()
    val channelGroupUserData: LiveData<Result<ChannelGroupUser>> = channelGroupUserLiveData


    /**
     * page, pageSize and the nullable searchText are passed to the repository unchanged, so paging
     * and filtering depend entirely on that call.
     */
    fun getChannelGroupUser(channelId: Long, page: Int, pageSize: Int, searchText: String?) {
        viewModelScope.launch {
            try {
                val response = repository.loadChannelGroupMembers(channelId, page, pageSize, searchText)
                if (response.code == 200) {
                    // A 200 response with null data throws NullPointerException here, and the
                    // catch below turns it into a failure rather than a crash.
                    channelGroupUserLiveData.value = Result.success(response.data!!)
                } else {
                    channelGroupUserLiveData.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                channelGroupUserLiveData.value = Result.failure(e)
            }

        }
    }

    fun getChannelInfo(channelId: Long) {
        viewModelScope.launch {
            try {
                val response = repository.loadChannelInfo(channelId)
                if (response.code == 200) {
                    channelInfoLiveData.value = Result.success(response.data!!)
                } else {
                    channelInfoLiveData.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                channelInfoLiveData.value = Result.failure(e)
            }

        }
    }

    fun getChannelName(channelId: Long) {
        viewModelScope.launch {
            try {
                val response = repository.loadChannelName(channelId)
                if (response.code == 200) {
                    channelNameLiveData.value = Result.success(response.data!!)
                } else {
                    channelNameLiveData.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                channelNameLiveData.value = Result.failure(e)
            }
        }
    }

    /**
     * Writes the disturb and top flags for a channel and reports the outcome on flagResultData
     * only, so channelInfoData keeps its old value until getChannelInfo runs again.
     */
    fun setChannelInfo(channelId: Long, disturbFlag: Int, topFlag: Int) {
        viewModelScope.launch {
            try {
                val response = repository.editChannelInfo(channelId, disturbFlag, topFlag)
                if (response.code == 200) {
                    flagResultLiveData.value = Result.success(response.data!!)
                } else {
                    flagResultLiveData.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                flagResultLiveData.value = Result.failure(e)
            }
        }
    }

}
