/*
 * Maps names to fixed int values in eight nested static final groups: styleable, style, drawable,
 * id, attr, bool, color and anim. Their value ranges never overlap: anim 1 to 19, attr 20 to 548,
 * bool 549 to 555, color 556 to 741, drawable 1054 to 1230, id 1231 to 1466, style 1753 to 1948,
 * and styleable between 2293 and 2994. Callers read a value as R2.group.name and need no instance
 * and no call order. The same simple name can sit in several groups with unrelated numbers, so the
 * group a caller names is what picks the value.
 */
package com.evnotor.dlt;

/**
 * Every field here is a static final int with a literal value, so each is a compile-time constant.
 * javac copies the number into every class that reads it. Changing a value here has no effect on
 * already compiled callers until they are rebuilt too. Because they are constants, they can also
 * appear in switch case labels and annotation arguments, which a computed or non-final field could
 * not.
 *
 * Holder for int constants, grouped in the nested classes style and styleable. Every field is
 * static final and set from an int literal, so each is a compile-time constant. Java copies its
 * value into any class that reads it when that class is compiled. After changing a value, every
 * dependent class must be recompiled, or it keeps the old number.
 *
 * Holds resource identifiers as compile-time int constants, grouped by resource type in nested
 * classes. Because every field is static final and initialised with a literal, javac copies each
 * value into the classes that use it, so changing a number here has no effect on already compiled
 * callers until they are rebuilt as well. Being constant expressions, the fields can also serve as
 * annotation arguments and switch case labels.
 *
 * Every field in this class is a public static final int with a constant initializer, so Java
 * inlines the literal value into each class that reads it at compile time. After any value here
 * changes, every class that reads it must be recompiled, or it keeps using the old number. Because
 * the fields are compile-time constants, they can also serve as switch case labels and as
 * annotation element values, which ordinary static fields cannot.
 *
 * Every field in R2 is a public static final int with a constant initializer, so Java copies each
 * value into any class that reads it at compile time. After changing a value, recompile every
 * class that uses it, or that class keeps the old number. The same rule lets these fields serve as
 * switch case labels.
 */
public final class R2 {

  /**
   * Each name in this group joins a group name to an attribute name with an underscore, and many
   * attribute parts match a name in attr. The numbers do not match, though:
   * AppCompatTheme_colorAccent is 2438 while attr.colorAccent is 158. Code that expects a
   * styleable value must get the styleable constant, never the attr one of the same suffix. All
   * values here lie between 2293 and 2994, above every other group in R2.
   */
  public static final class styleable {
    /**
     * This field is listed first but holds 2322, one past ActionBar_titleTextStyle at 2321. The
     * numbering hands every ActionBar_ field its value before this ActionBarLayout_ field, so
     * listing order and numeric order differ here. Code that takes the first listed styleable
     * constant as the group's lowest value would get 2322 instead of 2293.
     */
    public static final int ActionBarLayout_android_layout_gravity = 2322;

    /**
     * At 2293 this is the lowest styleable value. The 29 ActionBar_ fields that follow run 2293
     * through 2321, one apart in listed order. Because that run has no holes, an offset from this
     * field gives any member: ActionBar_title is 2293 + 27 = 2320. Adding or removing a field in
     * the middle shifts every later value in the run.
     */
    public static final int ActionBar_background = 2293;

    public static final int ActionBar_backgroundSplit = 2294;

    public static final int ActionBar_backgroundStacked = 2295;

    /**
     * ActionBar_contentInsetEnd is 2296, Toolbar_contentInsetEnd is 2960 and attr.contentInsetEnd
     * is 172: one attribute name, three unrelated numbers. The six contentInset fields here (2296
     * to 2301) and the six in Toolbar_ (2960 to 2965) stay 664 apart, but that offset holds for
     * these six pairs only and for no other ActionBar_ and Toolbar_ pair shown.
     */
    public static final int ActionBar_contentInsetEnd = 2296;

    public static final int ActionBar_contentInsetEndWithActions = 2297;

    public static final int ActionBar_contentInsetLeft = 2298;

    public static final int ActionBar_contentInsetRight = 2299;

    public static final int ActionBar_contentInsetStart = 2300;

    public static final int ActionBar_contentInsetStartWithNavigation = 2301;

    public static final int ActionBar_customNavigationLayout = 2302;

    public static final int ActionBar_displayOptions = 2303;

    public static final int ActionBar_divider = 2304;

    /**
     * The elevation suffix appears in four places with four values: ActionBar_elevation 2305,
     * AppBarLayout_elevation 2355, BottomNavigationView_elevation 2517 and attr.elevation 208.
     * Picking the wrong group's constant still compiles, because every one is a plain int, but
     * yields a number meant for a different group.
     */
    public static final int ActionBar_elevation = 2305;

    /**
     * ActionBar_height is 2306 and ActionMode_height is 2327, though the suffix is the same.
     * attr.height is 250. Nothing in the types keeps them apart, so a caller that swaps one for
     * another gets no compile error, only a different number.
     */
    public static final int ActionBar_height = 2306;

    public static final int ActionBar_hideOnContentScroll = 2307;

    public static final int ActionBar_homeAsUpIndicator = 2308;

    public static final int ActionBar_homeLayout = 2309;

    /**
     * The name icon maps to 2310 here, to 263 in attr and to 1333 in id. A bare static import of
     * icon from more than one group would clash, so callers qualify it with its group.
     */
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

    /**
     * ActionBar_title is 2320 and Toolbar_title is 2975, while attr.title is 515 and id.title is
     * 1447. Four fields share the title ending across groups, and no two of these values are
     * equal.
     */
    public static final int ActionBar_title = 2320;

    public static final int ActionBar_titleTextStyle = 2321;

    /**
     * This single-field group takes 2323, between ActionBarLayout_ at 2322 and the ActionMode_ run
     * that starts at 2324. CardView_android_minWidth has the same attribute part but holds 2533.
     */
    public static final int ActionMenuItemView_android_minWidth = 2323;

    /**
     * The six ActionMode_ fields run 2324 to 2329 in listed order. ActionMode_background and
     * ActionBar_background share a suffix yet are 31 apart (2324 against 2293), so a value found
     * for one group cannot be reused for the other.
     */
    public static final int ActionMode_background = 2324;

