/*
 * Shows a centred result message that depends on `isSuccess`. The dialog closes itself about two
 * seconds after its views are created, and back press or an outside tap can close it sooner.
 */
package com.belrilor.locationdog.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.belrilor.locationdog.R

import razerdp.basepopup.BasePopupWindow

class TipPopup4(context: Context, val isSuccess :Boolean) : BasePopupWindow(context) {

    init{
        setContentView( createPopupById(R.layout.pop_device_tip4) )
        setPopupGravity(Gravity.CENTER)
        setBackPressEnable(true)
        setOutSideDismiss(true)
        setOutSideTouchable(true)
    }
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        findViewById<TextView>(R.id.tvResult).setText(if (isSuccess) "指令下发成功" else "指令已下发")
        // Posts to the main looper so that `dismiss()` runs on the UI thread.
        Handler(Looper.getMainLooper()).postDelayed({
            dismiss()
        },2000)

    }
}
