/*
 * Keeps the Room table of vehicle tag configs as the source of truth for tag selection, ordering
 * and filter state, and writes every change back through the DAO instead of holding a local copy.
 * Four LiveData views are derived from one observed source, so a write shows up in all of them
 * once the source emits again. It also fetches a paged vehicle list from the network and publishes
 * the outcome as a Result.
 */
package com.basic.dimoclub.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.basic.dimoclub.body.SearchRuleReq
import com.basic.dimoclub.dao.VehicleTagConfigDao
import com.basic.dimoclub.model.VehicleList
import com.basic.dimoclub.model.VehicleTagConfig
import com.basic.dimoclub.net.Repository
import com.basic.dimoclub.room.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flowOn

class VehicleManagerVM(application: Application): ViewModel() {

    private val repository = Repository()

    private val database = AppDatabase.getDatabase(application)  // ← Room Database
    private val vehicleTagDao: VehicleTagConfigDao = database.getVehicleTagConfigDao()


    /**
     * The DAO flow becomes LiveData here, and each derived list below is recomputed from this one
     * source whenever it emits.
     */
    private val sourceList: LiveData<List<VehicleTagConfig>> = vehicleTagDao
        .observeVehicleTagConfigs()
        .flowOn(Dispatchers.IO)
        .asLiveData()

    /**
     * Only getData writes to this; the UI observes the read-only result.
     */
    private val mutableResult = MutableLiveData<Result<VehicleList>>()
    val result: LiveData<Result<VehicleList>> = mutableResult

    // 只置顶的
    val topTags: LiveData<List<VehicleTagConfig>> = sourceList.map { list ->
        list.filter { it.isTop }
    }

    // 已选且未置顶
    val selectedTags: LiveData<List<VehicleTagConfig>> = sourceList.map { list ->
        list.filter { it.isTake && !it.isTop }
    }

    // 未选择
    val unselectedTags: LiveData<List<VehicleTagConfig>> = sourceList.map { list ->
        list.filter { !it.isTake && !it.isTop }
    }

    // 已选和置顶
    val visibleTags: LiveData<List<VehicleTagConfig>> = sourceList.map { list ->
        list.filter { it.isTake || it.isTop }
    }.distinctUntilChanged() // 可选，防止重复列表触发

    /**
     * Each tag's order becomes its position in the given list, so [A, B, C] gives A=0, B=1, C=2,
     * and the whole list is then written in one batch.
     */
    fun updateOrder(updatedList: List<VehicleTagConfig>) {
        viewModelScope.launch {
            updatedList.forEachIndexed { index, tag ->
                tag.order = index
            }
            vehicleTagDao.updateVehicleTagConfigs(updatedList)
        }
    }

    fun updateOrderByKeyString(orderKeys: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Keys are trimmed, so "x, y" matches values "x" and "y" and gives x order 0 and y
                // order 1.
                val sortedKeys = orderKeys.split(",").map { it.trim() }

                // 获取所有标签
                val allTags = vehicleTagDao.getAllVehicleTagConfigs()

                // 转为 Map 以便快速查找
                val tagMap = allTags.associateBy { it.value }

                // Listed tags get their key's index as order and are marked taken; unlisted tags
                // are marked not taken and keep their old order.
                val updatedList = tagMap.mapValues { (key, tag) ->
                    if (key in sortedKeys) {
                        tag.order = sortedKeys.indexOf(key)
                        tag.isTake = true
                    } else {
                        tag.isTake = false
                    }
                    tag
                }.values.toList()
                vehicleTagDao.updateVehicleTagConfigs(updatedList)
            } catch (e: Exception) {
                // Failures are only printed, and nothing is reported to observers.
                e.printStackTrace()
            }
        }
    }


    fun addToSelected(item: VehicleTagConfig) {
        viewModelScope.launch {
            // The copy flips only isTake, so the caller's item is left unchanged.
            vehicleTagDao.updateVehicleTagConfig(item.copy(isTake = true))
        }
    }

    fun  clearAllFilters() {
        viewModelScope.launch {
            // Every tag's three filter fields are reset and written in one batch, while take, top
            // and order stay as they were.
            val updatedList = vehicleTagDao.getAllVehicleTagConfigs().map {
                it.copy(
                    isFilter = false,
                    isFilterType = null,
                    isFilterValue = null
                )
            }
            vehicleTagDao.updateVehicleTagConfigs(updatedList)
        }
    }


    fun deleteFromSelected(item: VehicleTagConfig) {
        viewModelScope.launch {
            vehicleTagDao.updateVehicleTagConfig(item.copy(isTake = false))
        }
    }

    /**
     * All three filter fields are overwritten together, so passing null for type or value clears
     * them.
     */
    fun filterTag(item: VehicleTagConfig, isFilter: Boolean, isFilterType: String?, isFilterValue: String?) {
        viewModelScope.launch {
            vehicleTagDao.updateVehicleTagConfig(item.copy(isFilter = isFilter, isFilterType = isFilterType, isFilterValue = isFilterValue))
        }
    }



    fun getData(searchType: Int, hasLabel:Boolean, pageNum:Int, pageSize:Int, searchReqList: ArrayList<SearchRuleReq>) {
        viewModelScope.launch {
            try {
                val response = repository.loadVehicleList(searchType, hasLabel, pageNum, pageSize, searchReqList)
                // Only code 200 counts as success; any other code becomes a failure carrying msg,
                // and thrown exceptions also end up in result, so each call posts one Result.
                if (response.code == 200) {
                    mutableResult.value = Result.success(response.data!!)
                } else {
                    mutableResult.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                mutableResult.value = Result.failure(e)            }
        }
    }




}
