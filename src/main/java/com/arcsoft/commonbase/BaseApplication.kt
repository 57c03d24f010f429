/*
 * Serves as the base Application: on construction it registers the app-wide SmartRefreshLayout
 * header and footer factories, installs MultiDex when the base context is attached, and in
 * onCreate stores the application context in a static holder before handing off to the subclass's
 * initConfig.
 */
package com.arcsoft.commonbase

import android.app.Application
import android.content.Context

import androidx.multidex.MultiDex

import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import kotlin.properties.Delegates

abstract class BaseApplication : Application() {


    companion object {
        /**
         * Reading this before onCreate has run throws IllegalStateException from the notNull
         * delegate.
         */
        var context: Context by Delegates.notNull()
        var debugEnabled = false
    }

    override fun onCreate() {
        super.onCreate()

        context = applicationContext
        initConfig()
    }

    abstract fun initConfig()

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        //解决65535问题
        MultiDex.install(this)

    }

    init {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setPrimaryColorsId(R.color.white, R.color.text_color_selected);//全局设置主题颜色
            MaterialHeader(context)
        }
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            ClassicsFooter(context).setDrawableSize(20F)

        }
    }

}