    public static final int ActionMode_backgroundSplit = 2325;

    public static final int ActionMode_closeItemLayout = 2326;

    public static final int ActionMode_height = 2327;

    public static final int ActionMode_subtitleTextStyle = 2328;

    public static final int ActionMode_titleTextStyle = 2329;

    /**
     * ActivityChooserView_ holds two fields at 2330 and 2331, directly after
     * ActionMode_titleTextStyle at 2329 and directly before AlertDialog_android_layout at 2332.
     */
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 2330;

    public static final int ActivityChooserView_initialActivityCount = 2331;

    /**
     * The eight AlertDialog_ fields run 2332 to 2339. As in several groups here, the field with
     * the android_ infix is listed and numbered first, because its name sorts before
     * buttonIconDimen.
     */
    public static final int AlertDialog_android_layout = 2332;

    public static final int AlertDialog_buttonIconDimen = 2333;

    public static final int AlertDialog_buttonPanelSideLayout = 2334;

    public static final int AlertDialog_listItemLayout = 2335;

    public static final int AlertDialog_listLayout = 2336;

    public static final int AlertDialog_multiChoiceItemLayout = 2337;

    /**
     * AlertDialog_showTitle is 2338, attr.showTitle is 419 and id.showTitle is 1414. The three
     * share a name and differ in value, and the id one is in a range (1231 to 1466) that neither
     * of the others uses.
     */
    public static final int AlertDialog_showTitle = 2338;

    public static final int AlertDialog_singleChoiceItemLayout = 2339;

    /**
     * Three groups share the AnimatedStateListDrawable prefix, and their numbers follow the
     * listing: Compat_ takes 2340 to 2345, Item_ 2346 and 2347, Transition_ 2348 to 2351. Every
     * field in these three groups carries the android_ infix.
     */
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 2340;

    public static final int AnimatedStateListDrawableCompat_android_dither = 2341;

    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 2342;

    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 2343;

    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 2344;

    public static final int AnimatedStateListDrawableCompat_android_visible = 2345;

    /**
     * AnimatedStateListDrawableItem_android_drawable is 2346 and
     * AnimatedStateListDrawableTransition_android_drawable is 2348. The suffix is identical, so
     * only the group part of the name tells which of the two numbers a caller gets.
     */
    public static final int AnimatedStateListDrawableItem_android_drawable = 2346;

    public static final int AnimatedStateListDrawableItem_android_id = 2347;

    public static final int AnimatedStateListDrawableTransition_android_drawable = 2348;

    public static final int AnimatedStateListDrawableTransition_android_fromId = 2349;

    public static final int AnimatedStateListDrawableTransition_android_reversible = 2350;

    public static final int AnimatedStateListDrawableTransition_android_toId = 2351;

    /**
     * The AppBarLayout family is listed as States_, then Layout_, then plain AppBarLayout_, but
     * numbered the other way round: AppBarLayout_ 2352 to 2357, AppBarLayoutStates_ 2358 to 2361,
     * AppBarLayout_Layout_ 2362 and 2363. So this first listed field, at 2358, is not the lowest
     * of the family.
     */
    public static final int AppBarLayoutStates_state_collapsed = 2358;

    public static final int AppBarLayoutStates_state_collapsible = 2359;

    /**
     * AppBarLayoutStates_state_liftable is 2360 while attr.state_liftable is 435. The four state
     * fields here (2358 to 2361) and the four state attributes they name (433 to 436) move in
     * step, but the offset between them, 1925, holds only within this run.
     */
    public static final int AppBarLayoutStates_state_liftable = 2360;

    public static final int AppBarLayoutStates_state_lifted = 2361;

    /**
     * The two AppBarLayout_Layout_ fields hold 2362 and 2363, the highest in the AppBarLayout
     * family even though they are listed before AppBarLayout_android_background.
     * attr.layout_scrollFlags, whose name this one carries, is 304.
     */
    public static final int AppBarLayout_Layout_layout_scrollFlags = 2362;

    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 2363;

    /**
     * With 2352 this is the lowest value of the AppBarLayout family, though it is the seventh
     * field listed for it. The six AppBarLayout_ fields from here run 2352 to 2357 one apart.
     */
    public static final int AppBarLayout_android_background = 2352;

    public static final int AppBarLayout_android_keyboardNavigationCluster = 2353;

    public static final int AppBarLayout_android_touchscreenBlocksFocus = 2354;

    public static final int AppBarLayout_elevation = 2355;

    public static final int AppBarLayout_expanded = 2356;

    /**
     * AppBarLayout_liftOnScroll closes the plain AppBarLayout_ run at 2357; the next number, 2358,
     * belongs to AppBarLayoutStates_state_collapsed listed further up. attr.liftOnScroll is 306.
     */
    public static final int AppBarLayout_liftOnScroll = 2357;

    /**
     * From here the listing and the numbers agree again. AppCompatImageView_ takes 2364 to 2367,
     * one past the 2363 of AppBarLayout_Layout_layout_scrollInterpolator.
     */
    public static final int AppCompatImageView_android_src = 2364;

    /**
     * AppCompatImageView_srcCompat is 2365 and attr.srcCompat is 430. The next field,
     * AppCompatImageView_tint at 2366, pairs with attr.tint at 513, so the gap between a styleable
     * field and its attr twin is not constant even inside one group.
     */
    public static final int AppCompatImageView_srcCompat = 2365;

    public static final int AppCompatImageView_tint = 2366;

    public static final int AppCompatImageView_tintMode = 2367;

    /**
     * AppCompatSeekBar_ fields run 2368 to 2371. AppCompatSeekBar_tickMark is 2369, while
     * attr.tickMark is 510.
     */
    public static final int AppCompatSeekBar_android_thumb = 2368;

    public static final int AppCompatSeekBar_tickMark = 2369;

    public static final int AppCompatSeekBar_tickMarkTint = 2370;

    public static final int AppCompatSeekBar_tickMarkTintMode = 2371;

