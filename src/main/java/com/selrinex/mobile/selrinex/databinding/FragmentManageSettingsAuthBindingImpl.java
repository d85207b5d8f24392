package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

/**
 * Concrete binding for fragment_manage_settings_auth: the views are found by id, the eight menu rows bound by their own
 * bindings; it has no variables.
 */
public class FragmentManageSettingsAuthBindingImpl extends FragmentManageSettingsAuthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(3,
                new String[] {"account_menu_item", "account_menu_item", "account_menu_item", "account_menu_item",
                        "account_menu_item", "account_menu_item", "account_menu_item", "account_menu_item"},
                new int[] {4, 5, 6, 7, 8, 9, 10, 11},
                new int[] {R.layout.account_menu_item, R.layout.account_menu_item, R.layout.account_menu_item,
                        R.layout.account_menu_item, R.layout.account_menu_item, R.layout.account_menu_item,
                        R.layout.account_menu_item, R.layout.account_menu_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mperks_barcode_view, 1);
        sViewsWithIds.put(R.id.profile_header, 2);
        sViewsWithIds.put(R.id.contact_us_footer, 12);
        sViewsWithIds.put(R.id.loading_overlay, 13);
    }

    private long mDirtyFlags = -1L;

    public FragmentManageSettingsAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentManageSettingsAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selrinex.mobile.widget.MPerksBarcodeView) bindings[1]
            , (AccountMenuItemBinding) bindings[4]
            , (AccountMenuItemBinding) bindings[5]
            , (AccountMenuItemBinding) bindings[6]
            , (AccountMenuItemBinding) bindings[7]
            , (com.selrinex.mobile.selrinex.activity.settings.help.SettingsContactUsFooterView) bindings[12]
            , (com.selrinex.mobile.widget.ProgressView) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (AccountMenuItemBinding) bindings[8]
            , (AccountMenuItemBinding) bindings[9]
            , (com.selrinex.mobile.selrinex.activity.settings.view.AccountProfileHeader) bindings[2]
            , (AccountMenuItemBinding) bindings[10]
            , (AccountMenuItemBinding) bindings[11]
            );
        ((View) bindings[0]).setTag(null);
        this.container.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
}
