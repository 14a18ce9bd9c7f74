/*
 * Keeps a list of platform tag configs from a Room DAO and loads a page of platforms through a
 * repository. allConfigs turns the DAO's observed flow into LiveData, and four derived LiveData
 * split it by the isTop and isTake flags. The write methods change rows through the DAO; the
 * observed flow then re-emits, and every derived list refreshes without a manual reload. getData
 * posts each network outcome, success or error, into platFormResult.
 */
package com.basic.dimoclub.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.basic.dimoclub.body.SearchRuleReq
import com.basic.dimoclub.model.PlatFormList
import com.basic.dimoclub.model.PlatFormTagConfig
import com.basic.dimoclub.net.Repository
import com.basic.dimoclub.room.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class PlatFormManagerVM(application: Application) : ViewModel() {
    private val repository = Repository()
    private val database = AppDatabase.getDatabase(application)
    private val dao = database.getPlatFormTagConfigDao()

    // 缓存所有数据
    private val allConfigs = dao.observePlatFormTagConfigs().flowOn(Dispatchers.IO).asLiveData()

    // 保留内部可写 LiveData 和 对外只读 LiveData
    private val _platFormResult = MutableLiveData<Result<PlatFormList>>()
    val platFormResult: LiveData<Result<PlatFormList>> = _platFormResult

    // 转换流程：先 map 取出内存列表，再 filter 条件
    private fun filterTop(list: List<PlatFormTagConfig>): List<PlatFormTagConfig> = list.filter { it.isTop }
    /**
     * Selected rows exclude top rows, so a row with both isTop and isTake appears only in
     * topConfigs; top, selected and unselected together split the list with no overlap.
     */
    private fun filterSelected(list: List<PlatFormTagConfig>): List<PlatFormTagConfig> = list.filter { it.isTake && !it.isTop }
    private fun filterUnselected(list: List<PlatFormTagConfig>): List<PlatFormTagConfig> = list.filter { !it.isTake && !it.isTop }
    /**
     * Visible is top plus selected, so it is the union of filterTop and filterSelected.
     */
    private fun filterVisible(list: List<PlatFormTagConfig>): List<PlatFormTagConfig> = list.filter { it.isTake || it.isTop }

    val topConfigs: LiveData<List<PlatFormTagConfig>> =
        allConfigs.map { filterTop(it) }

    val selectedConfigs: LiveData<List<PlatFormTagConfig>> =
        allConfigs.map { filterSelected(it) }

    val unselectedConfigs: LiveData<List<PlatFormTagConfig>> =
        allConfigs.map { filterUnselected(it) }

    /**
     * distinctUntilChanged skips an emission when the visible list equals the last one, for
     * example when only unselected rows changed.
     */
    val visibleConfigs = allConfigs.map { filterVisible(it) }
        .distinctUntilChanged()

    /**
     * 更新排序顺序
     * 顺序由传入的列表决定，默认 0, 1, 2...
     */
    fun updateOrder(updatedList: List<PlatFormTagConfig>) {
        viewModelScope.launch {
            // Order follows list position: for [A, B, C], A gets 0, B gets 1 and C gets 2. The
            // passed items themselves are changed in place.
            updatedList.forEachIndexed { index, item ->
                item.order = index
            }
            dao.updatePlatFormTagConfigs(updatedList)
        }
    }

    fun updateOrderByKeyString(orderKeys: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Each key is trimmed, so "a, b" gives ["a", "b"].
                val keysToSelect = orderKeys.split(",").map { it.trim() }
                // 1. 获取当前所有标签
                val allDbConfigs = dao.getAllPlatFormTagConfigs()

                // 2. 按 key 标记选中状态和排序
                val updatedList = allDbConfigs.associateBy { it.value }.mapValues { entry ->
                    val config = entry.value
                    val key = entry.key

                    // A chosen row's order is its position in the key string: with "x,y", y gets
                    // order 1. Rows not named keep their old order but lose isTake. A key repeated
                    // in the string uses its first position.
                    if (keysToSelect.contains(key)) {
                        config.order = keysToSelect.indexOf(key)
                        config.isTake = true
                    } else {
                        config.isTake = false
                    }
                    // associateBy keeps one config per value, the last one, so only that row of a
                    // duplicated value is written back.
                    config
                }.values.toList()

                // 3. 批量更新排序
                dao.updatePlatFormTagConfigs(updatedList)

            } catch (e: Exception) {
                // A failure here is only printed, and no state is posted.
                e.printStackTrace()
            }
        }
    }

    fun addToSelected(item: PlatFormTagConfig) {
        viewModelScope.launch {
            // The copy leaves the caller's object unchanged; the lists update once the flow emits
            // the stored row.
            dao.updatePlatFormTagConfig(item.copy(isTake = true))
        }
    }

    fun deleteFromSelected(item: PlatFormTagConfig) {
        viewModelScope.launch {
            dao.updatePlatFormTagConfig(item.copy(isTake = false))
        }
    }

    fun filterTag(item: PlatFormTagConfig, isFilter: Boolean, isFilterType: String?, isFilterValue: String?) {
        viewModelScope.launch {
            // The three filter fields are replaced together in one update.
            dao.updatePlatFormTagConfig(item.copy(isFilter = isFilter, isFilterType = isFilterType, isFilterValue = isFilterValue))
        }
    }
    fun clearAllFilters() {
        viewModelScope.launch {
            // 1. 获取当前所有标签配置
            val configs = dao.getAllPlatFormTagConfigs()

            //批量更新
            val updatedList = configs.map { config ->
                config.copy(
                    isFilter = false,
                    isFilterType = null,
                    isFilterValue = null
                )
            }

            dao.updatePlatFormTagConfigs(updatedList)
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
                val response = repository.loadPlatFormList(
                    searchType, pageNum, pageSize, searchReqList
                )
                // Only code 200 counts as success. A null data field then throws at !!, and the
                // catch below posts that exception as a failure.
                if (response.code == 200) {
                    _platFormResult.value = Result.success(response.data!!)
                } else {
                    _platFormResult.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                _platFormResult.value = Result.failure(e)
            }
        }
    }

}
