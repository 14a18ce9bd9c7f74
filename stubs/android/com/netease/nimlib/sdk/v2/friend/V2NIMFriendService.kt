// Stand-in for the NetEase IM SDK, V2 API (not served by any registry): friends and friend requests, kept in
// the stand-in server; the friend listeners hear the server's friend events.
package com.netease.nimlib.sdk.v2.friend

import com.netease.nimlib.sdk.Im
import com.netease.nimlib.sdk.ImException
import com.netease.nimlib.sdk.int
import com.netease.nimlib.sdk.long
import com.netease.nimlib.sdk.str
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback
import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendAddApplicationStatus
import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendDeletionType
import com.netease.nimlib.sdk.v2.friend.option.V2NIMFriendAddApplicationQueryOption
import com.netease.nimlib.sdk.v2.friend.option.V2NIMFriendSearchOption
import com.netease.nimlib.sdk.v2.friend.param.V2NIMFriendAddParams
import com.netease.nimlib.sdk.v2.friend.param.V2NIMFriendDeleteParams
import com.netease.nimlib.sdk.v2.friend.param.V2NIMFriendSetParams
import com.netease.nimlib.sdk.v2.friend.result.V2NIMFriendAddApplicationResult
import com.netease.nimlib.sdk.v2.user.V2NIMUser
import java.util.concurrent.CopyOnWriteArrayList

class V2NIMFriend internal constructor(data: Map<*, *>) {
    val accountId: String? = data.str("accountId")
    val alias: String? = data.str("alias")
    val userProfile: V2NIMUser = V2NIMUser(data)
    override fun toString() = "V2NIMFriend(accountId=$accountId, alias=$alias, name=${userProfile.name})"
}

class V2NIMFriendAddApplication internal constructor(data: Map<*, *>) {
    val applicantAccountId: String? = data.str("applicantAccountId")
    val recipientAccountId: String? = data.str("recipientAccountId")
    val operatorAccountId: String? = data.str("operatorAccountId")
    val postscript: String? = data.str("postscript")
    val status: V2NIMFriendAddApplicationStatus = V2NIMFriendAddApplicationStatus.entries.first { it.value == data.int("status") }
    val timestamp: Long = data.long("timestamp")
    override fun toString() = "V2NIMFriendAddApplication(applicant=$applicantAccountId, recipient=$recipientAccountId, status=$status)"
}

interface V2NIMFriendListener {
    fun onFriendAdded(friendInfo: V2NIMFriend?)
    fun onFriendDeleted(accountId: String?, deletionType: V2NIMFriendDeletionType?)
    fun onFriendAddApplication(applicationInfo: V2NIMFriendAddApplication?)
    fun onFriendAddRejected(applicationInfo: V2NIMFriendAddApplication?)
    fun onFriendInfoChanged(friendInfo: V2NIMFriend?)
}

class V2NIMFriendService {
    private val listeners = CopyOnWriteArrayList<V2NIMFriendListener>()
    /** Friends this client deleted, so their deletion event reads as done by me. */
    private val deletedByMe = mutableSetOf<String>()

    fun addFriendListener(listener: V2NIMFriendListener) { listeners += listener }

    /**
     * The add mode in params is not read, so each call sends a request the other side must accept,
     * while the SDK's direct-add mode makes the friend at once.
     */
    fun addFriend(accountId: String?, params: V2NIMFriendAddParams, success: V2NIMSuccessCallback<Void>?, failure: V2NIMFailureCallback?) =
        Im.async(success, failure) { Im.call("friend/apply", mapOf("accountId" to accountId, "postscript" to params.postscript)); null }

    fun acceptAddApplication(application: V2NIMFriendAddApplication?, success: V2NIMSuccessCallback<Void>?, failure: V2NIMFailureCallback?) =
        Im.async(success, failure) {
            application ?: throw ImException(414, "application is null")
            Im.call("friend/accept", mapOf("applicantAccountId" to application.applicantAccountId)); null
        }

    fun rejectAddApplication(application: V2NIMFriendAddApplication?, postscript: String?, success: V2NIMSuccessCallback<Void>?, failure: V2NIMFailureCallback?) =
        Im.async(success, failure) {
            application ?: throw ImException(414, "application is null")
            Im.call("friend/reject", mapOf("applicantAccountId" to application.applicantAccountId, "postscript" to postscript)); null
        }

