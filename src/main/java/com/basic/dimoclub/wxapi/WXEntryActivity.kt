/*
 * Receives WeChat's callbacks: onCreate and onNewIntent hand the intent to the WeChat API, which
 * calls onReq or onResp, and an intent the API cannot read closes the screen at once. Only a
 * successful SendAuth answer leaves this screen with a result, posted as a map of type and code.
 */
package com.basic.dimoclub.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.basic.dimoclub.utils.AppConstants
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

/**
 * The screen WeChat opens with its answer. A granted login hands its code to LoginActivity
 * through EventBus; every answer closes this screen.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, AppConstants.WX_APP_ID)
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so later reads of intent see this answer and not the one
        // that first opened the screen.
        setIntent(intent)
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(hashMapOf("type" to "update_we_chat_login_code", "code" to resp.code))
        }
        finish()
    }
}
