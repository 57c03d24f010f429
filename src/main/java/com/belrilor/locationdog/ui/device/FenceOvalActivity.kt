/*
 * Lets the user tap points on an AMap map to outline a polygon fence, choose one of four
 * enter/exit alarm or shock modes in a two-column grid, and stores the resulting parameter map in
 * DeviceHelp.areaMap before opening MyDeviceSelectListActivity. When the intent carries a
 * FenceBeanContent, its coordinate string is parsed and drawn again so the fence can be edited,
 * and its areaId is sent back with the map. The parallel lists latLngs and mMarkList hold the
 * fence points, and drawLine redraws the line or polygon from latLngs after every change. Device
 * markers come from DeviceViewModel, are built one at a time by forMarkerTitle, and can be cycled
 * through with btnLoopChange.
 */
package com.belrilor.locationdog.ui.device

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polygon
import com.amap.api.maps.model.PolygonOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.PoiItemV2
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.arcsoft.commonbase.bean.DeviceBeanContent
import com.arcsoft.commonbase.bean.FenceBeanContent
import com.arcsoft.commonbase.bean.FenceSetTypeBean
import com.arcsoft.commonbase.ext.btnEnable
import com.arcsoft.commonbase.ext.afterTextChange
import com.arcsoft.commonbase.ext.customShowLong
import com.arcsoft.commonbase.ext.gone
import com.arcsoft.commonbase.ext.visible
import com.arcsoft.commonbase.widgets.SpaceItemDecoration
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.belrilor.locationdog.R
import com.belrilor.locationdog.adapter.FenceSetTypeAdapter
import com.belrilor.locationdog.databinding.FenceOvalActivityBinding
import com.belrilor.locationdog.help.DeviceHelp
import com.belrilor.locationdog.util.maputil.MapHelp
import com.belrilor.locationdog.util.maputil.MapLifecycle
import com.belrilor.locationdog.viewmodel.DeviceViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/*
椭圆形围栏绘制
 */
