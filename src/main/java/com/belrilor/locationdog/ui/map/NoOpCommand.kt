/*
 * A shared callback that does nothing when invoked, for places that need a Function0.
 */
package com.belrilor.locationdog.ui.map

internal object NoOpCommand : Function0<Unit> {
    override operator fun invoke() {}
}
