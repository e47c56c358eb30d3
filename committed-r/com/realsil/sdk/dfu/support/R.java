package com.realsil.sdk.dfu.support;

public final class R { private R() {}
    public static final class array { private array() {}
        public static final int connection_error_code        = 2130903041;
        public static final int connection_error_code_0      = 2130903042;
        public static final int connection_error_code_1      = 2130903043;
        public static final int connection_error_code_2      = 2130903044;
        public static final int connection_error_code_3      = 2130903045;
        public static final int connection_error_code_4      = 2130903046;
        public static final int connection_error_code_5      = 2130903047;
        public static final int connection_error_code_6      = 2130903048;
        public static final int dfu_battery_check_format_entries           = 2130903049;
        public static final int dfu_battery_check_format_values            = 2130903050;
        public static final int dfu_battery_low_threshold_entries          = 2130903051;
        public static final int dfu_battery_low_threshold_values           = 2130903052;

        public static final int dfu_buffer_check_level_entries             = 2130903055;
        public static final int dfu_buffer_check_level_values              = 2130903056;
        public static final int dfu_file_content_entries                   = 2130903057;
        public static final int dfu_file_content_values                    = 2130903058;
        public static final int dfu_file_location_entries                  = 2130903059;
        public static final int dfu_file_location_values                   = 2130903060;
        public static final int dfu_progress_type_entries                  = 2130903061;
        public static final int dfu_progress_type_values                   = 2130903062;
        public static final int dfu_speed_control_level_entries            = 2130903063;
        public static final int dfu_speed_control_level_values             = 2130903064;
        public static final int dfu_version_check_mechanism_entries        = 2130903065;
        public static final int dfu_version_check_mechanism_values         = 2130903066;

        public static final int dfu_version_check_mode_entries             = 2130903067;
        public static final int dfu_version_check_mode_values              = 2130903068;
        public static final int error_code                 = 2130903069;
        public static final int error_code_1027            = 2130903070;
        public static final int error_code_1028            = 2130903071;
        public static final int error_code_1031            = 2130903072;
        public static final int error_code_1037            = 2130903073;
        public static final int error_code_1153            = 2130903074;
        public static final int error_code_1157            = 2130903075;
        public static final int error_code_2048            = 2130903076;
        public static final int error_code_2056            = 2130903077;
        public static final int error_code_2067            = 2130903078;
        public static final int error_code_2088            = 2130903079;
        public static final int error_code_2110            = 2130903080;
        public static final int error_code_2177            = 2130903081;
        public static final int error_code_2181            = 2130903082;
        public static final int error_code_2303            = 2130903083;
        public static final int error_code_2305            = 2130903084;
        public static final int error_code_256             = 2130903085;
        public static final int error_code_257             = 2130903086;
        public static final int error_code_258             = 2130903087;
        public static final int error_code_259             = 2130903088;

