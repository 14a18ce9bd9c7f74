/*
 * Runs requests about phone numbers and their linked drivers through a repository, and publishes
 * each outcome as a Kotlin Result in its own LiveData stream. Every public method launches a
 * coroutine in viewModelScope, calls one Repository method, and treats response code 200 as
 * success carrying the response data. Any other code becomes a failure wrapping the response
 * message, and any thrown exception becomes a failure wrapping that exception. The streams share
 * no state, so calls may come in any order. Two methods also report their outcome through a
 * caller-supplied callback as well as through LiveData.
 */
package com.basic.dimoclub.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.basic.dimoclub.model.DriverPhoneDriverList
import com.basic.dimoclub.model.DriverPhoneList
import com.basic.dimoclub.model.PhoneInfo
import com.basic.dimoclub.model.PhoneRetrievalList
import com.basic.dimoclub.model.StatisticsData
import com.basic.dimoclub.net.Repository
import kotlinx.coroutines.launch

class DriverPhoneVM : ViewModel() {
    /**
     * Each instance builds its own Repository, so two of these view models share no repository
     * state.
     */
    private val repository = Repository()
    /**
     * Each stream keeps a private mutable holder behind a read-only LiveData getter, so only this
     * class can publish values and screens can only observe them.
     */
    private val driverPhoneList = MutableLiveData<Result<DriverPhoneList>>()
    val driverPhoneListLiveData: LiveData<Result<DriverPhoneList>>
        get() = driverPhoneList

    private val phoneInfo = MutableLiveData<Result<PhoneInfo>>()
    val phoneInfoLiveData: LiveData<Result<PhoneInfo>>
        get() = phoneInfo

    /**
     * These Any-typed streams carry whatever payload the mutation returns, because this class
     * passes the data through without reading it.
     */
    private val editPhoneResult = MutableLiveData<Result<Any>>()
    val editPhoneResultLiveData: LiveData<Result<Any>>
        get() = editPhoneResult

    private val deletePhoneResult = MutableLiveData<Result<Any>>()
    val deletePhoneResultLiveData: LiveData<Result<Any>>
        get() = deletePhoneResult

    private val addPhoneResult = MutableLiveData<Result<Any>>()
    val addPhoneResultLiveData: LiveData<Result<Any>>
        get() = addPhoneResult

    private val bindPhoneResult = MutableLiveData<Result<Any>>()
    val bindPhoneResultLiveData: LiveData<Result<Any>>
        get() = bindPhoneResult

    private val searchLogList = MutableLiveData<Result<PhoneRetrievalList>>()
    val searchLogListLiveData: LiveData<Result<PhoneRetrievalList>>
        get() = searchLogList

    private val driverPhoneDriverList = MutableLiveData<Result<DriverPhoneDriverList>>()
    val driverPhoneDriverListLiveData: LiveData<Result<DriverPhoneDriverList>>
        get() = driverPhoneDriverList

    private val statistics = MutableLiveData<Result<StatisticsData>>()
    val statisticsLiveData: LiveData<Result<StatisticsData>>
        get() = statistics

    /**
     * 获取统计数据
     * @param driverId 司机ID
     * @param callBack 回调函数
     */
    fun getDriverPhoneStatistics(driverId: Long, callBack: (Result<StatisticsData>) -> Unit) {
        // The coroutine is tied to the view model, so it is cancelled when the view model is
        // cleared. Setting value from here runs on the main dispatcher that viewModelScope uses.
        viewModelScope.launch {
            try {
                val response = repository.loadDriverPhoneStatistics(driverId)
                // Only code 200 counts as success; for example, code 500 publishes a failure whose
                // message is response.msg.
                if (response.code == 200) {
                    val result = response.data
                    // If a 200 response has null data, the non-null assertion throws a
                    // NullPointerException. The catch below turns it into a failure, so the
                    // observer and the callback never receive a successful null.
                    statistics.value = Result.success(result!!)
                    // The callback gets the same outcome only after the LiveData value has been
                    // set, so observers and the caller see a matching result.
                    callBack(Result.success(result!!))
                } else {
                    statistics.value = Result.failure(Exception(response.msg))
                    callBack(Result.failure(Exception(response.msg)))
                }
            } catch (e: Exception) {
                // This branch covers both transport errors and the null-data case above, and hands
                // the same exception to the stream and the callback.
                statistics.value = Result.failure(e)
                callBack(Result.failure(e))
            }
        }
    }

