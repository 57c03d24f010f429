/*
 * Exposes the app's server requests to screens as LiveData. Each public method takes a parameter
 * map and runs the matching RetrofitManager.apiService request inside the base class's launch. It
 * unwraps the reply with apiData and assigns the result to a field that views observe. Several
 * methods write to the same field, so that field holds whichever reply finished last. Only
 * getMyInfo passes a failure handler, which posts to error, and it also copies the profile into
 * LoginHelp. Callers observe a field first, then call the method that fills it.
 */
package com.belrilor.locationdog.viewmodel

import androidx.lifecycle.MutableLiveData
import com.arcsoft.commonbase.base.BaseViewModel
import com.arcsoft.commonbase.bean.BannerBean
import com.arcsoft.commonbase.bean.FileUploadBean
import com.arcsoft.commonbase.bean.MyInfoBean
import com.arcsoft.commonbase.bean.OrderListBean
import com.arcsoft.commonbase.bean.OrderListDetailBean
import com.arcsoft.commonbase.bean.PayRequestBean
import com.arcsoft.commonbase.bean.PayResult
import com.arcsoft.commonbase.bean.ServiceDetail
import com.arcsoft.commonbase.bean.ShareUrlBean
import com.arcsoft.commonbase.bean.VersionBean
import com.arcsoft.commonbase.bean.WorkOrderBean
import com.arcsoft.commonbase.bean.WorkOrderBeanDetail
import com.arcsoft.commonbase.net.RetrofitManager
import com.belrilor.locationdog.help.LoginHelp
import java.util.HashMap
import okhttp3.MultipartBody
import okhttp3.RequestBody

class MyViewModel : BaseViewModel() {

    val myInfoBean = MutableLiveData<MyInfoBean>()

    /**
     * Holds the reply of every request whose reply type is not modelled. All eight write here:
     * getCode, updatePwd, updatePwdByPhone, updateDevicePwd, updateDevicePwdByPhone, addWorkOrder,
     * submitWorkOrder and updateUserInfo. An observer reacting to this field must know which of
     * these requests it just issued.
     */
    val anyBean = MutableLiveData<Any>()

    val getBannerBean = MutableLiveData<BannerBean>()

    val fileUploadBean = MutableLiveData<FileUploadBean>()

    val workOrderBean = MutableLiveData<WorkOrderBean>()

    val workOrderBeanDetail = MutableLiveData<WorkOrderBeanDetail>()

    /**
     * Both serviceDetail and serviceRechargeDetail write here, so if both run, observers receive
     * the two replies in the order they complete.
     */
    val serviceDetail = MutableLiveData<ServiceDetail>()

    val orderListBean = MutableLiveData<OrderListBean>()

    val orderListDetailBean = MutableLiveData<OrderListDetailBean>()

    /**
     * Only getMyInfo posts here. The other methods use the single-block launch, so where their
     * failures go is decided by BaseViewModel.
     */
    val error = MutableLiveData<Exception>()

    val success = MutableLiveData<Any>()

    val shareUrlBean = MutableLiveData<ShareUrlBean>()

    val versionBean = MutableLiveData<VersionBean>()

    /**
     * 获取升级信息
     */
    fun getVersion(map: HashMap<String, Any>) {
        launch {
            // Assigning value rather than calling postValue means the launched block must run on
            // the main thread, or LiveData throws.
            versionBean.value =
                    RetrofitManager.apiService.getVersion(map)
                        .apiData()
        }
    }

    /**
     * 获取个人信息
     */
    fun getMyInfo(map: HashMap<String, Any>) {
        // Uses the three-argument launch: the request block, a false flag whose meaning is defined
        // in BaseViewModel, and a handler that receives the thrown exception.
        launch({
            myInfoBean.value =
                RetrofitManager.apiService.getMyInfo(map)
                    .apiData()
            // Copies the profile into LoginHelp so code without this view model can read it. If
            // the reply is null, the !! throws here and LoginHelp keeps its previous profile.
            LoginHelp.myInfoBean = myInfoBean.value!!
        }, false,{
            error.value = it

        })
    }

    /**
     * 首页轮播图
     */
    fun getBanner(map: HashMap<String, Any>) {
        launch {
            getBannerBean.value =
                RetrofitManager.apiService.getBanner(map)
                    .apiData()
        }
    }

    /**
     * 发送验证码
     */
    fun getCode(map: HashMap<String, Any>) {
        launch {
            anyBean.value =
                RetrofitManager.apiService.getCode(map)
                    .apiData()
        }
    }

