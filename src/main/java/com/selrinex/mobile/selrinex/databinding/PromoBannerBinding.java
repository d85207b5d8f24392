/*
 * Binds a single clickable banner image to a BannerViewModel and a HomeItemListener. setViewModel
 * and setListener store their values and set dirty bits 0x1 and 0x2, and invalidateAll sets 0x4.
 * executeBindings acts on a snapshot of these bits: it reloads the image when 0x1 or 0x4 is set,
 * and attaches the click listener only on 0x4. A click goes through the ClickCallback created with
 * source id 1 into _internalCallbackOnClick, which reads the listener and view model at that
 * moment, so the 0x2 bit alone changes no view.
 */
package com.selrinex.mobile.selrinex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.activity.home.legacy.listener.HomeItemListener;
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.BannerViewModel;
import com.selrinex.mobile.selrinex.generated.callback.ClickCallback;

public class PromoBannerBinding extends BannerBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    @Nullable
    private final android.view.View.OnClickListener mCallback;


    public PromoBannerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private PromoBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]);
        this.banner.setTag(null);

        setRootTag(root);
        mCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit and is contained in both masks tested by
            // executeBindings, so the first pass both loads the image and attaches the click
            // listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unrecognised id leaves variableSet false, telling the caller this layout has no such
        // variable.
        if (33 == variableId) {
            setViewModel((BannerViewModel) variable);
        }
        else if (34 == variableId) {
            setListener((HomeItemListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BannerViewModel ViewModel) {
        this.bannerViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setListener(@Nullable com.selrinex.mobile.selrinex.activity.home.legacy.listener.HomeItemListener Listener) {
        this.itemListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and schedules another pass, instead of having its bits wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBannerUrl = null;
        com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.BannerViewModel viewModel = bannerViewModel;
        // When the view model is null, loadErrorImage still runs, with a null URL and fallback 0.
        int viewModelBannerUrlErrorFallBack = 0;

        // 0x5 is 0x1 | 0x4. After setViewModel alone the snapshot is 0x1, so the image reloads,
        // but the 0x4 test below fails and the click listener is not attached again.
        if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bannerUrl
                    viewModelBannerUrl = viewModel.getBannerUrl();
                    // read viewModel.bannerUrlErrorFallBack
                    viewModelBannerUrlErrorFallBack = viewModel.getBannerUrlErrorFallBack();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.banner.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.selrinex.mobile.core.design.ImageViewBindings.loadErrorImage(this.banner, viewModelBannerUrl, viewModelBannerUrlErrorFallBack);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.selrinex.mobile.selrinex.activity.home.legacy.listener.HomeItemListener listener = itemListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.BannerViewModel viewModel = bannerViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        listenerJavaLangObjectNull = (listener) != (null);
        // The click does nothing unless both the listener and the view model are set, and the
        // listener receives the view model's banner object, not its URL.
        if (listenerJavaLangObjectNull) {
            if (viewModelJavaLangObjectNull) {
                listener.onPromoBannerClicked(viewModel.getBanner());
            }
        }
    }
}
