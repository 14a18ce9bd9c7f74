/*
 * A no-argument function object: each call asks the activity's view model to delete the post by id
 * and finishes the activity from the completion callback.
 */
package com.basic.dimoclub.ui.activity

import com.basic.dimoclub.model.PostInfo

/**
 * The share sheet's remove: deletes the post, and this screen closes once the delete has
 * completed.
 */
class DeletePostAction(
    private val activity: PostDescActivity,
    private val postInfo: PostInfo,
) : () -> Unit {

    override fun invoke() {
        activity.viewModel.deletePost(postInfo.id) { activity.finish() }
    }
}
