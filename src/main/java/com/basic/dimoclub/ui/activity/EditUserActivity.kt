/*
 * Lets the user edit one text field and save it through CompleteDataVM, with the "type" extra
 * choosing the mode: 0 is one mode and any other value is the second. onCreate reads the extras,
 * builds the title bar, then attaches the text watcher before filling in the initial "value", so
 * the save button's state already matches the prefilled text. The save button passes the text to
 * saveUserInfo in an argument slot that depends on type. The saveResult observer either returns
 * RESULT_OK with "success" = true and closes, or shows the error.
 */
package com.basic.dimoclub.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.basic.dimoclub.R
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.utils.ToastUtils
import com.basic.dimoclub.utils.addOnTextChangedListener as addOnTextChangedCallback
import com.basic.dimoclub.utils.addTouchDelegateOnParent
import com.basic.dimoclub.utils.getEditTextValueOrNull
import com.basic.dimoclub.utils.isValidUsername
import com.basic.dimoclub.utils.showKeyboard
import com.basic.dimoclub.viewmodel.CompleteDataVM
import app.binding.EditUserBinding

class EditUserActivity : BaseActivity<EditUserBinding>() {
    private val viewModel: CompleteDataVM by viewModels()
    override fun inflateBinding(inflater: LayoutInflater) = EditUserBinding.inflate(inflater)
    private fun setupTitleBar(type: Int) {
        binding.appBar.apply {
            barTitle.text = if (type == 0) "修改昵称" else "修改嘀盟号"
            barBackIv.visibility = View.VISIBLE
            barBackIv.addTouchDelegateOnParent()
            // Clicks are throttled: the view stays unclickable for 500 ms after a tap
            barBackIv.setOnClickListener {
                it.isClickable = false
                finish()
                it.postDelayed({ it.isClickable = true }, 500)
            }
            barBtnPost.visibility = View.VISIBLE
            barBtnPost.text = "保存"
            // The button starts disabled and greyed; the text watcher below enables it once the
            // field holds any text.
            barBtnPost.isEnabled = false
            barBtnPost.background = ContextCompat.getDrawable(this@EditUserActivity, R.drawable.bg_btn_f7f7f7_3)
            barBtnPost.setOnClickListener {
                it.isClickable = false
                // In mode 0 the text is sent as the second argument without any format check;
                // other modes send it as the third argument.
                if (type == 0) viewModel.saveUserInfo(null, binding.tvEdit.getEditTextValueOrNull(), null)
                else {
                    val tmpValue = binding.tvEdit.getEditTextValueOrNull()
                    // Only non-null text that fails isValidUsername is rejected; null text still
                    // goes to saveUserInfo as null.
                    if (tmpValue != null && !tmpValue.isValidUsername()) {
                        Toast.makeText(this@EditUserActivity, "请输入5-19位数字、字母或下划线", Toast.LENGTH_SHORT).show()
                        binding.tvEdit.showKeyboard()
                    } else viewModel.saveUserInfo(null, null, binding.tvEdit.getEditTextValueOrNull())
                }
                // Re-enabling is scheduled on every path, including a rejected input, so a failed
                // check never leaves the button unclickable.
                it.postDelayed({ it.isClickable = true }, 500)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val type = intent.getIntExtra("type", 0)
        val value = intent.getStringExtra("value")
        setupTitleBar(type)
        if (type == 0) binding.tvEdit.hint = "请输入昵称" else binding.tvEdit.hint = "请输入嘀盟号"
        // Empty or null text disables the save button with the grey background, while a single
        // character enables it with the other background.
        binding.tvEdit.addOnTextChangedCallback { text, _, _, _ ->
            if (text.isNullOrEmpty()) {
                binding.appBar.barBtnPost.isEnabled = false
                binding.appBar.barBtnPost.background = ContextCompat.getDrawable(this, R.drawable.bg_btn_f7f7f7_3)
            } else {
                binding.appBar.barBtnPost.isEnabled = true
                binding.appBar.barBtnPost.background = ContextCompat.getDrawable(this, R.drawable.bg_btn_ff8d1a_ff5733_3)
            }
        }
        binding.tvEdit.setText(value)
        binding.tvEdit.showKeyboard()
        viewModel.saveResult.observe(this) { result ->
            result.onSuccess {
                val resultIntent = Intent().apply {
                    putExtra("success", true)
                }
                setResult(RESULT_OK, resultIntent)
                // Only mode 0 shows a success toast; other modes set the result and finish
                // silently.
                if (type == 0) ToastUtils.showToast(applicationContext, getString(R.string.toast_modify_success))
                finish()
            }
            // A failed Result shows its exception message, and the activity stays open for another
            // attempt.
            result.exceptionOrNull()?.let {
                Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