        public static final int error_code_260             = 2130903089;
        public static final int error_code_261             = 2130903090;
        public static final int error_code_262             = 2130903091;
        public static final int error_code_263             = 2130903092;
        public static final int error_code_264             = 2130903093;
        public static final int error_code_265             = 2130903094;
        public static final int error_code_266             = 2130903095;
        public static final int error_code_267             = 2130903096;
        public static final int error_code_268             = 2130903097;
        public static final int error_code_269             = 2130903098;
        public static final int error_code_270             = 2130903099;
        public static final int error_code_271             = 2130903100;
        public static final int error_code_272             = 2130903101;
        public static final int error_code_273             = 2130903102;
        public static final int error_code_274             = 2130903103;
        public static final int error_code_275             = 2130903104;
        public static final int error_code_276             = 2130903105;
        public static final int error_code_277             = 2130903106;
        public static final int error_code_278             = 2130903107;
        public static final int error_code_279             = 2130903108;
        public static final int error_code_280             = 2130903109;
        public static final int error_code_281             = 2130903110;
        public static final int error_code_282             = 2130903111;
        public static final int error_code_283             = 2130903112;
        public static final int error_code_284             = 2130903113;
        public static final int error_code_285             = 2130903114;
        public static final int error_code_286             = 2130903115;
        public static final int error_code_287             = 2130903116;
        public static final int error_code_288             = 2130903117;
        public static final int error_code_4097            = 2130903118;
        public static final int error_code_4112            = 2130903119;
        public static final int error_code_4113            = 2130903120;
        public static final int error_code_4114            = 2130903121;
        public static final int error_code_4128            = 2130903122;
        public static final int error_code_514             = 2130903123;
        public static final int error_code_517             = 2130903124;
        public static final int error_code_520             = 2130903125;
        public static final int error_code_766             = 2130903126;
        public static final int error_code_767             = 2130903127;
        public static final int load_file_error_code                   = 2130903130;
        public static final int load_file_error_code_4097              = 2130903131;
        public static final int load_file_error_code_4098              = 2130903132;
        public static final int load_file_error_code_4099              = 2130903133;
        public static final int load_file_error_code_4100              = 2130903134;
        public static final int load_file_error_code_4101              = 2130903135;
        public static final int load_file_error_code_4102              = 2130903136;
        public static final int load_file_error_code_4103              = 2130903137;
        public static final int load_file_error_code_4104              = 2130903138;
        public static final int load_file_error_code_4105              = 2130903139;
        public static final int load_file_error_code_4106              = 2130903140;

        public static final int load_file_error_code_4107              = 2130903141;
        public static final int load_file_error_code_4108              = 2130903142;
        public static final int load_file_error_code_4109              = 2130903143;
        public static final int load_file_error_code_4110              = 2130903144;
        public static final int load_file_error_code_4111              = 2130903145;
        public static final int load_file_error_code_4112              = 2130903146;
        public static final int load_file_error_code_4113              = 2130903147;
        public static final int load_file_error_code_4114              = 2130903148;
        public static final int load_file_error_code_4115              = 2130903149;
        public static final int load_file_error_code_4116              = 2130903150;
        public static final int rtk_select_file_type_entries           = 2130903161;
        public static final int rtk_select_file_type_values            = 2130903162;
    }

    public static final class attr {

        private attr() {}
        public static final int dfu_itemdecoration_line      = 2130969060;}

    public static final class color { private color() {}
        public static final int ble_main_bg        = 2131099709;

        public static final int circle_progress1 = 2131099732;
        public static final int circle_progress2 = 2131099733;

        public static final int dfuPrimaryGreyColor = 2131099819;
        public static final int primaryGreyColor            = 2131100684;
        public static final int primaryTextColor            = 2131100686; }

    public static final class dimen { private dimen() {}
        public static final int dfu_margin_large = 2131165344;
        public static final int dfu_margin_medium = 2131165345;
        public static final int dfu_margin_small    = 2131165346;
        public static final int dfu_margin_tiny = 2131165347;

        public static final int margin_huge      = 2131166163;

        public static final int margin_large       = 2131166164;

        public static final int margin_medium       = 2131166165;

        public static final int margin_small       = 2131166166;

        public static final int margin_tiny        = 2131166167;

        public static final int rtk_touch_target      = 2131166433; }

    public static final class drawable { private drawable() {}
        public static final int dfu_divider_horizontal_line = 2131230963;

        public static final int ic_battery_level        = 2131231012;

        public static final int ic_settings_24px            = 2131231046;
        public static final int rtk_button_warning          = 2131231149; }

    public static final class id { private id() {}
        public static final int action_disconnect = 2131296341;

        public static final int action_submit        = 2131296356;
        public static final int dividerBattery      = 2131296710;
        public static final int file_size = 2131296759;

        public static final int file_version         = 2131296760;
        public static final int itemAesMode         = 2131296927;
        public static final int itemAppData0Version = 2131296931;
        public static final int itemAppData1Version = 2131296932;
        public static final int itemAppData2Version = 2131296933;
        public static final int itemAppData3Version = 2131296934;

