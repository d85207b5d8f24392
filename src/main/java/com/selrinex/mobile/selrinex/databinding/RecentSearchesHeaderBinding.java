/*
 * Exposes the clear Button and the title TextView of the recent-searches header. bind turns a view
 * already inflated from recent_searches_header into this type. The one-argument form supplies
 * DataBindingUtil's default component and delegates to the deprecated two-argument form.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public abstract class RecentSearchesHeaderBinding extends ViewDataBinding {
    @NonNull
    public final Button clearButton;
    @NonNull
    public final TextView title;

    protected RecentSearchesHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, Button clearButton, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearButton = clearButton;
        this.title = title;
    }

    public static RecentSearchesHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecentSearchesHeaderBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The component is passed first here, the reverse of this method's own parameter order.
        return (RecentSearchesHeaderBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.recent_searches_header);
    }
}
