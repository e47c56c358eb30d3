package com.realsil.sdk.support;

public final class R {
    private R() {}

    public static final class array {

        public static final int rtk_app_file_browser = 2130903151;

        public static final int rtk_app_file_browser_action = 2130903152;

        public static final int rtk_pref_bt_scan_filter_rssi_entries = 2130903155;

        public static final int rtk_pref_bt_scan_filter_rssi_values = 2130903156;

        public static final int rtk_pref_bt_scan_mechanism_entries = 2130903157;

        public static final int rtk_pref_bt_scan_mechanism_values = 2130903158;

        public static final int rtk_pref_bt_scan_mode_entries = 2130903159;

        public static final int rtk_pref_bt_scan_mode_values = 2130903160;

        private array() {}
    }

    public static final class attr {

        public static final int arrowSrc = 2130968650;

        public static final int bottomTextVisible = 2130968733;

        public static final int isArrowVisible = 2130969301;

        public static final int isLogoVisible = 2130969304;

        public static final int itemdecoration_line = 2130969339;

        public static final int maxValue = 2130969516;

        public static final int minValue = 2130969530;

        public static final int progressMulti = 2130969697;

        public static final int rtk_position = 2130969728;

        public static final int secondText = 2130969740;

        public static final int secondTextColor = 2130969741;

        public static final int secondTextSize = 2130969742;

        public static final int secondTextVisible = 2130969743;

        public static final int seekBarRotation = 2130969748;

        public static final int src = 2130969897;

        public static final int startTextGravity = 2130969968;

        public static final int subText = 2130969985;

        public static final int subTextColor = 2130969986;

        public static final int subTextGravity = 2130969987;

        public static final int subTextMaxLines = 2130969988;

        public static final int subTextSize = 2130969989;

        public static final int subTextVisible = 2130969990;

        public static final int text = 2130970054;

        public static final int textColor = 2130970098;

        public static final int textSize = 2130970117;

        public static final int title = 2130970146;

        public static final int titleColor = 2130970149;

        public static final int topText = 2130970173;

        public static final int topTextVisible = 2130970174;

        public static final int visibility = 2130970231;

        private attr() {}
    }

    public static final class color {

        public static final int accentColor = 2131099673;

        public static final int actionBarColorDark = 2131099676;

        public static final int actionBarDarkColor = 2131099677;

        public static final int colorAccent = 2131099743;

        public static final int colorControlNormal = 2131099744;

        public static final int colorPrimary = 2131099745;

        public static final int colorPrimaryDark = 2131099746;

        public static final int dividerColor = 2131099824;

        public static final int guide_overlay = 2131099849;

        public static final int headerBackgroundColor = 2131099850;

        public static final int headerTextColor = 2131099851;

        public static final int material_amber_100 = 2131100205;

        public static final int material_amber_200 = 2131100206;

        public static final int material_amber_300 = 2131100207;

        public static final int material_amber_400 = 2131100208;

        public static final int material_amber_50 = 2131100209;

        public static final int material_amber_500 = 2131100210;

        public static final int material_amber_600 = 2131100211;

        public static final int material_amber_700 = 2131100212;

        public static final int material_amber_800 = 2131100213;

        public static final int material_amber_900 = 2131100214;

        public static final int material_amber_A100 = 2131100215;

        public static final int material_amber_A200 = 2131100216;

        public static final int material_amber_A400 = 2131100217;

        public static final int material_amber_A700 = 2131100218;

        public static final int material_black = 2131100219;

        public static final int material_black_100 = 2131100220;

        public static final int material_black_200 = 2131100221;

        public static final int material_black_300 = 2131100222;

        public static final int material_black_400 = 2131100223;

        public static final int material_black_50 = 2131100224;

        public static final int material_black_500 = 2131100225;

        public static final int material_black_600 = 2131100226;

        public static final int material_black_700 = 2131100227;

        public static final int material_black_800 = 2131100228;

        public static final int material_black_900 = 2131100229;

        public static final int material_black_A100 = 2131100230;

        public static final int material_black_A200 = 2131100231;

        public static final int material_black_A400 = 2131100232;

        public static final int material_black_A700 = 2131100233;

        public static final int material_blue_100 = 2131100234;

        public static final int material_blue_200 = 2131100235;

        public static final int material_blue_300 = 2131100236;

        public static final int material_blue_400 = 2131100237;

        public static final int material_blue_50 = 2131100238;

        public static final int material_blue_500 = 2131100239;

        public static final int material_blue_600 = 2131100240;

        public static final int material_blue_700 = 2131100241;

        public static final int material_blue_800 = 2131100242;

        public static final int material_blue_900 = 2131100243;

        public static final int material_blue_A100 = 2131100244;

        public static final int material_blue_A200 = 2131100245;

        public static final int material_blue_A400 = 2131100246;

        public static final int material_blue_A700 = 2131100247;

        public static final int material_blue_grey_100 = 2131100248;

        public static final int material_blue_grey_200 = 2131100249;

        public static final int material_blue_grey_300 = 2131100250;

        public static final int material_blue_grey_400 = 2131100251;

        public static final int material_blue_grey_50 = 2131100252;

        public static final int material_blue_grey_500 = 2131100253;

        public static final int material_blue_grey_600 = 2131100254;

        public static final int material_blue_grey_700 = 2131100255;

        public static final int material_blue_grey_800 = 2131100256;

        public static final int material_blue_grey_900 = 2131100257;

        public static final int material_brown_100 = 2131100259;

        public static final int material_brown_200 = 2131100260;

        public static final int material_brown_300 = 2131100261;

        public static final int material_brown_400 = 2131100262;

        public static final int material_brown_50 = 2131100263;