    /**
     * The seven AppCompatTextHelper_ fields run 2372 to 2378. The drawable fields are ordered
     * Bottom, End, Left, Right, Start, Top by name, not by screen position, so a loop over sides
     * in any other order cannot step through these numbers by adding one.
     */
    public static final int AppCompatTextHelper_android_drawableBottom = 2372;

    public static final int AppCompatTextHelper_android_drawableEnd = 2373;

    public static final int AppCompatTextHelper_android_drawableLeft = 2374;

    public static final int AppCompatTextHelper_android_drawableRight = 2375;

    public static final int AppCompatTextHelper_android_drawableStart = 2376;

    public static final int AppCompatTextHelper_android_drawableTop = 2377;

    /**
     * AppCompatTextHelper_android_textAppearance (2378) and
     * AppCompatTextView_android_textAppearance (2379) are adjacent values with the same suffix in
     * two groups. The same suffix also appears as Chip_android_textAppearance at 2549 and
     * ThemeEnforcement_android_textAppearance at 2952.
     */
    public static final int AppCompatTextHelper_android_textAppearance = 2378;

    /**
     * AppCompatTextView_ holds eleven fields, 2379 to 2389 in listed order, starting with its
     * android_ field and ending with textAllCaps.
     */
    public static final int AppCompatTextView_android_textAppearance = 2379;

    /**
     * AppCompatTextView_autoSizeMaxTextSize is 2380, attr.autoSizeMaxTextSize is 64. The five
     * autoSize fields here (2380 to 2384) and in attr (64 to 68) run in the same order.
     */
    public static final int AppCompatTextView_autoSizeMaxTextSize = 2380;

    public static final int AppCompatTextView_autoSizeMinTextSize = 2381;

    public static final int AppCompatTextView_autoSizePresetSizes = 2382;

    public static final int AppCompatTextView_autoSizeStepGranularity = 2383;

    public static final int AppCompatTextView_autoSizeTextType = 2384;

    public static final int AppCompatTextView_firstBaselineToTopHeight = 2385;

    public static final int AppCompatTextView_fontFamily = 2386;

    public static final int AppCompatTextView_lastBaselineToBottomHeight = 2387;

    public static final int AppCompatTextView_lineHeight = 2388;

    /**
     * The textAllCaps suffix maps to 2389 here, to 2923 as TextAppearance_textAllCaps and to 478
     * in attr. Choosing by suffix alone cannot tell them apart.
     */
    public static final int AppCompatTextView_textAllCaps = 2389;

    /**
     * AppCompatTheme_ is the largest run shown, 121 fields from 2390 to 2510 one apart. An offset
     * from this first field gives the last: AppCompatTheme_windowNoTitle is 2390 + 120 = 2510. The
     * matching attr names do not share one offset: actionBarDivider pairs 2390 with 20 (2370
     * apart), windowNoTitle pairs 2510 with 548 (1962 apart).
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

    /**
     * The android_ fields of AppCompatTheme_ sit where their name sorts, between alertDialogTheme
     * (2424) and autoCompleteTextViewStyle (2427), and take 2425 and 2426. Any field added ahead
     * of them in the run would move both and every field after.
     */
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

    /**
     * colorAccent appears three times with three values: AppCompatTheme_colorAccent 2438 here,
     * attr.colorAccent 158 and color.colorAccent 602. The color one names a color in the color
     * group, the others belong to attribute groups.
     */
    public static final int AppCompatTheme_colorAccent = 2438;

    public static final int AppCompatTheme_colorBackgroundFloating = 2439;

    public static final int AppCompatTheme_colorButtonNormal = 2440;

    public static final int AppCompatTheme_colorControlActivated = 2441;

    public static final int AppCompatTheme_colorControlHighlight = 2442;

    public static final int AppCompatTheme_colorControlNormal = 2443;

    public static final int AppCompatTheme_colorError = 2444;

    /**
     * AppCompatTheme_colorPrimary is 2445, attr.colorPrimary is 165 and color.colorPrimary is 622.
     * AppCompatTheme_colorPrimaryDark follows at 2446, while color.colorPrimaryDark is 623 and
     * attr.colorPrimaryDark is 166.
     */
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
     * homeAsUpIndicator exists as AppCompatTheme_ (2459), ActionBar_ (2308) and attr (260). The
     * two styleable ones are 151 apart because the ActionBar_ run comes first in the numbering.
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

    /**
     * AppCompatTheme_viewInflaterClass is 2500 and attr.viewInflaterClass is 537. Ten fields later
     * the run ends at 2510 with windowNoTitle.
     */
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

    /**
     * This is the last AppCompatTheme_ field at 2510; the next value, 2511, opens BottomAppBar_.
     */
    public static final int AppCompatTheme_windowNoTitle = 2510;

    /**
     * The six BottomAppBar_ fields take 2511 to 2516. BottomAppBar_backgroundTint shares its
     * suffix with ViewBackgroundHelper_backgroundTint (2990) and attr.backgroundTint (72).
     */
    public static final int BottomAppBar_backgroundTint = 2511;

    public static final int BottomAppBar_fabAlignmentMode = 2512;

    public static final int BottomAppBar_fabCradleMargin = 2513;

    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 2514;

    public static final int BottomAppBar_fabCradleVerticalOffset = 2515;

    public static final int BottomAppBar_hideOnScroll = 2516;

    /**
     * BottomNavigationView_ holds ten fields, 2517 to 2526, in listed order.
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

    /**
     * BottomNavigationView_menu at 2526 is the last of its run; attr.menu is 357.
     * BottomSheetBehavior_Layout_ continues at 2527.
     */
    public static final int BottomNavigationView_menu = 2526;

    /**
     * The four BottomSheetBehavior_Layout_ fields run 2527 to 2530 and carry attr names whose
     * values run 76, 77, 79 and 80: attr.behavior_overlapTop at 78 lies between them in attr but
     * has no field in this run.
     */
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 2527;

    public static final int BottomSheetBehavior_Layout_behavior_hideable = 2528;

    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 2529;

    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 2530;

    /**
     * ButtonBarLayout_allowStacking is a one-field group at 2531; attr.allowStacking is 58.
     */
    public static final int ButtonBarLayout_allowStacking = 2531;

