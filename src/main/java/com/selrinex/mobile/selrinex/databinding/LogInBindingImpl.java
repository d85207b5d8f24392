package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.login.viewmodel.LoginEntryFormData;
import com.selrinex.mobile.widget.CallLink;
import com.selrinex.mobile.widget.ProgressView;

/**
 * Concrete binding for activity_log_in: the account's email in the subtitle, and a two-way text
 * binding between the password field and the form data's password.
 */
public class LogInBindingImpl extends LogInBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.scroll_container, 3);
        viewIds.put(R.id.title_text, 4);
        viewIds.put(R.id.username_input, 5);
        viewIds.put(R.id.sign_in_button, 6);
        viewIds.put(R.id.login_button, 7);
        viewIds.put(R.id.register_text, 8);
        viewIds.put(R.id.call_link, 9);
        viewIds.put(R.id.progress_view, 10);
    }

    /**
     * Writes user edits back into the form data; with no form data set, the edit is dropped.
     */
    private final InverseBindingListener passwordInputChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            LoginEntryFormData form = LogInBindingImpl.this.viewModel;
            if (form != null) {
                form.setPassword(TextViewBindingAdapter.getTextString(passwordInput));
            }
        }
    };

    /** Bit 1: a new form data; bit 2: invalidate-all (also attaches the watcher). */
    private long pendingFlags = -1;

    public LogInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: root 0, the two bound views 1 and 2 (by their binding tags), 3 to 10 from viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIds));
    }

    private LogInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , null
                , (MaterialButton) bindings[7]
                , (CallLink) bindings[9]
                , (MaterialButton) bindings[7]
                , (TextView) bindings[8]
                , null
                , (TextInputEditText) bindings[2]
                , (EnhancedTextInputLayoutView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (ProgressView) bindings[10]
                , (ScrollView) bindings[3]
                , (MaterialButton) bindings[6]
        );
        this.passwordInput.setTag(null);
        this.subtitleText.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        LoginEntryFormData form = this.viewModel;
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, form != null ? form.getFormattedEmail() : null);
            TextViewBindingAdapter.setText(this.passwordInput, form != null ? form.getPassword() : null);
        }
        if ((dirtyFlags & 2) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordInputChangeListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable LoginEntryFormData viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            pendingFlags |= 1;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
