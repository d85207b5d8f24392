package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.find.viewmodel.ProductNutritionLabelDecorator;

/**
 * Abstract binding of the nutrition facts label (view_nutrition_facts). Holds only ten of the views
 * handed to the constructor; the dividers, leading and trailing views and the label, value and
 * caption texts are accepted but not stored. The two nutrient row containers are named by their ids.
 */
public abstract class FindFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout additionalNutrientListContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final LinearLayout nutrientListContainer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final TextView footnoteText;

  /**
   * Bound variable for this layout; subclasses read it when they rebind, so it stays null until a
   * view model is set.
   */
  @Bindable
  protected ProductNutritionLabelDecorator viewModel;

  protected FindFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View leadingView, LinearLayout additionalNutrientListContainer, TextView titleText, TextView labelText,
      TextView subtitleText, TextView detailText, TextView valueText, View topDivider,
      View bottomDivider, LinearLayout nutrientListContainer, ConstraintLayout contentLayout,
      View middleDivider, TextView actionText, TextView captionText, View lowerDivider,
      TextView secondaryText, TextView badgeText, TextView footnoteText, View trailingView) {
    // Must run before the field assignments so the base class owns the root view and local field
    // count first.
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalNutrientListContainer = additionalNutrientListContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.nutrientListContainer = nutrientListContainer;
    this.contentLayout = contentLayout;
    this.actionText = actionText;
    this.secondaryText = secondaryText;
    this.badgeText = badgeText;
    this.footnoteText = footnoteText;
  }
}
