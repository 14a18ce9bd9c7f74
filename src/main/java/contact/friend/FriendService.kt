package contact.friend

import android.util.Log
import com.basic.dimoclub.R
import com.basic.dimoclub.contact.model.ContactApplyData
import com.basic.dimoclub.utils.ToastUtils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.V2NIMError
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback
import com.netease.nimlib.sdk.v2.friend.V2NIMFriend
import com.netease.nimlib.sdk.v2.friend.V2NIMFriendAddApplication
import com.netease.nimlib.sdk.v2.friend.V2NIMFriendListener
import com.netease.nimlib.sdk.v2.friend.V2NIMFriendService
import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendAddApplicationStatus
import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendAddMode
import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendDeletionType
import com.netease.nimlib.sdk.v2.friend.option.V2NIMFriendAddApplicationQueryOption
import com.netease.nimlib.sdk.v2.friend.option.V2NIMFriendSearchOption
import com.netease.nimlib.sdk.v2.friend.param.V2NIMFriendAddParams
import com.netease.nimlib.sdk.v2.friend.param.V2NIMFriendDeleteParams
import com.netease.nimlib.sdk.v2.friend.param.V2NIMFriendSetParams
import com.netease.nimlib.sdk.v2.friend.result.V2NIMFriendAddApplicationResult
import com.netease.nimlib.sdk.v2.user.V2NIMUser
import com.netease.nimlib.sdk.v2.user.V2NIMUserService

object FriendService {
    private val TAG = FriendService::class.java.simpleName

    fun registerFriendListener() {
        val friendService = NIMClient.getService(V2NIMFriendService::class.java)
        // Each call registers a fresh listener instance, so calling this twice makes every friend
        // event run twice.
        friendService.addFriendListener(FriendListener())
    }
    class FriendListener: V2NIMFriendListener{
        companion object{
            /**
             * Both helpers forward the unread application count unchanged; neither adds to it.
             */
            fun updateBadge(count: Int) {
                ImSyncManager.syncUnreadCount(count)
            }
            fun updateBadgeOnAdded(count: Int) {
                ImSyncManager.syncUnreadCount(count)
            }
        }
        override fun onFriendAdded(friendInfo: V2NIMFriend?) {
            Log.e(TAG, "addFriendListener onFriendAdded friendInfo:$friendInfo")
            //主动刷新联系人列表会话列表
            ImSyncManager.syncFriends()
            requestFriendApplyCount { count ->
                updateBadgeOnAdded(count)
            }
        }

        override fun onFriendDeleted(uid: String?, deletionType: V2NIMFriendDeletionType?) {
        }

        override fun onFriendAddRejected(applicationInfo: V2NIMFriendAddApplication?) {
            TODO("Not yet implemented")
        }

        override fun onFriendAddApplication(applicationInfo: V2NIMFriendAddApplication?) {
            Log.e(TAG, "addFriendListener onFriendAddApplication applicationInfo:$applicationInfo")
            FriendService.requestFriendApplyCount { count ->
                updateBadge(count)
            }
        }

        override fun onFriendInfoChanged(friendInfo: V2NIMFriend?) {
        }

    }

    /**
     * callback runs only after the application is accepted, and context is used only for the
     * failure toast.
     */
    fun agreeFriendApply(application: V2NIMFriendAddApplication?, context: android.content.Context, callback: () -> Unit) {
        NIMClient.getService(V2NIMFriendService::class.java).acceptAddApplication(
            application,  AgreeSuccessCallback(callback), AgreeFailureCallback(context)
        )
    }

    fun deleteFriend2(uid: String?) {
        // withDeleteAlias(true) also removes the alias stored for this friend.
        val params2 =
            V2NIMFriendDeleteParams.V2NIMFriendDeleteParamsBuilder.builder().withDeleteAlias(true).build()
        NIMClient.getService(V2NIMFriendService::class.java).deleteFriend(
            uid, params2,  DeleteSuccessCallback(), DeleteFailureCallback()
        )
    }

