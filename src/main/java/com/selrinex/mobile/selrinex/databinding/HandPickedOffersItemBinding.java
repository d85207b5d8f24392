/*
 * Binds a hand-picked offers card: three coupon images with titles, a special-offers image and a
 * localized call-to-action button, all read from one view model. Clicks go through two
 * ClickCallback objects with source ids 1 (card body) and 2 (action button), which route into
 * _internalCallbackOnClick and from there to the view model. Bit 0 marks a new view model and bit
 * 1 a full invalidate. executeBindings attaches listeners only on bit 1 and reloads all content on
 * either bit. The constructor maps 12 views, clears their tags, builds the callbacks and then
 * invalidates.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrinex.mobile.core.design.ImageViewBindings;
import com.selrinex.mobile.core.i18n.FormattedString;
import com.selrinex.mobile.core.i18n.androidx.I18nBindingAdapters;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.HandPickedOffersViewModel;
import com.selrinex.mobile.selrinex.generated.callback.ClickCallback;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;

public class HandPickedOffersItemBinding extends HandPickedOffersBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CardView rootLayout;
    @NonNull
    private final ConstraintLayout hpoCard;
    /**
     * Value 1 is set by setViewModel and value 2 by invalidateAll. The initial -1 is replaced by 2
     * in the constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * Created once in the constructor with source id 1 and attached to hpoCard.
     */
    @Nullable
    private final View.OnClickListener cardClickListener;
    /**
     * Created once with source id 2 and attached to the action button.
     */
    @Nullable
    private final View.OnClickListener actionClickListener;

    static {
        sIncludes = null;
        // The barrier and the divider carry no binding tag, so their ids are mapped to slots 10
        // and 11 for mapBindings to fill.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_barrier, 10);
        sViewsWithIds.put(R.id.divider, 11);
    }

    public HandPickedOffersItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        HandPickedOffersViewModel viewModel = this.handPickedOffersViewModel;
        // Stays 0 when the view model is null and is then passed as the fallback for the three
        // coupon images.
        int defaultResource = 0;

        // Either a new view model (1) or a full invalidate (2) refreshes the content; both
        // listener and content blocks key off these bits.
        long viewModelDirty = (dirtyFlags & 3) != 0 ? dirtyFlags & 3 : 0;

        String couponImage1 = null,
               couponTitle1 = null,
               couponImage2 = null,
               couponTitle2 = null,
               specialOffersUrl = null,
               couponImage3 = null,
               couponTitle3 = null;

        FormattedString callToActionText = null;
        int offerImgResource = 0;

        // Coupon indexes 0, 1 and 2 feed imageOne, imageTwo and imageFour. imageThree instead gets
        // the special-offers URL with its own fallback resource.
        if (viewModelDirty != 0 && viewModel != null) {
            couponImage1 = viewModel.getCouponImage(0);
            couponTitle1 = viewModel.getCouponTitle(0);
            couponImage2 = viewModel.getCouponImage(1);
            couponTitle2 = viewModel.getCouponTitle(1);
            specialOffersUrl = viewModel.getSpecialOffersUrl();
            couponImage3 = viewModel.getCouponImage(2);
            couponTitle3 = viewModel.getCouponTitle(2);
            callToActionText = viewModel.getCallToActionText();
            offerImgResource = viewModel.getSpecialOffersDefaultResource();
            defaultResource = viewModel.getDefaultCouponResource();
        }

        // The listeners are fixed objects that never depend on the view model, so they are
        // attached only on a full invalidate.
        if ((dirtyFlags & 2) != 0) {
            this.actionButton.setOnClickListener(this.actionClickListener);
            this.hpoCard.setOnClickListener(this.cardClickListener);
        }

        if (viewModelDirty != 0) {
            I18nBindingAdapters.setLocalizedText(this.actionButton, callToActionText);
            // Each call gets an image URL and a fallback resource id; with a null view model these
            // are null and 0.
            ImageViewBindings.loadErrorImage(this.imageOne, couponImage1, defaultResource);
            TextViewBindingAdapter.setText(this.titleOne, couponTitle1);
            ImageViewBindings.loadErrorImage(this.imageTwo, couponImage2, defaultResource);
            TextViewBindingAdapter.setText(this.titleTwo, couponTitle2);
            ImageViewBindings.loadErrorImage(this.imageThree, specialOffersUrl, offerImgResource);
            ImageViewBindings.loadErrorImage(this.imageFour, couponImage3, defaultResource);
            TextViewBindingAdapter.setText(this.titleThree, couponTitle3);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone drives both listener wiring and the content refresh, because the content
            // mask is 3.
            this.mDirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        // Only variable id 33 is handled; other ids return false.
        if (33 == variableId) {
            this.setViewModel((HandPickedOffersViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable HandPickedOffersViewModel viewModel) {
        this.handPickedOffersViewModel = viewModel;
        synchronized (this) {
            // Sets only bit 0, so the next pass reloads content without re-attaching listeners.
            this.mDirtyFlags |= 1 << 0;
        }

        this.notifyPropertyChanged(33);
        super.requestRebind();
    }

    private HandPickedOffersItemBinding(DataBindingComponent component,
                                        View root,
                                        Object[] bindings) {
        // Slots 0 and 1 are kept below as the root and hpoCard. Slots 2 to 11 go to the parent in
        // its parameter order, which is not ascending slot order. The 0 means no observables are
        // tracked.
        super(component, root, 0, (Button) bindings[9], (Barrier) bindings[10], (View) bindings[11], (ImageView) bindings[3], (FullWordEllipsisTextView) bindings[4], (ImageView) bindings[5], (FullWordEllipsisTextView) bindings[6], (ImageView) bindings[2], (ImageView) bindings[7], (FullWordEllipsisTextView) bindings[8]);

        this.actionButton.setTag(null);
        this.imageOne.setTag(null);
        this.titleOne.setTag(null);

        this.rootLayout = (CardView) bindings[0];
        this.rootLayout.setTag(null);

        this.hpoCard = (ConstraintLayout) bindings[1];
        this.hpoCard.setTag(null);

        this.imageTwo.setTag(null);
        this.titleTwo.setTag(null);
        this.imageThree.setTag(null);
        this.imageFour.setTag(null);
        this.titleThree.setTag(null);

        this.setRootTag(root);

        // Each callback reports back to this binding. The integer is the source id that
        // _internalCallbackOnClick switches on.
        this.cardClickListener = new ClickCallback(this, 1);
        this.actionClickListener = new ClickCallback(this, 2);

        // Runs after the callbacks exist, so the first pass attaches non-null listeners.
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        // Each case reads the view model at click time, so a tap after setViewModel(null) is
        // ignored.
        switch (sourceId) {
            case 1: {
                HandPickedOffersViewModel viewModel = this.handPickedOffersViewModel;
                boolean variable = (viewModel != null ? 1 : 0) != 0;
                if (variable) {
                    // The card tap passes imageThree, the view showing the special-offers image.
                    // The clicked view argument is not used.
                    viewModel.onCardTapped(this.imageThree);
                }
                break;
            }
            case 2: {
                HandPickedOffersViewModel viewModel = this.handPickedOffersViewModel;
                boolean variable = (viewModel != null ? 1 : 0) != 0;
                if (variable) {
                    // The button tap passes the same imageThree view as the card tap.
                    viewModel.onActionButtonTapped(this.imageThree);
                }
            }
        }

    }
}
