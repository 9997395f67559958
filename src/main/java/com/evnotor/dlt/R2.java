package com.evnotor.dlt;

/**
 * Every field here is a static final int with a literal value, so each is a compile-time constant.
 * javac copies the number into every class that reads it. Changing a value here has no effect on
 * already compiled callers until they are rebuilt too. Because they are constants, they can also
 * appear in switch case labels and annotation arguments, which a computed or non-final field could
 * not.
 */
public final class R2 {

  /**
   * The nested class is static, so entries are reached as R2.styleable.Name without any R2
   * instance. Each name is a group prefix, an underscore, then an attribute name. Where the
   * attribute half begins with android_, it keeps that segment as part of the name.
   */
  public static final class styleable {
    /**
     * Declaration order does not follow numeric order. This entry is 2322, yet it sits above the
     * ActionBar_ run of 2293 to 2321; its value follows ActionBar_titleTextStyle (2321). Do not
     * reorder lines expecting values to stay ascending, and do not derive one constant from its
     * neighbour's position.
     */
    public static final int ActionBarLayout_android_layout_gravity = 2322;

    /**
     * The ActionBar_ group is contiguous, from background at 2293 to titleTextStyle at 2321. That
     * makes 29 entries (2321 - 2293 + 1). Adding one in the middle would collide with
     * ActionBarLayout_android_layout_gravity at 2322 unless later values shift too.
     */
    public static final int ActionBar_background = 2293;

    public static final int ActionBar_backgroundSplit = 2294;

    public static final int ActionBar_backgroundStacked = 2295;

    public static final int ActionBar_contentInsetEnd = 2296;

    public static final int ActionBar_contentInsetEndWithActions = 2297;

    public static final int ActionBar_contentInsetLeft = 2298;

    public static final int ActionBar_contentInsetRight = 2299;

    public static final int ActionBar_contentInsetStart = 2300;

    public static final int ActionBar_contentInsetStartWithNavigation = 2301;

    public static final int ActionBar_customNavigationLayout = 2302;

    public static final int ActionBar_displayOptions = 2303;

    public static final int ActionBar_divider = 2304;

    public static final int ActionBar_elevation = 2305;

    public static final int ActionBar_height = 2306;

    public static final int ActionBar_hideOnContentScroll = 2307;

    public static final int ActionBar_homeAsUpIndicator = 2308;

    public static final int ActionBar_homeLayout = 2309;

    public static final int ActionBar_icon = 2310;

    public static final int ActionBar_indeterminateProgressStyle = 2311;

    public static final int ActionBar_itemPadding = 2312;

    public static final int ActionBar_logo = 2313;

    public static final int ActionBar_navigationMode = 2314;

    public static final int ActionBar_popupTheme = 2315;

    public static final int ActionBar_progressBarPadding = 2316;

    public static final int ActionBar_progressBarStyle = 2317;

    public static final int ActionBar_subtitle = 2318;

    public static final int ActionBar_subtitleTextStyle = 2319;

    public static final int ActionBar_title = 2320;

    public static final int ActionBar_titleTextStyle = 2321;

    /**
     * Numbering resumes at 2323, directly after ActionBarLayout_android_layout_gravity (2322).
     * From here through AnimatedStateListDrawableTransition_android_toId (2351), each line is one
     * more than the line above.
     */
    public static final int ActionMenuItemView_android_minWidth = 2323;

    public static final int ActionMode_background = 2324;

    public static final int ActionMode_backgroundSplit = 2325;

    public static final int ActionMode_closeItemLayout = 2326;

    public static final int ActionMode_height = 2327;

    public static final int ActionMode_subtitleTextStyle = 2328;

    public static final int ActionMode_titleTextStyle = 2329;

    /**
     * The ActivityChooserView_ pair (2330, 2331) sits between ActionMode_ (ending at 2329) and
     * AlertDialog_ (starting at 2332).
     */
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 2330;

    public static final int ActivityChooserView_initialActivityCount = 2331;

    /**
     * AlertDialog_ covers 2332 to 2339, 8 entries.
     */
    public static final int AlertDialog_android_layout = 2332;

