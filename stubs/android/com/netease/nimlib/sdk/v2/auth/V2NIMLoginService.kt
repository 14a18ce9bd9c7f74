// Stand-in for the NetEase IM SDK, V2 API (not served by any registry): login to the stand-in server's IM API.
package com.netease.nimlib.sdk.v2.auth

import com.netease.nimlib.sdk.Im
import com.netease.nimlib.sdk.ImException
import com.netease.nimlib.sdk.str
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback
import com.netease.nimlib.sdk.v2.auth.option.V2NIMLoginOption

class V2NIMLoginService {
    /** The server checks the token; it must be the accountId's. Events are delivered from then on. */
    fun login(accountId: String, token: String, option: V2NIMLoginOption?, success: V2NIMSuccessCallback<Void>?, failure: V2NIMFailureCallback?) {
        Im.async(success, failure, login = true) {
            Im.stop()
            val account = (Im.call("login", mapOf("token" to token)) as Map<*, *>).str("accountId")
            if (account != accountId) throw ImException(302, "account and token do not match")
            Im.account = account
            Im.token = token
            Im.startSync()
            null
        }
    }

    fun logout(success: V2NIMSuccessCallback<Void>?, failure: V2NIMFailureCallback?) =
        Im.async(success, failure, login = true) { Im.stop(); null }

    fun getLoginUser(): String? = Im.account
}
