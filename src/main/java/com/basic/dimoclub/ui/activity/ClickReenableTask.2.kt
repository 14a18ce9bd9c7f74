/*
 * Runnable posted after a delay to make the car-colour button clickable again.
 */
package com.basic.dimoclub.ui.activity

import android.view.View

// 重新启用按钮点击
internal class ClickReenableTask(
    private val target: View
) : Runnable {
    override fun run() = target.setClickable(true)
}
