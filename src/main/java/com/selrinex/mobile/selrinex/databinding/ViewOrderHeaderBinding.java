package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.selrinex.mobile.selrinex.R;

/**
 * View binding of view_order_header, a section title of the order history list.
 */
public final class ViewOrderHeaderBinding implements ViewBinding {
    @NonNull private final View root;
    @NonNull public final TextView tvTitle;

    private ViewOrderHeaderBinding(@NonNull View root) {
        this.root = root;
        tvTitle = root.findViewById(R.id.tv_title);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ViewOrderHeaderBinding bind(@NonNull View view) {
        return new ViewOrderHeaderBinding(view);
    }
}
