/*
 * Delayed task that makes the licence-copy button clickable again.
 */
package com.basic.dimoclub.ui.activity

import android.view.View

// 重新启用按钮点击
internal class CopyLicenseReenableTask(
    private val target: View
) : Runnable {
    override fun run() = target.setClickable(true)
}