    public static final int AlertDialog_buttonIconDimen = 2333;

    public static final int AlertDialog_buttonPanelSideLayout = 2334;

    public static final int AlertDialog_listItemLayout = 2335;

    public static final int AlertDialog_listLayout = 2336;

    public static final int AlertDialog_multiChoiceItemLayout = 2337;

    public static final int AlertDialog_showTitle = 2338;

    public static final int AlertDialog_singleChoiceItemLayout = 2339;

    /**
     * The AnimatedStateListDrawable groups (Compat, Item, Transition) share one run from 2340 to
     * 2351. They are separated only by name, not by any gap in value.
     */
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 2340;

    public static final int AnimatedStateListDrawableCompat_android_dither = 2341;

    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 2342;

    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 2343;

    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 2344;

    public static final int AnimatedStateListDrawableCompat_android_visible = 2345;

    public static final int AnimatedStateListDrawableItem_android_drawable = 2346;

    public static final int AnimatedStateListDrawableItem_android_id = 2347;

    public static final int AnimatedStateListDrawableTransition_android_drawable = 2348;

    public static final int AnimatedStateListDrawableTransition_android_fromId = 2349;

    public static final int AnimatedStateListDrawableTransition_android_reversible = 2350;

    public static final int AnimatedStateListDrawableTransition_android_toId = 2351;

    /**
     * The four AppBarLayoutStates_ values (2358 to 2361) are declared before the AppBarLayout_
     * entries they numerically follow (2352 to 2357). The two AppBarLayout_Layout_ values (2362,
     * 2363) come after the states. Look values up by name, not by place in the list.
     */
    public static final int AppBarLayoutStates_state_collapsed = 2358;

    public static final int AppBarLayoutStates_state_collapsible = 2359;

    public static final int AppBarLayoutStates_state_liftable = 2360;

    public static final int AppBarLayoutStates_state_lifted = 2361;

    public static final int AppBarLayout_Layout_layout_scrollFlags = 2362;

    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 2363;

    /**
     * AppBarLayout_android_background is the lowest AppBarLayout value (2352), although it is
     * listed after the Layout_ and States_ groups. The group runs 2352 to 2357 and ends at
     * AppBarLayout_liftOnScroll.
     */
    public static final int AppBarLayout_android_background = 2352;

    public static final int AppBarLayout_android_keyboardNavigationCluster = 2353;

    public static final int AppBarLayout_android_touchscreenBlocksFocus = 2354;

    /**
     * The same attribute name carries a different value in each group. AppBarLayout_elevation is
     * 2355, ActionBar_elevation is 2305 and BottomNavigationView_elevation is 2517. Always pick
     * the constant whose prefix matches the group being read, never one that merely shares the
     * suffix.
     */
    public static final int AppBarLayout_elevation = 2355;

    public static final int AppBarLayout_expanded = 2356;

    public static final int AppBarLayout_liftOnScroll = 2357;

    /**
     * Numbering picks up at 2364, one past AppBarLayout_Layout_layout_scrollInterpolator (2363).
     * It then rises by one per line through CircleImageView_civ_fill_color at 2588.
     */
    public static final int AppCompatImageView_android_src = 2364;

    public static final int AppCompatImageView_srcCompat = 2365;

    public static final int AppCompatImageView_tint = 2366;

    public static final int AppCompatImageView_tintMode = 2367;

    public static final int AppCompatSeekBar_android_thumb = 2368;

    public static final int AppCompatSeekBar_tickMark = 2369;

    public static final int AppCompatSeekBar_tickMarkTint = 2370;

    public static final int AppCompatSeekBar_tickMarkTintMode = 2371;

    public static final int AppCompatTextHelper_android_drawableBottom = 2372;

    public static final int AppCompatTextHelper_android_drawableEnd = 2373;

    public static final int AppCompatTextHelper_android_drawableLeft = 2374;

    public static final int AppCompatTextHelper_android_drawableRight = 2375;

    public static final int AppCompatTextHelper_android_drawableStart = 2376;

    public static final int AppCompatTextHelper_android_drawableTop = 2377;

    public static final int AppCompatTextHelper_android_textAppearance = 2378;

