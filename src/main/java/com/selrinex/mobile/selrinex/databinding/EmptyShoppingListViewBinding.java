/*
 * Binds the empty shopping list layout and gives callers its image, message text, two buttons and
 * a ConstraintLayout Group. The inflate overloads create the views, and the constructor fills the
 * fields once. Callers then set text, visibility or click handlers on the fields directly.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public abstract class EmptyShoppingListViewBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, so a visibility change on it applies to every view the layout lists
   * as a member, not just to a single view.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  protected EmptyShoppingListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, Group group, TextView emptyText,
      ImageView emptyImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.group = group;
    this.emptyText = emptyText;
    this.emptyImage = emptyImage;
  }

  @NonNull
  public static EmptyShoppingListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyShoppingListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates empty_shopping_list_view. Passing the real parent with attachToRoot false gives the
    // root correct layout params without adding the view to that parent.
    return ViewDataBinding.<EmptyShoppingListViewBinding>inflateInternal(inflater, R.layout.empty_shopping_list_view, root, attachToRoot, component);
  }
}
