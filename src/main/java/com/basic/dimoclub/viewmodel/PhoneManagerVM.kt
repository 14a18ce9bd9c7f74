/*
 * Splits the stored phone tag configurations into top, selected and unselected lists for the UI,
 * and loads phone list pages from the backend. Every tag change is written through the DAO; the
 * lists are not edited directly but are derived again from the observed table flow each time it
 * emits. Backend results are published as a Result, so observers get either the PhoneList or the
 * error.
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
import com.basic.dimoclub.dao.PhoneTagConfigDao
import com.basic.dimoclub.model.BaseResponse
import com.basic.dimoclub.model.PhoneList
import com.basic.dimoclub.model.PhoneTagConfig
import com.basic.dimoclub.net.Repository
import com.basic.dimoclub.room.AppDatabase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class PhoneManagerVM(application: Application) : ViewModel() {
    private val repository: Repository = Repository()
    /**
     * The DAO and the tag flow are both taken from this database instance, so writes made here
     * reach the observed lists.
     */
    private val database = AppDatabase.getDatabase(application)
    private val dao: PhoneTagConfigDao = database.getPhoneTagConfigDao()

    // 监听所有标签变化
    private val allTags = dao.observePhoneTagConfigs()
        .flowOn(Dispatchers.IO)
        .asLiveData()

    // 上游数据（来自API请求）
    private val _phoneListData: MutableLiveData<Result<PhoneList>> = MutableLiveData<Result<PhoneList>>()
    /**
     * Exposes the page results read-only; only getData sets the value.
     */
    val phoneListResult: LiveData<Result<PhoneList>>
        get() = _phoneListData

    // 置顶标签
    val topTags = allTags.map { list -> filterTop(list) }

    // 选中标签
    val selectedTags = allTags.map { list -> filterTakenNotTop(list) }

    // 未选中标签
    val unselectedTags = allTags.map { list -> filterUntaken(list) }

    /**
     * Emits only when the filtered list differs by equals from the last one, so edits that change
     * only filter fields do not notify observers again.
     */
    val takenOrTopTags = allTags.map { list -> filterTakenOrTop(list) }.distinctUntilChanged()

    // 过滤选中标签
    private fun filterTakenNotTop(allTags: List<PhoneTagConfig>): List<PhoneTagConfig> {
        // Top wins over taken, so the top, selected and unselected filters split the tags into
        // three lists with no overlap.
        return allTags.filter { it.isTake && !it.isTop }
    }
    // 过滤选中和置顶标签
    private fun filterTakenOrTop(take: List<PhoneTagConfig>): List<PhoneTagConfig> {
        return take.filter { item ->
            item.isTake || item.isTop
        }
    }

    // 过滤置顶标签
    private fun filterTop(allTags: List<PhoneTagConfig>): List<PhoneTagConfig> {
        return allTags.filter { it.isTop }
    }

    // 过滤未选中标签
    private fun filterUntaken(allTags: List<PhoneTagConfig>): List<PhoneTagConfig> {
        return allTags.filter { !it.isTake && !it.isTop }
    }

    fun updateOrder(updatedList: List<PhoneTagConfig>) {
        // 更新排序字段
        viewModelScope.launch {
            // Writes each item's position into the caller's own objects, e.g. [a, b, c] gives
            // orders 0, 1, 2.
            updatedList.forEachIndexed { index, item -> item.order = index }
            dao.updatePhoneTagConfigs(updatedList)
        }
    }

    /**
     * For "x, y", tag x gets order 0 and tag y gets order 1, and both are marked taken. If a key
     * repeats, indexOf gives the first index, and if two rows share a value, associateBy keeps
     * only the last of them.
     */
    fun updateOrderByKeyString(orderKeys: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // 分割字符串并去除空白字符
                val keyList = orderKeys.split(",").map { it.trim() }

                // 获取所有数据并按value转换为Map
                val allItems = dao.getAllPhoneTagConfigs().associateBy { it.value }

                // 遍历Map的entries进行更新
                val updatedMap = allItems.mapValues { (key, item) ->
                    if (key in keyList) {
                        // 更新order为列表中的索引
                        item.order = keyList.indexOf(key)
                        // Tags missing from the list keep their old order.
                        item.isTake = true
                    } else {
                        // 不在列表中的设为未选中
                        item.isTake = false
                    }
                    item
                }

                // 批量更新数据库
                dao.updatePhoneTagConfigs(updatedMap.values.toList())

            } catch (e: Exception) {
                // Failures are only logged, and nothing is reported to observers.
                e.printStackTrace()
            }
        }
    }

    // 加入选中列表
    fun addToSelected(item: PhoneTagConfig) {
        viewModelScope.launch {
            // Writes a copy, so the caller's item is unchanged until the table emits again.
            dao.updatePhoneTagConfig(item.copy(isTake = true))
        }
    }

    // 清空所有筛选条件
    fun clearAllFilters() {
        viewModelScope.launch {
            // Reads every row and writes them all back with the three filter fields reset.
            val allItems = dao.getAllPhoneTagConfigs().map { item ->
                item.copy(isFilter = false, isFilterType = null, isFilterValue = null)
            }
            dao.updatePhoneTagConfigs(allItems)
        }
    }

    // 从选中列表移除
    fun deleteFromSelected(item: PhoneTagConfig) {
        viewModelScope.launch {
            dao.updatePhoneTagConfig(item.copy(isTake = false))
        }
    }

    // filter
    fun filterTag(item: PhoneTagConfig, isFilter: Boolean, isFilterType: String?, isFilterValue: String?) {
        viewModelScope.launch {
            dao.updatePhoneTagConfig(item.copy(isFilter = isFilter, isFilterType = isFilterType, isFilterValue = isFilterValue))
        }
    }

    fun getData(
        searchType: Int,
        pageNum: Int,
        pageSize: Int,
        searchReqList: ArrayList<SearchRuleReq>
    ) {
        viewModelScope.launch {
            try {
                // 请求后端
                val loadPhoneList: BaseResponse<PhoneList> =
                    repository.loadPhoneList(searchType, pageNum, pageSize, searchReqList)
                // Only code 200 counts as success; if data is null there, the `!!` throws, and the
                // catch turns that into a failure.
                if (loadPhoneList.code == 200) {
                    // 更新数据
                    _phoneListData.value = Result.success(loadPhoneList.data!!)
                } else {
                    _phoneListData.value = Result.failure<PhoneList>(Exception(loadPhoneList.msg))
                }
            } catch (e: Exception) {
                // Any exception, including a network error, is published as a failure instead of
                // being thrown.
                _phoneListData.value = Result.failure<PhoneList>(e)
            }
        }
    }
}
