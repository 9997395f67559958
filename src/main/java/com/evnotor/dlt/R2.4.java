package com.evnotor.dlt;

/**
 * Every field in this class is a public static final int with a constant initializer, so Java
 * inlines the literal value into each class that reads it at compile time. After any value here
 * changes, every class that reads it must be recompiled, or it keeps using the old number. Because
 * the fields are compile-time constants, they can also serve as switch case labels and as
 * annotation element values, which ordinary static fields cannot.
 */
public final class R2 {

    /**
     * Attribute ids run from 20 up to 256, one per name, with no gaps. Names are in ascending
     * string order and each value is one more than the one before. An entry added in the middle
     * shifts every later value by one, so any code holding the old numbers would then refer to a
     * different attribute.
     */
    public static final class attr {
      /**
       * 20 is the lowest value in the whole class; nothing in the shown code uses a value from 0
       * to 19.
       */
      public static final int actionBarDivider = 20;
      public static final int actionBarItemBackground = 21;
      public static final int actionBarPopupTheme = 22;
      public static final int actionBarSize = 23;
      public static final int actionBarSplitStyle = 24;
      public static final int actionBarStyle = 25;
      public static final int actionBarTabBarStyle = 26;
      public static final int actionBarTabStyle = 27;
      public static final int actionBarTabTextStyle = 28;
      public static final int actionBarTheme = 29;
      public static final int actionBarWidgetTheme = 30;
      public static final int actionButtonStyle = 31;
      public static final int actionDropDownStyle = 32;
      public static final int actionLayout = 33;
      public static final int actionMenuTextAppearance = 34;
      public static final int actionMenuTextColor = 35;
      public static final int actionModeBackground = 36;
      public static final int actionModeCloseButtonStyle = 37;
      public static final int actionModeCloseDrawable = 38;
      public static final int actionModeCopyDrawable = 39;
      public static final int actionModeCutDrawable = 40;
      public static final int actionModeFindDrawable = 41;
      public static final int actionModePasteDrawable = 42;
      public static final int actionModePopupWindowStyle = 43;
      public static final int actionModeSelectAllDrawable = 44;
      public static final int actionModeShareDrawable = 45;
      public static final int actionModeSplitBackground = 46;
      public static final int actionModeStyle = 47;
      public static final int actionModeWebSearchDrawable = 48;
      public static final int actionOverflowButtonStyle = 49;
      public static final int actionOverflowMenuStyle = 50;
      public static final int actionProviderClass = 51;
      public static final int actionViewClass = 52;
      public static final int activityChooserViewStyle = 53;
      public static final int alertDialogButtonGroupStyle = 54;
      public static final int alertDialogCenterButtons = 55;
      public static final int alertDialogStyle = 56;
      public static final int alertDialogTheme = 57;
      public static final int allowStacking = 58;
      public static final int alpha = 59;
      public static final int alphabeticModifiers = 60;
      public static final int arrowHeadLength = 61;
      public static final int arrowShaftLength = 62;
      public static final int autoCompleteTextViewStyle = 63;
      public static final int autoSizeMaxTextSize = 64;
      public static final int autoSizeMinTextSize = 65;
      public static final int autoSizePresetSizes = 66;
      public static final int autoSizeStepGranularity = 67;
      public static final int autoSizeTextType = 68;
      public static final int background = 69;
      public static final int backgroundSplit = 70;
      public static final int backgroundStacked = 71;
      public static final int backgroundTint = 72;
      public static final int backgroundTintMode = 73;
      public static final int barLength = 74;
      public static final int behavior_autoHide = 75;
      public static final int behavior_fitToContents = 76;
      public static final int behavior_hideable = 77;
      public static final int behavior_overlapTop = 78;
      public static final int behavior_peekHeight = 79;
      public static final int behavior_skipCollapsed = 80;
      public static final int borderWidth = 81;
      public static final int borderlessButtonStyle = 82;
      public static final int bottomAppBarStyle = 83;
      public static final int bottomNavigationStyle = 84;
      public static final int bottomSheetDialogTheme = 85;
      public static final int bottomSheetStyle = 86;
      public static final int boxBackgroundColor = 87;
      public static final int boxBackgroundMode = 88;
      public static final int boxCollapsedPaddingTop = 89;
      public static final int boxCornerRadiusBottomEnd = 90;
      public static final int boxCornerRadiusBottomStart = 91;
      public static final int boxCornerRadiusTopEnd = 92;
      public static final int boxCornerRadiusTopStart = 93;
      public static final int boxStrokeColor = 94;
      public static final int boxStrokeWidth = 95;
      public static final int buttonBarButtonStyle = 96;
      public static final int buttonBarNegativeButtonStyle = 97;
      public static final int buttonBarNeutralButtonStyle = 98;
      public static final int buttonBarPositiveButtonStyle = 99;
      public static final int buttonBarStyle = 100;
      public static final int buttonGravity = 101;
      public static final int buttonIconDimen = 102;
      public static final int buttonPanelSideLayout = 103;
      public static final int buttonSize = 104;
      public static final int buttonStyle = 105;
      public static final int buttonStyleSmall = 106;
      public static final int buttonTint = 107;
      public static final int buttonTintMode = 108;
      public static final int cardBackgroundColor = 109;
      public static final int cardCornerRadius = 110;
      public static final int cardElevation = 111;
      public static final int cardMaxElevation = 112;
      public static final int cardPreventCornerOverlap = 113;
      public static final int cardUseCompatPadding = 114;
      public static final int cardViewStyle = 115;
      public static final int checkboxStyle = 116;
      public static final int checkedChip = 117;
      public static final int checkedIcon = 118;
      public static final int checkedIconEnabled = 119;
      public static final int checkedIconVisible = 120;
      public static final int checkedTextViewStyle = 121;
      public static final int chipBackgroundColor = 122;
      public static final int chipCornerRadius = 123;
      public static final int chipEndPadding = 124;
      public static final int chipGroupStyle = 125;
      public static final int chipIcon = 126;
      public static final int chipIconEnabled = 127;
      public static final int chipIconSize = 128;
      public static final int chipIconTint = 129;
      public static final int chipIconVisible = 130;
      public static final int chipMinHeight = 131;
      public static final int chipSpacing = 132;
      public static final int chipSpacingHorizontal = 133;
      public static final int chipSpacingVertical = 134;
      public static final int chipStandaloneStyle = 135;
      public static final int chipStartPadding = 136;
      public static final int chipStrokeColor = 137;
      public static final int chipStrokeWidth = 138;
      public static final int chipStyle = 139;
      public static final int circleCrop = 140;
      public static final int civ_border_color = 141;
      public static final int civ_border_overlay = 142;
      public static final int civ_border_width = 143;
      public static final int civ_fill_color = 144;
      public static final int closeIcon = 145;
      public static final int closeIconEnabled = 146;
      public static final int closeIconEndPadding = 147;
      public static final int closeIconSize = 148;
      public static final int closeIconStartPadding = 149;
      public static final int closeIconTint = 150;
      public static final int closeIconVisible = 151;
      public static final int closeItemLayout = 152;
      public static final int collapseContentDescription = 153;
      public static final int collapseIcon = 154;
      public static final int collapsedTitleGravity = 155;
      public static final int collapsedTitleTextAppearance = 156;
      /**
       * The field attr.color (157) and the nested class color are separate members, so the two
       * names do not clash. R2.attr.color is this single int, while R2.color.x selects a field
       * from the class further down.
       */
      public static final int color = 157;
      /**
       * The same name also exists in the color class with the value 602. R2.attr.colorAccent is
       * 158 and R2.color.colorAccent is 602, so a reference has to name the nested class to get
       * the intended id.
       */
      public static final int colorAccent = 158;
      public static final int colorBackgroundFloating = 159;
      public static final int colorButtonNormal = 160;
      public static final int colorControlActivated = 161;
      public static final int colorControlHighlight = 162;
      public static final int colorControlNormal = 163;
      public static final int colorError = 164;
      /**
       * The color class also has a field with this name, set to 622. The values differ, so the two
       * ids are not interchangeable.
       */
      public static final int colorPrimary = 165;
      /**
       * The color class also has a field with this name, set to 623. This attribute id is 166.
       */
      public static final int colorPrimaryDark = 166;
      public static final int colorScheme = 167;
      public static final int colorSecondary = 168;
      public static final int colorSwitchThumbNormal = 169;
      public static final int commitIcon = 170;
      public static final int contentDescription = 171;
      public static final int contentInsetEnd = 172;
      public static final int contentInsetEndWithActions = 173;
      public static final int contentInsetLeft = 174;
      public static final int contentInsetRight = 175;
      public static final int contentInsetStart = 176;
      public static final int contentInsetStartWithNavigation = 177;
      public static final int contentPadding = 178;
      public static final int contentPaddingBottom = 179;
      public static final int contentPaddingLeft = 180;
      public static final int contentPaddingRight = 181;
      public static final int contentPaddingTop = 182;
      public static final int contentScrim = 183;
      public static final int controlBackground = 184;
      public static final int coordinatorLayoutStyle = 185;
      public static final int cornerRadius = 186;
      public static final int counterEnabled = 187;
      public static final int counterMaxLength = 188;
      public static final int counterOverflowTextAppearance = 189;
      public static final int counterTextAppearance = 190;
      public static final int customNavigationLayout = 191;
      public static final int defaultQueryHint = 192;
      public static final int dialogCornerRadius = 193;
      public static final int dialogPreferredPadding = 194;
      public static final int dialogTheme = 195;
      public static final int displayOptions = 196;
      public static final int divider = 197;
      public static final int dividerHorizontal = 198;
      public static final int dividerPadding = 199;
      public static final int dividerVertical = 200;
      public static final int drawableSize = 201;
      public static final int drawerArrowStyle = 202;
      public static final int dropDownListViewStyle = 203;
      public static final int dropdownListPreferredItemHeight = 204;
      public static final int editTextBackground = 205;
      public static final int editTextColor = 206;
      public static final int editTextStyle = 207;
      public static final int elevation = 208;
      public static final int enforceMaterialTheme = 209;
      public static final int enforceTextAppearance = 210;
      public static final int errorEnabled = 211;
      public static final int errorTextAppearance = 212;
      public static final int expandActivityOverflowButtonDrawable = 213;
      public static final int expanded = 214;
      public static final int expandedTitleGravity = 215;
      public static final int expandedTitleMargin = 216;
      public static final int expandedTitleMarginBottom = 217;
      public static final int expandedTitleMarginEnd = 218;
      public static final int expandedTitleMarginStart = 219;
      public static final int expandedTitleMarginTop = 220;
      public static final int expandedTitleTextAppearance = 221;
      public static final int fabAlignmentMode = 222;
      public static final int fabCradleMargin = 223;
      public static final int fabCradleRoundedCornerRadius = 224;
      public static final int fabCradleVerticalOffset = 225;
      public static final int fabCustomSize = 226;
      public static final int fabSize = 227;
      public static final int fastScrollEnabled = 228;
      public static final int fastScrollHorizontalThumbDrawable = 229;
      public static final int fastScrollHorizontalTrackDrawable = 230;
      public static final int fastScrollVerticalThumbDrawable = 231;
      public static final int fastScrollVerticalTrackDrawable = 232;
      public static final int firstBaselineToTopHeight = 233;
      public static final int floatingActionButtonStyle = 234;
      public static final int font = 235;
      public static final int fontFamily = 236;
      public static final int fontProviderAuthority = 237;
      public static final int fontProviderCerts = 238;
      public static final int fontProviderFetchStrategy = 239;
      public static final int fontProviderFetchTimeout = 240;
      public static final int fontProviderPackage = 241;
      public static final int fontProviderQuery = 242;
      public static final int fontStyle = 243;
      public static final int fontVariationSettings = 244;
      public static final int fontWeight = 245;
      public static final int foregroundInsidePadding = 246;
      public static final int gapBetweenBars = 247;
      public static final int goIcon = 248;
      public static final int headerLayout = 249;
      public static final int height = 250;
      public static final int helperText = 251;
      public static final int helperTextEnabled = 252;
      public static final int helperTextTextAppearance = 253;
      public static final int hideMotionSpec = 254;
      public static final int hideOnContentScroll = 255;
      /**
       * 256 is the highest attribute id. The next value used anywhere in this class is 549, at the
       * start of the bool class.
       */
      public static final int hideOnScroll = 256;
    }

