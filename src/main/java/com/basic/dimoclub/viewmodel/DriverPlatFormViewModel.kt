/*
 * Fetches and saves a driver's platform records through Repository and hands each outcome to the
 * UI as a Kotlin Result. Each public method starts a coroutine in viewModelScope, awaits one
 * repository call, and maps the response: success with the payload when code is 200, failure
 * otherwise or when anything throws. Read results go to their own private MutableLiveData, which
 * observers see only through a read-only LiveData. The save result goes to result, and the
 * platform-use check answers through a callback supplied by the caller. No method depends on
 * another having run first, so screens may trigger them in any order.
 */
package com.basic.dimoclub.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.basic.dimoclub.model.DriverPlatFormInfo
import com.basic.dimoclub.model.DriverPlatFormList
import com.basic.dimoclub.model.GmvList
import com.basic.dimoclub.model.PlatFormDriverInfo
import com.basic.dimoclub.model.PlatFormHas
import com.basic.dimoclub.model.SelectPlatFormList
import com.basic.dimoclub.model.SelectStaffList
import com.basic.dimoclub.model.SelectTeamList
import com.basic.dimoclub.net.Repository
import kotlinx.coroutines.launch

/**
 * @description: 平台数据ViewModel
 */
class DriverPlatFormViewModel : ViewModel() {
    /**
     * Created once per ViewModel and shared by every method below; all network access goes through
     * it.
     */
    private val repository = Repository()
    /**
     * Each request type pairs a private mutable holder with a read-only LiveData view, so only
     * this class can set values. A holder keeps only the latest Result, and each new call replaces
     * the previous outcome.
     */
    private val mutableDriverPlatFormList = MutableLiveData<Result<DriverPlatFormList>>()
    val driverPlatFormList: LiveData<Result<DriverPlatFormList>> = mutableDriverPlatFormList

    /**
     * Typed as Any because it carries whatever payload the save call returns; only
     * saveDriverPlatform writes it.
     */
    private val mutableResult = MutableLiveData<Result<Any>>()
    val result: LiveData<Result<Any>> = mutableResult

    private val mutableSelectPlatFormList = MutableLiveData<Result<SelectPlatFormList>>()
    val selectPlatFormList: LiveData<Result<SelectPlatFormList>> = mutableSelectPlatFormList

    private val mutableSelectTeamList = MutableLiveData<Result<SelectTeamList>>()
    val selectTeamList: LiveData<Result<SelectTeamList>> = mutableSelectTeamList

    private val mutableSelectStaffList = MutableLiveData<Result<SelectStaffList>>()
    val selectStaffList: LiveData<Result<SelectStaffList>> = mutableSelectStaffList

    private val mutableDriverPlatFormInfo = MutableLiveData<Result<DriverPlatFormInfo>>()
    val driverPlatFormInfo: LiveData<Result<DriverPlatFormInfo>> = mutableDriverPlatFormInfo

    private val mutablePlatFormDriverInfo = MutableLiveData<Result<PlatFormDriverInfo>>()
    val platFormDriverInfo: LiveData<Result<PlatFormDriverInfo>> = mutablePlatFormDriverInfo

    private val mutableGmvList = MutableLiveData<Result<GmvList>>()
    val gmvList: LiveData<Result<GmvList>> = mutableGmvList

