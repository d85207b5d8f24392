/*
 * Exposes the FAQ row layout's two text views for the query and the solution, plus the bound
 * FAQItem. Its static factories inflate R.layout.meijergolib_faq_row or wrap a view that is
 * already inflated. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with that layout id, and supplies the default component when none is given. A subclass
 * implements setItem and passes both views to the protected constructor.
 */
package mobile.selrinex.com.meijergo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.selrinex.com.meijergo.R;
import mobile.selrinex.com.meijergo.fragments.home.viewmodels.FAQItem;

@SuppressWarnings({"unused", "WeakerAccess"})
public abstract class MeijergolibFaqRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView faqQuery;

  @NonNull
  public final TextView faqSolution;

  // Null until setItem runs; getItem simply returns it.
  @Bindable
  protected FAQItem mItem;

  // The implementation passes 0 local fields, because it observes no item property.
  protected MeijergolibFaqRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView faqQuery, TextView faqSolution) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faqQuery = faqQuery;
    this.faqSolution = faqSolution;
  }

  public abstract void setItem(@Nullable FAQItem item);

  @Nullable
  public FAQItem getItem() {
    return mItem;
  }

  @NonNull
  public static MeijergolibFaqRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeijergolibFaqRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeijergolibFaqRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeijergolibFaqRowBinding>inflateInternal(inflater, R.layout.meijergolib_faq_row, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MeijergolibFaqRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeijergolibFaqRowBinding>inflateInternal(inflater, R.layout.meijergolib_faq_row, null, false, component);
  }

  // Assumes the view was inflated from meijergolib_faq_row; a view from another layout makes the
  // cast in the overload below fail.
  public static MeijergolibFaqRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeijergolibFaqRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeijergolibFaqRowBinding)bind(component, view, R.layout.meijergolib_faq_row);
  }
}
