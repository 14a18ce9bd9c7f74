/*
 * Runs group requests for the UI: each public method starts a coroutine in viewModelScope, calls
 * one suspend method on the private Repository, and publishes the outcome as a kotlin Result on
 * its own LiveData. Every method follows the same rule: response code 200 gives
 * Result.success(response.data), any other code gives a failure wrapping response.msg, and any
 * thrown exception becomes a failure. Observers read the public read-only fields, and only this
 * class writes the private mutable ones. No call order is required, and each LiveData keeps only
 * the latest outcome of its own request.
 */
package com.basic.dimoclub.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.basic.dimoclub.model.ChannelGroupListPermission
import com.basic.dimoclub.model.EditChannelInfo
import com.basic.dimoclub.model.EditTissueInfo
import com.basic.dimoclub.model.GroupByList
import com.basic.dimoclub.model.GroupList
import com.basic.dimoclub.model.Permission
import com.basic.dimoclub.net.Repository
import java.util.ArrayList
import kotlinx.coroutines.launch

/**
 * Every coroutine launched here belongs to viewModelScope, which is cancelled when this ViewModel
 * is cleared.
 */
class GroupViewModel : ViewModel() {

    // Repository
    private val repository = Repository()

    // Channel Group Info
    private val _channelGroupInfoLiveData = MutableLiveData<Result<GroupList>>()
    /**
     * Written only by fetchChannelGroupInfo. It has the same GroupList type as
     * groupOrganizationData, but it is a separate stream, so channel and organization lists never
     * overwrite each other.
     */
    val channelGroupInfoData: LiveData<Result<GroupList>> = _channelGroupInfoLiveData

    // Group list
    private val _groupOrganizationLiveData = MutableLiveData<Result<GroupList>>()
    val groupOrganizationData: LiveData<Result<GroupList>> = _groupOrganizationLiveData

    // Group Edit User List
    private val _groupEditUserLiveData = MutableLiveData<Result<GroupByList>>()
    /**
     * Each call to fetchGroupEditUserList replaces this value with a single page. Nothing here
     * appends pages, so any accumulation must happen in the observer.
     */
    val groupEditUserData: LiveData<Result<GroupByList>> = _groupEditUserLiveData

    // Channel Group Edit User List
    private val _channelGroupEditUserLiveData = MutableLiveData<Result<GroupByList>>()
    val channelGroupEditUserData: LiveData<Result<GroupByList>> = _channelGroupEditUserLiveData

    // Organization Group Info
    private val _organizationGroupInfoLiveData = MutableLiveData<Result<EditTissueInfo>>()
    val organizationGroupInfoData: LiveData<Result<EditTissueInfo>> = _organizationGroupInfoLiveData

    // Save Group Organization
    private val _saveGroupOrganizationLiveData = MutableLiveData<Result<Any>>()
    /**
     * Although the type is Result<Any>, a success is only posted when response.data is non-null,
     * because of the !! in saveGroupOrganization.
     */
    val saveGroupOrganizationData: LiveData<Result<Any>> = _saveGroupOrganizationLiveData

    // Delete Group Organization
    private val _deleteGroupOrganizationLiveData = MutableLiveData<Result<Any>>()
    val deleteGroupOrganizationData: LiveData<Result<Any>> = _deleteGroupOrganizationLiveData

    // Edit Channel Group Info
    private val _editChannelInfoLiveData = MutableLiveData<Result<EditChannelInfo>>()
    val editChannelInfoData: LiveData<Result<EditChannelInfo>> = _editChannelInfoLiveData

    // Save Group Channel
    private val _saveGroupChannelLiveData = MutableLiveData<Result<Any>>()
    val saveGroupChannelData: LiveData<Result<Any>> = _saveGroupChannelLiveData

    // Delete Group Channel
    private val _deleteGroupChannelLiveData = MutableLiveData<Result<Any>>()
    val deleteGroupChannelData: LiveData<Result<Any>> = _deleteGroupChannelLiveData

    // Select Channel Group List
    private val _selectChannelGroupListLiveData = MutableLiveData<Result<ChannelGroupListPermission>>()
    val selectChannelGroupListData: LiveData<Result<ChannelGroupListPermission>> = _selectChannelGroupListLiveData

