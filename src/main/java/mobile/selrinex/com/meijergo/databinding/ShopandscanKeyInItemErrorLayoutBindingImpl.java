/*
 * Binds a ViewState from KeyInItemCodeViewModel to a small error layout: a title text, a message
 * text and the acknowledge button's label. setViewState stores the state, sets dirty bit 0x1 and
 * requests a rebind. invalidateAll sets bit 0x2 so the next pass rewrites the views even when no
 * state has changed. executeBindings later takes and clears the dirty bits under the lock. When
 * either bit in 0x3 is set, it copies the state's three values into the views.
 */
package mobile.selrinex.com.meijergo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.selrinex.com.meijergo.BR;

public class ShopandscanKeyInItemErrorLayoutBindingImpl extends ShopandscanKeyInItemErrorLayoutBinding  {

    /**
     * Both tables stay null because this layout has no included layouts and no views that are
     * located by id alone, so mapBindings finds all four views by their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ShopandscanKeyInItemErrorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of bound views, and the private constructor reads indices 0 to 3 of the
        // array that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ShopandscanKeyInItemErrorLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.acknowledgeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvErrorMsg.setTag(null);
        this.tvErrorTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first frame already shows the current view state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones starting value is replaced by the
                // single bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewState belongs to this layout. Any other id returns false without touching
        // state, and a value of the wrong type fails at the cast.
        if (BR.viewState == variableId) {
            setViewState((mobile.selrinex.com.meijergo.fragments.keyinitem.viewmodels.KeyInItemCodeViewModel.ViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable mobile.selrinex.com.meijergo.fragments.keyinitem.viewmodels.KeyInItemCodeViewModel.ViewState ViewState) {
        // The field is written before the dirty bit is set, so a pass that sees bit 0x1 also sees
        // the new state.
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setViewState arriving mid-pass sets
        // a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        mobile.selrinex.com.meijergo.fragments.keyinitem.viewmodels.KeyInItemCodeViewModel.ViewState viewState = mViewState;
        // These stay at 0 and null when viewState is null, and those values are what the views
        // then receive.
        int androidxDatabindingNullableGetTextResource = 0;
        java.lang.String androidxDatabindingNullableGetStringString = null;
        java.lang.String androidxDatabindingNullableGetStringString1 = null;
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                if (viewState != null) {
                    // read viewState.errorButtonText
                    androidxDatabindingNullableGetTextResource = viewState.getErrorButtonText();
                    // read viewState.errorDescription
                    androidxDatabindingNullableGetStringString = viewState.getErrorDescription();
                    // read viewState.errorTitle
                    androidxDatabindingNullableGetStringString1 = viewState.getErrorTitle();
                }
            }
        }
        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 0x2 is non-zero, so the
        // views are written. After setViewState alone the flags are 0x1, with the same result.
        if ((dirtyFlags & 0x3L) != 0) {

            this.acknowledgeButton.setText(androidxDatabindingNullableGetTextResource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorMsg, androidxDatabindingNullableGetStringString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorTitle, androidxDatabindingNullableGetStringString1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): null
    flag mapping end*/
}
