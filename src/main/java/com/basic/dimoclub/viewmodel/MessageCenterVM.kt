/*
 * Fetches one page of a channel's messages through a Repository and exposes it as a Result on
 * channelMsgListData. Each call replaces the previous value rather than appending to it, so pages
 * are never merged here.
 */
package com.basic.dimoclub.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.basic.dimoclub.model.ChannelMsgList
import com.basic.dimoclub.net.Repository
import kotlinx.coroutines.launch

class MessageCenterVM : ViewModel() {

    private val repository = Repository()

    private val channelMsgListLiveData = MutableLiveData<Result<ChannelMsgList>>()
    val channelMsgListData: LiveData<Result<ChannelMsgList>> = channelMsgListLiveData

    fun getChannelMsgList(channelId: Long, page: Int, pageSize: Int) {
        viewModelScope.launch {
            try {
                // An exception from this call, or null data on a 200 response reaching the !!
                // below, is caught and posted as a failure.
                val response = repository.loadChannelMsgs(channelId, page, pageSize)
                if (response.code == 200) {
                    channelMsgListLiveData.value = Result.success(response.data!!)
                } else {
                    channelMsgListLiveData.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                channelMsgListLiveData.value = Result.failure(e)
            }
        }
    }
}
