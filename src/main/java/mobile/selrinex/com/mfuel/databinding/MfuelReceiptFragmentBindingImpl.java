/*
 * Implements the receipt binding. The constructor maps twenty-five views and keeps the root layout
 * as mboundView0, and receipt values are copied into the views whenever a rebind runs. Two dirty
 * bits track pending work: 0x1 when setViewState stores a state and 0x2 for a full invalidation.
 * executeBindings reads the state's card decorator, visibility and receipt info, using each part
 * only when it is non-null. It then sets the group visibility, the grade and payment text, the
 * localized amounts, and the refund and prepaid visibility. No observable fields are tracked, so
 * only setViewState and invalidateAll lead to updates.
 */
package mobile.selrinex.com.mfuel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrinex.mobile.core.i18n.FormattedString;
import com.selrinex.mobile.core.i18n.androidx.I18nBindingAdapters;

import mobile.selrinex.com.mfuel.BR;
import mobile.selrinex.com.mfuel.R;
import mobile.selrinex.com.mfuel.fragments.payment.decorators.CreditCardDecorator;
import mobile.selrinex.com.mfuel.fragments.receipt.viewmodel.ReceiptViewModel;
import mobile.selrinex.com.mfuel.utils.ViewBindingAdaptersKt;

/**
 * This class is the implementation of {@code MfuelReceiptFragmentBinding}
 * and binds the receipt view state to the views of that layout.
 */
