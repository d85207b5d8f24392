/*
 * Binds the rewards help layout to two variables: an AutoStartInstruction that supplies the text
 * of mLookupRs, and a RewardsActionsHandler that receives four button clicks. Each setter stores
 * its value, sets a dirty bit (0x1 for help, 0x2 for actions) and requests a rebind.
 * executeBindings copies and clears the bits, then recomputes the instruction text when bit 0x1 or
 * the static bit 0x4 is set. The static pass also attaches four ClickCallbacks and marks three
 * accessibility headings. Each callback carries a source id from 1 to 4, which
 * _internalCallbackOnClick switches on, reading mScanViewModel when the click happens.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.rewards.RewardsActionsHandler;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.help.AutoStartInstruction;
import com.selrinex.mobile.selrinex.generated.callback.ClickCallback;

public class RewardsHelpBinding extends RewardsHelpBinding1 implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 9 to 11 are found by id; slots 1 to 8 are found through binding tags, and the root
        // is slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 9);
        sViewsWithIds.put(R.id.help_container, 10);
        sViewsWithIds.put(R.id.how_do_rewards_work_container, 11);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public RewardsHelpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: root 0, tagged views 1 to 8 and id-mapped views 9 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RewardsHelpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order; 0 means no local fields
        // are observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.MaterialToolbar) bindings[9]
            , (android.widget.Button) bindings[5]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mHelpActionButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 6 is kept only in this class, where the static pass marks it as a heading.
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mRewardShows.setTag(null);
        this.mShow.setTag(null);
        this.mLookupRs.setTag(null);
        this.mRR.setTag(null);
        this.mRewardNumber.setTag(null);
        this.mRewardsInfo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.selrinex.mobile.selrinex.generated.callback.ClickCallback(this, 4);
        // Source ids map to actions in _internalCallbackOnClick: 1 is mRewardShows calling
        // openExternalHelp, 2 is mHelpActionButton calling openHelpPage, 3 is mRR calling
        // onEnterReceipt, and 4 is mShow calling openRewardsFaq.
        mCallback2 = new com.selrinex.mobile.selrinex.generated.callback.ClickCallback(this, 2);
        mCallback3 = new com.selrinex.mobile.selrinex.generated.callback.ClickCallback(this, 3);
        mCallback1 = new com.selrinex.mobile.selrinex.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the static bit, and it also falls within the 0x5 mask, so a full
                // invalidation rebinds the listeners, the headings and the instruction text.
                mDirtyFlags = 0x4L;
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
        // 33 selects the help model and 34 the actions handler; any other id returns false.
        if (33 == variableId) {
            setHelpViewModel((AutoStartInstruction) variable);
        }
        else if (34 == variableId) {
            setRewardsViewModel((RewardsActionsHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setHelpViewModel(@Nullable AutoStartInstruction HelpViewModel) {
        this.mHelpViewModel = HelpViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setRewardsViewModel(@Nullable RewardsActionsHandler RewardsViewModel) {
        // The handler lands in mScanViewModel, the field the click handler reads.
        this.mScanViewModel = RewardsViewModel;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, so a new handler changes no view; clicks
            // pick it up when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AutoStartInstruction helpViewModel = mHelpViewModel;
        // helpViewModel.getInstruction(context)
        java.lang.String helpViewModelGetInstructionContext = null;

        // 0x5 combines the help bit with the static bit. For example, after only setHelpViewModel
        // the flags are 0x1: 0x1 & 0x5 is non-zero, so the text is recomputed, while 0x1 & 0x4 is
        // zero, so the listeners are left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null help model the text stays null, and mLookupRs is then passed null.
            if (helpViewModel != null) {
                // read helpViewModel.getInstruction(context)
                helpViewModelGetInstructionContext = helpViewModel.getInstruction(getRoot().getContext());
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mHelpActionButton.setOnClickListener(mCallback2);
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setAccessibilityHeading(this.mboundView6, true);
            this.mRewardShows.setOnClickListener(mCallback1);
            this.mShow.setOnClickListener(mCallback4);
            this.mRR.setOnClickListener(mCallback3);
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setAccessibilityHeading(this.mRewardNumber, true);
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setAccessibilityHeading(this.mRewardsInfo, true);
        }
        // This uses the same mask as the computation above, so setText only runs on passes where
        // the local holds a fresh value and never blanks the text with an uncomputed null.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLookupRs, helpViewModelGetInstructionContext);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // rewardsViewModel != null
        boolean rewardsViewModelJavaLangObjectNull = false;
        // rewardsViewModel
        RewardsActionsHandler rewardsViewModel = mScanViewModel;

        // A source id outside 1 to 4 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // Every case checks for null first, so a click that arrives before a handler is
                // set is ignored.
                rewardsViewModelJavaLangObjectNull = (rewardsViewModel) != (null);
                if (rewardsViewModelJavaLangObjectNull) {
                    // callback invoke method
                    rewardsViewModel.openExternalHelp();
                }
                break;
            }
            case 2: {
                rewardsViewModelJavaLangObjectNull = (rewardsViewModel) != (null);
                if (rewardsViewModelJavaLangObjectNull) {
                    // callback invoke method
                    rewardsViewModel.openHelpPage();
                }
                break;
            }
            case 3: {
                rewardsViewModelJavaLangObjectNull = (rewardsViewModel) != (null);
                if (rewardsViewModelJavaLangObjectNull) {
                    // callback invoke method
                    rewardsViewModel.onEnterReceipt();
                }
                break;
            }
            case 4: {
                rewardsViewModelJavaLangObjectNull = (rewardsViewModel) != (null);
                if (rewardsViewModelJavaLangObjectNull) {
                    // callback invoke method
                    rewardsViewModel.openRewardsFaq();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): helpViewModel
        flag 1 (0x2L): rewardsViewModel
        flag 2 (0x4L): static bindings
    flag mapping end*/
}
