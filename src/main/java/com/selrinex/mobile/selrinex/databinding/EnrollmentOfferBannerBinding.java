/*
 * Binds a banner layout whose action button forwards taps to an optional
 * CustomerActionBannerViewModel. setVariable or setViewModel stores the model and requests a
 * rebind. The click listener is attached only on a full invalidation (bit 0x2) and reads the
 * current model at tap time, so replacing the model needs no rebinding of the button. The model is
 * stored but not observed, because no field slots are registered.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.CustomerActionBannerViewModel;
import com.selrinex.mobile.selrinex.generated.callback.ClickCallback;

public class EnrollmentOfferBannerBinding extends CustomerActionBannerBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * One listener object is built in the constructor with this binding as its listener and source
     * id 1; it is reused on every rebind instead of being recreated.
     */
    @Nullable
    private final View.OnClickListener mCallback0;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image (slot 2) and text (slot 3) are found by id; the button in slot 1 and the
        // root in slot 0 come from their layout tags.
        sViewsWithIds.put(R.id.enrollment_offer_banner_image, 2);
        sViewsWithIds.put(R.id.enrollment_offer_text, 3);
    }

    public EnrollmentOfferBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private EnrollmentOfferBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
        );
        // The button carries a layout tag because it is bound; the tag is cleared once the view
        // has been collected.
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 33 is the only id this layout accepts; any other id returns false so the
        // caller knows the value was not applied.
        if (33 == variableId) {
            setViewModel((CustomerActionBannerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change made while this pass runs
        // sets a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 0x2 comes only from invalidateAll, so the listener is attached on the first pass and
        // after each full invalidation; a pass holding only 0x1 from setViewModel changes nothing
        // on the button.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(mCallback0);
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
        synchronized (this) {
            // Assigning rather than OR-ing replaces any pending 0x1, and that is harmless because
            // executeBindings tests only 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        return false;
    }

    public void setViewModel(@Nullable CustomerActionBannerViewModel viewModel) {
        // Writes the superclass field that _internalCallbackOnClick reads; with no
        // updateRegistration call, changes inside the model itself are not observed.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding are told that property 33 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CustomerActionBannerViewModel viewModel = this.viewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // When no view model has been set, a tap does nothing; sourceId is not checked because
            // the only callback this binding creates uses id 1.
            viewModel.onCustomerActionBannerPrimaryActionButtonTapped();
        }
    }
}
