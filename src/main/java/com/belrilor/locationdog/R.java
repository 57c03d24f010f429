package com.belrilor.locationdog;

public final class R {
  private R() {}

  public static final class attr {
    /**
     * 顺时针还是逆时针旋转进度
     */
    public static final int counterClockwise = 2130968997;
    /**
     * 定制角度
     */
    public static final int customAngle = 2130969011;
    /**
     * 渐变还是单色
     */
    public static final int gradient = 2130969183;
    /**
     * 渐变颜色数组
     */
    public static final int gradientColorArray = 2130969184;
    /**
     * 最大进度
     */
    public static final int maxProgress = 2130969474;
    /**
     * 当前进度
     */
    public static final int progress = 2130969630;
    /**
     * 进度条颜色
     */
    public static final int progressColor = 2130969633;
    /**
     * 未完成进度条颜色
     */
    public static final int progressbarBackgroundColor = 2130969639;
    /**
     * 当前进度颜色
     */
    public static final int progressbarColor = 2130969640;
    /**
     * 半径
     */
    public static final int radius = 2130969652;
    /**
     * 粗细
     */
    public static final int strokeWidth = 2130969874;
    /**
     * 阴影Drawable
     */
    public static final int stuckShadowDrawable = 2130969876;
    /**
     * 阴影高度
     */
    public static final int stuckShadowHeight = 2130969877;
    /**
     * 当前显示布局的文字
     */
    public static final int text = 2130969938;
    /**
     * 字体颜色
     */
    public static final int textColor = 2130969982;
    /**
     * 字体大小
     */
    public static final int textSize = 2130970001;
    /**
     * 滑块颜色
     */
    public static final int thumbColor = 2130970010;
    /**
     * 滑块半径
     */
    public static final int thumbRadius = 2130970013;
    /**
     * 轨道颜色
     */
    public static final int trackColor = 2130970100;
    /**
     * 轨道高度
     */
    public static final int trackHeight = 2130970104;

    private attr() {}
  }

  public static final class color {
    public static final int app_main_color = 2131099685;
    public static final int black = 2131099682;
    public static final int blue_1 = 2131099686;
    public static final int blue_44a2ff = 2131099687;
    public static final int btn_green = 2131099688;
    public static final int color = 2131099689;
    public static final int color_2 = 2131099690;
    public static final int color_3 = 2131099702;
    public static final int color_32 = 2131099703;
    public static final int color_6 = 2131099705;
    public static final int color_se = 2131099691;
    public static final int darkRed = 2131099731;
    public static final int deepGray = 2131099733;
    public static final int green_oval = 2131099794;
    public static final int lightGray = 2131099800;
    public static final int login_hint_color = 2131099802;
    public static final int login_text_color = 2131099803;
    public static final int ocbg = 2131100278;
    public static final int purple_200 = 2131100341;
    public static final int purple_500 = 2131100342;
    public static final int purple_700 = 2131100343;
    public static final int red = 2131100348;
    public static final int red_oval = 2131100349;
    public static final int teal_200 = 2131100369;
    public static final int teal_700 = 2131100370;
    public static final int text_color_selected_10 = 2131100375;
    public static final int text_color_selected_alpha = 2131100377;
    public static final int track_1 = 2131100381;
    public static final int track_10 = 2131100382;
    public static final int track_10_alpha = 2131100383;
    public static final int track_11 = 2131100384;
    public static final int track_11_alpha = 2131100385;
    public static final int track_12 = 2131100386;
    public static final int track_12_alpha = 2131100387;
    public static final int track_13 = 2131100388;
    public static final int track_13_alpha = 2131100389;
    public static final int track_14 = 2131100390;
    public static final int track_14_alpha = 2131100391;
    public static final int track_15 = 2131100392;
    public static final int track_15_alpha = 2131100393;
    public static final int track_16 = 2131100394;
    public static final int track_16_alpha = 2131100395;
    public static final int track_1_alpha = 2131100396;
    public static final int track_2 = 2131100397;
    public static final int track_2_alpha = 2131100398;
    public static final int track_3 = 2131100399;
    public static final int track_3_alpha = 2131100400;
    public static final int track_4 = 2131100401;
    public static final int track_4_alpha = 2131100402;
    public static final int track_5 = 2131100403;
    public static final int track_5_alpha = 2131100404;
    public static final int track_6 = 2131100405;
    public static final int track_6_alpha = 2131100406;
    public static final int track_7 = 2131100407;
    public static final int track_7_alpha = 2131100408;
    public static final int track_8 = 2131100409;
    public static final int track_8_alpha = 2131100410;
    public static final int track_9 = 2131100411;
    public static final int track_9_alpha = 2131100412;
    public static final int white = 2131100447;
    public static final int yellow_oval = 2131100450;

    private color() {}
  }

  public static final class dimen {
    public static final int activity_horizontal_margin = 2131165266;
    public static final int activity_vertical_margin = 2131165267;

    private dimen() {}
  }

  public static final class drawable {
    public static final int bg_no_data_child = 2131230807;
    public static final int default_dot = 2131230856;
    public static final int device_add_anim = 2131230862;
    public static final int dog1 = 2131230863;
    public static final int dog2 = 2131230864;
    public static final int dog_tingliu = 2131230865;
    public static final int dog_yundong = 2131230866;
    public static final int gradient_bg = 2131230954;
    public static final int gradient_compass_bg = 2131230958;
    public static final int gradient_line = 2131230959;
    public static final int gradient_line2 = 2131230960;
    public static final int group_checked = 2131230961;
    public static final int ic_disconnect = 2131230962;
    public static final int icon_add_24 = 2131230982;
    public static final int icon_add_24_gray = 2131230983;
    public static final int icon_dog_dong = 2131230984;
    public static final int icon_final_tip1 = 2131230985;
    public static final int icon_final_tip2 = 2131230986;
    public static final int icon_final_tip3 = 2131230987;
    public static final int icon_final_tip4 = 2131230988;
    public static final int icon_final_tip5 = 2131230989;
    public static final int icon_final_tip6 = 2131230990;
    public static final int icon_reduce_24 = 2131230991;
    public static final int icon_reduce_24_gray = 2131230992;
    public static final int icon_share_video = 2131230993;
    public static final int icon_video_gaode = 2131230994;
    public static final int icon_video_play_back = 2131230995;
    public static final int icon_window_down = 2131230996;
    public static final int info_window_bg = 2131230997;
    public static final int inspect = 2131230998;
    public static final int line_finish1 = 2131230999;
    public static final int line_finish2 = 2131231000;
    public static final int line_finish3 = 2131231001;
    public static final int line_finish4 = 2131231002;
    public static final int line_finish5 = 2131231003;
    public static final int line_finish6 = 2131231004;
    public static final int login_btn_checked = 2131231005;
    public static final int login_img_dog_default = 2131231006;
    public static final int mark_pin = 2131231063;
    public static final int oval_read = 2131231107;
    public static final int po_seekbar = 2131231114;
    public static final int purple_pin = 2131231179;
    public static final int rect_blue_stroke_radius16 = 2131231185;
    public static final int rect_solid_white_stroke_radius16 = 2131231192;
    public static final int seekbar_smooth = 2131231213;
    public static final int seekbar_smooth_gray = 2131231214;
    public static final int seekbar_smooth_green = 2131231215;
    public static final int selected_dot = 2131231216;
    public static final int shape_divider_identifying = 2131231227;
    public static final int track_location1 = 2131231237;
    public static final int track_location2 = 2131231238;
    public static final int track_location3 = 2131231239;
    public static final int track_location4 = 2131231240;
    public static final int track_location5 = 2131231241;
    public static final int track_location6 = 2131231242;
    public static final int vertical_line = 2131231289;
    public static final int video_play_bg = 2131231290;
    public static final int video_play_speed = 2131231291;