        public static final int material_brown_500 = 2131100264;

        public static final int material_brown_600 = 2131100265;

        public static final int material_brown_700 = 2131100266;

        public static final int material_brown_800 = 2131100267;

        public static final int material_brown_900 = 2131100268;

        public static final int material_cyan_100 = 2131100270;

        public static final int material_cyan_200 = 2131100271;

        public static final int material_cyan_300 = 2131100272;

        public static final int material_cyan_400 = 2131100273;

        public static final int material_cyan_50 = 2131100274;

        public static final int material_cyan_500 = 2131100275;

        public static final int material_cyan_600 = 2131100276;

        public static final int material_cyan_700 = 2131100277;

        public static final int material_cyan_800 = 2131100278;

        public static final int material_cyan_900 = 2131100279;

        public static final int material_cyan_A100 = 2131100280;

        public static final int material_cyan_A200 = 2131100281;

        public static final int material_cyan_A400 = 2131100282;

        public static final int material_cyan_A700 = 2131100283;

        public static final int material_deep_orange_100 = 2131100284;

        public static final int material_deep_orange_200 = 2131100285;

        public static final int material_deep_orange_300 = 2131100286;

        public static final int material_deep_orange_400 = 2131100287;

        public static final int material_deep_orange_50 = 2131100288;

        public static final int material_deep_orange_500 = 2131100289;

        public static final int material_deep_orange_600 = 2131100290;

        public static final int material_deep_orange_700 = 2131100291;

        public static final int material_deep_orange_800 = 2131100292;

        public static final int material_deep_orange_900 = 2131100293;

        public static final int material_deep_orange_A100 = 2131100294;

        public static final int material_deep_orange_A200 = 2131100295;

        public static final int material_deep_orange_A400 = 2131100296;

        public static final int material_deep_orange_A700 = 2131100297;

        public static final int material_deep_purple_100 = 2131100298;

        public static final int material_deep_purple_200 = 2131100299;

        public static final int material_deep_purple_300 = 2131100300;

        public static final int material_deep_purple_400 = 2131100301;

        public static final int material_deep_purple_50 = 2131100302;

        public static final int material_deep_purple_500 = 2131100303;

        public static final int material_deep_purple_600 = 2131100304;

        public static final int material_deep_purple_700 = 2131100305;

        public static final int material_deep_purple_800 = 2131100306;

        public static final int material_deep_purple_900 = 2131100307;

        public static final int material_deep_purple_A100 = 2131100308;

        public static final int material_deep_purple_A200 = 2131100309;

        public static final int material_deep_purple_A400 = 2131100310;

        public static final int material_deep_purple_A700 = 2131100311;

        public static final int material_green_100 = 2131100380;

        public static final int material_green_200 = 2131100381;

        public static final int material_green_300 = 2131100382;

        public static final int material_green_400 = 2131100383;

        public static final int material_green_50 = 2131100384;

        public static final int material_green_500 = 2131100385;

        public static final int material_green_600 = 2131100386;

        public static final int material_green_700 = 2131100387;

        public static final int material_green_800 = 2131100388;

        public static final int material_green_900 = 2131100389;

        public static final int material_green_A100 = 2131100390;

        public static final int material_green_A200 = 2131100391;

        public static final int material_green_A400 = 2131100392;

        public static final int material_green_A700 = 2131100393;

        public static final int material_grey_200 = 2131100395;

        public static final int material_grey_300 = 2131100396;

        public static final int material_grey_400 = 2131100397;

        public static final int material_grey_500 = 2131100399;

        public static final int material_grey_600 = 2131100400;

        public static final int material_grey_700 = 2131100401;

        public static final int material_grey_800 = 2131100402;

        public static final int material_grey_900 = 2131100404;

        public static final int material_indigo_100 = 2131100409;

        public static final int material_indigo_200 = 2131100410;

        public static final int material_indigo_300 = 2131100411;

        public static final int material_indigo_400 = 2131100412;

        public static final int material_indigo_50 = 2131100413;

        public static final int material_indigo_500 = 2131100414;

        public static final int material_indigo_600 = 2131100415;

        public static final int material_indigo_700 = 2131100416;

        public static final int material_indigo_800 = 2131100417;

        public static final int material_indigo_900 = 2131100418;

        public static final int material_indigo_A100 = 2131100419;

        public static final int material_indigo_A200 = 2131100420;

        public static final int material_indigo_A400 = 2131100421;

        public static final int material_indigo_A700 = 2131100422;

        public static final int material_light_blue_100 = 2131100423;

        public static final int material_light_blue_200 = 2131100424;

        public static final int material_light_blue_300 = 2131100425;

        public static final int material_light_blue_400 = 2131100426;

        public static final int material_light_blue_50 = 2131100427;

        public static final int material_light_blue_500 = 2131100428;

        public static final int material_light_blue_600 = 2131100429;

        public static final int material_light_blue_700 = 2131100430;

        public static final int material_light_blue_800 = 2131100431;

        public static final int material_light_blue_900 = 2131100432;

        public static final int material_light_blue_A100 = 2131100433;

        public static final int material_light_blue_A200 = 2131100434;

        public static final int material_light_blue_A400 = 2131100435;

        public static final int material_light_blue_A700 = 2131100436;

        public static final int material_light_green_100 = 2131100437;

        public static final int material_light_green_200 = 2131100438;

        public static final int material_light_green_300 = 2131100439;

        public static final int material_light_green_400 = 2131100440;

        public static final int material_light_green_50 = 2131100441;

        public static final int material_light_green_500 = 2131100442;

        public static final int material_light_green_600 = 2131100443;

        public static final int material_light_green_700 = 2131100444;

        public static final int material_light_green_800 = 2131100445;

