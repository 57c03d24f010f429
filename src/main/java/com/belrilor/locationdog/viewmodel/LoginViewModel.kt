/*
 * Sends the account, verification-code and phone requests through RetrofitManager.apiService and
 * publishes each apiData() result in a LiveData for the screen to observe. Some results share one
 * LiveData. getLogin, findPwd, deviceLogin and register all write loginBean. checkCode and
 * bindPhone both write any. An observer sees only the latest value and cannot tell which request
 * produced it. Each method starts its request inside BaseViewModel's launch and returns without
 * waiting for the response.
 */
package com.belrilor.locationdog.viewmodel

import androidx.lifecycle.MutableLiveData
import com.arcsoft.commonbase.base.BaseViewModel
import com.arcsoft.commonbase.net.RetrofitManager
import com.zenrera.yigongdan.ui.main.login.LoginBean

class LoginViewModel : BaseViewModel() {

    //登录结果
    val loginBean = MutableLiveData<LoginBean>()

    //验证码结果
    val yzmBean = MutableLiveData<Any>()
    //验证码校验、绑定手机结果
    val any = MutableLiveData<Any>()
    //更改手机号结果
    val success = MutableLiveData<Any>()

    /**
    * 登录
    * @param map 请求参数
    */
    fun getLogin(map: HashMap<String, Any>) {
        launch{
            // Assigning value rather than calling postValue means launch's coroutine must run on
            // the main thread.
            loginBean.value = RetrofitManager.apiService.getLogin(map).apiData()
        }
    }

    /**
    * 找回密码
    * @param map 请求参数
    */
    fun findPwd(map: HashMap<String, Any>) {
        launch {
            loginBean.value = RetrofitManager.apiService.findPwd(map).apiData()
        }
    }

    /**
    * 设备登录
    * @param map 请求参数
    */
    fun deviceLogin(map: HashMap<String, Any>) {
        launch {
            loginBean.value = RetrofitManager.apiService.deviceLogin(map).apiData()
        }
    }


    /**
    *获取验证码
    * @param map 请求参数
    */
    fun getCode(map: HashMap<String, Any>) {
        launch {
            yzmBean.value = RetrofitManager.apiService.getCode(map).apiData()
        }
    }

    /**
     *验证验证码
     * @param map 请求参数
     */
    fun checkCode(map: HashMap<String, Any>) {
        launch {
            any.value = RetrofitManager.apiService.checkCode(map).apiData()
        }
    }

    /**
     *更改用户手机号
     * @param map 请求参数
     */
    fun updatePhone(map: HashMap<String, Any>) {
        launch {
            success.value = RetrofitManager.apiService.updatePhone(map).apiData()
        }
    }
    /**
     *注册，结果写入登录结果
     * @param map 请求参数
     */
    fun register(map: HashMap<String, Any>) {
        launch {
            loginBean.value = RetrofitManager.apiService.register(map).apiData()
        }
    }

    /**
     *绑定手机号
     * @param map 请求参数
     */
    fun bindPhone(map: HashMap<String, Any>) {
        launch {
            any.value = RetrofitManager.apiService.bindPhone(map).apiData()
        }
    }

}
