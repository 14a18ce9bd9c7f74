/*
 * Builds a WeChat Open SDK webpage message from the url, title and description and sends it to a
 * chat or to Moments.
 */
package com.basic.dimoclub.utils

import android.app.Activity
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WeChatShare {

    /** Shares a web page link to a WeChat chat (toFriend) or to Moments. */
    fun shareWebpage(activity: Activity, url: String, title: String?, description: String?, toFriend: Boolean) {
        val message = WXMediaMessage(WXWebpageObject().apply { webpageUrl = url }).apply {
            this.title = title
            this.description = description
        }
        val request = SendMessageToWX.Req().apply {
            // The current time in milliseconds is added to the transaction tag so each request
            // carries its own id.
            transaction = "webpage${System.currentTimeMillis()}"
            this.message = message
            scene = if (toFriend) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
        }
        // A new API object is made for each share, using the app id from AppConstants.
        WXAPIFactory.createWXAPI(activity, AppConstants.WX_APP_ID).sendReq(request)
    }
}
