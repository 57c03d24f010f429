/*
 * Builds a confirm/cancel dialog from a fixed layout. It fills in an optional title and
 * description in onCreate and runs a callback only when the confirm button is pressed.
 */
package com.arcsoft.commonbase.widgets.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.arcsoft.commonbase.R
import com.arcsoft.commonbase.ext.gone

class CommonDialog(context:Context,var title:String? = null,var desc:String? = null,var sureCallback:(()->Unit)) : Dialog(context, R.style.CommonDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_sure_cancel)
        // Together with the buttons, this means the dialog closes only by a button or by a back
        // press.
        setCanceledOnTouchOutside(false)
        window?.run {
            attributes.dimAmount = 0.3f
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val tvDesc = findViewById<TextView>(R.id.tv_desc)
        // A null title keeps the text already set in the layout.
        title?.run { tvTitle.text = this }
        desc?.run { tvDesc.text = this }
        // A description that is null or "" hides its view. An empty string also leaves the layout
        // text unchanged, and the view is hidden anyway.
        if(desc.isNullOrEmpty()){
            tvDesc.gone()
        }
        findViewById<View>(R.id.btn_sure).setOnClickListener {
            // The dialog is dismissed before the callback runs, so the callback can open another
            // dialog without this one still on screen.
            this.dismiss()
            sureCallback()
        }
        findViewById<View>(R.id.btnCancel).setOnClickListener {
            this.dismiss()
        }
    }
}
