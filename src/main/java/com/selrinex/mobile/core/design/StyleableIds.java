/*
 * Pairs integer attribute arrays with index constants into them, in the form Android's
 * obtainStyledAttributes uses: a TypedArray read with an array returns the attribute at array[i]
 * at position i. Each styleableXIndexN constant equals N and belongs with the array named
 * styleableArrayX, where X repeats that array's first element, so an index and its array must stay
 * in step. The named blocks at the end take both arrays and indices from the generated R.styleable
 * fields instead of literals. Indices for different arrays are interleaved in declaration order,
 * which has no effect on their values.
 */
package com.selrinex.mobile.core.design;

public final class StyleableIds {
  /**
   * Positions 0 to 6 cover all seven entries of styleableArray7f0400b7; for example index 3 reads
   * attribute 0x7f0401d0.
   */
  public static final int styleable7f0400b7Index0 = 0;

  public static final int styleable7f0400b7Index1 = 1;

  public static final int styleable7f0400b7Index2 = 2;

  public static final int styleable7f0400b7Index3 = 3;

  public static final int styleable7f0400b7Index4 = 4;

  public static final int styleable7f0400b7Index5 = 5;

  public static final int styleable7f0400b7Index6 = 6;

  /**
   * Positions 0 to 11 cover the twelve-entry styleableArray7f040015; index 3 there reads
   * 0x7f0400b7, the first attribute of the array above.
   */
  public static final int styleable7f040015Index0 = 0;

  public static final int styleable7f040015Index1 = 1;

  public static final int styleable7f040015Index2 = 2;

  public static final int styleable7f040015Index3 = 3;

  public static final int styleable7f040015Index4 = 4;

  public static final int styleable7f040015Index5 = 5;

  public static final int styleable7f040015Index6 = 6;

  public static final int styleable7f040015Index7 = 7;

  public static final int styleable7f040015Index8 = 8;

  public static final int styleable7f040015Index9 = 9;

  public static final int styleable7f040015Index10 = 10;

  public static final int styleable7f040015Index11 = 11;

  /**
   * Positions 0 to 12 cover all thirteen entries of styleableArray7f040000; from here its
   * constants alternate with those of styleableArray7f040079, whose four entries take indices 0 to
   * 3.
   */
  public static final int styleable7f040000Index0 = 0;

  public static final int styleable7f040000Index1 = 1;

  public static final int styleable7f040000Index2 = 2;

  public static final int styleable7f040000Index3 = 3;

  public static final int styleable7f040000Index4 = 4;

  public static final int styleable7f040079Index0 = 0;

  public static final int styleable7f040000Index5 = 5;

  public static final int styleable7f040079Index1 = 1;

  public static final int styleable7f040000Index6 = 6;

  public static final int styleable7f040079Index2 = 2;

  public static final int styleable7f040000Index7 = 7;

  public static final int styleable7f040079Index3 = 3;

  public static final int styleable7f040000Index8 = 8;

  public static final int styleable7f040000Index9 = 9;

  /**
   * Only indices 0 to 3 are declared for styleableArray0101000e, which has seven entries, so
   * entries 4 to 6 have no named index here.
   */
  public static final int styleable0101000eIndex0 = 0;

  public static final int styleable7f040000Index10 = 10;

  public static final int styleable0101000eIndex1 = 1;

  public static final int styleable7f040000Index11 = 11;

  public static final int styleable0101000eIndex2 = 2;

  public static final int styleable7f040000Index12 = 12;

  public static final int styleable0101000eIndex3 = 3;

  /**
   * styleableArray7f040032 has five entries but only positions 0 and 2 are named, which read
   * 0x7f040032 and 0x7f0402db.
   */
  public static final int styleable7f040032Index0 = 0;

  /**
   * Positions 0 to 9 cover every entry of the ten-entry styleableArray7f0400cd.
   */
  public static final int styleable7f0400cdIndex0 = 0;

  public static final int styleable7f040032Index2 = 2;

  public static final int styleable7f0400cdIndex1 = 1;

  public static final int styleable7f0400cdIndex2 = 2;

