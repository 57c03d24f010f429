/*
 * Base fragment that inflates its ViewBinding from VB in onCreateView, runs onCreateViewBind and
 * observe there, and defers data loading to the first onResume through the lazyLoaded flag.
 * Refresh and load-more gestures change currentPage and call loadNetData, while a bus event on the
 * finish-load key stops both animations. It also keeps one loading dialog at a time and fills a
 * CustomToolbarBinding title bar.
 */
package com.arcsoft.commonbase.base

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.arcsoft.commonbase.databinding.CustomToolbarBinding
import com.arcsoft.commonbase.ext.showLoadingDialog
import com.arcsoft.commonbase.widgets.ProgressDialogVer
import com.blankj.utilcode.util.ActivityUtils
import com.dylanc.viewbinding.base.ViewBindingUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Fragment与父容器的懒加载
 * 首次 onResume 时加载一次数据
 */
abstract class BaseBindingFragment<VB : ViewBinding> : Fragment() {

    lateinit var binding: VB
    lateinit var mActivity: Activity

    private var loadingView: ProgressDialogVer? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This assumes the host context is an Activity; any other context makes this cast throw.
        mActivity = context as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ViewBindingUtil.inflateWithGeneric(this, inflater, container, false)
        onCreateViewBind(savedInstanceState)
        observe()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs once per fragment instance: lazyLoadData runs before loadNetData, then the
        // flag is set, so later resumes skip both unless a subclass sets lazyLoaded back to false.
        if (!lazyLoaded) {
            lazyLoadData()
            loadNetData()
            lazyLoaded = true
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun showLoading(cancelable: Boolean = true) {
        if (loadingView?.isShowing == true) return
        // A detached fragment has no context, so the call is silently skipped.
        if (context == null) return
        loadingView = context?.showLoadingDialog(cancelable)
    }

    fun hideLoading() {
        loadingView?.dismiss()
        loadingView = null
    }

    /**
     * 所有接口请求回调列表监听
     */
    open fun observe() {
        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed
        // and re-added on each onCreateView.
        LiveEventBus.get("bus_finish_load", String::class.java).observe(viewLifecycleOwner) {
            finishRefreshAndLoadMore()
        }

    }


    var lazyLoaded = false
    var isLoadNetFinish = false

    /**
     * 首次 onResume 时调用，仅执行一次
     */
    abstract fun lazyLoadData()

    open fun onCreateViewBind(savedInstanceState: Bundle?) {
    }

    /**
     * 网络请求事件发起
     */
    open fun loadNetData() {
    }

    var baseSmartRefreshLayout: SmartRefreshLayout? = null

    var currentPage = 1

    open fun setOnRefreshLoadMore(baseSmartRefreshLayout: SmartRefreshLayout?) {
        this.baseSmartRefreshLayout = baseSmartRefreshLayout
        this.baseSmartRefreshLayout?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is incremented before the request so loadNetData sees the next page;
                // refresh puts it back to 1.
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

    open fun CustomToolbarBinding.setTitleText(
        title: String?,
        textVisible: Boolean = false,
        bgTransparent: Boolean = false,
        rightTitle: String = "",
        click: (() -> Unit)? = null
    ) {
        tvCenterTitle.text = title
        // Back closes whichever activity is currently on top, not necessarily this fragment's
        // mActivity.
        btnBack.setOnClickListener { ActivityUtils.getTopActivity().finish() }
        if (textVisible) {
            backText.visibility = View.VISIBLE
        } else {
            backText.visibility = View.INVISIBLE
        }
        tvRightTitle.text = rightTitle
        tvRightTitle.setOnClickListener { click?.invoke() }

        if (bgTransparent) {
            toolbarLayout.setBackgroundColor(Color.TRANSPARENT)
        }
    }

}
