/*
 * Exposes organization, channel-group and membership operations to the UI by running each
 * repository call in a coroutine and publishing its outcome as a Result on a LiveData. Every
 * public method follows one path: launch in viewModelScope, await the repository, and publish the
 * outcome. Response code 200 counts as success, while any other code or any thrown exception
 * counts as failure. The method then assigns the matching private MutableLiveData, which observers
 * read through its read-only public twin. checkOrganization also reports through a caller-supplied
 * callback before it updates its stream.
 */
package com.basic.dimoclub.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.basic.dimoclub.model.ChannelGroupUser
import com.basic.dimoclub.model.CheckOrganization
import com.basic.dimoclub.model.OrganizationList
import com.basic.dimoclub.model.TissueDesc
import com.basic.dimoclub.net.Repository
import kotlinx.coroutines.launch

class TissueViewModel : ViewModel() {
    /**
     * One Repository instance is created per ViewModel and shared by every request method below.
     */
    private val repository = Repository()

    /**
     * Each private MutableLiveData is paired with a public LiveData view of the same object, so
     * only this class writes results while observers only read them.
     */
    private val organizationListState = MutableLiveData<Result<OrganizationList>>()
    val organizationListResult: LiveData<Result<OrganizationList>> = organizationListState

    private val checkOrganizationState = MutableLiveData<Result<CheckOrganization>>()
    val checkOrganizationResult: LiveData<Result<CheckOrganization>> = checkOrganizationState

    private val tissueDescState = MutableLiveData<Result<TissueDesc>>()
    val tissueDescResult: LiveData<Result<TissueDesc>> = tissueDescState

    private val channelGroupUserState = MutableLiveData<Result<ChannelGroupUser>>()
    val channelGroupUserResult: LiveData<Result<ChannelGroupUser>> = channelGroupUserState

    /**
     * Both removeUser and addUser write here, so observers see whichever finished last and cannot
     * tell from the Result alone which operation produced it.
     */
    private val userUpdateState = MutableLiveData<Result<Any>>()
    val userUpdateResult: LiveData<Result<Any>> = userUpdateState

    private val channelUserState = MutableLiveData<Result<Any>>()
    val channelUserResult: LiveData<Result<Any>> = channelUserState

    private val groupUpdateState = MutableLiveData<Result<Any>>()
    val groupUpdateResult: LiveData<Result<Any>> = groupUpdateState

    private val channelGroupRemoveState = MutableLiveData<Result<Any>>()
    val channelGroupRemoveResult: LiveData<Result<Any>> = channelGroupRemoveState

    /**
     * 组织列表
     */
    fun getOrganizationList() {
        // viewModelScope runs on the main dispatcher and is cancelled when the ViewModel is
        // cleared, so assigning value directly is allowed here without postValue.
        viewModelScope.launch {
            try {
                val result = repository.loadOrganizations()
                // Only code 200 counts as success; for example, a response with code 500 turns
                // result.msg into the failure's exception message.
                if (result.code == 200) {
                    // If data is null on a 200 response, the non-null assertion throws
                    // NullPointerException, which the catch below turns into a failure rather than
                    // a crash.
                    organizationListState.value = Result.success(result.data!!)
                } else {
                    organizationListState.value = Result.failure(Exception(result.msg))
                }
            } catch (e: Exception) {
                // Exceptions thrown by the repository call end up here, so observers receive a
                // Result on this path too instead of the coroutine failing.
                organizationListState.value = Result.failure(e)
            }
        }
    }

    /**
     * 频道群组用户
     */
    fun getTissueGroupUser(
        channelId: Long,
        page: Int,
        pageSize: Int,
        searchText: String?) {
        // Paging values and the optional search text are passed through unchanged. Each call
        // launches its own coroutine, so overlapping page requests update the stream in completion
        // order, not request order.
        viewModelScope.launch {
            try {
                val result = repository.loadChannelGroupUsers(
                    channelId,
                    page,
                    pageSize,
                    searchText)
                if (result.code == 200) {
                    channelGroupUserState.value = Result.success(result.data!!)
                } else {
                    channelGroupUserState.value = Result.failure(Exception(result.msg))
                }
            } catch (e: Exception) {
                channelGroupUserState.value = Result.failure(e)
            }
        }
    }

