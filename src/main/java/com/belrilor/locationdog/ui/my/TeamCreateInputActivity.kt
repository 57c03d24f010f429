/*
 * Screen for joining a team face to face with a four-digit code. Location results are stored in
 * latLng, and every request map sends that location with the code. Once four digits are entered,
 * the code input hides, the member grid appears and getTeamDetailByCode runs from the
 * countDownCoroutines block. mTeamDetail fills the grid, the confirm button sends addTeam, and any
 * anyBean value closes the screen.
 */
package com.belrilor.locationdog.ui.my

import android.util.Log

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.model.LatLng
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.arcsoft.commonbase.bean.TeamMember
import com.arcsoft.commonbase.ext.gone
import com.arcsoft.commonbase.ext.visible
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tuo.customview.VerificationCodeView
import com.belrilor.locationdog.R
import com.belrilor.locationdog.adapter.TeamPersonListAdapter
import com.belrilor.locationdog.databinding.TeamCreatInputBinding
import com.belrilor.locationdog.help.LoginHelp
import com.belrilor.locationdog.help.countDownCoroutines
import com.belrilor.locationdog.util.maputil.MapHelp
import com.belrilor.locationdog.viewmodel.DeviceViewModel

class TeamCreateInputActivity : BaseBindingActivity<TeamCreatInputBinding>() {
    /**
     * Last successful fix. It stays null until the listener gets errorCode 0, so a request made
     * before then sends the text "null" for both coordinates.
     */
    var latLng: LatLng? = null
    private val mViewModel: DeviceViewModel by viewModels()
    private val mAdapter by lazy {
        TeamPersonListAdapter(R.layout.item_team_create_img, null)
    }


    /**
     * Only errorCode 0 replaces latLng. Any other code is logged and the previous value is kept.
     */
    private val mLocationListener =
        AMapLocationListener { loc: AMapLocation? ->
            if (null != loc) {
                if (loc.errorCode == 0) {
                    Log.e("map", "定位成功:" + loc.toString())
                    latLng = LatLng(loc.latitude, loc.longitude)
                } else {
                    Log.e("map", "location Error, ErrCode:"
                            + loc.errorCode + ", errInfo:" + loc.errorInfo)
                }
            }
        }

    override fun initData() {
        // 设置小标题
        setTitleText("面对面建群")
        // At first only the code entry shows; these views appear once a full code is typed.
        binding.tvNum.gone()
        binding.div.gone()
        binding.recyclerView.gone()
        binding.btnSure.gone()
        binding.codeView.setInputCompleteListener(object : VerificationCodeView.InputCompleteListener {
            override fun inputComplete() {
                // The callback can fire at other lengths; only exactly four characters moves on.
                if (binding.codeView.inputContent.length == 4) {
                    // tvNum holds the code, and both request maps read it from there, not from
                    // codeView.
                    binding.tvNum.text = binding.codeView.inputContent
                    binding.recyclerView.layoutManager = GridLayoutManager(binding.recyclerView.context, 5)
                    mAdapter.setOnItemClickListener { _, _, _ ->
                    }
                    binding.recyclerView.adapter = mAdapter

                    // 发送接口请求
                    countDownCoroutines(9999, lifecycleScope, {
                        // The map is built inside the block, so each run reads latLng as it is at
                        // that moment, including a fix that arrived after an earlier run.
                        val map = HashMap<String, Any>()
                        map["code"] = binding.tvNum.text.toString()
                        map["gdLat"] =  latLng?.latitude.toString()
                        map["gdLng"] =  latLng?.longitude.toString()
                        mViewModel.getTeamDetailByCode(map)
                    })
                    binding.desc.gone()
                    binding.codeView.gone()
                    binding.tvNum.visible()
                    binding.div.visible()
                    binding.recyclerView.visible()
                    binding.btnSure.visible()
                }
            }

            override fun deleteContent() {
            }
        })
        // Sends the same three fields as the lookup, for the code shown in tvNum.
        binding.btnSure.setOnClickListener {
            val map = HashMap<String, Any>()
            map["code"] = binding.tvNum.text.toString()
            map["gdLat"] =  latLng?.latitude.toString()
            map["gdLng"] =  latLng?.longitude.toString()
            mViewModel.addTeam(map)
        }
        loadNetData()
    }

    /**
     * Also called on each bus_fence_refresh event, which starts location through
     * MapHelp.initLocation again.
     */
    override fun loadNetData() {
        super.loadNetData()
        // 开启定位 , 获取当前设备所在位置经纬度
        MapHelp.initLocation(mActivity, mLocationListener)
    }


    override fun observe() {
        super.observe()
        LiveEventBus.get("bus_fence_refresh", String::class.java).observe(this@TeamCreateInputActivity) {
            loadNetData()
        }
        mViewModel.mTeamDetail.observe(this@TeamCreateInputActivity) {
            // takeIf gives null when teamMembers is null, so the adapter gets a null list. The
            // current user's avatar is then inserted at position 0, ahead of any members.
            mAdapter.setNewInstance(it.content?.takeIf { it.teamMembers != null }?.teamMembers?.toMutableList())
            mAdapter.addData(0,
                TeamMember(false, false, null
                , null, LoginHelp.myInfoBean.content.avatarDTO.fileUrl
                    , null))
        }
        // Any value from anyBean, whatever it holds, posts bus_team_refresh and then finishes this
        // activity.
        mViewModel.anyBean.observe(this@TeamCreateInputActivity) {
            LiveEventBus.get("bus_team_refresh", String::class.java).post("")
            this@TeamCreateInputActivity.finish()
        }
    }
}