    /**
     * AppCompatTextView_android_textAppearance (2379) is one above
     * AppCompatTextHelper_android_textAppearance (2378). The two are distinct even though they are
     * adjacent and differ only in prefix.
     */
    public static final int AppCompatTextView_android_textAppearance = 2379;

    public static final int AppCompatTextView_autoSizeMaxTextSize = 2380;

    public static final int AppCompatTextView_autoSizeMinTextSize = 2381;

    public static final int AppCompatTextView_autoSizePresetSizes = 2382;

    public static final int AppCompatTextView_autoSizeStepGranularity = 2383;

    public static final int AppCompatTextView_autoSizeTextType = 2384;

    public static final int AppCompatTextView_firstBaselineToTopHeight = 2385;

    public static final int AppCompatTextView_fontFamily = 2386;

    public static final int AppCompatTextView_lastBaselineToBottomHeight = 2387;

    public static final int AppCompatTextView_lineHeight = 2388;

    public static final int AppCompatTextView_textAllCaps = 2389;

    /**
     * AppCompatTheme_ is the largest single group shown, running from 2390 to 2510. That is 121
     * values (2510 - 2390 + 1), each one above the last in declaration order.
     */
    public static final int AppCompatTheme_actionBarDivider = 2390;

    public static final int AppCompatTheme_actionBarItemBackground = 2391;

    public static final int AppCompatTheme_actionBarPopupTheme = 2392;

    public static final int AppCompatTheme_actionBarSize = 2393;

    public static final int AppCompatTheme_actionBarSplitStyle = 2394;

    public static final int AppCompatTheme_actionBarStyle = 2395;

    public static final int AppCompatTheme_actionBarTabBarStyle = 2396;

    public static final int AppCompatTheme_actionBarTabStyle = 2397;

    public static final int AppCompatTheme_actionBarTabTextStyle = 2398;

    public static final int AppCompatTheme_actionBarTheme = 2399;

    public static final int AppCompatTheme_actionBarWidgetTheme = 2400;

    public static final int AppCompatTheme_actionButtonStyle = 2401;

    public static final int AppCompatTheme_actionDropDownStyle = 2402;

    public static final int AppCompatTheme_actionMenuTextAppearance = 2403;

    public static final int AppCompatTheme_actionMenuTextColor = 2404;

    public static final int AppCompatTheme_actionModeBackground = 2405;

    public static final int AppCompatTheme_actionModeCloseButtonStyle = 2406;

    public static final int AppCompatTheme_actionModeCloseDrawable = 2407;

    public static final int AppCompatTheme_actionModeCopyDrawable = 2408;

    public static final int AppCompatTheme_actionModeCutDrawable = 2409;

    public static final int AppCompatTheme_actionModeFindDrawable = 2410;

    public static final int AppCompatTheme_actionModePasteDrawable = 2411;

    public static final int AppCompatTheme_actionModePopupWindowStyle = 2412;

    public static final int AppCompatTheme_actionModeSelectAllDrawable = 2413;

    public static final int AppCompatTheme_actionModeShareDrawable = 2414;

    public static final int AppCompatTheme_actionModeSplitBackground = 2415;

    public static final int AppCompatTheme_actionModeStyle = 2416;

    public static final int AppCompatTheme_actionModeWebSearchDrawable = 2417;

    public static final int AppCompatTheme_actionOverflowButtonStyle = 2418;

    public static final int AppCompatTheme_actionOverflowMenuStyle = 2419;

    public static final int AppCompatTheme_activityChooserViewStyle = 2420;

    public static final int AppCompatTheme_alertDialogButtonGroupStyle = 2421;

    public static final int AppCompatTheme_alertDialogCenterButtons = 2422;

    public static final int AppCompatTheme_alertDialogStyle = 2423;

    public static final int AppCompatTheme_alertDialogTheme = 2424;

    public static final int AppCompatTheme_android_windowAnimationStyle = 2425;

    public static final int AppCompatTheme_android_windowIsFloating = 2426;

    public static final int AppCompatTheme_autoCompleteTextViewStyle = 2427;

    public static final int AppCompatTheme_borderlessButtonStyle = 2428;

