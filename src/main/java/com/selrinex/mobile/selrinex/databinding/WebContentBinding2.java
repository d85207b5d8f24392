/*
 * Binds a web page screen whose RelativeLayout root holds a WebView, a progress bar and a failure
 * message, with no variables to bind. The root comes from its tag in slot 0 and the other three
 * views from the ids in sViewsWithIds. Those three go to the superclass in reverse slot order:
 * message, progress bar, web view. executeBindings only clears the dirty flag.
 */
package com.selrinex.mobile.selrinex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public class WebContentBinding2 extends WebViewProgressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.web_content_webview, 1);
        sViewsWithIds.put(R.id.progress_bar_webview, 2);
        sViewsWithIds.put(R.id.fail_message, 3);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public WebContentBinding2(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final android.view.View root) {
        // The 4 covers the root plus the three id-mapped views in slots 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WebContentBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3], (android.widget.ProgressBar) bindings[2]
                , (android.webkit.WebView) bindings[1]);
        // The root layout is kept only in this class, since the superclass receives just the three
        // child views.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind leads to executeBindings, which resets the flag to 0 and so ends
        // hasPendingBindings returning true.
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
        boolean variableSet = true;
            return variableSet;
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
