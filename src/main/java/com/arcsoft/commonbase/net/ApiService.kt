/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method is a suspend function, so
 * it must be called from a coroutine. Retrofit turns each call into one request and decodes the
 * reply into BaseResponseBean around the payload type named in the signature. Relative paths
 * resolve against BASE_URL. Arguments travel in one of four ways: a map or object as @Body, a
 * @QueryMap in the URL, a @FieldMap as form fields (which needs @FormUrlEncoded, or Retrofit
 * rejects the method), or @PartMap plus @Part for the multipart upload. The interface holds no
 * state and imposes no call order of its own.
 */
package com.arcsoft.commonbase.net

import com.arcsoft.commonbase.bean.AlarmSave
import com.arcsoft.commonbase.bean.BannerBean
import com.arcsoft.commonbase.bean.CardNoBean
import com.arcsoft.commonbase.bean.CommandBeans
import com.arcsoft.commonbase.bean.CommandResult
import com.arcsoft.commonbase.bean.DeviceAlarmSetBean
import com.arcsoft.commonbase.bean.DeviceBean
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
import com.arcsoft.commonbase.bean.MsgBean
import com.arcsoft.commonbase.bean.MsgCalendarBean
import com.arcsoft.commonbase.bean.MsgDetail
import com.arcsoft.commonbase.bean.MsgUnReadCountBean
import com.arcsoft.commonbase.bean.MyInfoBean
import com.arcsoft.commonbase.bean.OrderListBean
import com.arcsoft.commonbase.bean.OrderListDetailBean
import com.arcsoft.commonbase.bean.PayRequestBean
import com.arcsoft.commonbase.bean.PayResult
import com.arcsoft.commonbase.bean.PointBean
import com.arcsoft.commonbase.bean.ProvinceBean
import com.arcsoft.commonbase.bean.ServiceDetail
import com.arcsoft.commonbase.bean.ServiceListBean
import com.arcsoft.commonbase.bean.ShareUrlBean
import com.arcsoft.commonbase.bean.SoundRecordBean
import com.arcsoft.commonbase.bean.StatisticsCountBean
import com.arcsoft.commonbase.bean.TeamDetail
import com.arcsoft.commonbase.bean.TrackBean
import com.arcsoft.commonbase.bean.TrackBeanBatch
import com.arcsoft.commonbase.bean.VersionBean
import com.arcsoft.commonbase.bean.WorkOrderBean
import com.arcsoft.commonbase.bean.WorkOrderBeanDetail
import com.arcsoft.commonbase.bean.WxPayBean
import com.zenrera.yigongdan.ui.main.login.LoginBean

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.QueryMap

/**
 * API 标准
 */
interface ApiService {

    /**
     * Kotlin allows a companion object inside an interface, so the constant below is read as
     * ApiService.BASE_URL without an implementation instance, even before Retrofit has created
     * one. Because it is a const val, the compiler copies its value into every place that reads
     * it. A change here therefore only reaches those readers once they are compiled again.
     */
    companion object {
        /**
         * The trailing slash matters. Retrofit requires a base URL that ends in '/', and every
         * endpoint path below is written without a leading slash, so each is appended after the
         * 'api/' segment. For example, getLogin's 'app/login' resolves to the host's
         * api/app/login. A path written as '/app/login' would replace that segment and resolve to
         * the host's /app/login, dropping 'api/'. New endpoints should keep the same relative
         * form.
         */
        const val BASE_URL = "https://service.example/api/"

    }

    //登录
    @POST("app/login")
    suspend fun getLogin(
        @Body map: HashMap<String, Any>,
    ): BaseResponseBean<LoginBean>

    /**
     * 获取城市名字
     */
    @GET("common/location/city/name")
    suspend fun city(
        @QueryMap map: HashMap<String, Any>,
    ): BaseResponseBean<ProvinceBean>

    /**
     * 获取省份名字
     */
    @GET("common/location/province")
    suspend fun province(
        @QueryMap map: HashMap<String, Any>,
    ): BaseResponseBean<ProvinceBean>

