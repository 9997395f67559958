package com.evnotor.dltdriver;

/**
 * Every field below is a static final int set from a literal, so each is a compile-time constant.
 * javac copies the number into every class that reads it, so changing a value here does not reach
 * already-compiled users until they are rebuilt as well. Because they are constants, these fields
 * may also be used in annotation arguments and in switch case labels.
 */
public final class R2 {
    /**
     * Values in this class run from 5071 to 5096 with no gaps and no repeats, 26 entries in all.
     * That whole range lies above the 3141 to 3416 range used in style, so no number is shared
     * between the two classes.
     */
    public static final class styleable {

        public static final int Transition_autoTransition = 5071;
        public static final int Transition_constraintSetEnd = 5072;
        public static final int Transition_constraintSetStart = 5073;
        public static final int Transition_duration = 5074;
        public static final int Transition_layoutDuringTransition = 5075;
        public static final int Transition_motionInterpolator = 5076;
        public static final int Transition_pathMotionArc = 5077;
        public static final int Transition_staggered = 5078;
        public static final int Transition_transitionDisable = 5079;
        public static final int Transition_transitionFlags = 5080;
        /**
         * Declaration order is not numeric order here. View_android_theme is 5086 and
         * View_android_focusable is 5087, even though focusable is listed first. Look up a value
         * by name, never by its position in the list.
         */
        public static final int View_android_focusable = 5087;
        public static final int View_android_theme = 5086;
        public static final int View_paddingEnd = 5088;
        public static final int View_paddingStart = 5089;
        public static final int View_theme = 5090;
        /**
         * The Variant entries take 5081 to 5085, between Transition, which ends at 5080, and View,
         * which starts at 5086, although they are declared after View. Every number from 5071 to
         * 5096 is already taken, so a new entry given any of them would share it with an existing
         * one.
         */
        public static final int Variant_constraints = 5081;
        public static final int Variant_region_heightLessThan = 5082;
        public static final int Variant_region_heightMoreThan = 5083;
        public static final int Variant_region_widthLessThan = 5084;
        public static final int Variant_region_widthMoreThan = 5085;

        public static final int ViewBackgroundHelper_android_background = 5091;

        public static final int ViewBackgroundHelper_backgroundTint = 5092;

        public static final int ViewBackgroundHelper_backgroundTintMode = 5093;

        /**
         * ViewStubCompat_android_id is 5094, android_layout is 5095 and android_inflatedId is
         * 5096. The three declarations below are therefore not in ascending order.
         */
        public static final int ViewStubCompat_android_id = 5094;

        public static final int ViewStubCompat_android_inflatedId = 5096;

        public static final int ViewStubCompat_android_layout = 5095;

    }

    /**
     * Values here run consecutively from 3141 (AlertDialog_AppCompat) to 3416
     * (TextAppearance_AppCompat_Display3), 276 entries with each number used once. Java accepts
     * two constants with the same value in the same class. A clash would only fail to compile
     * where both names appear as case labels in one switch.
     */
    public static final class style {

        public static final int AlertDialog_AppCompat = 3141;
        public static final int AlertDialog_AppCompat_Light = 3142;
        public static final int Animation_AppCompat_Dialog = 3143;
        public static final int Animation_AppCompat_DropDownUp = 3144;
        public static final int Animation_AppCompat_Tooltip = 3145;
        public static final int Animation_Design_BottomSheetDialog = 3146;
        public static final int AppBaseTheme = 3147;
        public static final int AppCompatAlertDialogStyle = 3148;

        public static final int AppEditText = 3149;

        public static final int AppEditTextEnable = 3150;

        public static final int AppEditTextGray = 3151;

        public static final int AppEditTextPhoneNumber = 3152;

        public static final int AppTheme = 3153;

        public static final int AppThemeNoActionBar = 3154;
        /**
         * AppThemeNoActionBarNoTransition is 3157, which places it after the two
         * AppThemeNoActionBar_ entries at 3155 and 3156. The numbering puts both
         * underscore-suffixed names first, even though this one is declared before them.
         */
        public static final int AppThemeNoActionBarNoTransition = 3157;
        public static final int AppThemeNoActionBar_AppBarOverlay = 3155;
        public static final int AppThemeNoActionBar_PopupOverlay = 3156;
        public static final int AppThemeOrange = 3158;

        public static final int AppToolbar = 3159;

