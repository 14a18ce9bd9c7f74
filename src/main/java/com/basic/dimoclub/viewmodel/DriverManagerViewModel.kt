/*
 * Driver-management screen state that combines remote driver and tag calls through Repository with
 * a local Room table of tag column configs. Each network method launches in viewModelScope and
 * counts a response as success only when code is 200. The result, or the response msg or any
 * thrown exception as a failure, goes to a private MutableLiveData exposed read-only, or to a
 * caller's callback. Tag configs are edited by writing copied or mutated rows back through tagDao.
 * The observed table flow then pushes the full list again, and the derived tag lists below
 * recompute from it.
 */
package com.basic.dimoclub.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.room.withTransaction
import com.basic.dimoclub.body.SearchRuleReq
import com.basic.dimoclub.model.CreateDriverData
import com.basic.dimoclub.model.CreateDriverRequest
import com.basic.dimoclub.model.DriverHasUse
import com.basic.dimoclub.model.DriverInfo
import com.basic.dimoclub.model.DriverList
import com.basic.dimoclub.model.DriverTagConfig
import com.basic.dimoclub.model.DriverTagItem
import com.basic.dimoclub.model.DriverTagList
import com.basic.dimoclub.model.IdNumberHasUse
import com.basic.dimoclub.model.PhoneHasUse
import com.basic.dimoclub.net.Repository
import com.basic.dimoclub.room.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * The Application is used only to obtain the shared AppDatabase instance; the Repository is
 * created per ViewModel.
 */
class DriverManagerViewModel(application: Application): ViewModel() {

    private val repository = Repository()

    private val database = AppDatabase.getDatabase(application)

    private val tagDao = database.getDriverTagConfigDao()

    /**
     * Every table change emits the whole config list; flowOn moves the DAO flow off the main
     * thread, and asLiveData collects it only while something observes the derived lists.
     */
    private val tagConfigs = tagDao.observeDriverTagConfigs().flowOn(Dispatchers.IO).asLiveData()

    /**
     * Rows marked isTop, whether or not they are also taken.
     */
    val topTags = tagConfigs.map { list ->
        list.filter { it.isTop }
    }

    /**
     * topTags, selectedTags and unselectedTags split the table so that each row lands in exactly
     * one: top first, then taken, then the rest.
     */
    val selectedTags = tagConfigs.map { list ->
        list.filter { it.isTake && !it.isTop }
    }

    val unselectedTags = tagConfigs.map { list ->
        list.filter { !it.isTake && !it.isTop }
    }

    /**
     * Union of topTags and selectedTags. distinctUntilChanged compares whole lists by equality, so
     * editing a row that is neither taken nor top leaves this list equal and sends nothing new.
     */
    val takenOrTopTags = tagConfigs.map { list ->
        list.filter { it.isTake || it.isTop }
    }.distinctUntilChanged()

    /**
     * Each private MutableLiveData below is written only from this class; screens observe the
     * LiveData paired with it, which keeps only the latest Result.
     */
    private val _driverList = MutableLiveData<Result<DriverList>>()

    val driverList: LiveData<Result<DriverList>> = _driverList

    private val _createDriverResult = MutableLiveData<Result<CreateDriverData>>()

    val createDriverResult: LiveData<Result<CreateDriverData>> = _createDriverResult

    private val _driverHasUse = MutableLiveData<Result<DriverHasUse>>()

    val driverHasUse: LiveData<Result<DriverHasUse>> = _driverHasUse

    private val _driverInfo = MutableLiveData<Result<DriverInfo>>()

    val driverInfo: LiveData<Result<DriverInfo>> = _driverInfo

    private val _deleteDriverResult = MutableLiveData<Result<Any>>()

    val deleteDriverResult: LiveData<Result<Any>> = _deleteDriverResult

    private val _fetchTagList = MutableLiveData<Result<DriverTagList>>()
    val fetchTagList: LiveData<Result<DriverTagList>> = _fetchTagList
    /**
     * Another name for fetchTagList that returns the same LiveData object, not a copy.
     */
    val tagList get() = fetchTagList

    private val _getLabelItem = MutableLiveData<Result<DriverTagItem>>()

    val labelInfo: LiveData<Result<DriverTagItem>> = _getLabelItem

    private val _saveLabelInfo = MutableLiveData<Result<Any>>()

    val saveLabelResult: LiveData<Result<Any>> = _saveLabelInfo

    private val _updateTagSaveInfo = MutableLiveData<Result<Any>>()

    val tagUpdateResult: LiveData<Result<Any>> = _updateTagSaveInfo