  public static final int styleable7f0400cdIndex3 = 3;

  public static final int styleable7f0400cdIndex4 = 4;

  public static final int styleable7f0400cdIndex5 = 5;

  public static final int styleable7f0400cdIndex6 = 6;

  public static final int styleable7f0400cdIndex7 = 7;

  public static final int styleable7f0400cdIndex8 = 8;

  public static final int styleable7f0400cdIndex9 = 9;

  /**
   * For the eight-entry styleableArray01010150 only positions 0, 1, 4 and 6 are named; index 6
   * reads 0x7f040388.
   */
  public static final int styleable01010150Index0 = 0;

  public static final int styleable01010150Index1 = 1;

  public static final int styleable01010150Index4 = 4;

  public static final int styleable01010150Index6 = 6;

  /**
   * Inserting, removing or reordering an element in any of these arrays shifts every later
   * position and silently breaks the matching Index constants above.
   */
  public static final int[] styleableArray7f040079 = {
    0x7f040079, 0x7f040234, 0x7f040235, 0x7f0404b5
  };

  public static final int[] styleableArray0101000e = {
    0x0101000e, 0x01010106, 0x01010124, 0x01010125, 0x7f0403f0, 0x7f0404b3, 0x7f0404b4
  };

  public static final int[] styleableArray7f0400cd = {
    0x7f0400cd, 0x7f0400ce, 0x7f0400d0, 0x7f0400d3, 0x7f0400d5, 0x7f0400d7, 0x7f0400e0, 0x7f0400e1, 0x7f0400e4, 0x7f0400e5
  };

  public static final int[] styleableArray01010150 = {
    0x01010150, 0x7f0401b8, 0x7f0401c7, 0x7f04022b, 0x7f04024b, 0x7f040367, 0x7f040388, 0x7f04041c
  };

  /**
   * Some attribute IDs appear in several arrays, so their position depends on the array a view
   * reads with: 0x7f0404b5 is index 6 here but index 3 in styleableArray7f040079, and 0x7f040234
   * and 0x7f040235 shift the same way.
   */
  public static final int[] styleableArray7f0400b7 = {
    0x7f0400b7, 0x7f0400b8, 0x7f0400bc, 0x7f0401d0, 0x7f040234, 0x7f040235, 0x7f0404b5
  };

  public static final int[] styleableArray7f040015 = {
    0x7f040015, 0x7f040016, 0x7f040018, 0x7f0400b7, 0x7f0400b8, 0x7f040234, 0x7f040235, 0x7f04023b, 0x7f0403ca, 0x7f040418, 0x7f0404b5, 0x7f0404bf
  };

  public static final int[] styleableArray7f040000 = {
    0x7f040000, 0x7f040001, 0x7f040002, 0x7f040003, 0x7f040004, 0x7f040086, 0x7f040129, 0x7f04012a, 0x7f040188, 0x7f040242, 0x7f040243, 0x7f04026e, 0x7f04026f
  };

  public static final int[] styleableArray7f040032 = {
    0x7f040032, 0x7f04016f, 0x7f0402db, 0x7f04040a, 0x7f04040b
  };

  // Named attribute arrays of the design-system widgets, as declared in res/values/attrs_core.xml.
  public static final int[] CircularChip = R.styleable.CircularChip;
  /**
   * Unlike the literal indices above, each of these comes from the generated R.styleable field, so
   * it follows whatever position the resource compiler assigns when attributes are added or
   * reordered in the declaration.
   */
  public static final int circularChip_chipIcon = R.styleable.CircularChip_chipIcon;
  public static final int circularChip_chipIconTint = R.styleable.CircularChip_chipIconTint;
  public static final int circularChip_backgroundTint = R.styleable.CircularChip_backgroundTint;
  public static final int circularChip_chipStrokeColor = R.styleable.CircularChip_chipStrokeColor;
  public static final int circularChip_chipStrokeWidth = R.styleable.CircularChip_chipStrokeWidth;
  public static final int circularChip_contentPadding = R.styleable.CircularChip_contentPadding;
  public static final int circularChip_buttonElevation = R.styleable.CircularChip_buttonElevation;
  /**
   * These three alias the R fields generated for the framework attributes
   * android:contentDescription, android:text and android:textAppearance, which carry an android_
   * prefix; the names here drop that prefix.
   */
  public static final int circularChip_contentDescription = R.styleable.CircularChip_android_contentDescription;
  public static final int circularChip_text = R.styleable.CircularChip_android_text;
  public static final int circularChip_textAppearance = R.styleable.CircularChip_android_textAppearance;

