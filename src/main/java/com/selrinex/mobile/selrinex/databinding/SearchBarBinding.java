/*
 * Abstract binding for a search bar layout that exposes the search icon button, the
 * SelrinexEditText input and the root ConstraintLayout. All three are final non-null fields set
 * once in the constructor.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.widget.SelrinexEditText;

public abstract class SearchBarBinding extends ViewDataBinding {

  /**
   * An ImageButton, so it takes click listeners like any other button.
   */
  @NonNull
  public final ImageButton searchIcon;

  @NonNull
  public final SelrinexEditText searchEditText;

  @NonNull
  public final ConstraintLayout rootLayout;

  protected SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton searchIcon, SelrinexEditText searchEditText, ImageButton clearButton,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchIcon = searchIcon;
    this.searchEditText = searchEditText;
    this.rootLayout = rootLayout;
  }
}
