package com.selrinex.mobile.core.design;

/**
 * String resources of the design-system widgets (accessibility texts).
 */
public final class DesignStrings {
  public static final int expandedActionLabel = R.string.expandable_card_expanded_action;
  public static final int collapsedActionLabel = R.string.expandable_card_collapsed_action;
  public static final int expandedHint = R.string.expandable_card_expanded_hint;
  public static final int collapsedHint = R.string.expandable_card_collapsed_hint;
  public static final int progressIndicatorStepDescription = R.string.progress_indicator_step_description;

  private DesignStrings() {
  }
}
