/*
 * Handles the prise button outside the popup. A tap disables the view against repeat taps and asks
 * the view model to prise the post with a refresh handler. The view is re-enabled after delay
 * milliseconds.
 */
package com.basic.dimoclub.ui.activity

import android.view.View
import app.binding.PopupMenuPostBinding
import com.basic.dimoclub.model.PostInfo

class PriseClickListener(
    private val clickedView: View,
    private val delay: Long,
    private val activity: PostDescActivity,
    private val postId: Long,
    private val postInfo: PostInfo,
    private val binding: PopupMenuPostBinding,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        clickedView.isClickable = false
        activity.viewModel.prisePost(
            postId,
            PriseRefreshHandler(activity, postInfo, binding)
        )
        clickedView.postDelayed(PriseClickRestorer(clickedView), delay)
    }
}
