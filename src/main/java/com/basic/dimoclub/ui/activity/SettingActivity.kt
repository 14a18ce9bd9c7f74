/*
 * Builds the settings screen: onCreate fills the title bar and rows, then gives each visible row a
 * tap handler through setThrottleListener with a 500 ms argument. A row either opens another
 * activity, runs a version check through VersionViewModel, shows a dialog, or logs out. The phone
 * number is written from a coroutine in onCreate and again in every onResume, so it reflects
 * changes made on the phone login screen. Logout clears the socket, chat state and stored token
 * before starting LoginActivity in a fresh task.
 */
package com.basic.dimoclub.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.binding.SettingActivityBinding
import com.basic.dimoclub.App
import com.basic.dimoclub.R
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.chat.util.NimChatHelper
import com.basic.dimoclub.dialog.CheckVersionDialog
import com.basic.dimoclub.dialog.RoundedWhiteDialog
import com.basic.dimoclub.socket.WebSocketManager
import com.basic.dimoclub.utils.addTouchDelegateOnParent
import com.basic.dimoclub.utils.setThrottleListener
import com.basic.dimoclub.viewmodel.VersionViewModel
import kotlinx.coroutines.launch

class SettingActivity : BaseActivity<SettingActivityBinding>() {

    /**
     * Obtained through the viewModels delegate, so it is created on first use and kept across
     * configuration changes of this activity.
     */
    private val versionViewModel: VersionViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater): SettingActivityBinding {
        return SettingActivityBinding.inflate(inflater)
    }

    /**
     * Shows only the back icon in the shared app bar and hides both action icons; tapping back
     * finishes this activity with no other cleanup.
     */
    fun setupTitleBar() {
        binding.appBar.apply {

            barTitle.text = "设置"

            barBackIv.visibility = View.VISIBLE
            barBackIv.addTouchDelegateOnParent()
            barBackIv.setImageResource(R.mipmap.ic_back)
            barBackIv.setThrottleListener(500L) {
                finish()
            }

            barSetIv1.visibility = View.GONE
            barSetIv2.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /* ---------- 1. 标题栏 ---------- */
        setupTitleBar()

        /* ---------- 2. 手机号 ---------- */
        lifecycleScope.launch {
            binding.phoneValue.text =
                App.tokenManager.getPhoneNumber()
        }
        // PhoneLoginActivity receives loginType 2 for this flow; onResume rereads the number when
        // the user comes back.
        binding.clPhone.setThrottleListener(500L) {
            // 更换手机号
            startActivity(Intent(this, PhoneLoginActivity::class.java).putExtra("loginType", 2))
        }

        /* ---------- 5. 用户服务协议 ---------- */
        binding.clUserTerm.setThrottleListener(500L) {
            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra("title", "用户服务协议")
            intent.putExtra("url", "https://www.app.example/fwxy.html")
            startActivity(intent)
        }

        /* ---------- 6. 隐私保护协议 ---------- */
        binding.clPrivacy.setThrottleListener(500L) {
            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra("title", "隐私保护协议")
            intent.putExtra("url", "https://www.app.example/yszc.html")
            startActivity(intent)
        }

        // 隐藏账号信息与分享入口
        binding.clInfo.visibility = View.GONE
        binding.clSdk.visibility = View.GONE

        /* ---------- 8. 版本信息 ---------- */
        val versionName = "1.0.4"
        // Built from the fixed string above, so the label reads v1.0.4 whatever the version check
        // returns.
        binding.versionValue.text    = "v$versionName"
        binding.btnNew.visibility    = View.GONE
        binding.clVersion.setThrottleListener(500L) {
            // 检查更新：服务器给出安装包地址时弹出更新弹窗
            versionViewModel.requestVersion { data ->
                if (data.apkUrl.isNullOrEmpty()) Toast.makeText(this, "已是最新版本", Toast.LENGTH_SHORT).show()
                else CheckVersionDialog().apply { arguments = bundleOf("data" to data) }.show(supportFragmentManager, "CheckVersionDialog")
            }
        }
        binding.deleteAccount.setThrottleListener(500L) {
            // 显示删除账号弹窗
            RoundedWhiteDialog().show(supportFragmentManager, "DeleteAccountDialog")
        }

        /* ---------- 10. 退出登录 ---------- */
        binding.clLogout.setThrottleListener(500L) {
            // 断开 WebSocket
            WebSocketManager.disconnect(this)

            // 重置聊天状态
            NimChatHelper.resetState()

            // 清理本地 Token
            App.tokenManager.clearAll()

            // 跳转登录页
            Intent(this, LoginActivity::class.java).apply {
                // CLEAR_TASK together with NEW_TASK removes every activity in the current task, so
                // Back from the login screen cannot return to logged-in pages.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or
                        Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(this)
            }
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // 更换手机号后回到此页时显示新号码
        binding.phoneValue.text = App.tokenManager.getPhoneNumber()
    }

}
