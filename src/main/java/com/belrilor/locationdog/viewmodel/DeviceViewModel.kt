/*
 * Exposes the app's device, group, fence, sharing, team, dog-binding, location-point and command
 * requests to screens as one view model. Each method takes request parameters, runs the matching
 * RetrofitManager.apiService call inside BaseViewModel's launch, unwraps the reply with apiData()
 * and assigns it to a MutableLiveData field that the screen observes. Many methods write the same
 * field, anyBean above all, so an observer sees only the latest finished call and cannot tell from
 * the value which request produced it. Only deviceLocationRecord, deviceLocationRecordBatch and
 * commandSend pass their own catchBlock; every other method uses launch's single-block form.
 */
package com.belrilor.locationdog.viewmodel

import androidx.lifecycle.MutableLiveData

import com.arcsoft.commonbase.base.BaseViewModel
import com.arcsoft.commonbase.bean.AlarmSave
import com.arcsoft.commonbase.bean.CardNoBean
import com.arcsoft.commonbase.bean.CommandBeans
import com.arcsoft.commonbase.bean.CommandResult
import com.arcsoft.commonbase.bean.DeviceAlarmSetBean
import com.arcsoft.commonbase.bean.DeviceBean
import com.arcsoft.commonbase.bean.DeviceBeanContent
import com.arcsoft.commonbase.bean.DeviceCheckBean
import com.arcsoft.commonbase.bean.DeviceCountBean
import com.arcsoft.commonbase.bean.DeviceDetailBean
import com.arcsoft.commonbase.bean.DeviceFlowBean
import com.arcsoft.commonbase.bean.DeviceShareBean
import com.arcsoft.commonbase.bean.DeviceShareUserInfoBean
import com.arcsoft.commonbase.bean.DogFileBean
import com.arcsoft.commonbase.bean.DogFileBeanContent
import com.arcsoft.commonbase.bean.FenceBean
import com.arcsoft.commonbase.bean.FileUploadBean
import com.arcsoft.commonbase.bean.FrequencyBean
import com.arcsoft.commonbase.bean.GroupBean
import com.arcsoft.commonbase.bean.PointBean
import com.arcsoft.commonbase.bean.ProvinceBean
import com.arcsoft.commonbase.bean.ShareUrlBean
import com.arcsoft.commonbase.bean.SoundRecordBean
import com.arcsoft.commonbase.bean.StatisticsCountBean
import com.arcsoft.commonbase.bean.TeamDetail
import com.arcsoft.commonbase.bean.TrackBean
import com.arcsoft.commonbase.bean.TrackBeanBatch
import com.arcsoft.commonbase.ext.customShowLong
import com.arcsoft.commonbase.net.BaseContentBean
import com.arcsoft.commonbase.net.RetrofitManager

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Its only state is the LiveData fields below. Each field keeps its last value, so an observer
 * that attaches later receives the previous result again.
 */
class DeviceViewModel : BaseViewModel() {

    val groupBean = MutableLiveData<GroupBean>()
    /**
     * Shared result holder for most create, update and delete calls: device, alarm save, group,
     * fence, share, team, dog and point changes, plus locationFilter and modelChange. A new value
     * only means that one of these calls returned. It does not say which one.
     */
    val anyBean = MutableLiveData<Any>()