    /**
     * CardView_ holds thirteen fields, 2532 to 2544. Its two android_ fields come first, minHeight
     * then minWidth, ahead of cardBackgroundColor at 2534.
     */
    public static final int CardView_android_minHeight = 2532;

    public static final int CardView_android_minWidth = 2533;

    public static final int CardView_cardBackgroundColor = 2534;

    public static final int CardView_cardCornerRadius = 2535;

    public static final int CardView_cardElevation = 2536;

    public static final int CardView_cardMaxElevation = 2537;

    public static final int CardView_cardPreventCornerOverlap = 2538;

    public static final int CardView_cardUseCompatPadding = 2539;

    /**
     * CardView_contentPadding is 2540, and its four sides follow as 2541 to 2544 ordered Bottom,
     * Left, Right, Top by name. attr.contentPadding is 178 and its sides are 179 to 182 in the
     * same order.
     */
    public static final int CardView_contentPadding = 2540;

    public static final int CardView_contentPaddingBottom = 2541;

    public static final int CardView_contentPaddingLeft = 2542;

    public static final int CardView_contentPaddingRight = 2543;

    public static final int CardView_contentPaddingTop = 2544;

    /**
     * Chip_ holds 34 fields from 2545 to 2578. Its five android_ fields (2545 to 2549) come first;
     * the rest follow by name from checkedIcon at 2550.
     */
    public static final int Chip_android_checkable = 2545;

    public static final int Chip_android_ellipsize = 2546;

    public static final int Chip_android_maxWidth = 2547;

    public static final int Chip_android_text = 2548;

    public static final int Chip_android_textAppearance = 2549;

    public static final int Chip_checkedIcon = 2550;

    public static final int Chip_checkedIconEnabled = 2551;

    public static final int Chip_checkedIconVisible = 2552;

    /**
     * Chip_chipBackgroundColor is 2553 and attr.chipBackgroundColor is 122.
     */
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

    /**
     * Chip_closeIcon is 2565; the seven closeIcon fields run 2565 to 2571. attr.closeIcon is 145
     * and its companions run 145 to 151 in the same order.
     */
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

    /**
     * Chip_rippleColor is 2575; attr.rippleColor is 404.
     */
    public static final int Chip_rippleColor = 2575;

    public static final int Chip_showMotionSpec = 2576;

    public static final int Chip_textEndPadding = 2577;

    public static final int Chip_textStartPadding = 2578;

    /**
     * ChipGroup_ follows the Chip_ run both in listing and in value, 2579 to 2584, so for this
     * pair of groups listed order and numeric order agree.
     */
    public static final int ChipGroup_checkedChip = 2579;

    public static final int ChipGroup_chipSpacing = 2580;

    public static final int ChipGroup_chipSpacingHorizontal = 2581;

    public static final int ChipGroup_chipSpacingVertical = 2582;

    /**
     * ChipGroup_singleLine is 2583; attr.singleLine is 421.
     */
    public static final int ChipGroup_singleLine = 2583;

    public static final int ChipGroup_singleSelection = 2584;

    /**
     * The four CircleImageView_ fields run 2585 to 2588, and attr holds the same four names at 141
     * to 144.
     */
    public static final int CircleImageView_civ_border_color = 2585;

    public static final int CircleImageView_civ_border_overlay = 2586;

    public static final int CircleImageView_civ_border_width = 2587;

    public static final int CircleImageView_civ_fill_color = 2588;

    /**
     * As with AppBarLayout_Layout_, the two CollapsingToolbarLayout_Layout_ fields are listed
     * before their plain group but hold higher values, 2605 and 2606, against 2589 for
     * CollapsingToolbarLayout_collapsedTitleGravity.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 2605;

    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 2606;

    /**
     * The plain CollapsingToolbarLayout_ fields start at 2589, one past
     * CircleImageView_civ_fill_color at 2588, and rise by one in listed order.
     */
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 2589;

    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 2590;

    public static final int CollapsingToolbarLayout_contentScrim = 2591;

    public static final int CollapsingToolbarLayout_expandedTitleGravity = 2592;

    /**
     * CollapsingToolbarLayout_expandedTitleMargin is 2593; its Bottom, End and Start forms follow
     * at 2594 to 2596. attr.expandedTitleMargin is 216.
     */
    public static final int CollapsingToolbarLayout_expandedTitleMargin = 2593;

    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 2594;

    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 2595;

    /**
     * CollapsingToolbarLayout_expandedTitleMarginStart holds 2596; attr.expandedTitleMarginStart
     * is 219.
     */
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 2596;



