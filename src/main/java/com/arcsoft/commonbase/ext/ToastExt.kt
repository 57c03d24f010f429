package com.arcsoft.commonbase.ext

import android.content.Context
import com.arcsoft.commonbase.widgets.ProgressDialogVer
import com.blankj.utilcode.util.ToastUtils

/**
 * A null or empty message shows nothing.
 */
fun customShowLong(msg: String?) {
    if (!msg.isNullOrEmpty()) ToastUtils.showLong(msg)
}

@JvmName("customShowLongText")
fun String.customShowLong() = customShowLong(this)

fun showShortToast(msg: String) {
    ToastUtils.showShort(msg)
}

/**
 * Shows the loading dialog and returns it, so the caller can dismiss it.
 */
fun Context.showLoadingDialog(cancelable: Boolean = true): ProgressDialogVer =
    ProgressDialogVer(this, cancelable).apply { show() }

@JvmName("showLoadingDialogFor")
fun showLoadingDialog(context: Context, cancelable: Boolean = true) = context.showLoadingDialog(cancelable)
