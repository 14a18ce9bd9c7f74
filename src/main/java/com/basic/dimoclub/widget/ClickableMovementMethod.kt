/*
 * Keeps one lazily created LinkMovementMethod that every TextView shares through getInstance; it
 * adds no behaviour of its own.
 */
package com.basic.dimoclub.widget

import android.text.method.LinkMovementMethod

/**
 * Lets the ClickableSpans of a TextView (the comment lines of a post card) take taps.
 */
class ClickableMovementMethod : LinkMovementMethod() {
    companion object {
        private val shared by lazy { ClickableMovementMethod() }

        fun getInstance(): ClickableMovementMethod = shared
    }
}