        public static final int material_light_green_900 = 2131100446;

        public static final int material_light_green_A100 = 2131100447;

        public static final int material_light_green_A200 = 2131100448;

        public static final int material_light_green_A400 = 2131100449;

        public static final int material_light_green_A700 = 2131100450;

        public static final int material_lime_100 = 2131100451;

        public static final int material_lime_200 = 2131100452;

        public static final int material_lime_300 = 2131100453;

        public static final int material_lime_400 = 2131100454;

        public static final int material_lime_50 = 2131100455;

        public static final int material_lime_500 = 2131100456;

        public static final int material_lime_600 = 2131100457;

        public static final int material_lime_700 = 2131100458;

        public static final int material_lime_800 = 2131100459;

        public static final int material_lime_900 = 2131100460;

        public static final int material_lime_A100 = 2131100461;

        public static final int material_lime_A200 = 2131100462;

        public static final int material_lime_A400 = 2131100463;

        public static final int material_lime_A700 = 2131100464;

        public static final int material_orange_100 = 2131100475;

        public static final int material_orange_200 = 2131100476;

        public static final int material_orange_300 = 2131100477;

        public static final int material_orange_400 = 2131100478;

        public static final int material_orange_50 = 2131100479;

        public static final int material_orange_500 = 2131100480;

        public static final int material_orange_600 = 2131100481;

        public static final int material_orange_700 = 2131100482;

        public static final int material_orange_800 = 2131100483;

        public static final int material_orange_900 = 2131100484;

        public static final int material_orange_A100 = 2131100485;

        public static final int material_orange_A200 = 2131100486;

        public static final int material_orange_A400 = 2131100487;

        public static final int material_orange_A700 = 2131100488;

        public static final int material_pink_100 = 2131100515;

        public static final int material_pink_200 = 2131100516;

        public static final int material_pink_300 = 2131100517;

        public static final int material_pink_400 = 2131100518;

        public static final int material_pink_50 = 2131100519;

        public static final int material_pink_500 = 2131100520;

        public static final int material_pink_600 = 2131100521;

        public static final int material_pink_700 = 2131100522;

        public static final int material_pink_800 = 2131100523;

        public static final int material_pink_900 = 2131100524;

        public static final int material_pink_A100 = 2131100525;

        public static final int material_pink_A200 = 2131100526;

        public static final int material_pink_A400 = 2131100527;

        public static final int material_pink_A700 = 2131100528;

        public static final int material_purple_100 = 2131100529;

        public static final int material_purple_200 = 2131100530;

        public static final int material_purple_300 = 2131100531;

        public static final int material_purple_400 = 2131100532;

        public static final int material_purple_50 = 2131100533;

        public static final int material_purple_500 = 2131100534;

        public static final int material_purple_600 = 2131100535;

        public static final int material_purple_700 = 2131100536;

        public static final int material_purple_800 = 2131100537;

        public static final int material_purple_900 = 2131100538;

        public static final int material_purple_A100 = 2131100539;

        public static final int material_purple_A200 = 2131100540;

        public static final int material_purple_A400 = 2131100541;

        public static final int material_purple_A700 = 2131100542;

        public static final int material_red_100 = 2131100543;

        public static final int material_red_200 = 2131100544;

        public static final int material_red_300 = 2131100545;

        public static final int material_red_400 = 2131100546;

        public static final int material_red_50 = 2131100547;

        public static final int material_red_500 = 2131100548;

        public static final int material_red_600 = 2131100549;

        public static final int material_red_700 = 2131100550;

        public static final int material_red_800 = 2131100551;

        public static final int material_red_900 = 2131100552;

        public static final int material_red_A100 = 2131100553;

        public static final int material_red_A200 = 2131100554;

        public static final int material_red_A400 = 2131100555;

        public static final int material_red_A700 = 2131100556;

        public static final int material_teal_100 = 2131100563;

        public static final int material_teal_200 = 2131100564;

        public static final int material_teal_300 = 2131100565;

        public static final int material_teal_400 = 2131100566;

        public static final int material_teal_50 = 2131100567;

        public static final int material_teal_500 = 2131100568;

        public static final int material_teal_600 = 2131100569;

        public static final int material_teal_700 = 2131100570;

        public static final int material_teal_800 = 2131100571;

        public static final int material_teal_900 = 2131100572;

        public static final int material_teal_A100 = 2131100573;

        public static final int material_teal_A200 = 2131100574;

        public static final int material_teal_A400 = 2131100575;

        public static final int material_teal_A700 = 2131100576;

        public static final int material_white = 2131100582;

        public static final int material_white_100 = 2131100583;

        public static final int material_white_200 = 2131100584;

        public static final int material_white_300 = 2131100585;

        public static final int material_white_400 = 2131100586;

        public static final int material_white_50 = 2131100587;

        public static final int material_white_500 = 2131100588;

        public static final int material_white_600 = 2131100589;

        public static final int material_white_700 = 2131100590;

        public static final int material_white_800 = 2131100591;

        public static final int material_white_900 = 2131100592;

        public static final int material_white_A100 = 2131100593;

        public static final int material_white_A200 = 2131100594;

        public static final int material_white_A400 = 2131100595;

        public static final int material_white_A700 = 2131100596;

        public static final int material_yellow_100 = 2131100597;

        public static final int material_yellow_200 = 2131100598;

        public static final int material_yellow_300 = 2131100599;

        public static final int material_yellow_400 = 2131100600;

        public static final int material_yellow_50 = 2131100601;

        public static final int material_yellow_500 = 2131100602;

        public static final int material_yellow_600 = 2131100603;

        public static final int material_yellow_700 = 2131100604;

