/*
 * Declares the survey layout's views as final fields and provides the ways to obtain a binding for
 * R.layout.shopandscan_customer_survey. All inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and bind attaches to a view that is already
 * inflated. The constructor receives views that a subclass has already located. Applying a
 * SelrinexGoCustomerSurveyViewModel is left to the abstract setModel, which
 * ShopandscanCustomerSurveyBindingImpl implements.
 */
package mobile.selrinex.com.meijergo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.selrinex.com.meijergo.R;
import mobile.selrinex.com.meijergo.fragments.customersurvey.viewmodel.SelrinexGoCustomerSurveyViewModel;

public abstract class ShopandscanCustomerSurveyBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRectangle;

  @NonNull
  public final TextView commentsQuestions;

  @NonNull
  public final ImageButton customerSurveyClose;

  @NonNull
  public final TextView customerSurveyDes;

  @NonNull
  public final Button customerSurveyDialIn;

  @NonNull
  public final TextView customerSurveyOr;

  @NonNull
  public final RadioGroup customerSurveyRadioGroup;

  @NonNull
  public final RadioButton dissatisfiedRectangle;

  @NonNull
  public final Button dropNote;

  @NonNull
  public final TextView feedbackMessage;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RadioButton highlyDissatisfiedRectangle;

  @NonNull
  public final RadioButton highlySatisfiedRectangle;

  @NonNull
  public final RadioButton neutralRectangle;

  @NonNull
  public final RadioButton satisfiedRectangle;

  @NonNull
  public final Button submitButton;

  /**
   * Written only by the subclass's setModel; getModel returns it as stored, so it is null until a
   * model is assigned.
   */
  @Bindable
  protected SelrinexGoCustomerSurveyViewModel mModel;

  /**
   * Each view argument must come from the same inflated hierarchy. _localFieldCount tells the base
   * class how many observable fields may be registered, and the survey implementation passes 3.
   */
  protected ShopandscanCustomerSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRectangle, TextView commentsQuestions, ImageButton customerSurveyClose,
      TextView customerSurveyDes, Button customerSurveyDialIn, TextView customerSurveyOr,
      RadioGroup customerSurveyRadioGroup, RadioButton dissatisfiedRectangle, Button dropNote,
      TextView feedbackMessage, Guideline guideline, RadioButton highlyDissatisfiedRectangle,
      RadioButton highlySatisfiedRectangle, RadioButton neutralRectangle,
      RadioButton satisfiedRectangle, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRectangle = bottomRectangle;
    this.commentsQuestions = commentsQuestions;
    this.customerSurveyClose = customerSurveyClose;
    this.customerSurveyDes = customerSurveyDes;
    this.customerSurveyDialIn = customerSurveyDialIn;
    this.customerSurveyOr = customerSurveyOr;
    this.customerSurveyRadioGroup = customerSurveyRadioGroup;
    this.dissatisfiedRectangle = dissatisfiedRectangle;
    this.dropNote = dropNote;
    this.feedbackMessage = feedbackMessage;
    this.guideline = guideline;
    this.highlyDissatisfiedRectangle = highlyDissatisfiedRectangle;
    this.highlySatisfiedRectangle = highlySatisfiedRectangle;
    this.neutralRectangle = neutralRectangle;
    this.satisfiedRectangle = satisfiedRectangle;
    this.submitButton = submitButton;
  }

  /**
   * Implementations must store the model in mModel and schedule a rebind, because getModel reads
   * that field directly.
   */
  public abstract void setModel(@Nullable SelrinexGoCustomerSurveyViewModel model);

  @Nullable
  public SelrinexGoCustomerSurveyViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ShopandscanCustomerSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, so this ends with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShopandscanCustomerSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so it behaves like the four-argument overload with no
    // component of its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopandscanCustomerSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and attachToRoot false, so the caller must add the returned root to
    // a view group itself.
    return ViewDataBinding.<ShopandscanCustomerSurveyBinding>inflateInternal(inflater, R.layout.shopandscan_customer_survey, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ShopandscanCustomerSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root during inflation. When it is
    // false, root only supplies layout parameters.
    return ViewDataBinding.<ShopandscanCustomerSurveyBinding>inflateInternal(inflater, R.layout.shopandscan_customer_survey, root, attachToRoot, component);
  }

  public static ShopandscanCustomerSurveyBinding bind(@NonNull View view) {
    // Uses the default component, like the parameterless inflate overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopandscanCustomerSurveyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the base class can build the matching binding. The result is cast
    // to this type, so the view must come from the survey layout.
    return (ShopandscanCustomerSurveyBinding)bind(component, view, R.layout.shopandscan_customer_survey);
  }
}