        public static final int itemAppVersion       = 2131296935;
        public static final int itemBudRole          = 2131296936;
        public static final int itemBufferCheck         = 2131296937;
        public static final int itemBufferCheckSize         = 2131296938;
        public static final int itemDeviceMac            = 2131296939;
        public static final int itemDualBank = 2131296942;
        public static final int itemFileName = 2131296943;

        public static final int itemFileType = 2131296944;
        public static final int itemIpv = 2131296945;

        public static final int itemPatchExtendVersion = 2131296946;
        public static final int itemPatchVersion = 2131296947;
        public static final int itemRws       = 2131296951;
        public static final int itemRwsMode = 2131296952;
        public static final int itemUpdateMechanism      = 2131296954;
        public static final int itemVendorInfo       = 2131296955;
        public static final int ivBatteryLevel = 2131296994;
        public static final int ivSecBatteryLevel = 2131296997;
        public static final int llBattery       = 2131297031;

        public static final int llImageInfoOld = 2131297032;
        public static final int llThroughput = 2131297033;

        public static final int ll_throughput = 2131297037;

        public static final int mDebugInfoRecyclerView = 2131297054;

        public static final int mImageVersionRecyclerView = 2131297057;

        public static final int mRecyclerView = 2131297059;

        public static final int mTabLayout = 2131297060;

        public static final int mToolbar = 2131297061;

        public static final int mViewPager = 2131297062;
        public static final int message         = 2131297098;
        public static final int name  = 2131297145;

        public static final int progress          = 2131297250;
        public static final int progressBar          = 2131297251;

        public static final int progressNumber       = 2131297252;
        public static final int progressText         = 2131297253;
        public static final int progress_number          = 2131297258;
        public static final int status       = 2131297471;
        public static final int text_aver_speed      = 2131297541;
        public static final int text_key   = 2131297545;
        public static final int text_real_speed      = 2131297546;
        public static final int text_value       = 2131297548;
        public static final int title_aver_speed  = 2131297585;
        public static final int title_real_speed = 2131297591;
        public static final int tlSingleImage = 2131297593;
        public static final int toolbar_actionbar = 2131297596;

        public static final int trImageFeature = 2131297606;
        public static final int tvBatteryLevel = 2131297617;
        public static final int tvBitNumber = 2131297618;

        public static final int tvFeature = 2131297620;
        public static final int tvFlashLayoutName = 2131297621;
        public static final int tvImageFeature = 2131297622;
        public static final int tvImageSize = 2131297623;
        public static final int tvImageType = 2131297624;
        public static final int tvImageVersion = 2131297625;
        public static final int tvSecBatteryLevel = 2131297629;
        public static final int tv_bitnumber = 2131297631;
        public static final int tv_indicator = 2131297637;

        public static final int tv_section_size = 2131297642;

        public static final int tv_version = 2131297652; }

    public static final class layout {

        private layout() {}

        public static final int itemview_file_indicator = 2131493016;
        public static final int itemview_work_mode = 2131493017;

        public static final int rtk_dfu_activity_settings              = 2131493125;
        public static final int rtk_dfu_dialog_file_content            = 2131493126;

        public static final int rtk_dfu_dialog_work_mode            = 2131493127;

        public static final int rtk_dfu_itemview_debug_info            = 2131493128;
        public static final int rtk_dfu_itemview_image_version         = 2131493129;
        public static final int rtk_dfu_itemview_sort_reference        = 2131493130;

        public static final int rtk_dfu_itemview_sub_file_info         = 2131493131;
        public static final int rtk_dfu_support_bin_bank_image_info    = 2131493132;
        public static final int rtk_dfu_support_bin_general_info       = 2131493133;
        public static final int rtk_dfu_support_device_debug_info      = 2131493134;
        public static final int rtk_dfu_support_device_general_info    = 2131493135;
        public static final int rtk_dfu_support_device_image_info      = 2131493136;
        public static final int rtk_dfu_support_device_inactive_image_info = 2131493137;
        public static final int rtk_dfu_support_dialog_device_info     = 2131493138;
        public static final int rtk_dfu_support_dialog_image_info      = 2131493139;
        public static final int rtk_dfu_support_dialog_settings        = 2131493140;

