/*
 * Shows one order's details and lets the user pay for it. initData reads the order id from the
 * intent and wires the copy and pay buttons, and loadNetData asks MyViewModel for the detail.
 * observe renders the detail, keeps the server's orderId and amount, and handles the payment
 * response. Channel "4" opens a web payment page, after which onResume queries the result by
 * threePartyNo. Any other channel goes to WeChat. A payResult emission or a true REFRESHAMOUNT
 * event reloads the detail so the shown status follows the payment.
 */
package com.belrilor.locationdog.ui.my

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import androidx.activity.viewModels
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.arcsoft.commonbase.ext.customShowLong
import com.arcsoft.commonbase.ext.gone
import com.arcsoft.commonbase.ext.textStringTrim
import com.arcsoft.commonbase.ext.visible
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belrilor.locationdog.databinding.OrderDetailActivityBinding
import com.belrilor.locationdog.help.DeviceHelp
import com.belrilor.locationdog.ui.PayWebActivity
import com.belrilor.locationdog.util.UtilMoney
import com.belrilor.locationdog.view.PayPopup
import com.belrilor.locationdog.viewmodel.MyViewModel

/**
 * 订单详情
 */
class MyOrderDetailActivity : BaseBindingActivity<OrderDetailActivityBinding>() {

    private val mViewModel: MyViewModel by viewModels()

    /**
     * Starts as the intent value and is overwritten by the loaded detail's orderId.
     */
    var orderId = 0
    /**
     * Set by the PayPopup callback; "4" selects the web-page branch in the payRequestBean
     * observer.
     */
    var payType = ""
    /**
     * Empty until the detail loads, so a popup opened earlier gets an empty amount.
     */
    private var amount = ""
    /**
     * Set only on the web-payment branch, so the next onResume queries the payment result once.
     */
    private var isRefreshStatus = false
    private var threePartyNo = ""
    private var continues = false//是否是继续支付

    override fun initData() {
        setTitleText("订单详情")
        // The !! throws when the intent carries no extras.
        orderId = intent.extras?.getInt("orderId")!!
        continues = intent.extras?.getBoolean("continues")!!
        // continues only changes the button label ("continue paying" versus "pay now").
        binding.btnSure.setText(if (continues) "继续支付" else "立即支付")
        binding.apply {
            btnOrderNo.setOnClickListener {
                ClipboardUtils.copyText(orderNo.textStringTrim())
                "复制成功".customShowLong()
            }
            btnUserCode.setOnClickListener {
                ClipboardUtils.copyText(userCode.textStringTrim())
                "复制成功".customShowLong()
            }
            btnImei.setOnClickListener {
                ClipboardUtils.copyText(imei.textStringTrim())
                "复制成功".customShowLong()
            }
            btnSure.setOnClickListener {
                UtilMoney.isShowResult = false
                PayPopup(mActivity, amount) {
                    payType = it
                    // orderType is always 1; payChannel is whatever string the popup returned.
                    mViewModel.pay(HashMap<String, Any>().apply {
                        put("orderId", orderId)
                        put("orderType", 1)
                        put("payChannel", payType)
                    })
                }.showPopupWindow()
            }
        }
    }

    override fun loadNetData() {
        super.loadNetData()
        mViewModel.myOrderDetail(HashMap<String, Any>().apply {
            put("orderId", orderId)
        })
    }

