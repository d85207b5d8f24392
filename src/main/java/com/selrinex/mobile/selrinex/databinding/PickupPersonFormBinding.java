/*
 * Wires the views of the activity_pickup_person_form layout into the typed fields of the parent
 * binding, and keeps one included child binding, bottomSection, in step with it. The two static
 * tables assign every view to a slot in a 25-entry array, which mapBindings fills from the root.
 * The private constructor then casts each slot into a superclass field. Invalidation, pending
 * checks, the lifecycle owner and execution are all forwarded to the child. This binding stores no
 * variables of its own, and its executeBindings only clears its dirty bits before running the
 * child.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public class PickupPersonFormBinding extends PickupPersonFormBinding1 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 25 is the slot count: the root at 0, the include at 1 and id-mapped views at 2 to 24,
        // the same total later passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // The view_progress_indicator include sits directly under slot 0, and its binding is
        // stored in slot 1, which the constructor later casts to ProgressIndicatorBinding.
        sIncludes.setIncludes(0
            , new String[] {"view_progress_indicator"}
            , new int[] {1}
            , new int[] {R.layout.view_progress_indicator}
        );
        // Each entry maps a view id to its slot index, so mapBindings can place the view it finds
        // with that id; slots 0 and 1 need no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.pickup_person_nested_sv, 4);
        sViewsWithIds.put(R.id.screen_form_section, 5);
        sViewsWithIds.put(R.id.pickup_person_form_header, 6);
        sViewsWithIds.put(R.id.pickup_person_form_header_title, 7);
        sViewsWithIds.put(R.id.first_name_input_layout, 8);
        sViewsWithIds.put(R.id.first_name_edittext, 9);
        sViewsWithIds.put(R.id.last_name_input_layout, 10);
        sViewsWithIds.put(R.id.last_name_edittext, 11);
        sViewsWithIds.put(R.id.email_address_input_layout, 12);
        sViewsWithIds.put(R.id.email_address_editText, 13);
        sViewsWithIds.put(R.id.phone_number_input_layout, 14);
        sViewsWithIds.put(R.id.phone_number_edittext, 15);
        sViewsWithIds.put(R.id.terms_checkbox, 16);
        sViewsWithIds.put(R.id.terms_message, 17);
        sViewsWithIds.put(R.id.terms_and_conditions_subtitle, 18);
        sViewsWithIds.put(R.id.terms_and_conditions_error_message, 19);
        sViewsWithIds.put(R.id.car_description_input_layout, 20);
        sViewsWithIds.put(R.id.car_description_edittext, 21);
        sViewsWithIds.put(R.id.divider, 22);
        sViewsWithIds.put(R.id.primary_action_button, 23);
        sViewsWithIds.put(R.id.progress_view, 24);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Inflates with no parent and without attaching, so the caller must add the root to a
     * hierarchy itself; the default binding component is used.
     */
    @NonNull
    public static PickupPersonFormBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return new PickupPersonFormBinding(androidx.databinding.DataBindingUtil.getDefaultComponent(),
            inflater.inflate(R.layout.activity_pickup_person_form, null, false));
    }

    public PickupPersonFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the filled slot array, which the
        // private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private PickupPersonFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class that this binding observes one local field, id 0, which
        // onFieldChange handles; the casts that follow must stay in the order of the parent
        // constructor's parameters, or fields receive the wrong views.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView) bindings[20]
            , (android.view.View) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.selrinex.mobile.selrinex.databinding.ProgressIndicatorBinding) bindings[1]
            , (com.selrinex.mobile.widget.ProgressView) bindings[24]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        // Slot 0 is the root ConstraintLayout; its tag is cleared once mapBindings has located it,
        // leaving the tag free for other use.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only slot 1 holds a ViewDataBinding, and registering it as contained makes the base
        // class treat it as a child of this binding.
        setContainedBinding(this.bottomSection);
        // setRootTag links this binding to the root view, so the binding can be looked up from
        // that view later.
        setRootTag(root);
        // Ensures the first frame runs executeBindings, which in turn runs the child's pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so a pending 0x1 is replaced; executeBindings never
                // reads single bits, so only a non-zero value matters.
                mDirtyFlags = 0x2L;
        }
        // Without this, the child's own pending state would not be refreshed along with this
        // binding.
        bottomSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True when either this binding or the included one still has work, so anyone waiting
            // for pending bindings also waits for the child.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and any id yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to the child so LiveData used inside the included layout follows
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.bottomSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included progress binding, can report here; any other id returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressView((com.selrinex.mobile.selrinex.databinding.ProgressIndicatorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressView(com.selrinex.mobile.selrinex.databinding.ProgressIndicatorBinding ProgressView, int fieldId) {
        // Field id 0 is the data binding library's "any property changed" id; setting 0x1 and
        // returning true lets the base class schedule a rebind.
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
        synchronized(this) {
            // No expressions are bound in this layout, so the flags are only cleared.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the child's bindings when the child has pending changes.
        executeBindingsOn(bottomSection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressView
    flag mapping end*/
}
