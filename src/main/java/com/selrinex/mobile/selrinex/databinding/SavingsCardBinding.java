/*
 * Binds the savings card, which shows month and year savings text, a percent label, a four-part
 * savings chart and a divider tinted from a color resource, all from one SavingsViewModel. Three
 * ClickCallbacks send taps to the view model. Taps on the card body and on the image both call
 * onCardTapped, and a tap on the action button calls onActionButtonTapped. Bit 0x1 marks a new
 * view model and refreshes every value. Bit 0x2 is set only by invalidateAll; it attaches the
 * listeners and the title's heading flag once and also refreshes every value. The model is not
 * observed, so only calling setViewModel again shows its later changes.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;

public class SavingsCardBinding extends SavingsViewBinding implements com.selrinex.mobile.selrinex.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Three views come from the R.id map, into slots 11 to 13. The other slots come from
        // layout tags.
        sViewsWithIds.put(R.id.this_year, 11);
        sViewsWithIds.put(R.id.this_month, 12);
        sViewsWithIds.put(R.id.divider, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public SavingsCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 14 slots, indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SavingsCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable fields. The divider in slot 13 is passed here, and
        // its tag is cleared below along with the rest.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.selrinex.mobile.selrinex.activity.digitalreceipts.component.SavingsChartView) bindings[5]
            , (com.selrinex.mobile.widget.FullWordEllipsisTextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.selrinex.mobile.widget.FullWordEllipsisTextView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.actionButton.setTag(null);
        // mboundView0 is the outer FrameLayout. mboundView1, the inner ConstraintLayout, and
        // mboundView10, the ImageView, get their own click listeners in executeBindings.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.amountText.setTag(null);
        this.secondLabel.setTag(null);
        this.savingsChart.setTag(null);
        this.firstLabel.setTag(null);
        this.titleText.setTag(null);
        this.divider.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.selrinex.mobile.selrinex.generated.callback.ClickCallback(this, 3);
        mCallback1 = new com.selrinex.mobile.selrinex.generated.callback.ClickCallback(this, 1);
        mCallback2 = new com.selrinex.mobile.selrinex.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes both the 0x2 and 0x3 tests, so the first bind attaches the listeners
                // and fills every value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 33 is accepted. Other ids return false and leave state unchanged.
        if (33 == variableId) {
            setViewModel((com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.SavingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * There is no updateRegistration call, so property changes inside the model do not trigger a
     * rebind. Only reassigning it through this setter sets bit 0x1.
     */
    public void setViewModel(@Nullable com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.SavingsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field-change event is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.SavingsViewModel viewModel = this.viewModel;


                // The view model is read once into a local before the null check. A setter running on
                // another thread then cannot null it between the check and the call.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCardTapped();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.SavingsViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The same handler as case 3, so a tap on the card body and a tap on the image
                    // behave the same way.
                    viewModel.onCardTapped();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.SavingsViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Only the action button, wired to callback 2, reaches this handler.
                    viewModel.onActionButtonTapped();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are swapped out under the lock, so a setViewModel call during binding leaves a
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.mperksSavings
        double viewModelMperksSavings = 0.0;
        // viewModel.couponsSavings
        double viewModelCouponsSavings = 0.0;
        // viewModel.getTopBorder(getRoot().getContext(), colorResId)
        android.graphics.drawable.Drawable viewModelTopBorderGetRootGetContextColorResId = null;
        // viewModel.getPercentSavingsText(getRoot().getContext())
        android.text.Spannable viewModelPercentSavingsTextGetRootGetContext = null;
        // viewModel.teamMemberSavings
        double viewModelTeamMemberSavings = 0.0;
        // viewModel.yearSavings
        java.lang.String viewModelYearSavings = null;
        // viewModel.colorResId
        int viewModelColorResId = 0;
        // viewModel.yearsSavingsTitle
        com.selrinex.mobile.core.i18n.FormattedString viewModelYearsSavingsTitle = null;
        // viewModel
        com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.SavingsViewModel viewModel = this.viewModel;
        // viewModel.getMonthSavings()
        java.lang.String viewModelMonthSavings = null;
        // viewModel.specialsSavings
        double viewModelSpecialsSavings = 0.0;

        // 0x3 covers a new model (0x1) or a full invalidation (0x2). Either one re-reads every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {



                // colorResId is read before getTopBorder is called, because the border takes that
                // value as an argument. With a null model, every double stays 0.0, colorResId
                // stays 0 and every object is null.
                if (viewModel != null) {
                    // read viewModel.mperksSavings
                    viewModelMperksSavings = viewModel.getMperksSavings();
                    // read viewModel.couponsSavings
                    viewModelCouponsSavings = viewModel.getCouponsSavings();
                    // read viewModel.teamMemberSavings
                    viewModelTeamMemberSavings = viewModel.getTeamMemberSavings();
                    // read viewModel.yearSavings
                    viewModelYearSavings = viewModel.getYearSavings();
                    // read viewModel.colorResId
                    viewModelColorResId = viewModel.getColorResId();
                    // read viewModel.yearsSavingsTitle
                    viewModelYearsSavingsTitle = viewModel.getYearsSavingsTitle();
                    // read viewModel.specialsSavings
                    viewModelSpecialsSavings = viewModel.getSpecialsSavings();
                    // read viewModel.getMonthSavings()
                    viewModelMonthSavings = viewModel.getMonthSavings();
                    // read viewModel.getPercentSavingsText(getRoot().getContext())
                    viewModelPercentSavingsTextGetRootGetContext = viewModel.getPercentSavingsText(getRoot().getContext());
                    // read viewModel.getTopBorder(getRoot().getContext(), colorResId)
                    viewModelTopBorderGetRootGetContextColorResId = viewModel.getTopBorder(getRoot().getContext(), viewModelColorResId);
                }
        }
        // These listeners and the heading flag never change, so only a full invalidation applies
        // them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(mCallback2);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView10.setOnClickListener(mCallback3);
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setAccessibilityHeading(this.titleText, true);
        }
        // Example: after setViewModel the flags are 0x1. 0x1 & 0x3 is nonzero, so all text, the
        // chart and the divider refresh, while the 0x2 block is skipped because the listeners are
        // already attached.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, viewModelMonthSavings);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondLabel, viewModelPercentSavingsTextGetRootGetContext);
            // The chart gets the four amounts in the order mperks, coupons, specials, team member.
            com.selrinex.mobile.utils.bindingadapter.SavingsBindingAdapters.setSavingsChartValues(this.savingsChart, viewModelMperksSavings, viewModelCouponsSavings, viewModelSpecialsSavings, viewModelTeamMemberSavings);
            com.selrinex.mobile.core.i18n.androidx.I18nBindingAdapters.setLocalizedText(this.firstLabel, viewModelYearsSavingsTitle);
            // The divider's background is the drawable built from the model's color resource.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, viewModelTopBorderGetRootGetContextColorResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, viewModelYearSavings);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
