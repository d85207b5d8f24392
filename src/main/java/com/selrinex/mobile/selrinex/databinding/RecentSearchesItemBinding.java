/*
 * Binding base for a list item layout that keeps a FrameLayout container and a title text view. It
 * can be attached to an existing view through the static bind methods, which resolve the binding
 * for the recent_searches_item layout id.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;

public abstract class RecentSearchesItemBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final FullWordEllipsisTextView titleText;

  /**
   * Only frameContainer and titleText are stored from the views passed in.
   */
  protected RecentSearchesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, ImageView removeIcon, FullWordEllipsisTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.titleText = titleText;
  }

  /**
   * Uses the app-wide default binding component from DataBindingUtil.
   */
  public static RecentSearchesItemBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecentSearchesItemBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binder registered for this layout id; the cast assumes
    // that binder produces a RecentSearchesItemBinding.
    return (RecentSearchesItemBinding)bind(component, view, R.layout.recent_searches_item);
  }
}