    /**
     * Written by deviceList, deviceListMy, mapDeviceList and teamDeviceList. If two of these
     * overlap, whichever finishes last replaces the other's list.
     */
    val deviceListBean = MutableLiveData<DeviceBean>()
    val deviceFlowBean = MutableLiveData<DeviceFlowBean>()
    /**
     * Filled only by deviceDetail, with the content part of the detail reply. It becomes null when
     * that reply is null.
     */
    val deviceBeanContent = MutableLiveData<DeviceBeanContent>()
    /**
     * Filled by mapDeviceLocation, not by deviceDetail, even though deviceDetail fetches the same
     * bean type.
     */
    val deviceDetailBean = MutableLiveData<DeviceDetailBean>()
    val deviceCheckBean = MutableLiveData<DeviceCheckBean>()
    val deviceAlarmSetBean = MutableLiveData<DeviceAlarmSetBean>()
    val deviceCountBean = MutableLiveData<DeviceCountBean>()
    val provinceBean = MutableLiveData<ProvinceBean>()
    val cityBean = MutableLiveData<ProvinceBean>()
    val fenceBean = MutableLiveData<FenceBean>()
    /**
     * Shared by shareList, shareAcceptList, sharePersonList and shareRecentPersonList. A screen
     * that issues more than one of them sees only whichever result lands last.
     */
    val deviceShareBean = MutableLiveData<DeviceShareBean>()
    val trackBean = MutableLiveData<TrackBean>()
    val trackBeanBatch = MutableLiveData<TrackBeanBatch>()
    val statisticsCountBean = MutableLiveData<StatisticsCountBean>()
    val shareUrlBean = MutableLiveData<ShareUrlBean>()
    val frequencyBean = MutableLiveData<FrequencyBean>()
    val deviceShareUserInfoBean = MutableLiveData<DeviceShareUserInfoBean>()
    val soundRecordBean = MutableLiveData<SoundRecordBean>()
    /**
     * Written only by commandSend's catch block. Failures of other requests never reach this
     * field.
     */
    val error = MutableLiveData<Exception>()
    /**
     * Written by both deleteDevice and getTeamQuit, so an observer cannot tell a device deletion
     * from leaving a team.
     */
    val deleteSuccess = MutableLiveData<Any>()
    /**
     * Written by both moveGroup and dogUnBind.
     */
    val removeSuccess = MutableLiveData<Any>()
    /**
     * Shared by getTeamDetailByCode, getTeamDetail and getTeamShareMsgDetail. It keeps the whole
     * BaseContentBean wrapper, whereas deviceDetail stores only the content.
     */
    val mTeamDetail = MutableLiveData<BaseContentBean<TeamDetail>>()
    val mTeamDetailList = MutableLiveData<BaseContentBean<MutableList<TeamDetail>>>()

    val fileUploadBean = MutableLiveData<FileUploadBean>()
    /**
     * Written by both getDogList and getAreaDogList. The single-dog detail goes to
     * mDogFileBeanContent instead.
     */
    val mDogFileBean = MutableLiveData<DogFileBean>()
    val mCardNoBean = MutableLiveData<CardNoBean>()

    val commandBeans = MutableLiveData<CommandBeans>()
    /**
     * This property shares its name with the commandResult method further down. Within that method
     * the name resolves to this property.
     */
    val commandResult = MutableLiveData<CommandResult>()

    val mDogFileBeanContent = MutableLiveData<BaseContentBean<DogFileBeanContent>>()
    val mPointBean = MutableLiveData<BaseContentBean<MutableList<PointBean>>>()


    //文件上传
    fun fileUpload(map: HashMap<String, RequestBody>, file: MultipartBody.Part) =
        launch {
            // LiveData.setValue must run on the main thread, so this assignment and every one like
            // it rely on launch running its block there.
            fileUploadBean.value = RetrofitManager.apiService.fileUpload(map, file).apiData()
        }

    //添加设备
    fun addDevice(map: HashMap<String, Any>) {
        launch {
            anyBean.value = RetrofitManager.apiService.addDevice(map).apiData()
        }
    }

    //删除设备
    fun deleteDevice(map: MutableList<String>) {
        launch {
            deleteSuccess.value = RetrofitManager.apiService.deleteDevice(map).apiData()
        }
    }

    //修改设备
    fun updateDevice(map: HashMap<String, Any>) {
        launch {
            anyBean.value = RetrofitManager.apiService.updateDevice(map).apiData()
            // Runs only after apiData() has returned and anyBean has been set. If the request
            // throws, the block stops before this line and no message appears.
            customShowLong("修改成功")
        }
    }

    fun resetDevice(map: HashMap<String, Any>) {
        launch {
            anyBean.value = RetrofitManager.apiService.resetDevice(map).apiData()
            // Same order as updateDevice: the message follows the anyBean update and is skipped
            // when the request throws.
            customShowLong("重置成功")
        }
    }

    //置顶设备
    fun moveTop(map: HashMap<String, Any>) {
        launch {
            anyBean.value = RetrofitManager.apiService.moveTop(map).apiData()
        }
    }

    //设备列表
    fun deviceList(map: HashMap<String, Any>) {
        launch {
            deviceListBean.value = RetrofitManager.apiService.deviceList(map).apiData()
        }
    }

    //我的 设备列表
    fun deviceListMy(map: HashMap<String, Any>) {
        launch {
            deviceListBean.value = RetrofitManager.apiService.deviceListMy(map).apiData()
        }
    }

    //地图页面 设备列表
    fun mapDeviceList(map: HashMap<String, Any>) {
        launch {
            deviceListBean.value = RetrofitManager.apiService.mapDeviceList(map).apiData()
        }
    }

