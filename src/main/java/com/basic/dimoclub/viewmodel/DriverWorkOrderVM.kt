/*
 * Gives the UI the driver work-order operations. Each public method starts a coroutine in
 * viewModelScope, calls one Repository function, and posts the outcome into its own private
 * MutableLiveData, which observers read through a read-only LiveData view. A response with code
 * 200 becomes Result.success of its data. Any other code becomes a failure built from the
 * response's msg, and a thrown exception becomes a failure carrying that exception. The methods
 * share only the Repository instance, so they can be called in any order, and each stream keeps
 * just its latest value.
 */
package com.basic.dimoclub.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.basic.dimoclub.model.DriverWorkOrderList
import com.basic.dimoclub.model.PlatFormDriverInfo
import com.basic.dimoclub.model.TransferList
import com.basic.dimoclub.model.WorkOrderInfo
import com.basic.dimoclub.model.WorkOrderNumData
import com.basic.dimoclub.model.WorkOrderTypeList
import com.basic.dimoclub.net.Repository
import kotlinx.coroutines.launch

class DriverWorkOrderVM : ViewModel() {

    /**
     * One Repository per ViewModel, created with it and used by every request method below.
     */
    private val repository = Repository()

    /**
     * Each stream is a private mutable holder paired with a public LiveData view of the same
     * object, so only this class can post results.
     */
    private val driverWorkOrderListData = MutableLiveData<Result<DriverWorkOrderList>>()
    val driverWorkOrderList: LiveData<Result<DriverWorkOrderList>> = driverWorkOrderListData


    private val workOrderTypeListData = MutableLiveData<Result<WorkOrderTypeList>>()
    val workOrderTypeList: LiveData<Result<WorkOrderTypeList>> = workOrderTypeListData

    /**
     * The payload type is Any, so observers of save, delete and operate results can check success
     * without a typed body.
     */
    private val saveWorkOrderData = MutableLiveData<Result<Any>>()
    val saveWorkOrderResult: LiveData<Result<Any>> = saveWorkOrderData

    private val platFormDriverInfoData = MutableLiveData<Result<PlatFormDriverInfo>>()
    val platFormDriverInfo: LiveData<Result<PlatFormDriverInfo>> = platFormDriverInfoData

    private val workOrderInfoData = MutableLiveData<Result<WorkOrderInfo>>()
    val workOrderInfo: LiveData<Result<WorkOrderInfo>> = workOrderInfoData

    private val transferListData = MutableLiveData<Result<TransferList>>()
    val transferList: LiveData<Result<TransferList>> = transferListData

    private val deleteWorkOrderData = MutableLiveData<Result<Any>>()
    val deleteWorkOrderResult: LiveData<Result<Any>> = deleteWorkOrderData


    private val operateWorkOrderData = MutableLiveData<Result<Any>>()
    val operateWorkOrderResult: LiveData<Result<Any>> = operateWorkOrderData


    private val workOrderNumData = MutableLiveData<Result<WorkOrderNumData>>()
    val workOrderNum: LiveData<Result<WorkOrderNumData>> = workOrderNumData