    /**
     * 成员修改个人信息
     */
    @POST("app/user/current/update")
    suspend fun updateUserInfo(
        @Body map: HashMap<String, Any>,
    ): BaseResponseBean<Any>

    /**
     * 获取个人信息
     */
    @GET("app/user/current/info")
    suspend fun getMyInfo(
        @QueryMap map: HashMap<String, Any>,
    ): BaseResponseBean<MyInfoBean>

    //注册
    @POST("app/register")
    suspend fun register(
        @Body map: HashMap<String, Any>,
    ): BaseResponseBean<LoginBean>

    //设备登錄
    @POST("app/deviceLogin")
    suspend fun deviceLogin(
        @Body map: HashMap<String, Any>,
    ): BaseResponseBean<LoginBean>
    // 验证码
    @GET("app/code")
    suspend fun getCode(
        @QueryMap map: HashMap<String, Any>,
    ): BaseResponseBean<Any>

    // 校验验证码
    @POST("app/code/check")
    suspend fun checkCode(
        @Body map: HashMap<String, Any>,
    ): BaseResponseBean<Any>

    // 修改手机号
    @POST("app/user/updatePhone")
    suspend fun updatePhone(
        @Body map: HashMap<String, Any>,
    ): BaseResponseBean<Any>

    // 设备修改密码
    @POST("app/device/updatePwd")
    suspend fun updateDevicePwd(
        @Body map: HashMap<String, Any>,
    ): BaseResponseBean<Any>

    // 修改密码
    @POST("app/user/updatePwd")
    suspend fun updatePwd(
        @Body map: HashMap<String, Any>,
    ): BaseResponseBean<Any>

    //忘记密码
    @FormUrlEncoded
    @POST("app/findPwd")
    suspend fun findPwd(
        @FieldMap map: HashMap<String, Any>,
    ): BaseResponseBean<LoginBean>

    //设备绑定狗脖子
    @POST("app/device/bind/dog")
    suspend fun dogBind(
        @Body map: HashMap<String, Any>,
    ): BaseResponseBean<Any>

    // 首次绑定狗
    @POST("app/device/first/bind/dog")
    suspend fun firstBindDog(
        @Body map: HashMap<String, Any>,
    ): BaseResponseBean<Any>


    //设备解绑狗脖子
    @POST("app/device/unbind/dog")
    suspend fun dogUnBind(
        @Body map: HashMap<String, Any>,
    ): BaseResponseBean<Any>

    //修改密码
    @FormUrlEncoded
    @POST("app/user/updatePwdByPhone")
    suspend fun updatePwdByPhone(
        @FieldMap map: HashMap<String, Any>,
    ): BaseResponseBean<Any>

    //修改密码
    @FormUrlEncoded
    @POST("app/device/updatePwdByPhone")
    suspend fun updateDevicePwdByPhone(
        @FieldMap map: HashMap<String, Any>,
    ): BaseResponseBean<Any>

    //版本更新
    @GET("app/version/latest")
    suspend fun getVersion(
        @QueryMap map: HashMap<String, Any>,
    ): BaseResponseBean<VersionBean>

    //上传图片
    @Multipart
    @POST("file/upload")
    suspend fun fileUpload(
        @PartMap map: HashMap<String, RequestBody>,
        @Part file: MultipartBody.Part?,
    ): BaseResponseBean<FileUploadBean>

    //********************************************iot接口*********************************************/
    /**
     *banner
     */
    @GET("app/carousel/list")
    suspend fun getBanner(
        @QueryMap map: HashMap<String, Any>,
    ): BaseResponseBean<BannerBean>

    /**
     * 获取手机绑定的所有设备列表  "app/device/my/list"  --new   "app/device/list"  --old
     */
    @GET("app/device/my/list")
    suspend fun deviceListMy(
        @QueryMap map: HashMap<String, Any>,
    ): BaseResponseBean<DeviceBean>

    @POST("app/device/list")
    suspend fun deviceList(
        @Body map: HashMap<String, Any>,
    ): BaseResponseBean<DeviceBean>

