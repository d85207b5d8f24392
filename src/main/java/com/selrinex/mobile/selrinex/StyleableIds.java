/*
 * Holds int arrays of Android attribute ids, grouped under styleable-style names. Fields up to
 * attrsU are literal arrays, and the later fields point at arrays declared in this package's
 * R.styleable class. The outer class has a private constructor and no other members besides the
 * nested Styleable holder, so everything is reached statically as StyleableIds.Styleable fields.
 */
package com.selrinex.mobile.selrinex;

public final class StyleableIds {
    /**
     * Private, so StyleableIds is never instantiated and only serves as a namespace for Styleable.
     */
    private StyleableIds() {
    }

    /**
     * Static nested holder whose arrays are built when Styleable is first initialized. Every field
     * is public static final, so all callers share the same array objects.
     */
    public static final class Styleable {
        /**
         * Every literal array in this class lists its ids in ascending numeric order; keep that
         * order when adding or editing an entry. Arrays are independent, so one id can occur in
         * more than one of them, for example in both attrsD and attrsE.
         */
        public static final int[] themeAttrs = {16843050, 2130969564, 2130969745};
        public static final int[] buttonAttrs = {2130969566};
        public static final int[] cardAttrs = {2130969476, 2130969477, 2130969478, 2130969493, 2130969494};
        public static final int[] attrsD = {16842804, 16842965, 16842966, 16842967, 16842968, 16842969, 16843105, 16843107,
                16843108, 2130968648, 2130968649, 2130968669, 2130968910, 2130969063};
        public static final int[] attrsE = {2130968669, 2130968682, 2130969064, 2130969106, 2130969835};
        public static final int[] attrsF = {2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130969437,
                2130969542, 2130969543};
        public static final int[] attrsG = {2130969633};
        public static final int[] attrsH = {2130968951, 2130969593, 2130969781};
        public static final int[] attrsI = {2130969571};
        public static final int[] attrsJ = {2130969120};
        public static final int[] attrsK = {2130968631, 2130968680, 2130969033, 2130969433, 2130969445, 2130969825};
        public static final int[] attrsL = {2130968918, 2130968919, 2130968920, 2130968921, 2130969110, 2130969111,
                2130969450, 2130969451, 2130969452};
        public static final int[] attrsM = {2130968779, 2130969282, 2130969746, 2130969747, 2130969748, 2130969751,
                2130969766, 2130969767, 2130969768};
        public static final int[] attrsN = {2130969500, 2130969552, 2130969749, 2130969750};
        public static final int[] attrsO = {2130968678, 2130968807, 2130968808, 2130969503, 2130969505, 2130969802};
        public static final int[] attrsP = {16842964, 16842965, 16842966, 16842967, 16842968, 16842969, 16843026, 16843087,
                2130969848, 2130969850};
        public static final int[] attrsQ = {2130968979, 2130969133, 2130969134, 2130969528, 2130969806};
        public static final int[] attrsR = {2130968814, 2130968815, 2130969834};
        public static final int[] attrsS = {2130969617, 2130969618};
        public static final int[] attrsT = {2130969634};
        public static final int[] attrsU = {16843161, 2130968950, 2130969781};
        /** Widget styleables (res/values/attrs_ui.xml). */
        public static final int[] circleProgressIndicatorAttrs = R.styleable.CircleProgressIndicator;
        /**
         * Assigning an R.styleable array copies only the reference, so this field and R.styleable
         * share one array object, and its contents follow the styleables that the R class
         * declares.
         */
        public static final int[] swipeViewPagerAttrs = R.styleable.SwipeViewPager;
        public static final int[] DebouncingAutoCompleteTextView = R.styleable.DebouncingAutoCompleteTextView;
        public static final int[] passwordBarAttrs = R.styleable.PasswordValidationBar;
        public static final int[] textInputAttrs = R.styleable.SelrinexTextInputLayout;
        public static final int[] spannableTextAttrs = R.styleable.SpannableTextView;
        public static final int[] progressViewAttrs = R.styleable.ProgressView;
        public static final int[] calloutAttrs = R.styleable.Callout;
        public static final int[] unauthContentAttrs = R.styleable.UnauthContentView;
        /** Rewards widgets (res/values/attrs_loyalty.xml). */
        public static final int[] CircleProgressGauge = R.styleable.CircleProgressGauge;
        /**
         * Same aliasing as the widget group: each field refers directly to the R.styleable array
         * of the same name.
         */
        public static final int[] PointProgressView = R.styleable.PointProgressView;
        public static final int[] SavingsChartView = R.styleable.SavingsChartView;
        public static final int[] SelrinexCurrencyLabel = R.styleable.SelrinexCurrencyLabel;
        public static final int[] FeatureFlagListItemView = R.styleable.FeatureFlagListItemView;
        public static final int[] photoPrintListItemAttrs = R.styleable.PhotoPrintListItem;
        public static final int[] photoQuickPrintProductItemAttrs = R.styleable.PhotoQuickPrintProductItem;
        public static final int[] photoCustomPrintViewAttrs = R.styleable.PhotoCustomPrintView;
    }
}