        public static final int rtk_dfu_support_progress_view          = 2131493141;
        public static final int rtk_dfu_support_view_upgrade_info      = 2131493142;
        public static final int rtk_toolbar                            = 2131493158; }

    public static final class menu { private menu() {}
        public static final int menu_device_info      = 2131623936;

        public static final int menu_file_content     = 2131623938;
        public static final int menu_file_info        = 2131623939; }

    public static final class mipmap { private mipmap() {}
        public static final int ic_battery_0 = 2131689520;
        public static final int ic_battery_1 = 2131689521;
        public static final int ic_battery_2 = 2131689522;
        public static final int ic_battery_3 = 2131689523;
        public static final int ic_battery_4 = 2131689524;

        public static final int ic_battery_5 = 2131689525;

        public static final int ic_radio_checked = 2131689528;
        public static final int ic_select_list_item = 2131689529;
        public static final int ic_sort_list_item = 2131689534;
        public static final int ic_tab_bin = 2131689535;
    }

    public static final class string { private string() {}
        public static final int button_stop = 2131886151;
        public static final int header_title_dfu_file_info    = 2131886376;

        public static final int message_export_test_report_peocessing = 2131886501;
        public static final int pref_cat_title_dfu_data_transmission = 2131886609;
        public static final int pref_cat_title_flow_control = 2131886610;
        public static final int pref_category_title_battery  = 2131886611;
        public static final int pref_category_title_compatibility = 2131886612;
        public static final int pref_category_title_connection = 2131886613;
        public static final int pref_category_title_connection_parameter = 2131886614;
        public static final int pref_category_title_general  = 2131886615;
        public static final int pref_category_title_normal_mode = 2131886616;
        public static final int pref_category_title_version = 2131886617;

        public static final int pref_summary_off_spp_connection_pair = 2131886618;
        public static final int pref_summary_on_spp_connection_pair = 2131886619;

        public static final int pref_title_advanced = 2131886620;
        public static final int pref_title_bluetooth_scanner_filter = 2131886621;
        public static final int pref_title_connection_parameter_latency = 2131886622;
        public static final int pref_title_connection_parameter_max_interval = 2131886623;
        public static final int pref_title_connection_parameter_min_interval = 2131886624;
        public static final int pref_title_connection_parameter_timeout = 2131886625;
        public static final int pref_title_dfu                = 2131886626;
        public static final int pref_title_dfu_active_and_reset_ack    = 2131886627;
        public static final int pref_title_dfu_active_and_reset_ack_summary_off = 2131886628;
        public static final int pref_title_dfu_active_and_reset_ack_summary_on = 2131886629;
        public static final int pref_title_dfu_aes_key    = 2131886630;
        public static final int pref_title_dfu_automatic_active    = 2131886631;

        public static final int pref_title_dfu_automatic_active_summary_off = 2131886632;
        public static final int pref_title_dfu_automatic_active_summary_on = 2131886633;
        public static final int pref_title_dfu_bank_link              = 2131886634;
        public static final int pref_title_dfu_bank_link_summary      = 2131886635;
        public static final int pref_title_dfu_battery_check     = 2131886636;
        public static final int pref_title_dfu_battery_check_format    = 2131886637;
        public static final int pref_title_dfu_battery_check_summary_off = 2131886638;

        public static final int pref_title_dfu_battery_check_summary_on = 2131886639;
        public static final int pref_title_dfu_battery_low_threshold = 2131886640;

