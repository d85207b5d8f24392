package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.settings.viewmodel.SettingToggleViewModel;

/**
 * Concrete binding for fragment_manage_settings_unauth: the checkbox shows the view model's enabled
 * state and a tap on it toggles that state.
 */
public class ManageSettingsUnauthFragmentBindingImpl extends ManageSettingsUnauthFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.enabled_check_box, 1);
        sViewsWithIds.put(R.id.divider_top, 2);
        sViewsWithIds.put(R.id.description_text, 3);
    }

    public ManageSettingsUnauthFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ManageSettingsUnauthFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.enabledCheckBox.setOnClickListener(this::onCheckBoxClicked);
        setRootTag(root);
        invalidateAll();
    }

    private void onCheckBoxClicked(View view) {
        SettingToggleViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.toggleEnabled();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    public void setViewModel(@Nullable SettingToggleViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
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
            mDirtyFlags = 0;
        }
        SettingToggleViewModel viewModel = mViewModel;
        boolean enabled = viewModel != null && viewModel.getEnabled();
        if (this.enabledCheckBox.isChecked() != enabled) {
            this.enabledCheckBox.setChecked(enabled);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