    public static final int AppCompatTheme_buttonBarButtonStyle = 2429;

    public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 2430;

    public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 2431;

    public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 2432;

    public static final int AppCompatTheme_buttonBarStyle = 2433;

    public static final int AppCompatTheme_buttonStyle = 2434;

    public static final int AppCompatTheme_buttonStyleSmall = 2435;

    public static final int AppCompatTheme_checkboxStyle = 2436;

    public static final int AppCompatTheme_checkedTextViewStyle = 2437;

    public static final int AppCompatTheme_colorAccent = 2438;

    public static final int AppCompatTheme_colorBackgroundFloating = 2439;

    public static final int AppCompatTheme_colorButtonNormal = 2440;

    public static final int AppCompatTheme_colorControlActivated = 2441;

    public static final int AppCompatTheme_colorControlHighlight = 2442;

    public static final int AppCompatTheme_colorControlNormal = 2443;

    public static final int AppCompatTheme_colorError = 2444;

    public static final int AppCompatTheme_colorPrimary = 2445;

    public static final int AppCompatTheme_colorPrimaryDark = 2446;

    public static final int AppCompatTheme_colorSwitchThumbNormal = 2447;

    public static final int AppCompatTheme_controlBackground = 2448;

    public static final int AppCompatTheme_dialogCornerRadius = 2449;

    public static final int AppCompatTheme_dialogPreferredPadding = 2450;

    public static final int AppCompatTheme_dialogTheme = 2451;

    public static final int AppCompatTheme_dividerHorizontal = 2452;

    public static final int AppCompatTheme_dividerVertical = 2453;

    public static final int AppCompatTheme_dropDownListViewStyle = 2454;

    public static final int AppCompatTheme_dropdownListPreferredItemHeight = 2455;

    public static final int AppCompatTheme_editTextBackground = 2456;

    public static final int AppCompatTheme_editTextColor = 2457;

    public static final int AppCompatTheme_editTextStyle = 2458;

    /**
     * AppCompatTheme_homeAsUpIndicator (2459) and ActionBar_homeAsUpIndicator (2308) share a
     * suffix but are different constants. Swapping them silently reads the wrong entry rather than
     * failing.
     */
    public static final int AppCompatTheme_homeAsUpIndicator = 2459;

    public static final int AppCompatTheme_imageButtonStyle = 2460;

    public static final int AppCompatTheme_listChoiceBackgroundIndicator = 2461;

    public static final int AppCompatTheme_listDividerAlertDialog = 2462;

    public static final int AppCompatTheme_listMenuViewStyle = 2463;

    public static final int AppCompatTheme_listPopupWindowStyle = 2464;

    public static final int AppCompatTheme_listPreferredItemHeight = 2465;

    public static final int AppCompatTheme_listPreferredItemHeightLarge = 2466;

    public static final int AppCompatTheme_listPreferredItemHeightSmall = 2467;

    public static final int AppCompatTheme_listPreferredItemPaddingLeft = 2468;

    public static final int AppCompatTheme_listPreferredItemPaddingRight = 2469;

    public static final int AppCompatTheme_panelBackground = 2470;

    public static final int AppCompatTheme_panelMenuListTheme = 2471;

    public static final int AppCompatTheme_panelMenuListWidth = 2472;

    public static final int AppCompatTheme_popupMenuStyle = 2473;

    public static final int AppCompatTheme_popupWindowStyle = 2474;

    public static final int AppCompatTheme_radioButtonStyle = 2475;

    public static final int AppCompatTheme_ratingBarStyle = 2476;

    public static final int AppCompatTheme_ratingBarStyleIndicator = 2477;

    public static final int AppCompatTheme_ratingBarStyleSmall = 2478;

    public static final int AppCompatTheme_searchViewStyle = 2479;

    public static final int AppCompatTheme_seekBarStyle = 2480;

    public static final int AppCompatTheme_selectableItemBackground = 2481;

    public static final int AppCompatTheme_selectableItemBackgroundBorderless = 2482;

    public static final int AppCompatTheme_spinnerDropDownItemStyle = 2483;

