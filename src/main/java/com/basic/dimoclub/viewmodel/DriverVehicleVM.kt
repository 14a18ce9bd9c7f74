/*
 * Wraps vehicle-related repository calls for a driver's screens: each public method launches a
 * coroutine in viewModelScope, calls one repository method, and turns its response into a Kotlin
 * Result. A response counts as success only when its code is 200. Any other code becomes a failure
 * carrying the response's msg, and any exception thrown during the call or the unwrap becomes a
 * failure carrying that exception. Outcomes go out through private MutableLiveData fields exposed
 * as read-only LiveData, through caller-supplied callbacks, or both. A later call on the same
 * method overwrites the value published by the earlier one.
 */
package com.basic.dimoclub.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.basic.dimoclub.model.CarBrandList
import com.basic.dimoclub.model.CarInfo
import com.basic.dimoclub.model.CarNumberHasUse
import com.basic.dimoclub.model.CardModelList
import com.basic.dimoclub.model.CreateVehicleData
import com.basic.dimoclub.model.DriverVehicleList
import com.basic.dimoclub.model.StatisticsData
import com.basic.dimoclub.model.VehicleCarInfoList
import com.basic.dimoclub.net.Repository
import kotlinx.coroutines.launch

class DriverVehicleVM : ViewModel() {

    /**
     * One Repository per view model instance, created with it and used by every request below.
     */
    private val repository = Repository()

    /**
     * Each private mutable holder is paired with a read-only LiveData view over the same object,
     * so only this class can set values while observers see every update; holders stay empty until
     * their first request finishes.
     */
    private val driverVehicleListData = MutableLiveData<Result<DriverVehicleList>>()
    val driverVehicleList: LiveData<Result<DriverVehicleList>> = driverVehicleListData
    private val carBrandListData = MutableLiveData<Result<CarBrandList>>()
    val carBrandList: LiveData<Result<CarBrandList>> = carBrandListData
    private val cardModelListData = MutableLiveData<Result<CardModelList>>()
    val cardModelList: LiveData<Result<CardModelList>> = cardModelListData
    private val createVehicleResultData = MutableLiveData<Result<CreateVehicleData>>()
    val createVehicleResult: LiveData<Result<CreateVehicleData>> = createVehicleResultData
    private val carInfoData = MutableLiveData<Result<CarInfo>>()
    val carInfo: LiveData<Result<CarInfo>> = carInfoData
    private val deleteResultData = MutableLiveData<Result<Any>>()
    val deleteResult: LiveData<Result<Any>> = deleteResultData

    private val vehicleCarInfoListData = MutableLiveData<Result<VehicleCarInfoList>>()
    val vehicleCarInfoList: LiveData<Result<VehicleCarInfoList>> = vehicleCarInfoListData
    private val bindingResultData = MutableLiveData<Result<Any>>()
    val bindingResult: LiveData<Result<Any>> = bindingResultData

    private val statisticsDataMutable = MutableLiveData<Result<StatisticsData>>()
    val statisticsData: LiveData<Result<StatisticsData>> = statisticsDataMutable

    /**
     * Returns at once and delivers the outcome later, first to statisticsData and then to
     * callBack, so an observer and the caller both get the same kind of Result.
     */
    fun getDriverCarStatistics(
        driverId: Long,
        callBack: (Result<StatisticsData>) -> Unit
    ) {
        viewModelScope.launch {
            try {
                val result = repository.loadStatistics(driverId)
                if (result.code == 200) {
                    // If the server answers 200 but data is null, the !! throws a
                    // NullPointerException, which the catch below turns into a failure, so success
                    // is never published with null data.
                    statisticsDataMutable.value = Result.success(result.data!!)
                    callBack.invoke(Result.success(result.data!!))
                } else {
                    // A separate Exception is built for the LiveData and for the callback, both
                    // with the same result.msg text.
                    statisticsDataMutable.value = Result.failure(Exception(result.msg))
                    callBack.invoke(Result.failure(Exception(result.msg)))
                }
            } catch (e: Exception) {
                // The catch covers errors thrown by the repository call and the null unwrap above;
                // the same exception object goes to both receivers.
                statisticsDataMutable.value = Result.failure(e)
                callBack.invoke(Result.failure(e))
            }
        }
    }

