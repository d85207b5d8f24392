/*
 * Inflates a walkthrough section layout and exposes its six buttons as fields named by position,
 * first through sixth; callers can inflate straight into a parent or pass null and attach the root
 * later.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public abstract class SectionWalkthroughBinding extends ViewDataBinding {
  /**
   * The fields are not declared in positional order: fourth comes before second, and sixth before
   * fifth. The constructor receives its arguments in first-to-sixth order and assigns each field
   * by name.
   */
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button fourthButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final Button sixthButton;

  @NonNull
  public final Button fifthButton;

  protected SectionWalkthroughBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, Button thirdButton, Button fourthButton,
      Button fifthButton, Button sixthButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.fifthButton = fifthButton;
    this.sixthButton = sixthButton;
  }

  @NonNull
  public static SectionWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SectionWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_section_walkthrough and returns the binding typed by the explicit
    // type argument.
    return ViewDataBinding.<SectionWalkthroughBinding>inflateInternal(inflater, R.layout.view_section_walkthrough, root, attachToRoot, component);
  }
}
