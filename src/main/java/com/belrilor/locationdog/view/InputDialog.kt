/*
 * A dimmed dialog with a title and one text field that hands the entered text to sureCallback when
 * btn_sure is tapped. title, hintText and showText are applied in onCreate only when non-null;
 * otherwise the layout defaults stay. The confirm button does not dismiss the dialog, so the
 * caller's callback must, as DogTypePopup does. setNum, setInputType and setText look up etInput,
 * so they need the content view set in onCreate and should be called after show().
 */
package com.belrilor.locationdog.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import com.belrilor.locationdog.R

class InputDialog(
    context: Context,
    var title: String? = null,
    var hintText: String?= null,
    var showText: String? = null,
    var sureCallback: (title: String)->Unit,
) : Dialog(context,R.style.dialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_input)
        // Outside taps do not close the dialog.
        setCanceledOnTouchOutside(false)
        window?.apply {
            attributes.dimAmount = 0.3f
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        val tv_title = findViewById<TextView>(R.id.tv_title)
        val etInput = findViewById<EditText>(R.id.etInput)
        title?.let { tv_title.text = it }
        hintText?.let { etInput.hint = it }
        showText?.let { etInput.setText(it) }

        findViewById<View>(R.id.btn_sure).setOnClickListener {
            sureCallback(etInput.text.toString())
        }
        findViewById<View>(R.id.btnCancel).setOnClickListener {
            dismiss()
        }

    }

    fun setNum(num: Int) {
        val etInput = findViewById<EditText>(R.id.etInput)
        // Switches the field to digits-only before filling it with the number.
        etInput.inputType = InputType.TYPE_CLASS_NUMBER
        etInput.setText(num.toString())
    }

    fun setInputType() {
        findViewById<EditText>(R.id.etInput).inputType = InputType.TYPE_CLASS_NUMBER
    }


    fun setText(text: String) :Dialog {
        findViewById<EditText>(R.id.etInput).setText(text.toString())
        return this
    }
}