    /**
     * 保存司机平台信息
     */
    fun saveDriverPlatform(
        id: String? = null,
        currentStatus: Int,
        driverId: Long,
        platformId: String,
        identificationNumber: String? = null,
        regTime: String? = null,
        leaderId: String? = null,
        remark: String? = null,
        teamId: String? = null
    ) {
        // viewModelScope runs on the main dispatcher, which is why the LiveData can be assigned
        // through value directly rather than postValue.
        viewModelScope.launch {
            try {
                val response = repository.createDriverPlatForm(
                    id, currentStatus, driverId, platformId, identificationNumber,
                    regTime, leaderId, remark, teamId
                )
                // Only code 200 counts as success; for example, a response with code 500 and msg
                // set becomes a failure whose Exception message is that msg.
                if (response.code == 200) {
                    // If data is null despite code 200, the !! throws NullPointerException, which
                    // the catch below turns into a failure. Observers therefore never receive a
                    // success holding null.
                    mutableResult.value = Result.success(response.data!!)
                } else {
                    mutableResult.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                // Errors thrown by the repository land here, so the observer receives a failure
                // Result instead of the exception escaping the coroutine.
                mutableResult.value = Result.failure(e)
            }
        }
    }

    /**
     * 查询司机平台列表
     */
    fun selectDriverPlatformList(driverId: Long, pageNum: Int, pageSize: Int) {
        // Requests for different pages write to the same LiveData. If pageNum 1 and pageNum 2 are
        // in flight together, whichever response arrives last is the value observers keep.
        viewModelScope.launch {
            try {
                val response = repository.loadDriverPlatFormList(driverId, pageNum, pageSize)
                if (response.code == 200) {
                    mutableDriverPlatFormList.value = Result.success(response.data!!)
                } else {
                    mutableDriverPlatFormList.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                mutableDriverPlatFormList.value = Result.failure(e)
            }
        }
    }

    /**
     * 查询平台销售流水
     */
    fun selectPlatformGmvList(ddpId: String, pageNum: Int, pageSize: Int) {
        // Uses the same code-200 mapping as the save call, keyed by ddpId; the outcome lands in
        // gmvList.
        viewModelScope.launch {
            try {
                val response = repository.loadGmv(ddpId, pageNum, pageSize)
                if (response.code == 200) {
                    mutableGmvList.value = Result.success(response.data!!)
                } else {
                    mutableGmvList.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                mutableGmvList.value = Result.failure(e)
            }
        }
    }

    /**
     * 查询平台下拉列表
     */
    fun selectPlatformList() {
        // Takes no arguments, so the dropdown content comes entirely from the repository response.
        viewModelScope.launch {
            try {
                val response = repository.loadSelectPlatForm()
                if (response.code == 200) {
                    mutableSelectPlatFormList.value = Result.success(response.data!!)
                } else {
                    mutableSelectPlatFormList.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                mutableSelectPlatFormList.value = Result.failure(e)
            }
        }
    }

    /**
     * 查询员工下拉列表
     */
    fun selectSysUserList() {
        // Fills selectStaffList. Because every method repeats the same mapping, a change to the
        // success rule must be made in each one.
        viewModelScope.launch {
            try {
                val response = repository.loadSelectStaff()
                if (response.code == 200) {
                    mutableSelectStaffList.value = Result.success(response.data!!)
                } else {
                    mutableSelectStaffList.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                mutableSelectStaffList.value = Result.failure(e)
            }
        }
    }

    /**
     * 查询员工团队列表
     */
    fun selectTeamList() {
        // Writes selectTeamList only; no other method touches that holder.
        viewModelScope.launch {
            try {
                val response = repository.loadSelectTeamList()
                if (response.code == 200) {
                    mutableSelectTeamList.value = Result.success(response.data!!)
                } else {
                    mutableSelectTeamList.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                mutableSelectTeamList.value = Result.failure(e)
            }
        }
    }

    /**
     * 检查平台是否已经存在
     */
    fun checkPlatFormHasUse(
        id: String?, dentificationNumber: String?,
        driverId: Long, platformId: String, callBack: (Result<PlatFormHas>) -> Unit
    ) {
        // Unlike the other methods, the outcome goes to callBack instead of LiveData, so only this
        // caller receives it and nothing is kept for later observers. callBack runs on the main
        // dispatcher of viewModelScope.
        viewModelScope.launch {
            try {
                val response =
                    repository.checkPlatFormHas(id, dentificationNumber, driverId, platformId)
                if (response.code == 200) {
                    callBack(Result.success(response.data!!))
                } else {
                    callBack(Result.failure(Exception(response.msg)))
                }
            } catch (e: Exception) {
                callBack(Result.failure(e))
            }
        }
    }

    /**
     * 获取平台司机信息
     */
    fun getDriverInfo(ddpId: String) {
        // Fills platFormDriverInfo, which is a different holder from the one getDriverPlatformInfo
        // fills, even though both methods take the same ddpId.
        viewModelScope.launch {
            try {
                val response = repository.loadPlatFormDriverInfo(ddpId)
                if (response.code == 200) {
                    mutablePlatFormDriverInfo.value = Result.success(response.data!!)
                } else {
                    mutablePlatFormDriverInfo.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                mutablePlatFormDriverInfo.value = Result.failure(e)
            }
        }
    }

    /**
     * 获取司机平台信息详情
     */
    fun getDriverPlatformInfo(ddpId: String) {
        // Fills driverPlatFormInfo; this call does not notify observers of platFormDriverInfo.
        viewModelScope.launch {
            try {
                val response = repository.loadDriverPlatForm(ddpId)
                if (response.code == 200) {
                    mutableDriverPlatFormInfo.value = Result.success(response.data!!)
                } else {
                    mutableDriverPlatFormInfo.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                mutableDriverPlatFormInfo.value = Result.failure(e)
            }
        }
    }

}
