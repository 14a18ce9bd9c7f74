/*
 * Fetches profile data for the screen: each load call starts a coroutine, asks the repository for
 * one response and posts the outcome as a Result to its own LiveData, which observers read through
 * the read-only getters. A response with code 200 becomes a success holding its data, any other
 * code becomes a failure carrying the response message, and a thrown exception also becomes a
 * failure. The three loads share no state and can be called in any order. No load in this class
 * reads the token.
 */
package com.basic.dimoclub.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.basic.dimoclub.model.HomeMsgNum
import com.basic.dimoclub.model.UserInfoData
import com.basic.dimoclub.model.UserPageInfo
import com.basic.dimoclub.net.Repository
import kotlinx.coroutines.launch

class ProfileViewModel : ViewModel() {

    private val repository = Repository()

    private val mutableUserPageInfo = MutableLiveData<Result<UserPageInfo>>()
    val userPageInfo: LiveData<Result<UserPageInfo>> get() = mutableUserPageInfo

    private val mutableUserInfo = MutableLiveData<Result<UserInfoData>>()
    val userInfo: LiveData<Result<UserInfoData>> get() = mutableUserInfo

    private val mutableHomeMsgNum = MutableLiveData<Result<HomeMsgNum>>()
    val homeMsgNum: LiveData<Result<HomeMsgNum>> get() = mutableHomeMsgNum

    /**
     * Held only in memory, so it is lost when the ViewModel is cleared.
     */
    private var token: String? = null

    fun getToken() = token

    fun setToken(value: String?) {
        token = value
    }

    fun loadHomeMsgNum() {
        // viewModelScope runs on the main thread, so value can be set directly, and the request is
        // cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            try {
                repository.loadHomeMsgNum().let {
                    if (it.code == 200) {
                        // If a 200 response has null data, the !! throws NullPointerException,
                        // which the catch below turns into a failure.
                        mutableHomeMsgNum.value = Result.success(it.data!!)
                    } else {
                        mutableHomeMsgNum.value = Result.failure(Exception(it.msg))
                    }
                }

            } catch (e: Exception) {
                mutableHomeMsgNum.value = Result.failure(e)
            }
        }
    }

    fun loadUserInfo() {
        viewModelScope.launch {
            try {
                repository.loadUserInfo().let {
                    if (it.code == 200) {
                        mutableUserInfo.value = Result.success(it.data!!)
                    } else {
                        mutableUserInfo.value = Result.failure(Exception(it.msg))
                    }
                }
            } catch (e: Exception) {
                mutableUserInfo.value = Result.failure(e)
            }
        }
    }

    /**
     * userId is passed to the repository as it is, including null.
     */
    fun loadUserPageInfo(userId: Long?) {
        viewModelScope.launch {
            try {
                repository.loadUserPageInfo(userId).let {
                    if (it.code == 200) {
                        mutableUserPageInfo.value = Result.success(it.data!!)
                    } else {
                        mutableUserPageInfo.value = Result.failure(Exception(it.msg))
                    }
                }
            } catch (e: Exception) {
                mutableUserPageInfo.value = Result.failure(e)
            }
        }
    }
}
