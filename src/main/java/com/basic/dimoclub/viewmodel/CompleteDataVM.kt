/*
 * Uploads a file and saves the user's avatar, nickname and dimoNo through the repository, exposing
 * each outcome as a Result on its own LiveData. Both calls launch in viewModelScope and treat only
 * response code 200 as success; other codes become a failure carrying the server message, and
 * exceptions are posted as failures. The two calls are not chained here, so any link between an
 * upload and a later save is left to the caller.
 */
package com.basic.dimoclub.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.basic.dimoclub.model.UpdateFile
import com.basic.dimoclub.net.Repository
import kotlinx.coroutines.launch
import java.io.File


class CompleteDataVM:ViewModel() {
    private val repository = Repository()
    private val mutableUpdateFile = MutableLiveData<Result<UpdateFile>>()
    val updateFile: LiveData<Result<UpdateFile>> = mutableUpdateFile
    private val mutableSaveResult = MutableLiveData<Result<Any>>()
    val saveResult: LiveData<Result<Any>> = mutableSaveResult
    fun saveUserInfo(avatar: String?, nickName: String?, dimoNo: String?) {
        viewModelScope.launch {
            try {
                val response = repository.saveUserBaseInfo(avatar, nickName, dimoNo)
                if (response.code == 200) {
                    mutableSaveResult.value = Result.success(response.data!!)
                } else {
                    mutableSaveResult.value = Result.failure(Exception(response.msg))
                }
            }catch (e:Exception){
                mutableSaveResult.value = Result.failure(e)
            }
        }
    }
    fun updateFile(file: File) {
        viewModelScope.launch {
            try {
                val response = repository.uploadFile(file)
                if (response.code == 200) {
                    // A null data field makes !! throw; the catch posts that as a failure.
                    mutableUpdateFile.value = Result.success(response.data!!)
                } else {
                    mutableUpdateFile.value = Result.failure(Exception(response.msg))
                }
            }catch (e:Exception){
                mutableUpdateFile.value = Result.failure(e)
            }
        }
    }

}