        public static final int material_yellow_800 = 2131100605;

        public static final int material_yellow_900 = 2131100606;

        public static final int material_yellow_A100 = 2131100607;

        public static final int material_yellow_A200 = 2131100608;

        public static final int material_yellow_A400 = 2131100609;

        public static final int material_yellow_A700 = 2131100610;

        public static final int primaryColor = 2131100682;

        public static final int primaryDarkColor = 2131100683;

        public static final int primaryGreyColor = 2131100684;

        public static final int primaryLightColor = 2131100685;

        public static final int primaryTextColor = 2131100686;

        public static final int rtk_support_listitem_text = 2131100704;

        public static final int rtk_support_menu_text = 2131100705;

        public static final int rtk_text_button_background_color_selector = 2131100706;

        public static final int rtk_theme_dark_background = 2131100707;

        public static final int rtk_theme_dark_error = 2131100708;

        public static final int rtk_theme_dark_errorContainer = 2131100709;

        public static final int rtk_theme_dark_inverseOnSurface = 2131100710;

        public static final int rtk_theme_dark_inversePrimary = 2131100711;

        public static final int rtk_theme_dark_inverseSurface = 2131100712;

        public static final int rtk_theme_dark_onBackground = 2131100713;

        public static final int rtk_theme_dark_onError = 2131100714;

        public static final int rtk_theme_dark_onErrorContainer = 2131100715;

        public static final int rtk_theme_dark_onPrimary = 2131100716;

        public static final int rtk_theme_dark_onPrimaryContainer = 2131100717;

        public static final int rtk_theme_dark_onSecondary = 2131100718;

        public static final int rtk_theme_dark_onSecondaryContainer = 2131100719;

        public static final int rtk_theme_dark_onSurface = 2131100720;

        public static final int rtk_theme_dark_onSurfaceVariant = 2131100721;

        public static final int rtk_theme_dark_onTertiary = 2131100722;

        public static final int rtk_theme_dark_onTertiaryContainer = 2131100723;

        public static final int rtk_theme_dark_outline = 2131100724;

        public static final int rtk_theme_dark_primary = 2131100725;

        public static final int rtk_theme_dark_primaryContainer = 2131100726;

        public static final int rtk_theme_dark_secondary = 2131100727;

        public static final int rtk_theme_dark_secondaryContainer = 2131100728;

        public static final int rtk_theme_dark_shadow = 2131100729;

        public static final int rtk_theme_dark_surface = 2131100730;

        public static final int rtk_theme_dark_surfaceTint = 2131100731;

        public static final int rtk_theme_dark_surfaceTintColor = 2131100732;

        public static final int rtk_theme_dark_surfaceVariant = 2131100733;

        public static final int rtk_theme_dark_tertiary = 2131100734;

        public static final int rtk_theme_dark_tertiaryContainer = 2131100735;

        public static final int rtk_theme_light_background = 2131100736;

        public static final int rtk_theme_light_error = 2131100737;

        public static final int rtk_theme_light_errorContainer = 2131100738;

        public static final int rtk_theme_light_inverseOnSurface = 2131100739;

        public static final int rtk_theme_light_inversePrimary = 2131100740;

        public static final int rtk_theme_light_inverseSurface = 2131100741;

        public static final int rtk_theme_light_onBackground = 2131100742;

        public static final int rtk_theme_light_onError = 2131100743;

        public static final int rtk_theme_light_onErrorContainer = 2131100744;

        public static final int rtk_theme_light_onPrimary = 2131100745;

        public static final int rtk_theme_light_onPrimaryContainer = 2131100746;

        public static final int rtk_theme_light_onSecondary = 2131100747;

        public static final int rtk_theme_light_onSecondaryContainer = 2131100748;

        public static final int rtk_theme_light_onSurface = 2131100749;

        public static final int rtk_theme_light_onSurfaceVariant = 2131100750;

        public static final int rtk_theme_light_onTertiary = 2131100751;

        public static final int rtk_theme_light_onTertiaryContainer = 2131100752;

        public static final int rtk_theme_light_outline = 2131100753;

        public static final int rtk_theme_light_primary = 2131100754;

        public static final int rtk_theme_light_primaryContainer = 2131100755;

        public static final int rtk_theme_light_secondary = 2131100756;

        public static final int rtk_theme_light_secondaryContainer = 2131100757;

        public static final int rtk_theme_light_shadow = 2131100758;

        public static final int rtk_theme_light_surface = 2131100759;

        public static final int rtk_theme_light_surfaceTint = 2131100760;

        public static final int rtk_theme_light_surfaceTintColor = 2131100761;

        public static final int rtk_theme_light_surfaceVariant = 2131100762;

        public static final int rtk_theme_light_tertiary = 2131100763;

        public static final int rtk_theme_light_tertiaryContainer = 2131100764;

        public static final int secondaryColortoolBarColor = 2131100765;

        public static final int secondaryDarkColor = 2131100766;

        public static final int secondaryGreyColor = 2131100767;

        public static final int secondaryLightColor = 2131100768;

        public static final int secondaryTextColor = 2131100769;

        public static final int seed = 2131100774;

        public static final int statusBarColor = 2131100777;

        public static final int toolBarColor = 2131100789;

        public static final int toolBarTextColor = 2131100790;

        public static final int windowBackground = 2131100848;

        private color() {}
    }

    public static final class dimen {

        public static final int horizontal_page_margin = 2131165864;

        public static final int length_80dp = 2131165868;

        public static final int margin_huge = 2131166163;

        public static final int margin_large = 2131166164;

        public static final int margin_medium = 2131166165;

        public static final int margin_small = 2131166166;

        public static final int margin_tiny = 2131166167;

        public static final int rtk_avatar = 2131166422;

