package com.selrinex.mobile.core.design;

/**
 * Default styles of the design-system widgets (res/values/styles_core.xml).
 */
public final class DesignStyles {
  public static final int chipCircular = R.style.Widget_Selrinex_Chip_Circular;
  public static final int chipText = R.style.TextAppearance_Selrinex_Chip;
  public static final int defaultCheckableImageButton = R.style.Widget_Selrinex_CheckableImageButton;
  public static final int listCard = R.style.Widget_Selrinex_ListCard;
  public static final int listCard_title = R.style.TextAppearance_Selrinex_ListCard_Title;
  public static final int progressIndicatorTheme = R.style.Widget_Selrinex_ProgressIndicator;

  private DesignStyles() {
  }
}