    private drawable() {}
  }

  public static final class id {
    public static final int acc = 2131361834;
    public static final int accOval = 2131361835;
    public static final int acceptTime = 2131361837;
    public static final int age = 2131361903;
    public static final int alarmAddress = 2131361904;
    public static final int alarmChannel1 = 2131361905;
    public static final int alarmStartTime = 2131361906;
    public static final int alarmTypeDesc = 2131361907;
    public static final int appAlarm = 2131361920;
    public static final int areaName = 2131361922;
    public static final int areaType = 2131361923;
    public static final int banner = 2131361935;
    public static final int barLayout = 2131361939;
    public static final int bindPhoneArrow = 2131361948;
    public static final int bindType = 2131361949;
    public static final int blurview1 = 2131361951;
    public static final int bottom = 2131361953;
    public static final int bottomLayout = 2131361954;
    public static final int bottomLayoutShow = 2131361955;
    public static final int btnAccept = 2131361963;
    public static final int btnAdd = 2131361964;
    public static final int btnAddDogInfo = 2131361966;
    public static final int btnAge = 2131361967;
    public static final int btnAgree = 2131361968;
    public static final int btnAlarmSet = 2131361969;
    public static final int btnAlbum = 2131361970;
    public static final int btnAlipay = 2131361971;
    public static final int btnBack = 2131361972;
    public static final int btnBigMap = 2131361973;
    public static final int btnBindPhone = 2131361974;
    public static final int btnBuy = 2131361975;
    public static final int btnCamera = 2131361976;
    public static final int btnCancel = 2131361977;
    public static final int btnClear = 2131361979;
    public static final int btnClose = 2131361980;
    public static final int btnCmdAlarmDog = 2131361981;
    public static final int btnCmdElectric = 2131361982;
    public static final int btnCmdRing = 2131361983;
    public static final int btnCmdVibrate = 2131361984;
    public static final int btnCmdVoiceDog = 2131361985;
    public static final int btnCompass = 2131361986;
    public static final int btnCustomer = 2131361987;
    public static final int btnDefault = 2131361988;
    public static final int btnDelete = 2131361989;
    public static final int btnDeviceAdd = 2131361990;
    public static final int btnDeviceCode = 2131361991;
    public static final int btnDeviceGuiJi = 2131361992;
    public static final int btnDeviceList = 2131361993;
    public static final int btnDeviceService = 2131361994;
    public static final int btnDeviceSet = 2131361995;
    public static final int btnDeviceSetPwd = 2131361996;
    public static final int btnDeviceShare = 2131361997;
    public static final int btnDogFiles = 2131361998;
    public static final int btnDogInfo = 2131361999;
    public static final int btnDogType = 2131362000;
    public static final int btnEdit = 2131362001;
    public static final int btnEndTime = 2131362002;
    public static final int btnEye = 2131362003;
    public static final int btnEye2 = 2131362004;
    public static final int btnFeedback = 2131362005;
    public static final int btnFence = 2131362006;
    public static final int btnFenceManage = 2131362007;
    public static final int btnFenceOval = 2131362008;
    public static final int btnFenceRect = 2131362009;
    public static final int btnFenceText = 2131362010;
    public static final int btnForgetPwd = 2131362011;
    public static final int btnGo = 2131362012;
    public static final int btnGoDetail = 2131362013;
    public static final int btnGoHome = 2131362014;
    public static final int btnGoPwdPhone = 2131362015;
    public static final int btnGroup = 2131362016;
    public static final int btnGroupMove = 2131362017;
    public static final int btnHead = 2131362018;
    public static final int btnHeadText = 2131362019;
    public static final int btnHelp = 2131362020;
    public static final int btnImei = 2131362021;
    public static final int btnLast = 2131362022;
    public static final int btnLeftView = 2131362023;
    public static final int btnLocation = 2131362024;
    public static final int btnLogin = 2131362025;
    public static final int btnLoopChange = 2131362026;
    public static final int btnMapType = 2131362027;
    public static final int btnMark = 2131362028;
    public static final int btnMarkPoint = 2131362029;
    public static final int btnMarkPointImg = 2131362030;
    public static final int btnMarkPointText = 2131362031;
    public static final int btnMarkerTip = 2131362032;
    public static final int btnMode = 2131362033;
    public static final int btnModify = 2131362034;
    public static final int btnModifyPwd = 2131362035;
    public static final int btnMsg = 2131362036;
    public static final int btnMyMsgHelp = 2131362037;
    public static final int btnMyOrder = 2131362038;
    public static final int btnNav = 2131362039;
    public static final int btnNickName = 2131362040;
    public static final int btnOffLineMap = 2131362041;
    public static final int btnOrderNo = 2131362043;
    public static final int btnOther = 2131362044;
    public static final int btnOtherText = 2131362045;
    public static final int btnPay = 2131362046;
    public static final int btnPhone = 2131362047;
    public static final int btnPhoto = 2131362048;
    public static final int btnPlayPause = 2131362049;
    public static final int btnProductInfo = 2131362050;
    public static final int btnProductSuggest = 2131362051;
    public static final int btnReadAll = 2131362052;
    public static final int btnReduce = 2131362053;
    public static final int btnRefresh = 2131362054;
    public static final int btnRegister = 2131362055;
    public static final int btnRemoveTop = 2131362056;
    public static final int btnReopen = 2131362057;
    public static final int btnReset = 2131362058;
    public static final int btnReturn = 2131362059;
    public static final int btnRight = 2131362060;
    public static final int btnScan = 2131362061;
    public static final int btnScene = 2131362062;
    public static final int btnSet = 2131362063;
    public static final int btnShowAdd = 2131362064;
    public static final int btnShowName = 2131362065;
    public static final int btnShowNameImg = 2131362066;
    public static final int btnShowNameText = 2131362067;
    public static final int btnStander = 2131362068;
    public static final int btnStartTime = 2131362069;
    public static final int btnSure = 2131362071;
    public static final int btnTabDevice = 2131362072;
    public static final int btnTabMsg = 2131362073;
    public static final int btnTabPwd = 2131362074;
    public static final int btnTeam = 2131362075;
    public static final int btnTeamList = 2131362076;
    public static final int btnTime = 2131362077;
    public static final int btnTrackDown = 2131362078;
    public static final int btnTrackDownImg = 2131362079;
    public static final int btnTrackDownText = 2131362080;
    public static final int btnUnbind = 2131362081;
    public static final int btnUserCode = 2131362082;
    public static final int btnVersion = 2131362083;
    public static final int btnVoice = 2131362084;
    public static final int btnWechat = 2131362085;
    public static final int btnWeiXing = 2131362086;
    public static final int btn_baidu = 2131362100;
    public static final int btn_eye = 2131362110;
    public static final int btn_gaode = 2131362112;
    public static final int btn_sure = 2131362114;
    public static final int btn_tencent = 2131362115;
    public static final int btw_logo = 2131362117;
    public static final int cache = 2131362125;
    public static final int captCha = 2131362132;
    public static final int cardNo = 2131362135;
    public static final int cb_protocol = 2131362139;
    public static final int codeView = 2131362161;
    public static final int commodityName = 2131362164;
    public static final int communicationTimeDesc = 2131362165;
    public static final int compositeDetailStatus = 2131362168;
    public static final int compositeStatusDesc = 2131362169;
    public static final int containNum = 2131362173;
    public static final int content = 2131362176;
    public static final int coordinatorLayout = 2131362186;
    public static final int countDown = 2131362188;
    public static final int createTime = 2131362192;
    public static final int day = 2131362202;
    public static final int desc = 2131362212;
    public static final int description = 2131362213;
    public static final int deviceAvatarUrl = 2131362219;
    public static final int deviceCodeLayout = 2131362220;
    public static final int deviceCount = 2131362221;
    public static final int deviceId = 2131362222;
    public static final int deviceLayout = 2131362223;
    public static final int deviceModelDesc = 2131362224;
    public static final int deviceName = 2131362225;
    public static final int deviceStroke = 2131362226;
    public static final int deviceTip = 2131362227;
    public static final int directDesc = 2131362231;
    public static final int directDescImageView = 2131362232;
    public static final int distance = 2131362241;
    public static final int div = 2131362242;
    public static final int dogImg = 2131362244;
    public static final int dogName = 2131362245;
    public static final int dogType = 2131362246;
    public static final int dot = 2131362247;
    public static final int endTime = 2131362269;
    public static final int etDesc = 2131362278;
    public static final int etDeviceCode = 2131362279;
    public static final int etInput = 2131362280;
    public static final int etMsg = 2131362281;
    public static final int etNewPwd = 2131362282;
    public static final int etNewPwd2 = 2131362283;
    public static final int etNumber = 2131362284;
    public static final int etPhone = 2131362285;
    public static final int etPwd = 2131362286;
    public static final int etSearch = 2131362287;
    public static final int etTitle = 2131362288;
    public static final int fenceStatus = 2131362344;
    public static final int fragment_layout = 2131362375;
    public static final int frameLayout = 2131362377;
    public static final int gender = 2131362379;
    public static final int goServiceLayout = 2131362383;
    public static final int gpsNum = 2131362386;
    public static final int gpsSignal = 2131362387;
    public static final int gpsSignalImageView = 2131362388;
    public static final int gpsSignalOval = 2131362389;
    public static final int groupName = 2131362392;
    public static final int headLayout = 2131362399;
    public static final int hint = 2131362406;
    public static final int historyLayout = 2131362407;
    public static final int hour = 2131362414;
    public static final int iccid = 2131362417;
    public static final int icon = 2131362418;
    public static final int ifAlarm = 2131362421;
    public static final int ifRead = 2131362422;
    public static final int imei = 2131362435;
    public static final int img = 2131362436;
    public static final int includedEmpty = 2131362440;
    public static final int indicatorLayout = 2131362441;
    public static final int isBindDevice = 2131362447;
    public static final int itemLayout = 2131362450;
    public static final int iv1 = 2131362452;
    public static final int iv2 = 2131362453;
    public static final int iv3 = 2131362454;
    public static final int iv4 = 2131362455;
    public static final int iv5 = 2131362456;
    public static final int iv6 = 2131362457;
    public static final int iv7 = 2131362458;
    public static final int iv8 = 2131362459;
    public static final int iv9 = 2131362460;
    public static final int ivAdd = 2131362461;
    public static final int ivBack = 2131362462;
    public static final int ivCar = 2131362463;
    public static final int ivCheck = 2131362464;
    public static final int ivCheckAlipay = 2131362465;
    public static final int ivCheckWechat = 2131362466;
    public static final int ivChoice = 2131362467;
    public static final int ivCompass = 2131362468;
    public static final int ivFence = 2131362470;
    public static final int ivHead = 2131362471;
    public static final int ivPlay = 2131362474;
    public static final int ivReduce = 2131362475;
    public static final int ivSelect = 2131362476;
    public static final int ivSpeed = 2131362477;
    public static final int ivStatus = 2131362478;
    public static final int ivTrackPlay = 2131362479;
    public static final int ivTriangle = 2131362480;
    public static final int ivType = 2131362481;
    public static final int ivVideoPlay = 2131362482;
    public static final int iv_select = 2131362489;
    public static final int iv_select2 = 2131362490;
    public static final int km = 2131362494;
    public static final int layout = 2131362499;
    public static final int layoutHead = 2131362500;
    public static final int layoutPhone = 2131362501;
    public static final int left = 2131362505;
    public static final int line = 2131362509;
    public static final int ll1 = 2131362519;
    public static final int ll2 = 2131362520;
    public static final int llAvatar = 2131362521;
    public static final int llContent = 2131362522;
    public static final int llCustom = 2131362523;
    public static final int llDistance = 2131362524;
    public static final int llImei = 2131362525;
    public static final int llMap = 2131362526;
    public static final int llPlay = 2131362527;
    public static final int llPlayEnd = 2131362528;
    public static final int llShareGui = 2131362529;
    public static final int ll_background = 2131362530;
    public static final int locSetting = 2131362542;
    public static final int lottie_likeanim = 2131362545;
    public static final int main = 2131362548;
    public static final int mapView = 2131362549;
    public static final int mask = 2131362552;
    public static final int min = 2131362581;
    public static final int modifyTime = 2131362590;
    public static final int month = 2131362592;
    public static final int msgLayout = 2131362600;
    public static final int msgOval = 2131362601;
    public static final int msgStroke = 2131362602;
    public static final int msgTip = 2131362603;
    public static final int name = 2131362632;
    public static final int name1 = 2131362633;
    public static final int nameLayout = 2131362634;
    public static final int network = 2131362642;
    public static final int networkNum = 2131362643;
    public static final int networkOval = 2131362644;
    public static final int nickName = 2131362648;
    public static final int noTime = 2131362651;
    public static final int nsv_container = 2131362662;
    public static final int num = 2131362663;
    public static final int numberTextView = 2131362664;
    public static final int orderCommodityNum = 2131362679;
    public static final int orderEditAmount = 2131362680;
    public static final int orderNo = 2131362681;
    public static final int orderStatus = 2131362682;
    public static final int orderStatusDesc = 2131362683;
    public static final int otherSet = 2131362684;
    public static final int packageContent = 2131362690;
    public static final int packageDesc = 2131362691;
    public static final int phone = 2131362705;
    public static final int phoneLayout = 2131362706;
    public static final int phoneStroke = 2131362707;
    public static final int phoneTip = 2131362708;
    public static final int pointName = 2131362711;
    public static final int pointType = 2131362712;
    public static final int policeAddress = 2131362713;
    public static final int policeTime = 2131362714;
    public static final int power = 2131362717;
    public static final int powerImageView = 2131362718;
    public static final int powerOval = 2131362719;
    public static final int price = 2131362722;
    public static final int price2 = 2131362723;
    public static final int progress = 2131362724;
    public static final int provinceName = 2131362728;
    public static final int purchaseDesc = 2131362745;
    public static final int pwdLayout = 2131362746;
    public static final int pwdStroke = 2131362747;
    public static final int pwdTip = 2131362748;
    public static final int radioGroup1 = 2131362753;
    public static final int radioGroup2 = 2131362754;
    public static final int radiogroup = 2131362755;
    public static final int rb1 = 2131362758;
    public static final int rb2 = 2131362759;
    public static final int rb3 = 2131362760;
    public static final int rb4 = 2131362761;
    public static final int rb5 = 2131362762;
    public static final int rb6 = 2131362763;
    public static final int recordTime = 2131362764;
    public static final int recycler = 2131362767;
    public static final int recyclerView = 2131362768;
    public static final int recyclerViewDevice = 2131362769;
    public static final int recyclerViewH = 2131362770;
    public static final int recycler_view = 2131362772;
    public static final int recycler_view_two = 2131362773;
    public static final int refresh = 2131362774;
    public static final int remark = 2131362775;
    public static final int remotePower = 2131362776;
    public static final int retailTotalPrice = 2131362780;
    public static final int retailTotalPrice2 = 2131362781;
    public static final int retailUnitPrice = 2131362782;
    public static final int right = 2131362785;
    public static final int rightView = 2131362787;
    public static final int row1 = 2131362799;
    public static final int row2 = 2131362800;
    public static final int row3 = 2131362801;
    public static final int rvDog = 2131362804;
    public static final int scElectric = 2131362814;
    public static final int search_icon = 2131362830;
    public static final int seekBar = 2131362843;
    public static final int seekBg = 2131362844;
    public static final int seekbar = 2131362845;
    public static final int serviceStartTime = 2131362851;
    public static final int serviceTime = 2131362852;
    public static final int shapeBg = 2131362854;
    public static final int shapeView = 2131362855;
    public static final int shapeView2 = 2131362856;
    public static final int share = 2131362857;
    public static final int shareCount = 2131362858;
    public static final int shareStatus = 2131362859;
    public static final int simNo = 2131362870;
    public static final int smartRefreshLayout = 2131362876;
    public static final int speed = 2131362887;
    public static final int splash_bottom = 2131362889;
    public static final int startTime = 2131362909;
    public static final int status1 = 2131362917;
    public static final int subTitle = 2131362922;
    public static final int swipeMenuLayout = 2131362930;
    public static final int tab1 = 2131362931;
    public static final int tab1Line = 2131362932;
    public static final int tab2 = 2131362933;
    public static final int tab2Line = 2131362934;
    public static final int tab3 = 2131362935;
    public static final int tab3Line = 2131362936;
    public static final int tabLayout = 2131362937;
    public static final int teamGridView = 2131362952;
    public static final int teamName = 2131362953;
    public static final int textNum = 2131362962;
    public static final int textView2 = 2131362967;
    public static final int time = 2131362983;
    public static final int timeLayout = 2131362984;
    public static final int title = 2131362986;
    public static final int titleLayout = 2131362988;
    public static final int titleParent = 2131362989;
    public static final int tl_bottom = 2131362993;
    public static final int topLayout = 2131363000;
    public static final int totalMileage = 2131363004;
    public static final int totalmileage = 2131363005;
    public static final int tvAll = 2131363015;
    public static final int tvCancel = 2131363017;
    public static final int tvCustom = 2131363019;
    public static final int tvDegrees = 2131363020;
    public static final int tvDistance = 2131363021;
    public static final int tvMoney = 2131363022;
    public static final int tvNickName = 2131363023;
    public static final int tvNum = 2131363024;
    public static final int tvProHigh = 2131363025;
    public static final int tvProLow = 2131363026;
    public static final int tvProgress = 2131363027;
    public static final int tvResult = 2131363028;
    public static final int tvSecond = 2131363029;
    public static final int tvStatus = 2131363030;
    public static final int tvSubTitle = 2131363031;
    public static final int tvTabDevice = 2131363033;
    public static final int tvTabDeviceLine = 2131363034;
    public static final int tvTabMsg = 2131363035;
    public static final int tvTabMsgLine = 2131363036;
    public static final int tvTabPwd = 2131363037;
    public static final int tvTabPwdLine = 2131363038;
    public static final int tvTime = 2131363039;
    public static final int tvTip = 2131363040;
    public static final int tvTitle = 2131363041;
    public static final int tvVersion = 2131363042;
    public static final int tv_desc = 2131363051;
    public static final int tv_family_manage = 2131363056;
    public static final int tv_family_name = 2131363057;
    public static final int tv_map_approval = 2131363059;
    public static final int tv_protocol = 2131363062;
    public static final int tv_time = 2131363068;
    public static final int tv_title = 2131363069;
    public static final int tv_version = 2131363071;
    public static final int userAvatar = 2131363118;
    public static final int userCode = 2131363119;
    public static final int userPhone = 2131363120;
    public static final int userPhoneView = 2131363121;
    public static final int vibrateAlarm = 2131363129;
    public static final int videoView = 2131363130;
    public static final int view = 2131363134;
    public static final int viewPager = 2131363136;
    public static final int vp = 2131363152;
    public static final int webView = 2131363156;
    public static final int weight = 2131363157;
    public static final int workOrderStatusDesc = 2131363163;
    public static final int year = 2131363173;

