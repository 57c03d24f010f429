package com.belrilor.locationdog.ui.compass

import androidx.lifecycle.ViewModelProvider
import com.amap.api.maps.model.LatLng
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.blankj.utilcode.util.BarUtils
import com.belrilor.locationdog.R
import com.belrilor.locationdog.databinding.FragmentContainerBinding
import com.belrilor.locationdog.help.DogHelp
import com.belrilor.locationdog.util.CoordinateConverter
import com.belrilor.locationdog.util.maputil.MapHelp
import com.belrilor.locationdog.viewmodel.LocationViewModel

class OneDeviceCompassActivity : BaseBindingActivity<FragmentContainerBinding>() {

    override fun initData() {
        BarUtils.transparentStatusBar(this)
        val compassFragment = supportFragmentManager.findFragmentById(R.id.frameLayout) as? CompassFragment ?: CompassFragment()
        // add, not replace; a CompassFragment already restored into frameLayout is reused and not added again.
        if (!compassFragment.isAdded) supportFragmentManager.beginTransaction().add(R.id.frameLayout, compassFragment).commit()
        // The phone's fix feeds the compass as the map does in MainActivity: MapHelp.phonelatLng and LocationViewModel.
        val locationViewModel = ViewModelProvider(this).get(LocationViewModel::class.java)
        MapHelp.initLocation(this) { aMapLocation ->
            if (aMapLocation?.errorCode == 0) {
                val wgslat = CoordinateConverter.gcj02ToWgs84(aMapLocation.latitude, aMapLocation.longitude)
                MapHelp.phonelatLng = if (DogHelp.mapType == 1) LatLng(wgslat.first, wgslat.second) else LatLng(aMapLocation.latitude, aMapLocation.longitude)
                locationViewModel.updateLocation(aMapLocation)
                compassFragment.loadData() // the bearing is worked out when the device data arrives
            }
        }
    }

}
