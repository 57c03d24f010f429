/*
 * Gives view models a coroutine launcher that shows a loading indicator on the top activity, runs
 * the block, routes any exception, then hides the indicator and posts a "bus_finish_load" event.
 * Cancellation goes only to the cancel callback. Other exceptions go to onError and then to the
 * error callback. onError suppresses the ApiException message when the caller supplied an error
 * callback, and posts "bus_logout" for two API message codes.
 */
package com.arcsoft.commonbase.base

import android.app.Activity
import androidx.core.net.ParseException
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.arcsoft.commonbase.ext.customShowLong
import com.arcsoft.commonbase.net.ApiException
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.JsonParseException
import com.jeremyliao.liveeventbus.LiveEventBus
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONException
import retrofit2.HttpException

open class BaseViewModel : ViewModel() {
    val isShowLoading = MutableLiveData<Boolean>()

    fun launch(block: suspend () -> Unit): Job = launch(block, true)

    fun launch(tryBlock: suspend () -> Unit, catchBlock: suspend (Exception) -> Unit): Job =
        launch(tryBlock, true, catchBlock)

    fun launch(
        block: suspend () -> Unit,
        isShowDialog: Boolean = true,
        error: (suspend (Exception) -> Unit)? = null,
        cancel: (suspend (Exception) -> Unit)? = null
    ): Job {
        return viewModelScope.launch {
            val activity: Activity? = ActivityUtils.getTopActivity()
            // The top activity is captured once, so the same instance is dismissed later even if
            // another activity comes to the top meanwhile.
            if (isShowDialog && activity is BaseBindingActivity<*>) {
                activity.showLoading()
            }
            try {
                block()
            } catch (e: Exception) {
                // Keeping cancellation apart means a cancelled job never reaches onError or the
                // error callback.
                if (e is CancellationException) {
                    cancel?.invoke(e)
                } else {
                    // Passing error == null as isShowToast means that with a caller-supplied
                    // handler onError still logs and may post logout, but skips showing the
                    // ApiException message.
                    onError(e, error == null)
                    error?.invoke(e)
                }
            }
            // Dismissal ignores isShowDialog and runs after success or any caught exception
            // whenever the captured activity is a BaseBindingActivity.
            if (activity is BaseBindingActivity<*>) {
                activity.dismissLoading()
            }
            LiveEventBus.get("bus_finish_load", String::class.java).post("")
        }
    }

    /**
     * 返回Deferred，通过await()可以获取返回值
     */
    protected fun <T> async(block: suspend () -> T): Deferred<T> {
        // No loading indicator or error routing here; a failure in block is rethrown when await()
        // is called.
        return viewModelScope.async {
            block()
        }
    }

    /**
     * 异常统一处理
     *
     * @param e          抛出的异常
     * @param isShowToast 是否直接显示Toast,默认显示，也可以自行处理
     */
    private fun onError(e: Exception, isShowToast: Boolean = true) {
        e.printStackTrace()
        System.out.print(Unit)
        if (e is ApiException) {//已知异常
            if (isShowToast) {
                customShowLong(e?.message)
            }
            // Either code posts bus_logout whether or not the message was shown.
            if (e?.msgCode == "401001"||e?.msgCode == "401002") {
                LiveEventBus.get("bus_logout", String::class.java).post("")
            }
        } else if (e is ConnectException || e is SocketException || e is UnknownHostException) {
            // 网络异常不提示
        } else if (e is HttpException) {
            // Shown regardless of isShowToast.
            customShowLong(e?.message)
        } else if (e is SocketTimeoutException) {
            // 连接超时不提示
        } else if (e is JsonParseException || e is JSONException || e is ParseException) {
            // 数据解析错误不提示
        } else if (e is NumberFormatException) {
            // 数字格式异常不提示
        } else {
            // A null message shows nothing.
            e?.message?.let {
                customShowLong(it)
            }
        }

    }
}