    fun sendFriendApply(context: android.content.Context, text: String, accountId: String?, callback: () -> Unit) {
        val params =
            V2NIMFriendAddParams.V2NIMFriendAddParamsBuilder.builder(V2NIMFriendAddMode.V2NIM_FRIEND_MODE_TYPE_APPLY).withPostscript(text).build()
        NIMClient.getService(V2NIMFriendService::class.java).addFriend(accountId, params,  SendApplySuccessCallback(context, callback), SendApplyFailureCallback(context)
        )
    }

    fun rejectFriendApply(application: V2NIMFriendAddApplication?) {
        NIMClient.getService(V2NIMFriendService::class.java).rejectAddApplication(
            application, null,  RejectSuccessCallback(), RejectFailureCallback()
        )
    }

    fun requestFriendList(callback: (List<V2NIMFriend>?) -> Unit) {
        NIMClient.getService(V2NIMFriendService::class.java).getFriendList(FriendListSuccessCallback(callback), FriendListFailureCallback(callback))
    }

    fun requestFriendApplyByUid(uid: String, callback: (V2NIMFriendAddApplication?) -> Unit) {
        // Only the first 100 applications are fetched, starting at offset 0, covering pending,
        // agreed and rejected ones; an application from uid outside those 100 is reported as null.
        val option2 =
            V2NIMFriendAddApplicationQueryOption.V2NIMFriendAddApplicationQueryOptionBuilder.builder().withLimit(100)
                .withOffset(0L).withStatus(
                    mutableListOf(
                        V2NIMFriendAddApplicationStatus.V2NIM_FRIEND_ADD_APPLICATION_STATUS_INIT,
                        V2NIMFriendAddApplicationStatus.V2NIM_FRIEND_ADD_APPLICATION_STATUS_AGREED,
                        V2NIMFriendAddApplicationStatus.V2NIM_FRIEND_ADD_APPLICATION_STATUS_REJECTED,
                    )
                ).build()
        // ApplyByUidFailureCallback only logs, so on failure the callback is never invoked and the
        // caller gets no result at all.
        NIMClient.getService(V2NIMFriendService::class.java).getAddApplicationList(option2,  ApplyByUidSuccessCallback(callback, uid), ApplyByUidFailureCallback()
        )
    }

    fun requestFriendApplyCount(callback: (Int) -> Unit) {
        NIMClient.getService(V2NIMFriendService::class.java).getAddApplicationUnreadCount(ApplyCountSuccessCallback(callback), ApplyCountFailureCallback(callback)
        )
    }

    fun requestFriendApplyList(page: Int, callback: (List<ContactApplyData>?) -> Unit) {
        val option2 =
            V2NIMFriendAddApplicationQueryOption.V2NIMFriendAddApplicationQueryOptionBuilder.builder().withLimit(10)
                .withOffset(page * 10L).withStatus(
                    mutableListOf(
                        V2NIMFriendAddApplicationStatus.V2NIM_FRIEND_ADD_APPLICATION_STATUS_INIT,
                        V2NIMFriendAddApplicationStatus.V2NIM_FRIEND_ADD_APPLICATION_STATUS_AGREED,
                        V2NIMFriendAddApplicationStatus.V2NIM_FRIEND_ADD_APPLICATION_STATUS_REJECTED,
                    )
                ).build()
        NIMClient.getService(V2NIMFriendService::class.java).getAddApplicationList(option2, ApplyListSuccessCallback(callback), ApplyListFailureCallback()
        )
    }

    fun requestFriendInfo(uid: String, callback: (V2NIMFriend?) -> Unit) {
        NIMClient.getService(V2NIMFriendService::class.java).getFriendByIds(mutableListOf(uid),  FriendInfoSuccessCallback(callback), FriendInfoFailureCallback(callback)
        )
    }