  /**
   * Each ListCardView constant is valid only against a TypedArray obtained with the ListCardView
   * array; used with another array it reads an unrelated attribute.
   */
  public static final int[] ListCardView = R.styleable.ListCardView;
  public static final int ListCardView_cardElevation = R.styleable.ListCardView_cardElevation;
  public static final int ListCardView_cardCornerRadius = R.styleable.ListCardView_cardCornerRadius;
  public static final int ListCardView_title = R.styleable.ListCardView_title;
  public static final int ListCardView_subtitle = R.styleable.ListCardView_subtitle;
  public static final int ListCardView_icon = R.styleable.ListCardView_icon;
  public static final int ListCardView_iconTint = R.styleable.ListCardView_iconTint;
  public static final int ListCardView_iconTintEnabled = R.styleable.ListCardView_iconTintEnabled;
  public static final int ListCardView_iconContentDescription = R.styleable.ListCardView_iconContentDescription;
  public static final int ListCardView_titleTextAppearance = R.styleable.ListCardView_titleTextAppearance;
  public static final int ListCardView_actionText = R.styleable.ListCardView_actionText;
  public static final int ListCardView_actionIcon = R.styleable.ListCardView_actionIcon;
  public static final int ListCardView_actionContentDescription = R.styleable.ListCardView_actionContentDescription;

  public static final int[] ProgressIndicatorView = R.styleable.ProgressIndicatorView;
  public static final int ProgressIndicatorView_circleDiameter = R.styleable.ProgressIndicatorView_circleDiameter;
  public static final int ProgressIndicatorView_ringRadius = R.styleable.ProgressIndicatorView_ringRadius;
  public static final int ProgressIndicatorView_strokeWidth = R.styleable.ProgressIndicatorView_strokeWidth;
  public static final int ProgressIndicatorView_lineThickness = R.styleable.ProgressIndicatorView_lineThickness;
  public static final int ProgressIndicatorView_labelSpacing = R.styleable.ProgressIndicatorView_labelSpacing;
  public static final int ProgressIndicatorView_labelTextSize = R.styleable.ProgressIndicatorView_labelTextSize;
  public static final int ProgressIndicatorView_inactiveColor = R.styleable.ProgressIndicatorView_inactiveColor;
  public static final int ProgressIndicatorView_activeColor = R.styleable.ProgressIndicatorView_activeColor;
  public static final int ProgressIndicatorView_currentFillColor = R.styleable.ProgressIndicatorView_currentFillColor;
  public static final int ProgressIndicatorView_labelColor = R.styleable.ProgressIndicatorView_labelColor;
  public static final int ProgressIndicatorView_labelFont = R.styleable.ProgressIndicatorView_labelFont;
  public static final int ProgressIndicatorView_completedIcon = R.styleable.ProgressIndicatorView_completedIcon;
  public static final int ProgressIndicatorView_currentIcon = R.styleable.ProgressIndicatorView_currentIcon;

  /**
   * Every CheckableImageButton index points at a framework attribute, and as above the constant
   * names omit the android_ prefix of the R fields.
   */
  public static final int[] CheckableImageButton = R.styleable.CheckableImageButton;
  public static final int CheckableImageButton_checked = R.styleable.CheckableImageButton_android_checked;
  public static final int CheckableImageButton_enabled = R.styleable.CheckableImageButton_android_enabled;
  public static final int CheckableImageButton_textOn = R.styleable.CheckableImageButton_android_textOn;
  public static final int CheckableImageButton_textOff = R.styleable.CheckableImageButton_android_textOff;
}
