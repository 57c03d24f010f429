/*
 * Sells a data-plan package for the currently selected device and walks the payment through to a
 * result screen. loadNetData fetches the package list, and the serviceDetail observer fills the
 * horizontal list with its first entry preselected. Confirming opens PayPopup, and then a chain of
 * LiveData observers runs in order: serviceAdd gives an orderId, pay gives a trade number, and the
 * chosen channel is launched. The payment result is queried when the screen resumes after the
 * browser payment, or when a REFRESHAMOUNT event arrives, and the payResult observer picks the
 * next screen.
 */
package com.belrilor.locationdog.ui.device

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.arcsoft.commonbase.ext.loadImageCircleCar
import com.arcsoft.commonbase.ext.textStringTrim
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belrilor.locationdog.R
import com.belrilor.locationdog.adapter.ServiceDetailListAdapter
import com.belrilor.locationdog.databinding.ServiceDetailActivityBinding
import com.belrilor.locationdog.help.DeviceHelp
import com.belrilor.locationdog.ui.PayWebActivity
import com.belrilor.locationdog.ui.my.MyOrderDetailActivity
import com.belrilor.locationdog.util.UtilMoney
import com.belrilor.locationdog.view.PayPopup
import com.belrilor.locationdog.viewmodel.MyViewModel

class ServiceDetailActivity : BaseBindingActivity<ServiceDetailActivityBinding>() {

    private var commodityId: Int = -1
    private var orderId = ""
    private var amount = ""
    private var threePartyNo = ""
    /**
     * Set only on the browser-payment route, so that onResume queries the result once after the
     * user returns, and then cleared.
     */
    private var isRefreshStatus = false
    val mViewModel: MyViewModel by viewModels()

    private val mAdapter: ServiceDetailListAdapter by lazy {
        ServiceDetailListAdapter(R.layout.item_service_detail_list, null)
    }

    /**
     * Filled by the PayPopup callback, then read twice: for the pay request's payChannel and for
     * choosing the payment route.
     */
    var payType = ""

    override fun initData() {
        BarUtils.transparentStatusBar(this)
        commodityId = intent.extras?.getInt("commodityId") ?: -1
        binding.run {
            setTitleText("流量套餐购买", false, true)

            imei.text = "设备ID：${DeviceHelp.selectDeviceBeanContent.imei}"
            deviceName.text = DeviceHelp.getDeviceName(DeviceHelp.selectDeviceBeanContent)
            deviceAvatarUrl.loadImageCircleCar(DeviceHelp.selectDeviceBeanContent.dog?.dogImg)

            recyclerView.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                mAdapter.addChildClickViewIds(R.id.itemLayout)
                // Keeps at most one spec selected by clearing the current one before flagging the
                // tapped one; tapping the already-selected item clears and re-sets it, so nothing
                // changes.
                mAdapter.setOnItemChildClickListener { _, _, position ->
                    binding.packageDesc.text = mAdapter.data[position].packageDesc
                    mAdapter.data.firstOrNull {
                        it.isSelect
                    }?.isSelect = false
                    mAdapter.data[position].isSelect = true

                    mAdapter.notifyDataSetChanged()
                }
                adapter = mAdapter
            }

            btnSure.setOnClickListener {
                // The !! throws if no spec is selected, for example when the list has not loaded
                // yet; once loaded, the first spec is preselected.
                val currentService =
                    mAdapter.data.firstOrNull { it ->
                        it.isSelect
                    }!!
                amount = currentService.price

                //支付弹框
                UtilMoney.isShowResult = true
                // The callback only starts the chain; the orderId comes back asynchronously
                // through shareUrlBean.
                PayPopup(mActivity, currentService.price) {
                    payType = it
                    val map = HashMap<String, Any>()
                    map["imei"] = DeviceHelp.selectDeviceBeanContent.imei
                    map["specId"] = currentService.specId
                    mViewModel.serviceAdd(map)

                }.showPopupWindow()
            }
        }
    }

    override fun loadNetData() {
        super.loadNetData()
        val map = HashMap<String, Any>()
        mViewModel.serviceRechargeDetail(map)
    }

    override fun observe() {
        super.observe()
        mViewModel.apply {
            serviceDetail.observe(this@ServiceDetailActivity) {
                binding.run {
                    // first() throws on an empty spec list. The flag is set on the element itself,
                    // so it survives toMutableList, which copies the list but not its elements.
                    val mData = it.content.commoditySpecList.first()

                    packageDesc.text = mData.packageDesc
                    mData.isSelect = true

                    purchaseDesc.text = it.content.purchaseDesc
                    mAdapter.setNewInstance(it.content.commoditySpecList.toMutableList())
                }
            }
            shareUrlBean.observe(this@ServiceDetailActivity) {
                // These values go into shared DeviceHelp fields before the order is paid.
                DeviceHelp.addDeviceName = binding.deviceName.textStringTrim()
                DeviceHelp.addDeviceMoney = amount
                orderId = it.content

                val map = HashMap<String, Any>()
                map["orderId"] = orderId
                map["orderType"] = 1
                map["payChannel"] = payType
                mViewModel.pay(map)
            }
            payRequestBean.observe(this@ServiceDetailActivity) {
                // Kept so that refreshEarnestAmount can query the result of this trade later.
                threePartyNo = it.content.payTradeResponse.threePartyNo

                if (payType == "4") {
                    //支付宝支付
                    isRefreshStatus = true
                    PayWebActivity.startAction(
                        mActivity,
                        it.content.payTradeResponse.zfbRes.gatewayUrl
                    )
                } else {
                    //微信小程序支付
                    DeviceHelp.toWxChatProgram(
                        this@ServiceDetailActivity,
                        it.content.payTradeResponse.wechatRes
                    )
                }
            }

            payResult.observe(this@ServiceDetailActivity) {
                if (it.content) {
                    ActivityUtils.startActivity(AddSuccessActivity::class.java)
                } else {
                    Bundle().apply {
                        // orderId must be numeric text: "123" becomes 123, while non-numeric text
                        // makes toInt throw NumberFormatException.
                        putInt("orderId", orderId.toInt())
                        putBoolean("continues", true)
                        ActivityUtils.startActivity(
                            this,
                            MyOrderDetailActivity::class.java
                        )
                    }
                }
            }
        }
        // 微信支付成功（WXPayEntryActivity）：本页发起的支付与支付宝一样查询支付结果
        LiveEventBus.get(UtilMoney.REFRESHAMOUNT, Boolean::class.java).observe(this) {
            // Both the event value and isShowResult must be true, so the event queries a result
            // only after this screen has opened PayPopup.
            if (it && UtilMoney.isShowResult) refreshEarnestAmount()
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs on the first start, but the flag is false until the browser payment
        // page has been opened.
        if (isRefreshStatus) {
            refreshEarnestAmount()
            isRefreshStatus = false
        }
    }

    /**
     * Only sends the query; the answer reaches the payResult observer above.
     */
    private fun refreshEarnestAmount() {
        val map = HashMap<String, Any>()
        map["threePartyNo"] = threePartyNo
        mViewModel.payResult(map)
    }
}