    //地图页面 设备列表-数量
    fun mapDeviceCount(map: HashMap<String, Any>) {
        launch {
            deviceCountBean.value = RetrofitManager.apiService.mapDeviceCount(map).apiData()
        }
    }

    //地图页面 设备列表-查询设备定位
    fun mapDeviceLocation(map: HashMap<String, Any>) {
        launch {
            deviceDetailBean.value = RetrofitManager.apiService.mapDeviceLocation(map).apiData()
        }
    }

    //地图页面 设备列表-查询设备详情
    fun deviceDetail(map: HashMap<String, Any>) {
        launch {
            // Declared nullable so that a null reply yields null content through ?. rather than an
            // exception.
            val bean: DeviceDetailBean? = RetrofitManager.apiService.deviceDetail(map).apiData()
            deviceBeanContent.value = bean?.content

        }
    }

    fun teamDeviceList(map: HashMap<String, Any>) {
        launch {
            deviceListBean.value = RetrofitManager.apiService.teamDeviceList(map).apiData()
        }
    }

    fun deviceCheck(map: HashMap<String, Any>) {
        launch {
            deviceCheckBean.value = RetrofitManager.apiService.deviceCheck(map).apiData()
        }
    }

    fun deviceFlow(map: HashMap<String, Any>) {
        launch {
            deviceFlowBean.value = RetrofitManager.apiService.deviceFlow(map).apiData()
        }
    }

    //查询轨迹
    fun deviceLocationRecord(map: HashMap<String, Any>, errorCallback: (Exception) -> Unit) {
        // With this two-argument form, an exception from the request or from apiData() goes to the
        // caller's errorCallback, and trackBean keeps its previous value.
        launch(tryBlock = {
            trackBean.value = RetrofitManager.apiService.deviceLocationRecord(map).apiData()
        }, catchBlock = {
            errorCallback(it)
        })
    }
    //批量查询轨迹
    fun deviceLocationRecordBatch(map: HashMap<String, Any>, errorCallback: (Exception) -> Unit) {
        // Same failure path as deviceLocationRecord. On error trackBeanBatch is left unchanged and
        // only errorCallback hears about it.
        launch(tryBlock = {
            trackBeanBatch.value = RetrofitManager.apiService.deviceLocationRecordBatch(map).apiData()
        }, catchBlock = {
            errorCallback(it)
        })
    }

    //查询轨迹统计
    fun deviceLocationRecordStatistics(map: HashMap<String, Any>) {
        launch {
            statisticsCountBean.value = RetrofitManager.apiService.deviceLocationRecordStatistics(map).apiData()
        }
    }

    fun deviceAlarmSet(map: HashMap<String, Any>) {
        launch {
            deviceAlarmSetBean.value = RetrofitManager.apiService.deviceAlarmSet(map).apiData()
        }
    }

    /**
     * Takes a typed AlarmSave instead of a HashMap. The reply still lands in anyBean like the
     * other writes.
     */
    fun deviceAlarmSave(map: AlarmSave) {
        launch {
            anyBean.value = RetrofitManager.apiService.deviceAlarmSave(map).apiData()
        }
    }

    //设备分组 添加
    fun addGroup(map: HashMap<String, Any>) {
        launch {
            anyBean.value = RetrofitManager.apiService.addGroup(map).apiData()
        }
    }

    //设备分组 查询
    fun getGroupList(map: HashMap<String, Any>) {
        launch {
            groupBean.value = RetrofitManager.apiService.getGroupList(map).apiData()
        }
    }

    //设备分组 修改
    fun updateGroup(map: HashMap<String, Any>) {
        launch {
            anyBean.value = RetrofitManager.apiService.updateGroup(map).apiData()
        }
    }

    fun moveGroup(map: HashMap<String, Any>) {
        launch {
            // Reports through removeSuccess, not anyBean, so a screen watching anyBean after the
            // other group changes does not see group moves.
            removeSuccess.value = RetrofitManager.apiService.moveGroup(map).apiData()
        }
    }

    //设备分组 删除
    fun deleteGroup(map: HashMap<String, Any>) {
        launch {
            anyBean.value = RetrofitManager.apiService.deleteGroup(map).apiData()
        }
    }

    //设备围栏 添加
    fun addArea(map: HashMap<String, Any>) {
        launch {
            anyBean.value = RetrofitManager.apiService.addArea(map).apiData()
        }
    }

    //设备围栏 修改
    fun updateArea(map: HashMap<String, Any>) {
        launch {
            anyBean.value = RetrofitManager.apiService.updateArea(map).apiData()
        }
    }