    fun selectDriverWorkOrderList(
        workOrderStatus: Int,
        driverId: Long,
        pageNum: Int,
        pageSize: Int
    ) {
        // viewModelScope runs on the main thread, so the direct `.value` assignments below are
        // allowed. The coroutine is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            try {
                val response = repository.loadDriverWorkOrders(
                    workOrderStatus,
                    driverId,
                    pageNum,
                    pageSize
                )
                // Only code 200 counts as success. Every other code becomes a failure, even when
                // data is present.
                if (response.code == 200) {
                    // Each call replaces the whole value, so loading pageNum 2 after pageNum 1
                    // leaves only page 2 in the LiveData. An observer that shows a growing list
                    // must append pages itself. If data is null with code 200, the `!!` throws,
                    // and the catch below turns that into a failure.
                    driverWorkOrderListData.value = Result.success(response.data!!)
                } else {
                    driverWorkOrderListData.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                // Catches anything thrown by the repository call or the `!!` above, so the
                // observer still receives exactly one result for this call.
                driverWorkOrderListData.value = Result.failure(e)
            }

        }
    }


    fun selectWorkOrderTypeList() {
        viewModelScope.launch {
            try {
                val response = repository.loadWorkOrderTypes()
                if (response.code == 200) {
                    workOrderTypeListData.value = Result.success(response.data!!)
                } else {
                    workOrderTypeListData.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                workOrderTypeListData.value = Result.failure(e)
            }
        }
    }

    fun deleteWorkOrder(workOrderId: String) {
        viewModelScope.launch {
            try {
                // The delete request goes through verifyByCode with the raw workOrderId, and its
                // outcome is posted to deleteWorkOrderResult.
                val response = repository.verifyByCode(workOrderId)
                if (response.code == 200) {
                    deleteWorkOrderData.value = Result.success(response.data!!)
                } else {
                    deleteWorkOrderData.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                deleteWorkOrderData.value = Result.failure(e)
            }
        }
    }


    /**
     * Every parameter defaults to null, so callers pass only the fields they have, normally by
     * name.
     */
    fun saveWorkOrder(
        backTime: String? = null, driverId: Long? = null, backType: Int? = null,
        workOrderStatus: Int? = null, businessSegment: Int? = null,
        countdown: String? = null,
        workOrderTypeId: String? = null, imageFile: String? = null,
        videoUrl: String? = null, remark: String? = null,
        transfer: String? = null, id: String? = null
    ) {
        viewModelScope.launch {
            try {
                // Arguments are passed by position, so they must stay in createWorkOrder's order.
                // Many of them are String?, so swapping, for example, imageFile and videoUrl would
                // still compile but send each value in the wrong field.
                val response = repository.createWorkOrder(
                    backTime, driverId, backType,
                    workOrderStatus, businessSegment, countdown,
                    workOrderTypeId, imageFile, videoUrl,
                    remark, transfer, id
                )
                if (response.code == 200) {
                    saveWorkOrderData.value = Result.success(response.data!!)
                } else {
                    saveWorkOrderData.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                saveWorkOrderData.value = Result.failure(e)
            }

        }
    }

    fun operateWorkOrder(
        workOrderId: Long,
        imageFile: String?,
        videoUrl: String?,
        remark: String?,
        type: Int,
        transfer: String?
    ) {
        viewModelScope.launch {
            try {
                // Also passed by position. imageFile, videoUrl, remark and transfer are all
                // String?, so a reorder here compiles silently.
                val response = repository.updateWorkOrder(
                    workOrderId,
                    imageFile,
                    videoUrl,
                    remark,
                    type,
                    transfer
                )
                if (response.code == 200) {
                    operateWorkOrderData.value = Result.success(response.data!!)
                } else {
                    operateWorkOrderData.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                operateWorkOrderData.value = Result.failure(e)
            }
        }
    }


    /**
     * Despite the method name, it takes a work-order id and passes it to loadPlatFormDriverDetail.
     * The driver details are then posted to platFormDriverInfo.
     */
    fun getDriverInfo(workOrderId: String) {
        viewModelScope.launch {
            try {
                val response = repository.loadPlatFormDriverDetail(workOrderId)
                if (response.code == 200) {
                    platFormDriverInfoData.value = Result.success(response.data!!)
                } else {
                    platFormDriverInfoData.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                platFormDriverInfoData.value = Result.failure(e)
            }

        }
    }

    /**
     * Fetches per-driver work-order counts by driverId and posts them to workOrderNum.
     */
    fun getDriverWorkOrderStatistics(driverId: Long) {
        viewModelScope.launch {
            try {
                val response = repository.loadUserWorkOrderNumData(driverId)
                if (response.code == 200) {
                    workOrderNumData.value = Result.success(response.data!!)
                } else {
                    workOrderNumData.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                workOrderNumData.value = Result.failure(e)
            }
        }
    }

    /**
     * Takes the work-order id as a String, while getWorkOrderTransferList and operateWorkOrder
     * take it as a Long, so callers convert to match each method.
     */
    fun getWorkOrderInfo(workOrderId: String) {
        viewModelScope.launch {
            try {
                val response = repository.loadWorkOrderInfo(workOrderId)
                if (response.code == 200) {
                    workOrderInfoData.value = Result.success(response.data!!)
                } else {
                    workOrderInfoData.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                workOrderInfoData.value = Result.failure(e)
            }
        }
    }

    /**
     * Loads the transfer list for one work order. A new call replaces the list held from any
     * earlier work order.
     */
    fun getWorkOrderTransferList(workOrderId: Long) {
        viewModelScope.launch {
            try {
                val response = repository.loadTransfers(workOrderId)
                if (response.code == 200) {
                    transferListData.value = Result.success(response.data!!)
                } else {
                    transferListData.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                transferListData.value = Result.failure(e)
            }
        }
    }

}