        /**
         * These fields still belong to styleable, whose body closes after
         * ViewStubCompat_android_layout, so callers reach them as
         * R2.styleable.TextAppearance_android_textColorLink and so on. The six TextAppearance_
         * fields run 2918 to 2923.
         */
        public static final int TextAppearance_android_textColorLink = 2918;
        public static final int TextAppearance_android_textSize = 2919;
        public static final int TextAppearance_android_textStyle = 2920;
        public static final int TextAppearance_android_typeface = 2921;
        /**
         * TextAppearance_fontFamily is 2922, AppCompatTextView_fontFamily is 2386 and
         * attr.fontFamily is 236.
         */
        public static final int TextAppearance_fontFamily = 2922;
        public static final int TextAppearance_textAllCaps = 2923;
        /**
         * TextInputLayout_ is 28 fields, 2924 to 2951 one apart, starting with its two android_
         * fields.
         */
        public static final int TextInputLayout_android_hint = 2924;
        public static final int TextInputLayout_android_textColorHint = 2925;
        /**
         * TextInputLayout_boxBackgroundColor is 2926; attr.boxBackgroundColor is 87. The nine box
         * fields here (2926 to 2934) and in attr (87 to 95) run in the same order.
         */
        public static final int TextInputLayout_boxBackgroundColor = 2926;
        public static final int TextInputLayout_boxBackgroundMode = 2927;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 2928;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 2929;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 2930;
        /**
         * The four corner radius fields take 2929 to 2932 in the order BottomEnd, BottomStart,
         * TopEnd, TopStart, which is name order; clockwise or top-first code cannot step through
         * them by adding one.
         */
        public static final int TextInputLayout_boxCornerRadiusTopEnd =  2931;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 2932;
        public static final int TextInputLayout_boxStrokeColor = 2933;
        public static final int TextInputLayout_boxStrokeWidth = 2934;
        /**
         * TextInputLayout_counterEnabled is 2935 and attr.counterEnabled is 187, a difference of
         * 2748. That differs from the 2562 between the passwordToggle fields and their attr twins,
         * so no single offset converts between the groups.
         */
        public static final int TextInputLayout_counterEnabled = 2935;
        public static final int TextInputLayout_counterMaxLength = 2936;
        public static final int TextInputLayout_counterOverflowTextAppearance = 2937;
        public static final int TextInputLayout_counterTextAppearance = 2938;
        public static final int TextInputLayout_errorEnabled = 2939;
        public static final int TextInputLayout_errorTextAppearance = 2940;
        public static final int TextInputLayout_helperText = 2941;
        public static final int TextInputLayout_helperTextEnabled = 2942;
        public static final int TextInputLayout_helperTextTextAppearance = 2943;
        public static final int TextInputLayout_hintAnimationEnabled = 2944;
        public static final int TextInputLayout_hintEnabled = 2945;
        public static final int TextInputLayout_hintTextAppearance = 2946;
        /**
         * The five passwordToggle fields run 2947 to 2951, and attr holds the same five at 385 to
         * 389, each pair 2562 apart. That offset is true for these five only.
         */
        public static final int TextInputLayout_passwordToggleContentDescription = 2947;
        public static final int TextInputLayout_passwordToggleDrawable = 2948;
        public static final int TextInputLayout_passwordToggleEnabled = 2949;
        public static final int TextInputLayout_passwordToggleTint = 2950;
        public static final int TextInputLayout_passwordToggleTintMode = 2951;
        /**
         * ThemeEnforcement_ holds three fields at 2952 to 2954.
         * ThemeEnforcement_enforceMaterialTheme is 2953; attr.enforceMaterialTheme is 209.
         */
        public static final int ThemeEnforcement_android_textAppearance = 2952;
        public static final int ThemeEnforcement_enforceMaterialTheme = 2953;
        public static final int ThemeEnforcement_enforceTextAppearance = 2954;
        /**
         * Toolbar_ holds 29 fields, 2955 to 2983, starting with its two android_ fields (2955 and
         * 2956) and ending with titleTextColor.
         */
        public static final int Toolbar_android_gravity = 2955;
        public static final int Toolbar_android_minHeight = 2956;
        public static final int Toolbar_buttonGravity = 2957;
        public static final int Toolbar_collapseContentDescription = 2958;
        public static final int Toolbar_collapseIcon = 2959;
        public static final int Toolbar_contentInsetEnd = 2960;
        public static final int Toolbar_contentInsetEndWithActions = 2961;
        public static final int Toolbar_contentInsetLeft = 2962;
        public static final int Toolbar_contentInsetRight = 2963;
        public static final int Toolbar_contentInsetStart = 2964;
        public static final int Toolbar_contentInsetStartWithNavigation = 2965;
        /**
         * Toolbar_logo is 2966, ActionBar_logo is 2313 and attr.logo is 320.
         * Toolbar_logoDescription follows at 2967, and attr.logoDescription is 321.
         */
        public static final int Toolbar_logo = 2966;
        public static final int Toolbar_logoDescription = 2967;
        public static final int Toolbar_maxButtonHeight = 2968;
        public static final int Toolbar_navigationContentDescription = 2969;
        public static final int Toolbar_navigationIcon = 2970;
        /**
         * Toolbar_popupTheme is 2971, ActionBar_popupTheme is 2315 and attr.popupTheme is 391.
         */
        public static final int Toolbar_popupTheme = 2971;
        public static final int Toolbar_subtitle = 2972;
        public static final int Toolbar_subtitleTextAppearance = 2973;
        public static final int Toolbar_subtitleTextColor = 2974;
        /**
         * Toolbar_title is 2975; the five titleMargin fields follow at 2976 to 2980.
         */
        public static final int Toolbar_title = 2975;
        public static final int Toolbar_titleMargin = 2976;
        public static final int Toolbar_titleMarginBottom = 2977;
        public static final int Toolbar_titleMarginEnd = 2978;
        public static final int Toolbar_titleMarginStart = 2979;
        public static final int Toolbar_titleMarginTop = 2980;
        /**
         * Toolbar_titleMargins at 2981 comes after the four single sides because its name sorts
         * after titleMarginTop; attr.titleMargins is 522, also after its four side fields at 518
         * to 521.
         */
        public static final int Toolbar_titleMargins = 2981;
        public static final int Toolbar_titleTextAppearance = 2982;
        public static final int Toolbar_titleTextColor = 2983;
        /**
         * View_ holds five fields, 2984 to 2988. View_android_theme (2985) and View_theme (2988)
         * are separate fields with separate values, and neither equals attr.theme at 505.
         */
        public static final int View_android_focusable = 2984;
        public static final int View_android_theme = 2985;
        public static final int View_paddingEnd = 2986;
        public static final int View_paddingStart = 2987;
        public static final int View_theme = 2988;
        /**
         * ViewBackgroundHelper_ holds three fields at 2989 to 2991, the android_background one
         * first.
         */
        public static final int ViewBackgroundHelper_android_background = 2989;
        public static final int ViewBackgroundHelper_backgroundTint = 2990;
        public static final int ViewBackgroundHelper_backgroundTintMode = 2991;
        /**
         * ViewStubCompat_ holds three fields at 2992 to 2994; ViewStubCompat_android_layout at
         * 2994 is the highest value in R2.
         */
        public static final int ViewStubCompat_android_id = 2992;
        public static final int ViewStubCompat_android_inflatedId = 2993;
        public static final int ViewStubCompat_android_layout = 2994;
  }


    /**
     * style holds 196 fields from 1753 to 1948, each one more than the field above it, so listing
     * order and numeric order agree throughout. Name parts are joined by underscores, and a shared
     * start with a styleable group, such as AlertDialog, does not make the numbers related.
     */
    public static final class style {

