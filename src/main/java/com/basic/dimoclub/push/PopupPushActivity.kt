/*
 * Handles the push SDK's system-notice popup, and every path ends by finishing the activity. A
 * parsed notice starts MainActivity in a fresh task with the push's "key" and "param" extras.
 * Missing push data or a parse failure just finishes.
 */
package com.basic.dimoclub.push

import android.content.Intent
import android.os.Bundle
import com.alibaba.sdk.android.push.AndroidPopupActivity
import com.basic.dimoclub.ui.activity.MainActivity

class PopupPushActivity : AndroidPopupActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onSysNoticeOpened(title: String, summary: String, extMap: Map<String, String>) {
        // Any exception from starting MainActivity is swallowed, so finish still runs.
        runCatching {
            startActivity(Intent(this, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra("key", extMap["key"])
                putExtra("param", extMap["param"])
            })
        }
        finish()
    }

    override fun onNotPushData(intent: Intent) {
        super.onNotPushData(intent)
        finish()
    }

    override fun onParseFailed(intent: Intent) {
        super.onParseFailed(intent)
        finish()
    }
}
