package com.arcsoft.commonbase.widgets

import android.animation.AnimatorInflater
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import com.arcsoft.commonbase.R

/**
 * 加载中对话框：progress_dialog 布局，图标按 ic_loading_rotate 旋转
 */
class ProgressDialogVer(context: Context, cancelable: Boolean = true) :
    Dialog(context, R.style.ProgressStyle) {

    init {
        setCancelable(cancelable)
        setCanceledOnTouchOutside(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.progress_dialog)
        AnimatorInflater.loadAnimator(context, R.animator.ic_loading_rotate).apply {
            setTarget(findViewById<ImageView>(R.id.progress))
            start()
        }
    }
}
