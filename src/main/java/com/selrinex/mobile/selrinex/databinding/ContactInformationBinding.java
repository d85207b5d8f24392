/*
 * Binds the contact-information form layout to its parent binding class and forwards rebinding to
 * an included progress-indicator binding. The public constructor collects the root, the included
 * indicator and seventeen id-mapped views into a nineteen-slot array. The private constructor
 * hands those to the superclass by slot index. The indicator's change notifications set bit 1 of
 * pendingFlags and invalidateAll sets bit 2. executeBindings only clears the flags and executes
 * the indicator's pending bindings, because this binding binds no values of its own.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.ProgressView;

public class ContactInformationBinding extends ContactInformationFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    /**
     * Bit 1 marks an indicator change and bit 2 a full invalidation; the initial -1 keeps every
     * bit dirty until the constructor's invalidateAll overwrites it with 2.
     */
    private long pendingFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    public ContactInformationBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // Nineteen slots: 0 is the root ConstraintLayout, 1 the included indicator from
        // includedLayouts, and 2 to 18 the ids registered in viewIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, includedLayouts, viewIds));
    }

    private boolean onChangeProgressIndicator(final ProgressIndicatorBinding progressIndicatorBinding, final int n) {
        // Only field id 0, the all-properties id, counts as a change; a single-property
        // notification returns false and triggers no rebind of this binding.
        if (n == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
        // The indicator's bindings are run from inside this pass, so a parent rebind also flushes
        // the indicator's pending values.
        ViewDataBinding.executeBindingsOn(this.progressIndicatorSection);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
        }
        // The child's pending state is included so callers waiting for this binding also wait for
        // the indicator.
        if (this.progressIndicatorSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2L;
        }
        // Invalidating the child before requestRebind lets one scheduled pass cover both bindings.
        this.progressIndicatorSection.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return n == 0 && this.onChangeProgressIndicator((ProgressIndicatorBinding) o, n2);
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps the included indicator's lifecycle-aware bindings tied to the
        // same owner as this one.
        this.progressIndicatorSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Accepts every variable id and stores nothing; the return value is true whatever the id.
        return true;
    }

    static {
        (includedLayouts = new ViewDataBinding.IncludedLayouts(19)).setIncludes(0, new String[]{"view_progress_indicator"}, new int[]{1}, new int[]{R.layout.view_progress_indicator});
        (viewIds = new SparseIntArray()).put(R.id.app_bar_layout, 2);
        ContactInformationBinding.viewIds.put(R.id.toolbar, 3);
        ContactInformationBinding.viewIds.put(R.id.contact_information_sv, 4);
        ContactInformationBinding.viewIds.put(R.id.screen_form_section, 5);
        ContactInformationBinding.viewIds.put(R.id.contact_information_form_header_message, 6);
        ContactInformationBinding.viewIds.put(R.id.contact_information_form_header_title, 7);
        ContactInformationBinding.viewIds.put(R.id.email_address_input_layout, 8);
        ContactInformationBinding.viewIds.put(R.id.email_address_editText, 9);
        ContactInformationBinding.viewIds.put(R.id.phone_number_input_layout, 10);
        ContactInformationBinding.viewIds.put(R.id.phone_number_edittext, 11);
        ContactInformationBinding.viewIds.put(R.id.terms_checkbox, 12);
        ContactInformationBinding.viewIds.put(R.id.terms_message, 13);
        ContactInformationBinding.viewIds.put(R.id.terms_and_conditions_subtitle, 14);
        ContactInformationBinding.viewIds.put(R.id.terms_error_message, 15);
        ContactInformationBinding.viewIds.put(R.id.divider, 16);
        ContactInformationBinding.viewIds.put(R.id.primary_action_button, 17);
        ContactInformationBinding.viewIds.put(R.id.progress_view, 18);
    }

    private ContactInformationBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Views are picked by slot index from viewIds; for example R.id.toolbar was mapped to 3,
        // so array[3] is passed as the MaterialToolbar, and array[1] is the included indicator
        // binding.
        super(dataBindingComponent, view, 1, (AppBarLayout) array[2], (MaterialTextView) array[6], (TextView) array[7], (ScrollView) array[4], (View) array[16], (TextInputEditText) array[9], (EnhancedTextInputLayoutView) array[8], (TextInputEditText) array[11], (EnhancedTextInputLayoutView) array[10], (MaterialButton) array[17], (ProgressIndicatorBinding) array[1], (ProgressView) array[18], (ConstraintLayout) array[5], (MaterialTextView) array[14], (MaterialCheckBox) array[12], (MaterialTextView) array[15], (MaterialTextView) array[13], (MaterialToolbar) array[3]);
        this.rootLayout = (ConstraintLayout) array[0];
        // Clears the layout tag that mapBindings used to locate the root view.
        this.rootLayout.setTag(null);
        // Registers the indicator so its notifications arrive in onFieldChange as local field 0,
        // matching the one local field passed to super.
        this.setContainedBinding(this.progressIndicatorSection);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
