package com.belvetix.healthcareandfitness;

public final class R {

    public static final class anim {
        public static final int flipin = 2130968576;
        public static final int flipout = 2130968577;
    }

    public static final class attr {
        public static final int adSize = 2130771968;
        public static final int adSizes = 2130771969;
        public static final int adUnitId = 2130771970;
        public static final int cameraBearing = 2130771972;
        public static final int cameraTargetLat = 2130771973;
        public static final int cameraTargetLng = 2130771974;
        public static final int cameraTilt = 2130771975;
        public static final int cameraZoom = 2130771976;
        public static final int mapType = 2130771971;
        public static final int uiCompass = 2130771977;
        public static final int uiRotateGestures = 2130771978;
        public static final int uiScrollGestures = 2130771979;
        public static final int uiTiltGestures = 2130771980;
        public static final int uiZoomControls = 2130771981;
        public static final int uiZoomGestures = 2130771982;
        public static final int useViewLifecycle = 2130771983;
        public static final int zOrderOnTop = 2130771984;
    }

    public static final class color {
        public static final int btn_press_color = 2131034116;
        public static final int btn_unpress_color = 2131034117;
        public static final int common_action_bar_splitter = 2131034127;
        public static final int common_signin_btn_dark_text_default = 2131034118;
        public static final int common_signin_btn_dark_text_disabled = 2131034120;
        public static final int common_signin_btn_dark_text_focused = 2131034121;
        public static final int common_signin_btn_dark_text_pressed = 2131034119;
        public static final int common_signin_btn_default_background = 2131034126;
        public static final int common_signin_btn_light_text_default = 2131034122;
        public static final int common_signin_btn_light_text_disabled = 2131034124;
        public static final int common_signin_btn_light_text_focused = 2131034125;
        public static final int common_signin_btn_light_text_pressed = 2131034123;
        public static final int common_signin_btn_text_dark = 2131034133;
        public static final int common_signin_btn_text_light = 2131034134;
        public static final int dialog_bg = 2131034115;
        public static final int divider_color = 2131034113;
        public static final int lst_txt_Clr = 2131034131;
        public static final int msg_color = 2131034114;
        public static final int tabDark = 2131034129;
        public static final int tabMedium = 2131034128;
        public static final int tabTransparent = 2131034130;
        public static final int text_color = 2131034112;
        public static final int title_clr = 2131034132;
    }

    public static final class dimen {
        public static final int corner_radius = 2131099652;
        public static final int dialog_padding = 2131099648;
        public static final int padding_large = 2131099651;
        public static final int padding_medium = 2131099650;
        public static final int padding_small = 2131099649;
        public static final int tab_space = 2131099654;
        public static final int tab_space_bottom_line = 2131099656;
        public static final int tab_space_plus1 = 2131099655;
        public static final int tab_space_top = 2131099653;
        public static final int tab_space_unselected_top = 2131099657;
    }

