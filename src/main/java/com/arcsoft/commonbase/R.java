package com.arcsoft.commonbase;

public final class R {
  private R() {}

  public static final class anim {
    public static final int menu_bottom_in = 0x7f010028;

    public static final int menu_bottom_out = 0x7f010029;

    public static final int menu_right_in = 0x7f01002a;

    public static final int menu_right_out = 0x7f01002b;

    public static final int menu_top_in = 0x7f01002c;

    public static final int menu_top_out = 0x7f01002d;

    private anim() {}
  }

  public static final class animator {
    public static final int ic_loading_rotate = 0x7f020009;

    private animator() {}
  }

  public static final class attr {
    public static final int backgroundColor = 0x7f040048;

    public static final int max = 0x7f040378;

    public static final int maxHeight = 0x7f04037d;

    public static final int progressColor = 0x7f040421;

    public static final int ratio = 0x7f040439;

    public static final int seekBarColor = 0x7f04047d;

    public static final int seekBarHeight = 0x7f04047e;

    public static final int seekBarResId = 0x7f04047f;

    public static final int seekBarStyle = 0x7f040480;

    public static final int shadow_blur = 0x7f04048c;

    public static final int shadow_color = 0x7f04048d;

    public static final int shadow_dx = 0x7f04048e;

    public static final int shadow_dy = 0x7f04048f;

    public static final int shadow_radius = 0x7f040490;

    private attr() {}
  }

  public static final class color {
    public static final int bg = 0x7f060021;

    public static final int black = 0x7f060022;

    public static final int color_0054616D = 0x7f060035;

    public static final int color_0_blue = 0x7f06002c;

    public static final int color_3 = 0x7f060036;

    public static final int color_4A000000 = 0x7f060038;

    public static final int color_6 = 0x7f060039;

    public static final int color_6654616D = 0x7f06003a;

    public static final int color_8080B6FE = 0x7f06003b;

    public static final int color_80ffffff = 0x7f06003c;

    public static final int color_82000000 = 0x7f06003d;

    public static final int color_8c = 0x7f06003e;

    public static final int color_9 = 0x7f06003f;

    public static final int color_FF016EFE = 0x7f060040;

    public static final int color_FF68A9FF = 0x7f060041;

    public static final int color_bf = 0x7f060042;

    public static final int color_d9 = 0x7f060043;

    public static final int common_bg_color = 0x7f060044;

    public static final int common_stroke_color = 0x7f060050;

    public static final int common_toast_bg_color = 0x7f060051;

    public static final int divide = 0x7f060081;

    public static final int main_color = 0x7f06009c;

    public static final int purple_200 = 0x7f0602b5;

    public static final int purple_500 = 0x7f0602b6;

    public static final int purple_700 = 0x7f0602b7;

    public static final int stroke = 0x7f0602ca;

    public static final int teal_200 = 0x7f0602d1;

    public static final int teal_700 = 0x7f0602d2;

    public static final int text_color_selected = 0x7f0602d6;

    public static final int text_color_selected_10 = 0x7f0602d7;

    public static final int text_color_selected_5 = 0x7f0602d8;

    public static final int text_color_selected_alpha = 0x7f0602d9;

    public static final int text_color_unselected = 0x7f0602da;

    public static final int white = 0x7f06031f;

    public static final int white_50 = 0x7f060320;

    public static final int trans_50 = 0x7f0602fd;

    public static final int transparent = 0x7f0602fe;

    private color() {}
  }

  public static final class drawable {
    public static final int anim_rotate = 0x7f080056;

    public static final int common_toast_shape_bg = 0x7f080083;

    public static final int dot_blue = 0x7f080093;

    public static final int dot_blue2 = 0x7f080094;

    public static final int dot_white = 0x7f080095;

    public static final int gradient_blue = 0x7f0800eb;

    public static final int gradient_blue_top16 = 0x7f0800ed;

    public static final int ic_loading = 0x7f0800f7;

    public static final int ic_loading_anim = 0x7f0800f8;

    public static final int play_seekbar_bg = 0x7f080189;

