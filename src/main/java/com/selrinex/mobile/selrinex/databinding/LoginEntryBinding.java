/*
 * Binds the login entry form layout and keeps the entry text field in two-way sync with a
 * LoginLandingEntryFormData view model. The view model is stored by setViewModel, which sets bit 1
 * of pendingFlags. invalidateAll sets bit 2. executeBindings pushes the view model's entry into
 * the field whenever either bit is set. It attaches the inverse listener only on a full
 * invalidation, and that listener writes user edits back through setEntryData.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.selrinex.mobile.selrinex.activity.login.viewmodel.LoginLandingEntryFormData;
import com.selrinex.mobile.widget.ProgressView;

/**
 * Login entry form binding: two-way text binding between entryText and the view model's entry.
 */
public class LoginEntryBinding extends LoginFormBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Invoked by the text watcher installed in executeBindings; it reads the field's current text
     * and copies it into the view model, doing nothing while no view model is set.
     */
    private InverseBindingListener entryTextChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(entryText);
            LoginLandingEntryFormData viewModel = LoginEntryBinding.this.viewModel;
            boolean variableSet = viewModel != null;
            if (variableSet) {
                viewModel.setEntryData(textString);
            }
        }
    };
    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation; -1 keeps every bit dirty until
     * the constructor's invalidateAll sets 2.
     */
    private long pendingFlags = -1;

    @NonNull
    private final FrameLayout rootLayout;

    public LoginEntryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root FrameLayout, 1 the entry text field found through its binding
        // tag because viewIds has no entry for it, and 2 to 8 the id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setViewModel call made during this
            // pass sets bit 1 again and schedules another pass.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        LoginLandingEntryFormData viewModel = this.viewModel;
        String loginEntryViewModelEntry = null;

        // Mask 3 covers both bits; a view model set after construction gives dirtyFlags 1, and 1 &
        // 3 is nonzero, so the text is refreshed, using null when the view model is null.
        if ((dirtyFlags & 3) != 0) {
            if (viewModel != null) {
                loginEntryViewModelEntry = viewModel.getEntryData();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.entryText, loginEntryViewModelEntry);
        }
        // Only a full invalidation installs the watcher; with dirtyFlags 1, 1 & 2 is 0, so setting
        // a new view model reuses the already attached listener.
        if ((dirtyFlags & 2) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.entryText, null, null, null, entryTextChangeListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so any bit 1 still pending is replaced; the text still
            // updates because mask 3 includes bit 2.
            pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable LoginLandingEntryFormData viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 alone refreshes the text without reinstalling the watcher.
            pendingFlags |= 1;
        }
        // Tells observers of this binding that the view model variable changed before scheduling
        // the rebind.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 21 is the binding variable id of the view model
        if (21 == variableId) {
            setViewModel((LoginLandingEntryFormData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    static {
        viewIds.put(R.id.scroll_view, 2);
        viewIds.put(R.id.selrinex_logo, 3);
        viewIds.put(R.id.entry_text_input_layout, 4);
        viewIds.put(R.id.sso_next_button, 5);
        viewIds.put(R.id.new_to_selrinex, 6);
        viewIds.put(R.id.create_account_link, 7);
        viewIds.put(R.id.progress_view, 8);
    }

    private LoginEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[7]
                , (TextInputEditText) bindings[1]
                , (EnhancedTextInputLayoutView) bindings[4]
                , (ImageView) bindings[3]
                , (TextView) bindings[6]
                , (ProgressView) bindings[8]
                , (ScrollView) bindings[2]
                , (MaterialButton) bindings[5]
        );
        // Clears the binding tag that mapBindings used to find the entry field in slot 1.
        this.entryText.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
