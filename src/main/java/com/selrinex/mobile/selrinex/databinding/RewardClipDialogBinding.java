/*
 * Binds a reward dialog layout to a PharmacyAlertViewModel and a PharmacyRewardListener. The model
 * fills two text views and sets the visibility of two more, and two clicks are routed to the
 * listener. Setting either variable records a dirty bit, notifies observers and requests a rebind,
 * and executeBindings then applies only the parts whose bits are set. The two ClickCallback
 * handlers are made once in the constructor and attached on the full-invalidation pass. They read
 * the current listener and model at click time, so later setter calls need no re-attaching.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.core.base.ui.AccessibilityBindings;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.rewards.dialogs.PharmacyAlertDialog.PharmacyAlertViewModel;
import com.selrinex.mobile.selrinex.activity.rewards.listeners.PharmacyRewardListener;
import com.selrinex.mobile.selrinex.generated.callback.ClickCallback;

public class RewardClipDialogBinding extends RewardsDialogBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.clip_dialog_body, 8);
        // Slots 8 and 9 are found by id. Slots 0 to 7 come from layout tags.
        sViewsWithIds.put(R.id.clip_reward_button_bar, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mContainer;
    @Nullable
    private final android.view.View.OnClickListener mCallbackClose;
    @Nullable
    private final android.view.View.OnClickListener mCallbackButton;
    @NonNull
    private final TextView mTitle;
    /**
     * Bit 0x1 marks a new view model, 0x2 a new listener, and 0x4 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public RewardClipDialogBinding(@Nullable DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private RewardClipDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent constructor's parameter order, so the slot numbers are
        // not sequential.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[6], (android.widget.LinearLayout) bindings[8],
                (android.widget.TextView) bindings[7], (android.widget.LinearLayout) bindings[9],
                (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.actionText.setTag(null);
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mTitle = (android.widget.TextView) bindings[1];
        this.mTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackClose = new ClickCallback(this, 2);
        // Both callbacks are created before invalidateAll, so the first pass has them to attach.
        mCallbackButton = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setRewardsListener(@Nullable PharmacyRewardListener PharmacyRewardListener) {
        this.rewardsListener = PharmacyRewardListener;
        synchronized (this) {
            // executeBindings never tests 0x2. The click handlers read this.rewardsListener when
            // clicked, so a new listener takes effect without changing any view.
            mDirtyFlags |= 0x2L;
        }
        // 34 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(34);
        super.requestRebind();
    }


    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to the ClickCallback constructor: 2 for mCallbackClose, 1 for
        // mCallbackButton.
        switch (sourceId) {
            case 2: {
                // listener callback #2
                final com.selrinex.mobile.selrinex.activity.rewards.dialogs.PharmacyAlertDialog.PharmacyAlertViewModel dialogViewModel = this.dialogViewModel;
                // localize variables for thread safety
                // rewardsListener
                final com.selrinex.mobile.selrinex.activity.rewards.listeners.PharmacyRewardListener rewardsListener = this.rewardsListener;
                // rewardsListener != null
                boolean rewardsListenerJavaLangObjectNull = false;
                // dialogViewModel != null
                boolean dialogViewModelJavaLangObjectNull = false;

                // The model is checked only when a listener exists. With a null listener, the flag
                // stays false and the click does nothing.
                rewardsListenerJavaLangObjectNull = (rewardsListener) != (null);
                if (rewardsListenerJavaLangObjectNull) {
                    dialogViewModelJavaLangObjectNull = (dialogViewModel) != (null);
                }
                if (dialogViewModelJavaLangObjectNull) {


                    rewardsListener.onPharmacyRewardClicked(dialogViewModel.getReward());
                }
                break;
            }
            case 1: {
                // listener callback #1
                // rewardsListener
                final com.selrinex.mobile.selrinex.activity.rewards.listeners.PharmacyRewardListener rewardsListener = this.rewardsListener;
                // rewardsListener != null
                boolean rewardsListenerJavaLangObjectNull = false;

                // With no listener set, the click is dropped.
                rewardsListenerJavaLangObjectNull = (rewardsListener) != (null);
                if (rewardsListenerJavaLangObjectNull) {


                    rewardsListener.onEmpty();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the values used when the model is null: both texts are set to null and the
        // flag stays false, so the two status views are hidden.
        java.lang.String dialogViewModelGetCreditUseTextGetRootGetContext = null;
        int dialogViewModelIsGasConfirmationViewVISIBLEViewGONE = 0;
        com.selrinex.mobile.selrinex.activity.rewards.dialogs.PharmacyAlertDialog.PharmacyAlertViewModel dialogViewModel = this.dialogViewModel;
        java.lang.String dialogViewModelGetUseByTextGetRootGetContext = null;
        boolean dialogViewModelIsGasConfirmation = false;

        // 0x5 means a new model or a full invalidation. For example, the flags are 0x4 after
        // construction, and setDialogViewModel makes them 0x5, so the next pass reads the model
        // once.
        if ((dirtyFlags & 0x5L) != 0) {
            if (dialogViewModel != null) {
                // read dialogViewModel.getCreditUseText(getRoot().getContext())
                dialogViewModelGetCreditUseTextGetRootGetContext = dialogViewModel.getCreditUseText(getRoot().getContext());
                // read dialogViewModel.getUseByText(getRoot().getContext())
                dialogViewModelGetUseByTextGetRootGetContext = dialogViewModel.getUseByText(getRoot().getContext());
                // read dialogViewModel.isGasConfirmation()
                dialogViewModelIsGasConfirmation = dialogViewModel.isGasConfirmation();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (dialogViewModelIsGasConfirmation) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read dialogViewModel.isGasConfirmation() ? View.VISIBLE : View.GONE
            dialogViewModelIsGasConfirmationViewVISIBLEViewGONE = ((dialogViewModelIsGasConfirmation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Only a full invalidation attaches the click handlers and the heading, since none of them
        // depends on either variable.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleText.setOnClickListener(mCallbackButton);
            this.bodyText.setOnClickListener(mCallbackClose);
            AccessibilityBindings.setAccessibilityHeading(mTitle, true);
        }

        // statusText and actionText share one visibility. It is VISIBLE when isGasConfirmation is
        // true and GONE otherwise, including when the model is null.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, dialogViewModelGetCreditUseTextGetRootGetContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, dialogViewModelGetUseByTextGetRootGetContext);

            this.statusText.setVisibility(dialogViewModelIsGasConfirmationViewVISIBLEViewGONE);
            this.actionText.setVisibility(dialogViewModelIsGasConfirmationViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 33 routes to the model setter and 34 to the listener setter. Any other id returns false.
        if (33 == variableId) {
            setDialogViewModel((PharmacyAlertViewModel) variable);
        } else if (34 == variableId) {
            setRewardsListener((PharmacyRewardListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setDialogViewModel(@Nullable PharmacyAlertViewModel PharmacyAlertViewModel) {
        // The model is stored before it is marked dirty, so the next executeBindings reads the new
        // value.
        this.dialogViewModel = PharmacyAlertViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x4. Since 0x4 falls inside the 0x5 mask, a full pass also
            // re-reads the model.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
