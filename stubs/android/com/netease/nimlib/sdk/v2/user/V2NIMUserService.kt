// Stand-in for the NetEase IM SDK, V2 API (not served by any registry): user profiles from the stand-in server.
package com.netease.nimlib.sdk.v2.user

import com.netease.nimlib.sdk.Im
import com.netease.nimlib.sdk.str
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback

/**
 * Carries only id, name and avatar; the SDK's user also has sign, gender, mobile and more.
 */
class V2NIMUser internal constructor(data: Map<*, *>) {
    val accountId: String? = data.str("accountId")
    val name: String = data.str("name").orEmpty()
    val avatar: String? = data.str("avatar")
}

class V2NIMUserService {
    fun getUserList(accountIds: List<String?>, success: V2NIMSuccessCallback<List<V2NIMUser>>?, failure: V2NIMFailureCallback?) {
        Im.async(success, failure) { (Im.call("users", mapOf("accountIds" to accountIds)) as List<*>).map { V2NIMUser(it as Map<*, *>) } }
    }
}