        public static final int rtk_between_content_areas = 2131166423;

        public static final int rtk_button_height = 2131166424;

        public static final int rtk_icon = 2131166425;

        public static final int rtk_listitem_two_column = 2131166426;

        public static final int rtk_margin_horizontal = 2131166427;

        public static final int rtk_margin_screen_edge_left_right = 2131166428;

        public static final int rtk_status_bar = 2131166429;

        public static final int rtk_text_size_appbar_medium = 2131166430;

        public static final int rtk_text_size_button_medium = 2131166431;

        public static final int rtk_toolbar = 2131166432;

        public static final int rtk_touch_target = 2131166433;

        public static final int text_25dp = 2131166467;

        public static final int vertical_page_margin = 2131166622;

        private dimen() {}
    }

    public static final class drawable {

        public static final int action_bar_shadow = 2131230841;

        public static final int ic_bt_headphones_a2dp = 2131231013;

        public static final int ic_bt_headset_hfp = 2131231014;

        public static final int ic_bt_hearing_aid = 2131231015;

        public static final int ic_bt_laptop = 2131231016;

        public static final int ic_bt_misc_hid = 2131231017;

        public static final int ic_bt_network_pan = 2131231018;

        public static final int ic_bt_pointing_hid = 2131231019;

        public static final int ic_menu_moreoverflow = 2131231038;

        public static final int ic_settings_24px = 2131231046;

        public static final int listdivider_horizontal = 2131231052;

        public static final int rtk_app_es_file_manager = 2131231142;

        public static final int rtk_app_file_browser = 2131231143;

        public static final int rtk_app_file_manager = 2131231144;

        public static final int rtk_app_google_play = 2131231145;

        public static final int rtk_app_re_file_manager = 2131231146;

        public static final int rtk_bg_privacy = 2131231147;

        public static final int rtk_button_selector = 2131231148;

        public static final int rtk_divider_block = 2131231150;

        public static final int rtk_divider_horizontal_line = 2131231151;

        public static final int rtk_divider_vertical_line = 2131231152;

        public static final int rtk_ic_settings_white_24dp = 2131231153;

        public static final int rtk_side_nav_bar = 2131231154;

        public static final int rtk_support_ic_rssi_bar = 2131231155;

        private drawable() {}
    }

    public static final class id {

        public static final int CW270 = 2131296260;

        public static final int CW90 = 2131296261;

        public static final int action_scan = 2131296349;

        public static final int action_scan_mode_dual = 2131296350;

        public static final int action_scan_mode_gatt = 2131296351;

        public static final int action_scan_mode_gatt_strict = 2131296352;

        public static final int action_scan_mode_spp = 2131296353;

        public static final int action_scan_mode_spp_strict = 2131296354;

        public static final int backgroundRunningCardView = 2131296429;

        public static final int batteryOptimizationCardView = 2131296436;

        public static final int bottom = 2131296459;

        public static final int btnEnableStorage = 2131296476;

        public static final int btnReject = 2131296477;

        public static final int btnSetBackgroundRunning = 2131296479;

        public static final int btnSetBatteryOptimize = 2131296480;

        public static final int btnSetLocation = 2131296481;

        public static final int btnSetNotification = 2131296482;

        public static final int btnSubmit = 2131296487;

        public static final int button_positive = 2131296495;

        public static final int button_submit = 2131296496;

        public static final int center = 2131296520;

        public static final int checkbox = 2131296529;

        public static final int devices_list = 2131296645;

        public static final int end = 2131296734;

        public static final int file_name = 2131296758;

        public static final int file_size = 2131296759;

        public static final int fragment_content = 2131296803;

        public static final int gone = 2131296845;

        public static final int invisible = 2131296924;

        public static final int ivDeviceType = 2131296995;

        public static final int ivHeader = 2131296996;

        public static final int iv_app = 2131296998;

        public static final int iv_arrow_right = 2131296999;

        public static final int iv_logo = 2131297001;

        public static final int iv_new_version = 2131297002;

        public static final int listview = 2131297030;

        public static final int ll_bottom = 2131297034;

        public static final int ll_content = 2131297035;

        public static final int locationCardView = 2131297044;

        public static final int mRecyclerView = 2131297059;

        public static final int menu_refresh = 2131297094;

        public static final int menu_scan = 2131297095;

        public static final int menu_scan_filter = 2131297096;

        public static final int menu_stop = 2131297097;

        public static final int message = 2131297098;

        public static final int name = 2131297145;

        public static final int none = 2131297169;

        public static final int notificationCardView = 2131297173;

        public static final int progress = 2131297250;

        public static final int progress_number = 2131297258;

        public static final int rl_version = 2131297290;

        public static final int rootView = 2131297291;

        public static final int rssi = 2131297294;

        public static final int seekbar = 2131297343;

        public static final int separate_bottom = 2131297351;

        public static final int separate_middle = 2131297352;

        public static final int separate_top = 2131297353;

        public static final int set_name_tv = 2131297356;

        public static final int single = 2131297381;

        public static final int start = 2131297463;

        public static final int storageCardView = 2131297479;

        public static final int swipe_refresh_layout = 2131297493;

        public static final int text_scan_mode = 2131297547;

        public static final int textview_address = 2131297557;

        public static final int textview_device_class = 2131297558;

        public static final int textview_manufacturer_name = 2131297559;

        public static final int textview_name = 2131297560;

        public static final int textview_type = 2131297561;

        public static final int top = 2131297597;

        public static final int toolbar = 2131297595;

        public static final int toolbar_actionbar = 2131297596;

        public static final int tvAppName = 2131297616;

        public static final int tvDesc = 2131297619;

        public static final int tvLocationTip = 2131297626;