    /**
     * pc端设备属性设置“入围管理”
     */
    @POST("app/monitor/location/filter")
    suspend fun locationFilter(
        @Body map: HashMap<String, Any>,
    ): BaseResponseBean<Any>

    /**
     * pc客户端修改设备下的领地信息判断
     */
    @POST("app/area/add")
    suspend fun addArea(
        @Body map: HashMap<String, Any>,
    ): BaseResponseBean<Any>

    /**
     * This is the only PUT in the interface. Adding and deleting an area are both POSTs (addArea,
     * delArea), but this route is declared with PUT. Copying addArea's annotation here would send
     * a different HTTP verb to the same path. The map still travels as a converter-written body,
     * just as it does for addArea.
     */
    @PUT("app/area/update")
    suspend fun updateArea(
        @Body map: HashMap<String, Any>,
    ): BaseResponseBean<Any>

    @GET("app/area/list")
    suspend fun areaList(
        @QueryMap map: HashMap<String, Any>,
    ): BaseResponseBean<FenceBean>

    /**
     * Deletion here is a POST with a map body. Other removal calls use different shapes.
     * deleteDevice, msgRead and deleteMsg post a bare List<String> as the whole body, which the
     * converter writes as a list rather than an object. pointDelete uses DELETE with query
     * parameters. Similarly, payStatusQuery is a POST whose parameters go in the URL query instead
     * of the body. Check the annotations of the specific method before reusing its call pattern
     * for another endpoint.
     */
    @POST("app/area/del")
    suspend fun delArea(
        @Body map: HashMap<String, Any>,
    ): BaseResponseBean<Any>

    /**
     * This method shares its DogFileBean payload with getDogList, so code that reads one list can
     * read the other. getDogDetail, by contrast, wraps a single DogFileBeanContent inside
     * BaseContentBean. Like areaList, this method sends its map as URL query parameters on a GET.
     */
    @GET("app/area/dogs")
    suspend fun getAreaDogList(
        @QueryMap map: HashMap<String, Any>,
    ): BaseResponseBean<DogFileBean>

    /**
     * 手动添加设备。
     */
    @POST("app/device/add")
    suspend fun addDevice(
        @Body map: HashMap<String, Any>,
    ): BaseResponseBean<Any>


    /**
     *获取补充配置（频率/持续时间等）列表数据
     */
    @GET("app/monitor/upload/frequency")
    suspend fun getFrequencyList(
        @QueryMap map: HashMap<String, Any>,
    ): BaseResponseBean<FrequencyBean>

    /**
     *获取声音录音
     */
    @GET("app/monitor/sound/record/list")
    suspend fun recordList(
        @QueryMap map: HashMap<String, Any>,
    ): BaseResponseBean<SoundRecordBean>

    /**
     * 设备登录成功后获取设备状态和首次绑定二维码
     */
    @GET("app/device/check/info")
    suspend fun deviceCheck(
        @QueryMap map: HashMap<String, Any>,
    ): BaseResponseBean<DeviceCheckBean>


    /**
     * 批量删除设备
     */
    @POST("app/device/delete")
    suspend fun deleteDevice(
        @Body map: List<String>,
    ): BaseResponseBean<Any>

    /**
     * 获取设备位置监控详情
     */
    @GET("app/device/detail")
    suspend fun deviceDetail(
        @QueryMap map: HashMap<String, Any>,
    ): BaseResponseBean<DeviceDetailBean>


    /**
     *获取设置页面展示信息
     */
    @GET("app/device/alarm/setting")
    suspend fun deviceAlarmSet(
        @QueryMap map: HashMap<String, Any>,
    ): BaseResponseBean<DeviceAlarmSetBean>

    /**
     *设置界面保存
     */
    @POST("app/device/alarm/setting/save")
    suspend fun deviceAlarmSave(
        @Body map: AlarmSave,
    ): BaseResponseBean<Any>

