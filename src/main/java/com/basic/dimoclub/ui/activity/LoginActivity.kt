/*
 * Runs the sign-in screen, which offers phone or WeChat login only once the user has agreed to the
 * privacy terms. Agreement is kept as the "agree" boolean in shared preferences. The WeChat path
 * sends an SDK auth request, and the resulting code comes back as an EventBus HashMap event.
 * onMessageEvent hands that code to loginWechat, which calls LoginViewModel.vxLogin and routes the
 * user by the returned token and organization flag. EventBus registration happens in onCreate and
 * is removed in onDestroy, so codes reach this screen only while it exists.
 */
package com.basic.dimoclub.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.basic.dimoclub.App
import com.basic.dimoclub.R
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.dialog.PrivacyPolicyDialog
import com.basic.dimoclub.viewmodel.LoginViewModel
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.binding.ActivityVxBinding
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginActivity : BaseActivity<ActivityVxBinding>() {
    /**
     * viewModels() scopes the view model to this activity, so it outlives configuration changes.
     */
    private val viewModel: LoginViewModel by viewModels()
    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityVxBinding {
        return ActivityVxBinding.inflate(layoutInflater)
    }

    private fun registerEventBus() {
        // The isRegistered check matters because EventBus throws if the same subscriber registers
        // twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    // Checked before consent from the privacy dialog is recorded; always false
    private fun isDebugBuild(): Boolean {
        return false
    }

    /**
     * Exchanges a WeChat authorization code for a session. The IM token is stored in both
     * branches. A null or empty token sends the user to PhoneLoginActivity with loginType 1 and
     * the openId, leaving this screen on the stack. With a token, hasOrganization picks
     * MainActivity or SelectTissueActivity, and either path finishes this screen.
     */
    fun loginWechat(code: String) {
        // lifecycleScope cancels the request if the activity is destroyed before vxLogin answers.
        lifecycleScope.launch {
            viewModel.vxLogin(code) { result ->
                result.onSuccess { data ->
                    App.tokenManager.setTokenIm(data.yunXinToken)
                    if (data.token.isNullOrEmpty()) {
                        data.token?.let { App.tokenManager.setAuthToken(it) }
                        App.tokenManager.setUserId(data.userInfo.userId)
                        data.userInfo.phone?.let { App.tokenManager.setPhoneNumber(it) }
                        openPhoneLoginActivity(
                            loginType = 1,
                            openId = data.userInfo.openId
                        )
                    } else {
                        App.tokenManager.setAuthToken(data.token)
                        App.tokenManager.setUserId(data.userInfo.userId)
                        data.userInfo.phone?.let { App.tokenManager.setPhoneNumber(it) }
                        if (data.userInfo.hasOrganization){
                            openMainActivity()
                        }else{
                            startActivity(Intent(this@LoginActivity, SelectTissueActivity::class.java))
                            finish()
                        }

                    }
                }.onFailure {
                    // Falls back to a fixed message when the failure carries none.
                    Toast.makeText(this@LoginActivity, it.message ?: "登录失败", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    /**
     * Builds the consent line and turns its two bracketed titles into tappable spans.
     */
    private fun initAgreementText() {
        val agreement = "已阅读并同意《服务协议》和《隐私政策》"
        val spannable = SpannableString(agreement)

        // 服务协议链接
        addClickableLink(
            spannableString = spannable,
            linkText = "服务协议",
            url = "https://app.example/fwxy.html"
        )

        // 隐私政策链接
        addClickableLink(
            spannableString = spannable,
            linkText = "隐私政策",
            url = "https://app.example/yszc.html"
        )

        // ClickableSpan only receives taps with LinkMovementMethod set, and a transparent
        // highlight avoids a colored flash on touch.
        binding.tvPrivacyPolicy.movementMethod =
            android.text.method.LinkMovementMethod.getInstance()
        binding.tvPrivacyPolicy.highlightColor =
            android.graphics.Color.TRANSPARENT
        binding.tvPrivacyPolicy.text = spannable
    }

    /**
     * onClick picks the page to open by comparing linkText with the two titles, so any other text
     * gives a span that styles but does nothing when tapped.
     */
    private fun addClickableLink(
        spannableString: SpannableString,
        linkText: String,
        url: String,
    ) {
        // indexOf finds the first match only; for "服务协议" in the agreement string, start is 7 and
        // the span covers 7 to 11.
        val start = spannableString.indexOf(linkText)

        if (start < 0) return
        spannableString.setSpan(
            object : android.text.style.ClickableSpan() {
                override fun onClick(widget: View) {
                    if (linkText == "服务协议") {
                        val intent = Intent(this@LoginActivity, WebActivity::class.java)
                        intent.putExtra("title", "用户服务协议")
                        intent.putExtra("url", "https://app.example/fwxy.html")
                        startActivity(intent)
                    } else if (linkText == "隐私政策") {
                        val intent = Intent(this@LoginActivity, WebActivity::class.java)
                        intent.putExtra("title", "隐私保护协议")
                        intent.putExtra("url", "https://app.example/yszc.html")
                        startActivity(intent)
                    }
                }

                // Calling super first keeps the default link styling, then the color is replaced
                // and the underline removed.
                override fun updateDrawState(ds: android.text.TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = android.graphics.Color.parseColor("#204A8A")
                    ds.isUnderlineText = false
                }
            },
            start,
            start + linkText.length,
            android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * loginType 0 comes from the phone button with no openId, and 1 from the WeChat path. This
     * screen is not finished, so back returns here.
     */
    private fun openPhoneLoginActivity(
        loginType: Int,
        openId: String?,
    ) {
        val intent = Intent(this, PhoneLoginActivity::class.java)
        intent.putExtra("loginType", loginType)
        intent.putExtra("openId", openId)
        startActivity(intent)
    }

    private fun openMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 注册EventBus
        registerEventBus()
        // At task root, back moves the app to the background instead of destroying the login
        // screen. Otherwise the callback disables itself before re-dispatching, so the dispatcher
        // falls through to default handling rather than calling this callback again.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isTaskRoot) {
                    moveTaskToBack(true)
                } else {
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        })

        initAgreementText()
        // The preferences file is named by the app_name string resource, so both must stay in step
        // with any other reader of "agree".
        val sharedPreferences = getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE)
        binding.cbPrivacyPolicy.isChecked = sharedPreferences.getBoolean("agree", false)
        // One editor is shared by every listener below; each apply writes asynchronously.
        val editor = sharedPreferences.edit()
        if (binding.cbPrivacyPolicy.isChecked) {
            editor.putBoolean("agree", true)
            editor.apply()
        } else {
            // On first launch without prior consent the dialog appears at once, and cancelling it
            // closes the screen.
            PrivacyPolicyDialog
                .newInstance()
                .setContent(getString(R.string.privacy_statement))
                .setTitle("个人信息保护指引").setListener(object :
                    PrivacyPolicyDialog.ActionListener {
                    override fun onConfirm(dialog: PrivacyPolicyDialog) {
                        if (isDebugBuild()) return
                        binding.cbPrivacyPolicy.isChecked = true
                        editor.putBoolean("agree", true)
                        editor.apply()
                    }

                    override fun onCancel(dialog: PrivacyPolicyDialog) {
                        binding.cbPrivacyPolicy.isChecked = false
                        editor.putBoolean("agree", false)
                        editor.apply()
                        finish()
                    }
                })
                .showIn(supportFragmentManager)
        }
        // If the box is ticked, the button records consent and proceeds. If not, it asks through
        // the dialog: confirm proceeds, while cancel only clears the box and stays on this screen,
        // unlike the startup dialog.
        binding.btnPhone.setOnClickListener {
            if (binding.cbPrivacyPolicy.isChecked) {
                editor.putBoolean("agree", true)
                editor.apply()
                openPhoneLoginActivity(
                    loginType = 0,
                    openId = null
                )
            } else {
                PrivacyPolicyDialog
                    .newInstance()
                    .setContent(getString(R.string.privacy_statement))
                    .setTitle("个人信息保护指引").setListener(object :
                        PrivacyPolicyDialog.ActionListener {
                        override fun onConfirm(dialog: PrivacyPolicyDialog) {
                            if (isDebugBuild()) return
                            binding.cbPrivacyPolicy.isChecked = true
                            editor.putBoolean("agree", true)
                            editor.apply()
                            openPhoneLoginActivity(
                                loginType = 0,
                                openId = null
                            )
                        }

                        override fun onCancel(dialog: PrivacyPolicyDialog) {
                            binding.cbPrivacyPolicy.isChecked = false
                            editor.putBoolean("agree", false)
                            editor.apply()
                        }
                    })
                    .showIn(supportFragmentManager)
            }
        }

        // Same consent gate as the phone button, but confirmation leads to startWechatAuth.
        binding.btnVx.setOnClickListener {
            if (binding.cbPrivacyPolicy.isChecked) {
                editor.putBoolean("agree", true)
                editor.apply()
                startWechatAuth()
            } else {
                PrivacyPolicyDialog
                    .newInstance()
                    .setContent(getString(R.string.privacy_statement))
                    .setTitle("个人信息保护指引").setListener(object :
                        PrivacyPolicyDialog.ActionListener {
                        override fun onConfirm(dialog: PrivacyPolicyDialog) {
                            if (isDebugBuild()) return
                            binding.cbPrivacyPolicy.isChecked = true
                            editor.putBoolean("agree", true)
                            editor.apply()
                            startWechatAuth()
                        }

                        override fun onCancel(dialog: PrivacyPolicyDialog) {
                            binding.cbPrivacyPolicy.isChecked = false
                            editor.putBoolean("agree", false)
                            editor.apply()
                        }
                    })
                    .showIn(supportFragmentManager)
            }
        }
    }

    /**
     * lazy defers creating the API object until first use, when the activity is a valid context.
     */
    private val wxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(
            this,
            "YOUR_WECHAT_APP_ID"
        )
    }

    /**
     * Returns early with a toast and log when WeChat is missing. Otherwise it registers the app id
     * before every request and sends an auth request. The reply arrives later through the EventBus
     * event, not as a return value.
     */
    private fun startWechatAuth() {
        if (!wxApi.isWXAppInstalled) {
            Toast.makeText(this, "微信未安装", Toast.LENGTH_SHORT).show()
            Log.e("WeChatLogin", "微信未安装")
            return
        }
        // 注册微信 appId
        wxApi.registerApp("YOUR_WECHAT_APP_ID")
        val req = SendAuth.Req()
        // snsapi_userinfo asks for access to the user's profile, not only a silent openId.
        req.scope = "snsapi_userinfo"
        // WeChat echoes state back in its response, so it can be matched to this request.
        req.state = "wechat_login_android_app"
        wxApi.sendReq(req)
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops events from being delivered to a finished
        // activity.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    /**
     * Because the parameter type is Any?, EventBus's default event inheritance delivers every
     * posted event here on the main thread. Only a HashMap whose "type" is
     * "update_we_chat_login_code" and whose "code" is a String goes on to loginWechat.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Any?) {
        // runCatching swallows errors; for example, a non-String "type" value makes the cast below
        // throw, and the event is silently dropped.
        runCatching {
            if (event == null) return
            if (event is HashMap<*, *>) {
                if (event["type"] as String? == "update_we_chat_login_code") {
                    val code = (event["code"] as? String) ?: return
                    loginWechat(code)
                }
            }
        }
    }
}