        public static final int tvLog = 2131297627;

        public static final int tvName = 2131297628;

        public static final int tvVersion = 2131297630;

        public static final int tv_bottom = 2131297632;

        public static final int tv_copyright = 2131297635;

        public static final int tv_device_bluetooth_address = 2131297636;

        public static final int tv_second_title = 2131297641;

        public static final int tv_sub_title = 2131297645;

        public static final int tv_title = 2131297647;

        public static final int tv_top = 2131297648;

        public static final int tv_version = 2131297652;

        public static final int tv_version_code = 2131297653;

        public static final int visible = 2131297716;

        public static final int webView = 2131297731;

        public static final int webview = 2131297733;

        private id() {}
    }

    public static final class layout {

        public static final int actionbar_indeterminate_progress = 2131492892;

        public static final int rtk_activity_asset_html = 2131493114;

        public static final int rtk_activity_fragment = 2131493115;

        public static final int rtk_activity_settings = 2131493116;

        public static final int rtk_activity_splash = 2131493117;

        public static final int rtk_file_explorer_item = 2131493143;

        public static final int rtk_file_explorer_view = 2131493144;

        public static final int rtk_fragment_scanner = 2131493145;

        public static final int rtk_horizontal_progress_dialog = 2131493146;

        public static final int rtk_support_activity_fragment = 2131493147;

        public static final int rtk_support_activity_permission = 2131493148;

        public static final int rtk_support_activity_scanner = 2131493149;

        public static final int rtk_support_fragment_single_choice = 2131493150;

        public static final int rtk_support_itemview_menu = 2131493151;

        public static final int rtk_support_itemview_single_choice = 2131493152;

        public static final int rtk_support_itemview_usb_device = 2131493153;

        public static final int rtk_support_privacy_dialogview = 2131493154;

        public static final int rtk_support_toolbar = 2131493155;

        public static final int rtk_support_view_log = 2131493156;

        public static final int rtk_timeout_dialog = 2131493157;

        public static final int rtk_toolbar = 2131493158;

        public static final int rtksdk_activity_about = 2131493159;

        public static final int rtksdk_dialog_scanner = 2131493160;

        public static final int rtksdk_dialog_scanner_settings = 2131493161;

        public static final int rtksdk_file_item = 2131493162;

        public static final int rtksdk_fragment_select_file = 2131493163;

        public static final int rtksdk_scanner_category = 2131493164;

        public static final int rtksdk_scanner_device = 2131493165;

        public static final int rtksdk_scanner_empty = 2131493166;

        public static final int rtksdk_toolbar = 2131493167;

        public static final int view_adv_ver_seekbar = 2131493193;

        public static final int view_settings_item = 2131493196;

        private layout() {}
    }

    public static final class menu {

        public static final int rtksdk_menu_scan_mode = 2131623940;

        public static final int rtksdk_menu_scanner = 2131623941;

        private menu() {}
    }

    public static final class mipmap {

        public static final int arrow_single_choice_blue = 2131689476;

        public static final int device_type_av = 2131689481;

        public static final int device_type_computer = 2131689482;

        public static final int device_type_health = 2131689483;

        public static final int device_type_imaging = 2131689484;

        public static final int device_type_network = 2131689485;

        public static final int device_type_phone = 2131689486;

        public static final int device_type_remote_control = 2131689487;

        public static final int device_type_toy = 2131689488;

        public static final int device_type_tv = 2131689489;

        public static final int device_type_unknown = 2131689490;

        public static final int device_type_usb = 2131689491;

        public static final int device_type_wear = 2131689492;

        public static final int ic_launcher = 2131689526;

        public static final int ic_launcher_round = 2131689527;

        public static final int rtk_support_ic_arrow_right = 2131689577;

        public static final int rtk_support_ic_phone = 2131689578;

        public static final int rtk_support_ic_rssi_0_bar = 2131689579;

        public static final int rtk_support_ic_rssi_1_bar = 2131689580;

        public static final int rtk_support_ic_rssi_2_bar = 2131689581;

        public static final int rtk_support_ic_rssi_3_bar = 2131689582;

        private mipmap() {}
    }

    public static final class string {

        public static final int app_name = 2131886136;

        public static final int cancel = 2131886175;

        public static final int menu_scan = 2131886499;

        public static final int menu_stop = 2131886500;

        public static final int ok = 2131886578;

        public static final int rtk_action_bt_scan_filter = 2131886725;

        public static final int rtk_action_bt_unbond_alldevices = 2131886726;

        public static final int rtk_alert_no_download_view_find_please_download_one = 2131886727;

        public static final int rtk_alert_no_filebrowser_message = 2131886728;

        public static final int rtk_alert_no_filebrowser_title = 2131886729;

        public static final int rtk_button_privacy_agree = 2131886730;

        public static final int rtk_button_privacy_disagree = 2131886731;

        public static final int rtk_button_privacy_reject = 2131886732;

        public static final int rtk_cancel = 2131886733;

        public static final int rtk_message_exit_app = 2131886867;

        public static final int rtk_ok = 2131886868;

        public static final int rtk_pref_category_title_bt_scan_filter_device_name = 2131886886;

        public static final int rtk_pref_title_background_run = 2131886888;

        public static final int rtk_pref_title_bt_scan_filter_addr = 2131886889;

        public static final int rtk_pref_title_bt_scan_filter_connectable = 2131886890;

        public static final int rtk_pref_title_bt_scan_filter_name = 2131886891;

        public static final int rtk_pref_title_bt_scan_filter_name_fuzz_match = 2131886892;

        public static final int rtk_pref_title_bt_scan_filter_name_nullable = 2131886893;