        /**
         * style.AlertDialog_AppCompat is 1753, while the styleable AlertDialog_ fields start at
         * 2332. The two groups share a name prefix only.
         */
        public static final int AlertDialog_AppCompat = 1753;
        public static final int AlertDialog_AppCompat_Light = 1754;
        public static final int Animation_AppCompat_Dialog = 1755;
        public static final int Animation_AppCompat_DropDownUp = 1756;
        public static final int Animation_AppCompat_Tooltip = 1757;
        public static final int Animation_Design_BottomSheetDialog = 1758;
        /**
         * Base_ names span 1759 to 1948, the rest of this group; only the six fields above this
         * one, 1753 to 1758, lack that prefix.
         */
        public static final int Base_AlertDialog_AppCompat = 1759;
        public static final int Base_AlertDialog_AppCompat_Light = 1760;
        public static final int Base_Animation_AppCompat_Dialog = 1761;
        public static final int Base_Animation_AppCompat_DropDownUp = 1762;
        public static final int Base_Animation_AppCompat_Tooltip = 1763;
        public static final int Base_CardView = 1764;
        /**
         * Base_DialogWindowTitleBackground_AppCompat takes 1765, before
         * Base_DialogWindowTitle_AppCompat at 1766: the numbering compares names character by
         * character, and a letter comes before the underscore there. The same rule puts
         * Base_ThemeOverlay_ (1815 to 1823) ahead of Base_Theme_ (1824 to 1854).
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 1765;
        public static final int Base_DialogWindowTitle_AppCompat = 1766;
        public static final int Base_TextAppearance_AppCompat = 1767;
        public static final int Base_TextAppearance_AppCompat_Body1 = 1768;
        public static final int Base_TextAppearance_AppCompat_Body2 = 1769;
        public static final int Base_TextAppearance_AppCompat_Button = 1770;
        public static final int Base_TextAppearance_AppCompat_Caption = 1771;
        public static final int Base_TextAppearance_AppCompat_Display1 = 1772;
        public static final int Base_TextAppearance_AppCompat_Display2 = 1773;
        public static final int Base_TextAppearance_AppCompat_Display3 = 1774;
        public static final int Base_TextAppearance_AppCompat_Display4 = 1775;
        public static final int Base_TextAppearance_AppCompat_Headline = 1776;
        public static final int Base_TextAppearance_AppCompat_Inverse = 1777;
        public static final int Base_TextAppearance_AppCompat_Large = 1778;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 1779;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 1780;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 1781;
        public static final int Base_TextAppearance_AppCompat_Medium = 1782;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 1783;
        public static final int Base_TextAppearance_AppCompat_Menu = 1784;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 1785;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 1786;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 1787;
        public static final int Base_TextAppearance_AppCompat_Small = 1788;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 1789;
        public static final int Base_TextAppearance_AppCompat_Subhead = 1790;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 1791;
        public static final int Base_TextAppearance_AppCompat_Title = 1792;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 1793;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 1794;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 1795;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 1796;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 1797;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 1798;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 1799;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 1800;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 1801;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 1802;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 1803;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 1804;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 1805;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 1806;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 1807;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 1808;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 1809;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 1810;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 1811;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 1812;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 1813;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 1814;
        /**
         * The nine Base_ThemeOverlay_ fields run 1815 to 1823, followed directly by
         * Base_Theme_AppCompat at 1824.
         */
        public static final int Base_ThemeOverlay_AppCompat = 1815;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 1816;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 1817;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 1818;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 1819;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 1820;
        public static final int Base_ThemeOverlay_AppCompat_Light = 1821;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 1822;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 1823;
        public static final int Base_Theme_AppCompat = 1824;
        public static final int Base_Theme_AppCompat_CompactMenu = 1825;
        public static final int Base_Theme_AppCompat_Dialog = 1826;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 1827;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 1828;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 1829;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 1830;
        public static final int Base_Theme_AppCompat_Light = 1831;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 1832;
        public static final int Base_Theme_AppCompat_Light_Dialog = 1833;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 1834;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 1835;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 1836;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 1837;
        public static final int Base_Theme_MaterialComponents = 1838;
        public static final int Base_Theme_MaterialComponents_Bridge = 1839;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 1840;
        public static final int Base_Theme_MaterialComponents_Dialog = 1841;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 1842;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 1843;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 1844;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 1845;
        public static final int Base_Theme_MaterialComponents_Light = 1846;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 1847;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 1848;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 1849;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 1850;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 1851;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 1852;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 1853;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 1854;
        /**
         * Fields whose names carry a V and digits run 1855 to 1890, ordered by the characters of
         * the name.
         */
        public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 1855;
        public static final int Base_V11_Theme_AppCompat_Dialog = 1856;
        public static final int Base_V11_Theme_AppCompat_Light_Dialog = 1857;
        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 1858;
        public static final int Base_V12_Widget_AppCompat_EditText = 1859;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 1860;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 1861;
        public static final int Base_V14_Theme_MaterialComponents = 1862;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 1863;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 1864;
        public static final int Base_V14_Theme_MaterialComponents_Light = 1865;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 1866;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 1867;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 1868;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 1869;
        public static final int Base_V21_Theme_AppCompat = 1870;
        public static final int Base_V21_Theme_AppCompat_Dialog = 1871;
        public static final int Base_V21_Theme_AppCompat_Light = 1872;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 1873;
        public static final int Base_V22_Theme_AppCompat = 1874;
        public static final int Base_V22_Theme_AppCompat_Light = 1875;
        public static final int Base_V23_Theme_AppCompat = 1876;
        public static final int Base_V23_Theme_AppCompat_Light = 1877;
        public static final int Base_V26_Theme_AppCompat = 1878;
        public static final int Base_V26_Theme_AppCompat_Light = 1879;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 1880;
        /**
         * Base_V28_ fields hold 1881 and 1882, and the Base_V7_ fields come after, at 1883 to
         * 1890, because the character 7 sorts after 2. Code that expects Base_V7_Theme_AppCompat
         * (1884) to lie below Base_V28_Theme_AppCompat (1881) would be wrong.
         */
        public static final int Base_V28_Theme_AppCompat = 1881;
        public static final int Base_V28_Theme_AppCompat_Light = 1882;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 1883;
        public static final int Base_V7_Theme_AppCompat = 1884;
        public static final int Base_V7_Theme_AppCompat_Dialog = 1885;
        public static final int Base_V7_Theme_AppCompat_Light = 1886;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 1887;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 1888;
        public static final int Base_V7_Widget_AppCompat_EditText = 1889;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 1890;
        /**
         * Base_Widget_AppCompat_ fields fill 1891 to 1947.
         */
        public static final int Base_Widget_AppCompat_ActionBar = 1891;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 1892;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 1893;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 1894;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 1895;
        public static final int Base_Widget_AppCompat_ActionButton = 1896;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 1897;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 1898;
        public static final int Base_Widget_AppCompat_ActionMode = 1899;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 1900;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 1901;
        public static final int Base_Widget_AppCompat_Button = 1902;
        public static final int Base_Widget_AppCompat_ButtonBar = 1903;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 1904;
        public static final int Base_Widget_AppCompat_Button_Borderless = 1905;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 1906;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 1907;
        public static final int Base_Widget_AppCompat_Button_Colored = 1908;
        public static final int Base_Widget_AppCompat_Button_Small = 1909;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 1910;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 1911;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 1912;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 1913;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 1914;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 1915;
        public static final int Base_Widget_AppCompat_EditText = 1916;
        public static final int Base_Widget_AppCompat_ImageButton = 1917;
        /**
         * The eight Base_Widget_AppCompat_Light_ fields (1918 to 1925) sit inside the
         * Base_Widget_AppCompat_ run, between ImageButton at 1917 and ListMenuView at 1926, where
         * their names sort.
         */
        public static final int Base_Widget_AppCompat_Light_ActionBar = 1918;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 1919;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 1920;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 1921;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 1922;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 1923;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 1924;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 1925;
        public static final int Base_Widget_AppCompat_ListMenuView = 1926;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 1927;
        public static final int Base_Widget_AppCompat_ListView = 1928;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 1929;
        public static final int Base_Widget_AppCompat_ListView_Menu = 1930;
        public static final int Base_Widget_AppCompat_PopupMenu = 1931;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 1932;
        public static final int Base_Widget_AppCompat_PopupWindow = 1933;
        public static final int Base_Widget_AppCompat_ProgressBar = 1934;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 1935;
        public static final int Base_Widget_AppCompat_RatingBar = 1936;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 1937;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 1938;
        public static final int Base_Widget_AppCompat_SearchView = 1939;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 1940;
        public static final int Base_Widget_AppCompat_SeekBar = 1941;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 1942;
        public static final int Base_Widget_AppCompat_Spinner = 1943;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 1944;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 1945;
        public static final int Base_Widget_AppCompat_Toolbar = 1946;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 1947;
        /**
         * Base_Widget_Design_TabLayout at 1948 is the highest style value.
         */
        public static final int Base_Widget_Design_TabLayout = 1948;
    }