    /**
     *修改设备名称和软件版本号
     */
    @POST("app/device/update")
    suspend fun updateDevice(
        @Body map: HashMap<String, Any>,
    ): BaseResponseBean<Any>

    /**
     *App获取未读消息数
     */
    @GET("app/notice/unread/count")
    suspend fun msgUnreadCount(
        @QueryMap map: HashMap<String, Any>,
    ): BaseResponseBean<MsgUnReadCountBean>

    /**
     *App获取未读消息列表
     */
    @GET("app/notice/list")
    suspend fun msgList(
        @QueryMap map: HashMap<String, Any>,
    ): BaseResponseBean<MsgBean>

    /**
     *App获取按设备分类的未读消息列表
     */
    @GET("app/notice/device/list")
    suspend fun msgDeviceList(
        @QueryMap map: HashMap<String, Any>,
    ): BaseResponseBean<MsgBean>

    /**
     *App获取消息详情
     */
    @GET("app/notice/detail")
    suspend fun msgDetail(
        @QueryMap map: HashMap<String, Any>,
    ): BaseResponseBean<MsgDetail>

    /**
     *App消息已读
     */
    @POST("app/notice/read")
    suspend fun msgRead(
        @Body map: List<String>,
    ): BaseResponseBean<Any>

    /**
     *App全部已读
     */
    @FormUrlEncoded
    @POST("app/notice/read/all")
    suspend fun msgReadAll(
        @FieldMap map: HashMap<String, Any>,
    ): BaseResponseBean<Any>

    /**
     *查询某天消息
     */
    @GET("app/notice/calendar")
    suspend fun msgCalendar(
        @QueryMap map: HashMap<String, Any>,
    ): BaseResponseBean<MsgCalendarBean>

    /**
     *指令发送
     */
    @POST("app/monitor/command/send")
    suspend fun commandSend(
        @Body map: HashMap<String, Any>,
    ): BaseResponseBean<CommandBeans>

    /**
     *指令获取
     */
    @GET("app/monitor/command/result")
    suspend fun commandResult(
        @QueryMap map: HashMap<String, Any>,
    ): BaseResponseBean<CommandResult>

    /**
     * pc客户端修改定位模式（切换定位/续航定位）
     */
    @POST("app/monitor/model/change")
    suspend fun modelChange(
        @Body map: HashMap<String, Any>,
    ): BaseResponseBean<Any>

    /**
     * pc客户端获取历史轨迹接口
     */
    @GET("app/device/location/record")
    suspend fun deviceLocationRecord(
        @QueryMap map: HashMap<String, Any>,
    ): BaseResponseBean<TrackBean>

    /**
     * pc客户端获取轨迹回放接口
     */
    @POST("app/device/location/record/batch")
    suspend fun deviceLocationRecordBatch(
        @Body map: HashMap<String, Any>,
    ): BaseResponseBean<TrackBeanBatch>

    /**
     * App获取统计历史页面数据
     */
    @GET("app/device/location/record/statistics")
    suspend fun deviceLocationRecordStatistics(
        @QueryMap map: HashMap<String, Any>,
    ): BaseResponseBean<StatisticsCountBean>


    /**
     *App获取设备流量记录
     */
    @GET("app/device/flow/record")
    suspend fun deviceFlow(
        @QueryMap map: HashMap<String, Any>,
    ): BaseResponseBean<DeviceFlowBean>

    /**
     * pc客户端获取地图当前位置详情接口
     */
    @GET("app/monitor/location")
    suspend fun mapDeviceLocation(
        @QueryMap map: HashMap<String, Any>,
    ): BaseResponseBean<DeviceDetailBean>

    /**
     * pc客户端获取地图监控设备列表接口
     */
    @GET("app/monitor/list")
    suspend fun mapDeviceList(
        @QueryMap map: HashMap<String, Any>,
    ): BaseResponseBean<DeviceBean>

    /**
     * pc客户端获取地图设备状态数量接口
     */
    @GET("app/monitor/status/count")
    suspend fun mapDeviceCount(
        @QueryMap map: HashMap<String, Any>,
    ): BaseResponseBean<DeviceCountBean>