    /**
     * The value passed as phone goes to loadIdNumberHasUse. The answer arrives through callBack on
     * the main dispatcher instead of a LiveData, so no later observer can see it.
     */
    fun checkIdNumberHasUse(
        phone: String,
        callBack: (Result<IdNumberHasUse>) -> Unit
    ) {
        viewModelScope.launch {
            try {
                val driverHasUse = repository.loadIdNumberHasUse(phone)

                if (driverHasUse.code == 200) {
                    // A 200 response with null data throws a NullPointerException here, which the
                    // catch below turns into a failure.
                    callBack.invoke(Result.success(driverHasUse.data!!))
                } else {
                    callBack.invoke(Result.failure(Exception(driverHasUse.msg)))
                }
            } catch (e: Exception) {
                callBack.invoke(Result.failure(e))
            }
        }
    }

    /**
     * Works like checkIdNumberHasUse, but the check goes through loadPhoneUse.
     */
    fun checkPhoneHasUse(
        phone: String,
        callBack: (Result<PhoneHasUse>) -> Unit
    ) {
        viewModelScope.launch {
            try {
                val phoneHasUse = repository.loadPhoneUse(phone)

                if (phoneHasUse.code == 200) {
                    callBack.invoke(Result.success(phoneHasUse.data!!))
                } else {
                    callBack.invoke(Result.failure(Exception(phoneHasUse.msg)))
                }
            } catch (e: Exception) {
                callBack.invoke(Result.failure(e))
            }
        }
    }

    fun clearAllFilters() {
        viewModelScope.launch {
            // Copies every row with filter state cleared and writes them in one batch, so
            // observers see a single update. Read and write are one transaction, so a column order
            // written meanwhile (updateOrderByKeyString) is not overwritten with the old one.
            database.withTransaction {
                // Only the three filter fields are reset; isTake, isTop and order keep their
                // stored values.
                val updatedList = tagDao.getAllDriverTagConfigs().map {
                    it.copy(
                        isFilter = false,
                        isFilterType = null,
                        isFilterValue = null
                    )
                }
                tagDao.updateDriverTagConfigs(updatedList)
            }
        }
    }

    /**
     * The outcome is published on deleteDriverResult; the local tag table is not touched.
     */
    fun deleteDriverInfo(
        driverId: Long
    ) {
        viewModelScope.launch {
            try {
                val response = repository.removeByKey(driverId)
                if (response.code == 200) {
                    _deleteDriverResult.value = Result.success(response.data!!)
                } else {
                    _deleteDriverResult.value = Result.failure(Exception(response.msg))
                }

            } catch (e: Exception) {

                _deleteDriverResult.value = Result.failure(e)
            }
        }
    }

    /**
     * The row leaves selectedTags for unselectedTags but keeps its order value; a row that is also
     * isTop stays in topTags.
     */
    fun deleteFromSelected(item: DriverTagConfig) {
        viewModelScope.launch {
            tagDao.updateDriverTagConfig(item.copy(isTake = false))
        }
    }

