package com.evnotor.dlt;

/**
 * Every field in R2 is a public static final int with a constant initializer, so Java copies each
 * value into any class that reads it at compile time. After changing a value, recompile every
 * class that uses it, or that class keeps the old number. The same rule lets these fields serve as
 * switch case labels.
 */
public final class R2 {

    /**
     * The anim values run from 1 through 19 with no gaps, and the names are in sorted order. No
     * constant in R2 has the value 0, so a 0 never matches any of them. The values 20 through 256
     * are not used by any constant here.
     */
    public static final class anim {
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        public static final int decelerate_cubic = 13;
        public static final int design_bottom_sheet_slide_in = 14;
        public static final int design_bottom_sheet_slide_out = 15;
        public static final int design_snackbar_in = 16;
        public static final int design_snackbar_out = 17;
        public static final int popup_enter = 18;
        /**
         * This is the highest anim value. A name added after it in sort order takes 20. A name
         * that sorts earlier would need every later value moved up by one to keep the sequence
         * unbroken, and each moved value forces the recompile described on the class.
         */
        public static final int popup_exit = 19;
    }

    /**
     * The attr values run from 257 through 548 with no gaps, 292 entries in all (548 - 257 + 1).
     * None of them falls in the anim range 1 to 19. So a switch that mixes anim and attr constants
     * has no duplicate case labels. A new entry must also stay clear of both ranges, or such a
     * switch will stop compiling.
     */
    public static final class attr {
        /**
         * This is the lowest attr value. A name that sorts before hintAnimationEnabled would
         * either take 256, starting the range one lower, or push every attr value up by one. Check
         * it against the anim range and the no-zero rule before choosing.
         */
        public static final int hintAnimationEnabled = 257;
        public static final int hintEnabled = 258;
        public static final int hintTextAppearance = 259;
        public static final int homeAsUpIndicator = 260;
        public static final int homeLayout = 261;
        public static final int hoveredFocusedTranslationZ = 262;
        public static final int icon = 263;
        public static final int iconEndPadding = 264;
        public static final int iconGravity = 265;
        public static final int iconPadding = 266;
        public static final int iconSize = 267;
        public static final int iconStartPadding = 268;
        public static final int iconTint = 269;
        public static final int iconTintMode = 270;
        /**
         * Names are ordered by character code, not case-insensitively. Uppercase letters sort
         * before lowercase, so iconTintMode ('T', 84) comes before iconifiedByDefault ('i', 105).
         * Sorting new names any other way breaks the order that the values follow.
         */
        public static final int iconifiedByDefault = 271;
        public static final int imageAspectRatio = 272;
        public static final int imageAspectRatioAdjust = 273;
        public static final int imageButtonStyle = 274;
        public static final int indeterminateProgressStyle = 275;
        public static final int initialActivityCount = 276;
        public static final int insetForeground = 277;
        public static final int isLightTheme = 278;
        public static final int itemBackground = 279;
        public static final int itemHorizontalPadding = 280;
        public static final int itemHorizontalTranslationEnabled = 281;
        public static final int itemIconPadding = 282;
        public static final int itemIconSize = 283;
        public static final int itemIconTint = 284;
        public static final int itemPadding = 285;
        public static final int itemSpacing = 286;
        public static final int itemTextAppearance = 287;
        public static final int itemTextAppearanceActive = 288;
        public static final int itemTextAppearanceInactive = 289;
        public static final int itemTextColor = 290;
        public static final int keylines = 291;
        public static final int labelVisibilityMode = 292;
        public static final int lastBaselineToBottomHeight = 293;
        /**
         * This is the same character-code order. "layout" sorts first because it is a prefix of
         * the next two names. layoutManager ('M', 77) then comes before layout_anchor ('_', 95),
         * so the underscore names follow the camel-case ones.
         */
        public static final int layout = 294;
        public static final int layoutManager = 295;
        public static final int layout_anchor = 296;
        public static final int layout_anchorGravity = 297;
        public static final int layout_behavior = 298;
        public static final int layout_collapseMode = 299;
        public static final int layout_collapseParallaxMultiplier = 300;
        public static final int layout_dodgeInsetEdges = 301;
        public static final int layout_insetEdge = 302;
        public static final int layout_keyline = 303;
        public static final int layout_scrollFlags = 304;
        public static final int layout_scrollInterpolator = 305;
        public static final int liftOnScroll = 306;
        public static final int lineHeight = 307;
        public static final int lineSpacing = 308;
        public static final int listChoiceBackgroundIndicator = 309;
        public static final int listDividerAlertDialog = 310;
        public static final int listItemLayout = 311;
        public static final int listLayout = 312;
        public static final int listMenuViewStyle = 313;
        public static final int listPopupWindowStyle = 314;
        public static final int listPreferredItemHeight = 315;
        public static final int listPreferredItemHeightLarge = 316;
        public static final int listPreferredItemHeightSmall = 317;
        public static final int listPreferredItemPaddingLeft = 318;
        public static final int listPreferredItemPaddingRight = 319;
        public static final int logo = 320;
        public static final int logoDescription = 321;
        public static final int materialButtonStyle = 322;
        public static final int materialCardViewStyle = 323;
        public static final int maxActionInlineWidth = 324;
        public static final int maxButtonHeight = 325;
        public static final int maxImageSize = 326;
        public static final int md_background_color = 327;
        public static final int md_btn_negative_selector = 328;
        public static final int md_btn_neutral_selector = 329;
        public static final int md_btn_positive_selector = 330;
        public static final int md_btn_ripple_color = 331;
        public static final int md_btn_stacked_selector = 332;
        public static final int md_btnstacked_gravity = 333;
        public static final int md_buttons_gravity = 334;
        public static final int md_content_color = 335;
        public static final int md_content_gravity = 336;
        public static final int md_dark_theme = 337;
        public static final int md_divider = 338;
        public static final int md_divider_color = 339;
        public static final int md_icon = 340;
        public static final int md_icon_limit_icon_to_default_size = 341;
        public static final int md_icon_max_size = 342;
        public static final int md_item_color = 343;
        public static final int md_items_gravity = 344;
        public static final int md_link_color = 345;
        public static final int md_list_selector = 346;
        public static final int md_medium_font = 347;
        public static final int md_negative_color = 348;
        public static final int md_neutral_color = 349;
        public static final int md_positive_color = 350;
        public static final int md_reduce_padding_no_title_no_buttons = 351;
        public static final int md_regular_font = 352;
        public static final int md_title_color = 353;
        public static final int md_title_gravity = 354;
        public static final int md_widget_color = 355;
        public static final int measureWithLargestChild = 356;
        public static final int menu = 357;
        public static final int mpb_determinateCircularProgressStyle = 358;
        public static final int mpb_indeterminateTint = 359;
        public static final int mpb_indeterminateTintMode = 360;
        public static final int mpb_progressBackgroundTint = 361;
        public static final int mpb_progressBackgroundTintMode = 362;
        public static final int mpb_progressStyle = 363;
        public static final int mpb_progressTint = 364;
        public static final int mpb_progressTintMode = 365;
        public static final int mpb_secondaryProgressTint = 366;
        public static final int mpb_secondaryProgressTintMode = 367;
        public static final int mpb_setBothDrawables = 368;
        public static final int mpb_showProgressBackground = 369;
        public static final int mpb_useIntrinsicPadding = 370;
        public static final int multiChoiceItemLayout = 371;
        public static final int navigationContentDescription = 372;
        public static final int navigationIcon = 373;
        public static final int navigationMode = 374;
        public static final int navigationViewStyle = 375;
        public static final int numericModifiers = 376;
        public static final int overlapAnchor = 377;
        public static final int paddingBottomNoButtons = 378;
        public static final int paddingEnd = 379;
        public static final int paddingStart = 380;
        public static final int paddingTopNoTitle = 381;
        public static final int panelBackground = 382;
        public static final int panelMenuListTheme = 383;
        public static final int panelMenuListWidth = 384;
        public static final int passwordToggleContentDescription = 385;
        public static final int passwordToggleDrawable = 386;
        public static final int passwordToggleEnabled = 387;
        public static final int passwordToggleTint = 388;
        public static final int passwordToggleTintMode = 389;
        public static final int popupMenuStyle = 390;
        public static final int popupTheme = 391;
        public static final int popupWindowStyle = 392;
        public static final int preserveIconSpacing = 393;
        public static final int pressedTranslationZ = 394;
        public static final int progressBarPadding = 395;
        public static final int progressBarStyle = 396;
        public static final int queryBackground = 397;
        public static final int queryHint = 398;
        public static final int radioButtonStyle = 399;
        public static final int ratingBarStyle = 400;
        public static final int ratingBarStyleIndicator = 401;
        public static final int ratingBarStyleSmall = 402;
        public static final int reverseLayout = 403;
        public static final int rippleColor = 404;
        public static final int scopeUris = 405;
        public static final int scrimAnimationDuration = 406;
        public static final int scrimBackground = 407;
        public static final int scrimVisibleHeightTrigger = 408;
        public static final int searchHintIcon = 409;
        public static final int searchIcon = 410;
        public static final int searchViewStyle = 411;
        public static final int seekBarStyle = 412;
        public static final int selectableItemBackground = 413;
        public static final int selectableItemBackgroundBorderless = 414;
        public static final int showAsAction = 415;
        public static final int showDividers = 416;
        public static final int showMotionSpec = 417;
        public static final int showText = 418;
        public static final int showTitle = 419;
        public static final int singleChoiceItemLayout = 420;
        public static final int singleLine = 421;
        public static final int singleSelection = 422;
        public static final int snackbarButtonStyle = 423;
        public static final int snackbarStyle = 424;
        public static final int spanCount = 425;
        public static final int spinBars = 426;
        public static final int spinnerDropDownItemStyle = 427;
        public static final int spinnerStyle = 428;
        public static final int splitTrack = 429;
        public static final int srcCompat = 430;
        public static final int stackFromEnd = 431;
        public static final int state_above_anchor = 432;
        public static final int state_collapsed = 433;
        public static final int state_collapsible = 434;
        public static final int state_liftable = 435;
        public static final int state_lifted = 436;
        public static final int statusBarBackground = 437;
        public static final int statusBarScrim = 438;
        public static final int strokeColor = 439;
        public static final int strokeWidth = 440;
        public static final int subMenuArrow = 441;
        public static final int submitBackground = 442;
        public static final int subtitle = 443;
        public static final int subtitleTextAppearance = 444;
        public static final int subtitleTextColor = 445;
        public static final int subtitleTextStyle = 446;
        public static final int suggestionRowLayout = 447;
        public static final int switchMinWidth = 448;
        public static final int switchPadding = 449;
        public static final int switchStyle = 450;
        public static final int switchTextAppearance = 451;
        public static final int tabBackground = 452;
        public static final int tabContentStart = 453;
        public static final int tabGravity = 454;
        public static final int tabIconTint = 455;
        public static final int tabIconTintMode = 456;
        public static final int tabIndicator = 457;
        public static final int tabIndicatorAnimationDuration = 458;
        public static final int tabIndicatorColor = 459;
        public static final int tabIndicatorFullWidth = 460;
        public static final int tabIndicatorGravity = 461;
        public static final int tabIndicatorHeight = 462;
        public static final int tabInlineLabel = 463;
        public static final int tabMaxWidth = 464;
        public static final int tabMinWidth = 465;
        public static final int tabMode = 466;
        public static final int tabPadding = 467;
        public static final int tabPaddingBottom = 468;
        public static final int tabPaddingEnd = 469;
        public static final int tabPaddingStart = 470;
        public static final int tabPaddingTop = 471;
        public static final int tabRippleColor = 472;
        public static final int tabSelectedTextColor = 473;
        public static final int tabStyle = 474;
        public static final int tabTextAppearance = 475;
        public static final int tabTextColor = 476;
        public static final int tabUnboundedRipple = 477;
        public static final int textAllCaps = 478;
        public static final int textAppearanceBody1 = 479;
        public static final int textAppearanceBody2 = 480;
        public static final int textAppearanceButton = 481;
        public static final int textAppearanceCaption = 482;
        public static final int textAppearanceHeadline1 = 483;
        public static final int textAppearanceHeadline2 = 484;
        public static final int textAppearanceHeadline3 = 485;
        public static final int textAppearanceHeadline4 = 486;
        public static final int textAppearanceHeadline5 = 487;
        public static final int textAppearanceHeadline6 = 488;
        public static final int textAppearanceLargePopupMenu = 489;
        public static final int textAppearanceListItem = 490;
        public static final int textAppearanceListItemSecondary = 491;
        public static final int textAppearanceListItemSmall = 492;
        public static final int textAppearanceOverline = 493;
        public static final int textAppearancePopupMenuHeader = 494;
        public static final int textAppearanceSearchResultSubtitle = 495;
        public static final int textAppearanceSearchResultTitle = 496;
        public static final int textAppearanceSmallPopupMenu = 497;
        public static final int textAppearanceSubtitle1 = 498;
        public static final int textAppearanceSubtitle2 = 499;
        public static final int textColorAlertDialogListItem = 500;
        public static final int textColorSearchUrl = 501;
        public static final int textEndPadding = 502;
        public static final int textInputStyle = 503;
        public static final int textStartPadding = 504;
        public static final int theme = 505;
        public static final int thickness = 506;
        public static final int thumbTextPadding = 507;
        public static final int thumbTint = 508;
        public static final int thumbTintMode = 509;
        public static final int tickMark = 510;
        public static final int tickMarkTint = 511;
        public static final int tickMarkTintMode = 512;
        public static final int tint = 513;
        public static final int tintMode = 514;
        public static final int title = 515;
        public static final int titleEnabled = 516;
        public static final int titleMargin = 517;
        public static final int titleMarginBottom = 518;
        public static final int titleMarginEnd = 519;
        public static final int titleMarginStart = 520;
        public static final int titleMarginTop = 521;
        public static final int titleMargins = 522;
        public static final int titleTextAppearance = 523;
        public static final int titleTextColor = 524;
        public static final int titleTextStyle = 525;
        public static final int toolbarId = 526;
        public static final int toolbarNavigationButtonStyle = 527;
        public static final int toolbarStyle = 528;
        public static final int tooltipForegroundColor = 529;
        public static final int tooltipFrameBackground = 530;
        public static final int tooltipText = 531;
        public static final int track = 532;
        public static final int trackTint = 533;
        public static final int trackTintMode = 534;
        public static final int ttcIndex = 535;
        public static final int useCompatPadding = 536;
        public static final int viewInflaterClass = 537;
        public static final int voiceIcon = 538;
        public static final int windowActionBar = 539;
        public static final int windowActionBarOverlay = 540;
        public static final int windowActionModeOverlay = 541;
        public static final int windowFixedHeightMajor = 542;
        public static final int windowFixedHeightMinor = 543;
        public static final int windowFixedWidthMajor = 544;
        public static final int windowFixedWidthMinor = 545;
        public static final int windowMinWidthMajor = 546;
        public static final int windowMinWidthMinor = 547;
        /**
         * This is the highest attr value. A name that sorts after windowNoTitle would take 549. An
         * entry inserted earlier moves every following value up by one.
         */
        public static final int windowNoTitle = 548;
    }

}
