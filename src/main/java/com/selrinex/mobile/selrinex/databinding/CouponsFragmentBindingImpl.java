package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrinex.mobile.core.i18n.FormattedString;
import com.selrinex.mobile.core.i18n.androidx.I18nBindingAdapters;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.coupons.viewmodel.CouponViewModel;
import com.selrinex.mobile.widget.ProgressView;
import com.selrinex.mobile.widget.UnauthFooterView;

/**
 * Concrete binding for fragment_coupons: the list, the empty text and the count follow the view
 * model's visibilities and count text.
 */
public class CouponsFragmentBindingImpl extends CouponsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sign_in_button, 1);
        sViewsWithIds.put(R.id.clear_button, 2);
        sViewsWithIds.put(R.id.empty_text, 3);
        sViewsWithIds.put(R.id.footer_container, 4);
        sViewsWithIds.put(R.id.coupons_list, 5);
        sViewsWithIds.put(R.id.header_text, 6);
        sViewsWithIds.put(R.id.footer_text, 7);
        sViewsWithIds.put(R.id.progress_view, 8);
        sViewsWithIds.put(R.id.sticky_header, 9);
        sViewsWithIds.put(R.id.header_divider, 10);
        sViewsWithIds.put(R.id.unauth_footer, 11);
    }

    public CouponsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private CouponsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (ProgressView) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[9]
            , (View) bindings[10]
            , (UnauthFooterView) bindings[11]
            );
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable CouponViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        CouponViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        ObservableInt listVisibility = viewModel.getListVisibility();
        ObservableInt emptyVisibility = viewModel.getEmptyVisibility();
        ObservableInt countVisibility = viewModel.getCountVisibility();
        ObservableField<FormattedString> countText = viewModel.getCountText();
        updateRegistration(0, listVisibility);
        updateRegistration(1, emptyVisibility);
        updateRegistration(2, countVisibility);
        updateRegistration(3, countText);
        couponsList.setVisibility(listVisibility.get());
        emptyText.setVisibility(emptyVisibility.get());
        headerText.setVisibility(countVisibility.get());
        I18nBindingAdapters.setText(headerText, countText.get());
        footerText.setVisibility(viewModel.isFooterVisible() ? View.VISIBLE : View.GONE);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
