/*
 * Binds the phone enrollment layout, whose only data-bound work is marking three text views as
 * accessibility headings. It also owns an included progress-indicator binding. The included
 * binding is registered as a contained binding and as local field 0. Invalidation, pending-binding
 * checks, lifecycle owner and execution are passed down to it, so the two rebind together. The
 * view-model variable with id 33 is accepted by setVariable.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.enrollment.PhoneEnrollmentViewModel;

public class PhoneEnrollmentBinding3 extends PhoneEnrollmentBinding {

    /**
     * Room for 27 views, the same count given to mapBindings, with one include registered in the
     * static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(
            27);

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include sits under root index 0 and fills slot 4 with a binding for the
        // view_progress_indicator layout; the constructor passes that slot to the superclass as a
        // ProgressIndicatorBinding.
        sIncludes.setIncludes(0,
                new String[] {"view_progress_indicator"},
                new int[] {4},
                new int[] {R.layout.view_progress_indicator});
        // Slots 5 to 26 are views that are looked up by id only and handed to the superclass
        // without being bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.progress_indicator_image_divider, 7);
        sViewsWithIds.put(R.id.frameLayout, 8);
        sViewsWithIds.put(R.id.root_scroll_view, 9);
        sViewsWithIds.put(R.id.phone_and_pin_entry_layouts, 10);
        sViewsWithIds.put(R.id.phone_enrollment_image, 11);
        sViewsWithIds.put(R.id.phone_number_subtitle, 12);
        sViewsWithIds.put(R.id.mperks_phone_input_layout, 13);
        sViewsWithIds.put(R.id.mperks_phone_entry, 14);
        sViewsWithIds.put(R.id.mperks_pin_input_layout, 15);
        sViewsWithIds.put(R.id.mperks_pin_entry, 16);
        sViewsWithIds.put(R.id.weekly_ad_checkbox, 17);
        sViewsWithIds.put(R.id.weekly_ad_checkbox_subtext, 18);
        sViewsWithIds.put(R.id.text_deals_checkbox, 19);
        sViewsWithIds.put(R.id.text_deals_checkbox_subtext, 20);
        sViewsWithIds.put(R.id.enrollment_texting_terms_text, 21);
        sViewsWithIds.put(R.id.footer_button_layout, 22);
        sViewsWithIds.put(R.id.footer_button, 23);
        sViewsWithIds.put(R.id.member_log_in_text, 24);
        sViewsWithIds.put(R.id.member_log_in_text_link, 25);
        sViewsWithIds.put(R.id.progress_view, 26);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PhoneEnrollmentBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Creates 27 slots: slot 0 is the root, slots 1 to 3 are the heading text views, slot 4 is
        // the included binding, and the rest come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private PhoneEnrollmentBinding3(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The 1 is the count of locally observed fields; index 0 is the included progress
        // indicator binding, handled in onFieldChange.
        super(bindingComponent, root, 1, (com.google.android.material.appbar.AppBarLayout) bindings[5],
                (android.widget.TextView) bindings[21], (android.widget.Button) bindings[23],
                (android.widget.FrameLayout) bindings[22], (android.widget.FrameLayout) bindings[8],
                (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[25],
                (com.google.android.material.textfield.TextInputEditText) bindings[14],
                (com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView) bindings[13],
                (com.google.android.material.textfield.TextInputEditText) bindings[16],
                (com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView) bindings[15],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[10],
                (android.widget.ImageView) bindings[11],
                (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[12],
                (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[3],
                (android.view.View) bindings[7],
                (com.selrinex.mobile.selrinex.databinding.ProgressIndicatorBinding) bindings[4],
                (com.selrinex.mobile.widget.ProgressView) bindings[26],
                (android.widget.ScrollView) bindings[9],
                (com.google.android.material.checkbox.MaterialCheckBox) bindings[19],
                (android.widget.TextView) bindings[20],
                (com.google.android.material.appbar.MaterialToolbar) bindings[6],
                (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0],
                (com.google.android.material.checkbox.MaterialCheckBox) bindings[17],
                (android.widget.TextView) bindings[18]
        );
        // Clears the binding tags of the three heading views and of the root once mapping has used
        // them.
        this.helpText.setTag(null);
        this.mperksTextViewError2.setTag(null);
        this.enrollmentText.setTag(null);
        // Registers the included binding as a child of this one, so that its rebinds are managed
        // together with this binding's.
        setContainedBinding(this.enrollmentStatus);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts the first rebind of this binding and of its child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full rebind, and only this bit applies the headings in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child too, so that one full rebind refreshes both layouts.
        enrollmentStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own bits are
        // clear.
        if (enrollmentStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 33 is the variable id of the phone enrollment view model
        if (33 == variableId) {
            // Id 33 is accepted and reported as set; any other id returns false.
            setPhoneEnrollmentViewModel((com.selrinex.mobile.selrinex.activity.enrollment.PhoneEnrollmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPhoneEnrollmentViewModel(@Nullable PhoneEnrollmentViewModel phoneEnrollmentViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included progress indicator, so only its changes are routed to the
        // handler.
        switch (localFieldId) {
            case 0 :
                return onProgressIndicatorChanged((com.selrinex.mobile.selrinex.databinding.ProgressIndicatorBinding) object, fieldId);
        }
        return false;
    }

    private boolean onProgressIndicatorChanged(ProgressIndicatorBinding ProgressIndicator, int fieldId) {
        // A change reported with field id 0 sets dirty bit 0x1, and returning true asks for a
        // rebind; any other field id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is given to the child as well, so that its lifecycle-aware bindings follow the
        // same lifecycle.
        enrollmentStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Bit 0x1 from a child change does not pass this mask, so the headings are reapplied only
        // on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setAccessibilityHeading(this.helpText, true);
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setAccessibilityHeading(this.mperksTextViewError2, true);
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setAccessibilityHeading(this.enrollmentText, true);
        }
        // Runs the child's pending bindings in every pass, whatever this binding's own bits are.
        executeBindingsOn(enrollmentStatus);
    }
}
