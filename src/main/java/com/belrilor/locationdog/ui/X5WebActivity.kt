/*
 * Shows a url passed as an extra in a Tencent X5 WebView. initData sets up the view and loads the
 * url. It keeps http and https links in the same view and hands every other scheme to another app.
 * It also drives the progress bar and the screen title from the page. The lifecycle methods pause,
 * resume and destroy the view, and Back walks its history first.
 */
package com.belrilor.locationdog.ui

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.arcsoft.commonbase.databinding.ActivityWebBinding
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class X5WebActivity : BaseBindingActivity<ActivityWebBinding>() {

    companion object {
        fun startAction(context: Context, url: String) {
            val intent = Intent(context, X5WebActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }

    private lateinit var url: String

    override fun initData() {
        setTitleText("")
        url = intent.getStringExtra("url") ?: ""
        //启动WebView的设置
        val binding = binding
        val webSetting = binding.webView.settings
        webSetting.setSupportZoom(true)
        webSetting.setBuiltInZoomControls(true)
        webSetting.blockNetworkImage = false
        webSetting.loadsImagesAutomatically = true
        webSetting.defaultTextEncodingName = "utf-8"
        // The first load starts before the clients below are set.
        binding.webView.loadUrl(url)

        binding.webView.webViewClient = object : WebViewClient() {
            // Web links load in this same WebView; other schemes are handed to an app. Returning
            // true marks the navigation as handled.
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                if (url != null && !url.startsWith("http://") && !url.startsWith("https://")) {
                    try {
                        // An intent: URI is parsed into its full Intent. Any other scheme, for
                        // example tel:123, becomes an ACTION_VIEW intent for that data.
                        val target = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        // With the browsable category added and the component and selector
                        // cleared, the target is picked by intent filters that accept browsable
                        // intents, not by a class named in the URI.
                        target.addCategory(Intent.CATEGORY_BROWSABLE)
                        target.component = null
                        target.selector = null
                        startActivity(target)
                    } catch (e: Exception) {
                    }
                    // If parsing or starting fails, nothing is shown and the link is still
                    // consumed, so the page stays as it is.
                    return true
                }
                view.loadUrl(url)
                return true
            }
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, p: Int) {
                binding.progress.progress = p
                // The bar is hidden at 100 and shown again while a later page loads.
                if (p == 100) {
                    binding.progress.visibility = View.GONE
                } else {
                    binding.progress.visibility = View.VISIBLE
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                if (title != null) {
                    setTitleText(title)
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        val binding = binding
        binding.webView.onResume()
        // JavaScript is enabled on each resume, not during setup.
        binding.webView.settings.javaScriptEnabled = true
    }

    override fun onPause() {
        super.onPause()
        val binding = binding
        binding.webView.onPause()
        binding.webView.settings.setLightTouchEnabled(false)
    }

    override fun onDestroy() {
        val binding = binding
        if (binding.webView != null) {
            binding.webView.destroy()
        }
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val binding = binding
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back goes one page back while the view has history, and otherwise the activity
            // handles it.
            if (binding.webView != null && binding.webView.canGoBack()) { // 表示按返回键时的操作
                binding.webView.goBack()   //后退
                return true  // 已处理
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
