/*
 * Keeps references to a ConstraintLayout section and a TextView passed in at construction, and has
 * no bindable variables or factory methods.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding exposing only the current selection section and the days label.
 */
public abstract class ConstraintImageTextBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout currentSelectionSection;

  @NonNull
  public final TextView daysSectionTv;

  /**
   * The iconImage parameter is accepted but not stored.
   */
  protected ConstraintImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout currentSelectionSection, ImageView iconImage, TextView daysSectionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentSelectionSection = currentSelectionSection;
    this.daysSectionTv = daysSectionTv;
  }
}
