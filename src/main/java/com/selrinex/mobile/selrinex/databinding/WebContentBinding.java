/*
 * Base binding for the web content screen from activity_web_content. It holds the DrawerLayout
 * and, under the name errorLayout, the binding of an included WebViewProgress layout; the drawer
 * view argument gets no field.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.selrinex.mobile.selrinex.R;

public abstract class WebContentBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final WebViewProgressBinding errorLayout;

  protected WebContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View drawer, DrawerLayout drawerLayout, WebViewProgressBinding webViewProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    // Stored under a different name than the parameter, so the included progress layout is reached
    // as errorLayout.
    this.errorLayout = webViewProgress;
  }

  @NonNull
  public static WebContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller attaches the root.
    return (WebContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_content, null, false, component);
  }
}