    /**
     * 删除某个用户
     */
    fun removeUser(groupId: String?, userId: Long) {
        viewModelScope.launch {
            try {
                val result = repository.queryGroupByKey(groupId, userId)
                if (result.code == 200) {
                    userUpdateState.value = Result.success(result.data!!)
                } else {
                    userUpdateState.value = Result.failure(Exception(result.msg))
                }
            } catch (e: Exception) {
                userUpdateState.value = Result.failure(e)
            }
        }
    }

    /**
     * 删除频道的某个用户
     */
    fun removeUserChannelGroup(channelId: Long, groupId: String?, userId: Long) {
        viewModelScope.launch {
            try {
                val result = repository.updateChannelMember(channelId, groupId, userId)
                if (result.code == 200) {
                    // Removal outcomes go to channelGroupRemoveResult, while addUserChannelGroup
                    // writes to channelUserResult, so add and remove can be observed separately.
                    channelGroupRemoveState.value = Result.success(result.data!!)
                } else {
                    channelGroupRemoveState.value = Result.failure(Exception(result.msg))
                }
            } catch (e: Exception) {
                channelGroupRemoveState.value = Result.failure(e)
            }
        }
    }

    /**
     * 添加用户
     */
    fun addUser(groupId: String?, userId: Long) {
        viewModelScope.launch {
            try {
                val result = repository.addUserToOrganizationGroup(groupId, userId)
                if (result.code == 200) {
                    userUpdateState.value = Result.success(result.data!!)
                } else {
                    userUpdateState.value = Result.failure(Exception(result.msg))
                }
            } catch (e: Exception) {
                userUpdateState.value = Result.failure(e)
            }
        }
    }

    /**
     * 添加频道用户
     */
    fun addUserChannelGroup(channelId: Long, groupId: String?, userId: Long) {
        viewModelScope.launch {
            try {
                val result = repository.addUserToChannelGroup(channelId, groupId, userId)
                if (result.code == 200) {
                    channelUserState.value = Result.success(result.data!!)
                } else {
                    channelUserState.value = Result.failure(Exception(result.msg))
                }
            } catch (e: Exception) {
                channelUserState.value = Result.failure(e)
            }
        }
    }

    /**
     * 检查组织，成功时回调组织 id，失败时回调 0
     */
    fun checkOrganization(organizationId: Long, callback: (organizationId: Long) -> Unit) {
        // The callback runs on the main thread before the LiveData is updated, so code inside it
        // still sees the previous checkOrganizationResult value.
        viewModelScope.launch {
            try {
                val result = repository.checkOrganization(organizationId)
                if (result.code == 200) {
                    callback(organizationId)
                    checkOrganizationState.value = Result.success(result.data!!)
                } else {
                    // A non-200 code and a thrown exception both report 0 to the callback, so
                    // callers cannot tell the two apart through it.
                    callback(0)
                    checkOrganizationState.value = Result.failure(Exception(result.msg))
                }
            } catch (e: Exception) {
                callback(0)
                checkOrganizationState.value = Result.failure(e)
            }
        }
    }

    /**
     * 组织信息
     */
    fun getOrganizationInfo() {
        viewModelScope.launch {
            try {
                // No organization id is passed from here, unlike checkOrganization, which sends
                // the id it is given.
                val result = repository.loadTissueDesc()
                if (result.code == 200) {
                    tissueDescState.value = Result.success(result.data!!)
                } else {
                    tissueDescState.value = Result.failure(Exception(result.msg))
                }
            } catch (e: Exception) {
                tissueDescState.value = Result.failure(e)
            }
        }
    }
}