    public static final int progress_drawable = 0x7f08018c;

    public static final int rect_black80_solid_radius4 = 0x7f0801cc;

    public static final int rect_blue10_solid_radius16_stroke1 = 0x7f0801cd;

    public static final int rect_blue10_solid_radius22 = 0x7f0801ce;

    public static final int rect_blue_dash_solid_radius8 = 0x7f0801cf;

    public static final int rect_blue_solid_radius22 = 0x7f0801d0;

    public static final int rect_blue_stroke_radius16 = 0x7f0801d1;

    public static final int rect_blue_stroke_radius4 = 0x7f0801d2;

    public static final int rect_blue_stroke_radius8 = 0x7f0801d3;

    public static final int rect_gray_solid_radius_4dp = 0x7f0801d4;

    public static final int rect_gray_solid_radius_8dp = 0x7f0801d5;

    public static final int rect_gray_solid_top_radius_16dp = 0x7f0801d6;

    public static final int rect_purple_solid_radius_8dp = 0x7f0801d7;

    public static final int rect_solid_white_stroke_radius16 = 0x7f0801d8;

    public static final int rect_stroke_radius_16dp = 0x7f0801d9;

    public static final int rect_stroke_radius_8dp = 0x7f0801da;

    public static final int rect_stroke_radius_blue_8dp = 0x7f0801db;

    public static final int rect_stroke_radius_gray_2dp = 0x7f0801dc;

    public static final int rect_stroke_radius_purple_2dp = 0x7f0801dd;

    public static final int rect_white5_solid_radius_18dp = 0x7f0801de;

    public static final int rect_white60_solid_radius_18dp = 0x7f0801df;

    public static final int rect_white_solid_bottom_radius_16dp = 0x7f0801e0;

    public static final int rect_white_solid_radius_12dp = 0x7f0801e1;

    public static final int rect_white_solid_radius_16dp = 0x7f0801e2;

    public static final int rect_white_solid_radius_8dp = 0x7f0801e3;

    public static final int rect_white_solid_top_radius_16dp = 0x7f0801e4;

    public static final int seekbar = 0x7f0801eb;

    public static final int seekbar_point = 0x7f0801ec;

    private drawable() {}
  }

  public static final class id {
    public static final int backText = 0x7f0a008e;

    public static final int btnCancel = 0x7f0a00b9;

    public static final int btn_back = 0x7f0a0133;

    public static final int btn_exit = 0x7f0a013d;

    public static final int btn_retry = 0x7f0a0141;

    public static final int btn_sure = 0x7f0a0142;

    public static final int contentLayout = 0x7f0a0181;

    public static final int empty_layout_root = 0x7f0a01d8;

    public static final int icon = 0x7f0a0272;

    public static final int iv_def_empty_img = 0x7f0a02b4;

    public static final int line = 0x7f0a02cd;

    public static final int message = 0x7f0a0313;

    public static final int progress = 0x7f0a03a4;

    public static final int recycler_view = 0x7f0a03d4;

    public static final int title = 0x7f0a04aa;

    public static final int toolbar_layout = 0x7f0a04b4;

    public static final int tv_center_title = 0x7f0a04e5;

    public static final int tv_desc = 0x7f0a04eb;

    public static final int tv_empty_sub_title = 0x7f0a04ee;

    public static final int tv_empty_title = 0x7f0a04ef;

    public static final int tv_protocol = 0x7f0a04f6;

    public static final int tv_right_title = 0x7f0a04f7;

    public static final int tv_title = 0x7f0a04fd;

    public static final int webView = 0x7f0a0554;

    private id() {}
  }

  public static final class layout {
    public static final int activity_web = 0x7f0d0021;

    public static final int activity_webx = 0x7f0d0022;

    public static final int custom_toolbar = 0x7f0d0033;

    public static final int custom_toolbar_white = 0x7f0d0034;

    public static final int dialog_agree_privacy = 0x7f0d0052;

    public static final int dialog_search_car_list = 0x7f0d0055;

    public static final int dialog_sure_cancel = 0x7f0d0057;

