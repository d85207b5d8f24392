/*
 * Collects the view ID constants that the binding classes pass to ViewBindings.findChildViewById
 * when they bind a layout. Most are hexadecimal literals, and a smaller group at the end refers to
 * generated R.id fields. A literal that no longer equals the ID the layout carries makes the
 * lookup return null, so bind throws with the resource name. An ID unknown to the app's resources
 * makes getResourceName itself throw Resources.NotFoundException. The viewId constants are named
 * after their own value, so changing the value without the name leaves the two disagreeing.
 */
package com.selrinex.mobile.core.design;

public final class ViewIds2 {
  /**
   * SliderCardBinding.bind checks the three chips in the order first, second, third, with other
   * views between them, and exposes each one as a Chip field.
   */
  public static final int chipFirstId = 0x7f0a070c;

  public static final int chipSecondId = 0x7f0a0941;

  public static final int chipThirdId = 0x7f0a0a81;

  /**
   * SwitchCardBinding.bind requires all four buttons and checks them in order after the Flow and
   * the switch.
   */
  public static final int buttonFirstId = 0x7f0a0691;

  public static final int buttonSecondId = 0x7f0a072f;

  public static final int buttonThirdId = 0x7f0a08c6;

  public static final int buttonFourthId = 0x7f0a0a14;

  /**
   * SliderCardBinding.bind requires a LinearLayout with this ID and checks it right after the
   * Lottie view.
   */
  public static final int contentLayoutId = 0x7f0a01ca;

  /**
   * ToolbarTabsBinding.bind checks the tab layout first, then the toolbar, then the pager.
   */
  public static final int tabLayoutId = 0x7f0a09ed;

  /**
   * This is the only child ListCardBinding.bind looks up, and its absence makes that bind throw.
   */
  public static final int listCardId = 0x7f0a00bc;

  /**
   * SliderCardBinding.bind checks this right after the header, as a LottieAnimationView.
   */
  public static final int lottieViewId = 0x7f0a00b3;

  /**
   * SliderCardBinding passes the view found under this ID to TextInputDataBinding.bind, which
   * binds the header's own children.
   */
  public static final int headerViewId = 0x7f0a00b2;

  /**
   * SliderCardBinding.bind looks up seekBar and titleText as an AppCompatSeekBar and a TextView
   * and requires both.
   */
  public static final int seekBarId = 0x7f0a0882;

  /**
   * sliderId and seekBarId are separate IDs because SliderCardBinding requires both a Material
   * Slider and an AppCompatSeekBar.
   */
  public static final int sliderId = 0x7f0a0942;

  public static final int titleTextId = 0x7f0a0883;

  public static final int toolbarId = 0x7f0a0a65;

  /**
   * SwitchCardBinding requires switchId, while SliderCardBinding requires checkBoxId and
   * actionButtonId and checks the check box before the action button.
   */
  public static final int switchId = 0x7f0a032d;

  public static final int checkBoxId = 0x7f0a0541;

  public static final int actionButtonId = 0x7f0a070b;

  /**
   * ToolbarTabsBinding.bind checks this last, after the toolbar, and exposes it as the binding's
   * ViewPager2 field.
   */
  public static final int viewPagerId = 0x7f0a0b39;

  /**
   * ListItemBinding maps this ID to binding slot 10, which is the first view passed to its base
   * constructor.
   */
  public static final int listItemViewId = 0x7f0a010f;

  /**
   * The remaining listItem IDs map to ListItemBinding slots 1 to 9: first image 1, second image 2,
   * first text 3, second text 4, third text 5, recycler 6, inner layout 7, fourth text 8, button
   * 9.
   */
  public static final int listItemFirstImageId = 0x7f0a0185;

  public static final int listItemRecyclerId = 0x7f0a0187;

  public static final int listItemSecondImageId = 0x7f0a0188;

  public static final int listItemThirdTextId = 0x7f0a0189;

  public static final int listItemFirstTextId = 0x7f0a018a;

  public static final int listItemSecondTextId = 0x7f0a018b;

  public static final int listItemInnerLayoutId = 0x7f0a035a;

  public static final int listItemFourthTextId = 0x7f0a035f;

