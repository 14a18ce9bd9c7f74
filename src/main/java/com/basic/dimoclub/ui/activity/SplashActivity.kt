/*
 * Routes the app at launch: after installing the system splash screen, it reads the auth token in
 * a lifecycle coroutine, waits 500 ms, then opens LoginActivity when the token is null or empty
 * and MainActivity otherwise. Both routes finish this activity, so it does not stay on the back
 * stack.
 */
package com.basic.dimoclub.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import app.binding.SplashBinding
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.utils.TokenManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity<SplashBinding>() {

    override fun inflateBinding(inflater: LayoutInflater): SplashBinding {
        return SplashBinding.inflate(inflater)
    }

    /**
     * 跳转到登录
     */
    fun goToLogin() {
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    /**
     * 跳转到首页
     */
    private fun goToMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 在super方法之前安装splash screen
        installSplashScreen()
        super.onCreate(savedInstanceState)

        // 检查是否已登录
        lifecycleScope.launch {
            // A new TokenManager is built from this activity instead of App.tokenManager; since
            // the coroutine runs in lifecycleScope, destroying the activity during the delay
            // cancels it and no navigation happens.
            val tokenManager = TokenManager(this@SplashActivity)
            val token = tokenManager.getAuthToken()

            // 延迟500ms跳转
            delay(500)

            if (token.isNullOrEmpty()) {
                // 未登录，跳转到登录页
                goToLogin()
            } else {
                // 已登录，跳转到首页
                goToMain()
            }
        }
    }
}
