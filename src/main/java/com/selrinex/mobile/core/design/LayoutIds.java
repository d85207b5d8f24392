package com.selrinex.mobile.core.design;

/**
 * Layouts of the design-system widgets.
 */
public final class LayoutIds {
  public static final int view_list_card = R.layout.view_list_card;

  private LayoutIds() {
  }
}
