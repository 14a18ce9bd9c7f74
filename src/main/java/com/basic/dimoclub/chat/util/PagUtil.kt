/*
 * Loads a PAG animation from the app assets into a PAGView and plays it, either as an extension
 * call or with the view passed in.
 */
package com.basic.dimoclub.chat.util

import android.content.Context
import android.view.View
import org.libpag.PAGFile
import org.libpag.PAGView

object PagUtil {
    fun PAGView.playPag(context: Context?, path: String, visible: Boolean = true) {
        // A null context leaves the view untouched.
        context ?: return
        val pagFile = PAGFile.Load(context.assets, path)
        visibility = if (visible) View.VISIBLE else View.GONE
        setComposition(pagFile)
        setRepeatCount(-1)
        play()
    }

    /** The same, for callers that hand the view over. */
    @JvmName("playPagOn")
    fun playPag(view: PAGView, context: Context?, path: String, visible: Boolean = true) = view.playPag(context, path, visible)
}
