package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.selrinex.mobile.selrinex.R;

/**
 * Binding of view_order_header: a section title (of the order history list, of the order detail's
 * sections) with its subtitle, which shows only where a section has one.
 */
public class ViewOrderHeaderBinding extends LayoutViewsBinding {
    @NonNull public final TextView tvTitle;
    @NonNull public final TextView tvSubTitle;

    public ViewOrderHeaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        tvTitle = root.findViewById(R.id.tv_title);
        tvSubTitle = root.findViewById(R.id.tv_sub_title);
    }

    @NonNull
    public static ViewOrderHeaderBinding bind(@NonNull View view) {
        return new ViewOrderHeaderBinding(null, view);
    }
}