    /**
     * id may be null and is passed on unchanged. On a 200 response, null data is reported as
     * success with Unit, unlike the other network methods, which require data.
     */
    fun deleteTag(
        id: String?,
        callBack: (Boolean) -> Unit
    ) {
        viewModelScope.launch {
            try {
                val response = repository.deleteByKey(id)
                if (response.code == 200) {
                    // The callback runs before tagUpdateResult is set, so a callback reading that
                    // LiveData still sees the previous value.
                    callBack.invoke(true)
                    _updateTagSaveInfo.value = Result.success(response.data ?: Unit)
                } else {

                    callBack.invoke(false)
                    _updateTagSaveInfo.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {

                callBack.invoke(false)
                _updateTagSaveInfo.value = Result.failure(e)
            }
        }
    }

    /**
     * The outcome is published on driverHasUse. checkPhoneHasUse and checkIdNumberHasUse hand
     * theirs to a callback instead.
     */
    fun driverHasUseList(
        phone: String
    ) {
        viewModelScope.launch {
            try {
                val response = repository.loadDriverHasUse(phone)
                if (response.code == 200) {
                    _driverHasUse.value = Result.success(response.data!!)
                } else {
                    _driverHasUse.value = Result.failure(Exception(response.msg))
                }

            } catch (e: Exception) {

                _driverHasUse.value = Result.failure(e)
            }
        }
    }

    /**
     * The function shares its name with the driverInfo property; the result goes to that LiveData.
     */
    fun driverInfo(
        driverId: Long
    ) {
        viewModelScope.launch {
            try {
                val response = repository.loadDriverInfo(driverId)
                if (response.code == 200) {
                    _driverInfo.value = Result.success(response.data!!)
                } else {
                    _driverInfo.value = Result.failure(Exception(response.msg))
                }

            } catch (e: Exception) {

                _driverInfo.value = Result.failure(e)
            }
        }
    }

    /**
     * pageSize comes before pageNum here, while getData takes pageNum first.
     */
    fun fetchDriverTagList(driverId: Long, pageSize: Int, pageNum: Int) {
        viewModelScope.launch {
            try {
                val response = repository.loadDriverTags(driverId, pageSize, pageNum)
                if (response.code == 200) {
                    _fetchTagList.value = Result.success(response.data!!)
                } else {
                    _fetchTagList.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {

                _fetchTagList.value = Result.failure(e)
            }

        }
    }

    /**
     * All three filter fields are written together. Passing null type and value clears them, while
     * isFilter takes whatever flag is given.
     */
    fun filterTag(item: DriverTagConfig, isFilter: Boolean, isFilterType: String?, isFilterValue: String?)
    {
        viewModelScope.launch {
            tagDao.updateDriverTagConfig(item.copy(isFilter = isFilter, isFilterType = isFilterType, isFilterValue = isFilterValue))
        }
    }

    /**
     * searchReqList goes to the repository as given; the result replaces the whole driverList
     * value and is not appended to an earlier page.
     */
    fun getData(
        searchType: Int,
        hasLabel: Boolean,
        hasPhone: Boolean,
        pageNum: Int,
        pageSize: Int,
        searchReqList: ArrayList<SearchRuleReq>
    ) {
        viewModelScope.launch {
            try {

                val response = repository.loadDriverList(searchType, hasLabel, hasPhone, pageNum, pageSize, searchReqList)

                if (response.code == 200) {
                    _driverList.value = Result.success(response.data!!)
                } else {
                    _driverList.value = Result.failure(Exception(response.msg))
                }

            } catch (e: Exception) {

                _driverList.value = Result.failure(e)
            }
        }
    }

    /**
     * The result goes to labelInfo; saving through saveDriverLabelInfo does not refresh it.
     */
    fun getDriverLabelInfo(labelId: String) {
        viewModelScope.launch {
            try {
                val labelInfo = repository.loadDriverTag(labelId)
                if (labelInfo.code == 200) {
                    _getLabelItem.value = Result.success(labelInfo.data!!)
                } else {
                    _getLabelItem.value = Result.failure(Exception(labelInfo.msg))
                }

            } catch (e: Exception) {

                _getLabelItem.value = Result.failure(e)
            }
        }
    }

    /**
     * Any field not supplied stays null. The result is published on createDriverResult.
     */
    fun saveDriverInfo(
         phone: String? = null,
         id: Long? = null,
         driverName: String,
         accountAddress: String,
         areaName: String? = null,
         birthDate: String? = null,
         cardBeginTime: String? = null,
         cardEndTime: String? = null,
         createTime: String? = null,
         driverLabelName: String? = null,
         firstReviceDate: String? = null,
         idCardBack: String? = null,
         headImg: String? = null,
         idCardFront: String? = null,
         idNumber: String? = null,
         licenceIssuing: String? = null,
         licenseBackImg: String? = null,
         licenseBeginTime: String? = null,
         licenseEndTime: String? = null,
         licenseFrontImg: String? = null,
         licenseNo: String? = null,
         nation: String? = null,
         personLicenseImg: String? = null,
         personLicenseNo: String? = null,
         personLlicenseFlag: Int? = null,
         quasiDrivingVehicle: Int? = null,
         realname: String? = null,
    ) {
        viewModelScope.launch {
            try {
                // Arguments are passed by position, so their order must match createDriver's
                // parameters; headImg is passed before idCardBack here, the reverse of the order
                // declared above.
                val channelInfo = repository.createDriver(phone, id, driverName, accountAddress,
                    areaName, birthDate, cardBeginTime, cardEndTime, createTime,
                    driverLabelName, firstReviceDate, headImg, idCardBack, idCardFront, idNumber, licenceIssuing, licenseBackImg, licenseBeginTime,licenseEndTime, licenseFrontImg,
                    licenseNo, nation, personLicenseImg, personLicenseNo, personLlicenseFlag, quasiDrivingVehicle, realname)
                if (channelInfo.code == 200) {
                    _createDriverResult.value = Result.success(channelInfo.data!!)
                } else {
                    _createDriverResult.value = Result.failure(Exception(channelInfo.msg))
                }

            } catch (e: Exception) {

                _createDriverResult.value = Result.failure(e)
            }
        }
    }

    /** Sends the new-driver form through saveDriverInfo; empty fields go as null. */
    fun createDriverRequest(request: CreateDriverRequest) = with(request) {
        // An empty string becomes null and any other text passes through, so "" turns into null
        // and "12" stays "12". driverName and address are sent even when empty, because
        // saveDriverInfo requires them.
        fun String.orNull() = ifEmpty { null }
        // id is left out, so it stays null. areaName, createTime, driverLabelName,
        // personLicenseNo, personLlicenseFlag, quasiDrivingVehicle and realname also keep their
        // null defaults.
        saveDriverInfo(
            phone = phone.orNull(), driverName = driverName, accountAddress = address,
            birthDate = birthday.orNull(), cardBeginTime = idValidityStartTime.orNull(), cardEndTime = idValidityEndTime.orNull(),
            firstReviceDate = firstReceiptDate.orNull(), idCardBack = idCardBackUrl.orNull(), headImg = idPhotoUrl.orNull(),
            idCardFront = idCardFrontUrl.orNull(), idNumber = idNumber.orNull(), licenceIssuing = recognizedIssuingAuthority.orNull(),
            licenseBeginTime = recognizedValidStartDate.orNull(), licenseEndTime = recognizedValidEndDate.orNull(),
            licenseFrontImg = qualificationImageUrl.orNull(), licenseNo = qualificationCertNo.orNull(), nation = nationality.orNull(),
            personLicenseImg = taxiLicenseImageUrl.orNull()
        )
    }

    /**
     * labelId may be null, and the repository receives it unchanged. The result goes to
     * saveLabelResult.
     */
    fun saveDriverLabelInfo(
        labelId: String?,
        driverId: Long,
        driverLabel: String?,
        driverLabelName: String?,
        remark: String?
    ) {

        viewModelScope.launch {
            try {
                val labelInfo =  repository.saveDriverTag(labelId, driverId, driverLabel, driverLabelName, remark)
                if (labelInfo.code == 200) {
                    _saveLabelInfo.value = Result.success(labelInfo.data!!)
                } else {
                    _saveLabelInfo.value = Result.failure(Exception(labelInfo.msg))
                }

            } catch (e: Exception) {

                _saveLabelInfo.value = Result.failure(e)
            }
        }
    }

    fun updateOrder(updatedList: List<DriverTagConfig>) {
        viewModelScope.launch {
            // The objects the caller passed are changed in place, so [A, B, C] gives A order 0, B
            // order 1 and C order 2 before the write. isTake is untouched, and no transaction is
            // used.
            updatedList.forEachIndexed { index, config ->
                config.order = index
            }
            tagDao.updateDriverTagConfigs(updatedList)
        }
    }

    fun updateOrderByKeyString(orderKeys: String) {
        // Runs on the IO dispatcher. A failure is only printed, so no LiveData reports it.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Keys are comma-separated and trimmed: "city, name" becomes ["city", "name"], and
                // matching rows get order 0 and 1.
                val keys = orderKeys.split(",").map { it.trim() }
                // 1. 获取所有数据库记录 (read and write are one transaction, as in clearAllFilters)
                database.withTransaction {
                    val allConfigs = tagDao.getAllDriverTagConfigs()

                    // 2. 更新对象（包含isTake逻辑）
                    val updatedConfigs = allConfigs.associateBy { it.value }.mapValues { (key, config) ->
                        if (key in keys) {
                            // indexOf returns the first position, so for "a,b,a" row a gets order
                            // 0.
                            config.order = keys.indexOf(key)
                            config.isTake = true
                        } else {
                            // Rows not listed lose isTake but keep their old order, which takes
                            // effect again if they are re-added later.
                            config.isTake = false
                        }
                        // The loaded objects are changed in place and returned, so the batch
                        // update writes the same instances the DAO returned.
                        config
                    }.values.toList()

                    // 3. 单次批量更新
                    tagDao.updateDriverTagConfigs(updatedConfigs)
                }
            }catch (e: Exception) {
                // A failure here prints the stack trace only, so the table keeps its previous
                // state.
                e.printStackTrace()
            }

        }
    }

    /**
     * The row moves from unselectedTags to selectedTags, or stays in topTags if isTop, and keeps
     * its stored order value instead of going to the end.
     */
    fun addToSelected(item: DriverTagConfig) {
        viewModelScope.launch {
            tagDao.updateDriverTagConfig(item.copy(isTake = true))
        }
    }

}
