/*
 * Runs four Repository requests for topic blocks: each public call launches a viewModelScope
 * coroutine and posts a Result to its own LiveData stream. Code 200 yields success with the
 * response data, any other code a failure wrapping msg, and a thrown exception a failure with that
 * exception. The four streams are independent, and each completed call replaces that stream's
 * previous value.
 */
package com.basic.dimoclub.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.basic.dimoclub.model.TopicBlockList
import com.basic.dimoclub.model.TopicBlockListItem
import com.basic.dimoclub.net.Repository
import kotlinx.coroutines.launch

class TopicBlockVM: ViewModel() {

    /**
     * Created per ViewModel instance, so each of these ViewModels holds its own Repository.
     */
    private val repository = Repository()

    private val mutableTopicList = MutableLiveData<Result<TopicBlockList>>()
    /**
     * Read-only view of mutableTopicList, so only this class can post values to it.
     */
    val topicList: LiveData<Result<TopicBlockList>> = mutableTopicList

    private val mutableTopicDesc = MutableLiveData<Result<TopicBlockListItem>>()
    val topicDesc: LiveData<Result<TopicBlockListItem>> = mutableTopicDesc

    private val mutableSaveResult = MutableLiveData<Result<Any>>()
    val saveResult: LiveData<Result<Any>> = mutableSaveResult


    private val mutableRemoveResult = MutableLiveData<Result<Any>>()
    val removeResult: LiveData<Result<Any>> = mutableRemoveResult


    fun getTopicDesc(topicId: String){
        viewModelScope.launch {
            try {
                val result = repository.loadTopicBlockItem(topicId)
                if(result.code == 200){
                    // With code 200, a null data makes the !! throw NullPointerException, which
                    // the catch below turns into a failure instead of a crash.
                    mutableTopicDesc.value = Result.success(result.data!!)
                } else mutableTopicDesc.value = Result.failure(Exception(result.msg))
            } catch (e: Exception){
                mutableTopicDesc.value = Result.failure(e)
            }
        }
    }

    fun removeTopicList(topicId: String){
        viewModelScope.launch {
            try {
                val result = repository.cancelGroup(topicId)
                if(result.code == 200){
                    mutableRemoveResult.value = Result.success(result.data!!)
                } else mutableRemoveResult.value = Result.failure(Exception(result.msg))
            } catch (e: Exception){
                mutableRemoveResult.value = Result.failure(e)
            }
        }
    }

    /**
     * id defaults to null and is passed unchanged to Repository.saveTopic together with channelId,
     * groupIds and topicName.
     */
    fun saveTopicList(
        channelId: Long,
        groupIds: String?,
        id: String? = null,
        topicName: String
    ){
        viewModelScope.launch {
            try {
                val result = repository.saveTopic(channelId,groupIds,id,topicName)
                if(result.code == 200){
                    mutableSaveResult.value = Result.success(result.data!!)
                } else mutableSaveResult.value = Result.failure(Exception(result.msg))
            } catch (e: Exception){
                mutableSaveResult.value = Result.failure(e)
            }
        }
    }
    fun selectTopicList(channelId: Long){
        viewModelScope.launch {
            try {
                val result = repository.loadTopicBlockList(channelId)
                if(result.code == 200){
                    // Assigning value directly works because viewModelScope runs on the main
                    // dispatcher; observers see only the latest Result.
                    mutableTopicList.value = Result.success(result.data!!)
                } else mutableTopicList.value = Result.failure(Exception(result.msg))
            } catch (e: Exception){
                mutableTopicList.value = Result.failure(e)
            }
        }
    }

}
