/*
 * Connects the message screens to the backend. Each public method runs inside the base class's
 * launch, calls one RetrofitManager.apiService endpoint with the caller's map or id list, and
 * unwraps the reply with apiData. Most methods then publish the result to one of five LiveData
 * fields that the UI observes. Because some fields are shared by several methods, an observer sees
 * whichever request returned last. msgRead and the silent branch of msgReadAll publish nothing.
 */
package com.belrilor.locationdog.viewmodel

import androidx.lifecycle.MutableLiveData
import com.arcsoft.commonbase.base.BaseViewModel
import com.arcsoft.commonbase.bean.MsgBean
import com.arcsoft.commonbase.bean.MsgCalendarBean
import com.arcsoft.commonbase.bean.MsgDetail
import com.arcsoft.commonbase.bean.MsgUnReadCountBean
import com.arcsoft.commonbase.ext.customShowLong
import com.arcsoft.commonbase.net.RetrofitManager

class MsgViewModel : BaseViewModel() {
    /**
     * Written by msgReadAll, deleteMsg, shareAccept, teamAccept and getMsgShareTeamPerson, so an
     * observer cannot tell which action produced the current value.
     */
    val anyBean = MutableLiveData<Any>()
    val msgDetail = MutableLiveData<MsgDetail>()
    val msgCalendarBean = MutableLiveData<MsgCalendarBean>()
    /**
     * Both msgList and msgDeviceList write here, so the last of the two to return replaces the
     * other's list.
     */
    val msgBean = MutableLiveData<MsgBean>()
    val msgUnReadCountBean = MutableLiveData<MsgUnReadCountBean>()

    fun msgList(map: HashMap<String, Any>) {
        launch {
            msgBean.value = RetrofitManager.apiService.msgList(map).apiData()
        }
    }

    fun msgDeviceList(map: HashMap<String, Any>) {
        launch {
            msgBean.value = RetrofitManager.apiService.msgDeviceList(map).apiData()
        }
    }

    fun msgDetail(map: HashMap<String, Any>) {
        launch {
            msgDetail.value = RetrofitManager.apiService.msgDetail(map).apiData()
        }
    }

    fun msgCalendar(map: HashMap<String, Any>) {
        launch {
            msgCalendarBean.value = RetrofitManager.apiService.msgCalendar(map).apiData()
        }
    }

    fun msgReadAll(map: HashMap<String, Any>, showToast: Boolean = true) {
        launch {
            // With showToast false, the single-notice msgRead endpoint is called instead of
            // msgReadAll, and neither anyBean nor a toast is touched.
            if (!showToast) {
                // Silent mode: only the given notice is marked as read
                val list = mutableListOf<String>(map["userNoticeId"].toString())
                // A missing userNoticeId key becomes the string "null", because toString on a null
                // value returns "null".
                RetrofitManager.apiService.msgRead(list).apiData()
            }else{
                // The toast comes after the assignment, so it appears only once the call has
                // returned a value.
                anyBean.value = RetrofitManager.apiService.msgReadAll(map).apiData()
                "消息已读".customShowLong()
            }

        }
    }

    fun deleteMsg(map: MutableList<String>) {
        launch {
            anyBean.value = RetrofitManager.apiService.deleteMsg(map).apiData()
            "删除成功".customShowLong()
        }
    }

    fun msgUnreadCount(map: HashMap<String, Any>) {
        launch {
            msgUnReadCountBean.value = RetrofitManager.apiService.msgUnreadCount(map).apiData()
        }
    }

    fun shareAccept(map: HashMap<String, Any>) {
        launch {
            anyBean.value = RetrofitManager.apiService.shareAccept(map).apiData()
            "成功".customShowLong()
        }
    }

    fun teamAccept(map: HashMap<String, Any>) {
        launch {
            anyBean.value = RetrofitManager.apiService.teamAccept(map).apiData()
        }
    }

    fun getMsgShareTeamPerson(map: HashMap<String, Any>, onSuccess: (Any?) -> Unit) {
        launch {
            val result = RetrofitManager.apiService.getMsgShareTeamPerson(map).apiData()
            anyBean.value = result
            // The callback receives the same value just posted to anyBean, so this caller can
            // react without observing the shared field.
            onSuccess(result)
        }
    }

    fun msgRead(map: MutableList<String>) {
        launch {
            // The returned value is discarded, and no LiveData field is updated.
            RetrofitManager.apiService.msgRead(map).apiData()
        }
    }
}