    /**
     * drawable holds 177 fields from 1054 to 1230, one apart in listed order. Its last value is
     * one below the first id value, 1231.
     */
    public static final class drawable {
        public static final int abc_ab_share_pack_mtrl_alpha = 1054;
        public static final int abc_action_bar_item_background_material = 1055;
        public static final int abc_btn_borderless_material = 1056;
        public static final int abc_btn_check_material = 1057;
        /**
         * abc_btn_check_to_on_mtrl_000 is 1058 and abc_btn_check_to_on_mtrl_015 is 1059: digits
         * inside a name have no arithmetic tie to its value, which only reflects the field's place
         * in the listing.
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
        /**
         * The three abc_ic_star_black sizes are 1085 to 1087 and the abc_ic_star_half_black sizes
         * 1088 to 1090, so code picking one by size can add 0, 1 or 2 to the first of a set only
         * because each set is contiguous.
         */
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
        /**
         * The abc_ fields end at 1137 with abc_vector_test; the 84 fields from 1054 to 1137 share
         * that prefix, and add_credit_card_head continues at 1138.
         */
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
        /**
         * The ic_ fields run 1177 to 1191. ic_mtrl_chip_checked_black, ic_mtrl_chip_checked_circle
         * and ic_mtrl_chip_close_circle sit inside that run at 1186 to 1188.
         */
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
        /**
         * drawable.md_btn_selected is 1196 while color.md_btn_selected is 682. The same holds for
         * the _dark pair, 1197 against 683. A reference must go through the right group, since
         * both are plain ints.
         */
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
        /**
         * mtrl_snackbar_background is 1209 and design_snackbar_background is 1174, two separate
         * drawables; color.design_snackbar_background_color is a third value, 656.
         */
        public static final int mtrl_snackbar_background = 1209;
        public static final int mtrl_tabs_default_indicator = 1210;
        public static final int navigation_empty_icon = 1211;
        public static final int note_driver_icon = 1212;
        /**
         * The eleven notification_ fields run 1213 to 1223, with notify_panel_notification_icon_bg
         * following at 1224.
         */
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
         * yes_circle_button at 1230 is the last drawable value; id starts at 1231.
         */
        public static final int yes_circle_button = 1230;
    }


    /**
     * id holds 236 fields from 1231 to 1466, one apart in listed order. Many names here also
     * appear in attr or styleable with different values, such as icon, title, tabMode and
     * showTitle.
     */
    public static final class id {
        public static final int accessibility_action_clickable_span = 1231;
        /**
         * The 32 accessibility_custom_action fields run 1232 to 1263, but in name order, so their
         * suffixes go 0, 1, 10 to 19, 2, 20 to 29, 3, 30, 31, 4 to 9. Adding an index to this
         * field does not work: for index 2, 1232 + 2 = 1234, which is
         * accessibility_custom_action_10, while accessibility_custom_action_2 is 1244.
         */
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
         * accessibility_custom_action_2 is 1244, eleven above accessibility_custom_action_1 at
         * 1233, because the ten names ending in 10 to 19 sort between them.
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
         * action0 at 1264 follows accessibility_custom_action_9 at 1263 and starts the action_
         * names, which run to action_text at 1281.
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
        /**
         * id.icon is 1333 while attr.icon is 263; icon_group and icon_only follow at 1334 and
         * 1335.
         */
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
         * The sixteen md_ ids run 1350 to 1365. md_icon and md_title also exist in attr as md_icon
         * at 340 and md_title_color at 353, with no numeric link.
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
        /**
         * id.md_icon is 1359 and attr.md_icon is 340.
         */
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
        /**
         * id.tabMode is 1429 and attr.tabMode is 466.
         */
        public static final int tabMode = 1429;
        /**
         * The eight tag_ ids run 1430 to 1437 in name order.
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
        /**
         * id.title is 1447; titleDividerNoCustom and title_template follow at 1448 and 1449.
         */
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
         * wrap_content at 1466 is the highest id value; no other group shown uses 1467 to 1752.
         */
        public static final int wrap_content = 1466;
    }