    /**
     * 设备绑定手机号
     */
    @POST("app/device/bind/phone")
    suspend fun bindPhone(
        @Body map: HashMap<String, Any>,
    ): BaseResponseBean<LoginBean>

    //** 消息 *******************************************
    /**
     *App全部删除
     */
    @POST("app/notice/del")
    suspend fun deleteMsg(
        @Body map: List<String>,
    ): BaseResponseBean<Any>

    /**
     *设备分享设置
     */
    @POST("app/share/add")
    suspend fun addShare(
        @Body map: HashMap<String, Any>,
    ): BaseResponseBean<Any>

    /**
     *设备分享列表"myselfVisible":"1",= "1"  未接受的  不传 = 所有
     */
    @POST("app/share/list")
    suspend fun shareList(
        @Body map: HashMap<String, Any>,
    ): BaseResponseBean<DeviceShareBean>

    /**
     ***分享给我的列表
     */
    @POST("app/share/accept/list")
    suspend fun shareAcceptList(
        @Body map: HashMap<String, Any>,
    ): BaseResponseBean<DeviceShareBean>

    /**
     *分享接受1=接受  2=拒绝
     */
    @FormUrlEncoded
    @POST("app/share/accept")
    suspend fun shareAccept(
        @FieldMap map: HashMap<String, Any>,
    ): BaseResponseBean<Any>

    /**
     *解绑
     */
    @FormUrlEncoded
    @POST("app/share/cancel")
    suspend fun shareCancel(
        @FieldMap map: HashMap<String, Any>,
    ): BaseResponseBean<Any>

    /**
     * app分享获取所有设备列表
     */
    @POST("app/share/device/list")
    suspend fun sharePersonList(
        @Body map: HashMap<String, Any>,
    ): BaseResponseBean<DeviceShareBean>

    /**
     * 最近共享人员列表
     */
    @GET("app/share/recent")
    suspend fun shareRecentPersonList(
        @QueryMap map: HashMap<String, Any>,
    ): BaseResponseBean<DeviceShareBean>

    /**
     * 共享链接
     */
    @FormUrlEncoded
    @POST("app/share/url/generate")
    suspend fun shareUrl(
        @FieldMap map: HashMap<String, Any>,
    ): BaseResponseBean<ShareUrlBean>

    /**
     * 共享账号是否注册
     */
    @GET("app/share/user/info")
    suspend fun shareUserInfo(
        @QueryMap map: HashMap<String, Any>,
    ): BaseResponseBean<DeviceShareUserInfoBean>


    /**
     *app添加group
     */
    @POST("app/device/Group/add")
    suspend fun addGroup(
        @Body map: HashMap<String, Any>,
    ): BaseResponseBean<Any>

    /**
     *app获取group列表
     */
    @POST("app/device/Group/list")
    suspend fun getGroupList(
        @Body map: HashMap<String, Any>,
    ): BaseResponseBean<GroupBean>

    /**
     *app编辑group
     */
    @POST("app/device/Group/update")
    suspend fun updateGroup(
        @Body map: HashMap<String, Any>,
    ): BaseResponseBean<Any>

    /**
     *app删除group
     */
    @FormUrlEncoded
    @POST("app/device/Group/delete")
    suspend fun deleteGroup(
        @FieldMap map: HashMap<String, Any>,
    ): BaseResponseBean<Any>

    /**
     *app移动分组
     */
    @POST("app/device/Group/move")
    suspend fun moveGroup(
        @Body map: HashMap<String, Any>,
    ): BaseResponseBean<Any>

    /**
     *设备置顶
     */
    @FormUrlEncoded
    @POST("app/device/move/top")
    suspend fun moveTop(
        @FieldMap map: HashMap<String, Any>,
    ): BaseResponseBean<Any>

    /**
     * 工单列表
     */
    @POST("app/workOrder/list")
    suspend fun workOrderList(
        @Body map: HashMap<String, Any>,
    ): BaseResponseBean<WorkOrderBean>


