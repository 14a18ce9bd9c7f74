/*
 * Shows a web page whose url and title come from the launching Intent, with a back button in the
 * title bar and a progress bar tied to page loading. onCreate sets the title, configures the
 * WebView settings and clients, then loads the url only if it is non-empty. The WebViewClient
 * keeps http and https links in the WebView and hands other schemes to the system, while both
 * clients drive the same progressBar. onDestroy empties and destroys the WebView before the base
 * class runs its own teardown.
 */
package com.basic.dimoclub.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.basic.dimoclub.R
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.utils.addTouchDelegateOnParent
import app.binding.WebActivityBinding

/**
 * 网页展示页面
 * 通过 Intent 传入 url、title
 */
class WebActivity : BaseActivity<WebActivityBinding>() {

    override fun inflateBinding(inflater: LayoutInflater) = WebActivityBinding.inflate(layoutInflater)

    /** 标题栏初始化 */
    fun setupTitleBar(title:String?) {
        val appBar = binding.appBar
        appBar.barTitle.text =title
        appBar.barBackIv.visibility = View.VISIBLE
        appBar.barBackIv.setImageResource(R.mipmap.ic_back)
        appBar.barBackIv.addTouchDelegateOnParent()

        appBar.barBackIv.setOnClickListener {
            // As in the other title bar, the button is disabled before finish() so that a repeat
            // tap does nothing for 500 ms.
            appBar.barBackIv.isClickable = false
            finish()
            // 延迟0.5秒后允许再次点击
            appBar.barBackIv.postDelayed({ appBar.barBackIv.isClickable = true }, 500)
        }

        appBar.barSetIv1.visibility = View.GONE
        appBar.barSetIv2.visibility = View.GONE
    }

    /**
     * The suppression covers enabling JavaScript below, and onCreate applies all these settings
     * before any url is loaded.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView() {
        //设置网页背景透明
        binding.web.setBackgroundColor(0x00000000)
        //禁用越界滚动效果
        binding.web.overScrollMode = View.OVER_SCROLL_NEVER
        //允许文件访问
        binding.web.settings.allowFileAccess = true
        //使用默认缓存模式
        binding.web.settings.cacheMode = WebSettings.LOAD_DEFAULT
        //开启DOM存储
        binding.web.settings.domStorageEnabled = true
        //允许定位
        binding.web.settings.setGeolocationEnabled(true)
        //JavaScript开关，可以打开JavaScript脚本
        binding.web.settings.javaScriptEnabled = true
        //缩小内容以适应屏幕宽度
        binding.web.settings.loadWithOverviewMode = true
        //是否支持页面缩放，是否支持手势指缩放页面
        binding.web.settings.setSupportZoom(true)
        //页面放大缩小。是否显示缩放控件
        binding.web.settings.displayZoomControls = false
        //支持 viewport 属性
        binding.web.settings.useWideViewPort = true
        //设置网页包括 http 和 https 混合内容时不允许加载
        binding.web.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        //允许使用第三方cookie
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.web, true)

        binding.web.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // If the view, request or url is null, the method returns false and the WebView
                // handles loading as usual.
                if (null != view && null != request && null != request.url) {
                    // A scheme such as "tel" or "mailto" fails both checks and is sent out as an
                    // ACTION_VIEW intent, while "https" falls through to return false.
                    if ("http" != request.url.scheme
                        && "https" != request.url.scheme
                    ) {
                        //处理非网络url
                        try {
                            val intent = Intent(
                                Intent.ACTION_VIEW, request.url
                            )
                            view.context.startActivity(intent)
                        } catch (e: Exception) {
                            // A failed start, for example when no app handles the scheme, is only
                            // printed, and the link still counts as handled.
                            e.printStackTrace()
                        }
                        // Returning true stops the WebView from trying to load the non-network url
                        // itself.
                        return true
                    }
                }
                return false
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // The bar is shown at page start and hidden at page finish, and onProgressChanged
                // fills it in between.
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.progressBar.visibility = View.GONE
            }
        }

        binding.web.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // newProgress runs from 0 to 100, and the second argument animates the change.
                binding.progressBar.setProgress(newProgress, true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url:String?=intent.getStringExtra("url")
        setupTitleBar(intent.getStringExtra("title"))
        setupWebView()
        // A null or empty url leaves the WebView blank, with only the title set.
        if (!url.isNullOrEmpty())binding.web.loadUrl(url)
    }

    override fun onDestroy() {
        // Loading about:blank and clearing history before destroy() stops the current page and
        // drops its back stack, and all of this happens before the base class's onDestroy runs.
        binding.web.run {
            loadUrl("about:blank")
            clearHistory()
            removeAllViews()
            destroy()
        }
        super.onDestroy()
    }
}
