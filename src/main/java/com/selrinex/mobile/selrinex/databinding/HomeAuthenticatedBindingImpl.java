package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.selrinex.mobile.core.design.widget.chips.CircularChip;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.HomeAuthenticatedViewModel;
import com.selrinex.mobile.widget.HomeBannerView;
import com.selrinex.mobile.widget.ProgressView;

/**
 * Concrete binding for fragment_home_authenticated: the views are found by id, the order status
 * section is an OrderStatusBinding2 and the chips row a plain chips binding; the view model binds
 * nothing itself (the fragment fills the views).
 */
public class HomeAuthenticatedBindingImpl extends HomeAuthenticatedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.progress_view, 4);
        sViewsWithIds.put(R.id.included_header, 5);
        sViewsWithIds.put(R.id.included_section, 6);
        sViewsWithIds.put(R.id.first_chip, 7);
        sViewsWithIds.put(R.id.second_chip, 8);
        sViewsWithIds.put(R.id.third_chip, 9);
    }

    public HomeAuthenticatedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomeAuthenticatedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , new ChipsBinding(bindingComponent, (View) bindings[5], (CircularChip) bindings[7], (CircularChip) bindings[8], (CircularChip) bindings[9])
            , (RecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[0]
            , new OrderStatusBinding2(bindingComponent, (View) bindings[6])
            , (FrameLayout) bindings[2]
            , (HomeBannerView) bindings[3]
            , (ProgressView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable HomeAuthenticatedViewModel viewModel) {
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /** The home's chips row; the fragment sets each chip. */
    private static final class ChipsBinding extends CircularChipsBinding {
        ChipsBinding(DataBindingComponent bindingComponent, View root, CircularChip first, CircularChip second, CircularChip third) {
            super(bindingComponent, root, 0, first, second, third);
        }

        @Override
        public void invalidateAll() {
        }

        @Override
        public boolean hasPendingBindings() {
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        protected void executeBindings() {
        }
    }
}
