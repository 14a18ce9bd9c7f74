/*
 * Shows and edits a channel's post-blocking rule, with two switches for allowing URLs and code and
 * a keyword count that opens an editor screen. On create it reads the channel id, observes the
 * view model's rule and save-result streams, and then requests the rule. Each successful save sets
 * the updated flag and reloads the rule, which rebinds the views and listeners. When the screen
 * finishes, a set flag is returned to the caller with an "updateDesc" extra.
 */
package com.basic.dimoclub.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.binding.ChannelRuleBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.utils.ToastUtils
import com.basic.dimoclub.utils.addTouchDelegateOnParent
import com.basic.dimoclub.view.SwitchButton
import com.basic.dimoclub.viewmodel.ChannelRuleVM

class ChannelRuleActivity : BaseActivity<ChannelRuleBinding>() {

    private val viewModel by viewModels<ChannelRuleVM>()
    /**
     * Set after any successful save or an editor change, and read by finish.
     */
    var updated = false
    /**
     * Latest comma-separated keyword string, sent with every switch save so that toggling a switch
     * keeps the keywords.
     */
    var keywords: String? = null

    override fun inflateBinding(inflater: LayoutInflater): ChannelRuleBinding {
        return ChannelRuleBinding.inflate(layoutInflater)
    }

    private fun initTitleBar() {
        binding.appBar.barTitle.text = "帖子屏蔽规则"
        binding.appBar.barBackIv.visibility = View.VISIBLE
        binding.appBar.barBackIv.addTouchDelegateOnParent()
        binding.appBar.barBackIv.setImageResource(R.mipmap.ic_back)
        binding.appBar.barBackIv.setOnClickListener {
            // Disabling the button for 500 ms ignores repeated taps while the screen closes.
            it.isClickable = false
            finish()
            it.postDelayed({ it.isClickable = true }, 500)
        }
        binding.appBar.barSetIv1.visibility = View.GONE
        binding.appBar.barSetIv2.visibility = View.GONE
    }

    /**
     * No result is set when nothing changed, so the caller gets the default cancelled result.
     */
    override fun finish() {
        if (updated) {
            Intent().apply {
                putExtra("updateDesc", true)
            }.also {
                setResult(RESULT_OK, it)
            }
        }
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra yields 0, and that value is passed to every load and save.
        val channelId = intent.getLongExtra("channel_id", 0L)
        initTitleBar()
        // Listeners are reattached on each emission, so their closures always use the newest rule.
        viewModel.rule.observe(this) {
            it.onSuccess { rule ->
                binding.switchUrl.isChecked = rule.allowUrl
                binding.switchCode.isChecked = rule.allowCode
                keywords = rule.keywords
                if (rule.keywords.isNullOrEmpty().not()) {
                    // For example, "a,b,c" splits into 3 entries and shows "3个"; a null or empty
                    // string takes the else branch.
                    binding.keywordValue.text = "${rule.keywords?.split(",")?.size}个"
                } else {
                    binding.keywordValue.text = "0个"
                }

                binding.cl1.setOnClickListener { view ->
                    view.isClickable = false
                    Intent(this, EditChannelRuleActivity::class.java).apply {
                        putExtra("channel_id", channelId)
                        // Passes the keywords of the last loaded rule, not the keywords field.
                        putExtra("keywords", rule.keywords)
                    }.also {
                        resultLauncher.launch(it)
                    }
                    view.postDelayed({ view.isClickable = true }, 500)
                }

                // Each switch sends its own new state together with the other switch's current
                // state.
                binding.switchUrl.setOnChangeListener(object : SwitchButton.OnSwitchChangeListener {
                    override fun onSwitchOff(view: SwitchButton) {
                        viewModel.saveChannelRule(channelId, false, binding.switchCode.isChecked, keywords)
                    }

                    override fun onSwitchOn(view: SwitchButton) {
                        viewModel.saveChannelRule(channelId, true, binding.switchCode.isChecked, keywords)
                    }
                })

                binding.switchCode.setOnChangeListener(object : SwitchButton.OnSwitchChangeListener {
                    override fun onSwitchOff(view: SwitchButton) {
                        viewModel.saveChannelRule(channelId, binding.switchUrl.isChecked, false, keywords)
                    }

                    override fun onSwitchOn(view: SwitchButton) {
                        viewModel.saveChannelRule(channelId, binding.switchUrl.isChecked, true, keywords)
                    }

                })

            }
            it.onFailure { t ->
                Toast.makeText(this, t.message, Toast.LENGTH_SHORT).show()
            }
        }
        // On failure a toast is shown, and the switches keep their changed positions without being
        // reloaded.
        viewModel.saveResult.observe(this) { result ->
            if (result.isSuccess) {
                updated = true
                viewModel.getChannelRule(channelId)
            }
            result.onFailure { t ->
                ToastUtils.showToast(this, t.message.toString())
            }
        }
        viewModel.getChannelRule(channelId)
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as the result
     * API requires.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                it.data?.let { intent ->
                    keywords = intent.getStringExtra("keywords")
                    if (intent.getBooleanExtra("updateDesc", false)) {
                        updated = true
                        // The channel id is read again from the launching intent because the local
                        // value from onCreate is out of scope here.
                        viewModel.saveChannelRule(
                            this@ChannelRuleActivity.intent.getLongExtra("channel_id", 0L),
                            binding.switchUrl.isChecked,
                            binding.switchCode.isChecked,
                            keywords
                        )
                    }
                }
            }
        }
}
