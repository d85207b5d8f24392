/*
 * Wraps an inflated recent_searches_footer view through bind. The content TextView is held in no
 * field, so callers work from getRoot().
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public abstract class RecentSearchesFooterBinding extends ViewDataBinding {
    protected RecentSearchesFooterBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView content) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static RecentSearchesFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecentSearchesFooterBinding bind(@NonNull View view, @Nullable Object component) {
        // The given view must come from recent_searches_footer, or the bind or the cast fails.
        return (RecentSearchesFooterBinding)bind(component, view, R.layout.recent_searches_footer);
    }
}
