/*
 * Adds a BubbleSeekBar shortcut that reports only the integer progress when the user lifts the
 * finger, leaving the other listener callbacks empty.
 */
package com.belrilor.locationdog.util

import com.xw.repo.BubbleSeekBar

fun BubbleSeekBar.getProgressOnActionUp(getProgressOnActionUp:(Int)->Unit) {
    setOnProgressChangedListener(object : BubbleSeekBar.OnProgressChangedListener {
        override fun getProgressOnActionUp(bubbleSeekBar: BubbleSeekBar?, progress: Int, progressFloat: Float) {
            // progressFloat is dropped and only the int value is passed on.
            getProgressOnActionUp.invoke(progress)
        }

        override fun getProgressOnFinally(bubbleSeekBar: BubbleSeekBar?, progress: Int, progressFloat: Float, fromUser: Boolean) {

        }

        override fun onProgressChanged(bubbleSeekBar: BubbleSeekBar?, progress: Int, progressFloat: Float, fromUser: Boolean) {

        }

    })
}
