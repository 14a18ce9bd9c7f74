/*
 * Loads dictionary, platform, menu, staff, team, work-order-type, permission, OCR and tab-order
 * data through one Repository and publishes each outcome as a kotlin Result. Every request runs in
 * viewModelScope. A response code of 200 counts as success; any other code's msg, or a thrown
 * exception, becomes a failure. Depending on the method, callers get results from a read-only
 * LiveData, from a callback, or from both. Saving the tab order depends on loading it: while
 * getTabSort's read runs, saveTabSort holds its order, and onTabSortRead then decides whether that
 * order is sent.
 */
package com.basic.dimoclub.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.basic.dimoclub.body.SaveSortTab
import com.basic.dimoclub.model.DictByCode
import com.basic.dimoclub.model.MenuList
import com.basic.dimoclub.model.OcrInfo
import com.basic.dimoclub.model.PermissionData
import com.basic.dimoclub.model.SelectPlatFormList
import com.basic.dimoclub.model.SelectStaffList
import com.basic.dimoclub.model.SelectTeamList
import com.basic.dimoclub.model.WorkOrderTypeList
import com.basic.dimoclub.net.Repository
import kotlinx.coroutines.launch

/**
 * viewModelScope launches on the main dispatcher, so the coroutines below may assign
 * LiveData.value directly, since setValue must run on the main thread.
 */
class DictByCodeViewModel : ViewModel() {

    /**
     * One Repository per ViewModel instance, used by every request below.
     */
    private val repository = Repository()

    // MutableLiveData 用于内部更新值
    private val ocrInfoLiveData = MutableLiveData<Result<OcrInfo>>()
    // 外部调用者只能通过 LiveData 访问数据
    val ocrInfoResult: LiveData<Result<OcrInfo>> = ocrInfoLiveData

    // MutableLiveData 用于内部更新值
    private val dictByCodeLiveData = MutableLiveData<Result<DictByCode>>()
    // 外部调用者只能通过 LiveData 访问数据
    val dictByCodeResult: LiveData<Result<DictByCode>> = dictByCodeLiveData

    // MutableLiveData 用于内部更新值
    private val staffListLiveData = MutableLiveData<Result<SelectStaffList>>()
    // 外部调用者只能通过 LiveData 访问数据
    val staffListResult: LiveData<Result<SelectStaffList>> = staffListLiveData

    // MutableLiveData 用于内部更新值
    private val workOrderTypeLiveData = MutableLiveData<Result<WorkOrderTypeList>>()
    // 外部调用者只能通过 LiveData 访问数据
    val workOrderTypeResult: LiveData<Result<WorkOrderTypeList>> = workOrderTypeLiveData

    // MutableLiveData 用于内部更新值
    private val platformListLiveData = MutableLiveData<Result<SelectPlatFormList>>()
    // 外部调用者只能通过 LiveData 访问数据
    val platformListResult: LiveData<Result<SelectPlatFormList>> = platformListLiveData

    // MutableLiveData 用于内部更新值
    private val teamListLiveData = MutableLiveData<Result<SelectTeamList>>()
    // 外部调用者只能通过 LiveData 访问数据
    val teamListResult: LiveData<Result<SelectTeamList>> = teamListLiveData

    // MutableLiveData 用于内部更新值
    private val menuListLiveData = MutableLiveData<Result<MenuList>>()
    // 外部调用者只能通过 LiveData 访问数据
    val menuListResult: LiveData<Result<MenuList>> = menuListLiveData

    // MutableLiveData 用于内部更新值
    private val anyLiveData = MutableLiveData<Result<Any>>()
    // 外部调用者只能通过 LiveData 访问数据
    val anyResult: LiveData<Result<Any>> = anyLiveData

    // MutableLiveData 用于内部更新值
    private val saveSortTabLiveData = MutableLiveData<Result<SaveSortTab>>()
    // 外部调用者只能通过 LiveData 访问数据
    val saveSortTabResult: LiveData<Result<SaveSortTab>> = saveSortTabLiveData

    // Until getTabSort's read of the stored order has ended, saveTabSort only keeps the latest
    // order here, so a screen's default order does not overwrite the stored one.
    private var tabSortRead = true
    /**
     * Holds only the latest (centerList, menuTab) pair passed during a read, since each held call
     * overwrites the last. onTabSortRead clears it whether or not the pair is sent.
     */
    private var pendingTabSort: Pair<String?, String?>? = null