    private id() {}
  }

  public static final class layout {
    public static final int activity_main = 2131558429;
    public static final int activity_my_web = 2131558430;
    public static final int activity_splash = 2131558431;
    public static final int activity_video_play = 2131558432;
    public static final int add_success_activity = 2131558435;
    public static final int add_success_activity2 = 2131558436;
    public static final int alarm_set = 2131558437;
    public static final int choice_dog_activity = 2131558442;
    public static final int common_fragment_activity = 2131558443;
    public static final int compass_fragment = 2131558444;
    public static final int compass_fragment1 = 2131558445;
    public static final int custom_info_window = 2131558448;
    public static final int custom_info_window3 = 2131558449;
    public static final int custom_mark_marker = 2131558450;
    public static final int device_add_activity = 2131558470;
    public static final int device_add_info_activity = 2131558471;
    public static final int device_alarm_list_activity = 2131558472;
    public static final int device_connect_activity = 2131558473;
    public static final int device_fence_list_activity = 2131558474;
    public static final int device_fragment = 2131558475;
    public static final int device_group_manage_activity = 2131558476;
    public static final int device_home_fragment = 2131558477;
    public static final int device_inspect = 2131558478;
    public static final int device_service_activity = 2131558479;
    public static final int device_set_activity = 2131558480;
    public static final int device_set_pwd_list_activity = 2131558481;
    public static final int dialog_agree_privacy = 2131558482;
    public static final int dialog_input = 2131558483;
    public static final int dialog_map_set = 2131558484;
    public static final int dog_files_detail_activity = 2131558489;
    public static final int dog_files_list_activity = 2131558490;
    public static final int dog_list_activity = 2131558491;
    public static final int family_home_list_item = 2131558505;
    public static final int family_list_popup = 2131558506;
    public static final int fence_area_search_activity = 2131558507;
    public static final int fence_oval_activity = 2131558508;
    public static final int fence_oval_search_activity = 2131558509;
    public static final int flow_detail_activity = 2131558510;
    public static final int fragment_container = 2131558511;
    public static final int head = 2131558512;
    public static final int home_add_popup = 2131558513;
    public static final int home_fragment = 2131558514;
    public static final int info_window_time = 2131558516;
    public static final int inspect_detail_activity = 2131558517;
    public static final int item_alarm_list = 2131558518;
    public static final int item_compass_dog = 2131558519;
    public static final int item_device_fence = 2131558520;
    public static final int item_device_files_list = 2131558521;
    public static final int item_device_group_list = 2131558522;
    public static final int item_device_list = 2131558523;
    public static final int item_device_select_list = 2131558524;
    public static final int item_device_select_list3 = 2131558525;
    public static final int item_device_select_list_feedback = 2131558526;
    public static final int item_device_set_pwd = 2131558527;
    public static final int item_device_share_list = 2131558528;
    public static final int item_dog_type = 2131558529;
    public static final int item_feedback_detail = 2131558530;
    public static final int item_fence_alarm_set = 2131558531;
    public static final int item_fence_oval_search = 2131558532;
    public static final int item_fence_provice = 2131558533;
    public static final int item_help = 2131558534;
    public static final int item_mark = 2131558535;
    public static final int item_mark_name = 2131558536;
    public static final int item_mark_pio_search = 2131558537;
    public static final int item_msg_list = 2131558538;
    public static final int item_msg_list_detail = 2131558539;
    public static final int item_order_list = 2131558540;
    public static final int item_scene = 2131558541;
    public static final int item_seconds_type = 2131558542;
    public static final int item_service = 2131558543;
    public static final int item_service_detail_list = 2131558544;
    public static final int item_share_person_list = 2131558545;
    public static final int item_share_recent_person_list = 2131558546;
    public static final int item_share_time = 2131558547;
    public static final int item_suggest_list = 2131558549;
    public static final int item_team = 2131558550;
    public static final int item_team_create_img = 2131558551;
    public static final int item_team_detail_head = 2131558552;
    public static final int item_team_dog = 2131558553;
    public static final int item_team_img = 2131558554;
    public static final int item_team_select = 2131558555;
    public static final int item_time_select = 2131558556;
    public static final int item_track_time = 2131558557;
    public static final int item_voice_list = 2131558558;
    public static final int item_voice_time_line = 2131558559;
    public static final int login1_activity = 2131558573;
    public static final int login_activity = 2131558574;
    public static final int map_device_activity = 2131558578;
    public static final int map_fragment = 2131558579;
    public static final int mark_map_activity = 2131558580;
    public static final int mark_set_activity = 2131558581;
    public static final int msg_detail_activity = 2131558596;
    public static final int msg_detail_map_activity = 2131558597;
    public static final int msg_detail_map_new_activity = 2131558598;
    public static final int msg_fragment = 2131558599;
    public static final int my_device_select_list_activity = 2131558629;
    public static final int my_feedback_activity = 2131558630;
    public static final int my_feedback_detail_activity = 2131558631;
    public static final int my_feedback_list_activity = 2131558632;
    public static final int my_fragment = 2131558633;
    public static final int my_help_activity = 2131558634;
    public static final int my_info_activity = 2131558635;
    public static final int my_modify_phone_activity = 2131558636;
    public static final int my_modify_phone_sure_activity = 2131558637;
    public static final int my_modify_pwd_activity = 2131558638;
    public static final int my_modify_pwd_input_activity = 2131558639;
    public static final int my_modify_pwd_phone_activity = 2131558640;
    public static final int my_msg_help_activity = 2131558641;
    public static final int my_nickname_activity = 2131558642;
    public static final int my_order_activity = 2131558643;
    public static final int my_order_fragment = 2131558644;
    public static final int my_photo_activity = 2131558645;
    public static final int my_share_add_person_list_activity = 2131558646;
    public static final int my_share_manager_activity = 2131558647;
    public static final int my_share_person_list_activity = 2131558648;
    public static final int order_detail_activity = 2131558665;
    public static final int pop_add_fence = 2131558669;
    public static final int pop_captcha = 2131558670;
    public static final int pop_choose_time = 2131558671;
    public static final int pop_device_tip = 2131558672;
    public static final int pop_device_tip2 = 2131558673;
    public static final int pop_device_tip3 = 2131558674;
    public static final int pop_device_tip4 = 2131558675;
    public static final int pop_dog_age = 2131558676;
    public static final int pop_dog_type = 2131558677;
    public static final int pop_img_select = 2131558678;
    public static final int pop_loading = 2131558679;
    public static final int pop_map_select = 2131558680;
    public static final int pop_map_third_nav = 2131558681;
    public static final int pop_pay = 2131558682;
    public static final int pop_seconds_time = 2131558683;
    public static final int pop_share = 2131558684;
    public static final int pop_share_accapt = 2131558685;
    public static final int pop_time_choice = 2131558686;
    public static final int pop_time_select = 2131558687;
    public static final int register_activity = 2131558712;
    public static final int scene_list_activity = 2131558713;
    public static final int service_detail_activity = 2131558717;
    public static final int set_activity = 2131558718;
    public static final int team_creat_input = 2131558723;
    public static final int team_detail_activity = 2131558724;
    public static final int team_grid = 2131558725;
    public static final int team_list_activity = 2131558726;
    public static final int track_detail_activity = 2131558742;
    public static final int track_detail_batch_activity = 2131558743;
    public static final int track_query_activity = 2131558744;
    public static final int voice_detail_activity = 2131558762;
    public static final int voice_list_activity = 2131558763;

