package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.core.design.ImageViewBindings;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.WebPromotionViewModel;

/**
 * Binding of image_promo_home_card, the signed-in home's web promotion card (written: the first commit has its view
 * model, variable 33 as the home adapter sets it, but no binding): the card's image, the fallback the view model shows
 * when it fails to load, and the button that opens the promotion.
 */
public class ImagePromoHomeCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView promoImage;
    @NonNull
    public final TextView imageFallbackText;
    @NonNull
    public final Button promoActionButton;
    @Nullable
    private WebPromotionViewModel viewModel;
    /** 1: the view model, 2: its fallback visibility. */
    private long dirtyFlags = 3;

    public ImagePromoHomeCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        promoImage = root.findViewById(R.id.promo_image);
        imageFallbackText = root.findViewById(R.id.image_fallback_text);
        promoActionButton = root.findViewById(R.id.promo_action_button);
        promoActionButton.setOnClickListener(view -> {
            WebPromotionViewModel item = viewModel;
            if (item != null) item.onActionButtonTapped();
        });
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { dirtyFlags = 3; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return dirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != 33) return false;
        viewModel = (WebPromotionViewModel) variable;
        synchronized (this) { dirtyFlags |= 1; }
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) { dirtyFlags |= 2; }
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        WebPromotionViewModel item = viewModel;
        ObservableInt fallback = item != null ? item.failedImageLoadFallbackVisibility : null;
        updateRegistration(0, fallback);
        if ((flags & 1) != 0 && item != null) {
            ImageViewBindings.loadImageWithCallback(promoImage, item.getBackgroundImageUrl(), item);
        }
        if (fallback != null) imageFallbackText.setVisibility(fallback.get());
    }
}