    fun requestIsFriend(uid: String, callback: (Boolean) -> Unit) {
        NIMClient.getService(V2NIMFriendService::class.java).getFriendByIds(mutableListOf(uid),  IsFriendSuccessCallback(callback), IsFriendFailureCallback(callback))
    }

    fun searchFriend(keyword: String, callback: (List<V2NIMFriend>?) -> Unit) {
        val searchOption =
            V2NIMFriendSearchOption.V2NIMFriendSearchOptionBuilder.builder(keyword).withSearchAlias(
                true
            ).withSearchAccountId(true).build()
        NIMClient.getService(V2NIMFriendService::class.java).searchFriendByOption(searchOption,  SearchSuccessCallback(callback), SearchFailureCallback(callback)
        )
    }

    fun markAddApplicationRead(callback: () -> Unit) {
        // The callback runs only on success; ReadFailureCallback just logs.
        NIMClient.getService(V2NIMFriendService::class.java).setAddApplicationRead(ReadSuccessCallback(callback), ReadFailureCallback())
    }


    fun setFriendAlias(name: String, uid: String, context: android.content.Context, callback: () -> Unit) {
        // The alias is set as given; only the alias field is in these params.
        val params = V2NIMFriendSetParams.V2NIMFriendSetParamsBuilder.builder().withAlias(name).build()
        NIMClient.getService(V2NIMFriendService::class.java).setFriendInfo(
            uid, params,  SetAliasSuccessCallback(callback), ShowToastOnFailure(context)
        )
    }

class ReadSuccessCallback(private val callback: () -> Unit) : V2NIMSuccessCallback<Void> {
    override fun onSuccess(unused: Void?) {
        callback()
        Log.e(TAG, "setAddApplicationRead onSuccess unused:$unused")
    }
}

class ReadFailureCallback : V2NIMFailureCallback {
    override fun onFailure(error: V2NIMError?) {
        Log.e(TAG, "setAddApplicationRead onFailure error:$error")
    }
}

class SearchSuccessCallback(private val callback: (List<V2NIMFriend>?) -> Unit) : V2NIMSuccessCallback<List<V2NIMFriend>> {
    override fun onSuccess(v2NIMFriends: List<V2NIMFriend>?) {
        Log.e(TAG, "searchFriend onSuccess v2NIMFriends:$v2NIMFriends")
        callback(v2NIMFriends)
    }
}

class SearchFailureCallback(private val callback: (List<V2NIMFriend>?) -> Unit) : V2NIMFailureCallback {
    override fun onFailure(error: V2NIMError?) {
        Log.e(TAG, "searchFriend onFailure error:$error")
        callback(null)
    }
}

class IsFriendSuccessCallback(private val callback: (Boolean) -> Unit) : V2NIMSuccessCallback<List<V2NIMFriend>> {
    override fun onSuccess(v2NIMFriends: List<V2NIMFriend>?) {
        // True only for a non-empty result; failure also reports false, so callers cannot tell an
        // error from not being friends.
        callback(!v2NIMFriends.isNullOrEmpty())
        Log.e(TAG, "requestIsFriend onSuccess v2NIMFriends:$v2NIMFriends")
    }
}

class IsFriendFailureCallback(private val callback: (Boolean) -> Unit) : V2NIMFailureCallback {
    override fun onFailure(error: V2NIMError?) {
        callback(false)
        Log.e(TAG, "requestIsFriend onFailure error:$error")
    }
}

class FriendInfoSuccessCallback(private val callback: (V2NIMFriend?) -> Unit) : V2NIMSuccessCallback<List<V2NIMFriend>> {
    override fun onSuccess(v2NIMFriends: List<V2NIMFriend>?) {
        // Only one uid is queried, so the first entry is that friend; null means not a friend or a
        // failed query.
        callback(v2NIMFriends?.firstOrNull())
        Log.e(TAG, "requestFriendInfo onSuccess v2NIMFriends:$v2NIMFriends")
    }
}

class FriendInfoFailureCallback(private val callback: (V2NIMFriend?) -> Unit) : V2NIMFailureCallback {
    override fun onFailure(error: V2NIMError?) {
        callback(null)
        Log.e(TAG, "requestFriendInfo onFailure error:$error")
    }
}

class ApplyListSuccessCallback(private val callback: (List<ContactApplyData>?) -> Unit) : V2NIMSuccessCallback<V2NIMFriendAddApplicationResult> {
    override fun onSuccess(v2NIMFriendAddApplicationResult: V2NIMFriendAddApplicationResult?) {
        Log.e(TAG, "requestFriendApplyList onSuccess v2NIMFriendAddApplicationResult:$v2NIMFriendAddApplicationResult")
        // Without a user service this returns before the callback is called; the same holds when
        // either query fails, since both failure callbacks only log.
        val userService = NIMClient.getService(V2NIMUserService::class.java) ?: return

        // Several applications from one applicant collapse into one id, so applicants A, A, B give
        // [A, B] and each user appears once in the final list.
        val applicantIds = v2NIMFriendAddApplicationResult?.infos
            ?.distinctBy { it.applicantAccountId }
            ?.map { it.applicantAccountId }

        userService.getUserList(
            applicantIds ?: emptyList(),
            ApplyUserListSuccessCallback(callback, v2NIMFriendAddApplicationResult),
            ApplyUserListFailureCallback()
        )
    }

