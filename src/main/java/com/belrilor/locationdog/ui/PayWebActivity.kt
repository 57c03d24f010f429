package com.belrilor.locationdog.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.arcsoft.commonbase.databinding.ActivityWebxBinding
import com.blankj.utilcode.util.ToastUtils
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class PayWebActivity : BaseBindingActivity<ActivityWebxBinding>() {

    companion object {
        fun startAction(context: Context, url: String) {
            val intent = Intent(context, PayWebActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }

    private lateinit var url: String

    override fun initData() {
        // A missing extra becomes an empty string, so the lateinit field is always set before use.
        url = intent.getStringExtra("url") ?: ""

        // 启动WebView的设置
        val webSetting = binding.webView.settings
        webSetting.setSupportZoom(true)
        webSetting.builtInZoomControls = true
        webSetting.blockNetworkImage = false
        webSetting.loadsImagesAutomatically = true
        webSetting.defaultTextEncodingName = "utf-8"
        webSetting.domStorageEnabled = true
        webSetting.javaScriptCanOpenWindowsAutomatically = true

        // 支付宝链接交给支付宝客户端打开，其余链接在本页加载
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                if (url!!.startsWith("alipays://")) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                        finish()
                        return true
                    } catch (e: Exception) {
                        ToastUtils.showLong("未安装支付宝，不能进行支付")
                        return true
                    }
                }
                // Any other link is loaded in this same view.
                view.loadUrl(url)
                return true
            }
        }

        binding.webView.loadUrl(url)

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, p: Int) {
                binding.progress.progress = p
                // Once the bar is hidden at 100, nothing here shows it again for later pages.
                if (p == 100) {
                    binding.progress.visibility = View.GONE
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
        binding.webView.onResume()
        // JavaScript is switched on at each resume, not in initData.
        binding.webView.settings.javaScriptEnabled = true
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
        binding.webView.settings.setLightTouchEnabled(false)
    }

    override fun onDestroy() {
        if (binding.webView != null) {
            binding.webView.destroy()
        }
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back goes one page back in the view's history, and the activity handles the key only
            // when there is no history.
            if (binding.webView.canGoBack()) { // 表示按返回键时的操作
                binding.webView.goBack() // 后退
                return true // 已处理
            }
        }
        return super.onKeyDown(keyCode, event)
    }

}
