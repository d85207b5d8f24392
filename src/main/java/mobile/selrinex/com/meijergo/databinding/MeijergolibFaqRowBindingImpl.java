/*
 * Binds a FAQItem's query and solution strings to the row's two text views. No item property is
 * observed, so only setItem (bit 0x1) and invalidateAll (bit 0x2) can cause a redraw. Each
 * executeBindings pass takes and clears the flags under the lock and, with either bit set, reads
 * both strings and writes them into the views. To show a changed string on the same item, setItem
 * or invalidateAll must be called again.
 */
package mobile.selrinex.com.meijergo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.selrinex.com.meijergo.BR;

@SuppressWarnings("unchecked")
public class MeijergolibFaqRowBindingImpl extends MeijergolibFaqRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup; mapBindings finds all three bound views by their layout
        // tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MeijergolibFaqRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 counts the bound views: the root at index 0 and the two text views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MeijergolibFaqRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observables are registered here, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.faqQuery.setTag(null);
        this.faqSolution.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views get filled even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough, because executeBindings tests mask 0x3, which contains
                // it.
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
        // Any id other than BR.item returns false and leaves the binding unchanged.
        if (BR.item == variableId) {
            setItem((mobile.selrinex.com.meijergo.fragments.home.viewmodels.FAQItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable mobile.selrinex.com.meijergo.fragments.home.viewmodels.FAQItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The item is not compared with the previous one, so setting the same item still
            // rebinds.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing registered, no field change can ever mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a setItem during the pass leaves its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemFaqSolution = null;
        java.lang.String itemFaqQuery = null;
        mobile.selrinex.com.meijergo.fragments.home.viewmodels.FAQItem item = mItem;

        // Mask 0x3 is bits 0 and 1 together, so a new item and a full invalidate both re-read the
        // strings; with a null item, null is passed to both views.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.faqSolution
                    itemFaqSolution = item.getFaqSolution();
                    // read item.faqQuery
                    itemFaqQuery = item.getFaqQuery();
                }
        }
        // Uses the same mask as the read block, so the values are written exactly when they were
        // just read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.faqQuery, itemFaqQuery);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.faqSolution, itemFaqSolution);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * the constructor returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
