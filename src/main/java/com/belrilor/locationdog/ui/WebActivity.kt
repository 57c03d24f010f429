/*
 * Shows a url passed as an extra in a bound WebView, with zoom and image loading turned on. No
 * page or chrome client is set, so link handling is left to the view's defaults. The lifecycle
 * methods pause, resume and destroy the view, and Back steps through its history before leaving.
 */
package com.belrilor.locationdog.ui

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.belrilor.locationdog.databinding.ActivityMyWebBinding

class WebActivity : BaseBindingActivity<ActivityMyWebBinding>() {

    companion object {
        fun startAction(context: Context, url: String) {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }

    private lateinit var url: String

    override fun initData() {
        // The title is cleared once, and nothing here sets a page title later.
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
        binding.webView.loadUrl(url)
    }

    override fun onResume() {
        super.onResume()
        val binding = binding
        binding.webView.onResume()
        // JavaScript is enabled on each resume rather than during setup.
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
            // Back first walks back through pages opened in the view, and the activity handles it
            // only at the first page.
            if (binding.webView != null && binding.webView.canGoBack()) { // 表示按返回键时的操作
                binding.webView.goBack()   //后退
                return true  // 已处理
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
