/*
 * Binds a PharmacyHeaderViewModel to a rewards header made of four labels, a point progress bar
 * and an expandable list of expiring credits. Setting the view model marks a dirty bit and
 * requests a rebind. executeBindings then copies the flags under a lock, reads every value from
 * the model once and pushes them into the views. With no model set, the views receive null text,
 * zero points and a null credit list.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrinex.mobile.selrinex.activity.rewards.model.ExpiringCredit;
import com.selrinex.mobile.selrinex.activity.rewards.view.ExpandableRxExpiryCreditsView;
import com.selrinex.mobile.selrinex.activity.rewards.view.PointProgressView;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.pharmacy.PharmacyHeaderViewModel;
import com.selrinex.mobile.utils.bindingadapter.ProgressBindingAdapters;

import java.util.List;

public class ExpiringCreditsBinding extends RxExpiryCreditsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mRootLayout;
    private long mDirtyFlags = -1L;

    static {
        INCLUDES = null;
    }

    public ExpiringCreditsBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 7, INCLUDES, sViewsWithIds));
    }

    private ExpiringCreditsBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The six child views come from slots 1 to 6, and slot 0 is the root RelativeLayout, which
        // is kept privately. The cast order must match the parent constructor's parameters.
        super(dataBindingComponent, root, 0, (ExpandableRxExpiryCreditsView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (PointProgressView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        this.expiryCreditsView.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.progressView.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 stands for a full refresh. executeBindings masks with 3, so either this
                // bit or the view-model bit 1 rewrites all views.
                this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 33 is the only variable this binding handles. Any other id returns false, so the
        // caller can tell the variable was not accepted.
        if (33 == variableId) {
            setPharmacyViewModel((PharmacyHeaderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPharmacyViewModel(@Nullable PharmacyHeaderViewModel PharmacyViewModel) {
        this.pharmacyViewModel = PharmacyViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        // Observers of this binding see property 33 change, the same id that setVariable accepts.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no fields are observed; the local field count passed to the parent
        // is 0.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and zeroing the flags in one locked step matters. A setter that runs during
            // this pass sets fresh bits that trigger the next pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        PharmacyHeaderViewModel viewModel = this.pharmacyViewModel;
        int creditsVisibility = 0;
        List<ExpiringCredit> credits = null;
        // Example: after setPharmacyViewModel the flags are 1, and 1 & 3 gives 1, so the views
        // update. After invalidateAll the flags are 2, and 2 & 3 gives 2, which also updates them.
        long viewModelChanged = dirtyFlags & 3;
        String thirdText;
        int currentPoints;
        String firstText;
        int targetPoints;
        String fourthText;
        String secondText;
        // If a dirty bit is set but the model is null, the else branch runs. Visibility stays 0
        // (View.VISIBLE), progress becomes 0 of 0 and all labels become null.
        if (viewModelChanged != 0 && viewModel != null) {
            creditsVisibility = viewModel.getExpiringCreditsVisibility();
            credits = viewModel.getExpiringCredits();
            // The third, fourth and second label texts need a Context, which is taken from the
            // root view.
            thirdText = viewModel.getThirdLabelText(getRoot().getContext());
            currentPoints = viewModel.getCurrentPoints();
            firstText = viewModel.getFirstLabelText();
            targetPoints = viewModel.getTargetPoints();
            fourthText = viewModel.getFourthLabelText(getRoot().getContext());
            secondText = viewModel.getSecondLabelText(getRoot().getContext());
        } else {
            thirdText = null;
            firstText = null;
            secondText = null;
            fourthText = null;
            currentPoints = 0;
            targetPoints = 0;
        }
        // Views are written only when bit 1 or 2 is set, so a pass with neither set leaves them
        // untouched.
        if (viewModelChanged != 0) {
            this.expiryCreditsView.setVisibility(creditsVisibility);
            this.expiryCreditsView.setExpiringcredit(credits);
            TextViewBindingAdapter.setText(this.firstLabel, firstText);
            TextViewBindingAdapter.setText(this.secondLabel, secondText);
            ProgressBindingAdapters.setPointProgress(this.progressView, currentPoints, targetPoints);
            TextViewBindingAdapter.setText(this.thirdLabel, thirdText);
            TextViewBindingAdapter.setText(this.fourthLabel, fourthText);
        }
    }
}
