/*
 * Extension helpers for EditText input. They provide a text-change callback that forwards only the
 * final text, password toggles that switch the transformation method and the eye icon together,
 * and trimmed or empty checks. They also enable or disable a ShapeView button depending on whether
 * fields are filled. The flag-free toggle keeps its state in the ImageView tag, so that tag must
 * not be used for anything else.
 */
package com.arcsoft.commonbase.ext

import android.content.Context
import android.text.TextWatcher
import android.text.Editable
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

import com.arcsoft.commonbase.R

import leifu.shapelibrary.ShapeView

/**
 * 功能 输入框相关操作
 */


inline fun EditText.afterTextChange(crossinline afterTextChanged: (String) -> Unit) =
    addTextChangedListener(object : TextWatcher {

        // Only the text after the change is forwarded; the before and during callbacks do nothing.
        override fun afterTextChanged(s: Editable?) = afterTextChanged.invoke(s.toString())

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    })



fun EditText.setPwdVisible(isVisible: Boolean, imageView: ImageView) {
    if (isVisible) {
        transformationMethod = HideReturnsTransformationMethod.getInstance()
        imageView.setImageResource(R.mipmap.login_ic_eye_on)
    } else {
        transformationMethod = PasswordTransformationMethod.getInstance()
        imageView.setImageResource(R.mipmap.login_ic_eye_off)
    }
}

/**
 * Toggles by reading the tag. If the tag holds the eye-on drawable id, the field is masked and the
 * tag becomes eye-off. Any other tag, including none, reveals the text, so the first tap on an
 * untagged icon shows the password.
 */
fun EditText.setPwdVisible(imageView: ImageView) {
    if (imageView.tag == R.mipmap.login_ic_eye_on) {
        transformationMethod = PasswordTransformationMethod.getInstance()
        imageView.setImageResource(R.mipmap.login_ic_eye_off)
        imageView.tag=R.mipmap.login_ic_eye_off
    } else {
        transformationMethod = HideReturnsTransformationMethod.getInstance()
        imageView.setImageResource(R.mipmap.login_ic_eye_on)
        imageView.tag=R.mipmap.login_ic_eye_on
    }
}

fun EditText.textString(): String {
    return this.text.toString()
}

fun EditText.textStringTrim(): String {
    return this.textString().trim()
}

fun EditText.isEmpty(): Boolean {
    return this.textString().isEmpty()
}

/**
 * Returns the untrimmed text, or null after showing the message when the text is empty.
 * Whitespace-only input passes.
 */
fun EditText.checkEmptyToast(message: String): String? {
    val str = this.text.toString()
    if (str.isEmpty()) {
        showShortToast(message)
        return null
    }
    return str
}

fun EditText.isTrimEmpty(): Boolean {
    return this.textStringTrim().isEmpty()
}

/**edittext跟随生命周期，切断联系*/
fun EditText?.afterTextChangeCoroutineDebounceListener(
    debounceTimeOutInMills: Long = 300,
    function: ((String) -> Unit)? = null
) {
    // A null EditText is ignored. The default debounce is 300 ms, and the created listener is not
    // stored here.
    this?.let { editText ->
        TextChangeCoroutineDebounceListener(editText, debounceTimeOutInMills) { text ->
            function?.invoke(text)
        }
    }
}

/**
 * Returns the context when it implements LifecycleOwner, otherwise null.
 */
fun Context.getLifecycleOwner(): LifecycleOwner? = if (this is Fragment) this else this as? LifecycleOwner


/**
 * The button is enabled at full alpha only when no field is blank after trimming; otherwise it is
 * disabled at 0.4 alpha. With no fields passed, firstOrNull yields null, so the button is enabled.
 */
fun ShapeView.btnEnable(vararg editTexts: EditText) {
    val btnSure = this
    if (editTexts.firstOrNull { it.isTrimEmpty() } == null) {
        btnSure.alpha = 1f
        btnSure.isEnabled = true
    } else {
        btnSure.alpha = 0.4f
        btnSure.isEnabled = false
    }
}

fun ShapeView.btnEnable(isEnable: Boolean) {
    val btnSure = this
    if (isEnable ) {
        btnSure.alpha = 1f
        btnSure.isEnabled = true
    } else {
        btnSure.alpha = 0.4f
        btnSure.isEnabled = false
    }
}


/**
 * Same rule, but the extra string must also be non-empty. That string is not trimmed.
 */
fun ShapeView.btnEnable(string: String, vararg editTexts: EditText) {
    val btnSure = this
    if (editTexts.firstOrNull { it.isTrimEmpty() } == null && string.isNotEmpty()) {
        btnSure.alpha = 1f
        btnSure.isEnabled = true
    } else {
        btnSure.alpha = 0.4f
        btnSure.isEnabled = false
    }
}