    /**
     * Requests work-order numbers for one car, one page at a time, and publishes each page on
     * vehicleCarInfoList; a new page replaces the previous value rather than being appended.
     */
    fun getDriverList(carId: Long, pageNum: Int, pageSize: Int) {
        viewModelScope.launch {
            try {
                val result = repository.loadWorkOrderNumForCar(carId, pageNum, pageSize)
                if (result.code == 200) {
                    vehicleCarInfoListData.value = Result.success(result.data!!)
                } else {
                    vehicleCarInfoListData.value = Result.failure(Exception(result.msg))
                }
            } catch (e: Exception) {
                vehicleCarInfoListData.value = Result.failure(e)
            }
        }
    }

    /**
     * Every parameter defaults to null so callers pass only what they have, by name; all 28 are
     * forwarded to repository.saveCar.
     */
    fun saveCarInfo(
        address: String? = null,
        brandId: String? = null,
        carColor: Int? = null,
        carFooterImg: String? = null,
        carFrameNoImg: String? = null,
        carHeadImg: String? = null,
        carLabelName: String? = null,
        carLicenseImg: String? = null,
        driverId: Long? = null,
        drivingLicenseMaster: String? = null,
        drivingLicenseSlave: String? = null,
        effectTime: String? = null,
        engineNumber: String? = null,
        fzTime: String? = null,
        id: Long? = null,
        invalidTime: String? = null,
        licenseFlag: Int? = null,
        licensePlateNumber: String? = null,
        modelId: String? = null,
        modelNo: String? = null,
        owner: String? = null,
        plateColor: Int? = null,
        registrationTime: String? = null,
        transportLicenseNo: String? = null,
        useNature: Int? = null,
        vin: String? = null,
        vinCheckTime: String? = null,
        vinFzTime: String? = null
    ) {
        viewModelScope.launch {
            try {
                // The arguments are positional, so their order here must match saveCar's parameter
                // order; swapping two same-typed neighbours such as carHeadImg and carFooterImg
                // would still compile but send the wrong values.
                val result = repository.saveCar(
                    address,
                    brandId,
                    carColor,
                    carFooterImg,
                    carFrameNoImg,
                    carHeadImg,
                    carLabelName,
                    carLicenseImg,
                    driverId,
                    drivingLicenseMaster,
                    drivingLicenseSlave,
                    effectTime,
                    engineNumber,
                    fzTime,
                    id,
                    invalidTime,
                    licenseFlag,
                    licensePlateNumber,
                    modelId,
                    modelNo,
                    owner,
                    plateColor,
                    registrationTime,
                    transportLicenseNo,
                    useNature,
                    vin,
                    vinCheckTime,
                    vinFzTime
                )
                if (result.code == 200) {
                    // The save outcome goes only to createVehicleResult; there is no callback, so
                    // callers must observe it to learn the result.
                    createVehicleResultData.value = Result.success(result.data!!)
                } else {
                    createVehicleResultData.value = Result.failure(Exception(result.msg))
                }
            } catch (e: Exception) {
                createVehicleResultData.value = Result.failure(e)
            }
        }
    }

    /**
     * Takes no parameters; selectModelList then takes a brand id as a String, the same type as
     * brandId in saveCar.
     */
    fun selectBrandList() {
        viewModelScope.launch {
            try {
                val result = repository.loadCarBrands()
                if (result.code == 200) {
                    carBrandListData.value = Result.success(result.data!!)
                } else {
                    carBrandListData.value = Result.failure(Exception(result.msg))
                }
            } catch (e: Exception) {
                carBrandListData.value = Result.failure(e)
            }
        }
    }

