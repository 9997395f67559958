package com.evnotor.dlt;

/**
 * Holder for int constants, grouped in the nested classes style and styleable. Every field is
 * static final and set from an int literal, so each is a compile-time constant. Java copies its
 * value into any class that reads it when that class is compiled. After changing a value, every
 * dependent class must be recompiled, or it keeps the old number.
 */
public final class R2 {

    /**
     * Style constants. Each is one greater than the line before, from 1753 to 1948: 196 entries,
     * no gaps and no repeated values. Adding or removing a name in the middle shifts every later
     * value by one, unless the numbers are reassigned by hand.
     */
    public static final class style {

        /**
         * The names are in plain character-code order, not natural order. Because '_' sorts after
         * letters, AlertDialog_AppCompat (1753) comes before AlertDialog_AppCompat_Light (1754). A
         * new entry must go where that ordering puts it for the run to stay ascending.
         */
        public static final int AlertDialog_AppCompat = 1753;
        public static final int AlertDialog_AppCompat_Light = 1754;
        public static final int Animation_AppCompat_Dialog = 1755;
        public static final int Animation_AppCompat_DropDownUp = 1756;
        public static final int Animation_AppCompat_Tooltip = 1757;
        public static final int Animation_Design_BottomSheetDialog = 1758;
        public static final int Base_AlertDialog_AppCompat = 1759;
        public static final int Base_AlertDialog_AppCompat_Light = 1760;
        public static final int Base_Animation_AppCompat_Dialog = 1761;
        public static final int Base_Animation_AppCompat_DropDownUp = 1762;
        public static final int Base_Animation_AppCompat_Tooltip = 1763;
        public static final int Base_CardView = 1764;
        /**
         * Base_DialogWindowTitleBackground_AppCompat (1765) comes before
         * Base_DialogWindowTitle_AppCompat (1766). At the first differing character, 'B' sorts
         * before '_'.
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
         * The ThemeOverlay entries (1815 to 1823) come before the Theme_ entries (1824 onward).
         * 'O' sorts before '_', so Base_ThemeOverlay sorts ahead of Base_Theme_.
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
         * The version-tagged names sort as text, not as numbers. V11, V12, V14, V21 ... V28 come
         * first (1855 to 1882), and V7 comes last (1883 to 1890), because '1' and '2' sort before
         * '7'. Keep this rule when adding another version tag.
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
        /**
         * Base_Widget_AppCompat_ButtonBar (1903) sits between Button (1902) and Button_Borderless
         * (1905) under the same character ordering. 'B' sorts before '_' after the shared prefix
         * "Button".
         */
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
         * Last style value, 1948. The styleable values start at 2918, so the two classes never
         * share a number.
         */
        public static final int Base_Widget_Design_TabLayout = 1948;
    }

    /**
     * Styleable constants. Each is one greater than the line before, from 2918 to 2994: 77
     * entries, no gaps and no repeated values. Entries are grouped by the part before the first
     * underscore (TextAppearance, TextInputLayout, ThemeEnforcement, Toolbar, View,
     * ViewBackgroundHelper, ViewStubCompat). Each group is one contiguous run.
     */
    public static final class styleable {

        /**
         * The TextAppearance group begins partway through its run at 2918, with
         * android_textColorLink. Its entries stay contiguous up to textAllCaps (2923).
         */
        public static final int TextAppearance_android_textColorLink = 2918;
        public static final int TextAppearance_android_textSize = 2919;
        public static final int TextAppearance_android_textStyle = 2920;
        public static final int TextAppearance_android_typeface = 2921;
        public static final int TextAppearance_fontFamily = 2922;
        public static final int TextAppearance_textAllCaps = 2923;
        /**
         * Inside a group, the android_-prefixed names come first. Here that is android_hint (2924)
         * and android_textColorHint (2925), ahead of the rest of the group in name order.
         */
        public static final int TextInputLayout_android_hint = 2924;
        public static final int TextInputLayout_android_textColorHint = 2925;
        public static final int TextInputLayout_boxBackgroundColor = 2926;
        public static final int TextInputLayout_boxBackgroundMode = 2927;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 2928;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 2929;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 2930;
        public static final int TextInputLayout_boxCornerRadiusTopEnd =  2931;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 2932;
        public static final int TextInputLayout_boxStrokeColor = 2933;
        public static final int TextInputLayout_boxStrokeWidth = 2934;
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
        public static final int TextInputLayout_passwordToggleContentDescription = 2947;
        public static final int TextInputLayout_passwordToggleDrawable = 2948;
        public static final int TextInputLayout_passwordToggleEnabled = 2949;
        public static final int TextInputLayout_passwordToggleTint = 2950;
        public static final int TextInputLayout_passwordToggleTintMode = 2951;
        public static final int ThemeEnforcement_android_textAppearance = 2952;
        public static final int ThemeEnforcement_enforceMaterialTheme = 2953;
        public static final int ThemeEnforcement_enforceTextAppearance = 2954;
        /**
         * The Toolbar group runs from 2955 to 2983: 29 entries, android_gravity and
         * android_minHeight first.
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
        public static final int Toolbar_logo = 2966;
        public static final int Toolbar_logoDescription = 2967;
        public static final int Toolbar_maxButtonHeight = 2968;
        public static final int Toolbar_navigationContentDescription = 2969;
        public static final int Toolbar_navigationIcon = 2970;
        public static final int Toolbar_popupTheme = 2971;
        public static final int Toolbar_subtitle = 2972;
        public static final int Toolbar_subtitleTextAppearance = 2973;
        public static final int Toolbar_subtitleTextColor = 2974;
        public static final int Toolbar_title = 2975;
        public static final int Toolbar_titleMargin = 2976;
        public static final int Toolbar_titleMarginBottom = 2977;
        public static final int Toolbar_titleMarginEnd = 2978;
        public static final int Toolbar_titleMarginStart = 2979;
        public static final int Toolbar_titleMarginTop = 2980;
        /**
         * Toolbar_titleMargins (2981) follows Toolbar_titleMarginTop (2980). The group keeps
         * character-code order, where uppercase 'T' sorts before lowercase 's'.
         */
        public static final int Toolbar_titleMargins = 2981;
        public static final int Toolbar_titleTextAppearance = 2982;
        public static final int Toolbar_titleTextColor = 2983;
        /**
         * Unlike the style class, this class does not keep character-code order across groups. The
         * View group (2984 to 2988) comes before ViewBackgroundHelper (2989), although 'B' sorts
         * before '_'. A new entry goes inside its own group's run, not by a whole-name sort.
         */
        public static final int View_android_focusable = 2984;
        public static final int View_android_theme = 2985;
        /**
         * View_paddingEnd (2986) and View_paddingStart (2987) come after the android_ entries,
         * following the same android_-first rule as the other groups.
         */
        public static final int View_paddingEnd = 2986;
        public static final int View_paddingStart = 2987;
        public static final int View_theme = 2988;
        public static final int ViewBackgroundHelper_android_background = 2989;
        public static final int ViewBackgroundHelper_backgroundTint = 2990;
        public static final int ViewBackgroundHelper_backgroundTintMode = 2991;
        /**
         * The ViewStubCompat group ends the class at 2994. A value added after it would be 2995 to
         * keep the run unbroken.
         */
        public static final int ViewStubCompat_android_id = 2992;
        public static final int ViewStubCompat_android_inflatedId = 2993;
        public static final int ViewStubCompat_android_layout = 2994;
    }
}
