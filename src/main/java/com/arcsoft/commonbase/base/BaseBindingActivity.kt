/*
 * Base activity that inflates its ViewBinding from the generic type VB and runs a fixed startup
 * sequence: initData, then observe, then loadNetData. Paging state lives in currentPage, which the
 * refresh listener resets or advances before calling loadNetData again. A bus event on the
 * finish-load key stops the refresh and load-more animations. It also offers a shared toolbar
 * setup and a single-instance loading dialog.
 */
package com.arcsoft.commonbase.base

import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import com.arcsoft.commonbase.R
import com.arcsoft.commonbase.ext.showLoadingDialog
import com.arcsoft.commonbase.widgets.ProgressDialogVer
import com.blankj.utilcode.util.BarUtils
import com.dylanc.viewbinding.base.ViewBindingUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Activity基类可快速生成ViewBinding对象
 */
abstract class BaseBindingActivity<VB : ViewBinding> : AppCompatActivity() {
    lateinit var mActivity: Activity
    private var loadingView: ProgressDialogVer? = null
    lateinit var binding: VB
    var currentPage = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        BarUtils.setStatusBarLightMode(this, true)//白色背景黑色字[深色网格状态]
        // The binding must exist before setContentView and before initData, since subclasses read
        // views from it there.
        binding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater)
        setContentView(binding.root)
        initData()
        observe()
        loadNetData()
    }

    var baseSmartRefreshLayout: SmartRefreshLayout? = null


    fun showLoading() {
        // This stops a second dialog from stacking while one is visible; dismissLoading clears the
        // reference so the next call creates a fresh one.
        if (loadingView?.isShowing == true) return
        loadingView = showLoadingDialog()
    }

    fun dismissLoading() {
        loadingView?.dismiss()
        loadingView = null
    }

    /**
     * 网络请求事件发起
     */
    open fun loadNetData() {
    }

    /**
     * 初始化UI,变量定义,其他...
     */
    abstract fun initData()

    /**
     * 所有接口请求回调列表监听
     */
    open fun observe() {
        // Any post on this key, whatever its string payload, ends both spinners; subclasses that
        // override observe must call super to keep this.
        LiveEventBus.get("bus_finish_load", String::class.java).observe(this) {
            finishRefreshAndLoadMore()
        }
    }

    open fun setTitleText(
        title: String?,
        textVisible: Boolean = false,
        bgTransparent: Boolean = false,
        rightTitle: String = "",
        click: (() -> Unit)? = null
    ) {
        // The content layout must contain views with all these ids, or the lookup returns null and
        // the call throws.
        findViewById<TextView>(R.id.tv_center_title).text = title
        findViewById<View>(R.id.btn_back).setOnClickListener { finish() }
        if (textVisible) {
            findViewById<View>(R.id.backText).visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the text's space in the layout.
            findViewById<View>(R.id.backText).visibility = View.INVISIBLE
        }
        findViewById<TextView>(R.id.tv_right_title).text = rightTitle
        findViewById<View>(R.id.tv_right_title).setOnClickListener { click?.invoke() }

        if (bgTransparent) {
            findViewById<View>(R.id.toolbar_layout).setBackgroundColor(Color.TRANSPARENT)
        }
    }

    open fun setOnRefreshLoadMore(baseSmartRefreshLayout: SmartRefreshLayout?) {
        this.baseSmartRefreshLayout = baseSmartRefreshLayout
        this.baseSmartRefreshLayout?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is bumped before the request, so loadNetData reads the next page; for
                // example, two load-mores from 1 give page 3, and a pull-to-refresh sets it back
                // to 1.
                ++currentPage
                loadNetData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                currentPage = 1
                loadNetData()
            }

        })
    }

    fun finishRefreshAndLoadMore() {
        baseSmartRefreshLayout?.finishRefresh()
        baseSmartRefreshLayout?.finishLoadMore()
    }

    open fun isActivityOnTop(activity: Activity): Boolean {
        var isOnTop = false
        val activityManager = activity.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // Only the first running task is checked; an empty list yields false.
        val list = activityManager.getRunningTasks(1)
        if (list.isNotEmpty()) {
            val cName: ComponentName = list[0].topActivity!!
            if (cName.className == activity.javaClass.name) {
                isOnTop = true
            }
        }
        return isOnTop
    }
}