    /**
     * delFlag may be omitted and is then passed to the repository as null; the paging values are
     * required. On success both driverVehicleList and callBack receive the page.
     */
    fun selectDriverVehicleList(
        delFlag: Int? = null,
        driverId: Long,
        pageNum: Int,
        pageSize: Int,
        callBack: (Result<DriverVehicleList>) -> Unit
    ) {
        viewModelScope.launch {
            try {
                val result = repository.loadDriverVehicles(delFlag, driverId, pageNum, pageSize)
                if (result.code == 200) {
                    driverVehicleListData.value = Result.success(result.data!!)
                    // result.data was unwrapped with !! on the line above, so a null would already
                    // have thrown and been sent as a failure by the catch.
                    callBack.invoke(Result.success(result.data))
                } else {
                    driverVehicleListData.value = Result.failure(Exception(result.msg))
                    callBack.invoke(Result.failure(Exception(result.msg)))
                }
            } catch (e: Exception) {
                driverVehicleListData.value = Result.failure(e)
                callBack.invoke(Result.failure(e))
            }
        }
    }

    /**
     * Publishes on cardModelList, so a later call for another brand replaces the earlier brand's
     * models.
     */
    fun selectModelList(brandId: String) {
        viewModelScope.launch {
            try {
                val result = repository.loadCardModels(brandId)
                if (result.code == 200) {
                    cardModelListData.value = Result.success(result.data!!)
                } else {
                    cardModelListData.value = Result.failure(Exception(result.msg))
                }
            } catch (e: Exception) {
                cardModelListData.value = Result.failure(e)
            }
        }
    }

    /**
     * Gives the callback a plain true or false and bindingResult the full Result; in every branch
     * the callback runs before the LiveData is set. Example: code 200 with null data gives
     * callBack(true) and Result.success(Unit).
     */
    fun bindCar(
        type: Long,
        carId: Long,
        driverId: Long,
        callBack: (Boolean) -> Unit
    ) {
        viewModelScope.launch {
            try {
                val result = repository.bindCar(type, carId, driverId)
                if (result.code == 200) {
                    callBack.invoke(true)
                    // Null data is not treated as an error here; it is replaced with Unit so the
                    // binding still counts as success.
                    bindingResultData.value = Result.success(result.data ?: Unit)
                } else {
                    callBack.invoke(false)
                    bindingResultData.value = Result.failure(Exception(result.msg))
                }
            } catch (e: Exception) {
                callBack.invoke(false)
                bindingResultData.value = Result.failure(e)
            }
        }
    }

    /**
     * Publishes one car's details on carInfo; a 200 response with null data becomes a failure
     * through the catch.
     */
    fun loadCarInfo(carId: Long) {
        viewModelScope.launch {
            try {
                val result = repository.loadCarInfo(carId)
                if (result.code == 200) {
                    carInfoData.value = Result.success(result.data!!)
                } else {
                    carInfoData.value = Result.failure(Exception(result.msg))
                }
            } catch (e: Exception) {
                carInfoData.value = Result.failure(e)
            }
        }
    }

    /**
     * Has no LiveData holder: the result reaches the caller only through callBack, so nothing is
     * kept for observers that attach later.
     */
    fun checkCarNumberHasUse(number: String, callBack: (Result<CarNumberHasUse>) -> Unit) {
        viewModelScope.launch {
            try {
                val result = repository.loadCardHasUse(number)
                if (result.code == 200) {
                    callBack.invoke(Result.success(result.data!!))
                } else {
                    callBack.invoke(Result.failure(Exception(result.msg)))
                }
            } catch (e: Exception) {
                callBack.invoke(Result.failure(e))
            }
        }
    }

    /**
     * Publishes on deleteResult only; a 200 response with null data becomes a failure through the
     * !! and catch, whereas bindCar accepts null data.
     */
    fun deleteCarInfo(carId: Long) {
        viewModelScope.launch {
            try {
                // The delete goes through repository.markRead with the car id, and the outcome
                // is published on deleteResult.
                val result = repository.markRead(carId)
                if (result.code == 200) {
                    deleteResultData.value = Result.success(result.data!!)
                } else {
                    deleteResultData.value = Result.failure(Exception(result.msg))
                }
            } catch (e: Exception) {
                deleteResultData.value = Result.failure(e)
            }
        }
    }

}