    /**
     * Publishes to editChannelInfoData. The nullable groupId is forwarded to loadEditChannelInfo
     * without a check.
     */
    fun fetchEditChannelGroupInfo(
        groupId: String?,
    ) {
        // viewModelScope runs on the main dispatcher, which is why the results below can be
        // assigned with .value (setValue) instead of postValue.
        viewModelScope.launch {
            try {
                val response = repository.loadEditChannelInfo(groupId)
                // For example, code 200 with data present gives a success, while code 500 with msg
                // "x" gives Result.failure(Exception("x")), whose message is null if msg is null.
                if (response.code == 200) {
                    // If the server answers 200 with null data, the !! throws a
                    // NullPointerException, and the catch below turns it into a failure.
                    _editChannelInfoLiveData.value = Result.success(response.data!!)
                } else {
                    _editChannelInfoLiveData.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                // This catch handles exceptions thrown by the repository call as well as the
                // null-data case above, so the observer sees them as failures.
                _editChannelInfoLiveData.value = Result.failure(e)
            }
        }
    }

    fun fetchEditOrganizationGroupInfo(
        groupId: String?,
    ) {
        viewModelScope.launch {
            try {
                val response = repository.loadEditTissueInfo(groupId)
                if (response.code == 200) {
                    _organizationGroupInfoLiveData.value = Result.success(response.data!!)
                } else {
                    _organizationGroupInfoLiveData.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                _organizationGroupInfoLiveData.value = Result.failure(e)
            }
        }
    }

    /**
     * pageNumber and pageSize pass unchanged to loadGroupByName. For example, page 2 with size 20
     * publishes only that page's GroupByList.
     */
    fun fetchGroupEditUserList(
        groupId: String?,
        pageNumber: Int,
        pageSize: Int
    ) {
        viewModelScope.launch {
            try {
                val response = repository.loadGroupByName(groupId, pageNumber, pageSize)
                if (response.code == 200) {
                    _groupEditUserLiveData.value = Result.success(response.data!!)
                } else {
                    _groupEditUserLiveData.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                _groupEditUserLiveData.value = Result.failure(e)
            }
        }
    }

    /**
     * Takes no arguments and loads the full organization group list into groupOrganizationData.
     */
    fun fetchGroupOrganization() {
        viewModelScope.launch {
            try {
                val response = repository.loadGroupListAll()
                if (response.code == 200) {
                    _groupOrganizationLiveData.value = Result.success(response.data!!)
                } else {
                    _groupOrganizationLiveData.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                _groupOrganizationLiveData.value = Result.failure(e)
            }
        }
    }

    /**
     * Because groupId has a default and groupName after it does not, a caller must use named
     * arguments to omit groupId. Both defaulted values reach editChannelGroup as null.
     */
    fun saveGroupChannel(
        channelId: Long,
        groupId: String? = null,
        groupName: String,
        iconColor: String? = null,
        permissionList: ArrayList<String>,
    ) {
        viewModelScope.launch {
            try {
                // Permissions are sent as plain strings here, unlike saveGroupOrganization, which
                // sends Permission objects.
                val response = repository.editChannelGroup(channelId, groupId, groupName, iconColor, permissionList)
                if (response.code == 200) {
                    _saveGroupChannelLiveData.value = Result.success(response.data!!)
                } else {
                    _saveGroupChannelLiveData.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                _saveGroupChannelLiveData.value = Result.failure(e)
            }
        }
    }

    /**
     * Organization counterpart of saveGroupChannel. It has no channelId, adds defaultFlag, and
     * publishes to saveGroupOrganizationData.
     */
    fun saveGroupOrganization(
        groupId: String? = null,
        groupName: String,
        iconColor: String? = null,
        defaultFlag: Boolean,
        permissionList: ArrayList<Permission>,
    ) {
        viewModelScope.launch {
            try {
                val response = repository.editTissueGroup(groupId, groupName, iconColor, defaultFlag, permissionList)
                if (response.code == 200) {
                    _saveGroupOrganizationLiveData.value = Result.success(response.data!!)
                } else {
                    _saveGroupOrganizationLiveData.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                _saveGroupOrganizationLiveData.value = Result.failure(e)
            }
        }
    }

    /**
     * Loads ChannelGroupListPermission for one channel into selectChannelGroupListData.
     */
    fun selectChannelGroupList(
        channelId: Long,
    ) {
        viewModelScope.launch {
            try {
                val response = repository.loadChannelGroupPermissions(channelId)
                if (response.code == 200) {
                    _selectChannelGroupListLiveData.value = Result.success(response.data!!)
                } else {
                    _selectChannelGroupListLiveData.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                _selectChannelGroupListLiveData.value = Result.failure(e)
            }
        }
    }

    /**
     * Unlike the fetch methods, groupId is non-null here. The call goes to repository.syncKey, and
     * the outcome appears on deleteGroupChannelData.
     */
    fun deleteGroupChannel(
        groupId: String,
    ) {
        viewModelScope.launch {
            try {
                val response = repository.syncKey(groupId)
                if (response.code == 200) {
                    _deleteGroupChannelLiveData.value = Result.success(response.data!!)
                } else {
                    _deleteGroupChannelLiveData.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                _deleteGroupChannelLiveData.value = Result.failure(e)
            }
        }
    }

    /**
     * Sends groupId to repository.deleteByToken and reports the outcome on
     * deleteGroupOrganizationData.
     */
    fun deleteGroupOrganization(
        groupId: String,
    ) {
        viewModelScope.launch {
            try {
                val response = repository.deleteByToken(groupId)
                if (response.code == 200) {
                    _deleteGroupOrganizationLiveData.value = Result.success(response.data!!)
                } else {
                    _deleteGroupOrganizationLiveData.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                _deleteGroupOrganizationLiveData.value = Result.failure(e)
            }
        }
    }

    /**
     * Channel counterpart of fetchGroupEditUserList. It uses loadGroupMembers and writes to its
     * own LiveData, so channel and organization member pages stay apart.
     */
    fun fetchChannelGroupEditUserList(
        groupId: String?,
        pageNumber: Int,
        pageSize: Int
    ) {
        // If two calls overlap, whichever request finishes last sets the value, regardless of
        // which page was asked for first.
        viewModelScope.launch {
            try {
                val response = repository.loadGroupMembers(groupId, pageNumber, pageSize)
                if (response.code == 200) {
                    _channelGroupEditUserLiveData.value = Result.success(response.data!!)
                } else {
                    _channelGroupEditUserLiveData.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                _channelGroupEditUserLiveData.value = Result.failure(e)
            }
        }
    }

    /**
     * Loads the GroupList for the given channelId through loadGroupList and publishes it on
     * channelGroupInfoData.
     */
    fun fetchChannelGroupInfo(channelId: Long) {
        viewModelScope.launch {
            try {
                val response = repository.loadGroupList(channelId)
                if (response.code == 200) {
                    _channelGroupInfoLiveData.value = Result.success(response.data!!)
                } else {
                    _channelGroupInfoLiveData.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                _channelGroupInfoLiveData.value = Result.failure(e)
            }
        }
    }
}