    /** The alias lives in the friend row, which the server drops on both sides, so deleteAlias needs nothing more. */
    fun deleteFriend(accountId: String?, params: V2NIMFriendDeleteParams, success: V2NIMSuccessCallback<Void>?, failure: V2NIMFailureCallback?) =
        Im.async(success, failure) {
            synchronized(deletedByMe) { deletedByMe += accountId.orEmpty() }
            Im.call("friend/delete", mapOf("accountId" to accountId)); null
        }

    fun getFriendList(success: V2NIMSuccessCallback<List<V2NIMFriend>>?, failure: V2NIMFailureCallback?) =
        Im.async(success, failure) { friends("friend/list") }

    fun getFriendByIds(accountIds: List<String>, success: V2NIMSuccessCallback<List<V2NIMFriend>>?, failure: V2NIMFailureCallback?) =
        Im.async(success, failure) { friends("friend/get", mapOf("accountIds" to accountIds)) }

    /** Matches the keyword in the alias and/or the account id, as the option asks. */
    fun searchFriendByOption(option: V2NIMFriendSearchOption, success: V2NIMSuccessCallback<List<V2NIMFriend>>?, failure: V2NIMFailureCallback?) =
        Im.async(success, failure) {
            friends("friend/list").filter {
                (option.searchAlias && it.alias.orEmpty().contains(option.keyword, true)) ||
                    (option.searchAccountId && it.accountId.orEmpty().contains(option.keyword, true))
            }
        }

    fun getAddApplicationList(option: V2NIMFriendAddApplicationQueryOption, success: V2NIMSuccessCallback<V2NIMFriendAddApplicationResult>?, failure: V2NIMFailureCallback?) =
        Im.async(success, failure) {
            val data = Im.call("friend/applications", mapOf("offset" to option.offset, "limit" to option.limit,
                "status" to option.status?.map { it.value })) as Map<*, *>
            V2NIMFriendAddApplicationResult((data["infos"] as List<*>).map { V2NIMFriendAddApplication(it as Map<*, *>) },
                data.long("offset"), data["finished"] == true)
        }

    fun getAddApplicationUnreadCount(success: V2NIMSuccessCallback<Int>?, failure: V2NIMFailureCallback?) =
        Im.async(success, failure) { (Im.call("friend/unreadCount") as Map<*, *>).int("count") }

    fun setAddApplicationRead(success: V2NIMSuccessCallback<Void>?, failure: V2NIMFailureCallback?) =
        Im.async(success, failure) { Im.call("friend/setRead"); null }

    /**
     * Only the alias reaches the server, and the server extension in params, which the SDK also
     * saves, is dropped.
     */
    fun setFriendInfo(accountId: String, params: V2NIMFriendSetParams, success: V2NIMSuccessCallback<Void>?, failure: V2NIMFailureCallback?) =
        Im.async(success, failure) { Im.call("friend/setAlias", mapOf("accountId" to accountId, "alias" to params.alias)); null }

    private fun friends(name: String, body: Map<String, Any?> = emptyMap()) =
        (Im.call(name, body) as List<*>).map { V2NIMFriend(it as Map<*, *>) }

    /** A friend event from the server, handed to each listener on the main thread. */
    internal fun receive(type: String, data: Map<*, *>) {
        val byMe = synchronized(deletedByMe) { deletedByMe.remove(data.str("accountId")) }
        Im.runOnMain {
            listeners.forEach {
                when (type) {
                    "friendAdded" -> it.onFriendAdded(V2NIMFriend(data))
                    "friendDeleted" -> it.onFriendDeleted(data.str("accountId"),
                        if (byMe) V2NIMFriendDeletionType.V2NIM_FRIEND_DELETION_TYPE_BY_SELF else V2NIMFriendDeletionType.V2NIM_FRIEND_DELETION_TYPE_BY_FRIEND)
                    "friendAddApplication" -> it.onFriendAddApplication(V2NIMFriendAddApplication(data))
                    "friendAddRejected" -> it.onFriendAddRejected(V2NIMFriendAddApplication(data))
                    "friendInfoChanged" -> it.onFriendInfoChanged(V2NIMFriend(data))
                }
            }
        }
    }
}
