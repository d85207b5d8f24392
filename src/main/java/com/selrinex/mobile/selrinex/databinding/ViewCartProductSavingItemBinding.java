package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.selrinex.mobile.selrinex.R;

/**
 * View binding of view_cart_product_saving_item, one discount of a line's savings dialog: its title and amount.
 */
public final class ViewCartProductSavingItemBinding implements ViewBinding {
    @NonNull private final View root;
    @NonNull public final TextView savingTitle;
    @NonNull public final TextView savingPrice;

    private ViewCartProductSavingItemBinding(@NonNull View root) {
        this.root = root;
        savingTitle = root.findViewById(R.id.saving_title);
        savingPrice = root.findViewById(R.id.saving_price);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ViewCartProductSavingItemBinding bind(@NonNull View view) {
        return new ViewCartProductSavingItemBinding(view);
    }
}
