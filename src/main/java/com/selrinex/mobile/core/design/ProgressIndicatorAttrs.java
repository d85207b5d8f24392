package com.selrinex.mobile.core.design;

/**
 * Theme attribute that holds the default style of the progress indicator.
 */
public final class ProgressIndicatorAttrs {
  public static final int progressIndicatorStyle = R.attr.progressIndicatorStyle;

  private ProgressIndicatorAttrs() {
  }
}