        public static final int rtk_pref_title_bt_scan_filter_rssi = 2131886894;

        public static final int rtk_pref_title_bt_scan_filter_service_uuid = 2131886895;

        public static final int rtk_pref_title_bt_scan_filter_service_uuid_hogp = 2131886896;

        public static final int rtk_pref_title_bt_scan_filter_service_uuid_hogp_summary = 2131886897;

        public static final int rtk_pref_title_bt_scan_filter_sort = 2131886898;

        public static final int rtk_pref_title_bt_scan_mechanism = 2131886899;

        public static final int rtk_pref_title_bt_scan_mode = 2131886900;

        public static final int rtk_pref_title_category_quick_start = 2131886901;

        public static final int rtk_pref_title_scan_filter = 2131886915;

        public static final int rtk_pref_title_upgrade = 2131886921;

        public static final int rtk_summaryOff = 2131886923;

        public static final int rtk_summaryOn = 2131886924;

        public static final int rtk_summaryOn_upgrade = 2131886926;

        public static final int rtk_support_formated_log_time = 2131886937;

        public static final int rtk_support_location_off_tip = 2131886938;

        public static final int rtk_support_permission_button_set = 2131886939;

        public static final int rtk_support_permission_subtitle_background_running = 2131886940;

        public static final int rtk_support_permission_subtitle_battery_optimize = 2131886941;

        public static final int rtk_support_permission_subtitle_location = 2131886942;

        public static final int rtk_support_permission_subtitle_notiifcation = 2131886943;

        public static final int rtk_support_permission_subtitle_storage = 2131886944;

        public static final int rtk_support_permission_title_background_running = 2131886945;

        public static final int rtk_support_permission_title_battery_optimize = 2131886946;

        public static final int rtk_support_permission_title_location = 2131886947;

        public static final int rtk_support_permission_title_notification = 2131886948;

        public static final int rtk_support_permission_title_storage = 2131886949;

        public static final int rtk_support_title_permission = 2131886950;

        public static final int rtk_switchTextOff = 2131886951;

        public static final int rtk_switchTextOn = 2131886952;

        public static final int rtk_text_help = 2131886956;

        public static final int rtk_text_privacy_not_show_again = 2131886959;

        public static final int rtk_text_version = 2131886961;

        public static final int rtk_title_about = 2131886962;

        public static final int rtk_title_bt_scan_filter = 2131886963;

        public static final int rtk_title_device_info = 2131886965;

        public static final int rtk_title_help = 2131886966;

        public static final int rtk_title_loading = 2131886967;

        public static final int rtk_title_privacy_policy = 2131886968;

        public static final int rtk_title_privacy_user_agreement = 2131886969;

        public static final int rtk_title_settigns_developer_optoins = 2131886970;

        public static final int rtk_title_settings = 2131886971;

        public static final int rtk_title_support = 2131886972;

        public static final int rtk_title_user_agreement = 2131886973;

        public static final int rtk_toast_app_conflict = 2131886974;

        public static final int rtksdk_action_cancel = 2131886986;

        public static final int rtksdk_action_scan = 2131886987;

        public static final int rtksdk_button_checkupdate = 2131886988;

        public static final int rtksdk_button_clear = 2131886989;

        public static final int rtksdk_button_submit = 2131886990;

        public static final int rtksdk_copyright = 2131886991;

        public static final int rtksdk_device_bluetooth_address = 2131886992;

        public static final int rtksdk_menu_scan_mode = 2131886993;

        public static final int rtksdk_permission_cancel = 2131886994;

        public static final int rtksdk_permission_denied = 2131886995;

        public static final int rtksdk_permission_ok = 2131886996;

        public static final int rtksdk_scan_mode_dual = 2131886997;

        public static final int rtksdk_scan_mode_gatt = 2131886998;

        public static final int rtksdk_scan_mode_gatt_strict = 2131886999;

        public static final int rtksdk_scan_mode_spp = 2131887000;

        public static final int rtksdk_scan_mode_spp_strict = 2131887001;

        public static final int rtksdk_scanner_empty = 2131887002;

        public static final int rtksdk_scanner_subtitle_available_devices = 2131887003;

        public static final int rtksdk_scanner_subtitle_bonded_devices = 2131887004;

        public static final int rtksdk_title_scanner = 2131887005;

        public static final int rtksdk_title_select_file = 2131887006;

        public static final int rtksdk_toast_bt_enable = 2131887007;

        public static final int rtksdk_toast_bt_not_enable = 2131887008;

        public static final int unknown_device = 2131887203;

        private string() {}
    }

    public static final class style {

        public static final int ActionBarPopupThemeOverlay = 2131951621;

        public static final int ActionBar_SpinnerTitle = 2131951619;

        public static final int ActionBar_TitleText = 2131951620;

        public static final int AwesomeToolBar = 2131951634;

        public static final int FullScreenDialog = 2131951921;

        public static final int DrawerDivider = 2131951919;

        public static final int DrawerItem = 2131951920;

        public static final int HeaderShadow = 2131951922;

        public static final int ListItemView = 2131951925;

        public static final int RtkAppTheme = 2131951996;

        public static final int RtkAppTheme_AppBarOverlay = 2131951997;

        public static final int RtkAppTheme_NoActionBar = 2131951998;

        public static final int RtkAppTheme_PopupOverlay = 2131951999;

        public static final int RtkTheme_Material = 2131952000;

        public static final int RtkTheme_Material_ActionBarThemeOverlay = 2131952001;

        public static final int RtkTheme_Material_DayNight = 2131952002;

        public static final int RtkTheme_Material_NoActionBar = 2131952003;

        public static final int SeparatorLine = 2131952022;

        public static final int SeparatorLine_Horizontal = 2131952023;

