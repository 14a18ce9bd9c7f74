/*
 * Checks the phone field before either action, then asks LoginViewModel to send a code or to
 * submit the login or phone change. Three LiveData observers handle the answers. A sent code keeps
 * the button disabled through a 60-second countdown that re-enables it; a failed send re-enables
 * it at once. A successful login stores the tokens and ids in TokenManager, then replaces the task
 * with MainActivity or SelectTissueActivity, depending on hasOrganization.
 */
package com.basic.dimoclub.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import app.binding.PhoneLoginBinding
import com.basic.dimoclub.App
import com.basic.dimoclub.R
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.utils.isValidPhoneNumber
import com.basic.dimoclub.viewmodel.LoginViewModel

/**
 * Phone and SMS code login. loginType 0 logs in; loginType 1 binds a phone to the WeChat account
 * given by openId; loginType 2 (from the settings' phone row) changes the bound phone to this one.
 */
class PhoneLoginActivity : BaseActivity<PhoneLoginBinding>() {

    private val viewModel: LoginViewModel by viewModels()
    private var countDownTimer: CountDownTimer? = null

    override fun inflateBinding(inflater: LayoutInflater) = PhoneLoginBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or unknown loginType behaves as 0.
        val loginType = intent.getIntExtra("loginType", 0)
        val openId = intent.getStringExtra("openId")

        with(binding.appBar) {
            barTitle.text = when (loginType) { 1 -> "绑定手机号"; 2 -> "更换手机号"; else -> "手机号登录" }
            barSetIv1.visibility = View.GONE
            barSetIv2.visibility = View.GONE
            barBackIv.setOnClickListener { finish() }
        }
        if (loginType == 2) binding.btnNext.text = "确定"

        binding.btnGetCode.setOnClickListener {
            val phone = checkedPhone() ?: return@setOnClickListener
            // Disabled before the request so repeated taps cannot send several codes; the send
            // observer re-enables it on failure, and the countdown does on success.
            binding.btnGetCode.isEnabled = false
            viewModel.sendCode(phone)
        }
        binding.btnNext.setOnClickListener {
            val phone = checkedPhone() ?: return@setOnClickListener
            val code = binding.etCode.text.toString().trim()
            if (code.isEmpty()) {
                Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // A phone change sends the code, the new phone and the stored phone (empty when none
            // is stored). A login passes openId only for loginType 1.
            if (loginType == 2) viewModel.updatePhone(code, phone, App.tokenManager.getPhoneNumber().orEmpty())
            else viewModel.login(phone, code, if (loginType == 1) openId else null)
        }

        viewModel.sendCodeLiveData.observe(this) { result ->
            result.onSuccess {
                Toast.makeText(this, "验证码已发送", Toast.LENGTH_SHORT).show()
                startCountDown()
            }.onFailure {
                binding.btnGetCode.isEnabled = true
                Toast.makeText(this, it.message ?: "发送失败", Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.updatePhoneLiveData.observe(this) { result ->
            result.onSuccess {
                // The stored number is read back from the field at the moment the answer arrives.
                App.tokenManager.setPhoneNumber(binding.etPhoneNumber.text.toString().trim())
                Toast.makeText(this, getString(R.string.toast_modify_success), Toast.LENGTH_SHORT).show()
                finish()
            }.onFailure {
                Toast.makeText(this, it.message ?: "修改失败", Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.loginLiveData.observe(this) { result ->
            result.onSuccess { data ->
                data.token?.let { App.tokenManager.setAuthToken(it) }
                App.tokenManager.setUserId(data.userInfo.userId)
                data.userInfo.phone?.let { App.tokenManager.setPhoneNumber(it) }
                App.tokenManager.setTokenIm(data.yunXinToken)
                val next = if (data.userInfo.hasOrganization) MainActivity::class.java else SelectTissueActivity::class.java
                // The flags clear the back stack, so Back does not return to the login screen.
                startActivity(Intent(this, next).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                finish()
            }.onFailure {
                Toast.makeText(this, it.message ?: "登录失败", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /** The phone field's text, or null after telling the user what is wrong with it. */
    private fun checkedPhone(): String? {
        val phone = binding.etPhoneNumber.text.toString().trim()
        // The else branch returns the phone straight out of the function, so problem only ever
        // holds an error text.
        val problem = when {
            phone.isEmpty() -> "请输入手机号"
            !phone.isValidPhoneNumber() -> "请输入正确的手机号"
            else -> return phone
        }
        Toast.makeText(this, problem, Toast.LENGTH_SHORT).show()
        return null
    }

    private fun startCountDown() {
        // Cancels any running countdown first so that two timers never write the button text.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(60_000, 1_000) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds left, rounded down: 59,400 ms shows 59.
                binding.btnGetCode.text = "${millisUntilFinished / 1000}s后重新获取"
            }

            override fun onFinish() {
                binding.btnGetCode.text = "获取验证码"
                binding.btnGetCode.isEnabled = true
            }
        }.start()
    }

    override fun onDestroy() {
        // Stops the timer so its callbacks do not touch the button after the activity is
        // destroyed.
        countDownTimer?.cancel()
        super.onDestroy()
    }
}
