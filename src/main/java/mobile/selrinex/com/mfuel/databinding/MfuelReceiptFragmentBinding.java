/*
 * Declares the typed view holder for the receipt screen layout. It keeps final references to
 * twenty-four views: the done and go-to-receipts buttons, the success and failure groups, the
 * title and amount text views, an image and two dividers. It also keeps the bindable receipt view
 * state. The static inflate and bind methods resolve to ViewDataBinding's internal helpers for
 * R.layout.mfuel_receipt_fragment, using the default binding component when none is passed. A
 * subclass implements setViewState, while getViewState returns the stored field.
 */
package mobile.selrinex.com.mfuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.selrinex.com.mfuel.R;
import mobile.selrinex.com.mfuel.fragments.receipt.viewmodel.ReceiptViewModel;

/**
 * This class holds all the Android View component that make up the
 * layout file: {@code R.layout.mfuel_receipt_fragment}
 * This class is used with DataBinding.
 *
 * This class is also bidirectional mapping of components in that layout.
 * It has all accessors needed to read/write all data bindings in that layout.
 */
public abstract class MfuelReceiptFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnGoToReceipts;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so the
   * failure views are shown or hidden together.
   */
  @NonNull
  public final Group failureGroup;

  @NonNull
  public final ImageView ivReceipt;

  /**
   * Group for the success views, toggled as one unit just like failureGroup.
   */
  @NonNull
  public final Group successGroup;

  @NonNull
  public final TextView tvFailureMessage;

  @NonNull
  public final TextView tvFailureTitle;

  @NonNull
  public final TextView tvGradeTitle;

  @NonNull
  public final TextView tvGradeType;

  @NonNull
  public final TextView tvPaymentMethodTitle;

  @NonNull
  public final TextView tvPaymentMethodType;

  /**
   * The implementation gives this view the refund visibility, so the prepaid and refund lines
   * appear or vanish together.
   */
  @NonNull
  public final TextView tvPrepaidAmount;

  @NonNull
  public final TextView tvPrepaidAmountTitle;

  @NonNull
  public final TextView tvPriceAmount;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvRefundAmountTitle;

  @NonNull
  public final TextView tvThankYouMessage;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final TextView tvVolumeAmount;

  @NonNull
  public final TextView tvVolumeTitle;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  @Bindable
  protected mobile.selrinex.com.mfuel.fragments.receipt.viewmodel.ReceiptViewModel.ViewState mViewState;

  /**
   * The argument order must match the order in which the subclass casts its mapped views; swapping
   * two TextView arguments would still compile but would bind the wrong views.
   */
  protected MfuelReceiptFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDone, Button btnGoToReceipts, Group failureGroup, ImageView ivReceipt,
      Group successGroup, TextView tvFailureMessage, TextView tvFailureTitle, TextView tvGradeTitle,
      TextView tvGradeType, TextView tvPaymentMethodTitle, TextView tvPaymentMethodType,
      TextView tvPrepaidAmount, TextView tvPrepaidAmountTitle, TextView tvPriceAmount,
      TextView tvPriceTitle, TextView tvRefundAmount, TextView tvRefundAmountTitle,
      TextView tvThankYouMessage, TextView tvTotalAmount, TextView tvTotalTitle,
      TextView tvVolumeAmount, TextView tvVolumeTitle, View viewDivider1, View viewDivider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.btnGoToReceipts = btnGoToReceipts;
    this.failureGroup = failureGroup;
    this.ivReceipt = ivReceipt;
    this.successGroup = successGroup;
    this.tvFailureMessage = tvFailureMessage;
    this.tvFailureTitle = tvFailureTitle;
    this.tvGradeTitle = tvGradeTitle;
    this.tvGradeType = tvGradeType;
    this.tvPaymentMethodTitle = tvPaymentMethodTitle;
    this.tvPaymentMethodType = tvPaymentMethodType;
    this.tvPrepaidAmount = tvPrepaidAmount;
    this.tvPrepaidAmountTitle = tvPrepaidAmountTitle;
    this.tvPriceAmount = tvPriceAmount;
    this.tvPriceTitle = tvPriceTitle;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundAmountTitle = tvRefundAmountTitle;
    this.tvThankYouMessage = tvThankYouMessage;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalTitle = tvTotalTitle;
    this.tvVolumeAmount = tvVolumeAmount;
    this.tvVolumeTitle = tvVolumeTitle;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
  }

  public abstract void setViewState(
      @Nullable mobile.selrinex.com.mfuel.fragments.receipt.viewmodel.ReceiptViewModel.ViewState viewState);

  @Nullable
  public mobile.selrinex.com.mfuel.fragments.receipt.viewmodel.ReceiptViewModel.ViewState getViewState(
      ) {
    return mViewState;
  }

  /**
   * attachToRoot follows LayoutInflater rules: when it is true and root is non-null, the layout is
   * added to root; when it is false, root only supplies layout parameters.
   */
  @NonNull
  public static MfuelReceiptFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root view has no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static MfuelReceiptFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument overload ends here with the default component; inflateInternal inflates the
   * layout and returns its binding.
   */
  @Deprecated
  @NonNull
  public static MfuelReceiptFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MfuelReceiptFragmentBinding>inflateInternal(inflater, R.layout.mfuel_receipt_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot set to false.
   */
  @Deprecated
  @NonNull
  public static MfuelReceiptFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MfuelReceiptFragmentBinding>inflateInternal(inflater, R.layout.mfuel_receipt_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from mfuel_receipt_fragment rather than creating new views.
   */
  public static MfuelReceiptFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MfuelReceiptFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is created; the cast narrows the base return type
    // to this one.
    return (MfuelReceiptFragmentBinding)bind(component, view, R.layout.mfuel_receipt_fragment);
  }
}