    public static final class drawable {
        public static final int acne_care_treatment = 2130837504;
        public static final int acne_care_treatmentlock = 2130837505;
        public static final int acne_details_bg = 2130837506;
        public static final int acne_listing_bg = 2130837507;
        public static final int acne_listing_bullet = 2130837508;
        public static final int back = 2130837509;
        public static final int btn_press = 2130837510;
        public static final int btn_selector = 2130837511;
        public static final int btn_unpress = 2130837512;
        public static final int buy_full_version = 2130837513;
        public static final int buyall = 2130837514;
        public static final int carb_rotation_diet = 2130837515;
        public static final int carb_rotation_dietlock = 2130837516;
        public static final int carbdiet_details_bg = 2130837517;
        public static final int carbdiet_listing_bg = 2130837518;
        public static final int carbdiet_listing_bullet = 2130837519;
        public static final int common_signin_btn_icon_dark = 2130837520;
        public static final int common_signin_btn_icon_disabled_dark = 2130837521;
        public static final int common_signin_btn_icon_disabled_focus_dark = 2130837522;
        public static final int common_signin_btn_icon_disabled_focus_light = 2130837523;
        public static final int common_signin_btn_icon_disabled_light = 2130837524;
        public static final int common_signin_btn_icon_focus_dark = 2130837525;
        public static final int common_signin_btn_icon_focus_light = 2130837526;
        public static final int common_signin_btn_icon_light = 2130837527;
        public static final int common_signin_btn_icon_normal_dark = 2130837528;
        public static final int common_signin_btn_icon_normal_light = 2130837529;
        public static final int common_signin_btn_icon_pressed_dark = 2130837530;
        public static final int common_signin_btn_icon_pressed_light = 2130837531;
        public static final int common_signin_btn_text_dark = 2130837532;
        public static final int common_signin_btn_text_disabled_dark = 2130837533;
        public static final int common_signin_btn_text_disabled_focus_dark = 2130837534;
        public static final int common_signin_btn_text_disabled_focus_light = 2130837535;
        public static final int common_signin_btn_text_disabled_light = 2130837536;
        public static final int common_signin_btn_text_focus_dark = 2130837537;
        public static final int common_signin_btn_text_focus_light = 2130837538;
        public static final int common_signin_btn_text_light = 2130837539;
        public static final int common_signin_btn_text_normal_dark = 2130837540;
        public static final int common_signin_btn_text_normal_light = 2130837541;
        public static final int common_signin_btn_text_pressed_dark = 2130837542;
        public static final int common_signin_btn_text_pressed_light = 2130837543;
        public static final int dialog_bg = 2130837544;
        public static final int email = 2130837545;
        public static final int facebook = 2130837546;
        public static final int facebook_icon = 2130837547;
        public static final int favorites = 2130837548;
        public static final int gain_weight = 2130837549;
        public static final int gain_weightlock = 2130837550;
        public static final int gainweight_details_bg = 2130837551;
        public static final int gainweight_listing_bg = 2130837552;
        public static final int gainweight_listing_bullet = 2130837553;
        public static final int goto_favorites = 2130837554;
        public static final int header_bg = 2130837555;
        public static final int health_and_fitness_tips = 2130837556;
        public static final int health_and_fitness_tipslock = 2130837557;
        public static final int healthtips_details_bg = 2130837558;
        public static final int healthtips_listing_bg = 2130837559;
        public static final int healthtips_listing_bullet = 2130837560;
        public static final int home_remedies = 2130837561;
        public static final int home_remedieslock = 2130837562;
        public static final int homeremedies_details_bg = 2130837563;
        public static final int homeremedies_listing_bg = 2130837564;
        public static final int homeremedies_listing_bullet = 2130837565;
        public static final int ic_plusone_medium_off_client = 2130837566;
        public static final int ic_plusone_small_off_client = 2130837567;
        public static final int ic_plusone_standard_off_client = 2130837568;
        public static final int ic_plusone_tall_off_client = 2130837569;
        public static final int icon = 2130837570;
        public static final int login = 2130837571;
        public static final int login_button = 2130837572;
        public static final int login_down = 2130837573;
        public static final int logout = 2130837574;
        public static final int logout_button = 2130837575;
        public static final int logout_down = 2130837576;
        public static final int lowfat_details_bg = 2130837577;
        public static final int lowfat_listing_bg = 2130837578;
        public static final int lowfat_listing_bullet = 2130837579;
        public static final int lowfat_tips = 2130837580;
        public static final int lowfat_tipslock = 2130837581;
        public static final int main_bg = 2130837582;
        public static final int month_tab_focus = 2130837583;
        public static final int month_tab_indicator = 2130837584;
        public static final int month_tab_press = 2130837585;
        public static final int month_tab_selected = 2130837586;
        public static final int next = 2130837587;
        public static final int overflow = 2130837588;
        public static final int prev = 2130837589;
        public static final int skin_care = 2130837590;
        public static final int skin_carelock = 2130837591;
        public static final int skincare_details_bg = 2130837592;
        public static final int skincare_listing_bg = 2130837593;
        public static final int skincare_listing_bullet = 2130837594;
        public static final int slide_bg = 2130837595;
        public static final int snoring_details_bg = 2130837596;
        public static final int snoring_listing_bg = 2130837597;
        public static final int snoring_listing_bullet = 2130837598;
        public static final int snoring_tips = 2130837599;
        public static final int snoring_tipslock = 2130837600;
        public static final int splash = 2130837601;
        public static final int tab_unselected = 2130837602;
        public static final int teeth_details_bg = 2130837603;
        public static final int teeth_listing_bg = 2130837604;
        public static final int teeth_listing_bullet = 2130837605;
        public static final int teeth_whitening_tips = 2130837606;
        public static final int teeth_whitening_tipslock = 2130837607;
        public static final int unfavorites = 2130837608;
        public static final int unlock_full_version = 2130837609;
        public static final int weight_control = 2130837610;
        public static final int weight_controllock = 2130837611;
        public static final int weightcontrol_details_bg = 2130837612;
        public static final int weightcontrol_listing_bg = 2130837613;
        public static final int weightcontrol_listing_bullet = 2130837614;
    }