public class MfuelReceiptFragmentBindingImpl extends MfuelReceiptFragmentBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // The layout has no includes, so the include table is null.
    sIncludes = null;
    // Views that have ids but no expressions take slots 12 to 24; slots 0 to 11 hold the views
    // that receive values and are located without this table.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tvThankYouMessage, 12);
    sViewsWithIds.put(R.id.viewDivider1, 13);
    sViewsWithIds.put(R.id.tvTotalTitle, 14);
    sViewsWithIds.put(R.id.tvGradeTitle, 15);
    sViewsWithIds.put(R.id.tvVolumeTitle, 16);
    sViewsWithIds.put(R.id.tvPriceTitle, 17);
    sViewsWithIds.put(R.id.viewDivider2, 18);
    sViewsWithIds.put(R.id.tvPaymentMethodTitle, 19);
    sViewsWithIds.put(R.id.ivReceipt, 20);
    sViewsWithIds.put(R.id.tvFailureTitle, 21);
    sViewsWithIds.put(R.id.tvFailureMessage, 22);
    sViewsWithIds.put(R.id.btnDone, 23);
    sViewsWithIds.put(R.id.btnGoToReceipts, 24);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * -1 marks every bit dirty until the constructor's invalidateAll sets the value to 0x2.
   */
  private long mDirtyFlags = -1L;

  public MfuelReceiptFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 25 slots cover indices 0 to 24, the highest being slot 24 in the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private MfuelReceiptFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 as the local field count because nothing here is observed, which is why
    // onFieldChange returns false.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[23]
        , (android.widget.Button) bindings[24]
        , (androidx.constraintlayout.widget.Group) bindings[11]
        , (android.widget.ImageView) bindings[20]
        , (androidx.constraintlayout.widget.Group) bindings[10]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[16]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[18]
        );
    this.failureGroup.setTag(null);
    // The root ConstraintLayout has no field in the base class, so it is held here and its tag is
    // cleared like the others.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.successGroup.setTag(null);
    this.tvGradeType.setTag(null);
    this.tvPaymentMethodType.setTag(null);
    this.tvPrepaidAmount.setTag(null);
    this.tvPrepaidAmountTitle.setTag(null);
    this.tvPriceAmount.setTag(null);
    this.tvRefundAmount.setTag(null);
    this.tvRefundAmountTitle.setTag(null);
    this.tvTotalAmount.setTag(null);
    this.tvVolumeAmount.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any pending bits with 0x2, which the 0x3 mask in executeBindings still catches,
      // so the next pass refreshes every view from the current state.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // There are no included bindings, so only this object's bits decide the answer.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only viewState is accepted and any other id returns false; a non-null value of another type
    // throws ClassCastException at the cast.
    if (BR.viewState == variableId) {
      setViewState((mobile.selrinex.com.mfuel.fragments.receipt.viewmodel.ReceiptViewModel.ViewState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewState(
      @Nullable mobile.selrinex.com.mfuel.fragments.receipt.viewmodel.ReceiptViewModel.ViewState ViewState) {
    this.mViewState = ViewState;
    synchronized(this) {
      // Bit 0x1 is set even when the new state is the same object or null, so every call leads to
      // a refresh.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewState);
    // Only schedules the pass; the views change later in executeBindings, not here.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing under the lock keeps any bits set during this pass for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults apply whenever the state or one of its parts is null: null text, resource
    // value 0, and visibility 0, which is View.VISIBLE.
    String receiptGrade = null;
    FormattedString receiptVolume = null;
    int refundAmountVisibility = 0;
    FormattedString receiptPrice = null;
    int hasReceiptVisibility = 0;
    int noReceiptVisibility = 0;
    String cardLastFour = null;
    FormattedString receiptTotal = null;
    FormattedString receiptPrepaidAmount = null;
    CreditCardDecorator creditCardDecorator = null;
    FormattedString receiptRefundAmount = null;
    ReceiptViewModel.ReceiptInfo receipt = null;
    ReceiptViewModel.Visibility visibility = null;
    int cardText = 0;
    ReceiptViewModel.ViewState viewState = mViewState;

    // The 0x3 mask covers both bits, so either a new state or a full invalidation reaches this
    // block.
    if ((dirtyFlags & 0x3L) != 0) {


        if (viewState != null) {
          // read viewState.getCreditCardDecorator()
          creditCardDecorator = viewState.getCreditCardDecorator();
          // read viewState.getVisibility()
          visibility = viewState.getVisibility();
          // read viewState.getReceipt()
          receipt = viewState.getReceipt();
        }


        // A null decorator leaves cardText at 0 and cardLastFour at null when they are passed to
        // applyFormattedString.
        if (creditCardDecorator != null) {
          // read viewState.creditCardDecorator.getCardText()
          cardText = creditCardDecorator.getCardText();
          // read viewState.creditCardDecorator.getLastFour()
          cardLastFour = creditCardDecorator.getLastFour();
        }


        // A null visibility object leaves both values at 0 (VISIBLE), so the success and failure
        // groups would both show.
        if (visibility != null) {
          // read viewState.visibility.getNoReceiptVisibility()
          noReceiptVisibility = visibility.getNoReceiptVisibility();
          // read viewState.visibility.getHasReceiptVisibility()
          hasReceiptVisibility = visibility.getHasReceiptVisibility();
        }


        // A null receipt leaves every amount null and refundAmountVisibility at 0, so the refund
        // and prepaid rows show with null amounts.
        if (receipt != null) {
          receiptPrice = receipt.getPrice();
          receiptVolume = receipt.getVolume();
          receiptRefundAmount = receipt.getRefundAmount();
          receiptPrepaidAmount = receipt.getPrepaidAmount();
          receiptTotal = receipt.getTotal();
          refundAmountVisibility = receipt.getRefundAmountVisibility();
          receiptGrade = receipt.getGrade();
        }

    }
    if ((dirtyFlags & 0x3L) != 0) {

      // noReceiptVisibility drives the failure group and hasReceiptVisibility drives the success
      // group.
      this.failureGroup.setVisibility(noReceiptVisibility);
      this.successGroup.setVisibility(hasReceiptVisibility);
      TextViewBindingAdapter.setText(this.tvGradeType, receiptGrade);
      // The int cardText and the last-four string go together to a helper that builds the payment
      // method text.
      ViewBindingAdaptersKt.applyFormattedString(this.tvPaymentMethodType, cardText, cardLastFour);
      // FormattedString amounts go through the localization adapter instead of a plain setText.
      I18nBindingAdapters.setLocalizedText(this.tvPrepaidAmount, receiptPrepaidAmount);
      // The prepaid amount and its title reuse the refund visibility, so all four refund and
      // prepaid views share one value.
      this.tvPrepaidAmount.setVisibility(refundAmountVisibility);
      this.tvPrepaidAmountTitle.setVisibility(refundAmountVisibility);
      I18nBindingAdapters.setLocalizedText(this.tvPriceAmount, receiptPrice);
      I18nBindingAdapters.setLocalizedText(this.tvRefundAmount, receiptRefundAmount);
      this.tvRefundAmount.setVisibility(refundAmountVisibility);
      this.tvRefundAmountTitle.setVisibility(refundAmountVisibility);
      I18nBindingAdapters.setLocalizedText(this.tvTotalAmount, receiptTotal);
      I18nBindingAdapters.setLocalizedText(this.tvVolumeAmount, receiptVolume);
    }
  }
}