        public static final int pref_title_dfu_bin_filter_enabled = 2131886641;
        public static final int pref_title_dfu_bin_filter_enabled_summary_off = 2131886642;
        public static final int pref_title_dfu_bin_filter_enabled_summary_on = 2131886643;
        public static final int pref_title_dfu_bin_parameters          = 2131886644;
        public static final int pref_title_dfu_bin_sort_enabled = 2131886645;
        public static final int pref_title_dfu_bin_sort_enabled_summary_off = 2131886646;
        public static final int pref_title_dfu_bin_sort_enabled_summary_on = 2131886647;
        public static final int pref_title_dfu_bond   = 2131886648;
        public static final int pref_title_dfu_breakpoint_resume   = 2131886649;
        public static final int pref_title_dfu_breakpoint_resume_summary_off = 2131886650;
        public static final int pref_title_dfu_breakpoint_resume_summary_on = 2131886651;
        public static final int pref_title_dfu_buffer_check_level = 2131886652;
        public static final int pref_title_dfu_complete_action_remove_bond = 2131886653;
        public static final int pref_title_dfu_config_category_rws = 2131886654;
        public static final int pref_title_dfu_config_chip_type_check  = 2131886655;

        public static final int pref_title_dfu_config_spp  = 2131886657;

        public static final int pref_title_dfu_connection_parameters_latency = 2131886658;
        public static final int pref_title_dfu_dev            = 2131886660;
        public static final int pref_title_dfu_error_action_disconnect = 2131886662;
        public static final int pref_title_dfu_error_action_refresh_device = 2131886663;

        public static final int pref_title_dfu_file_content       = 2131886664;
        public static final int pref_title_dfu_file_location = 2131886665;
        public static final int pref_title_dfu_file_suffix = 2131886666;
        public static final int pref_title_dfu_flow_control = 2131886667;

        public static final int pref_title_dfu_flow_control_interval = 2131886668;

        public static final int pref_title_dfu_flow_control_interval_unit = 2131886669;
        public static final int pref_title_dfu_function = 2131886670;

        public static final int pref_title_dfu_handover_timeout = 2131886672;
        public static final int pref_title_dfu_image_feature_check = 2131886673;
        public static final int pref_title_dfu_image_file         = 2131886674;

        public static final int pref_title_dfu_image_file_summary_off = 2131886675;
        public static final int pref_title_dfu_image_file_summary_on = 2131886676;
        public static final int pref_title_dfu_image_section_size_check = 2131886677;
        public static final int pref_title_dfu_image_section_size_check_summary_off = 2131886678;
        public static final int pref_title_dfu_image_section_size_check_summary_on = 2131886679;

        public static final int pref_title_dfu_notification_timeout = 2131886681;
        public static final int pref_title_dfu_ota_service_uuid = 2131886682;
        public static final int pref_title_dfu_progress_type = 2131886683;
        public static final int pref_title_dfu_speed_control_level = 2131886684;
        public static final int pref_title_dfu_success_hint = 2131886685;

        public static final int pref_title_dfu_throughput = 2131886686;
        public static final int pref_title_dfu_throughput_summary_off = 2131886687;
        public static final int pref_title_dfu_throughput_summary_on = 2131886688;

        public static final int pref_title_dfu_version_check = 2131886689;
        public static final int pref_title_dfu_version_check_mode = 2131886690;
        public static final int pref_title_dfu_version_check_summary_off = 2131886691;
        public static final int pref_title_dfu_version_check_summary_on = 2131886692;
        public static final int pref_title_dfu_wait_disconnect_when_enter_ota_mode = 2131886693;
        public static final int pref_title_dfu_workmode_prompt        = 2131886694;
        public static final int pref_title_dfu_workmode_prompt_summary_off = 2131886695;
        public static final int pref_title_dfu_workmode_prompt_summary_on = 2131886696;

        public static final int pref_title_function_test         = 2131886697;
        public static final int pref_title_general               = 2131886698;
        public static final int pref_title_hid_auto_pair         = 2131886699;
        public static final int pref_title_max_buffer_check_size = 2131886700;
        public static final int pref_title_max_buffer_check_size_hint = 2131886701;
        public static final int pref_title_max_reconnect_times          = 2131886702;
        public static final int pref_title_pair           = 2131886703;

        public static final int pref_title_production_phone_banklink   = 2131886705;

