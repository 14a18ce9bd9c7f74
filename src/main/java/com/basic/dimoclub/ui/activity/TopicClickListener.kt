/*
 * Takes the user from a post to its channel screen with the post's topic selected. It passes the
 * channel id, channel name and topic name to DescActivity and then finishes this activity.
 */
package com.basic.dimoclub.ui.activity

import android.content.Intent
import android.view.View
import com.basic.dimoclub.model.PostInfo

class TopicClickListener(
    private val clickedView: View,
    private val delay: Long,
    private val activity: PostDescActivity,
    private val channelId: Long,
    private val channelName: String?,
    private val postInfo: PostInfo,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        clickedView.isClickable = false
        val context = activity
        val intent = Intent(activity, DescActivity::class.java)
        intent.putExtra("channel_id", channelId)
        intent.putExtra("channel_name", channelName)
        val value = postInfo.topicName
        intent.putExtra("selectTopicName", value)
        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
        intent.setFlags(603979776)
        context.startActivity(intent)
        activity.finish()
        clickedView.postDelayed(TopicClickRestorer(clickedView), delay)
    }
}
