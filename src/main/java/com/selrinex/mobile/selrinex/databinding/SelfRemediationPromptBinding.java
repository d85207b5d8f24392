/*
 * Binds a self-remediation prompt: a LinearLayout container whose bottom padding comes from a
 * RewardsViewModel2, and a TextView whose clicks go to a RewardsClickListener. Setting either
 * variable stores it in a field inherited from RewardsBinding, raises a dirty bit and requests a
 * rebind. executeBindings later clears the bits under a lock and updates only the views those bits
 * cover. Clicks pass through a ClickCallback to _internalCallbackOnClick, which reads the listener
 * at click time, so changing the listener needs no view update.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.generated.callback.ClickCallback;

public class SelfRemediationPromptBinding extends RewardsBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * With no id map, mapBindings collects only the tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIds = null;
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView promptButton;
    @Nullable
    private final android.view.View.OnClickListener promptClickListener;

    public SelfRemediationPromptBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves two slots in the bindings array: index 0 for the container and 1 for the prompt
        // button, as the private constructor reads them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
    }
    /**
     * sourceId is not checked because only one ClickCallback exists, created with id 1. A null
     * listener makes the click a no-op.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        com.selrinex.mobile.selrinex.activity.rewards.listeners.RewardsClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onSelfRemediationPromptClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.selrinex.mobile.selrinex.activity.rewards.viewmodel.RewardsViewModel2 viewModel = mViewModel;
        // viewModel.getBottomPadding(getRoot().getContext())
        int viewModelBottomPadding = 0;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Bit 0x1 (view model) or 0x4 (initial) triggers the padding. A null view model leaves
        // viewModelBottomPadding at 0, so the container's bottom padding is set to 0 rather than
        // left as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBottomPadding = viewModel.getBottomPadding(getRoot().getContext());
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.container, viewModelBottomPadding);
        }
        // Only the initial bit sets the click listener, because promptClickListener is final. Bit
        // 0x2 has no branch, because the callback reads mClickListener on each click.
        if ((dirtyFlags & 0x4L) != 0) {

            this.promptButton.setOnClickListener(promptClickListener);
        }
    }
    // dirty flags: 0x1 view model, 0x2 listener, 0x4 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;


    /**
     * Zero local fields are passed to super, so no observable field is registered and no change is
     * handled here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
            return false;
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
    public void invalidateAll() {
        // Assigns rather than ORs, so after invalidateAll the flags are exactly 0x4, which passes
        // both the 0x5 and the 0x4 checks. Example: the constructor leaves the flags at 0x4, so
        // the first executeBindings applies the padding and the listener; a later setViewModel
        // sets 0x1 and reruns only the padding branch.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.selrinex.mobile.selrinex.activity.rewards.viewmodel.RewardsViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // These ids must match the ones setVariable checks, so setVariable(33, vm) has the same
        // effect as setViewModel(vm).
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setSelfRemediationListener(@Nullable com.selrinex.mobile.selrinex.activity.rewards.listeners.RewardsClickListener selfRemediationListener) {
        this.mClickListener = selfRemediationListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * Returns false for any other id, so a caller can tell the variable was not accepted. A value
     * of the wrong type for 33 or 34 fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            setViewModel((com.selrinex.mobile.selrinex.activity.rewards.viewmodel.RewardsViewModel2) variable);
        }
        else if (34 == variableId) {
            setSelfRemediationListener((com.selrinex.mobile.selrinex.activity.rewards.listeners.RewardsClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private    SelfRemediationPromptBinding (androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        // Clears the binding markers mapBindings used; setRootTag then records this binding on
        // root so it can be found again from the view.
        this.container.setTag(null);
        this.promptButton = (android.widget.TextView) bindings[1];
        this.promptButton.setTag(null);
        setRootTag(root);
        // listeners
        promptClickListener = new com.selrinex.mobile.selrinex.generated.callback.ClickCallback(this, 1);



        // Replaces the all-ones starting flags with 0x4 and schedules the first bind.
        invalidateAll();
    }
}