    /**
     * 工单详情
     */
    @GET("app/workOrder/detail")
    suspend fun workOrderDetail(
        @QueryMap map: HashMap<String, Any>,
    ): BaseResponseBean<WorkOrderBeanDetail>

    /**
     * 更新工單信息
     */
    @POST("app/workOrder/submit")
    suspend fun submitWorkOrder(
        @Body map: HashMap<String, Any>,
    ): BaseResponseBean<Any>

    /**
     * 创建工單信息
     */
    @POST("app/workOrder/add")
    suspend fun addWorkOrder(
        @Body map: HashMap<String, Any>,
    ): BaseResponseBean<Any>

    /**
     * 项目列表
     */
    @POST("app/service/commodity/list")
    suspend fun serviceList(
        @Body map: HashMap<String, Any>,
    ): BaseResponseBean<ServiceListBean>


    /**
     * 项目详情
     */
    @FormUrlEncoded
    @POST("app/service/commodity/detail")
    suspend fun serviceDetail(
        @FieldMap map: HashMap<String, Any>,
    ): BaseResponseBean<ServiceDetail>
    /**
     * 项目详情
     */
    @GET("app/service/commodity/recharge")
    suspend fun serviceRechargeDetail(
        @QueryMap map: HashMap<String, Any>,
    ): BaseResponseBean<ServiceDetail>

    /**
     * 添加订单
     */
    @POST("app/service/order/add")
    suspend fun serviceAdd(
        @Body map: HashMap<String, Any>,
    ): BaseResponseBean<ShareUrlBean>

    /**
     * 我的列表
     */
    @FormUrlEncoded
    @POST("app/service/order/list")
    suspend fun myOrderList(
        @FieldMap map: HashMap<String, Any>,
    ): BaseResponseBean<OrderListBean>

    /**
     * 我的订单详情
     */
    @GET("app/service/order/detail")
    suspend fun myOrderDetail(
        @QueryMap map: HashMap<String, Any>,
    ): BaseResponseBean<OrderListDetailBean>

    //**创建订單信息 *******************************************
    /**
     *创建订单信息
     */
    @POST("app/pay/create")
    suspend fun pay(
        @Body map: HashMap<String, Any>,
    ): BaseResponseBean<PayRequestBean>

    /**
     *查询支付状态
     */
    @POST("app/pay/status/query")
    suspend fun payStatusQuery(
        @QueryMap map: HashMap<String, Any>,
    ): BaseResponseBean<PayResult>

    //**微信支付 *******************************************
    /**
     *微信支付
     */
    @GET("app/pay/wx/applet/prePay")
    suspend fun payWx(
    ): BaseResponseBean<WxPayBean>


    /**
     *添加狗档案
     */
    @POST("app/dog/add")
    suspend fun addDog(
        @Body map: HashMap<String, Any>,
    ): BaseResponseBean<Any>

    /**
     *修改狗档案
     */
    @POST("app/dog/update")
    suspend fun updateDog(
        @Body map: HashMap<String, Any>,
    ): BaseResponseBean<Any>

    /**
     *绑定的狗脖子列表
     */
    @POST("app/dog/list")
    suspend fun getDogList(
        @Body map: HashMap<String, Any>,
    ): BaseResponseBean<DogFileBean>

    /**
     *绑定的狗脖子详情
     */
    @GET("app/dog/detail")
    suspend fun getDogDetail(
        @QueryMap map: HashMap<String, Any>,
    ): BaseResponseBean<BaseContentBean<DogFileBeanContent>>

    /**
     *获取绑定的狗脖子详情
     */
    @FormUrlEncoded
    @POST("app/device/imei/detail")
    suspend fun getCardNo(
        @FieldMap map: HashMap<String, Any>,
    ): BaseResponseBean<CardNoBean>

    //** 添加群成员 *******************************************

    /**
     *添加群成员详情
     */
    @FormUrlEncoded
    @POST("app/team/members/add")
    suspend fun getTeamAddPerson(
        @FieldMap map: HashMap<String, Any>,
    ): BaseResponseBean<Any>
    //** 添加群成员 *******************************************

