/*
 * Connects the payment selection layout to its binding. The view tree is mapped once into a
 * five-slot array, the typed fields are cast out of it, and the included add-payment binding is
 * adopted as a child. This binding evaluates no expressions of its own, so each binding pass only
 * clears the dirty flags and runs the child's pending bindings. Invalidation, pending-binding
 * checks and the lifecycle owner are all passed down to that child.
 */
package mobile.selrinex.com.mfuel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.selrinex.com.mfuel.BR;
import mobile.selrinex.com.mfuel.R;

public class MfuelPaymentSelectionFragmentBindingImpl extends MfuelPaymentSelectionFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ConstraintLayout and slot 1 takes the included add-payment layout.
        // The views found by id below land in slots 2 to 4, matching the indices cast in the
        // private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"mfuel_add_payment_view"},
            new int[] {1},
            new int[] {R.layout.mfuel_add_payment_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvCards, 2);
        sViewsWithIds.put(R.id.viewDivider, 3);
        sViewsWithIds.put(R.id.progressBarForCardRetrieve, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /* flag mapping
        flag 0 (0x1L): vAddPaymentView
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public MfuelPaymentSelectionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MfuelPaymentSelectionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the child binding is observed as field 0, which is why
        // onFieldChange handles only case 0.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (mobile.selrinex.com.mfuel.databinding.MfuelAddPaymentViewBinding) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.vAddPaymentView);
        setRootTag(root);
        // mDirtyFlags starts at -1 (all bits set); invalidateAll narrows it to the invalidateAll
        // bit 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so the whole included section is redrawn and not just
        // this binding's flags.
        vAddPaymentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vAddPaymentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vAddPaymentView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVAddPaymentView((mobile.selrinex.com.mfuel.databinding.MfuelAddPaymentViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVAddPaymentView(mobile.selrinex.com.mfuel.databinding.MfuelAddPaymentViewBinding VAddPaymentView, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; any other fieldId
        // leaves the flags alone and returns false.
        if (fieldId == BR._all) {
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
            // Flags are cleared under the lock before the child runs, so a change that arrives
            // during the child's pass sets fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(vAddPaymentView);
    }
}