    public static final int AppCompatTheme_spinnerStyle = 2484;

    public static final int AppCompatTheme_switchStyle = 2485;

    public static final int AppCompatTheme_textAppearanceLargePopupMenu = 2486;

    public static final int AppCompatTheme_textAppearanceListItem = 2487;

    public static final int AppCompatTheme_textAppearanceListItemSecondary = 2488;

    public static final int AppCompatTheme_textAppearanceListItemSmall = 2489;

    public static final int AppCompatTheme_textAppearancePopupMenuHeader = 2490;

    public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 2491;

    public static final int AppCompatTheme_textAppearanceSearchResultTitle = 2492;

    public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 2493;

    public static final int AppCompatTheme_textColorAlertDialogListItem = 2494;

    public static final int AppCompatTheme_textColorSearchUrl = 2495;

    public static final int AppCompatTheme_toolbarNavigationButtonStyle = 2496;

    public static final int AppCompatTheme_toolbarStyle = 2497;

    public static final int AppCompatTheme_tooltipForegroundColor = 2498;

    public static final int AppCompatTheme_tooltipFrameBackground = 2499;

    public static final int AppCompatTheme_viewInflaterClass = 2500;

    public static final int AppCompatTheme_windowActionBar = 2501;

    public static final int AppCompatTheme_windowActionBarOverlay = 2502;

    public static final int AppCompatTheme_windowActionModeOverlay = 2503;

    public static final int AppCompatTheme_windowFixedHeightMajor = 2504;

    public static final int AppCompatTheme_windowFixedHeightMinor = 2505;

    public static final int AppCompatTheme_windowFixedWidthMajor = 2506;

    public static final int AppCompatTheme_windowFixedWidthMinor = 2507;

    public static final int AppCompatTheme_windowMinWidthMajor = 2508;

    public static final int AppCompatTheme_windowMinWidthMinor = 2509;

    public static final int AppCompatTheme_windowNoTitle = 2510;

    /**
     * BottomAppBar_ occupies 2511 to 2516, one past AppCompatTheme_windowNoTitle (2510).
     */
    public static final int BottomAppBar_backgroundTint = 2511;

    public static final int BottomAppBar_fabAlignmentMode = 2512;

    public static final int BottomAppBar_fabCradleMargin = 2513;

    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 2514;

    public static final int BottomAppBar_fabCradleVerticalOffset = 2515;

    public static final int BottomAppBar_hideOnScroll = 2516;

    /**
     * BottomNavigationView_ covers 2517 to 2526, 10 entries, ending with
     * BottomNavigationView_menu.
     */
    public static final int BottomNavigationView_elevation = 2517;

    public static final int BottomNavigationView_itemBackground = 2518;

    public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 2519;

    public static final int BottomNavigationView_itemIconSize = 2520;

    public static final int BottomNavigationView_itemIconTint = 2521;

    public static final int BottomNavigationView_itemTextAppearanceActive = 2522;

    public static final int BottomNavigationView_itemTextAppearanceInactive = 2523;

    public static final int BottomNavigationView_itemTextColor = 2524;

    public static final int BottomNavigationView_labelVisibilityMode = 2525;

    public static final int BottomNavigationView_menu = 2526;

    /**
     * The BottomSheetBehavior_Layout_ entries (2527 to 2530) follow BottomNavigationView_menu
     * (2526) with no break. Their Layout_ segment does not put them out of numeric order, unlike
     * the AppBarLayout and CollapsingToolbarLayout groups.
     */
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 2527;

    public static final int BottomSheetBehavior_Layout_behavior_hideable = 2528;

    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 2529;

    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 2530;

    public static final int ButtonBarLayout_allowStacking = 2531;

    /**
     * CardView_ runs from 2532 to 2544, 13 entries. ButtonBarLayout_allowStacking (2531) sits
     * alone directly before it.
     */
    public static final int CardView_android_minHeight = 2532;

    public static final int CardView_android_minWidth = 2533;

    public static final int CardView_cardBackgroundColor = 2534;

    public static final int CardView_cardCornerRadius = 2535;

    public static final int CardView_cardElevation = 2536;

    public static final int CardView_cardMaxElevation = 2537;