        public static final int AppToolbarThemeOverlay = 3160;
        public static final int Base_AlertDialog_AppCompat = 3161;
        public static final int Base_AlertDialog_AppCompat_Light = 3162;
        public static final int Base_Animation_AppCompat_Dialog = 3163;
        public static final int Base_Animation_AppCompat_DropDownUp = 3164;
        public static final int Base_Animation_AppCompat_Tooltip = 3165;
        public static final int Base_CardView = 3166;
        public static final int Base_DialogWindowTitle_AppCompat = 3167;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 3168;
        public static final int Base_TextAppearance_AppCompat = 3169;
        public static final int Base_TextAppearance_AppCompat_Body1 = 3170;
        public static final int Base_TextAppearance_AppCompat_Body2 = 3171;
        public static final int Base_TextAppearance_AppCompat_Button = 3172;
        public static final int Base_TextAppearance_AppCompat_Caption = 3173;
        public static final int Base_TextAppearance_AppCompat_Display1 = 3174;
        public static final int Base_TextAppearance_AppCompat_Display2 = 3175;
        public static final int Base_TextAppearance_AppCompat_Display3 = 3176;
        public static final int Base_TextAppearance_AppCompat_Display4 = 3177;
        public static final int Base_TextAppearance_AppCompat_Headline = 3178;
        public static final int Base_TextAppearance_AppCompat_Inverse = 3179;
        public static final int Base_TextAppearance_AppCompat_Large = 3180;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 3181;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 3182;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 3183;
        public static final int Base_TextAppearance_AppCompat_Medium = 3184;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 3185;
        public static final int Base_TextAppearance_AppCompat_Menu = 3186;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 3187;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 3188;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 3189;
        public static final int Base_TextAppearance_AppCompat_Small = 3190;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 3191;
        public static final int Base_TextAppearance_AppCompat_Subhead = 3192;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 3193;
        public static final int Base_TextAppearance_AppCompat_Title = 3194;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 3195;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 3196;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 3197;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 3198;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 3199;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 3200;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 3201;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 3202;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 3203;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 3204;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 3205;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 3206;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 3207;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 3208;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 3209;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 3210;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 3211;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 3212;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 3213;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 3214;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 3215;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 3216;
        public static final int Base_Theme_AppCompat = 3217;
        public static final int Base_Theme_AppCompat_CompactMenu = 3218;
        public static final int Base_Theme_AppCompat_Dialog = 3219;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 3220;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 3221;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 3222;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 3223;
        public static final int Base_Theme_AppCompat_Light = 3224;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 3225;
        public static final int Base_Theme_AppCompat_Light_Dialog = 3226;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 3227;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 3228;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 3229;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 3230;
        public static final int Base_Theme_MaterialComponents = 3231;
        public static final int Base_Theme_MaterialComponents_Bridge = 3232;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 3233;
        public static final int Base_Theme_MaterialComponents_Dialog = 3234;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 3235;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 3236;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 3237;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 3238;
        public static final int Base_Theme_MaterialComponents_Light = 3239;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 3240;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 3241;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3242;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 3243;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 3244;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 3245;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 3246;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 3247;
        public static final int Base_ThemeOverlay_AppCompat = 3248;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 3249;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 3250;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 3251;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 3252;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 3253;
        public static final int Base_ThemeOverlay_AppCompat_Light = 3254;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 3255;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 3256;
        public static final int Base_V14_Theme_MaterialComponents = 3257;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 3258;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 3259;
        public static final int Base_V14_Theme_MaterialComponents_Light = 3260;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 3261;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3262;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 3263;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 3264;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 3265;
        public static final int Base_V21_Theme_AppCompat = 3266;
        public static final int Base_V21_Theme_AppCompat_Dialog = 3267;
        public static final int Base_V21_Theme_AppCompat_Light = 3268;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 3269;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 3270;
        public static final int Base_V22_Theme_AppCompat = 3271;
        public static final int Base_V22_Theme_AppCompat_Light = 3272;
        public static final int Base_V23_Theme_AppCompat = 3273;
        public static final int Base_V23_Theme_AppCompat_Light = 3274;
        public static final int Base_V26_Theme_AppCompat = 3275;
        public static final int Base_V26_Theme_AppCompat_Light = 3276;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 3277;
        public static final int Base_V28_Theme_AppCompat = 3278;
        public static final int Base_V28_Theme_AppCompat_Light = 3279;
        public static final int Base_V7_Theme_AppCompat = 3280;
        public static final int Base_V7_Theme_AppCompat_Dialog = 3281;
        public static final int Base_V7_Theme_AppCompat_Light = 3282;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 3283;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 3284;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 3285;
        public static final int Base_V7_Widget_AppCompat_EditText = 3286;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 3287;
        public static final int Base_Widget_AppCompat_ActionBar = 3288;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 3289;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 3290;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 3291;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 3292;
        public static final int Base_Widget_AppCompat_ActionButton = 3293;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 3294;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 3295;
        public static final int Base_Widget_AppCompat_ActionMode = 3296;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 3297;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 3298;
        public static final int Base_Widget_AppCompat_Button = 3299;
        public static final int Base_Widget_AppCompat_Button_Borderless = 3300;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 3301;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 3302;
        public static final int Base_Widget_AppCompat_Button_Colored = 3303;
        public static final int Base_Widget_AppCompat_Button_Small = 3304;
        public static final int Base_Widget_AppCompat_ButtonBar = 3305;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 3306;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 3307;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 3308;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 3309;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 3310;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 3311;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 3312;
        public static final int Base_Widget_AppCompat_EditText = 3313;
        public static final int Base_Widget_AppCompat_ImageButton = 3314;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 3315;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 3316;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 3317;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 3318;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 3319;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 3320;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 3321;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 3322;
        public static final int Base_Widget_AppCompat_ListMenuView = 3323;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 3324;
        public static final int Base_Widget_AppCompat_ListView = 3325;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 3326;
        public static final int Base_Widget_AppCompat_ListView_Menu = 3327;
        public static final int Base_Widget_AppCompat_PopupMenu = 3328;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 3329;
        public static final int Base_Widget_AppCompat_PopupWindow = 3330;
        public static final int Base_Widget_AppCompat_ProgressBar = 3331;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 3332;
        public static final int Base_Widget_AppCompat_RatingBar = 3333;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 3334;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 3335;
        public static final int Base_Widget_AppCompat_SearchView = 3336;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 3337;
        public static final int Base_Widget_AppCompat_SeekBar = 3338;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 3339;
        public static final int Base_Widget_AppCompat_Spinner = 3340;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 3341;
        public static final int Base_Widget_AppCompat_TextView = 3342;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 3343;
        public static final int Base_Widget_AppCompat_Toolbar = 3344;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 3345;
        public static final int Base_Widget_Design_TabLayout = 3346;
        public static final int Base_Widget_MaterialComponents_Chip = 3347;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 3348;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 3349;
        public static final int BottomSheetDialogTheme = 3350;
        public static final int BottomSheetStyle = 3351;

