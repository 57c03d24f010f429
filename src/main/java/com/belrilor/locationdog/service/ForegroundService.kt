/*
 * Runs as a foreground service that calls the shared ViewModel's getMyInfo with an empty map once
 * a second for as long as it lives. onCreate shows the foreground notification and starts a Timer
 * that makes these calls on its own background thread. onDestroy cancels that Timer and leaves the
 * foreground state.
 */
package com.belrilor.locationdog.service

import android.content.Intent
import android.util.Log
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.ViewModelProvider
import com.belrilor.locationdog.MyApplication
import com.belrilor.locationdog.viewmodel.MyViewModel
import java.util.Timer
import java.util.TimerTask

class ForegroundService : LifecycleService() {

    // 使用 lazy 懒加载一个全局复用的 ViewModel 实例
    private val viewModel: MyViewModel by lazy {
        // The application is the ViewModelStoreOwner, so every caller that uses the same provider
        // gets one shared MyViewModel.
        ViewModelProvider(application as MyApplication).get(MyViewModel::class.java)
    }
    private var timer: Timer? = null
    private var logInt = 0
    override fun onCreate() {
        super.onCreate()
        ForegroundNotification.startForeground(this)
        timer = Timer()
        // With zero delay and a 1000 ms period, the first call runs at once and then one runs each
        // second, on the Timer's thread rather than the main thread.
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                // 在这里执行网络请求
                performNetworkTask()
            }
        }, 0, 1000)
    }

    // 处理网络请求任务
    private fun performNetworkTask() {
        // 使用ViewModel进行网络请求
        viewModel.getMyInfo(hashMapOf())
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent == null) return START_NOT_STICKY
        ForegroundNotification.startForegroundIfNeed(this)
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("ForegroundService", "onDestroy: $timer")
        timer?.cancel()
        ForegroundNotification.stopForeground(this)
    }


}