    class ApplyUserListSuccessCallback(
        private val callback: (List<ContactApplyData>?) -> Unit,
        private val result: V2NIMFriendAddApplicationResult?
    ) : V2NIMSuccessCallback<List<V2NIMUser>> {
        override fun onSuccess(v2NIMUsers: List<V2NIMUser>?) {
            // The output follows the order of the returned users, and an applicant the user
            // service does not return is left out; a null user list is passed on as null.
            val list = v2NIMUsers?.map { user ->
                val application = result?.infos?.firstOrNull { it.applicantAccountId == user.accountId }
                ContactApplyData(
                    uid = user.accountId,
                    avatar = user.avatar,
                    name = user.name,
                    postscript = application?.postscript,
                    applyStatus = application?.status?.value,
                    time = application?.timestamp
                )
            }
            callback(list)
        }
    }

    class ApplyUserListFailureCallback : V2NIMFailureCallback {
        override fun onFailure(error: V2NIMError?) {
            Log.e(TAG, "requestFriendApplyList V2NIMFailureCallback onFailure error:$error")
        }
    }
}

class ApplyListFailureCallback : V2NIMFailureCallback {
    override fun onFailure(error: V2NIMError?) {
        Log.e(TAG, "requestFriendApplyList onFailure error:$error")
    }
}

class ApplyCountSuccessCallback(private val callback: (Int) -> Unit) : V2NIMSuccessCallback<Int> {
    override fun onSuccess(integer: Int?) {
        // A null count becomes 0, and failure also reports 0, so a badge driven by this count is
        // cleared when the query fails.
        callback(integer ?: 0)
        Log.e(TAG, "requestFriendApplyCount onSuccess count:$integer")
    }
}

class ApplyCountFailureCallback(private val callback: (Int) -> Unit) : V2NIMFailureCallback {
    override fun onFailure(error: V2NIMError?) {
        callback(0)
        Log.e(TAG, "requestFriendApplyCount onFailure error:$error")
    }
}

class ApplyByUidSuccessCallback(private val callback: (V2NIMFriendAddApplication?) -> Unit, private val uid: String) : V2NIMSuccessCallback<V2NIMFriendAddApplicationResult> {
    override fun onSuccess(v2NIMFriendAddApplicationResult: V2NIMFriendAddApplicationResult?) {
        Log.e(TAG, "requestFriendApplyByUid onSuccess v2NIMFriendAddApplicationResult:$v2NIMFriendAddApplicationResult")
        val application = v2NIMFriendAddApplicationResult?.infos?.firstOrNull { it.applicantAccountId == uid }
        callback(application)
    }
}

class ApplyByUidFailureCallback : V2NIMFailureCallback {
    override fun onFailure(error: V2NIMError?) {
        Log.e(TAG, "requestFriendApplyByUid onFailure error:$error")
    }
}

class RejectSuccessCallback : V2NIMSuccessCallback<Void> {
    override fun onSuccess(unused: Void?) {
        Log.e(TAG, "rejectFriendApply onSuccess unused:$unused")
    }
}

class RejectFailureCallback : V2NIMFailureCallback {
    override fun onFailure(error: V2NIMError?) {
        Log.e(TAG, "rejectFriendApply onFailure error:$error")
    }
}

class SendApplySuccessCallback(private val context: android.content.Context, private val callback: () -> Unit) : V2NIMSuccessCallback<Void> {
    override fun onSuccess(unused: Void?) {
        Log.e(TAG, "friendApply onSuccess unused:$unused")
        // The toast and callback run only after the SDK confirms the request was sent.
        val text = context.resources.getString(R.string.toast_send_friend_apply)
        ToastUtils.showToast(context, text)
        callback()
    }
}

class SendApplyFailureCallback(private val context: android.content.Context) : V2NIMFailureCallback {
    override fun onFailure(error: V2NIMError?) {
        Log.e(TAG, "friendApply onFailure error:$error")
        // When the error has no description the toast text is empty.
        ToastUtils.showToast(context, error?.desc ?: "")
    }
}

class DeleteSuccessCallback : V2NIMSuccessCallback<Void> {
    override fun onSuccess(unused: Void?) {
        Log.e(TAG, "deleteFriend onSuccess unused:$unused")
    }
}

class DeleteFailureCallback : V2NIMFailureCallback {
    override fun onFailure(error: V2NIMError?) {
        Log.e(TAG, "deleteFriend onFailure error:$error")
    }
}

class FriendListSuccessCallback(private val callback: (List<V2NIMFriend>?) -> Unit) : V2NIMSuccessCallback<List<V2NIMFriend>> {
    override fun onSuccess(v2NIMFriends: List<V2NIMFriend>?) {
        Log.e(TAG, "requestFiendList onSuccess v2NIMFriends:$v2NIMFriends")
        callback(v2NIMFriends)
    }
}

class FriendListFailureCallback(private val callback: (List<V2NIMFriend>?) -> Unit) : V2NIMFailureCallback {
    override fun onFailure(error: V2NIMError?) {
        callback(null)
        Log.e(TAG, "requestFiendList onFailure error:$error")
    }
}

class AgreeSuccessCallback(private val callback: () -> Unit) : V2NIMSuccessCallback<Void> {
    override fun onSuccess(unused: Void?) {
        callback()
        Log.e(TAG, "agreeFriendApply onSuccess unused:$unused")
    }
}

class AgreeFailureCallback(private val context: android.content.Context) : V2NIMFailureCallback {
    override fun onFailure(error: V2NIMError?) {
        // The caller's callback is not invoked on failure; only the error description, or an empty
        // text, is shown.
        ToastUtils.showToast(context, error?.desc ?: "")
        Log.e(TAG, "agreeFriendApply onFailure error:$error")
    }
}

class SetAliasSuccessCallback(private val callback: () -> Unit) : V2NIMSuccessCallback<Void> {
    override fun onSuccess(unused: Void?) {
        callback()
    }
}

class ShowToastOnFailure(private val context: android.content.Context) : V2NIMFailureCallback {
    override fun onFailure(error: V2NIMError?) {
        ToastUtils.showToast(context, error?.desc ?: "")
    }
}
}
