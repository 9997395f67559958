package com.evnotor.dlt;

/**
 * Holds resource identifiers as compile-time int constants, grouped by resource type in nested
 * classes. Because every field is static final and initialised with a literal, javac copies each
 * value into the classes that use it, so changing a number here has no effect on already compiled
 * callers until they are rebuilt as well. Being constant expressions, the fields can also serve as
 * annotation arguments and switch case labels.
 */
public final class R2 {
    /**
     * Drawable identifiers run without gaps from 1054 to 1230, which is 177 entries, one per field
     * in name order. No drawable value falls inside the id range below, so a drawable constant and
     * an id constant never compare equal.
     */
    public static final class drawable {
        /**
         * Values follow the alphabetical order of the field names, one step each. Adding, removing
         * or renaming a field therefore shifts every later number, so a value must not be written
         * anywhere as a bare literal.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 1054;
        public static final int abc_action_bar_item_background_material = 1055;
        public static final int abc_btn_borderless_material = 1056;
        public static final int abc_btn_check_material = 1057;
        /**
         * Names ending in a frame-like number such as _000 or _015 are separate entries, each with
         * its own value. They are not an index that can be computed from a base constant plus an
         * offset.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 1058;
        public static final int abc_btn_check_to_on_mtrl_015 = 1059;
        public static final int abc_btn_colored_material = 1060;
        public static final int abc_btn_default_mtrl_shape = 1061;
        public static final int abc_btn_radio_material = 1062;
        public static final int abc_btn_radio_to_on_mtrl_000 = 1063;
        public static final int abc_btn_radio_to_on_mtrl_015 = 1064;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 1065;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 1066;
        public static final int abc_cab_background_internal_bg = 1067;
        public static final int abc_cab_background_top_material = 1068;
        public static final int abc_cab_background_top_mtrl_alpha = 1069;
        public static final int abc_control_background_material = 1070;
        public static final int abc_dialog_material_background = 1071;
        public static final int abc_edit_text_material = 1072;
        public static final int abc_ic_ab_back_material = 1073;
        public static final int abc_ic_arrow_drop_right_black_24dp = 1074;
        public static final int abc_ic_clear_material = 1075;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 1076;
        public static final int abc_ic_go_search_api_material = 1077;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 1078;
        public static final int abc_ic_menu_cut_mtrl_alpha = 1079;
        public static final int abc_ic_menu_overflow_material = 1080;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 1081;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 1082;
        public static final int abc_ic_menu_share_mtrl_alpha = 1083;
        public static final int abc_ic_search_api_material = 1084;
        public static final int abc_ic_star_black_16dp = 1085;
        public static final int abc_ic_star_black_36dp = 1086;
        public static final int abc_ic_star_black_48dp = 1087;
        public static final int abc_ic_star_half_black_16dp = 1088;
        public static final int abc_ic_star_half_black_36dp = 1089;
        public static final int abc_ic_star_half_black_48dp = 1090;
        public static final int abc_ic_voice_search_api_material = 1091;
        public static final int abc_item_background_holo_dark = 1092;
        public static final int abc_item_background_holo_light = 1093;
        public static final int abc_list_divider_material = 1094;
        public static final int abc_list_divider_mtrl_alpha = 1095;
        public static final int abc_list_focused_holo = 1096;
        public static final int abc_list_longpressed_holo = 1097;
        public static final int abc_list_pressed_holo_dark = 1098;
        public static final int abc_list_pressed_holo_light = 1099;
        public static final int abc_list_selector_background_transition_holo_dark = 1100;
        public static final int abc_list_selector_background_transition_holo_light = 1101;
        public static final int abc_list_selector_disabled_holo_dark = 1102;
        public static final int abc_list_selector_disabled_holo_light = 1103;
        public static final int abc_list_selector_holo_dark = 1104;
        public static final int abc_list_selector_holo_light = 1105;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 1106;
        public static final int abc_popup_background_mtrl_mult = 1107;
        public static final int abc_ratingbar_indicator_material = 1108;
        public static final int abc_ratingbar_material = 1109;
        public static final int abc_ratingbar_small_material = 1110;
        public static final int abc_scrubber_control_off_mtrl_alpha = 1111;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 1112;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 1113;
        public static final int abc_scrubber_primary_mtrl_alpha = 1114;
        public static final int abc_scrubber_track_mtrl_alpha = 1115;
        public static final int abc_seekbar_thumb_material = 1116;
        public static final int abc_seekbar_tick_mark_material = 1117;
        public static final int abc_seekbar_track_material = 1118;
        public static final int abc_spinner_mtrl_am_alpha = 1119;
        public static final int abc_spinner_textfield_background_material = 1120;
        public static final int abc_switch_thumb_material = 1121;
        public static final int abc_switch_track_mtrl_alpha = 1122;
        public static final int abc_tab_indicator_material = 1123;
        public static final int abc_tab_indicator_mtrl_alpha = 1124;
        public static final int abc_text_cursor_material = 1125;
        public static final int abc_text_select_handle_left_mtrl_dark = 1126;
        public static final int abc_text_select_handle_left_mtrl_light = 1127;
        public static final int abc_text_select_handle_middle_mtrl_dark = 1128;
        public static final int abc_text_select_handle_middle_mtrl_light = 1129;
        public static final int abc_text_select_handle_right_mtrl_dark = 1130;
        public static final int abc_text_select_handle_right_mtrl_light = 1131;
        public static final int abc_textfield_activated_mtrl_alpha = 1132;
        public static final int abc_textfield_default_mtrl_alpha = 1133;
        public static final int abc_textfield_search_activated_mtrl_alpha = 1134;
        public static final int abc_textfield_search_default_mtrl_alpha = 1135;
        public static final int abc_textfield_search_material = 1136;
        public static final int abc_vector_test = 1137;
        public static final int add_credit_card_head = 1138;
        public static final int add_credit_card_head_test = 1139;
        public static final int add_credit_card_header = 1140;
        public static final int ajax_loader = 1141;
        public static final int avd_hide_password = 1142;
        public static final int avd_show_password = 1143;
        public static final int bg_circle = 1144;
        public static final int calendar_icon = 1145;
        public static final int cancel_circle_button = 1146;
        public static final int cash_icon = 1147;
        /**
         * Each of these sign-in button names has its own unrelated value. Choosing between dark,
         * light, focused or normal variants means picking the field itself, not adding to a shared
         * base.
         */
        public static final int common_full_open_on_phone = 1148;
        public static final int common_google_signin_btn_icon_dark = 1149;
        public static final int common_google_signin_btn_icon_dark_focused = 1150;
        public static final int common_google_signin_btn_icon_dark_normal = 1151;
        public static final int common_google_signin_btn_icon_dark_normal_background = 1152;
        public static final int common_google_signin_btn_icon_disabled = 1153;
        public static final int common_google_signin_btn_icon_light = 1154;
        public static final int common_google_signin_btn_icon_light_focused = 1155;
        public static final int common_google_signin_btn_icon_light_normal = 1156;
        public static final int common_google_signin_btn_icon_light_normal_background = 1157;
        public static final int common_google_signin_btn_text_dark = 1158;
        public static final int common_google_signin_btn_text_dark_focused = 1159;
        public static final int common_google_signin_btn_text_dark_normal = 1160;
        public static final int common_google_signin_btn_text_dark_normal_background = 1161;
        public static final int common_google_signin_btn_text_disabled = 1162;
        public static final int common_google_signin_btn_text_light = 1163;
        public static final int common_google_signin_btn_text_light_focused = 1164;
        public static final int common_google_signin_btn_text_light_normal = 1165;
        public static final int common_google_signin_btn_text_light_normal_background = 1166;
        public static final int credit_icon = 1167;
        public static final int custom_loading = 1168;
        public static final int design_bottom_navigation_item_background = 1169;
        public static final int design_fab_background = 1170;
        public static final int design_ic_visibility = 1171;
        public static final int design_ic_visibility_off = 1172;
        public static final int design_password_eye = 1173;
        public static final int design_snackbar_background = 1174;
        public static final int googleg_disabled_color_18 = 1175;
        public static final int googleg_standard_color_18 = 1176;
        public static final int ic_add_black = 1177;
        public static final int ic_cancel_white_48dp = 1178;
        public static final int ic_car_with_shadow = 1179;
        public static final int ic_checked = 1180;
        public static final int ic_credit_card = 1181;
        public static final int ic_credit_card_white = 1182;
        public static final int ic_error = 1183;
        public static final int ic_error_outline_white_48dp = 1184;
        public static final int ic_launcher = 1185;
        public static final int ic_mtrl_chip_checked_black = 1186;
        public static final int ic_mtrl_chip_checked_circle = 1187;
        public static final int ic_mtrl_chip_close_circle = 1188;
        public static final int ic_paypal = 1189;
        public static final int ic_send = 1190;
        public static final int ic_today_white_48dp = 1191;
        public static final int icon_call = 1192;
        public static final int icon_chat = 1193;
        public static final int icon_phone = 1194;
        public static final int logo_signin = 1195;
        public static final int md_btn_selected = 1196;
        public static final int md_btn_selected_dark = 1197;
        public static final int md_btn_selector = 1198;
        public static final int md_btn_selector_dark = 1199;
        public static final int md_btn_selector_ripple = 1200;
        public static final int md_btn_selector_ripple_dark = 1201;
        public static final int md_btn_shape = 1202;
        public static final int md_item_selected = 1203;
        public static final int md_item_selected_dark = 1204;
        public static final int md_nav_back = 1205;
        public static final int md_selector = 1206;
        public static final int md_selector_dark = 1207;
        public static final int md_transparent = 1208;
        public static final int mtrl_snackbar_background = 1209;
        public static final int mtrl_tabs_default_indicator = 1210;
        public static final int navigation_empty_icon = 1211;
        public static final int note_driver_icon = 1212;
        public static final int notification_action_background = 1213;
        public static final int notification_bg = 1214;
        public static final int notification_bg_low = 1215;
        public static final int notification_bg_low_normal = 1216;
        public static final int notification_bg_low_pressed = 1217;
        public static final int notification_bg_normal = 1218;
        public static final int notification_bg_normal_pressed = 1219;
        public static final int notification_icon_background = 1220;
        public static final int notification_template_icon_bg = 1221;
        public static final int notification_template_icon_low_bg = 1222;
        public static final int notification_tile_bg = 1223;
        public static final int notify_panel_notification_icon_bg = 1224;
        public static final int passenger_icon = 1225;
        public static final int promocode_icon = 1226;
        public static final int take_photo_default = 1227;
        public static final int tooltip_frame_dark = 1228;
        public static final int tooltip_frame_light = 1229;
        /**
         * Last drawable value. The id class continues from 1231, directly after this one.
         */
        public static final int yes_circle_button = 1230;
    }