    override fun observe() {
        super.observe()
        mViewModel.orderListDetailBean.observe(this) {
            binding.apply {
                userCode.text = it.content.userCode
                // Status 1 is pending and keeps the pay bar visible, and 5 is completed. Every
                // other value is shown as cancelled, so only pending orders expose the pay button.
                if (it.content.orderStatus == 1) {
                    orderStatus.text = "待付款"
                    val creTime = TimeUtils.string2Millis(it.content.createTime)
                    // Deadline is creation time plus 900000 ms; e.g. an order created at 10:00:00
                    // shows 10:15:00 followed by "auto-cancel after".
                    orderStatusDesc.text = TimeUtils.millis2String(creTime + 15 * 60 * 1000) + "后自动取消"
                    shapeBg.setShapeGradientType(GradientDrawable.LINEAR_GRADIENT).setShapeGradientOrientation(4)
                        .setShapeGradientStartColor(Color.parseColor("#A784FA")).setShapeGradientEndColor(Color.parseColor("#6E4DF3")).setUseShape()
                    bottomLayout.visible()
                } else if (it.content.orderStatus == 5) {
                    orderStatus.text = "已完成"
                    orderStatusDesc.text = "订单已完成，欢迎下次购买"
                    shapeBg.setShapeGradientType(GradientDrawable.LINEAR_GRADIENT).setShapeGradientOrientation(4)
                        .setShapeGradientStartColor(Color.parseColor("#56D6BA")).setShapeGradientEndColor(Color.parseColor("#2BAD84")).setUseShape()
                    bottomLayout.gone()
                } else {
                    orderStatus.text = "已取消"
                    orderStatusDesc.text = "订单已取消，欢迎下次购买"
                    shapeBg.setShapeGradientType(GradientDrawable.LINEAR_GRADIENT).setShapeGradientOrientation(4)
                        .setShapeGradientStartColor(Color.parseColor("#BFBFBF")).setShapeGradientEndColor(Color.parseColor("#8C8C8C")).setUseShape()
                    bottomLayout.gone()
                }
                // Later pay requests and reloads use the server's id rather than the intent's.
                orderId = it.content.orderId
                orderNo.text = it.content.orderNo
                imei.text = it.content.imei
                createTime.text = it.content.createTime
                // first() throws if the list is empty; only the first service item is displayed.
                val item = it.content.orderVirtualServiceList.first()
                orderCommodityNum.text = "x${item.orderCommodityNum}"
                retailUnitPrice.text = "¥${item.retailUnitPrice}"
                // Strikes through the unit price so it reads as the pre-discount price beside the
                // total.
                retailUnitPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG //设置中划线
                retailTotalPrice.text = "¥${item.retailTotalPrice}"
                retailTotalPrice2.text = "¥${item.retailTotalPrice}"
                // Kept as the server's string and handed to PayPopup on the next pay tap.
                amount = item.retailTotalPrice
                packageDesc.text = item.packageDesc
            }
        }
        mViewModel.payRequestBean.observe(this) {
            // Stored before branching because refreshEarnestAmount needs it after the user
            // returns.
            threePartyNo = it.content.payTradeResponse.threePartyNo
            if (payType == "4") {
                // Raised before the web page opens so onResume on return triggers the result
                // query.
                isRefreshStatus = true
                PayWebActivity.startAction(mActivity, it.content.payTradeResponse.zfbRes.gatewayUrl)
            } else {
                // This branch sets no refresh flag, so only payResult or the REFRESHAMOUNT event
                // reloads the detail afterwards.
                DeviceHelp.toWxChatProgram(this, it.content.payTradeResponse.wechatRes)
            }
        }
        mViewModel.payResult.observe(this) {
            // Each result, whatever its content, reloads the detail so the status and pay bar
            // reflect it.
            loadNetData()
        }
        LiveEventBus.get(UtilMoney.REFRESHAMOUNT, Boolean::class.java).observe(this) {
            // False events are ignored; only true triggers a reload.
            if (it) {
                loadNetData()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (isRefreshStatus) {
            refreshEarnestAmount()
            // Cleared right after querying so later resumes do not repeat the query.
            isRefreshStatus = false
        }
    }

    /**
     * Queries by the stored threePartyNo; the answer arrives through the payResult observer, which
     * reloads the order.
     */
    private fun refreshEarnestAmount() {
        mViewModel.payResult(HashMap<String, Any>().apply {
            put("threePartyNo", threePartyNo)
        })
    }

}
