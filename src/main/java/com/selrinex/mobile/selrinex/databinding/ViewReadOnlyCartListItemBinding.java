package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.selrinex.mobile.selrinex.R;

/**
 * View binding of view_read_only_cart_list_item, one item of an order's summary (ReadOnlyCartListItem): its card,
 * badges, image, title, prices, status, quantity, savings link, note and add-to-cart button.
 */
public final class ViewReadOnlyCartListItemBinding implements ViewBinding {
    @NonNull private final View root;
    @NonNull public final View card;
    @NonNull public final TextView productSaleBadge;
    @NonNull public final TextView productMperksBadge;
    @NonNull public final ImageView image;
    @NonNull public final TextView title;
    @NonNull public final TextView productPrice;
    @NonNull public final TextView productSavedPrice;
    @NonNull public final TextView productTotalPrice;
    @NonNull public final TextView productStatus;
    @NonNull public final TextView tvItemQuantity;
    @NonNull public final TextView productSeeSavings;
    @NonNull public final Button actionButton;
    @NonNull public final ViewItemNoteBinding itemNoteSection;

    private ViewReadOnlyCartListItemBinding(@NonNull View root) {
        this.root = root;
        card = root.findViewById(R.id.card);
        productSaleBadge = root.findViewById(R.id.product_sale_badge);
        productMperksBadge = root.findViewById(R.id.product_mperks_badge);
        image = root.findViewById(R.id.image);
        title = root.findViewById(R.id.title);
        productPrice = root.findViewById(R.id.product_price);
        productSavedPrice = root.findViewById(R.id.product_saved_price);
        productTotalPrice = root.findViewById(R.id.product_total_price);
        productStatus = root.findViewById(R.id.product_status);
        tvItemQuantity = root.findViewById(R.id.tv_item_quantity);
        productSeeSavings = root.findViewById(R.id.product_see_savings);
        actionButton = root.findViewById(R.id.action_button);
        itemNoteSection = ViewItemNoteBinding.bind(root.findViewById(R.id.item_note_section));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ViewReadOnlyCartListItemBinding bind(@NonNull View view) {
        return new ViewReadOnlyCartListItemBinding(view);
    }
}
