package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.selrinex.mobile.selrinex.R;

/**
 * Binding of view_feature_flag_list_item, one row of the debug options screen: the views are found by id; no
 * variables.
 */
public class ViewFeatureFlagListItemBindingImpl extends ViewFeatureFlagListItemBinding {

  public ViewFeatureFlagListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (MaterialButtonToggleGroup) root.findViewById(R.id.radio_group_flags),
        (MaterialButton) root.findViewById(R.id.toggle_disabled),
        (MaterialButton) root.findViewById(R.id.toggle_enabled),
        (TextView) root.findViewById(R.id.txt_flag),
        (MaterialButton) root.findViewById(R.id.toggle_remote),
        (TextView) root.findViewById(R.id.txt_flag_value));
    setRootTag(root);
  }

  @Override public void invalidateAll() { }
  @Override public boolean hasPendingBindings() { return false; }
  @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() { }
}