    /**
     * 获取手机号码详情
     * @param phoneId 手机号ID
     */
    fun getPhoneInfo(phoneId: Long) {
        viewModelScope.launch {
            try {
                val response = repository.loadPhoneInfo(phoneId)
                if (response.code == 200) {
                    val result = response.data
                    // An empty body on a 200 response ends up as a failure through the catch, not
                    // as a success.
                    phoneInfo.value = Result.success(result!!)
                } else {
                    phoneInfo.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                phoneInfo.value = Result.failure(e)
            }
        }
    }

    /**
     * 获取手机号列表
     * @param delFlag 删除标志
     * @param driverId 司机id
     * @param pageNum 分页参数 当前页码
     * @param pageSize 分页参数 每页显示记录数
     */
    fun selectDriverPhoneList(delFlag: Int? = null, driverId: Long, pageNum: Int, pageSize: Int) {
        // A null delFlag is passed to the repository unchanged, so that filter is left to the
        // repository.
        viewModelScope.launch {
            try {
                val response = repository.loadDriverPhones(delFlag, driverId, pageNum, pageSize)
                if (response.code == 200) {
                    val result = response.data
                    // Each call replaces the previous value, so observers get only the latest
                    // page, never pages 1 and 2 merged.
                    driverPhoneList.value = Result.success(result!!)
                } else {
                    driverPhoneList.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                driverPhoneList.value = Result.failure(e)
            }
        }
    }

    /**
     * 获取根据手机查询司机列表
     * @param phoneId 手机ID
     * @param pageNum 分页参数 当前页码
     * @param pageSize 分页参数 每页显示记录数
     */
    fun selectDriverPhoneListByPhoneId(phoneId: Long, pageNum: Int, pageSize: Int) {
        viewModelScope.launch {
            try {
                // This lists drivers linked to one phone, unlike selectDriverPhoneList, which
                // lists phones for one driver, so the two use separate streams.
                val response = repository.loadDriverPhoneDrivers(phoneId, pageNum, pageSize)
                if (response.code == 200) {
                    val result = response.data
                    driverPhoneDriverList.value = Result.success(result!!)
                } else {
                    driverPhoneDriverList.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                driverPhoneDriverList.value = Result.failure(e)
            }
        }
    }

    /**
     * 获取检索记录列表
     * @param phoneId 手机ID
     * @param pageNum 分页参数 当前页码
     * @param pageSize 分页参数 每页显示记录数
     */
    fun selectSearchLogList(phoneId: Long, pageNum: Int, pageSize: Int) {
        viewModelScope.launch {
            try {
                val response = repository.loadPhoneRetrieval(phoneId, pageNum, pageSize)
                if (response.code == 200) {
                    val result = response.data
                    // Loading another page or another phoneId overwrites this value rather than
                    // appending to it.
                    searchLogList.value = Result.success(result!!)
                } else {
                    searchLogList.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                searchLogList.value = Result.failure(e)
            }
        }
    }

    /**
     *  新增手机号码信息
     * @param driverId 驾驶员ID
     * @param phone 手机号
     */
    fun addPhone(driverId: Long, phone: String) {
        viewModelScope.launch {
            try {
                val response = repository.addPhone(driverId, phone)
                if (response.code == 200) {
                    val result = response.data
                    // A 200 response with no data publishes a failure here, even though the add
                    // may have succeeded on the server.
                    addPhoneResult.value = Result.success(result!!)
                } else {
                    addPhoneResult.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                addPhoneResult.value = Result.failure(e)
            }
        }
    }

    /**
     *  绑定手机号码关联关系
     * @param type  类型
     * @param driverId  司机ID
     * @param phoneId  手机ID
     * @param callBack  回调函数
     */
    fun bindingPhone(type: Long, driverId: Long, phoneId: Long, callBack: (Boolean) -> Unit) {
        viewModelScope.launch {
            try {
                val response = repository.bindPhone(type, driverId, phoneId)
                if (response.code == 200) {
                    // The callback gets only a Boolean and fires before the LiveData update. A
                    // caller relying on the callback never sees the error message, which only the
                    // stream carries.
                    callBack(true)
                    val result = response.data
                    // Here null data is replaced by Unit, so a 200 response with no body still
                    // counts as success. This differs from the other mutation methods, which
                    // assert that data is non-null.
                    bindPhoneResult.value = Result.success(result ?: Unit)
                } else {
                    callBack(false)
                    bindPhoneResult.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                // Every failure path reports false, so the caller cannot tell a non-200 code from
                // a thrown exception without observing bindPhoneResultLiveData.
                callBack(false)
                bindPhoneResult.value = Result.failure(e)
            }
        }
    }

    /**
     * 删除手机号
     * @param phoneId 手机ID
     */
    fun deletePhone(phoneId: Long) {
        viewModelScope.launch {
            try {
                val response = repository.deleteRecordEntry(phoneId)
                if (response.code == 200) {
                    val result = response.data
                    // Deleting by phoneId publishes success only when the response also carries
                    // non-null data.
                    deletePhoneResult.value = Result.success(result!!)
                } else {
                    deletePhoneResult.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                deletePhoneResult.value = Result.failure(e)
            }
        }
    }


    /**
     * 编辑手机号
     * @param id 手机id
     * @param remark 备注
     * @param status 状态
     */
    fun editPhone(id: String, remark: String?, status: Int?) {
        viewModelScope.launch {
            try {
                // Unlike the other methods, the id here is a String. A null remark or status is
                // passed through unchanged, and the repository decides what null means.
                val response = repository.editPhone(id, remark, status)
                if (response.code == 200) {
                    val result = response.data
                    // As in addPhone and deletePhone, a 200 response without data reaches
                    // observers as a failure carrying a NullPointerException.
                    editPhoneResult.value = Result.success(result!!)
                } else {
                    editPhoneResult.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                editPhoneResult.value = Result.failure(e)
            }
        }
    }

}

/** The phone screens call it by this name. */
typealias DriverPhoneViewModel = DriverPhoneVM