        public static final int ShapeAppearanceComponent_ExtraSmall = 2131952058;

        public static final int ShapeAppearanceComponent_LargeCornerSize = 2131952059;

        public static final int ShapeAppearanceComponent_MediumCornerSize = 2131952060;

        public static final int ShapeAppearanceComponent_SmallCornerSize = 2131952061;

        public static final int ThemeOverlay_App_Switch = 2131952312;

        public static final int ThemeOverlay_PrimaryPalette_Blue = 2131952424;

        public static final int ThemeOverlay_PrimaryPalette_BlueGrey = 2131952425;

        public static final int ThemeOverlay_PrimaryPalette_Brown = 2131952426;

        public static final int ThemeOverlay_PrimaryPalette_Green = 2131952427;

        public static final int ThemeOverlay_PrimaryPalette_Grey = 2131952428;

        public static final int ThemeOverlay_PrimaryPalette_Indigo = 2131952429;

        public static final int ThemeOverlay_PrimaryPalette_Orange = 2131952430;

        public static final int ThemeOverlay_PrimaryPalette_Purple = 2131952431;

        public static final int ThemeOverlay_PrimaryPalette_Red = 2131952432;

        public static final int ThemeOverlay_PrimaryPalette_Yellow = 2131952433;

        public static final int ThemeOverlay_SecondaryPalette_Blue = 2131952434;

        public static final int ThemeOverlay_SecondaryPalette_BlueGrey = 2131952435;

        public static final int ThemeOverlay_SecondaryPalette_Brown = 2131952436;

        public static final int ThemeOverlay_SecondaryPalette_Green = 2131952437;

        public static final int ThemeOverlay_SecondaryPalette_Grey = 2131952438;

        public static final int ThemeOverlay_SecondaryPalette_Indigo = 2131952439;

        public static final int ThemeOverlay_SecondaryPalette_Orange = 2131952440;

        public static final int ThemeOverlay_SecondaryPalette_Purple = 2131952441;

        public static final int ThemeOverlay_SecondaryPalette_Red = 2131952442;

        public static final int ThemeOverlay_SecondaryPalette_Yellow = 2131952443;

        public static final int ThemeOverlay_ShapeSize_Large = 2131952444;

        public static final int ThemeOverlay_ShapeSize_Medium = 2131952445;

        public static final int ThemeOverlay_ShapeSize_Small = 2131952446;

        public static final int ThemeOverlay_Shapes_Cut = 2131952447;

        public static final int ThemeOverlay_Shapes_Rounded = 2131952448;

        public static final int TransprentDialogTheme = 2131952450;

        public static final int Widget = 2131952454;

        public static final int Widget_ActionBar_Overflow = 2131952455;

        public static final int Widget_App_Switch = 2131952456;

        public static final int Widget_ListTitle = 2131952543;

        public static final int Widget_ScannerSubtitle = 2131952829;

        public static final int Widget_Subtitle = 2131952830;

        private style() {}
    }

    public static final class styleable {

        public static final int AdvVeriticalSeekBar_bottomTextVisible = 0;

        public static final int AdvVeriticalSeekBar_maxValue = 1;

        public static final int AdvVeriticalSeekBar_minValue = 2;

        public static final int AdvVeriticalSeekBar_progressMulti = 3;

        public static final int AdvVeriticalSeekBar_topText = 4;

        public static final int AdvVeriticalSeekBar_topTextVisible = 5;

        public static final int SettingsItem_arrowSrc = 0;

        public static final int SettingsItem_isArrowVisible = 1;

        public static final int SettingsItem_isLogoVisible = 2;

        public static final int SettingsItem_rtk_position = 3;

        public static final int SettingsItem_secondText = 4;

        public static final int SettingsItem_secondTextColor = 5;

        public static final int SettingsItem_secondTextSize = 6;

        public static final int SettingsItem_secondTextVisible = 7;

        public static final int SettingsItem_src = 8;

        public static final int SettingsItem_subText = 9;

        public static final int SettingsItem_subTextColor = 10;

        public static final int SettingsItem_subTextGravity = 11;

        public static final int SettingsItem_subTextMaxLines = 12;

        public static final int SettingsItem_subTextSize = 13;

        public static final int SettingsItem_subTextVisible = 14;

        public static final int SettingsItem_text = 15;

        public static final int SettingsItem_textColor = 16;

        public static final int SettingsItem_textSize = 17;

        public static final int SettingsItem_visibility = 18;

        public static final int VerticalSeekBar_seekBarRotation = 0;

        public static final int[] AdvVeriticalSeekBar = new int[]{
                R.attr.bottomTextVisible, R.attr.maxValue, R.attr.minValue, R.attr.progressMulti,
                R.attr.topText, R.attr.topTextVisible
        };

        public static final int[] SettingsItem = new int[]{
                R.attr.arrowSrc, R.attr.isArrowVisible, R.attr.isLogoVisible, R.attr.rtk_position,
                R.attr.secondText, R.attr.secondTextColor, R.attr.secondTextSize, R.attr.secondTextVisible,
                R.attr.src, R.attr.subText, R.attr.subTextColor, R.attr.subTextGravity,
                R.attr.subTextMaxLines, R.attr.subTextSize, R.attr.subTextVisible, R.attr.text,
                R.attr.textColor, R.attr.textSize, R.attr.visibility
        };

        public static final int[] VerticalSeekBar = new int[]{R.attr.seekBarRotation};

        private styleable() {}
    }

    public static final class xml {

        public static final int rtk_support_pref_bt_le_scanner_filter = 2132082698;

        public static final int rtk_support_pref_bt_scanner_filter = 2132082699;

        private xml() {}
    }
}