    /**
     * Boolean ids are 549 to 555, seven names in string order. The color class starts at 556,
     * right after 555, so appending another boolean at 556 would take the same value as the first
     * color id. To keep every id in the class unique, the colors would have to be renumbered.
     */
    public static final class bool {
      public static final int abc_action_bar_embed_tabs = 549;
      public static final int abc_allow_stacked_button_bar = 550;
      public static final int abc_config_actionMenuItemAllCaps = 551;
      public static final int abc_config_closeDialogWhenTouchOutside = 552;
      public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 553;
      public static final int md_is_tablet = 554;
      public static final int mtrl_btn_textappearance_all_caps = 555;
    }

    /**
     * Color ids run from 556 to 741, contiguous and in ascending string order of name. No value in
     * this class is used twice across attr, bool and color, so an int read from any of them
     * identifies one entry.
     */
    public static final class color {
      /**
       * 556 follows bool's last id of 555, so the numbering continues from the previous class
       * without a gap.
       */
      public static final int abc_background_cache_hint_selector_material_dark = 556;
      public static final int abc_background_cache_hint_selector_material_light = 557;
      public static final int abc_btn_colored_borderless_text_material = 558;
      public static final int abc_btn_colored_text_material = 559;
      public static final int abc_color_highlight_material = 560;
      public static final int abc_hint_foreground_material_dark = 561;
      public static final int abc_hint_foreground_material_light = 562;
      public static final int abc_input_method_navigation_guard = 563;
      public static final int abc_primary_text_disable_only_material_dark = 564;
      public static final int abc_primary_text_disable_only_material_light = 565;
      public static final int abc_primary_text_material_dark = 566;
      public static final int abc_primary_text_material_light = 567;
      public static final int abc_search_url_text = 568;
      public static final int abc_search_url_text_normal = 569;
      public static final int abc_search_url_text_pressed = 570;
      public static final int abc_search_url_text_selected = 571;
      public static final int abc_secondary_text_material_dark = 572;
      public static final int abc_secondary_text_material_light = 573;
      public static final int abc_tint_btn_checkable = 574;
      public static final int abc_tint_default = 575;
      public static final int abc_tint_edittext = 576;
      public static final int abc_tint_seek_thumb = 577;
      public static final int abc_tint_spinner = 578;
      public static final int abc_tint_switch_thumb = 579;
      public static final int abc_tint_switch_track = 580;
      public static final int accent_material_dark = 581;
      public static final int accent_material_light = 582;
      public static final int background_floating_material_dark = 583;
      public static final int background_floating_material_light = 584;
      public static final int background_material_dark = 585;
      public static final int background_material_light = 586;
      public static final int bright_foreground_disabled_material_dark = 587;
      public static final int bright_foreground_disabled_material_light = 588;
      public static final int bright_foreground_inverse_material_dark = 589;
      public static final int bright_foreground_inverse_material_light = 590;
      public static final int bright_foreground_material_dark = 591;
      public static final int bright_foreground_material_light = 592;
      public static final int button_disable = 593;
      public static final int button_material_dark = 594;
      public static final int button_material_light = 595;
      public static final int cardview_dark_background = 596;
      public static final int cardview_light_background = 597;
      public static final int cardview_shadow_end_color = 598;
      public static final int cardview_shadow_start_color = 599;
      public static final int chat_incoming = 600;
      public static final int chat_unread_below = 601;
      /**
       * This name also appears in attr with the value 158, while here it is 602. The same applies
       * to colorPrimary (622 here, 165 in attr) and colorPrimaryDark (623 here, 166 in attr).
       */
      public static final int colorAccent = 602;
      public static final int colorBackground = 603;
      public static final int colorBgChat = 604;
      public static final int colorBgCreditCard = 605;
      public static final int colorBlack = 606;
      public static final int colorBlueCreditCard = 607;
      public static final int colorBlueFB = 608;
      public static final int colorBlueGoogle = 609;
      public static final int colorChatTime = 610;
      public static final int colorChatToolbar = 611;
      public static final int colorDivider = 612;
      public static final int colorEditTextBackground = 613;
      public static final int colorFBSupport = 614;
      public static final int colorGray = 615;
      public static final int colorGreen = 616;
      public static final int colorIGSupport = 617;
      public static final int colorItemHighlight = 618;
      /**
       * colorLightGray (619) and colorLightGrey (620) are separate constants with different
       * values. Code that uses one of them does not get the other's id.
       */
      public static final int colorLightGray = 619;
      public static final int colorLightGrey = 620;
      public static final int colorOrange = 621;
      public static final int colorPrimary = 622;
      public static final int colorPrimaryDark = 623;
      public static final int colorPrimaryLight = 624;
      public static final int colorRating = 625;
      public static final int colorRatingLight = 626;
      public static final int colorRed = 627;
      public static final int colorTextBlack = 628;
      public static final int colorTextSecondary = 629;
      public static final int colorTextWhite = 630;
      public static final int colorTransparent = 631;
      public static final int colorWhite = 632;
      public static final int colorYellow = 633;
      public static final int common_google_signin_btn_text_dark = 634;
      public static final int common_google_signin_btn_text_dark_default = 635;
      public static final int common_google_signin_btn_text_dark_disabled = 636;
      public static final int common_google_signin_btn_text_dark_focused = 637;
      public static final int common_google_signin_btn_text_dark_pressed = 638;
      public static final int common_google_signin_btn_text_light = 639;
      public static final int common_google_signin_btn_text_light_default = 640;
      public static final int common_google_signin_btn_text_light_disabled = 641;
      public static final int common_google_signin_btn_text_light_focused = 642;
      public static final int common_google_signin_btn_text_light_pressed = 643;
      public static final int common_google_signin_btn_tint = 644;
      public static final int design_bottom_navigation_shadow_color = 645;
      public static final int design_default_color_primary = 646;
      public static final int design_default_color_primary_dark = 647;
      public static final int design_error = 648;
      public static final int design_fab_shadow_end_color = 649;
      public static final int design_fab_shadow_mid_color = 650;
      public static final int design_fab_shadow_start_color = 651;
      public static final int design_fab_stroke_end_inner_color = 652;
      public static final int design_fab_stroke_end_outer_color = 653;
      public static final int design_fab_stroke_top_inner_color = 654;
      public static final int design_fab_stroke_top_outer_color = 655;
      public static final int design_snackbar_background_color = 656;
      public static final int design_tint_password_toggle = 657;
      public static final int dim_foreground_disabled_material_dark = 658;
      public static final int dim_foreground_disabled_material_light = 659;
      public static final int dim_foreground_material_dark = 660;
      public static final int dim_foreground_material_light = 661;
      public static final int error_color_material_dark = 662;
      public static final int error_color_material_light = 663;
      public static final int foreground_material_dark = 664;
      public static final int foreground_material_light = 665;
      public static final int highlighted_text_material_dark = 666;
      public static final int highlighted_text_material_light = 667;
      public static final int line_color_grey = 668;
      public static final int line_color_setting = 669;
      public static final int material_blue_grey_800 = 670;
      public static final int material_blue_grey_900 = 671;
      public static final int material_blue_grey_950 = 672;
      public static final int material_deep_teal_200 = 673;
      public static final int material_deep_teal_500 = 674;
      /**
       * The order is by string, not by number. material_grey_100 is 675, material_grey_300 is 676,
       * and material_grey_50 comes after them at 677, because "5" sorts after "3".
       */
      public static final int material_grey_100 = 675;
      public static final int material_grey_300 = 676;
      public static final int material_grey_50 = 677;
      public static final int material_grey_600 = 678;
      public static final int material_grey_800 = 679;
      public static final int material_grey_850 = 680;
      public static final int material_grey_900 = 681;
      public static final int md_btn_selected = 682;
      public static final int md_btn_selected_dark = 683;
      public static final int md_divider_black = 684;
      public static final int md_divider_white = 685;
      public static final int md_edittext_error = 686;
      public static final int md_material_blue_600 = 687;
      public static final int md_material_blue_800 = 688;
      public static final int mtrl_bottom_nav_colored_item_tint = 689;
      public static final int mtrl_bottom_nav_item_tint = 690;
      public static final int mtrl_btn_bg_color_disabled = 691;
      public static final int mtrl_btn_bg_color_selector = 692;
      public static final int mtrl_btn_ripple_color = 693;
      public static final int mtrl_btn_stroke_color_selector = 694;
      public static final int mtrl_btn_text_btn_ripple_color = 695;
      public static final int mtrl_btn_text_color_disabled = 696;
      public static final int mtrl_btn_text_color_selector = 697;
      public static final int mtrl_btn_transparent_bg_color = 698;
      public static final int mtrl_chip_background_color = 699;
      public static final int mtrl_chip_close_icon_tint = 700;
      public static final int mtrl_chip_ripple_color = 701;
      public static final int mtrl_chip_text_color = 702;
      public static final int mtrl_fab_ripple_color = 703;
      public static final int mtrl_scrim_color = 704;
      public static final int mtrl_tabs_colored_ripple_color = 705;
      public static final int mtrl_tabs_icon_color_selector = 706;
      public static final int mtrl_tabs_icon_color_selector_colored = 707;
      public static final int mtrl_tabs_legacy_text_color_selector = 708;
      public static final int mtrl_tabs_ripple_color = 709;
      public static final int mtrl_text_btn_text_color_selector = 710;
      public static final int mtrl_textinput_default_box_stroke_color = 711;
      public static final int mtrl_textinput_disabled_color = 712;
      public static final int mtrl_textinput_filled_box_default_background_color = 713;
      public static final int mtrl_textinput_hovered_box_stroke_color = 714;
      public static final int noti_color_gray = 715;
      public static final int notification_action_color_filter = 716;
      public static final int notification_icon_bg_color = 717;
      public static final int notification_material_background_media_default_color = 718;
      public static final int primary_dark_material_dark = 719;
      public static final int primary_dark_material_light = 720;
      public static final int primary_material_dark = 721;
      public static final int primary_material_light = 722;
      public static final int primary_text_default_material_dark = 723;
      public static final int primary_text_default_material_light = 724;
      public static final int primary_text_disabled_material_dark = 725;
      public static final int primary_text_disabled_material_light = 726;
      public static final int ripple_material_dark = 727;
      public static final int ripple_material_light = 728;
      public static final int secondary_text_default_material_dark = 729;
      public static final int secondary_text_default_material_light = 730;
      public static final int secondary_text_disabled_material_dark = 731;
      public static final int secondary_text_disabled_material_light = 732;
      public static final int switch_thumb_disabled_material_dark = 733;
      public static final int switch_thumb_disabled_material_light = 734;
      public static final int switch_thumb_material_dark = 735;
      public static final int switch_thumb_material_light = 736;
      public static final int switch_thumb_normal_material_dark = 737;
      public static final int switch_thumb_normal_material_light = 738;
      public static final int toolbarTextPrimary = 739;
      /**
       * tooltip_background_dark (740) and tooltip_background_light (741) are the last two colors.
       * 741 is the highest value in the class.
       */
      public static final int tooltip_background_dark = 740;
      public static final int tooltip_background_light = 741;
    }
}
