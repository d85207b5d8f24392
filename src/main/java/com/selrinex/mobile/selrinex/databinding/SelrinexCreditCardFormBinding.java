/*
 * Binds a sign-up form to CreditCardFormBinding with two-way text binding. Three text fields are
 * filled from the view model and send edits back to it through inverse listeners, while a checkbox
 * and two buttons forward to a listener. setVariable accepts ids 36 and 34 for the view model and
 * the listener, and each setter marks its dirty bit and requests a rebind. executeBindings reads
 * the three strings when the view model or a full rebind is flagged. On a full rebind only, it
 * installs the text watchers, click listeners and checkbox listener. Callbacks created in the
 * constructor carry source ids that the two callback methods switch on.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public class SelrinexCreditCardFormBinding extends CreditCardFormBinding implements com.selrinex.mobile.selrinex.generated.callback.ClickCallback.Listener, com.selrinex.mobile.selrinex.generated.callback.CheckedChangeCallback.CheckedChangeListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView firstLabel;
    @NonNull
    private final android.widget.TextView secondLabel;
    @NonNull
    private final android.widget.Button actionButton;
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener checkedChangeListener;
    @Nullable
    private final android.view.View.OnClickListener actionClickListener;

    // Two-way binding: copy the field's text back into the view model
    private androidx.databinding.InverseBindingListener firstTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change of mccAccountFirstName once executeBindings has installed
            // the watcher. The view model is read from the outer field at that moment, so text
            // typed while it is null is not passed on.
            String someTextVal = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mccAccountFirstName);
            com.selrinex.mobile.selrinex.activity.rewards.viewmodel.meijercreditcard.MccSignUpViewModel creditCardViewModel = SelrinexCreditCardFormBinding.this.creditCardViewModel;
            if ((creditCardViewModel) != null) {
                creditCardViewModel.g(someTextVal);
            }
        }
    };
    /**
     * Same pattern as firstTextListener, but for mccAccountLastName and a different view model
     * method.
     */
    private androidx.databinding.InverseBindingListener secondTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String someTextVal = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mccAccountLastName);
            com.selrinex.mobile.selrinex.activity.rewards.viewmodel.meijercreditcard.MccSignUpViewModel creditCardViewModel = SelrinexCreditCardFormBinding.this.creditCardViewModel;
            if ((creditCardViewModel) != null) {
                creditCardViewModel.f(someTextVal);
            }
        }
    };
    /**
     * Same pattern again, for mccAccountEmail.
     */
    private androidx.databinding.InverseBindingListener thirdTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String someTextVal = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mccAccountEmail);
            com.selrinex.mobile.selrinex.activity.rewards.viewmodel.meijercreditcard.MccSignUpViewModel creditCardViewModel = SelrinexCreditCardFormBinding.this.creditCardViewModel;
            if ((creditCardViewModel) != null) {
                creditCardViewModel.i(someTextVal);
            }
        }
    };

    // 1 = view model changed, 2 = listener changed, 4 = full rebind
    private long mDirtyFlags = -1L;

    static {
        // There are no includes; of the 16 slots, 0 to 8 are found by binding tags and 9 to 15
        // come from the ids below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mcc_content_scroll_view, 9);
        sViewsWithIds.put(R.id.mcc_sign_up_error_text, 10);
        sViewsWithIds.put(R.id.mcc_primary_account, 11);
        sViewsWithIds.put(R.id.mcc_signup_bday, 12);
        sViewsWithIds.put(R.id.mcc_terms_text, 13);
        sViewsWithIds.put(R.id.call_link, 14);
        sViewsWithIds.put(R.id.mcc_progress_view, 15);
    }

    public SelrinexCreditCardFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds)
        );
    }

    private SelrinexCreditCardFormBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                        View root,
                                        Object[] bindings) {
        // No observable fields are tracked (0), so view model values reach the fields only through
        // the rebind each setter requests.
        super(bindingComponent, root, 0
                , (com.selrinex.mobile.widget.CallLink) bindings[14]
                , (android.widget.ScrollView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (com.selrinex.mobile.widget.ProgressView) bindings[15]
                , (com.selrinex.mobile.widget.SpannableTextView) bindings[10]
                , (android.widget.Button) bindings[7]
                , (com.selrinex.mobile.widget.BirthdaySpinnerView) bindings[12]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (android.widget.CheckBox) bindings[6]
                , (com.selrinex.mobile.widget.SpannableTextView) bindings[13]
        );
        // These tagged views get private fields because the superclass constructor has no
        // parameter for them. Slots 1 and 2 are only marked as accessibility headings, and slot 8
        // only gets a click listener.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstLabel = (android.widget.TextView) bindings[1];
        this.firstLabel.setTag(null);
        this.secondLabel = (android.widget.TextView) bindings[2];
        this.secondLabel.setTag(null);
        this.actionButton = (android.widget.Button) bindings[8];
        this.actionButton.setTag(null);
        this.mccSubmit.setTag(null);
        this.mccAccountFirstName.setTag(null);
        this.mccAccountLastName.setTag(null);
        this.mccAccountEmail.setTag(null);
        this.mccSignUpAgreeCheckbox.setTag(null);
        setRootTag(root);
        // Source ids: 1 for the checkbox, 2 for mccSubmit and 3 for actionButton.
        // _internalCallbackOnClick switches on 2 and 3, while onCheckedChanged does not look at
        // the id.
        this.secondClickListener = new com.selrinex.mobile.selrinex.generated.callback.ClickCallback(this, 2);
        this.checkedChangeListener = new com.selrinex.mobile.selrinex.generated.callback.CheckedChangeCallback(this, 1);
        this.actionClickListener = new com.selrinex.mobile.selrinex.generated.callback.ClickCallback(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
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
        // Id 36 is for the view model and 34 for the listener. Id 34 is also the listener id in
        // RewardCardMccBinding, but here the value is cast to RewardsViewListener, and a value of
        // another type throws ClassCastException.
        if (36 == variableId) {
            setCreditCardViewModel((com.selrinex.mobile.selrinex.activity.rewards.viewmodel.meijercreditcard.MccSignUpViewModel) variable);
        } else if (34 == variableId) {
            setRewardsListener((com.selrinex.mobile.selrinex.activity.rewards.listeners.RewardsViewListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCreditCardViewModel(@Nullable com.selrinex.mobile.selrinex.activity.rewards.viewmodel.meijercreditcard.MccSignUpViewModel ccvm) {
        this.creditCardViewModel = ccvm;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Observers are notified under id 36, the same id setVariable accepts for this setter.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setRewardsListener(@Nullable com.selrinex.mobile.selrinex.activity.rewards.listeners.RewardsViewListener rewardsViewListener) {
        this.rewardsListener = rewardsViewListener;
        synchronized (this) {
            mDirtyFlags |= 2L;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and cleared under the lock, so bits set by a setter during
            // this pass survive for the next one.
            mDirtyFlags = 0;
        }
        com.selrinex.mobile.selrinex.activity.rewards.viewmodel.meijercreditcard.MccSignUpViewModel creditCardViewModel = this.creditCardViewModel;
        String creditCardViewModelFirstName = null;
        String creditCardViewModelLastName = null;
        String creditCardViewModelEmail = null;

        // Mask 5 is bit 1 (view model) or bit 4 (full rebind). The getters feed the fields as a to
        // last name, c to first name and e to email; a null view model leaves all three null,
        // which empties the fields.
        if ((dirtyFlags & 5L) != 0) {


            if ((dirtyFlags & 5L) != 0) {
                if (creditCardViewModel != null) {
                    creditCardViewModelLastName = creditCardViewModel.a();
                    creditCardViewModelFirstName = creditCardViewModel.c();
                    creditCardViewModelEmail = creditCardViewModel.e();
                }
            }
        }
        // On a full rebind only, each field gets a watcher whose before, on and after callbacks
        // are null and whose InverseBindingListener runs on each text change. That listener is
        // what writes edits back to the view model.
        if ((dirtyFlags & 4L) != 0) {

            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setAccessibilityHeading(this.firstLabel, true);
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setAccessibilityHeading(this.secondLabel, true);
            this.actionButton.setOnClickListener(actionClickListener);
            this.mccSubmit.setOnClickListener(secondClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mccAccountFirstName, null, null, null, firstTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mccAccountLastName, null, null, null, secondTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mccAccountEmail, null, null, null, thirdTextListener);
            // Only the checked-change callback is set. The attribute-change argument used for
            // two-way checked binding is null, so the checked state is not written into the view
            // model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mccSignUpAgreeCheckbox, checkedChangeListener, null);
        }
        // This runs after the watchers are installed on a full rebind. The adapter's setText skips
        // unchanged text, so a write-back followed by a rebind does not trigger another text
        // change.
        if ((dirtyFlags & 5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mccAccountFirstName, creditCardViewModelFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mccAccountLastName, creditCardViewModelLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mccAccountEmail, creditCardViewModelEmail);
        }
    }

    @Override
    public final void onCheckedChanged(int sourceId, android.widget.CompoundButton buttonView, boolean isChecked) {
        // Each checked change forwards the new state to the listener's setLoading, and nothing
        // happens while no listener is set.
        boolean rootViewModelJavaLangObjectNull = false;
        com.selrinex.mobile.selrinex.activity.rewards.listeners.RewardsViewListener rootViewModel = this.rewardsListener;

        rootViewModelJavaLangObjectNull = (rootViewModel) != (null);
        if (rootViewModelJavaLangObjectNull) {


            rootViewModel.setLoading(isChecked);
        }
    }


    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // Source 2 (mccSubmit) calls onRetry and source 3 (actionButton) calls onClose. Other ids
        // are ignored, as is a click made while no listener is set.
        switch (sourceId) {
            case 2: {
                boolean rootViewModelJavaLangObjectNull = false;
                com.selrinex.mobile.selrinex.activity.rewards.listeners.RewardsViewListener rootViewModel = this.rewardsListener;

                rootViewModelJavaLangObjectNull = (rootViewModel) != (null);
                if (rootViewModelJavaLangObjectNull) {


                    rootViewModel.onRetry();
                }
                break;
            }
            case 3: {
                boolean rootViewModelJavaLangObjectNull = false;
                com.selrinex.mobile.selrinex.activity.rewards.listeners.RewardsViewListener rootViewModel = this.rewardsListener;

                rootViewModelJavaLangObjectNull = (rootViewModel) != (null);
                if (rootViewModelJavaLangObjectNull) {


                    rootViewModel.onClose();
                }
                break;
            }
        }
    }
}
