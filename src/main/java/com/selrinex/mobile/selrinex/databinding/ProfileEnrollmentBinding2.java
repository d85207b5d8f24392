/*
 * Binds the profile-enrollment form layout. Its own binding work is to mark two text views as
 * accessibility headings and to keep one included progress-indicator layout in step. Most views
 * are found by resource id and passed to the superclass. mDirtyFlags takes bit 0x1 from the
 * include's change callback and bit 0x4 from invalidateAll. executeBindings applies the headings
 * only when 0x4 is set, then runs the include on every pass. setVariable accepts variable id 33
 * and passes it on to setViewModel.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public class ProfileEnrollmentBinding2 extends ProfileEnrollmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 24 slots: the root at 0, two views with binding expressions at 1 and 2, the
        // include at 3 and id-only views at 4 to 23.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The single include sits directly in the root view at index 0.
        sIncludes.setIncludes(0, 
            new String[] {"view_progress_indicator"},
            new int[] {3},
            new int[] {R.layout.view_progress_indicator});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.progress_indicator_image_divider, 6);
        sViewsWithIds.put(R.id.root_scroll_view, 7);
        sViewsWithIds.put(R.id.profile_layouts, 8);
        sViewsWithIds.put(R.id.profile_enrollment_image, 9);
        sViewsWithIds.put(R.id.profile_setup_subtitle, 10);
        sViewsWithIds.put(R.id.first_name_input_layout, 11);
        sViewsWithIds.put(R.id.entry_first_name, 12);
        sViewsWithIds.put(R.id.last_name_input_layout, 13);
        sViewsWithIds.put(R.id.entry_last_name, 14);
        sViewsWithIds.put(R.id.email_address_input_layout, 15);
        sViewsWithIds.put(R.id.entry_email_address, 16);
        sViewsWithIds.put(R.id.password_input_layout, 17);
        sViewsWithIds.put(R.id.entry_password, 18);
        sViewsWithIds.put(R.id.terms_of_service_spannable_text, 19);
        sViewsWithIds.put(R.id.footer_button_layout, 20);
        sViewsWithIds.put(R.id.next_button, 21);
        sViewsWithIds.put(R.id.member_log_in_text, 22);
        sViewsWithIds.put(R.id.login_text_link, 23);
    }

    /**
     * Bit 0x1 is the include and 0x4 is a full rebind. Starting at -1 keeps hasPendingBindings
     * true until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ProfileEnrollmentBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ProfileEnrollmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches local field id 0, the only case in onFieldChange. The casts give slots to
        // the superclass arguments in that constructor's order, ending with the root
        // CoordinatorLayout from slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView) bindings[11]
            , (android.widget.FrameLayout) bindings[20]
            , (com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.Button) bindings[21]
            , (com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[6]
            , (com.selrinex.mobile.selrinex.databinding.ViewProgressIndicatorBinding) bindings[3]
            , (android.widget.ScrollView) bindings[7]
            , (com.selrinex.mobile.widget.SpannableTextView) bindings[19]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // Clears the binding tags that mapBindings used to find the bound views, here and on the
        // next lines.
        this.formHeading.setTag(null);
        this.profileSetupTitle.setTag(null);
        // Registers the include as a child so that invalidation, pending checks and execution
        // reach it.
        setContainedBinding(this.progressIndicator);
        this.rootCoordinatorLayout.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Comes last because it calls into the registered include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any earlier bits and makes sure the next pass reapplies
                // the headings.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so the next pass also rebinds the progress indicator.
        this.progressIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked before the include's.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.progressIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 33 leaves this false.
        boolean variableSet = true;
        // 33 is the view model variable id
        if (33 == variableId) {
            setViewModel((com.selrinex.mobile.selrinex.activity.enrollment.profile.ProfileEnrollmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.selrinex.mobile.selrinex.activity.enrollment.profile.ProfileEnrollmentViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed field, the included progress indicator; other ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeIndicator((com.selrinex.mobile.selrinex.databinding.ViewProgressIndicatorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIndicator(com.selrinex.mobile.selrinex.databinding.ViewProgressIndicatorBinding Indicator, int fieldId) {
        // Only the all-properties id 0 is tracked. The bit 0x1 it sets requests a pass but does
        // not match the heading step, so only the include's work runs.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock lets a change that arrives during this pass set fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The heading values are constant, so they are applied only on a full rebind: after
        // construction or after an explicit invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setAccessibilityHeading(this.formHeading, true);
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setAccessibilityHeading(this.profileSetupTitle, true);
        }
        // Runs the include on every pass, whatever bits were set.
        executeBindingsOn(progressIndicator);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the include so that both observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        progressIndicator.setLifecycleOwner(lifecycleOwner);
    }
}
