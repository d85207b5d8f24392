/*
 * Holds typed references to a pager page layout's background container, description text and icon.
 * It has no bindable variables, so callers fill the views directly after getting an instance from
 * inflate or bind. Every inflate variant ends in the base class's inflateInternal with this
 * layout's resource, and bind wraps a view that was already inflated.
 */
package mobile.selrinex.com.meijergo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.selrinex.com.meijergo.R;

public abstract class MeijergolibHowToPagerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final TextView faqDescriptionText;

  @NonNull
  public final ImageView faqIcon;

  /**
   * The local field count passes through to the base class, and the three views arrive already
   * resolved from the layout.
   */
  protected MeijergolibHowToPagerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout background, TextView faqDescriptionText,
      ImageView faqIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.faqDescriptionText = faqDescriptionText;
    this.faqIcon = faqIcon;
  }

  @NonNull
  public static MeijergolibHowToPagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeijergolibHowToPagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeijergolibHowToPagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component instead of the default one.
    return ViewDataBinding.<MeijergolibHowToPagerLayoutBinding>inflateInternal(inflater, R.layout.meijergolib_how_to_pager_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MeijergolibHowToPagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent passed, the layout's root view gets no layout parameters from a container.
    return ViewDataBinding.<MeijergolibHowToPagerLayoutBinding>inflateInternal(inflater, R.layout.meijergolib_how_to_pager_layout, null, false, component);
  }

  /**
   * Reuses a view already inflated from this layout.
   */
  public static MeijergolibHowToPagerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeijergolibHowToPagerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MeijergolibHowToPagerLayoutBinding)bind(component, view, R.layout.meijergolib_how_to_pager_layout);
  }
}
