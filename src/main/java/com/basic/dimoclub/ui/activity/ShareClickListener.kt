/*
 * Opens the share options sheet for the post. It tells the sheet whether the current user created
 * the post and gives it a delete action, and the view stays unclickable until the delay has
 * passed.
 */
package com.basic.dimoclub.ui.activity

import android.view.View
import com.basic.dimoclub.dialog.ShareOptionsSheet
import com.basic.dimoclub.model.PostInfo

class ShareClickListener(
    private val clickedView: View,
    private val delay: Long,
    private val postInfo: PostInfo,
    private val activity: PostDescActivity,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        clickedView.isClickable = false
        val action = DeletePostAction(activity, postInfo)
        val fragment = ShareOptionsSheet(action)
        fragment.showSheet(
            postInfo.isCreateUser,
            activity.supportFragmentManager,
            "ShareBottomSheet"
        )
        clickedView.postDelayed(ShareClickRestorer(clickedView), delay)
    }
}