    /**
     * View and attribute-value identifiers run without gaps from 1231 to 1466, which is 236
     * entries. Some names, such as always, never, start or end, read like enum words, but here
     * each is just a distinct int with no ordering meaning beyond its position in the sorted list.
     */
    public static final class id {
        /**
         * The accessibility_custom_action_N fields are not numbered by N. The names are sorted as
         * text, so 10 through 19 come before 2. For example, _1 is 1233, _10 is 1234 and _2 is
         * 1244, which means a value can never be derived as base + N.
         */
        public static final int accessibility_action_clickable_span = 1231;
        public static final int accessibility_custom_action_0 = 1232;
        public static final int accessibility_custom_action_1 = 1233;
        public static final int accessibility_custom_action_10 = 1234;
        public static final int accessibility_custom_action_11 = 1235;
        public static final int accessibility_custom_action_12 = 1236;
        public static final int accessibility_custom_action_13 = 1237;
        public static final int accessibility_custom_action_14 = 1238;
        public static final int accessibility_custom_action_15 = 1239;
        public static final int accessibility_custom_action_16 = 1240;
        public static final int accessibility_custom_action_17 = 1241;
        public static final int accessibility_custom_action_18 = 1242;
        public static final int accessibility_custom_action_19 = 1243;
        /**
         * Here the sorted-text order resumes with _2, after the two-digit names _10 through _19.
         */
        public static final int accessibility_custom_action_2 = 1244;
        public static final int accessibility_custom_action_20 = 1245;
        public static final int accessibility_custom_action_21 = 1246;
        public static final int accessibility_custom_action_22 = 1247;
        public static final int accessibility_custom_action_23 = 1248;
        public static final int accessibility_custom_action_24 = 1249;
        public static final int accessibility_custom_action_25 = 1250;
        public static final int accessibility_custom_action_26 = 1251;
        public static final int accessibility_custom_action_27 = 1252;
        public static final int accessibility_custom_action_28 = 1253;
        public static final int accessibility_custom_action_29 = 1254;
        public static final int accessibility_custom_action_3 = 1255;
        public static final int accessibility_custom_action_30 = 1256;
        public static final int accessibility_custom_action_31 = 1257;
        public static final int accessibility_custom_action_4 = 1258;
        public static final int accessibility_custom_action_5 = 1259;
        public static final int accessibility_custom_action_6 = 1260;
        public static final int accessibility_custom_action_7 = 1261;
        public static final int accessibility_custom_action_8 = 1262;
        public static final int accessibility_custom_action_9 = 1263;
        /**
         * From here on, the remaining ids keep the same strict name order. Upper-case letters sort
         * before lower-case ones at the same position, which is why alertTitle comes before
         * always.
         */
        public static final int action0 = 1264;
        public static final int action_bar = 1265;
        public static final int action_bar_activity_content = 1266;
        public static final int action_bar_container = 1267;
        public static final int action_bar_root = 1268;
        public static final int action_bar_spinner = 1269;
        public static final int action_bar_subtitle = 1270;
        public static final int action_bar_title = 1271;
        public static final int action_container = 1272;
        public static final int action_context_bar = 1273;
        public static final int action_divider = 1274;
        public static final int action_image = 1275;
        public static final int action_menu_divider = 1276;
        public static final int action_menu_presenter = 1277;
        public static final int action_mode_bar = 1278;
        public static final int action_mode_bar_stub = 1279;
        public static final int action_mode_close_button = 1280;
        public static final int action_text = 1281;
        public static final int actions = 1282;
        public static final int activity_chooser_view_content = 1283;
        public static final int add = 1284;
        public static final int adjust_height = 1285;
        public static final int adjust_width = 1286;
        public static final int alertTitle = 1287;
        public static final int always = 1288;
        public static final int async = 1289;
        public static final int auto = 1290;
        public static final int beginning = 1291;
        public static final int blocking = 1292;
        public static final int bottom = 1293;
        public static final int buttonPanel = 1294;
        public static final int cancel_action = 1295;
        public static final int center = 1296;
        public static final int checkbox = 1297;
        public static final int chronometer = 1298;
        public static final int circular = 1299;
        public static final int collapseActionView = 1300;
        public static final int container = 1301;
        public static final int content = 1302;
        public static final int contentPanel = 1303;
        public static final int coordinator = 1304;
        public static final int custom = 1305;
        public static final int customPanel = 1306;
        public static final int dark = 1307;
        public static final int decor_content_parent = 1308;
        public static final int default_activity_button = 1309;
        public static final int design_bottom_sheet = 1310;
        public static final int design_menu_item_action_area = 1311;
        public static final int design_menu_item_action_area_stub = 1312;
        public static final int design_menu_item_text = 1313;
        public static final int design_navigation_view = 1314;
        public static final int dialog_button = 1315;
        public static final int disableHome = 1316;
        public static final int dynamic = 1317;
        public static final int edit_query = 1318;
        public static final int end = 1319;
        public static final int end_padder = 1320;
        public static final int expand_activities_button = 1321;
        public static final int expanded_menu = 1322;
        public static final int fill = 1323;
        public static final int filled = 1324;
        public static final int fixed = 1325;
        public static final int forever = 1326;
        public static final int ghost_view = 1327;
        public static final int glide_custom_view_target_tag = 1328;
        public static final int group_divider = 1329;
        public static final int home = 1330;
        public static final int homeAsUp = 1331;
        public static final int horizontal = 1332;
        public static final int icon = 1333;
        public static final int icon_group = 1334;
        public static final int icon_only = 1335;
        public static final int ifRoom = 1336;
        public static final int image = 1337;
        public static final int info = 1338;
        public static final int italic = 1339;
        public static final int item_touch_helper_previous_elevation = 1340;
        public static final int labeled = 1341;
        public static final int largeLabel = 1342;
        public static final int left = 1343;
        public static final int light = 1344;
        public static final int line1 = 1345;
        public static final int line3 = 1346;
        public static final int listMode = 1347;
        public static final int list_item = 1348;
        public static final int masked = 1349;
        /**
         * The md_ ids form one contiguous run from 1350 to 1365 only because their names share a
         * prefix. Code must not rely on that run staying contiguous when other names are added.
         */
        public static final int md_buttonDefaultNegative = 1350;
        public static final int md_buttonDefaultNeutral = 1351;
        public static final int md_buttonDefaultPositive = 1352;
        public static final int md_content = 1353;
        public static final int md_contentListViewFrame = 1354;
        public static final int md_contentRecyclerView = 1355;
        public static final int md_contentScrollView = 1356;
        public static final int md_control = 1357;
        public static final int md_customViewFrame = 1358;
        public static final int md_icon = 1359;
        public static final int md_label = 1360;
        public static final int md_minMax = 1361;
        public static final int md_promptCheckbox = 1362;
        public static final int md_root = 1363;
        public static final int md_title = 1364;
        public static final int md_titleFrame = 1365;
        public static final int media_actions = 1366;
        public static final int message = 1367;
        public static final int middle = 1368;
        public static final int mini = 1369;
        public static final int mtrl_child_content_container = 1370;
        public static final int mtrl_internal_children_alpha_tag = 1371;
        public static final int multiply = 1372;
        public static final int navigation_header_container = 1373;
        public static final int never = 1374;
        public static final int none = 1375;
        public static final int normal = 1376;
        public static final int notification_background = 1377;
        public static final int notification_main_column = 1378;
        public static final int notification_main_column_container = 1379;
        public static final int outline = 1380;
        public static final int parallax = 1381;
        public static final int parentPanel = 1382;
        public static final int parent_matrix = 1383;
        public static final int pin = 1384;
        public static final int progress_circular = 1385;
        public static final int progress_horizontal = 1386;
        public static final int radio = 1387;
        public static final int right = 1388;
        public static final int right_icon = 1389;
        public static final int right_side = 1390;
        public static final int save_image_matrix = 1391;
        public static final int save_non_transition_alpha = 1392;
        public static final int save_scale_type = 1393;
        public static final int screen = 1394;
        public static final int scrollIndicatorDown = 1395;
        public static final int scrollIndicatorUp = 1396;
        public static final int scrollView = 1397;
        public static final int scrollable = 1398;
        public static final int search_badge = 1399;
        public static final int search_bar = 1400;
        public static final int search_button = 1401;
        public static final int search_close_btn = 1402;
        public static final int search_edit_frame = 1403;
        public static final int search_go_btn = 1404;
        public static final int search_mag_icon = 1405;
        public static final int search_plate = 1406;
        public static final int search_src_text = 1407;
        public static final int search_voice_btn = 1408;
        public static final int select_dialog_listview = 1409;
        public static final int selected = 1410;
        public static final int shortcut = 1411;
        public static final int showCustom = 1412;
        public static final int showHome = 1413;
        public static final int showTitle = 1414;
        public static final int smallLabel = 1415;
        public static final int snackbar_action = 1416;
        public static final int snackbar_text = 1417;
        public static final int spacer = 1418;
        public static final int split_action_bar = 1419;
        public static final int src_atop = 1420;
        public static final int src_in = 1421;
        public static final int src_over = 1422;
        public static final int standard = 1423;
        public static final int start = 1424;
        public static final int status_bar_latest_event_content = 1425;
        public static final int stretch = 1426;
        public static final int submenuarrow = 1427;
        public static final int submit_area = 1428;
        public static final int tabMode = 1429;
        /**
         * The tag_ entries are plain ints in the same numbering. Any code that uses them as view
         * tag keys depends only on them being distinct from each other.
         */
        public static final int tag_accessibility_actions = 1430;
        public static final int tag_accessibility_clickable_spans = 1431;
        public static final int tag_accessibility_heading = 1432;
        public static final int tag_accessibility_pane_title = 1433;
        public static final int tag_screen_reader_focusable = 1434;
        public static final int tag_transition_group = 1435;
        public static final int tag_unhandled_key_event_manager = 1436;
        public static final int tag_unhandled_key_listeners = 1437;
        public static final int text = 1438;
        public static final int text2 = 1439;
        public static final int textSpacerNoButtons = 1440;
        public static final int textSpacerNoTitle = 1441;
        public static final int text_input_password_toggle = 1442;
        public static final int textinput_counter = 1443;
        public static final int textinput_error = 1444;
        public static final int textinput_helper_text = 1445;
        public static final int time = 1446;
        public static final int title = 1447;
        public static final int titleDividerNoCustom = 1448;
        public static final int title_template = 1449;
        public static final int top = 1450;
        public static final int topPanel = 1451;
        public static final int touch_outside = 1452;
        public static final int transition_current_scene = 1453;
        public static final int transition_layout_save = 1454;
        public static final int transition_position = 1455;
        public static final int transition_scene_layoutid_cache = 1456;
        public static final int transition_transform = 1457;
        public static final int uniform = 1458;
        public static final int unlabeled = 1459;
        public static final int up = 1460;
        public static final int useLogo = 1461;
        public static final int view_offset_helper = 1462;
        public static final int visible = 1463;
        public static final int wide = 1464;
        public static final int withText = 1465;
        /**
         * Last id value and the highest number in this class. Any new entry that sorts after this
         * name would take 1467, and any entry sorting earlier would move this one up by one.
         */
        public static final int wrap_content = 1466;
    }
}