    // MutableLiveData 用于内部更新值
    private val permissionLiveData = MutableLiveData<Result<PermissionData>>()
    // 外部调用者只能通过 LiveData 访问数据
    val permissionResult: LiveData<Result<PermissionData>> = permissionLiveData


    /**
     * Clears tabSortRead before launching, so any saveTabSort call made while this request is in
     * flight is held rather than sent.
     */
    fun getTabSort(menuTab: String) {
        tabSortRead = false
        // invokeOnCompletion runs once the job ends, whether it succeeded, failed or was
        // cancelled, so tabSortRead is restored after every read.
        viewModelScope.launch {
            try {
                val response = repository.loadSaveSortTab(menuTab)
                // On code 200, data!! throwing on a null body lands in the catch, so
                // saveSortTabResult then carries that exception as a failure.
                if (response.code == 200) {
                    saveSortTabLiveData.value = Result.success(response.data!!)
                } else {
                    saveSortTabLiveData.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                saveSortTabLiveData.value = Result.failure(e)
            }
        }.invokeOnCompletion { onTabSortRead() }
    }

    // With no order stored on the server, the order held back meanwhile is saved now.
    private fun onTabSortRead() {
        // Set before anything else so that the saveTabSort call below goes to the network instead
        // of being held again.
        tabSortRead = true
        val pending = pendingTabSort ?: return
        pendingTabSort = null
        val read = saveSortTabLiveData.value
        // Checks the value the finished read posted, and a failed read or a non-empty stored
        // centerList drops the held order. Example: getTabSort("home"), then
        // saveTabSort("a,b","home") and saveTabSort("b,a","home") during the read, holds only
        // ("b,a","home"). If the server returns a null or empty centerList, that pair is saved; if
        // it returns "c,d", the pair is discarded.
        if (read != null && read.isSuccess && read.getOrNull()?.centerList.isNullOrEmpty()) saveTabSort(pending.first, pending.second)
    }

    /**
     * tabSortRead starts true, so a call made before any getTabSort is sent at once. The outcome
     * goes to anyResult, and success needs both code 200 and non-null data.
     */
    fun saveTabSort(centerList: String?, menuTab: String?) {
        if (!tabSortRead) {
            pendingTabSort = centerList to menuTab
            return
        }
        viewModelScope.launch {
            try {
                val response = repository.saveSortTab(centerList, menuTab)
                if (response.code == 200) {
                    anyLiveData.value = Result.success(response.data!!)
                } else {
                    anyLiveData.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                anyLiveData.value = Result.failure(e)
            }
        }
    }

    /**
     * dictByCodeResult is set before callBack runs. setValue notifies active observers at once, so
     * they see the result before the callback does.
     */
    fun selectDictByCode(code: String, callBack: (Result<DictByCode>) -> Unit) {
        viewModelScope.launch {
            try {
                val response = repository.loadDictByCode(code)
                if (response.code == 200) {
                    dictByCodeLiveData.value = Result.success(response.data!!)
                    callBack(Result.success(response.data))
                } else {
                    dictByCodeLiveData.value = Result.failure(Exception(response.msg))
                    callBack(Result.failure(Exception(response.msg)))
                }
            } catch (e: Exception) {
                dictByCodeLiveData.value = Result.failure(e)
                callBack(Result.failure(e))
            }
        }
    }

    /**
     * Unlike selectDictByCode, the callback runs before platformListResult is set. On code 200
     * with null data, the first !! throws before callBack is reached, and the catch reports that
     * exception to both.
     */
    fun selectPlatformList(callBack: (Result<SelectPlatFormList>) -> Unit) {
        viewModelScope.launch {
            try {
                val response = repository.loadSelectPlatForm()
                if (response.code == 200) {
                    callBack(Result.success(response.data!!))
                    platformListLiveData.value = Result.success(response.data!!)
                } else {
                    callBack(Result.failure(Exception(response.msg)))
                    platformListLiveData.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                callBack(Result.failure(e))
                platformListLiveData.value = Result.failure(e)
            }
        }
    }

    /**
     * Same order as selectDictByCode: menuListResult is set first, then callBack gets the same
     * Result.
     */
    fun selectSysMenuList(callBack: (Result<MenuList>) -> Unit) {
        viewModelScope.launch {
            try {
                val response = repository.loadMenus()
                if (response.code == 200) {
                    menuListLiveData.value = Result.success(response.data!!)
                    callBack(Result.success(response.data))
                } else {
                    menuListLiveData.value = Result.failure(Exception(response.msg))
                    callBack(Result.failure(Exception(response.msg)))
                }
            } catch (e: Exception) {
                menuListLiveData.value = Result.failure(e)
                callBack(Result.failure(e))
            }
        }
    }



    /**
     * Callback first, then staffListResult, in the same order as selectPlatformList.
     */
    fun selectSysUserList(callBack: (Result<SelectStaffList>) -> Unit) {
        viewModelScope.launch {
            try {
                val response = repository.loadSelectStaff()
                if (response.code == 200) {
                    callBack(Result.success(response.data!!))
                    staffListLiveData.value = Result.success(response.data!!)
                } else {
                    callBack(Result.failure(Exception(response.msg)))
                    staffListLiveData.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                callBack(Result.failure(e))
                staffListLiveData.value = Result.failure(e)
            }
        }
    }

    /**
     * Callback first, then teamListResult, following the selectPlatformList pattern.
     */
    fun selectTeamList(callBack: (Result<SelectTeamList>) -> Unit) {
        viewModelScope.launch {
            try {
                val response = repository.loadSelectTeamList()
                if (response.code == 200) {
                    callBack(Result.success(response.data!!))
                    teamListLiveData.value = Result.success(response.data!!)
                } else {
                    callBack(Result.failure(Exception(response.msg)))
                    teamListLiveData.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                callBack(Result.failure(e))
                teamListLiveData.value = Result.failure(e)
            }
        }
    }

    /**
     * Callback first, then workOrderTypeResult, following the selectPlatformList pattern.
     */
    fun selectWorkOrderTypeList(callBack: (Result<WorkOrderTypeList>) -> Unit) {
        viewModelScope.launch {
            try {
                val response = repository.loadWorkOrderTypes()
                if (response.code == 200) {
                    callBack(Result.success(response.data!!))
                    workOrderTypeLiveData.value = Result.success(response.data!!)
                } else {
                    callBack(Result.failure(Exception(response.msg)))
                    workOrderTypeLiveData.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                callBack(Result.failure(e))
                workOrderTypeLiveData.value = Result.failure(e)
            }
        }
    }

    /**
     * Reports only through callBack, with no LiveData. Any code-200 response yields
     * Result.success(true) whatever its data, and userId is passed to bindBdSysUser unchanged,
     * even when null.
     */
    fun bdSysUserId(userId: String?, callBack: (Result<Any>) -> Unit) {
        viewModelScope.launch {
            try {
                val response = repository.bindBdSysUser(userId)
                if (response.code == 200) {
                    callBack(Result.success(true))
                } else {
                    callBack(Result.failure(Exception(response.msg)))
                }
            } catch (e: Exception) {
                callBack(Result.failure(e))
            }
        }
    }

    /**
     * Sets permissionResult first, then calls callBack with the same outcome. The permission
     * string reaches loadPermissionData unchanged.
     */
    fun checkHasPermission(permission: String, callBack: (Result<PermissionData>) -> Unit) {
        viewModelScope.launch {
            try {
                val response = repository.loadPermissionData(permission)
                if (response.code == 200) {
                    permissionLiveData.value = Result.success(response.data!!)
                    callBack(Result.success(response.data))
                } else {
                    permissionLiveData.value = Result.failure(Exception(response.msg))
                    callBack(Result.failure(Exception(response.msg)))
                }
            } catch (e: Exception) {
                permissionLiveData.value = Result.failure(e)
                callBack(Result.failure(e))
            }
        }
    }

    /**
     * Takes no callback, so the outcome appears only on ocrInfoResult and a caller must observe it
     * to see the result. A non-200 code or null data becomes a failure there.
     */
    fun getOcrInfo(imageUrl: String, type: String) {
        viewModelScope.launch {
            try {
                val response = repository.loadOcrInfo(imageUrl, type)
                if (response.code == 200) {
                    ocrInfoLiveData.value = Result.success(response.data!!)
                } else {
                    ocrInfoLiveData.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                ocrInfoLiveData.value = Result.failure(e)
            }
        }
    }

}