    //设备围栏 删除
    fun delArea(map: HashMap<String, Any>) {
        launch {
            anyBean.value = RetrofitManager.apiService.delArea(map).apiData()
        }
    }

    //设备围栏 查询
    fun areaList(map: HashMap<String, Any>) {
        launch {
            fenceBean.value = RetrofitManager.apiService.areaList(map).apiData()
        }
    }

    //分享页面 添加
    fun addShare(map: HashMap<String, Any>) {
        launch {
            anyBean.value = RetrofitManager.apiService.addShare(map).apiData()
        }
    }

    //分享页面 查询已分享给他人列表
    fun shareList(map: HashMap<String, Any>) {
        launch {
            deviceShareBean.value = RetrofitManager.apiService.shareList(map).apiData()
        }
    }

    //分享页面 查询其他人分享给我的设备列表
    fun shareAcceptList(map: HashMap<String, Any>) {
        launch {
            deviceShareBean.value = RetrofitManager.apiService.shareAcceptList(map).apiData()
        }
    }

    //分享页面 查询已分享指定设备的人员
    fun sharePersonList(map: HashMap<String, Any>) {
        launch {
            deviceShareBean.value = RetrofitManager.apiService.sharePersonList(map).apiData()
        }
    }

    //分享页面 取消分享（解绑）
    fun shareCancel(map: HashMap<String, Any>) {
        launch {
            anyBean.value = RetrofitManager.apiService.shareCancel(map).apiData()
        }
    }

    //分享页面 查询最近分享的人员
    fun shareRecentPersonList(map: HashMap<String, Any>) {
        launch {
            deviceShareBean.value = RetrofitManager.apiService.shareRecentPersonList(map).apiData()
        }
    }

    //生成分享链接
    fun shareUrl(map: HashMap<String, Any>) {
        launch {
            shareUrlBean.value = RetrofitManager.apiService.shareUrl(map).apiData()
        }
    }

    fun shareUserInfo(map: HashMap<String, Any>) {
        launch {
            deviceShareUserInfoBean.value = RetrofitManager.apiService.shareUserInfo(map).apiData()
        }
    }

    fun getTeamDetailByCode(map: HashMap<String, Any>) {
        launch {
            // Together with getTeamDetail and getTeamShareMsgDetail, this overwrites mTeamDetail.
            // An observer gets the latest of the three.
            mTeamDetail.value = RetrofitManager.apiService.getTeamDetailByCode(map).apiData()
        }
    }

    fun getTeamDetail(map: HashMap<String, Any>) {
        launch {
            mTeamDetail.value = RetrofitManager.apiService.getTeamDetail(map).apiData()
        }
    }

    fun getTeamShareMsgDetail(map: HashMap<String, Any>) {
        launch {
            mTeamDetail.value = RetrofitManager.apiService.getTeamShareMsgDetail(map).apiData()
        }
    }

    fun getTeamList(map: HashMap<String, Any>) {
        launch {
            // The list reply keeps its BaseContentBean wrapper, so observers unwrap the
            // MutableList<TeamDetail> themselves.
            mTeamDetailList.value = RetrofitManager.apiService.getTeamList(map).apiData()
        }
    }

    fun addTeam(map: HashMap<String, Any>) {
        launch {
            anyBean.value = RetrofitManager.apiService.addTeam(map).apiData()
        }
    }

    fun teamUpdate(map: HashMap<String, Any>) {
        launch {
            anyBean.value = RetrofitManager.apiService.teamUpdate(map).apiData()
        }
    }

    fun teamDeviceShare(map: HashMap<String, Any>) {
        launch {
            anyBean.value = RetrofitManager.apiService.teamDeviceShare(map).apiData()
        }
    }

    fun teamDeviceCancel(map: HashMap<String, Any>) {
        launch {
            anyBean.value = RetrofitManager.apiService.teamDeviceCancel(map).apiData()
        }
    }

    //邀请人
    fun getTeamAddPerson(map: HashMap<String, Any>) {
        launch {
            anyBean.value = RetrofitManager.apiService.getTeamAddPerson(map).apiData()
        }
    }

    //退出队伍
    fun getTeamQuit(map: HashMap<String, Any>) {
        launch {
            // Reports through deleteSuccess, the same field deleteDevice uses.
            deleteSuccess.value = RetrofitManager.apiService.getTeamQuit(map).apiData()
        }
    }


