/*
 * Makes the view clickable again when the delayed task runs.
 */
package com.basic.dimoclub.ui.activity

import android.view.View

class PopupSubCommentClickRestorer(private val view: View) : Runnable {

    override fun run() {
        view.isClickable = true
    }
}