        public static final int ButtonText = 3352;

        public static final int ButtonTextWhite = 3353;

        public static final int CardContentTextNewJob = 3354;

        public static final int CardLabelTextNewJob = 3355;

        public static final int CardView = 3356;
        public static final int CardView_Dark = 3357;
        public static final int CardView_Light = 3358;

        public static final int CircularProgressBar = 3359;

        public static final int CircularProgressBarLight = 3360;

        public static final int DLTAppToolbarThemeOverlay = 3361;

        public static final int DLTAppToolbarThemeOverlay2 = 3362;

        public static final int DLTOrangeAppThemeOverlay = 3363;

        public static final int DLTToolbar = 3364;

        public static final int FullscreenActionBarStyle = 3365;

        public static final int FullscreenTheme = 3366;

        public static final int MD_ActionButton = 3367;

        public static final int MD_ActionButton_Text = 3368;

        public static final int MD_ActionButtonStacked = 3369;
        public static final int MD_Dark = 3370;
        public static final int MD_Light = 3371;

        public static final int MD_WindowAnimation = 3372;

        public static final int NavView = 3373;

        public static final int NavigationMenu = 3374;

        public static final int NewJobTextMenu = 3375;

        public static final int NewJobTheme = 3376;
        public static final int Platform_AppCompat = 3377;
        public static final int Platform_AppCompat_Light = 3378;
        public static final int Platform_MaterialComponents = 3379;
        public static final int Platform_MaterialComponents_Dialog = 3380;
        public static final int Platform_MaterialComponents_Light = 3381;
        public static final int Platform_MaterialComponents_Light_Dialog = 3382;
        public static final int Platform_ThemeOverlay_AppCompat = 3383;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 3384;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 3385;
        public static final int Platform_V21_AppCompat = 3386;
        public static final int Platform_V21_AppCompat_Light = 3387;
        public static final int Platform_V25_AppCompat = 3388;
        public static final int Platform_V25_AppCompat_Light = 3389;
        public static final int Platform_Widget_AppCompat_Spinner = 3390;
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 3391;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 3392;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 3393;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 3394;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 3395;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 3396;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 3397;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 3398;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 3399;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 3400;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 3401;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 3402;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 3403;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 3404;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 3405;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 3406;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 3407;

        public static final int SlideToActView = 3408;

        public static final int TextAppearance_AppCompat = 3409;

        public static final int TextAppearance_AppCompat_Body1 = 3410;
        public static final int TextAppearance_AppCompat_Body2 = 3411;
        public static final int TextAppearance_AppCompat_Button = 3412;
        public static final int TextAppearance_AppCompat_Caption = 3413;
        public static final int TextAppearance_AppCompat_Display1 = 3414;
        public static final int TextAppearance_AppCompat_Display2 = 3415;
        public static final int TextAppearance_AppCompat_Display3 = 3416;

    }

}
