/*
 * Abstract binding for a list screen with a toolbar, body text, RecyclerView, progress view and
 * two footer buttons. It has no inflate helpers, so instances come from data binding elsewhere;
 * the constructor keeps six of the views it is given and drops the layout containers, app bar,
 * scroll container and divider, which therefore cannot be reached through this binding's fields.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.selrinex.mobile.widget.ProgressView;

public abstract class ContentListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final MaterialToolbar toolbar;

  protected ContentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonContainer, View divider, MaterialButton firstButton,
      LinearLayout footerBottom, MaterialButton secondButton, NestedScrollView contentContainer,
      TextView bodyText, AppBarLayout appBar, RecyclerView recyclerView, ProgressView progressView,
      MaterialToolbar toolbar) {
    // The local field count is passed through unchanged; the base class uses it to size its slots
    // for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.bodyText = bodyText;
    this.recyclerView = recyclerView;
    this.progressView = progressView;
    this.toolbar = toolbar;
  }
}