    private layout() {}
  }

  public static final class mipmap {
    public static final int alarm_checked = 2131689492;
    public static final int alarm_checked_gray = 2131689493;
    public static final int alarm_unchecked = 2131689494;
    public static final int alert_dianchi = 2131689495;
    public static final int alert_red = 2131689496;
    public static final int back_map = 2131689498;
    public static final int banner_bg = 2131689499;
    public static final int bind_device_no = 2131689500;
    public static final int bind_device_yse = 2131689501;
    public static final int bind_dog_no = 2131689502;
    public static final int bind_dog_yes = 2131689503;
    public static final int biz_pay_btn_alipay = 2131689504;
    public static final int biz_pay_btn_wxpay = 2131689505;
    public static final int bottom_alarm = 2131689506;
    public static final int bottom_device = 2131689507;
    public static final int bottom_electric = 2131689508;
    public static final int bottom_jiance = 2131689509;
    public static final int bottom_liuliang = 2131689510;
    public static final int bottom_location = 2131689511;
    public static final int bottom_location_msg = 2131689512;
    public static final int bottom_mode = 2131689513;
    public static final int bottom_music = 2131689514;
    public static final int bottom_path = 2131689515;
    public static final int bottom_ring = 2131689516;
    public static final int bottom_service = 2131689517;
    public static final int bottom_vibrate = 2131689518;
    public static final int bottom_voice = 2131689519;
    public static final int bottom_weilan = 2131689520;
    public static final int bottom_weilan_msg = 2131689521;
    public static final int btn_arrow_right_gray = 2131689522;
    public static final int btn_back_img = 2131689523;
    public static final int btn_clear = 2131689524;
    public static final int btn_dog = 2131689525;
    public static final int btn_loop_change = 2131689526;
    public static final int btn_person = 2131689527;
    public static final int btn_person_dog = 2131689528;
    public static final int btn_return = 2131689529;
    public static final int btntabdevice_bg = 2131689530;
    public static final int btntabmsg_bg = 2131689531;
    public static final int btntabpwd_bg = 2131689532;
    public static final int camera = 2131689533;
    public static final int car = 2131689534;
    public static final int cmd_alrm_dog = 2131689535;
    public static final int cmd_alrm_dog_dialog = 2131689536;
    public static final int cmd_electric = 2131689537;
    public static final int cmd_electric_dialog = 2131689538;
    public static final int cmd_ring = 2131689539;
    public static final int cmd_ring_dialog = 2131689540;
    public static final int cmd_vibrate = 2131689541;
    public static final int cmd_vibrate_dialog = 2131689542;
    public static final int cmd_voice_dog = 2131689543;
    public static final int cmd_voice_dog_dialog = 2131689544;
    public static final int compass_arrow = 2131689545;
    public static final int compass_back = 2131689546;
    public static final int compass_logo = 2131689547;
    public static final int copy = 2131689548;
    public static final int device_add = 2131689550;
    public static final int device_arrow = 2131689551;
    public static final int device_connect = 2131689552;
    public static final int device_group = 2131689553;
    public static final int device_location = 2131689554;
    public static final int device_manage = 2131689555;
    public static final int device_marker = 2131689556;
    public static final int device_other = 2131689557;
    public static final int device_search = 2131689558;
    public static final int device_selected = 2131689559;
    public static final int device_share = 2131689560;
    public static final int device_share_text = 2131689561;
    public static final int device_status = 2131689562;
    public static final int device_top = 2131689563;
    public static final int dianchi = 2131689565;
    public static final int dianchi1 = 2131689566;
    public static final int dianchi2 = 2131689567;
    public static final int dianchi3 = 2131689568;
    public static final int dianchi4 = 2131689569;
    public static final int dianchi5 = 2131689570;
    public static final int dog_file_def = 2131689571;
    public static final int dui = 2131689574;
    public static final int fangxiang = 2131689581;
    public static final int fence_add = 2131689582;
    public static final int fence_close = 2131689583;
    public static final int fence_location = 2131689584;
    public static final int fence_location_search = 2131689585;
    public static final int fence_oval = 2131689586;
    public static final int fence_rect = 2131689587;
    public static final int fence_select = 2131689588;
    public static final int gaode_logo = 2131689589;
    public static final int group_delete = 2131689592;
    public static final int group_edit = 2131689593;
    public static final int help_feedback = 2131689595;
    public static final int help_product_info = 2131689596;
    public static final int help_suggest = 2131689597;
    public static final int home_guiji = 2131689598;
    public static final int home_jiance = 2131689599;
    public static final int home_liuliang = 2131689600;
    public static final int home_service = 2131689601;
    public static final int home_weilan = 2131689602;
    public static final int ic_clear = 2131689604;
    public static final int ic_close = 2131689605;
    public static final int ic_empty_location = 2131689820;
    public static final int ic_launcher = 2131689606;
    public static final int icon_back = 2131689608;
    public static final int icon_code1 = 2131689609;
    public static final int icon_code2 = 2131689610;
    public static final int icon_code3 = 2131689611;
    public static final int icon_code4 = 2131689612;
    public static final int icon_dog_video_play = 2131689615;
    public static final int icon_empty = 2131689821;
    public static final int icon_empty_team = 2131689822;
    public static final int icon_gui_end = 2131689616;
    public static final int icon_gui_start = 2131689617;
    public static final int icon_popup_error = 2131689621;
    public static final int icon_popup_success = 2131689622;
    public static final int icon_red_circle_16 = 2131689623;
    public static final int icon_right_select = 2131689625;
    public static final int icon_seconds_choice = 2131689627;
    public static final int icon_track_direction = 2131689628;
    public static final int icon_track_dog = 2131689629;
    public static final int icon_track_dog_left = 2131689630;
    public static final int icon_track_img = 2131689631;
    public static final int icon_track_pause = 2131689632;
    public static final int icon_track_play = 2131689633;
    public static final int icon_voice_pause = 2131689634;
    public static final int icon_voice_play = 2131689635;
    public static final int inspect_dianchi = 2131689636;
    public static final int inspect_gps = 2131689637;
    public static final int inspect_net = 2131689638;
    public static final int inspect_onoff = 2131689639;
    public static final int item_bg = 2131689640;
    public static final int iv_choice = 2131689641;
    public static final int login_bg = 2131689642;
    public static final int login_bg1 = 2131689643;
    public static final int login_bg_bottom = 2131689644;
    public static final int login_ic_checked = 2131689645;
    public static final int login_ic_unchecked = 2131689648;
    public static final int logo_logo = 2131689650;
    public static final int lu = 2131689651;
    public static final int lu2 = 2131689652;
    public static final int lu3 = 2131689653;
    public static final int map_bg = 2131689654;
    public static final int map_big = 2131689655;
    public static final int map_device = 2131689656;
    public static final int map_device_check = 2131689657;
    public static final int map_location_device = 2131689658;
    public static final int map_location_my = 2131689659;
    public static final int map_lukuang = 2131689660;
    public static final int map_lukuang_select = 2131689661;
    public static final int map_mark = 2131689662;
    public static final int map_mark_check = 2131689663;
    public static final int map_msg = 2131689664;
    public static final int map_name = 2131689665;
    public static final int map_name_check = 2131689666;
    public static final int map_path = 2131689667;
    public static final int map_path_check = 2131689668;
    public static final int map_refresh = 2131689669;
    public static final int map_team = 2131689670;
    public static final int map_team_checked = 2131689671;
    public static final int map_type = 2131689672;
    public static final int map_type_satellite = 2131689673;
    public static final int map_weilan = 2131689674;
    public static final int map_weilan_checked = 2131689675;
    public static final int mark_alarm = 2131689676;
    public static final int mark_alarm_3 = 2131689677;
    public static final int mark_alarm_style2 = 2131689678;
    public static final int mark_alarm_top = 2131689679;
    public static final int mark_car = 2131689680;
    public static final int mark_custom_loction = 2131689681;
    public static final int mark_dot = 2131689682;
    public static final int mark_driver = 2131689683;
    public static final int mark_driver_3 = 2131689684;
    public static final int mark_driver_style2 = 2131689685;
    public static final int mark_driver_style2_1 = 2131689686;
    public static final int mark_driver_style2_right = 2131689687;
    public static final int mark_driver_top = 2131689688;
    public static final int mark_expire = 2131689689;
    public static final int mark_expire_3 = 2131689690;
    public static final int mark_expire_style2 = 2131689691;
    public static final int mark_fan = 2131689692;
    public static final int mark_hours = 2131689693;
    public static final int mark_marker_bg = 2131689694;
    public static final int mark_no_use = 2131689695;
    public static final int mark_no_use_3 = 2131689696;
    public static final int mark_no_use_style2 = 2131689697;
    public static final int mark_no_use_top = 2131689698;
    public static final int mark_normal = 2131689699;
    public static final int mark_other = 2131689700;
    public static final int mark_scene_car = 2131689701;
    public static final int mark_scene_dog = 2131689702;
    public static final int mark_scene_money = 2131689703;
    public static final int mark_scene_other = 2131689704;
    public static final int mark_scene_person = 2131689705;
    public static final int mark_shot = 2131689706;
    public static final int mark_stoping = 2131689707;
    public static final int mark_stoping_3 = 2131689708;
    public static final int mark_stoping_style2 = 2131689709;
    public static final int mark_stoping_style2_1 = 2131689710;
    public static final int mark_stoping_top = 2131689711;
    public static final int mark_unline = 2131689712;
    public static final int mark_unline_3 = 2131689713;
    public static final int mark_unline_style2 = 2131689714;
    public static final int mark_unline_style2_1 = 2131689715;
    public static final int mark_unline_top = 2131689716;
    public static final int men = 2131689717;
    public static final int mi = 2131689718;
    public static final int msg_cmd = 2131689719;
    public static final int msg_share = 2131689720;
    public static final int msg_system = 2131689721;
    public static final int msg_team = 2131689722;
    public static final int msg_tip = 2131689723;
    public static final int my_alarm = 2131689724;
    public static final int my_bg = 2131689725;
    public static final int my_bind_device = 2131689726;
    public static final int my_device_list = 2131689727;
    public static final int my_dog_info = 2131689728;
    public static final int my_fence = 2131689729;
    public static final int my_group = 2131689730;
    public static final int my_help = 2131689731;
    public static final int my_mark = 2131689732;
    public static final int my_order = 2131689733;
    public static final int my_order_list = 2131689734;
    public static final int my_set = 2131689735;
    public static final int my_share = 2131689736;
    public static final int my_unline_map = 2131689737;
    public static final int nav = 2131689738;
    public static final int one_1 = 2131689740;
    public static final int one_2 = 2131689741;
    public static final int one_3 = 2131689742;
    public static final int one_4 = 2131689743;
    public static final int one_5 = 2131689744;
    public static final int one_6 = 2131689745;
    public static final int one_7 = 2131689746;
    public static final int orientation = 2131689747;
    public static final int phone_success = 2131689748;
    public static final int pop_guoqi = 2131689751;
    public static final int pop_jihuo = 2131689752;
    public static final int pop_track = 2131689753;
    public static final int radio_select = 2131689754;
    public static final int radio_unselect = 2131689755;
    public static final int refresh = 2131689758;
    public static final int scene_anim = 2131689759;
    public static final int scene_car = 2131689760;
    public static final int scene_money = 2131689761;
    public static final int scene_other = 2131689762;
    public static final int scene_person = 2131689763;
    public static final int service_bg = 2131689764;
    public static final int service_check_blue = 2131689765;
    public static final int service_check_yellow = 2131689766;
    public static final int service_msg = 2131689767;
    public static final int service_phone = 2131689768;
    public static final int service_platform = 2131689769;
    public static final int set_gray = 2131689770;
    public static final int share = 2131689771;
    public static final int share_copy = 2131689772;
    public static final int share_dingding = 2131689773;
    public static final int share_wechat = 2131689774;
    public static final int speed = 2131689775;
    public static final int splash = 2131689776;
    public static final int splash_bottom = 2131689777;
    public static final int splash_center = 2131689778;
    public static final int status_alarm = 2131689779;
    public static final int status_driver = 2131689780;
    public static final int status_stoping = 2131689781;
    public static final int status_unline = 2131689782;
    public static final int tab1 = 2131689783;
    public static final int tab1_enable = 2131689784;
    public static final int tab2 = 2131689785;
    public static final int tab2_enable = 2131689786;
    public static final int tab3 = 2131689787;
    public static final int tab3_enable = 2131689788;
    public static final int tab4 = 2131689789;
    public static final int tab4_enable = 2131689790;
    public static final int tab_1_bg = 2131689791;
    public static final int tab_2_bg = 2131689792;
    public static final int tab_3_bg = 2131689793;
    public static final int team_add_person = 2131689794;
    public static final int team_edit = 2131689795;
    public static final int thumb = 2131689796;
    public static final int tip_ic = 2131689797;
    public static final int track_end = 2131689798;
    public static final int track_lu1 = 2131689799;
    public static final int track_lu2 = 2131689800;
    public static final int track_lu3 = 2131689801;
    public static final int track_lu4 = 2131689802;
    public static final int track_lu5 = 2131689803;
    public static final int track_lu6 = 2131689804;
    public static final int track_position = 2131689805;
    public static final int track_position_end = 2131689806;
    public static final int track_position_start = 2131689807;
    public static final int track_start = 2131689808;
    public static final int voice_pause = 2131689809;
    public static final int voice_play = 2131689810;
    public static final int women = 2131689813;
    public static final int xinhao = 2131689814;
    public static final int xinhao1 = 2131689815;
    public static final int xinhao2 = 2131689816;
    public static final int xinhao3 = 2131689817;
    public static final int xinhao4 = 2131689818;
    public static final int xinhao5 = 2131689819;