    /**
     * 修改密码
     */
    fun updatePwd(map: HashMap<String, Any>) {
        launch {
            anyBean.value =
                RetrofitManager.apiService.updatePwd(map)
                    .apiData()
        }
    }

    /**
     * 根据手机号修改密码
     */
    fun updatePwdByPhone(map: HashMap<String, Any>) {
        launch {
            anyBean.value =
                RetrofitManager.apiService.updatePwdByPhone(map)
                    .apiData()
        }
    }

    /**
     * 修改设备密码
     */
    fun updateDevicePwd(map: HashMap<String, Any>) {
        launch {
            anyBean.value =
                RetrofitManager.apiService.updateDevicePwd(map)
                    .apiData()
        }
    }

    /**
     * 根据手机号修改设备密码
     */
    fun updateDevicePwdByPhone(map: HashMap<String, Any>) {
        launch {
            anyBean.value =
                RetrofitManager.apiService.updateDevicePwdByPhone(map)
                    .apiData()
        }
    }

    /**
     * 添加工单
     */
    fun addWorkOrder(map: HashMap<String, Any>) {
        launch {
            anyBean.value =
                RetrofitManager.apiService.addWorkOrder(map)
                    .apiData()
        }
    }

    /**
     * 提交工单
     */
    fun submitWorkOrder(map: HashMap<String, Any>) {
        launch {
            anyBean.value =
                RetrofitManager.apiService.submitWorkOrder(map)
                    .apiData()
        }
    }

    /**
     * 工单列表
     */
    fun workOrderList(map: HashMap<String, Any>) {
        launch {
            workOrderBean.value =
                RetrofitManager.apiService.workOrderList(map)
                    .apiData()
        }
    }

    /**
     * 工单详情
     */
    fun workOrderDetail(map: HashMap<String, Any>) {
        launch {
            workOrderBeanDetail.value =
                RetrofitManager.apiService.workOrderDetail(map)
                    .apiData()
        }
    }

    /**
     * 修改个人信息
     */
    fun updateUserInfo(map: HashMap<String, Any>) {
        launch {
            anyBean.value =
                RetrofitManager.apiService.updateUserInfo(map)
                    .apiData()
        }
    }

    /**
     * 文件上传
     */
    fun fileUpload(map: HashMap<String, RequestBody>, file: MultipartBody.Part) =
        launch {
            // Expression body, so this method returns whatever launch returns instead of Unit. The
            // map supplies the named RequestBody form parts, and file is the multipart part sent
            // with them.
            fileUploadBean.value =
                RetrofitManager.apiService.fileUpload(map, file)
                    .apiData()
        }

    /**
     * Declared next to pay, which is the only method that writes it.
     */
    val payRequestBean = MutableLiveData<PayRequestBean>()

    /**
     * 支付统一下单
     */
    fun pay(map: HashMap<String, Any>) {
        launch {
            payRequestBean.value =
                RetrofitManager.apiService.pay(map)
                    .apiData()
        }
    }

    /**
     * Shares its name with the payResult method below. Kotlin allows this because one is a
     * property and the other a function, and payResult.value inside that method refers to this
     * property.
     */
    val payResult = MutableLiveData<PayResult>()

    /**
     * 支付结果查询
     */
    fun payResult(map: HashMap<String, Any>) {
        launch {
            payResult.value =
                RetrofitManager.apiService.payStatusQuery(map)
                    .apiData()
        }
    }

    /**
     * 我的订单
     */
    fun myOrderList(map: HashMap<String, Any>) {
        launch {
            orderListBean.value =
                RetrofitManager.apiService.myOrderList(map)
                    .apiData()
        }
    }

    /**
     * 订单详情
     */
    fun myOrderDetail(map: HashMap<String, Any>) {
        launch {
            orderListDetailBean.value =
                RetrofitManager.apiService.myOrderDetail(map)
                    .apiData()
        }
    }

    /**
     * 服务详情
     */
    fun serviceDetail(map: HashMap<String, Any>) {
        launch {
            serviceDetail.value =
                RetrofitManager.apiService.serviceDetail(map)
                    .apiData()
        }
    }

    /**
     * 服务续费-详情
     */
    fun serviceRechargeDetail(map: HashMap<String, Any>) {
        launch {
            serviceDetail.value =
                RetrofitManager.apiService.serviceRechargeDetail(map)
                    .apiData()
        }
    }

    /**
     * 服务-分享
     */
    fun serviceAdd(map: HashMap<String, Any>) {
        launch {
            // serviceAdd replies with a ShareUrlBean, so its result goes to shareUrlBean rather
            // than anyBean.
            shareUrlBean.value =
                RetrofitManager.apiService.serviceAdd(map)
                    .apiData()
        }
    }
}
