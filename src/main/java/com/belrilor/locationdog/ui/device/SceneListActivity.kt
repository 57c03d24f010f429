/*
 * Shows a fixed list of five usage scenes in a vertical list. Tapping a row posts that row's
 * SceneBean on the "Bus_SceneBean" event channel and closes the screen, so any observer of that
 * key receives the chosen scene.
 */
package com.belrilor.locationdog.ui.device

import androidx.recyclerview.widget.LinearLayoutManager
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.arcsoft.commonbase.bean.SceneBean
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belrilor.locationdog.R
import com.belrilor.locationdog.adapter.SceneListAdapter
import com.belrilor.locationdog.databinding.SceneListActivityBinding

//使用场景
class SceneListActivity : BaseBindingActivity<SceneListActivityBinding>() {

    /**
     * Built on first use inside initData and starts with no data until setNewInstance supplies the
     * list.
     */
    private val mAdapter: SceneListAdapter
            by lazy { SceneListAdapter(R.layout.item_scene, null) }

    override fun initData() {
        setTitleText("使用场景")
        val list = arrayListOf<SceneBean>()
        list.add(
            SceneBean(
                "车辆管理", "查看车辆的实时位置，在地图上追踪车辆行驶轨迹，统计里程数。",
                R.mipmap.scene_car, 1
            )
        )
        list.add(
            SceneBean(
                "宠物监控", "使用APP查看宠物的当前位置，及时发现宠物的活动范围，设置安全区域，防止宠物走失。",
                R.mipmap.scene_anim, 2
            )
        )
        list.add(
            SceneBean(
                "家人看护", "可以使用APP远程查看老人的位置，了解老人的活动情况，并在老人超出设定区域或发生紧急情况时收到实时通知。",
                R.mipmap.scene_person, 3
            )
        )
        list.add(
            SceneBean(
                "资产监控", "实时追踪资产位置，保障安全管理。轻松掌握资产动态，确保高效监控与管理。",
                R.mipmap.scene_money, 5
            )
        )
        // The final argument does not follow list order: this fifth entry carries 4 and the one
        // above carries 5, so that value cannot be read as the row index.
        list.add(
            SceneBean(
                "其他场景", "查看实时位置，在地图上追踪行驶轨迹，统计相关数据。",
                R.mipmap.scene_other, 4
            )
        )

        binding.let {
            it.recyclerView.layoutManager = LinearLayoutManager(it.recyclerView.context)
            mAdapter.setNewInstance(list)
            // position indexes the list given to setNewInstance, so tapping the first row posts
            // the 车辆管理 bean; the post runs before finish.
            mAdapter.setOnItemClickListener { adapter, view, position ->
                LiveEventBus.get("Bus_SceneBean", SceneBean::class.java).post(mAdapter.data[position])
                finish()
            }
            it.recyclerView.adapter = mAdapter
        }
    }

}