    private mipmap() {}
  }

  public static final class raw {
    public static final int test = 2131820546;

    private raw() {}
  }

  public static final class string {
    public static final int action_sign_in = 2131886114;
    public static final int action_sign_in_short = 2131886115;
    public static final int app_name = 2131886118;
    public static final int invalid_password = 2131886267;
    public static final int invalid_username = 2131886268;
    public static final int login_failed = 2131886270;
    public static final int prompt_email = 2131886402;
    public static final int prompt_password = 2131886403;
    public static final int title_activity_test = 2131886513;
    public static final int welcome = 2131886537;

    private string() {}
  }

  public static final class style {
    public static final int Theme_MyApplication = 2131952246;
    public static final int Theme_MyApplication_Splash = 2131952247;
    public static final int dialog = 2131952248;
    public static final int widget_dropdownlistview = 2131952710;

    private style() {}
  }

  public static final class styleable {
    public static final int[] CircularProgressBar = {
      2130968997, 2130969011, 2130969183, 2130969184,
      2130969474, 2130969630, 2130969639, 2130969640,
      2130969652, 2130969874, 2130969938, 2130969982,
      2130970001
    };
    public static final int CircularProgressBar_counterClockwise = 0;
    public static final int CircularProgressBar_customAngle = 1;
    public static final int CircularProgressBar_gradient = 2;
    public static final int CircularProgressBar_gradientColorArray = 3;
    public static final int CircularProgressBar_maxProgress = 4;
    public static final int CircularProgressBar_progress = 5;
    public static final int CircularProgressBar_progressbarBackgroundColor = 6;
    public static final int CircularProgressBar_progressbarColor = 7;
    public static final int CircularProgressBar_radius = 8;
    public static final int CircularProgressBar_strokeWidth = 9;
    public static final int CircularProgressBar_text = 10;
    public static final int CircularProgressBar_textColor = 11;
    public static final int CircularProgressBar_textSize = 12;
    public static final int[] CustomSeekBar = {
      2130968648, 2130969464, 2130969633, 2130969725,
      2130969726, 2130969727, 2130970010, 2130970013,
      2130970100, 2130970104
    };
    public static final int CustomSeekBar_backgroundColor = 0;
    public static final int CustomSeekBar_max = 1;
    public static final int CustomSeekBar_progressColor = 2;
    public static final int CustomSeekBar_seekBarColor = 3;
    public static final int CustomSeekBar_seekBarHeight = 4;
    public static final int CustomSeekBar_seekBarResId = 5;
    public static final int CustomSeekBar_thumbColor = 6;
    public static final int CustomSeekBar_thumbRadius = 7;
    public static final int CustomSeekBar_trackColor = 8;
    public static final int CustomSeekBar_trackHeight = 9;
    public static final int[] StickyScrollView = {
      2130969876, 2130969877
    };
    public static final int StickyScrollView_stuckShadowDrawable = 0;
    public static final int StickyScrollView_stuckShadowHeight = 1;

    private styleable() {}
  }

  public static final class xml {
    public static final int backup_rules = 2132082689;
    public static final int data_extraction_rules = 2132082690;
    public static final int filepaths = 2132082691;
    public static final int network_security_config = 2132082692;

    private xml() {}
  }
}
