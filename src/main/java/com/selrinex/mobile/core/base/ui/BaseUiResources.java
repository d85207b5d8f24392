/*
 * Holds resource ids as int constants for the base UI code.
 */
package com.selrinex.mobile.core.base.ui;

public final class BaseUiResources {

    /**
     * These three ids are bare literals, while the two content descriptions below take their
     * values from the design module's R class.
     */
    public static final int firstResId = 2131887502;
    public static final int secondResId = 2131888208;
    public static final int thirdResId = 2131888209;
    /** What an expandable view's icon says of its state (ExpandableBindingKt). */
    public static final int expandedContentDescription = com.selrinex.mobile.core.design.R.string.expandable_card_expanded_hint;
    public static final int collapsedContentDescription = com.selrinex.mobile.core.design.R.string.expandable_card_collapsed_hint;
}