    public static final class id {
        public static final int adv_layout = 2131230727;
        public static final int alertTitle = 2131230761;
        public static final int button1 = 2131230766;
        public static final int button2 = 2131230767;
        public static final int buy_rel = 2131230726;
        public static final int contactsup = 2131230772;
        public static final int contentPanel = 2131230763;
        public static final int customPanel = 2131230765;
        public static final int detail_scrn = 2131230743;
        public static final int fav_wgd = 2131230748;
        public static final int favlist_wgd = 2131230750;
        public static final int hybrid = 2131230724;
        public static final int icon = 2131230760;
        public static final int imageView1 = 2131230775;
        public static final int linear = 2131230744;
        public static final int list = 2131230768;
        public static final int mail_wgd = 2131230749;
        public static final int main = 2131230756;
        public static final int main_rel = 2131230725;
        public static final int message = 2131230764;
        public static final int moreapps = 2131230771;
        public static final int none = 2131230720;
        public static final int normal = 2131230721;
        public static final int nxt_wgd = 2131230746;
        public static final int parentPanel = 2131230757;
        public static final int prev_wgd = 2131230747;
        public static final int rate = 2131230770;
        public static final int rcpDetail_wgd = 2131230755;
        public static final int rcpImage_wgd = 2131230754;
        public static final int rcpName_wgd = 2131230753;
        public static final int recipe_relativeLayout = 2131230773;
        public static final int recipe_txt_title = 2131230774;
        public static final int row1 = 2131230729;
        public static final int row1_healthtip = 2131230731;
        public static final int row1_homeremedies = 2131230732;
        public static final int row1_lowfat = 2131230730;
        public static final int row2 = 2131230733;
        public static final int row2_skincare = 2131230734;
        public static final int row2_teeth = 2131230736;
        public static final int row2_weightcontrol = 2131230735;
        public static final int row3 = 2131230737;
        public static final int row3_acnecare = 2131230740;
        public static final int row3_carb = 2131230738;
        public static final int row3_snoring = 2131230739;
        public static final int row4 = 2131230741;
        public static final int row4_gainweight = 2131230742;
        public static final int satellite = 2131230722;
        public static final int scrllvwNo1 = 2131230752;
        public static final int scrollview = 2131230728;
        public static final int share = 2131230769;
        public static final int terrain = 2131230723;
        public static final int title = 2131230776;
        public static final int titleDivider = 2131230762;
        public static final int title_template = 2131230759;
        public static final int toolbar = 2131230745;
        public static final int topPanel = 2131230758;
        public static final int top_control_bar = 2131230751;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131361792;
    }

