package com.belrilor.locationdog

import com.amap.api.location.AMapLocationClient
import com.amap.api.services.core.ServiceSettings
import com.arcsoft.commonbase.BaseApplication
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The application: holds the app-wide ViewModelStore (ForegroundService's view model lives here)
 * and prepares the SDKs before first use.
 */
class MyApplication : BaseApplication(), ViewModelStoreOwner {

    private val appViewModelStore = ViewModelStore()

    override fun getViewModelStore(): ViewModelStore = appViewModelStore

    override fun initConfig() {
        Utils.init(this)
        initPrivacy(SPUtils.getInstance().getBoolean("sp_is_agree_privacy", false))
    }

    /**
     * The map, location and search SDKs may only run once the user has agreed to the privacy
     * policy (AgreePrivacyDialog saves "sp_is_agree_privacy").
     */
    fun initPrivacy(agreed: Boolean) {
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, agreed)
        ServiceSettings.updatePrivacyShow(this, true, true)
        ServiceSettings.updatePrivacyAgree(this, agreed)
    }
}
