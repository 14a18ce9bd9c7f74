/*
 * Keeps work-order tag configurations in the local database and exposes them as filtered live
 * lists, while loading work-order pages and counts from the network. The DAO's observed flow feeds
 * allTagConfigs, and every write method changes rows through the DAO rather than the lists, so the
 * UI sees a change only when the flow emits again. Network results are wrapped in Result and
 * posted to two LiveData holders: success on code 200, failure otherwise.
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
import com.basic.dimoclub.body.SearchRuleReq
import com.basic.dimoclub.model.WorkOrderList
import com.basic.dimoclub.model.WorkOrderNumData
import com.basic.dimoclub.model.WorkOrderTagConfig
import com.basic.dimoclub.net.Repository
import com.basic.dimoclub.room.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class WorkOrderManagerVM(application: Application) : ViewModel() {

    private val repository = Repository()

    private val database = AppDatabase.getDatabase(application)
    private val workOrderDao = database.getWorkOrderTagConfigDao()

    /**
     * Collected on IO and turned into LiveData; the four tag lists below derive from it and
     * recompute whenever the table changes.
     */
    private val allTagConfigs: LiveData<List<WorkOrderTagConfig>> = workOrderDao
        .observeWorkOrderTagConfigs()
        .flowOn(Dispatchers.IO)
        .asLiveData()

    private val mutableWorkOrderList = MutableLiveData<Result<WorkOrderList>>()
    val workOrderList: LiveData<Result<WorkOrderList>> = mutableWorkOrderList

    private val mutableWorkOrderNum = MutableLiveData<Result<WorkOrderNumData>>()
    val workOrderNum: LiveData<Result<WorkOrderNumData>> = mutableWorkOrderNum

    /**
     * A tag that is both top and taken shows in topTags and selectedTags but not in takenTags,
     * because the taken and untaken lists both exclude top tags.
     */
    val topTags: LiveData<List<WorkOrderTagConfig>> = allTagConfigs.map(::filterTop)
    val takenTags: LiveData<List<WorkOrderTagConfig>> = allTagConfigs.map(::filterTakenNonTop)
    val untakenTags: LiveData<List<WorkOrderTagConfig>> = allTagConfigs.map(::filterUntaken)
    /**
     * Emits only when the new list is not equal to the previous one, so table writes that leave
     * the taken-or-top rows equal do not notify observers.
     */
    val selectedTags: LiveData<List<WorkOrderTagConfig>> = allTagConfigs.map(::filterTakenOrTop).distinctUntilChanged()

    /**
     * Returns the last emitted value, which stays null until takenTags has an observer and has
     * received data.
     */
    fun getTakenTags(): List<WorkOrderTagConfig>? = takenTags.value

    fun updateOrder(updatedList: List<WorkOrderTagConfig>) {
        viewModelScope.launch {
            // List position becomes the stored order: the first item gets 0, the third gets 2. The
            // passed items are changed in place before the write.
            updatedList.forEachIndexed { index, item -> item.order = index }
            workOrderDao.updateWorkOrderTagConfigs(updatedList)
        }
    }

    // Tags whose key appears in the comma-separated list are taken and ordered by position; all others are untaken.
    fun updateOrderByKeyString(orderKeys: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Trimming lets "a, b" match the keys "a" and "b".
                val keyList = orderKeys.split(",").map { it.trim() }
                val allTagConfigs = workOrderDao.getAllWorkOrderTagConfigs()
                // Tags are keyed by value; if two tags share a value, only the last one is kept
                // and updated.
                val keyToItem = allTagConfigs.associateBy { it.value }
                keyToItem.forEach { (k, v) ->
                    if (keyList.contains(k)) {
                        // Order is the key's first position in the list: for "b,a", b gets 0 and a
                        // gets 1.
                        v.order = keyList.indexOf(k)
                        v.isTake = true
                    } else {
                        v.isTake = false
                    }
                }
                val updatedList = keyToItem.values.toList()
                workOrderDao.updateWorkOrderTagConfigs(updatedList)
            } catch (e: Exception) {
                // Failures are only printed; no state is posted to observers.
                e.printStackTrace()
            }
        }
    }

    fun addToSelected(item: WorkOrderTagConfig) {
        viewModelScope.launch {
            // Writes a copy, so the passed item keeps its old flag; the new row reaches the lists
            // through the observed flow.
            workOrderDao.updateWorkOrderTagConfig(item.copy(isTake = true))
        }
    }

    fun deleteFromSelected(item: WorkOrderTagConfig) {
        viewModelScope.launch {
            workOrderDao.updateWorkOrderTagConfig(item.copy(isTake = false))
        }
    }

    /**
     * Sets the filter flag, type and value together on a copy of the tag in a single update.
     */
    fun filterTag(
        item: WorkOrderTagConfig,
        isFilter: Boolean,
        isFilterType: String?,
        isFilterValue: String?
    ) {
        viewModelScope.launch {
            workOrderDao.updateWorkOrderTagConfig(
                item.copy(
                    isFilter = isFilter,
                    isFilterType = isFilterType,
                    isFilterValue = isFilterValue
                )
            )
        }
    }


    /**
     * A top tag is excluded from both the taken and the untaken lists, whatever its isTake value.
     */
    private fun filterTop(list: List<WorkOrderTagConfig>): List<WorkOrderTagConfig> = list.filter { it.isTop }

    private fun filterTakenNonTop(list: List<WorkOrderTagConfig>): List<WorkOrderTagConfig> = list.filter { it.isTake && !it.isTop }

    private fun filterUntaken(list: List<WorkOrderTagConfig>): List<WorkOrderTagConfig> = list.filter { !it.isTake && !it.isTop }

    private fun filterTakenOrTop(list: List<WorkOrderTagConfig>): List<WorkOrderTagConfig> = list.filter { it.isTake || it.isTop }


    fun fetchWorkOrderList(
        searchType: Int,
        pageNum: Int,
        pageSize: Int,
        searchReqList: ArrayList<SearchRuleReq>
    ) {
        viewModelScope.launch {
            try {
                val resp = repository.loadWorkOrderList(
                    searchType,
                    pageNum,
                    pageSize,
                    searchReqList
                )
                // Only code 200 counts as success; a 200 with null data makes !! throw, and the
                // catch turns that into a failure result.
                if(resp.code == 200) {
                    mutableWorkOrderList.value = Result.success(resp.data!!)
                } else {
                    mutableWorkOrderList.value = Result.failure(Exception(resp.msg))
                }
            } catch (e: Exception) {
                mutableWorkOrderList.value = Result.failure(e)
            }
        }
    }

    /**
     * Resets the filter fields on every stored tag in one batch write, leaving take, top and order
     * untouched.
     */
    fun clearAllFilters() {
        viewModelScope.launch {
            val allTagConfigs = workOrderDao.getAllWorkOrderTagConfigs()
            val resetTagConfigs = allTagConfigs.map { item ->
                item.copy(
                    isFilter = false,
                    isFilterType = null,
                    isFilterValue = null
                )
            }
            workOrderDao.updateWorkOrderTagConfigs(resetTagConfigs)
        }
    }


    /**
     * Uses the same success and failure handling as fetchWorkOrderList and posts the result to
     * workOrderNum.
     */
    fun fetchWorkOrderNum() {
        viewModelScope.launch {
            try {
                val resp = repository.loadWorkOrderNumData()
                if(resp.code == 200) {
                    resp.data?.waitCount
                    mutableWorkOrderNum.value = Result.success(resp.data!!)
                } else {
                    mutableWorkOrderNum.value = Result.failure(Exception(resp.msg))
                }
            } catch (e: Exception) {
                mutableWorkOrderNum.value = Result.failure(e)
            }
        }
    }
}
