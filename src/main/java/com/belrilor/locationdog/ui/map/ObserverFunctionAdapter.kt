/*
 * Wraps a Kotlin function as a lifecycle Observer and passes each changed value directly to it.
 */
package com.belrilor.locationdog.ui.map

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }


    /**
     * Two adapters are equal when their wrapped functions are equal, so wrappers around the same
     * function count as one observer. hashCode uses the same delegate to stay consistent with
     * this.
     */
    override fun equals(other: Any?): Boolean {

        return other is Observer<*>
                && other is FunctionAdapter
                && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