        public static final int pref_title_production_success_auto_scan = 2131886706;
        public static final int pref_title_production_success_inspection  = 2131886707;
        public static final int pref_title_production_test = 2131886708;
        public static final int pref_title_production_test_hid = 2131886709;
        public static final int pref_title_select_file_type           = 2131886710;
        public static final int pref_title_sys_settings = 2131886711;
        public static final int pref_title_sys_settings_application_details = 2131886712;
        public static final int pref_title_sys_settings_bluetooth = 2131886713;
        public static final int pref_title_sys_settings_bluetooth_summary = 2131886714;

        public static final int rtk_dfu_action_disconnect              = 2131886734;

        public static final int rtk_dfu_action_reset              = 2131886735;
        public static final int rtk_dfu_action_submit              = 2131886736;
        public static final int rtk_dfu_bin_indicator_00               = 2131886737;
        public static final int rtk_dfu_bin_indicator_01               = 2131886738;
        public static final int rtk_dfu_bin_indicator_10               = 2131886739;
        public static final int rtk_dfu_bin_indicator_11               = 2131886740;
        public static final int rtk_dfu_bin_indicator_undefined        = 2131886741;

        public static final int rtk_dfu_connect_device            = 2131886749;
        public static final int rtk_dfu_connection_state_disconnected  = 2131886750;
        public static final int rtk_dfu_connection_state_disconnecting = 2131886751;
        public static final int rtk_dfu_detail_file_info_sub_file_feature = 2131886752;
        public static final int rtk_dfu_detail_file_info_sub_file_size = 2131886753;
        public static final int rtk_dfu_detail_file_info_sub_file_type = 2131886754;
        public static final int rtk_dfu_detail_file_info_sub_file_version = 2131886755;
        public static final int rtk_dfu_file_size                   = 2131886756;
        public static final int rtk_dfu_file_type_pack                 = 2131886757;
        public static final int rtk_dfu_file_type_single               = 2131886758;

        public static final int rtk_dfu_image_section_size = 2131886759;
        public static final int rtk_dfu_no_available_upload_file = 2131886760;

        public static final int rtk_dfu_pref_aes_encrypt_summary_off   = 2131886761;
        public static final int rtk_dfu_pref_aes_encrypt_summary_on    = 2131886762;
        public static final int rtk_dfu_pref_buffer_check_summary_off  = 2131886763;
        public static final int rtk_dfu_pref_buffer_check_summary_on   = 2131886764;
        public static final int rtk_dfu_pref_category_title_dual_bank  = 2131886765;
        public static final int rtk_dfu_pref_category_title_general    = 2131886766;
        public static final int rtk_dfu_pref_copy_fail_summary_off     = 2131886767;
        public static final int rtk_dfu_pref_copy_fail_summary_on      = 2131886768;
        public static final int rtk_dfu_pref_skip_fail_summary_off     = 2131886769;
        public static final int rtk_dfu_pref_skip_fail_summary_on      = 2131886770;
        public static final int rtk_dfu_pref_stress_test_summary_off   = 2131886771;
        public static final int rtk_dfu_pref_stress_test_summary_on    = 2131886772;
        public static final int rtk_dfu_pref_text_aes_key_line_1       = 2131886773;
        public static final int rtk_dfu_pref_text_aes_key_line_2       = 2131886774;
        public static final int rtk_dfu_pref_text_aes_key_line_3       = 2131886775;
        public static final int rtk_dfu_pref_text_aes_key_line_4       = 2131886776;
        public static final int rtk_dfu_pref_text_aes_key_line_5       = 2131886777;
        public static final int rtk_dfu_pref_text_aes_key_line_6       = 2131886778;
        public static final int rtk_dfu_pref_text_aes_key_line_7       = 2131886779;
        public static final int rtk_dfu_pref_text_aes_key_line_8       = 2131886780;
        public static final int rtk_dfu_pref_title_aes_encrypt         = 2131886781;
        public static final int rtk_dfu_pref_title_buffer_check        = 2131886782;
        public static final int rtk_dfu_pref_title_copy_fail           = 2131886783;
        public static final int rtk_dfu_pref_title_skip_fail           = 2131886784;
        public static final int rtk_dfu_pref_title_stress_test         = 2131886785;

