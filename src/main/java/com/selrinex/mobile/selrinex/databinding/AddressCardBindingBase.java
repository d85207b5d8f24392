package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.selrinex.mobile.selrinex.R;

/**
 * View binding of address_checkable_list_item, one saved address or store of the order options lists: its name,
 * address lines and the check mark of the chosen one.
 */
public final class AddressCardBindingBase implements ViewBinding {
    @NonNull private final View root;
    @NonNull public final View container;
    @NonNull public final TextView name;
    @NonNull public final TextView address;
    @NonNull public final TextView formattedAddress;
    @NonNull public final ImageView checked;

    private AddressCardBindingBase(@NonNull View root) {
        this.root = root;
        container = root.findViewById(R.id.container);
        name = root.findViewById(R.id.name);
        address = root.findViewById(R.id.address);
        formattedAddress = root.findViewById(R.id.formatted_address);
        checked = root.findViewById(R.id.checked);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static AddressCardBindingBase bind(@NonNull View view) {
        return new AddressCardBindingBase(view);
    }
}
