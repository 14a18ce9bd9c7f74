/*
 * Fetches and saves a channel's post-blocking rule through the repository and publishes each
 * outcome as a Result on LiveData for observers. Each call launches in viewModelScope, so the
 * LiveData is set on the main thread. Only response code 200 counts as success; any other code
 * becomes a failure with the server message, and thrown exceptions become failures too.
 */
package com.basic.dimoclub.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.basic.dimoclub.model.PostBlockRule
import com.basic.dimoclub.net.Repository
import kotlinx.coroutines.launch

class ChannelRuleVM:ViewModel() {
    private val repository = Repository()
    private val mutableRule = MutableLiveData<Result<PostBlockRule>>()
    val rule: LiveData<Result<PostBlockRule>> = mutableRule
    private val mutableSaveResult = MutableLiveData<Result<Any>>()
    val saveResult: LiveData<Result<Any>> = mutableSaveResult
    fun getChannelRule(channelId: Long) {
        viewModelScope.launch {
            try {
                val response =repository.loadPostBlockRule(channelId)
                if (response.code == 200) {
                    // A null data field makes !! throw, which the catch turns into a failure.
                    mutableRule.value = Result.success(response.data!!)
                } else {
                    mutableRule.value = Result.failure(Exception(response.msg))
                }
            }catch (e:Exception){
                mutableRule.value = Result.failure(e)
            }
        }
    }
    fun saveChannelRule(channelId: Long, allowUrl: Boolean, allowCode: Boolean, keywords:String?) {
        viewModelScope.launch {
            try {
                val response = repository.saveBlockRule(channelId, allowUrl, allowCode, keywords)
                if (response.code == 200) {
                    // Load and save outcomes go to separate streams, so observers of rule never
                    // see save results.
                    mutableSaveResult.value = Result.success(response.data!!)
                } else {
                    mutableSaveResult.value = Result.failure(Exception(response.msg))
                }
            }catch (e:Exception){
                mutableSaveResult.value = Result.failure(e)
            }
        }
    }
}