    /**
     *退出共享群
     */
    @FormUrlEncoded
    @POST("app/team/members/quit")
    suspend fun getTeamQuit(
        @FieldMap map: HashMap<String, Any>,
    ): BaseResponseBean<Any>

    //** 共享组 *******************************************

    //** 共享分享信息   分享列表（分享共享的）
    @FormUrlEncoded
    @POST("app/team/list")
    suspend fun getTeamList(
        @FieldMap map: HashMap<String, Any>,
    ): BaseResponseBean<BaseContentBean<MutableList<TeamDetail>>>

    /**
     *获取消息分享共享组成员
     */
    @GET("app/share/detail")
    suspend fun getMsgShareTeamPerson(
        @QueryMap map: HashMap<String, Any>,
    ): BaseResponseBean<BaseContentBean<TeamDetail>>

    /**
     *获取共享组邀请详情
     */
    @GET("app/team/invitation/detail")
    suspend fun getTeamShareMsgDetail(
        @QueryMap map: HashMap<String, Any>,
    ): BaseResponseBean<BaseContentBean<TeamDetail>>

    /**
     *获取共享组会话详情
     */
    @GET("app/team/session/detail")
    suspend fun getTeamDetailByCode(
        @QueryMap map: HashMap<String, Any>,
    ): BaseResponseBean<BaseContentBean<TeamDetail>>

    /**
     *获取共享组详情
     */
    @GET("app/team/detail")
    suspend fun getTeamDetail(
        @QueryMap map: HashMap<String, Any>,
    ): BaseResponseBean<BaseContentBean<TeamDetail>>

    /**
     *设备接受共享组
     */
    @FormUrlEncoded
    @POST("app/team/accept")
    suspend fun teamAccept(
        @FieldMap map: HashMap<String, Any>,
    ): BaseResponseBean<Any>

    /**
     *数据管理---获取基于登录用户的设备当前分享信息
     */
    @GET("app/monitor/team/device/list")
    suspend fun teamDeviceList(
        @QueryMap map: HashMap<String, Any>,
    ): BaseResponseBean<DeviceBean>

    /**
     *数据管理---共享组分享设备
     */
    @FormUrlEncoded
    @POST("app/team/device/share")
    suspend fun teamDeviceShare(
        @FieldMap map: HashMap<String, Any>,
    ): BaseResponseBean<Any>

    /**
     *数据管理---共享组取消分享设备
     */
    @FormUrlEncoded
    @POST("app/team/device/cancel")
    suspend fun teamDeviceCancel(
        @FieldMap map: HashMap<String, Any>,
    ): BaseResponseBean<Any>

    /**
     * 创建分享组
     */
    @POST("app/team/add")
    suspend fun addTeam(
        @Body map: HashMap<String, Any>,
    ): BaseResponseBean<Any>

    /**
     * 修改群Icon
     */
    @POST("app/team/update")
    suspend fun teamUpdate(
        @Body map: HashMap<String, Any>,
    ): BaseResponseBean<Any>
    //** 共享组 *******************************************

    //** 重置设备 *******************************************

    @FormUrlEncoded
    @POST("app/device/reset")
    suspend fun resetDevice(
        @FieldMap map: HashMap<String, Any>,
    ): BaseResponseBean<Any>

    //** 个人中心 / 收藏 *******************************************

    /**
     * 地址添加
     */
    @POST("app/point/add")
    suspend fun pointAdd(
        @Body map: HashMap<String, Any>,
    ): BaseResponseBean<Any>

    /**
     * 地址列表
     */
    @POST("app/point/list")
    suspend fun pointList(
        @Body map: HashMap<String, Any>,
    ): BaseResponseBean<BaseContentBean<MutableList<PointBean>>>
    /**
     * 删除地址
     */
    @DELETE("app/point/delete")
    suspend fun pointDelete(
        @QueryMap map: HashMap<String, Any>,
    ): BaseResponseBean<Any>
}
