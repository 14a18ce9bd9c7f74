// Stand-in for the NetEase IM SDK, V2 API (not served by any registry): its callbacks and error.
package com.netease.nimlib.sdk.v2

fun interface V2NIMSuccessCallback<T> {
    fun onSuccess(result: T?)
}

fun interface V2NIMFailureCallback {
    fun onFailure(error: V2NIMError?)
}

fun interface V2NIMProgressCallback {
    fun onProgress(progress: Int)
}

class V2NIMError(val code: Int, val desc: String) {
    override fun toString() = "V2NIMError(code=$code, desc=$desc)"
}
