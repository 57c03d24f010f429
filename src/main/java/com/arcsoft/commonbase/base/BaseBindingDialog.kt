/*
 * Base dialog that inflates its ViewBinding from the generic type VB in onCreate and sets it as
 * content, so binding is usable only after the dialog has been created.
 */
package com.arcsoft.commonbase.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.viewbinding.ViewBinding

import com.dylanc.viewbinding.base.ViewBindingUtil

/**
 * 使用 viewBinding 加载对话框
 */
abstract class BaseBindingDialog<VB : ViewBinding>
constructor(context: Context, themeResId: Int = 0) : Dialog(context, themeResId) {
    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater)
        setContentView(binding.root)
    }

}