    // ————————————————————————————————————————————绑定相关
    //添加设备
    fun addDog(map: HashMap<String, Any>) {
        launch {
            anyBean.value = RetrofitManager.apiService.addDog(map).apiData()
        }
    }
    //编辑更新设备
    fun updateDog(map: HashMap<String, Any>) {
        launch {
            anyBean.value = RetrofitManager.apiService.updateDog(map).apiData()
        }
    }
    //首次绑定
    fun firstBindDog(map: HashMap<String, Any>) {
        launch {
            anyBean.value = RetrofitManager.apiService.firstBindDog(map).apiData()
        }
    }

    //获取狗详情
    fun getDogDetail(map: HashMap<String, Any>) {
        launch {
            // Fills mDogFileBeanContent, the only writer of that field. It is separate from
            // mDogFileBean, which holds list results.
            mDogFileBeanContent.value = RetrofitManager.apiService.getDogDetail(map).apiData()
        }
    }
    //获取狗列表
    fun getDogList(map: HashMap<String, Any>) {
        launch {
            mDogFileBean.value = RetrofitManager.apiService.getDogList(map).apiData()
        }
    }

    //获取区域狗列表
    fun getAreaDogList(map: HashMap<String, Any>) {
        launch {
            // Overwrites the same mDogFileBean that getDogList fills. An area list and a full list
            // replace each other.
            mDogFileBean.value = RetrofitManager.apiService.getAreaDogList(map).apiData()
        }
    }

    //获取卡号
    fun getCardNo(map: HashMap<String, Any>) {
        launch {
            // The only writer of mCardNoBean.
            mCardNoBean.value = RetrofitManager.apiService.getCardNo(map).apiData()
        }
    }

    //绑定
    fun dogBind(map: HashMap<String, Any>) {
        launch {
            anyBean.value = RetrofitManager.apiService.dogBind(map).apiData()
        }
    }
    //解绑
    fun dogUnBind(map: HashMap<String, Any>) {
        launch {
            // Reports through removeSuccess, the same field moveGroup uses. A screen observing it
            // for unbinding also reacts to group moves.
            removeSuccess.value = RetrofitManager.apiService.dogUnBind(map).apiData()
        }
    }


    //——————————————————————————————————位置点
    //添加位置点
    fun pointAdd(map: HashMap<String, Any>) {
        launch {
            anyBean.value = RetrofitManager.apiService.pointAdd(map).apiData()
        }
    }
    //删除位置点
    fun pointDelete(map: HashMap<String, Any>) {
        launch {
            anyBean.value = RetrofitManager.apiService.pointDelete(map).apiData()
        }
    }
    //位置点列表
    fun pointList(map: HashMap<String, Any>) {
        launch {
            // The point list keeps its BaseContentBean wrapper, like mTeamDetailList.
            mPointBean.value = RetrofitManager.apiService.pointList(map).apiData()
        }
    }

    //控制指令下发
    fun commandSend(map: HashMap<String, Any>) {
        // Failures go into the error LiveData instead of a callback, and commandBeans keeps its
        // previous value. This is the only method that posts to error.
        launch (
            tryBlock = {
                commandBeans.value = RetrofitManager.apiService.commandSend(map).apiData()
            },
            catchBlock = {
                error.value = it
            }
        )
    }
    //控制指令结果
    fun commandResult(map: HashMap<String, Any>) {
        launch {
            // Here commandResult.value names the property, because a bare name followed by .value
            // is a property access and not a call. The method of the same name is not invoked
            // again.
            commandResult.value = RetrofitManager.apiService.commandResult(map).apiData()
        }
    }
    //定位过滤
    fun locationFilter(map: HashMap<String, Any>) {
        launch {
            // The reply is stored in anyBean, so it is indistinguishable from the other writes
            // that share that field.
            anyBean.value = RetrofitManager.apiService.locationFilter(map).apiData()
        }
    }
    //频率列表
    fun frequencyBean(map: HashMap<String, Any>) {
        launch {
            // Name resolution works as in commandResult: frequencyBean.value is the property, and
            // the request it sends is getFrequencyList.
            frequencyBean.value = RetrofitManager.apiService.getFrequencyList(map).apiData()
        }
    }
    //模式切换
    fun modelChange(map: HashMap<String, Any>) {
        launch {
            // The mode-switch reply also lands in anyBean.
            anyBean.value = RetrofitManager.apiService.modelChange(map).apiData()
        }
    }

    //声音记录
    fun soundRecordBean(map: HashMap<String, Any>) {
        launch {
            // soundRecordBean.value refers to the property of the same name. The data comes from
            // the recordList request.
            soundRecordBean.value = RetrofitManager.apiService.recordList(map).apiData()
        }
    }
}
