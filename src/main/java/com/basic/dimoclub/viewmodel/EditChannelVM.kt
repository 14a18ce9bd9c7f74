/*
 * Runs add, load, update and delete requests for a channel and publishes each outcome as a Result
 * on its own LiveData. Every public method launches a coroutine in viewModelScope, calls one
 * Repository method and maps the reply the same way. Code 200 gives success with the reply's data,
 * any other code gives failure carrying the reply's msg, and any thrown exception becomes failure.
 */
package com.basic.dimoclub.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.basic.dimoclub.model.ChannelInfoEdit
import com.basic.dimoclub.net.Repository
import kotlinx.coroutines.launch

class EditChannelVM : ViewModel() {
    /**
     * One Repository per ViewModel instance, shared by all four operations.
     */
    private val repository = Repository()

    /**
     * Each operation writes only its private MutableLiveData, and the paired public field exposes
     * it read-only to observers.
     */
    private val channelInfoEditData = MutableLiveData<Result<ChannelInfoEdit>>()
    val channelInfoEditResult: LiveData<Result<ChannelInfoEdit>> = channelInfoEditData
    private val addChannelData = MutableLiveData<Result<Any>>()
    val addChannelResult: LiveData<Result<Any>> = addChannelData
    private val updateChannelData = MutableLiveData<Result<Any>>()
    val updateChannelResult: LiveData<Result<Any>> = updateChannelData
    private val removeChannelData = MutableLiveData<Result<Any>>()
    val removeChannelResult: LiveData<Result<Any>> = removeChannelData

    fun addChannel(organizationId:Long, icon:String, channelName: String, channelType: String){
        // viewModelScope runs on the main dispatcher, so the value assignments below happen on the
        // main thread, as LiveData requires.
        viewModelScope.launch {
            try {
                val response = repository.editChannelSimple(organizationId, icon, channelName, channelType)
                if (response.code == 200) {
                    // A 200 reply with null data makes the !! throw NullPointerException, which
                    // the catch below turns into a failure Result.
                    addChannelData.value = Result.success(response.data!!)
                } else {
                    addChannelData.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                addChannelData.value = Result.failure(e)
            }
        }
    }

    fun getChannelInfoEdit(channelId: Long) {
        viewModelScope.launch {
            try {
                val response = repository.loadChannelInfoEdit(channelId)
                if (response.code == 200) {
                    channelInfoEditData.value = Result.success(response.data!!)
                } else {
                    channelInfoEditData.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                channelInfoEditData.value = Result.failure(e)
            }
        }
    }

    fun removeChannel(channelId: Long) {
        viewModelScope.launch {
            try {
                val response = repository.deleteChannel(channelId)
                if (response.code == 200) {
                    removeChannelData.value = Result.success(response.data!!)
                } else {
                    removeChannelData.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                removeChannelData.value = Result.failure(e)
            }
        }
    }

    fun updateChannel(organizationId: Long,
                      icon: String,
                      channelId: Long,
                      channelName: String,
                      channelType: String) {
        // Overlapping calls each launch separately, so whichever finishes last sets the final
        // value.
        viewModelScope.launch {
            try {
                // Arguments go in a different order than this method's parameters: channelId comes
                // before icon.
                val response = repository.editTissueInfo(
                    organizationId, channelId, icon, channelName, channelType)
                if (response.code == 200) {
                    updateChannelData.value = Result.success(response.data!!)
                } else {
                    updateChannelData.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                updateChannelData.value = Result.failure(e)
            }
        }
    }
}
