/*
 * Handles a tap on the post popup's prise action. It disables the view, asks the view model to
 * prise the post with a handler that also receives the popup window, and schedules the view to
 * become clickable again after the delay.
 */
package com.basic.dimoclub.ui.activity

import android.view.View
import android.widget.PopupWindow
import app.binding.PopupMenuPostBinding
import com.basic.dimoclub.model.PostInfo

class PopupPriseClickListener(
    private val clickedView: View,
    private val delay: Long,
    private val activity: PostDescActivity,
    private val postId: Long,
    private val postInfo: PostInfo,
    private val binding: PopupMenuPostBinding,
    private val window: PopupWindow,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        clickedView.isClickable = false
        activity.viewModel.prisePost(
            postId,
            PriseToggleHandler(activity, postInfo, binding, window)
        )
        clickedView.postDelayed(PopupPriseClickRestorer(clickedView), delay)
    }
}