  public static final int listItemButtonId = 0x7f0a0360;

  public static final int viewId7f0a01c0 = 0x7f0a01c0;

  public static final int viewId7f0a051a = 0x7f0a051a;

  public static final int viewId7f0a0a85 = 0x7f0a0a85;

  public static final int viewId7f0a01c2 = 0x7f0a01c2;

  public static final int viewId7f0a052c = 0x7f0a052c;

  public static final int viewId7f0a01c3 = 0x7f0a01c3;

  public static final int viewId7f0a0b62 = 0x7f0a0b62;

  public static final int viewId7f0a01c4 = 0x7f0a01c4;

  public static final int viewId7f0a0564 = 0x7f0a0564;

  public static final int viewId7f0a0b64 = 0x7f0a0b64;

  public static final int viewId7f0a01c5 = 0x7f0a01c5;

  public static final int viewId7f0a0565 = 0x7f0a0565;

  public static final int viewId7f0a0b65 = 0x7f0a0b65;

  public static final int viewId7f0a01c6 = 0x7f0a01c6;

  public static final int viewId7f0a05a1 = 0x7f0a05a1;

  public static final int viewId7f0a0b66 = 0x7f0a0b66;

  public static final int viewId7f0a01c7 = 0x7f0a01c7;

  public static final int viewId7f0a05a2 = 0x7f0a05a2;

  public static final int viewId7f0a01c8 = 0x7f0a01c8;

  public static final int viewId7f0a05b0 = 0x7f0a05b0;

  public static final int viewId7f0a01c9 = 0x7f0a01c9;

  public static final int viewId7f0a05b1 = 0x7f0a05b1;

  public static final int viewId7f0a0613 = 0x7f0a0613;

  public static final int viewId7f0a01df = 0x7f0a01df;

  public static final int viewId7f0a01e3 = 0x7f0a01e3;

  public static final int viewId7f0a01e6 = 0x7f0a01e6;

  public static final int viewId7f0a0296 = 0x7f0a0296;

  public static final int viewId7f0a0297 = 0x7f0a0297;

  public static final int viewId7f0a078f = 0x7f0a078f;

  public static final int viewId7f0a02a1 = 0x7f0a02a1;

  public static final int viewId7f0a0790 = 0x7f0a0790;

  public static final int viewId7f0a0305 = 0x7f0a0305;

  public static final int viewId7f0a079d = 0x7f0a079d;

  public static final int viewId7f0a07a3 = 0x7f0a07a3;

  public static final int viewId7f0a034d = 0x7f0a034d;

  public static final int viewId7f0a07a4 = 0x7f0a07a4;

  public static final int viewId7f0a034e = 0x7f0a034e;

  public static final int viewId7f0a07b4 = 0x7f0a07b4;

  public static final int viewId7f0a07b5 = 0x7f0a07b5;

  public static final int viewId7f0a0361 = 0x7f0a0361;

  public static final int viewId7f0a036c = 0x7f0a036c;

  public static final int viewId7f0a0926 = 0x7f0a0926;

  public static final int viewId7f0a036d = 0x7f0a036d;

  public static final int viewId7f0a0042 = 0x7f0a0042;

  public static final int viewId7f0a03ca = 0x7f0a03ca;

  public static final int viewId7f0a0077 = 0x7f0a0077;

  public static final int viewId7f0a042b = 0x7f0a042b;

  public static final int viewId7f0a0967 = 0x7f0a0967;

  public static final int viewId7f0a0078 = 0x7f0a0078;

  public static final int viewId7f0a042c = 0x7f0a042c;

  public static final int viewId7f0a0970 = 0x7f0a0970;

  public static final int viewId7f0a0446 = 0x7f0a0446;

  public static final int viewId7f0a0972 = 0x7f0a0972;

  public static final int viewId7f0a0468 = 0x7f0a0468;

  public static final int viewId7f0a0973 = 0x7f0a0973;

  public static final int viewId7f0a0491 = 0x7f0a0491;

  public static final int viewId7f0a09d3 = 0x7f0a09d3;

  public static final int viewId7f0a00bd = 0x7f0a00bd;

  public static final int viewId7f0a0492 = 0x7f0a0492;

  public static final int viewId7f0a09e4 = 0x7f0a09e4;

