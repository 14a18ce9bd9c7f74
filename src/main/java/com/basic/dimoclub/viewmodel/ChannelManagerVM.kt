/*
 * Fetches one page of the channel list through a Repository and posts it to channelListData as a
 * Result. A code of 200 gives success with the data, other codes give failure with the response
 * message, and a thrown exception gives failure too.
 */
package com.basic.dimoclub.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.basic.dimoclub.model.ChannelList
import com.basic.dimoclub.net.Repository
import kotlinx.coroutines.launch

class ChannelManagerVM : ViewModel() {
    private val repository = Repository()

    private val channelListLiveData = MutableLiveData<Result<ChannelList>>()
    val channelListData: LiveData<Result<ChannelList>> = channelListLiveData

    fun selectChannelList(page: Int, pageSize: Int) {
        viewModelScope.launch {
            try {
                val response = repository.loadChannelList(page, pageSize)
                if (response.code == 200) {
                    // Null data on a 200 response throws here and ends up in the catch as a
                    // failure.
                    channelListLiveData.value = Result.success(response.data!!)
                } else {
                    channelListLiveData.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                channelListLiveData.value = Result.failure(e)
            }
        }
    }

}