        public static final int rtk_dfu_progress_state_origin          = 2131886786;

        public static final int rtk_dfu_state_abort_processing         = 2131886788;
        public static final int rtk_dfu_state_aborted                  = 2131886789;
        public static final int rtk_dfu_state_connect_ota_remote       = 2131886790;
        public static final int rtk_dfu_state_error_processing         = 2131886791;
        public static final int rtk_dfu_state_find_ota_remote          = 2131886792;

        public static final int rtk_dfu_state_hand_over_processing     = 2131886793;
        public static final int rtk_dfu_state_image_active_success     = 2131886794;
        public static final int rtk_dfu_state_initialize               = 2131886795;
        public static final int rtk_dfu_state_known                    = 2131886796;
        public static final int rtk_dfu_state_ota_send_file            = 2131886797;
        public static final int rtk_dfu_state_pending_active_image     = 2131886798;
        public static final int rtk_dfu_state_prepare_dfu_processing   = 2131886799;
        public static final int rtk_dfu_state_remote_enter_ota         = 2131886800;
        public static final int rtk_dfu_state_scan_secondary_bud       = 2131886801;
        public static final int rtk_dfu_state_start                    = 2131886802;
        public static final int rtk_dfu_state_start_active_image       = 2131886803;
        public static final int rtk_dfu_state_start_ota_processing     = 2131886804;
        public static final int rtk_dfu_support_text_ipv           = 2131886805;

        public static final int rtk_dfu_support_title_active_bank      = 2131886806;
        public static final int rtk_dfu_support_title_device_debug_info = 2131886807;
        public static final int rtk_dfu_support_title_device_genral_info = 2131886808;
        public static final int rtk_dfu_support_title_inactive_bank    = 2131886809;

        public static final int rtk_dfu_tab_title_test_parsms          = 2131886810;
        public static final int rtk_dfu_text_average_speed             = 2131886811;
        public static final int rtk_dfu_text_battery_level             = 2131886812;
        public static final int rtk_dfu_text_bud_role                  = 2131886813;
        public static final int rtk_dfu_text_dualbank            = 2131886814;
        public static final int rtk_dfu_text_file_name                 = 2131886815;
        public static final int rtk_dfu_text_file_path                 = 2131886816;
        public static final int rtk_dfu_text_file_type                 = 2131886817;
        public static final int rtk_dfu_text_imageinfo_feature         = 2131886818;
        public static final int rtk_dfu_text_imageversion_bit_numer    = 2131886819;
        public static final int rtk_dfu_text_imageversion_flash_layout_name = 2131886820;
        public static final int rtk_dfu_text_imageversion_indicator    = 2131886821;
        public static final int rtk_dfu_text_off                       = 2131886823;
        public static final int rtk_dfu_text_on                        = 2131886824;

        public static final int rtk_dfu_text_real_speed                = 2131886825;
        public static final int rtk_dfu_text_rws                       = 2131886826;
        public static final int rtk_dfu_text_rws_mode                  = 2131886827;
        public static final int rtk_dfu_text_speed_null                = 2131886828;
        public static final int rtk_dfu_text_target_Aes_Mode           = 2131886829;

        public static final int rtk_dfu_text_target_appData0_version   = 2131886830;
        public static final int rtk_dfu_text_target_appData1_version   = 2131886831;
        public static final int rtk_dfu_text_target_appData2_version   = 2131886832;
        public static final int rtk_dfu_text_target_appData3_version   = 2131886833;

        public static final int rtk_dfu_text_target_buffer_check_mode  = 2131886834;
        public static final int rtk_dfu_text_target_device             = 2131886835;
        public static final int rtk_dfu_text_target_device_mac         = 2131886836;
        public static final int rtk_dfu_text_target_max_buffer_size    = 2131886837;
        public static final int rtk_dfu_text_target_old_fw_version     = 2131886838;
        public static final int rtk_dfu_text_target_old_patch_version  = 2131886839;

