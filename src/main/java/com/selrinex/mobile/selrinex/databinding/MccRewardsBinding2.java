/*
 * Binds the rewards screen for the credit-card program. A view model drives a circular progress
 * gauge, a listener receives taps on the reward card, and fixed settings are applied once. Each
 * setter stores its variable, sets a dirty bit, notifies observers and requests a rebind.
 * executeBindings then snapshots and clears the bits and updates only what those bits cover: 0x1
 * for the view model, 0x2 for the listener, 0x4 for a full invalidate. The listener is read at
 * click time through a ClickCallback, so changing it needs no view update.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.selrinex.mobile.core.base.ui.AccessibilityBindings;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.rewards.listeners.ExpiryCreditsListener;
import com.selrinex.mobile.selrinex.activity.rewards.view.CircleProgressGauge;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.meijercreditcard.InProgressMccViewModel;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.meijercreditcard.MccProgramViewModel;
import com.selrinex.mobile.selrinex.generated.callback.ClickCallback;
import com.selrinex.mobile.utils.bindingadapter.ProgressBindingAdapters;

public class MccRewardsBinding2 extends MccRewardsBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // Ids fill slots 6 to 17 of the 18-slot array. Slot 0 is the root, slot 1 the collapsing
        // toolbar, and slots 2 to 5 are tagged views passed to the base class.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.app_bar, 6);
        viewsWithIds.put(R.id.mcc_purgatory_divider, 7);
        viewsWithIds.put(R.id.app_bar_extension, 8);
        viewsWithIds.put(R.id.reward_card, 9);
        viewsWithIds.put(R.id.mcc_detail_main_card, 10);
        viewsWithIds.put(R.id.reward_mcc_gauge_container, 11);
        viewsWithIds.put(R.id.mcc_image_view, 12);
        viewsWithIds.put(R.id.mcc_description, 13);
        viewsWithIds.put(R.id.mcc_info_terms_conditions_title, 14);
        viewsWithIds.put(R.id.reward_mcc_purgatory, 15);
        viewsWithIds.put(R.id.mcc_purgatory_footer_center_divider, 16);
        viewsWithIds.put(R.id.mcc_purgatory_update_info, 17);
    }
    @NonNull
    private final CoordinatorLayout rootLayout;
    @NonNull
    private final CollapsingToolbarLayout collapsingToolbar;
    /**
     * Created once in the constructor with source id 1. Clicks on cardView come back through
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mccClickListener;

    public MccRewardsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includedLayouts, viewsWithIds));
    }
    private MccRewardsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (View) bindings[8]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[10]
            , (ImageView) bindings[12]
            , (TextView) bindings[14]
            , (View) bindings[7]
            , (View) bindings[16]
            , (TextView) bindings[17]
            , (CardView) bindings[4]
            , (TextView) bindings[3]
            , (CardView) bindings[9]
            , (CircleProgressGauge) bindings[2]
            , (FrameLayout) bindings[11]
            , (TextView) bindings[15]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[1];
        this.collapsingToolbar.setTag(null);
        this.rewardsContainer.setTag(null);
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.progressGauge.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll schedules the first pass, which attaches it to cardView
        // under bit 0x4.
        mccClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x4. That bit covers the static
                // bindings and, through the 0x5 mask, the gauge as well.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 and 34 are the ids of the view model and listener variables. Any other id returns
        // false, so the caller knows it was not consumed.
        if (33 == variableId) {
            setMccViewModel((InProgressMccViewModel) variable);
        }
        else if (34 == variableId) {
            setMccListener((ExpiryCreditsListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMccViewModel(@Nullable InProgressMccViewModel mccViewModel) {
        this.mccViewModel = mccViewModel;
        synchronized(this) {
            // OR-ing keeps any bits set by other setters until the next pass runs.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        // Schedules executeBindings instead of running it now, so several setter calls can be
        // applied in one pass.
        super.requestRebind();
    }
    @Override
    public void setMccListener(@Nullable ExpiryCreditsListener mccListener) {
        this.mccListener = mccListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and then clears the flags under the lock. A setter called during this pass
        // therefore sets bits for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        float mccViewModelProgress2 = 0.0f;
        float mccViewModelTarget2 = 0.0f;
        MccProgramViewModel mccViewModel = this.mccViewModel;

        // Mask 0x5 means the view model changed or a full invalidate is pending. With a null view
        // model both values stay 0.0f, and the gauge is set to 0 of 0.
        if ((dirtyFlags & 0x5L) != 0) {
                if (mccViewModel != null) {
                    // read mccViewModel.progress2
                    mccViewModelProgress2 = mccViewModel.getProgress2();
                    // read mccViewModel.target2
                    mccViewModelTarget2 = mccViewModel.getTarget2();
                }
        }
        // Only a full invalidate reattaches the click listener and the heading flag. For example,
        // after setMccViewModel alone the flags are 0x1, so 0x1 & 0x4 is 0 and this block is
        // skipped while the gauge still updates.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardView.setOnClickListener(mccClickListener);
            AccessibilityBindings.setAccessibilityHeading(this.titleText, true);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The target is passed before the progress value.
            ProgressBindingAdapters.setCircleProgress(this.progressGauge, mccViewModelTarget2, mccViewModelProgress2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ExpiryCreditsListener mccListener = this.mccListener;
        // The listener is copied once, so the null check and the call see the same reference.
        // sourceId is not consulted, since only source 1 exists.
        boolean mccListenerJavaLangObjectNull = (mccListener) != (null);
        if (mccListenerJavaLangObjectNull) {
            mccListener.onFailure();
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