    public static final int CardView_cardPreventCornerOverlap = 2538;

    public static final int CardView_cardUseCompatPadding = 2539;

    public static final int CardView_contentPadding = 2540;

    public static final int CardView_contentPaddingBottom = 2541;

    public static final int CardView_contentPaddingLeft = 2542;

    public static final int CardView_contentPaddingRight = 2543;

    public static final int CardView_contentPaddingTop = 2544;

    /**
     * Chip_ values run from 2545 to 2578, 34 entries. ChipGroup_ then continues at 2579 and ends
     * at 2584. Here the declaration order and the numeric order happen to agree.
     */
    public static final int Chip_android_checkable = 2545;

    public static final int Chip_android_ellipsize = 2546;

    public static final int Chip_android_maxWidth = 2547;

    public static final int Chip_android_text = 2548;

    public static final int Chip_android_textAppearance = 2549;

    public static final int Chip_checkedIcon = 2550;

    public static final int Chip_checkedIconEnabled = 2551;

    public static final int Chip_checkedIconVisible = 2552;

    public static final int Chip_chipBackgroundColor = 2553;

    public static final int Chip_chipCornerRadius = 2554;

    public static final int Chip_chipEndPadding = 2555;

    public static final int Chip_chipIcon = 2556;

    public static final int Chip_chipIconEnabled = 2557;

    public static final int Chip_chipIconSize = 2558;

    public static final int Chip_chipIconTint = 2559;

    public static final int Chip_chipIconVisible = 2560;

    public static final int Chip_chipMinHeight = 2561;

    public static final int Chip_chipStartPadding = 2562;

    public static final int Chip_chipStrokeColor = 2563;

    public static final int Chip_chipStrokeWidth = 2564;

    public static final int Chip_closeIcon = 2565;

    public static final int Chip_closeIconEnabled = 2566;

    public static final int Chip_closeIconEndPadding = 2567;

    public static final int Chip_closeIconSize = 2568;

    public static final int Chip_closeIconStartPadding = 2569;

    public static final int Chip_closeIconTint = 2570;

    public static final int Chip_closeIconVisible = 2571;

    public static final int Chip_hideMotionSpec = 2572;

    public static final int Chip_iconEndPadding = 2573;

    public static final int Chip_iconStartPadding = 2574;

    public static final int Chip_rippleColor = 2575;

    public static final int Chip_showMotionSpec = 2576;

    public static final int Chip_textEndPadding = 2577;

    public static final int Chip_textStartPadding = 2578;

    public static final int ChipGroup_checkedChip = 2579;

    public static final int ChipGroup_chipSpacing = 2580;

    public static final int ChipGroup_chipSpacingHorizontal = 2581;

    public static final int ChipGroup_chipSpacingVertical = 2582;

    public static final int ChipGroup_singleLine = 2583;

    public static final int ChipGroup_singleSelection = 2584;

    /**
     * The civ_ attribute names are kept exactly as they appear in the constant names. These four
     * values (2585 to 2588) close the run that started at 2364.
     */
    public static final int CircleImageView_civ_border_color = 2585;

    public static final int CircleImageView_civ_border_overlay = 2586;

    public static final int CircleImageView_civ_border_width = 2587;

    public static final int CircleImageView_civ_fill_color = 2588;

    /**
     * The two CollapsingToolbarLayout_Layout_ values (2605, 2606) are declared above the
     * CollapsingToolbarLayout_ attributes they exceed. Those attributes run from 2589 up to 2596
     * at expandedTitleMarginStart. The two runs are not adjacent numbers, so no arithmetic links
     * one to the other.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 2605;

    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 2606;

    /**
     * From here the values are listed in ascending order again: 2589, 2590, and so on. Only the
     * two Layout_ entries above this line break the pattern.
     */
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 2589;

    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 2590;

    public static final int CollapsingToolbarLayout_contentScrim = 2591;

    public static final int CollapsingToolbarLayout_expandedTitleGravity = 2592;

    public static final int CollapsingToolbarLayout_expandedTitleMargin = 2593;

    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 2594;

    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 2595;

    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 2596;
  }
}
