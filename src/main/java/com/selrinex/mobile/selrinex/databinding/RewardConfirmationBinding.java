/*
 * Binds a rewards confirmation layout to a RefreshListener. A full rebind marks bodyText as an
 * accessibility heading and attaches one click callback to confirmButton. When the button is
 * clicked, the callback reads the listener set at that moment and calls its onCompleted. Setting
 * the listener stores it and marks it dirty, but no view depends on it during binding.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.generated.callback.ClickCallback;

public class RewardConfirmationBinding extends RewardsOptInBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3 to 9 are found by view id and passed to the superclass without being bound.
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.confirmation_details_text, 4);
        sViewsWithIds.put(R.id.confirmation_checkbox, 5);
        sViewsWithIds.put(R.id.confirmation_checkbox_description, 6);
        sViewsWithIds.put(R.id.confirmation_notes_text, 7);
        sViewsWithIds.put(R.id.confirmation_notes_text_details, 8);
        sViewsWithIds.put(R.id.footer_view, 9);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public RewardConfirmationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: slot 0 is the root RelativeLayout, slot 1 is bodyText, slot 2 is
        // confirmButton, and slots 3 to 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RewardConfirmationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.Button) bindings[2]
            );
        this.bodyText.setTag(null);
        // The root layout has no superclass field, so this binding keeps it and clears its tag
        // like the others.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.selrinex.mobile.selrinex.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit that attaches the heading and the listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 34 is the variable id of the rewards listener
        if (34 == variableId) {
            setRewardsListener((com.selrinex.mobile.selrinex.activity.rewards.listeners.RefreshListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRewardsListener(@Nullable com.selrinex.mobile.selrinex.activity.rewards.listeners.RefreshListener rewardsListener) {
        // Sets bit 0x1 and notifies property 34, but executeBindings tests only 0x2, so a new
        // listener causes no view updates; clicks use it anyway because they read the field
        // directly.
        this.mRewardsListener = rewardsListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // A rebind triggered only by a listener change (bit 0x1) does nothing here.
        if ((dirtyFlags & 0x2L) != 0) {
                    com.selrinex.mobile.core.base.ui.AccessibilityBindings.setAccessibilityHeading(this.bodyText, true);
                    this.confirmButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The listener is read when the click happens; with none set, the click is dropped.
        com.selrinex.mobile.selrinex.activity.rewards.listeners.RefreshListener rewardsListener = this.mRewardsListener;
        boolean rewardsListenerJavaLangObjectNull = false;



        // The sourceId is not checked, because this binding creates only one callback.
        rewardsListenerJavaLangObjectNull = (rewardsListener) != (null);
        if (rewardsListenerJavaLangObjectNull) {
            rewardsListener.onCompleted();
        }
    }
}