    public static final int layout_empty_view = 0x7f0d00a3;

    public static final int layout_empty_view_text = 0x7f0d00a4;

    public static final int pop_toast = 0x7f0d0120;

    public static final int progress_dialog = 0x7f0d0121;

    private layout() {}
  }

  public static final class mipmap {
    public static final int add = 0x7f0f0012;

    public static final int add_success = 0x7f0f0013;

    public static final int arrow_right = 0x7f0f0019;

    public static final int car = 0x7f0f003e;

    public static final int def_dog = 0x7f0f004d;

    public static final int dialog_loading = 0x7f0f005c;

    public static final int driver_head_portrait_my_normal = 0x7f0f0064;

    public static final int driver_head_portrait_my_pic = 0x7f0f0065;

    public static final int empty_default = 0x7f0f0067;

    public static final int empty_history = 0x7f0f0068;

    public static final int empty_msg = 0x7f0f0069;

    public static final int empty_net = 0x7f0f006a;

    public static final int empty_order = 0x7f0f006b;

    public static final int empty_person = 0x7f0f006c;

    public static final int gaode_stander = 0x7f0f0076;

    public static final int gaode_weixing = 0x7f0f0077;

    public static final int head = 0x7f0f007a;

    public static final int ic_action_clear = 0x7f0f0083;

    public static final int ic_launcher = 0x7f0f0086;

    public static final int ic_launcher_round = 0x7f0f0087;

    public static final int icon_combo_normal = 0x7f0f008d;

    public static final int icon_combo_up = 0x7f0f008e;

    public static final int icon_next_page_normal = 0x7f0f0092;

    public static final int icon_pause_normal = 0x7f0f0093;

    public static final int icon_play_normal = 0x7f0f0094;

    public static final int icon_return_normal = 0x7f0f0098;

    public static final int icon_search_normal = 0x7f0f009a;

    public static final int login_ic_eye_off = 0x7f0f00ae;

    public static final int login_ic_eye_on = 0x7f0f00af;

    public static final int login_scan = 0x7f0f00b1;

    public static final int nav_more_narmal = 0x7f0f010b;

    public static final int pop_bg = 0x7f0f0115;

    public static final int pop_bg_short = 0x7f0f0116;

    public static final int red_arrow_down = 0x7f0f011c;

    public static final int red_line = 0x7f0f011d;

    public static final int voice_seek = 0x7f0f0153;

    public static final int voice_seek_right = 0x7f0f0154;

    private mipmap() {}
  }

  public static final class style {
    public static final int CommonDialog = 0x7f130119;

    public static final int ProgressStyle = 0x7f130167;

    public static final int Theme_MyApplication = 0x7f130276;

    public static final int transparentDialog = 0x7f13043d;

    private style() {}
  }

  public static final class styleable {
    public static final int[] CustomSeekBar = { 0x7f040048, 0x7f040378, 0x7f040421, 0x7f04047d,
      0x7f04047e, 0x7f04047f, 0x7f04059a, 0x7f04059d, 0x7f0405f4, 0x7f0405f8 };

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

    public static final int[] MaxRecyclerView = { 0x7f04037d };

    public static final int MaxRecyclerView_maxHeight = 0;

    public static final int[] RatioRelativeLayout = { 0x7f040439 };

    public static final int RatioRelativeLayout_ratio = 0;

    public static final int[] ShadowRelativeLayout = { 0x7f04048c, 0x7f04048d, 0x7f04048e, 0x7f04048f,
      0x7f040490 };

    public static final int ShadowRelativeLayout_shadow_blur = 0;

    public static final int ShadowRelativeLayout_shadow_color = 1;

    public static final int ShadowRelativeLayout_shadow_dx = 2;

    public static final int ShadowRelativeLayout_shadow_dy = 3;

    public static final int ShadowRelativeLayout_shadow_radius = 4;

    public static final int[] SwitchButton = { 0x101000e, 0x1010106 };

    public static final int SwitchButton_android_checked = 1;

    public static final int SwitchButton_android_enabled = 0;

    private styleable() {}
  }
}
