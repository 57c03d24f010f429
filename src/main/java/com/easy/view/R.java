package com.easy.view;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static final int dialog_from_bottom_anim_in = 2130771996;
        public static final int dialog_from_bottom_anim_out = 2130771997;
        public static final int dialog_from_left_anim_in = 2130771998;
        public static final int dialog_from_left_anim_out = 2130771999;
        public static final int dialog_from_right_anim_in = 2130772000;
        public static final int dialog_from_right_anim_out = 2130772001;
        public static final int dialog_from_top_anim_in = 2130772002;
        public static final int dialog_from_top_anim_out = 2130772003;
        public static final int dialog_scale_anim_in = 2130772004;
        public static final int dialog_scale_anim_out = 2130772005;
    }

    public static final class attr {
        private attr() {
        }

        public static final int boxBackgroundColor = 2130968747;
        public static final int boxFocusStrokeColor = 2130968754;
        public static final int boxNum = 2130968755;
        public static final int boxStrokeColor = 2130968756;
        public static final int boxStrokeWidth = 2130968758;
        public static final int boxWidth = 2130968760;
        public static final int ciphertext = 2130968880;
        public static final int countdown = 2130968996;
        public static final int customAngle = 2130969011;
        public static final int gradient = 2130969183;
        public static final int gradientColorArray = 2130969184;
        public static final int max = 2130969464;
        public static final int maxProgress = 2130969474;
        public static final int progress = 2130969630;
        public static final int progressbarBackgroundColor = 2130969639;
        public static final int progressbarColor = 2130969640;
        public static final int radius = 2130969652;
        public static final int separator = 2130969738;
        public static final int strokeWidth = 2130969874;
        public static final int text = 2130969938;
        public static final int textColor = 2130969982;
        public static final int textSize = 2130970001;
        public static final int unit = 2130970142;
    }

    public static final class color {
        private color() {
        }

        public static final int black = 2131099682;
        public static final int box_default_bg_color = 2131099683;
        public static final int box_default_stroke_color = 2131099684;
        public static final int dark_green = 2131099732;
        public static final int gray_white = 2131099792;
        public static final int green = 2131099793;
        public static final int key_bg_color = 2131099797;
        public static final int key_complete_bg_color = 2131099798;
        public static final int key_tx_color = 2131099799;
        public static final int line = 2131099801;
        public static final int purple_200 = 2131100341;
        public static final int purple_500 = 2131100342;
        public static final int purple_700 = 2131100343;
        public static final int teal_200 = 2131100369;
        public static final int teal_700 = 2131100370;
        public static final int tx_default_color = 2131100415;
        public static final int white = 2131100447;
        public static final int xy_color = 2131100449;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int custom_divider = 2131230853;
        public static final int round_close_24 = 2131231207;
        public static final int selector_cancel_bg = 2131231217;
        public static final int selector_confirm_bg = 2131231218;
        public static final int shape_bottom_left_radius_16_bg = 2131231220;
        public static final int shape_bottom_right_radius_16_bg = 2131231221;
        public static final int shape_cancel_16_bg = 2131231222;
        public static final int shape_cancel_pressed_16_bg = 2131231223;
        public static final int shape_confirm_16_bg = 2131231224;
        public static final int shape_confirm_pressed_16_bg = 2131231225;
        public static final int shape_dialog_base_bg = 2131231226;
    }

    public static final class id {
        private id() {
        }

        public static final int bottom = 2131361953;
        public static final int btn_0 = 2131362087;
        public static final int btn_1 = 2131362088;
        public static final int btn_2 = 2131362089;
        public static final int btn_3 = 2131362090;
        public static final int btn_4 = 2131362091;
        public static final int btn_5 = 2131362092;
        public static final int btn_6 = 2131362093;
        public static final int btn_7 = 2131362094;
        public static final int btn_8 = 2131362095;
        public static final int btn_9 = 2131362096;
        public static final int btn_a = 2131362097;
        public static final int btn_b = 2131362098;
        public static final int btn_c = 2131362101;
        public static final int btn_complete = 2131362104;
        public static final int btn_d = 2131362105;
        public static final int btn_del = 2131362106;
        public static final int btn_delete_all = 2131362107;
        public static final int btn_e = 2131362108;
        public static final int btn_f = 2131362111;
        public static final int h = 2131362397;
        public static final int left = 2131362505;
        public static final int m = 2131362546;
        public static final int right = 2131362785;
        public static final int rv_string = 2131362805;
        public static final int s = 2131362807;
        public static final int toolbar = 2131362995;
        public static final int top = 2131362999;
        public static final int tv_cancel = 2131363044;
        public static final int tv_confirm = 2131363046;
        public static final int tv_content = 2131363047;
        public static final int tv_string = 2131363066;
        public static final int tv_title = 2131363069;
        public static final int view = 2131363134;
        public static final int view_1 = 2131363137;
        public static final int view_2 = 2131363138;
    }

    public static final class layout {
        private layout() {
        }

        public static final int dialog_select = 2131558486;
        public static final int dialog_tip = 2131558488;
        public static final int item_string = 2131558548;
        public static final int lay_hex_keyboard = 2131558560;
        public static final int lay_number_keyboard = 2131558561;
    }

    public static final class string {
        private string() {
        }

        public static final int a = 2131886084;
        public static final int b = 2131886133;
        public static final int c = 2131886155;
        public static final int complete = 2131886181;
        public static final int complete_deletion = 2131886182;
        public static final int d = 2131886185;
        public static final int delete = 2131886186;
        public static final int e = 2131886187;
        public static final int f = 2131886245;
        public static final int num_0 = 2131886373;
        public static final int num_1 = 2131886374;
        public static final int num_2 = 2131886375;
        public static final int num_3 = 2131886376;
        public static final int num_4 = 2131886377;
        public static final int num_5 = 2131886378;
        public static final int num_6 = 2131886379;
        public static final int num_7 = 2131886380;
        public static final int num_8 = 2131886381;
        public static final int num_9 = 2131886382;
    }

    public static final class style {
        private style() {
        }

        public static final int BottomSheetDialogStyle = 2131951893;
        public static final int EasyDialog = 2131951898;
        public static final int Theme_EasyView = 2131952172;
        public static final int dialog_from_bottom_anim = 2131952696;
        public static final int dialog_from_left_anim = 2131952697;
        public static final int dialog_from_right_anim = 2131952698;
        public static final int dialog_from_top_anim = 2131952699;
        public static final int dialog_scale_anim = 2131952700;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] CircularProgressBar = { 2130968997, 2130969011, 2130969183, 2130969184, 2130969474, 2130969630, 2130969639, 2130969640, 2130969652, 2130969874, 2130969938, 2130969982, 2130970001 };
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
        public static final int[] EasyEditText = { 2130968747, 2130968754, 2130968755, 2130968756, 2130968758, 2130968760, 2130968880, 2130969982, 2130970001 };
        public static final int EasyEditText_boxBackgroundColor = 0;
        public static final int EasyEditText_boxFocusStrokeColor = 1;
        public static final int EasyEditText_boxNum = 2;
        public static final int EasyEditText_boxStrokeColor = 3;
        public static final int EasyEditText_boxStrokeWidth = 4;
        public static final int EasyEditText_boxWidth = 5;
        public static final int EasyEditText_ciphertext = 6;
        public static final int EasyEditText_textColor = 7;
        public static final int EasyEditText_textSize = 8;
        public static final int[] MacAddressEditText = { 2130968747, 2130968756, 2130968758, 2130968760, 2130969738, 2130969982, 2130970001 };
        public static final int MacAddressEditText_boxBackgroundColor = 0;
        public static final int MacAddressEditText_boxStrokeColor = 1;
        public static final int MacAddressEditText_boxStrokeWidth = 2;
        public static final int MacAddressEditText_boxWidth = 3;
        public static final int MacAddressEditText_separator = 4;
        public static final int MacAddressEditText_textColor = 5;
        public static final int MacAddressEditText_textSize = 6;
        public static final int[] PieProgressBar = { 2130969011, 2130969183, 2130969184, 2130969474, 2130969630, 2130969640, 2130969652, 2130969874 };
        public static final int PieProgressBar_customAngle = 0;
        public static final int PieProgressBar_gradient = 1;
        public static final int PieProgressBar_gradientColorArray = 2;
        public static final int PieProgressBar_maxProgress = 3;
        public static final int PieProgressBar_progress = 4;
        public static final int PieProgressBar_progressbarColor = 5;
        public static final int PieProgressBar_radius = 6;
        public static final int PieProgressBar_strokeWidth = 7;
        public static final int[] TimingTextView = { 2130968996, 2130969464, 2130970142 };
        public static final int TimingTextView_countdown = 0;
        public static final int TimingTextView_max = 1;
        public static final int TimingTextView_unit = 2;
    }
}
