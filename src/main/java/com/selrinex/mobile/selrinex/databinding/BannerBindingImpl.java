package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selrinex.mobile.core.design.ImageViewBindings;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.home.legacy.listener.HomeItemListener;
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.BannerViewModel;

/**
 * Concrete binding for banner, a home content banner: the image of the banner's URL (its fallback
 * when that fails); a tap hands the banner to the item listener. Variables: 33 the banner's view
 * model, 34 the listener (as the home adapter sets them).
 */
public class BannerBindingImpl extends BannerBinding {
    private static final int VIEW_MODEL = 33;
    private static final int LISTENER = 34;

    public BannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0, (ImageView) root.findViewById(R.id.banner));
        root.setTag(null);
        setRootTag(root);
        root.setOnClickListener(v -> {
            if (itemListener != null && bannerViewModel != null) itemListener.onPromoBannerClicked(bannerViewModel.getBanner());
        });
    }

    /** Whether a variable changed since the views were last bound. */
    private boolean dirty = true;

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == VIEW_MODEL) {
            bannerViewModel = (BannerViewModel) variable;
        } else if (variableId == LISTENER) {
            itemListener = (HomeItemListener) variable;
        } else {
            return false;
        }
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        if (bannerViewModel != null) {
            ImageViewBindings.loadErrorImage(banner, bannerViewModel.getBannerUrl(), bannerViewModel.getBannerUrlErrorFallBack());
        }
    }
}
