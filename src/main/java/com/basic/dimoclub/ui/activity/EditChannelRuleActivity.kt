/*
 * Edits a keyword list and returns it to the caller when the screen closes. onCreate splits the
 * incoming comma-separated keywords into the adapter, and finish joins the non-empty entries back
 * into one string. The shared flag descUpdated is set by the adapter's add and remove callbacks
 * and by the title-bar add button, and is read only in finish. Both title-bar listeners disable
 * their view and re-enable it after a delay.
 */
package com.basic.dimoclub.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActivityEditChannelRuleBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.adapter.KeywordEditAdapter
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.utils.addTouchDelegateOnParent

class EditChannelRuleActivity : BaseActivity<ActivityEditChannelRuleBinding>() {

    private val keywordAdapter =
        KeywordEditAdapter({ onKeywordAdd(it) }, { onKeywordRemove(it) })
    /**
     * Starts false and never resets, so it stays true even if later edits restore the original
     * list.
     */
    private var descUpdated = false

    private fun onKeywordAdd(position: Int) {
        descUpdated = true
    }

    private fun onKeywordRemove(position: Int) {
        descUpdated = true
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityEditChannelRuleBinding {
        return ActivityEditChannelRuleBinding.inflate(layoutInflater)
    }

    private fun setupTitleBar() {
        binding.appBar.apply {
            barTitle.text = "自定义关键词"
            barBackIv.isVisible = true
            barBackIv.addTouchDelegateOnParent()
            barBackIv.setImageResource(R.mipmap.ic_back)
            barBackIv.setOnClickListener(
                ThrottleClickListener(
                    view = barBackIv,
                    delay = 500,
                    activity = this@EditChannelRuleActivity
                )
            )
            barSetIv1.isVisible = false
            barSetIv2.isVisible = true
            barSetIv2.setImageResource(R.mipmap.ic_add)
            barSetIv2.setOnClickListener(
                ClearKeywordsClickListener(
                    view = barSetIv2,
                    delay = 500,
                    activity = this@EditChannelRuleActivity
                )
            )
        }
    }

    /**
     * The result is set before super.finish so the caller receives it; the back button also ends
     * up here.
     */
    override fun finish() {
        setResult(Activity.RESULT_OK, Intent().apply {
            // Blank entries, like those added from the title bar, are dropped and each kept entry
            // gets a trailing comma, so ["a", "", "b"] gives "a,b,".
            var keywordStr = keywordAdapter.data.filter { !it.isNullOrEmpty() }.joinToString(separator = "") {
                "${it},"
            }
            putExtra("updateDesc", descUpdated)
            // Drop the trailing separator
            if (keywordStr.length > 0) {
                // "a,b," becomes "a,b"; an all-blank list sends an empty string.
                keywordStr = keywordStr.substring(0, keywordStr.length - 1)
            }
            putExtra("keywords", keywordStr)
        })
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getLongExtra("channel_id", 0)
        // split keeps empty pieces, so "a,,b" gives ["a", "", "b"]; a missing extra leaves the
        // adapter unfilled.
        val keywords = intent.getStringExtra("keywords")?.split(",")
        setupTitleBar()
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = keywordAdapter
        if (keywords != null) {
            keywordAdapter.submitData(keywords)
        }
    }

    // Closes the screen; the view stays unclickable for the given delay
    class ThrottleClickListener(
        private val view: View,
        private val delay: Long,
        private val activity: EditChannelRuleActivity
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Turning clickability off first stops a quick second tap from calling finish again
            // before the runnable restores it.
            view.isClickable = false
            activity.finish()
            view.postDelayed(ClickableResetRunnable(view), delay)
        }

        private class ClickableResetRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    // Adds an empty keyword entry; the view stays unclickable for the given delay
    class ClearKeywordsClickListener(
        private val view: View,
        private val delay: Long,
        private val activity: EditChannelRuleActivity
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            view.isClickable = false
            // Puts the blank entry at the front; if it stays blank, finish drops it but still
            // reports descUpdated as true.
            activity.keywordAdapter.prependItem("")
            activity.descUpdated = true
            // The delay is in milliseconds, 500 here, as postDelayed expects.
            view.postDelayed(ClickableResetRunnable(view), delay)
        }

        private class ClickableResetRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }
}
