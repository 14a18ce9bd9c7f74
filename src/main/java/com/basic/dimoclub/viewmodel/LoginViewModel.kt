/*
 * Runs phone-code login, verification-code sending, phone-number change and WeChat login against
 * the repository, each in its own coroutine on viewModelScope. Every flow awaits the repository
 * response, treats code 200 as success carrying its data, wraps any other code's msg in an
 * Exception, and turns any thrown exception into a failure too. Three flows publish into private
 * MutableLiveData exposed as read-only LiveData, while the WeChat flow hands its Result to a
 * callback. Calls are independent, so the last result to arrive replaces earlier ones in the same
 * LiveData.
 */
package com.basic.dimoclub.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.basic.dimoclub.model.PhoneCodeData
import com.basic.dimoclub.net.Repository
import kotlinx.coroutines.launch
import pushalert.PushInitializer

class LoginViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * A single Repository instance is shared by all four flows of this ViewModel.
     */
    private val repository = Repository()

    /**
     * Only this class writes the backing field; observers read it through the LiveData property
     * declared just below it.
     */
    private val loginResult = MutableLiveData<Result<PhoneCodeData>>()
    val loginLiveData: LiveData<Result<PhoneCodeData>> = loginResult

    private val updatePhoneResult = MutableLiveData<Result<Any>>()
    val updatePhoneLiveData: LiveData<Result<Any>> = updatePhoneResult
    
    private val sendCodeResult = MutableLiveData<Result<PhoneCodeData>>()
    val sendCodeLiveData: LiveData<Result<PhoneCodeData>> = sendCodeResult

    /**
     * A null openId is passed through as is, and the push device id is fetched before the request
     * and sent with it.
     */
    fun login(phone: String, code: String, openId: String?) {
        viewModelScope.launch {
            try {
                val deviceId = PushInitializer.getDeviceId2(getApplication())
                val response = repository.loginByPassword(phone, code, openId, deviceId)
                if (response.code == 200) {
                    // If data is null despite code 200, the !! throws inside the try, so observers
                    // receive a failure instead of a crash.
                    loginResult.value = Result.success(response.data!!)
                } else {
                    loginResult.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                // viewModelScope dispatches on the main thread, which is why value can be set
                // directly here instead of through postValue.
                loginResult.value = Result.failure(e)
            }
        }
    }
    
    fun sendCode(phone: String) {
        viewModelScope.launch {
            try {
                val response = repository.loadPhoneCode(phone)
                if (response.code == 200) {
                    sendCodeResult.value = Result.success(response.data!!)
                } else {
                    sendCodeResult.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                sendCodeResult.value = Result.failure(e)
            }
        }
    }

    fun updatePhone(code: String, newPhone: String, oldPhone: String) {
        viewModelScope.launch {
            try {
                val response = repository.updatePhone(code, newPhone, oldPhone)
                if (response.code == 200) {
                    updatePhoneResult.value = Result.success(response.data!!)
                } else {
                    updatePhoneResult.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                updatePhoneResult.value = Result.failure(e)
            }
        }
    }
    
    // WeChat login; the outcome goes to the callback instead of a LiveData
    fun vxLogin(code: String, result: (Result<PhoneCodeData>) -> Unit) {
        // The callback runs on the main dispatcher for a 200 response, for any other response code
        // and for a thrown exception.
        viewModelScope.launch {
            try {
                val deviceId = PushInitializer.getDeviceId2(getApplication())
                val response = repository.loginVx(code, deviceId)
                if (response.code == 200) {
                    result(Result.success(response.data!!))
                } else {
                    result(Result.failure(Exception(response.msg)))
                }
            } catch (e: Exception) {
                result(Result.failure(e))
            }
        }
    }
}
