/*
 * Delivers an EditText's trimmed text to a callback only after typing has paused for delayMillis,
 * collecting in the lifecycle scope of the owner found from the view's context.
 */
package com.arcsoft.commonbase.ext

import android.widget.EditText
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class TextChangeCoroutineDebounceListener(
    val view : EditText,
    private val delayMillis: Long = 300L,
    private val onTextChanged : ((String) -> Unit)? = null
) : LifecycleEventObserver {

    private val _etState : MutableStateFlow<String> by lazy { MutableStateFlow("") }

    init {
        val lifecycleOwner = view.context.getLifecycleOwner()
        lifecycleOwner?.lifecycle?.addObserver(this)
        // With no owner found nothing is collected; otherwise the starting empty value is
        // delivered once after the delay.
        lifecycleOwner?.lifecycleScope?.launch {
            _etState.debounce(delayMillis).collect {
                onTextChanged?.invoke(it)
            }
        }
        // The StateFlow skips a value equal to the last one, so edits to surrounding spaces alone
        // never reach the callback.
        view.afterTextChange { _etState.value = it.trim() }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

    }

}
