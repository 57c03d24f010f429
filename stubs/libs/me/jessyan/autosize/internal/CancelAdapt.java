/*
 * Stand-in for the third-party screen-size adaptation library (package me.jessyan.autosize).
 * Why: the library is not served by any registry reachable from this build.
 * What it does instead: nothing. The app only uses this as a marker interface on an Activity ("do not
 * adapt this screen"); no adaptation library runs here, so the marker has no effect.
 */
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