    /**
     * attr holds 529 fields from 20 to 548, one apart in listed order. Its lowest value is one
     * above anim's highest, 19, and its highest is one below bool's lowest, 549.
     */
    public static final class attr {
      /**
       * attr.actionBarDivider is 20 and AppCompatTheme_actionBarDivider is 2390. At the other end
       * of that run the gap shrinks, with windowNoTitle at 548 against 2510, so mapping between
       * attr and styleable needs the named constant each time.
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
      /**
       * attr.alpha is 59 and attr.color is 157. Both are short names, and color is also the name
       * of a nested class in R2, so R2.attr.color and R2.color name different things.
       */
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
       * attr.color at 157 is a field of attr, while R2.color is the nested class of colors from
       * 556 to 741. Writing R2.color where R2.attr.color is meant refers to the class, not the
       * int, and does not compile as an int.
       */
      public static final int color = 157;
      public static final int colorAccent = 158;
      public static final int colorBackgroundFloating = 159;
      public static final int colorButtonNormal = 160;
      public static final int colorControlActivated = 161;
      public static final int colorControlHighlight = 162;
      public static final int colorControlNormal = 163;
      public static final int colorError = 164;
      public static final int colorPrimary = 165;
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
      /**
       * attr.elevation is 208, unlike the three styleable elevation fields at 2305, 2355 and 2517.
       */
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
      public static final int hideOnScroll = 256;


        /**
         * attr continues here from hideOnScroll at 256 with hintAnimationEnabled at 257; these
         * fields are members of the same attr class.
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
        /**
         * The 29 md_ attributes run 327 to 355 one apart.
         */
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
        /**
         * The thirteen mpb_ attributes run 358 to 370.
         */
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
        /**
         * The five state_ attributes run 432 to 436; state_collapsed is 433 here and 2358 as
         * AppBarLayoutStates_state_collapsed.
         */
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
        /**
         * attr.textAllCaps is 478; the styleable forms are 2389 and 2923.
         */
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
        /**
         * attr.theme is 505, while View_theme is 2988 and View_android_theme 2985.
         */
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
         * windowNoTitle at 548 is the highest attr value and the last of the nine window
         * attributes at 540 to 548.
         */
        public static final int windowNoTitle = 548;
    }


    /**
     * bool holds seven fields from 549 to 555, one apart.
     */
    public static final class bool {
      public static final int abc_action_bar_embed_tabs = 549;
      public static final int abc_allow_stacked_button_bar = 550;
      public static final int abc_config_actionMenuItemAllCaps = 551;
      public static final int abc_config_closeDialogWhenTouchOutside = 552;
      public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 553;
      public static final int md_is_tablet = 554;
      /**
       * mtrl_btn_textappearance_all_caps at 555 is the last bool value; the color group starts at
       * 556.
       */
      public static final int mtrl_btn_textappearance_all_caps = 555;
    }


    /**
     * color holds 186 fields from 556 to 741, one apart in listed order. Several names recur in
     * other groups with other values, such as colorAccent (also attr 158) and md_btn_selected
     * (also drawable 1196).
     */
    public static final class color {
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
       * color.colorAccent is 602; colorBackground follows at 603.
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
       * colorLightGray (619) and colorLightGrey (620) are two fields whose names differ by one
       * letter; using one for the other compiles and yields the neighbouring value.
       */
      public static final int colorLightGray = 619;
      public static final int colorLightGrey = 620;
      public static final int colorOrange = 621;
      /**
       * color.colorPrimary is 622, with colorPrimaryDark at 623 and colorPrimaryLight at 624.
       */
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
      /**
       * The material_ names are ordered by characters, not by the digits as numbers:
       * material_grey_100 is 675, _300 is 676, then _50 at 677, then _600 at 678. Code that ranks
       * these by their numeric suffix cannot use the values for that.
       */
      public static final int material_blue_grey_800 = 670;
      public static final int material_blue_grey_900 = 671;
      public static final int material_blue_grey_950 = 672;
      public static final int material_deep_teal_200 = 673;
      public static final int material_deep_teal_500 = 674;
      public static final int material_grey_100 = 675;
      public static final int material_grey_300 = 676;
      public static final int material_grey_50 = 677;
      public static final int material_grey_600 = 678;
      public static final int material_grey_800 = 679;
      public static final int material_grey_850 = 680;
      public static final int material_grey_900 = 681;
      /**
       * color.md_btn_selected is 682 and md_btn_selected_dark 683; the drawable group has both
       * names again at 1196 and 1197.
       */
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
      /**
       * toolbarTextPrimary at 739 is followed only by the two tooltip_background fields, ending
       * the color group at 741.
       */
      public static final int toolbarTextPrimary = 739;
      public static final int tooltip_background_dark = 740;
      public static final int tooltip_background_light = 741;
    }


    /**
     * anim holds nineteen fields, 1 to 19, the lowest values in R2. No constant in R2 is 0, so an
     * int left at its default of 0 never equals any of them.
     */
    public static final class anim {
        /**
         * abc_fade_in at 1 is the lowest value in R2; abc_fade_out follows at 2.
         */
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
         * popup_exit at 19 is the highest anim value; attr begins at 20 with actionBarDivider.
         */
        public static final int popup_exit = 19;
    }
}