        public static final int rtk_dfu_text_target_patch_extend_version = 2131886840;

        public static final int rtk_dfu_text_target_update_mechanism   = 2131886841;
        public static final int rtk_dfu_text_test_parameters           = 2131886842;
        public static final int rtk_dfu_text_vendor_product_id         = 2131886843;
        public static final int rtk_dfu_text_work_mode                 = 2131886844;
        public static final int rtk_dfu_title_device_info              = 2131886845;
        public static final int rtk_dfu_title_filter_sub_image         = 2131886846;
        public static final int rtk_dfu_title_settings                 = 2131886847;
        public static final int rtk_dfu_title_sort_sub_image           = 2131886848;
        public static final int rtk_dfu_title_work_mode                = 2131886849;
        public static final int rtk_dfu_toast_error_message            = 2131886851;
        public static final int rtk_dfu_toast_no_ble                   = 2131886852;
        public static final int rtk_dfu_update_mechanism_all_in_one    = 2131886853;
        public static final int rtk_dfu_update_mechanism_all_in_one_with_buffer = 2131886854;
        public static final int rtk_dfu_update_mechanism_one_by_one    = 2131886855;
        public static final int rtk_dfu_work_mode_extension            = 2131886856;
        public static final int rtk_dfu_work_mode_normal               = 2131886857;
        public static final int rtk_dfu_work_mode_normal_vp            = 2131886858;
        public static final int rtk_dfu_work_mode_silent_dualbank_force_copy_data_image = 2131886859;
        public static final int rtk_dfu_work_mode_silent_force_temp    = 2131886860;
        public static final int rtk_dfu_work_mode_silent_no_temp       = 2131886861;
        public static final int rtk_dfu_work_mode_silent_rws           = 2131886862;
        public static final int rtk_dfu_work_mode_silent_vp            = 2131886863;
        public static final int rtk_dfu_work_mode_slient               = 2131886864;
        public static final int rtk_dfu_work_mode_unknown              = 2131886865;
        public static final int rtk_dfu_work_mode_vp_id                = 2131886866;

        public static final int rtk_ota_state_bind_service = 2131886869;
        public static final int rtk_ota_state_connecting = 2131886870;
        public static final int rtk_ota_state_discover_service = 2131886871;
        public static final int rtk_ota_state_init_ok            = 2131886872;

        public static final int rtk_ota_state_ota_processing           = 2131886875;

        public static final int rtk_ota_state_pending_discover_service = 2131886877;
        public static final int rtk_ota_state_prepared            = 2131886878;

        public static final int rtk_ota_state_read_battery_info        = 2131886881;
        public static final int rtk_ota_state_read_device_info         = 2131886882;
        public static final int rtk_ota_state_read_image_info   = 2131886883;
        public static final int rtk_ota_state_read_protocol_type   = 2131886884;

        public static final int rtk_toast_no_device         = 2131886976;

        public static final int rtk_toast_pressure_aborted  = 2131886978;

        public static final int rtkbt_ota_connect_device      = 2131886981;
        public static final int rtkbt_ota_dfu_action_upload  = 2131886982;
        public static final int rtkbt_ota_dfu_action_upload_cancel  = 2131886983;

        public static final int text_applicable_chip_format   = 2131887107;
        public static final int text_applicable_profile_format = 2131887108;
    }

    public static final class style { private style() {}
        public static final int DfuBottomSheetDialog = 2131951917;

        public static final int DfuSubText     = 2131951918;

        public static final int TvView = 2131952451; }

    public static final class xml { private xml() {}
        public static final int pref_dfu = 2132082691;
        public static final int pref_dfu_bin_parameters = 2132082692;
        public static final int pref_dfu_dev = 2132082693;

        public static final int pref_dfu_test_params = 2132082694;

        public static final int pref_function = 2132082695; }
}