class FenceOvalActivity : BaseBindingActivity<FenceOvalActivityBinding>() {
    /**
     * Index into deviceListMarker for the loop button; because the button advances before showing,
     * the first press with three devices shows index 1, then 2, then wraps to 0.
     */
    var loopPosition = 0
    private var mPoiItemV2: PoiItemV2? = null
    /**
     * Handles to the drawn shapes, kept so drawLine and the clear button can remove them before
     * drawing again.
     */
    private var polygon: Polygon? = null
    private var polyline: Polyline? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(
            MapLifecycle(
                binding.mapView,
                savedInstanceState,
                false,
                false
            )
        )
    }

    var isLocation = true
    /**
     * Kept in step with latLngs: marker i is drawn at latLngs[i], and adding, undoing and clearing
     * always change both lists together.
     */
    val mMarkList: MutableList<Marker> = mutableListOf()
    val latLngs: MutableList<LatLng> = mutableListOf()
    private val mViewModel: DeviceViewModel by viewModels()

    private val mAdapter: FenceSetTypeAdapter by lazy {
        FenceSetTypeAdapter(R.layout.item_fence_alarm_set, null)
    }

    override fun initData() {
        BarUtils.transparentStatusBar(this)
        // A null extra means a new fence is being created; a non-null one switches the screen into
        // edit mode.
        val mFenceBeanContent: FenceBeanContent? = intent.getSerializableExtra("FenceBeanContent") as FenceBeanContent?
        mViewModel.mapDeviceList(HashMap())
        // areaType 1,2 进入/出去；processType 0,1 报警/电击
        // 为判断是否修改
        if (isModify(mFenceBeanContent)) {
            binding.areaName.setText(mFenceBeanContent?.areaName)
            // Stored format is "lat,lng;" per point with a trailing semicolon, so
            // "30.1,120.2;30.3,120.4;" splits into two points plus an empty piece, which the
            // isNotEmpty check drops.
            val coordinate = mFenceBeanContent?.coordinate?.split(";")
            coordinate?.forEach { point ->
                if (point.isNotEmpty()) {
                    val latLng = LatLng(
                        point.split(",")[0].toDouble(),
                        point.split(",")[1].toDouble()
                    )
                    val marker: Marker = binding.mapView.map.addMarker(
                        MarkerOptions().position(latLng).anchor(0.5f, 0.5f)
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.mark_dot))
                    )
                    mMarkList.add(marker)
                    latLngs.add(latLng)
                }
            }
            drawLine()
            // Bounds are fitted after a 500 ms delay inside lifecycleScope, so the job is
            // cancelled if the activity is destroyed first.
            lifecycleScope.launch {
                delay(500)
                MapHelp.setMapBounds(binding.mapView,latLngs)
            }
        } else {
            // For a new fence there are no points to frame, so the camera is centred on the
            // current location instead.
            MapHelp.initLocation(mActivity, mLocationListener)
        }
        binding.btnLast.gone()
        binding.recyclerView.visible()
        // The confirm button's enabled state follows the area name field, and it is checked again
        // on every text change.
        binding.btnSure.btnEnable(binding.areaName)
        binding.areaName.afterTextChange {
            binding.btnSure.btnEnable(binding.areaName)

        }
        // Each tap appends a marker and a point at the same index and redraws the shape.
        binding.mapView.map.setOnMapClickListener { latLng ->
            Log.d("MapClick", "Clicked at: ${latLng.latitude}, ${latLng.longitude}")
            val marker: Marker = binding.mapView.map.addMarker(
                MarkerOptions().position(latLng).anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.mark_dot))
            )
            mMarkList.add(marker)
            latLngs.add(latLng)
            drawLine()
        }
        binding.btnBack.setOnClickListener {
            finish()
        }
        //清空
        binding.btnClear.setOnClickListener {
            latLngs.clear()
            mMarkList.forEach { it.remove() }
            mMarkList.clear()
            // Only the fence markers, line and polygon are removed; the device markers and the
            // my-location overlay stay on the map.
            polyline?.remove()
            polygon?.remove()
            // drawLine is not called here, so the undo button is hidden directly to match the
            // empty point list.
            binding.btnReturn.gone()
        }
        //返回一步
        binding.btnReturn.setOnClickListener {
            // Safe on removeLast only because drawLine hides this button whenever latLngs becomes
            // empty.
            latLngs.removeLast()
            mMarkList.last().remove()
            mMarkList.removeLast()
            drawLine()
        }
        binding.btnLast.gone()
        binding.btnLast.setOnClickListener {
            binding.btnSure.setText("下一步")
            binding.recyclerView.gone()
            binding.btnLast.gone()
        }


        //下一步
        binding.btnSure.setOnClickListener {
            // A fence needs at least three points, the smallest count for which drawLine shows a
            // filled polygon.
            if (latLngs.size < 3) {
                customShowLong("最少绘制三个点")
                return@setOnClickListener
            }
            val mStringObjectHashMap = HashMap<String, Any>()
            // Yields -1 when no option is selected, in which case no when branch matches and
            // areaType and processType are left out of the map.
            val findIndex: Int = mAdapter.data.indexOfFirst {
                it.isSelect
            }
            // Grid index maps to (areaType, processType) as 0 to (1,0), 1 to (2,0), 2 to (1,1) and
            // 3 to (2,1), following the order of the four items added to the adapter below.
            when (findIndex) {
                0 -> {
                    mStringObjectHashMap["areaType"] = 1
                    mStringObjectHashMap["processType"] = 0

                }
                1 -> {
                    mStringObjectHashMap["areaType"] = 2
                    mStringObjectHashMap["processType"] = 0
                }
                2 -> {
                    mStringObjectHashMap["areaType"] = 1
                    mStringObjectHashMap["processType"] = 1
                }
                3 -> {
                    mStringObjectHashMap["areaType"] = 2
                    mStringObjectHashMap["processType"] = 1
                }

            }
            mStringObjectHashMap["areaName"] = binding.areaName.text.toString()
            // Builds the same "lat,lng;" format that edit mode parses, e.g. two points give
            // "30.1,120.2;30.3,120.4;".
            var s = ""
            for (mLatLng in latLngs) {
                s += mLatLng.latitude.toString() + "," + mLatLng.longitude.toString() + ";"
            }
            mStringObjectHashMap["coordinate"] = s
            mStringObjectHashMap["points"] = latLngs.size
            mStringObjectHashMap["type"] = 2
            if (isModify(mFenceBeanContent)) {
                // areaId is only sent when editing, so an existing fence is identified while a new
                // one has none.
                mStringObjectHashMap["areaId"] = mFenceBeanContent!!.areaId
            }
            DeviceHelp.areaMap = mStringObjectHashMap
            ActivityUtils.startActivity(MyDeviceSelectListActivity::class.java)
        }
        binding.recyclerView.layoutManager =
            GridLayoutManager(binding.recyclerView.context, 2) // 2 列
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(20f), 1))
        binding.recyclerView.adapter = mAdapter.apply {
            setNewInstance(ArrayList<FenceSetTypeBean>().apply {
                add(FenceSetTypeBean(false, "进围栏区域报警"))
                add(FenceSetTypeBean(false, "出围栏区域报警"))
                add(FenceSetTypeBean(false, "进围栏区域电击"))
                add(FenceSetTypeBean(false, "出围栏区域电击"))
            })
            // Edit mode selects the item matching the saved areaType and processType using the
            // reverse of the mapping in the confirm handler; unknown values leave every item
            // unselected.
            if (mFenceBeanContent != null) {
                if (mFenceBeanContent.areaType == 1) {
                    if (mFenceBeanContent.processType == 0) {
                        data.get(0).isSelect = true
                    } else if (mFenceBeanContent.processType == 1) {
                        data.get(2).isSelect = true
                    }
                } else if (mFenceBeanContent.areaType == 2) {
                    if (mFenceBeanContent.processType == 0) {
                        data.get(1).isSelect = true
                    } else if (mFenceBeanContent.processType == 1) {
                        data.get(3).isSelect = true
                    }
                }
            } else {
                data.first().isSelect = true
            }
        }

        mAdapter.addChildClickViewIds(R.id.shapeView)
        // Keeps a single selection: the previously selected item is cleared, the tapped one is
        // marked, and the whole grid is refreshed.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            mAdapter.data.find {
                it.isSelect
            }?.apply {
                isSelect = false
            }
            mAdapter.data.get(position).isSelect = true
            mAdapter.notifyDataSetChanged()
        }
        binding.btnLoopChange.setOnClickListener {
            if (deviceListMarker.isEmpty()) {
                return@setOnClickListener
            }
            // Wraps to the first marker after the last one, so repeated presses cycle through
            // every device marker.
            if (loopPosition >= deviceListMarker.size - 1) {
                loopPosition = 0
            } else {
                loopPosition++
            }
            deviceListMarker[loopPosition].setToTop()
            val aMap = binding.mapView.map
            aMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    deviceListMarker[loopPosition].position, 15f
                )
            )
        }
        // Only a press while isLocation is true requests a new fix; the next press just swaps the
        // icon back, so relocation happens on every other press.
        binding.btnLocation.setOnClickListener {
            if (isLocation) {
                binding.btnLocation.setImageResource(R.mipmap.map_location_device)
                MapHelp.initLocation(mActivity, mLocationListener)
            } else {
                binding.btnLocation.setImageResource(R.mipmap.map_location_my)
            }
            isLocation = !isLocation
        }
    }

    private fun isModify(mFenceBeanContent: FenceBeanContent?): Boolean {
        return mFenceBeanContent != null
    }

    /**
     * Shared by edit-less startup and the location button; on success it moves the camera to the
     * fix at zoom 11, otherwise it only logs the error code and info.
     */
    private var mLocationListener: AMapLocationListener = AMapLocationListener {
        if (it != null) {
            if (it.errorCode == AMapLocation.LOCATION_SUCCESS) {
                Log.e("map", "定位成功:${it.toString()}");
                val latLng = LatLng(it.latitude, it.longitude);
                val cameraUpdate =  CameraUpdateFactory.newLatLngZoom(latLng, 11f)
                binding?.mapView?.map?.moveCamera(cameraUpdate)
            } else {
                //定位失败
                Log.e(
                    "map",
                    "location Error, ErrCode:" + it.errorCode + ", errInfo:" + it.errorInfo
                )
            }
        }

    }


    override fun observe() {
        super.observe()
        // Marker options for all devices are built first, and the map markers are added in one
        // pass once forMarkerTitle reports that the last device is done.
        mViewModel.deviceListBean.observe(this) { mDeviceListBean ->
            mDeviceListBean.content?.toMutableList()?.also {
                forMarkerTitle(0, it) {
                    markerOptions.forEach {
                        var marker: Marker = this@FenceOvalActivity.binding.mapView.map.addMarker(it)
                        deviceListMarker.add(marker)
                    }
                }

            }
        }
    }

    val markerOptions = mutableListOf<MarkerOptions>()


    /**
     * Recurses through beanContents: each getMarkerUi callback appends the option for index and
     * moves on to index + 1, so options stay in list order and callback runs once at the end, or
     * at once for an empty list.
     */
    fun forMarkerTitle(
        index: Int,
        beanContents: MutableList<DeviceBeanContent>,
        callback: () -> Unit
    ) {
        if (index < beanContents.size) {
            MapHelp.getMarkerUi(
                layoutInflater,
                beanContents.get(index),
                true,
                MapHelp.phonelatLng
            ) {
                markerOptions.add(it)
                forMarkerTitle(index + 1, beanContents, callback)
            }
        } else {
            callback.invoke()
        }

    }


    private var deviceListMarker: MutableList<Marker> = mutableListOf<Marker>()
    /**
     * Rebuilds the fence shape from latLngs: exactly two points give a polyline, and any other
     * count removes the line and draws a polygon over all points, so going from two to three
     * points replaces the line with a filled area.
     */
    fun drawLine() {
        polygon?.remove()
        // The undo button is shown only while there is a point to remove.
        if (latLngs.isEmpty()) {
            binding.btnReturn.gone()
        } else {
            binding.btnReturn.visible()
        }
        if (latLngs.size == 2) {
            polyline = binding.mapView.map.addPolyline(
                PolylineOptions()
                    .addAll(latLngs)
                    .width(SizeUtils.dp2px(3f).toFloat())
                    .color(Color.parseColor("#6E4DF3"))
            )
        } else {
            polyline?.remove()
            val polygonOptions = PolygonOptions()
                .addAll(latLngs)
                .fillColor(Color.parseColor("#336E4DF3")) // 透明紫色填充（约20%透明度）
                .strokeColor(Color.parseColor("#6E4DF3")) // 紫色边框
                .strokeWidth(SizeUtils.dp2px(3f).toFloat()) // 边框宽度
            polygon = binding.mapView.map.addPolygon(polygonOptions)

        }
    }
}
