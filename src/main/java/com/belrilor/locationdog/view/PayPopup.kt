/*
 * Bottom payment popup that shows a price, a choice between two payment rows and a fifteen-minute
 * countdown. onViewCreated writes the price and wires the rows so that each swaps the check images
 * and sets payType. On confirm it passes payType to sureCallback, and it also starts the timer,
 * which onDestroy cancels.
 */
package com.belrilor.locationdog.view

import android.content.Context
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import com.belrilor.locationdog.R
import leifu.shapelibrary.ShapeView
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class PayPopup(context: Context, var price: String, var sureCallback: ((String) -> Unit)? = null) :
    BasePopupWindow(context) {
    init {
        setContentView(
            createPopupById(R.layout.pop_pay)
        )
        popupGravity = Gravity.BOTTOM
    }

    /**
     * "3" for the btnWechat row and "4" for the btnAlipay row. It starts as "3", and sureCallback
     * receives whichever row was tapped last.
     */
    var payType = "3" //支付方式

    /**
     * Created and started in onViewCreated and cancelled in onDestroy, so ticks stop updating
     * tvTime once the popup is destroyed.
     */
    private lateinit var countDownTimer: CountDownTimer
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // This local price shadows the constructor property, so this.price is needed for the text.
        val price = findViewById<TextView>(R.id.price)
        price.text = this.price
        val ivCheckWechat = findViewById<ImageView>(R.id.ivCheckWechat)
        val ivCheckAlipay = findViewById<ImageView>(R.id.ivCheckAlipay)
        findViewById<View>(R.id.btnWechat).setOnClickListener {
            ivCheckWechat.setImageResource(R.mipmap.alarm_checked)
            ivCheckAlipay.setImageResource(R.mipmap.alarm_unchecked)
            payType = "3"
        }
        findViewById<View>(R.id.btnAlipay).setOnClickListener {
            ivCheckWechat.setImageResource(R.mipmap.alarm_unchecked)
            ivCheckAlipay.setImageResource(R.mipmap.alarm_checked)
            payType = "4"
        }
        findViewById<ShapeView>(R.id.btnSure).setOnClickListener {
            sureCallback?.invoke(payType)
            dismiss()
        }
        findViewById<View>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
        // 15 minutes is 900000 ms, ticking once each second.
        countDownTimer = object : CountDownTimer(1000 * 60 * 15, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: with 754321 ms left, 754321 / 60000 gives 12 minutes, and 754321 %
                // 60000 = 34321, divided by 1000, gives 34 seconds, shown as "12:34".
                val minutes = (millisUntilFinished / 60000).toInt()
                val seconds = (millisUntilFinished % 60000 / 1000).toInt()
                findViewById<TextView>(R.id.tvTime).text =
                    String.format("%02d", minutes) + ":" + String.format("%02d", seconds)
            }

            // The final state is set to "00:00" explicitly, because the last tick can fire before
            // the time reaches zero.
            override fun onFinish() {
                findViewById<TextView>(R.id.tvTime).text = "00:00"
            }
        }
        countDownTimer.start()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer.cancel()
    }
}
