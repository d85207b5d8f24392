package com.selrinex.mobile.selrinex.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.rewards.listeners.RewardsViewListener;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.meijercreditcard.RewardDetails;
import com.selrinex.mobile.text.AfterTextWatcher;
import com.selrinex.mobile.widget.BirthdaySpinnerView;
import com.selrinex.mobile.widget.CallLink;
import com.selrinex.mobile.widget.ProgressView;
import com.selrinex.mobile.widget.SpannableTextView;

/**
 * Concrete binding for activity_available_mcc_detail: the form's three fields write the model both ways (first name
 * its title, last name its subtitle, the card's last four digits its description); submit calls the listener's
 * onRetry; the birthday picker shows the year. The layout has no contact link.
 */
public class CreditCardFormBindingImpl extends CreditCardFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.progress_view, 2);
        sViewsWithIds.put(R.id.terms_text, 3);
        sViewsWithIds.put(R.id.submit_button, 4);
        sViewsWithIds.put(R.id.birthday_picker, 5);
        sViewsWithIds.put(R.id.first_name_input, 6);
        sViewsWithIds.put(R.id.last_name_input, 7);
        sViewsWithIds.put(R.id.email_input, 8);
        sViewsWithIds.put(R.id.agree_check_box, 9);
        sViewsWithIds.put(R.id.disclaimer_text, 10);
    }
    @Nullable
    private RewardsViewListener mRewardsListener;
    private long mDirtyFlags = -1L;

    public CreditCardFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CreditCardFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CallLink) null
            , (ScrollView) null
            , (TextView) bindings[1]
            , (ProgressView) bindings[2]
            , (SpannableTextView) bindings[3]
            , (Button) bindings[4]
            , (BirthdaySpinnerView) bindings[5]
            , (TextInputEditText) bindings[6]
            , (TextInputEditText) bindings[7]
            , (TextInputEditText) bindings[8]
            , (CheckBox) bindings[9]
            , (SpannableTextView) bindings[10]
            );
        ((View) bindings[0]).setTag(null);
        // The layout's year of the birthday (the picker's styleable attribute, whose id the app's resources don't hold).
        birthdayPicker.setShowYear(true);
        submitButton.setOnClickListener(v -> {
            if (mRewardsListener != null) mRewardsListener.onRetry();
        });
        firstNameInput.addTextChangedListener(new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (mCreditCardViewModel != null) mCreditCardViewModel.setTitle(s.toString());
            }
        });
        lastNameInput.addTextChangedListener(new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (mCreditCardViewModel != null) mCreditCardViewModel.setSubtitle(s.toString());
            }
        });
        emailInput.addTextChangedListener(new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (mCreditCardViewModel != null) mCreditCardViewModel.setDescription(s.toString());
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setRewardsListener(@Nullable RewardsViewListener rewardsListener) {
        this.mRewardsListener = rewardsListener;
    }

    /** Shows the model's values (a restored form) in the fields; the fields then write it. */
    @Override
    public void setCreditCardViewModel(@Nullable RewardDetails creditCardViewModel) {
        this.mCreditCardViewModel = creditCardViewModel;
        if (creditCardViewModel != null) {
            firstNameInput.setText(creditCardViewModel.getTitle());
            lastNameInput.setText(creditCardViewModel.getSubtitle());
            emailInput.setText(creditCardViewModel.getDescription());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
