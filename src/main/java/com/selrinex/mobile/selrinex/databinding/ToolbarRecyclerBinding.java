/*
 * Declares typed handles for a screen with a toolbar over a RecyclerView: a title, the content
 * layout, the item list, a progress view, next and cancel buttons, and a nested ButtonPairBinding
 * for an included button pair. A subclass supplies all views through the constructor, and callers
 * reach the included pair's buttons through includedBinding.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.selrinex.mobile.widget.ProgressView;

public abstract class ToolbarRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView titleText;
  @NonNull
  public final ConstraintLayout contentLayout;
  /**
   * Binding of the included button-pair layout; its buttons are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final ButtonPairBinding includedBinding;
  @NonNull
  public final MaterialButton nextButton;
  @NonNull
  public final RecyclerView itemList;
  @NonNull
  public final ProgressView progressView;
  @NonNull
  public final MaterialToolbar toolbar;
  @NonNull
  public final MaterialButton cancelButton;

  /**
   * The app bar, background image, list skeleton and list container are accepted but not stored,
   * so only eight references are kept.
   */
  protected ToolbarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout backgroundImage,
      MaterialTextView titleText, ConstraintLayout contentLayout,
      NestedScrollView itemListSkeleton, ButtonPairBinding includedBinding,
      MaterialButton nextButton, View itemListContainer, RecyclerView itemList,
      ProgressView progressView, MaterialToolbar toolbar, MaterialButton cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.includedBinding = includedBinding;
    this.nextButton = nextButton;
    this.itemList = itemList;
    this.progressView = progressView;
    this.toolbar = toolbar;
    this.cancelButton = cancelButton;
  }

}