  public static final int viewId7f0a00cb = 0x7f0a00cb;

  public static final int viewId7f0a049b = 0x7f0a049b;

  public static final int viewId7f0a09e5 = 0x7f0a09e5;

  public static final int viewId7f0a00e5 = 0x7f0a00e5;

  public static final int viewId7f0a049c = 0x7f0a049c;

  public static final int viewId7f0a09e6 = 0x7f0a09e6;

  public static final int viewId7f0a049d = 0x7f0a049d;

  public static final int viewId7f0a09e7 = 0x7f0a09e7;

  public static final int viewId7f0a049e = 0x7f0a049e;

  public static final int viewId7f0a09e8 = 0x7f0a09e8;

  public static final int viewId7f0a015b = 0x7f0a015b;

  public static final int viewId7f0a049f = 0x7f0a049f;

  public static final int viewId7f0a09e9 = 0x7f0a09e9;

  public static final int viewId7f0a015c = 0x7f0a015c;

  public static final int viewId7f0a04af = 0x7f0a04af;

  public static final int viewId7f0a09ea = 0x7f0a09ea;

  public static final int viewId7f0a015e = 0x7f0a015e;

  public static final int viewId7f0a04b5 = 0x7f0a04b5;

  public static final int viewId7f0a09eb = 0x7f0a09eb;

  public static final int viewId7f0a0174 = 0x7f0a0174;

  public static final int viewId7f0a04b6 = 0x7f0a04b6;

  public static final int viewId7f0a09ec = 0x7f0a09ec;

  public static final int viewId7f0a04b7 = 0x7f0a04b7;

  public static final int viewId7f0a04b8 = 0x7f0a04b8;

  public static final int viewId7f0a04b9 = 0x7f0a04b9;

  public static final int viewId7f0a0a16 = 0x7f0a0a16;

  public static final int viewId7f0a04d0 = 0x7f0a04d0;

  public static final int viewId7f0a0a17 = 0x7f0a0a17;

  public static final int viewId7f0a04d4 = 0x7f0a04d4;

  public static final int viewId7f0a0a19 = 0x7f0a0a19;

  public static final int viewId7f0a04d8 = 0x7f0a04d8;

  public static final int viewId7f0a0a1a = 0x7f0a0a1a;

  public static final int viewId7f0a01a7 = 0x7f0a01a7;

  public static final int viewId7f0a04e0 = 0x7f0a04e0;

  public static final int viewId7f0a0a24 = 0x7f0a0a24;

  public static final int viewId7f0a01bc = 0x7f0a01bc;

  public static final int viewId7f0a04e1 = 0x7f0a04e1;

  public static final int viewId7f0a0a2d = 0x7f0a0a2d;

  public static final int viewId7f0a01bd = 0x7f0a01bd;

  public static final int viewId7f0a0500 = 0x7f0a0500;

  public static final int viewId7f0a01be = 0x7f0a01be;

  public static final int viewId7f0a0501 = 0x7f0a0501;

  public static final int viewId7f0a01bf = 0x7f0a01bf;

  public static final int viewId7f0a050b = 0x7f0a050b;

  public static final int viewId7f0a0a84 = 0x7f0a0a84;

  /**
   * flowId is the first lookup in SwitchCardBinding.bind, so a layout missing the Flow reports
   * this ID even when the switch or buttons are also missing.
   */
  public static final int flowId = 0x7f0a0143;

  /** The IDs below have no hex value in the tree; they are the views' named ID resources. */
  public static final int viewIdLowerB0 = R.id.radio_group_first;
  /**
   * These R.id references take whatever value the resource compiler assigns, so unlike the
   * literals above they stay equal to the IDs in the layouts.
   */
  public static final int viewIdLowerC0 = R.id.radio_group_second;
  public static final int viewIdLowerD1 = R.id.stepper_view;
  public static final int viewIdLowerE1 = R.id.collapsible_stepper_view;
  public static final int viewIdO0 = R.id.first_indicator;
  public static final int viewIdP0 = R.id.second_indicator;
  public static final int viewIdLowerF0 = R.id.card;
  public static final int viewIdLowerG0 = R.id.grid_layout;
}