    public static final class layout {
        public static final int activity_main = 2130903040;
        public static final int detail_screen = 2130903041;
        public static final int dialog_layout = 2130903042;
        public static final int recipe_list = 2130903043;
        public static final int setting = 2130903044;
        public static final int splash_screen = 2130903045;
        public static final int tab = 2130903046;
        public static final int tab_indicator = 2130903047;
    }

    public static final class string {
        public static final int app_name = 2131296284;
        public static final int auth_client_needs_enabling_title = 2131296277;
        public static final int auth_client_needs_installation_title = 2131296278;
        public static final int auth_client_needs_update_title = 2131296279;
        public static final int auth_client_play_services_err_notification_msg = 2131296280;
        public static final int auth_client_requested_by_msg = 2131296281;
        public static final int auth_client_using_bad_version_title = 2131296276;
        public static final int common_google_play_services_enable_button = 2131296262;
        public static final int common_google_play_services_enable_text = 2131296261;
        public static final int common_google_play_services_enable_title = 2131296260;
        public static final int common_google_play_services_install_button = 2131296259;
        public static final int common_google_play_services_install_text_phone = 2131296257;
        public static final int common_google_play_services_install_text_tablet = 2131296258;
        public static final int common_google_play_services_install_title = 2131296256;
        public static final int common_google_play_services_invalid_account_text = 2131296268;
        public static final int common_google_play_services_invalid_account_title = 2131296267;
        public static final int common_google_play_services_network_error_text = 2131296266;
        public static final int common_google_play_services_network_error_title = 2131296265;
        public static final int common_google_play_services_unknown_issue = 2131296269;
        public static final int common_google_play_services_unsupported_date_text = 2131296272;
        public static final int common_google_play_services_unsupported_text = 2131296271;
        public static final int common_google_play_services_unsupported_title = 2131296270;
        public static final int common_google_play_services_update_button = 2131296273;
        public static final int common_google_play_services_update_text = 2131296264;
        public static final int common_google_play_services_update_title = 2131296263;
        public static final int common_signin_button_text = 2131296274;
        public static final int common_signin_button_text_long = 2131296275;
        public static final int contacts_us = 2131296288;
        public static final int hello = 2131296283;
        public static final int location_client_powered_by_google = 2131296282;
        public static final int more_apps = 2131296287;
        public static final int rate_this_app = 2131296286;
        public static final int share_this_app = 2131296285;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131165188;
        public static final int AppTheme = 2131165192;
        public static final int DialogWindowTitle = 2131165184;
        public static final int detail_txt = 2131165191;
        public static final int dialog_btn = 2131165187;
        public static final int dialog_tran = 2131165185;
        public static final int dialog_untran = 2131165186;
        public static final int listHd = 2131165189;
        public static final int title_txt = 2131165190;
    }

    public static final class styleable {
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int MapAttrs_cameraBearing = 1;
        public static final int MapAttrs_cameraTargetLat = 2;
        public static final int MapAttrs_cameraTargetLng = 3;
        public static final int MapAttrs_cameraTilt = 4;
        public static final int MapAttrs_cameraZoom = 5;
        public static final int MapAttrs_mapType = 0;
        public static final int MapAttrs_uiCompass = 6;
        public static final int MapAttrs_uiRotateGestures = 7;
        public static final int MapAttrs_uiScrollGestures = 8;
        public static final int MapAttrs_uiTiltGestures = 9;
        public static final int MapAttrs_uiZoomControls = 10;
        public static final int MapAttrs_uiZoomGestures = 11;
        public static final int MapAttrs_useViewLifecycle = 12;
        public static final int MapAttrs_zOrderOnTop = 13;
        public static final int[] AdsAttrs = {2130771968, 2130771969, 2130771970};
        public static final int[] MapAttrs = {2130771971, 2130771972, 2130771973, 2130771974, 2130771975, 2130771976, 2130771977, 2130771978, 2130771979, 2130771980, 2130771981, 2130771982, 2130771983, 2130771984};
    }
}
