package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.selrinex.mobile.core.design.widget.calloutview.CalloutView;
import com.selrinex.mobile.core.design.widget.cards.ExpandableCardView;
import com.selrinex.mobile.core.design.widget.checkableimagebutton.CheckableImageButton;
import com.selrinex.mobile.core.design.widget.stepperview.StepperView;
import com.selrinex.mobile.selrinex.R;

/**
 * Abstract base for the product detail layout. Several fields are stored under different names
 * from their constructor parameters, so the mapping below is the only link between a field and its
 * layout view.
 */
public abstract class ProductDetailBinding extends ViewDataBinding {
    @NonNull
    public final Barrier headerBarrier;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final View separator;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final CardMessageBinding galleryBinding;
    @NonNull
    public final NestedScrollView detailScroll;
    @NonNull
    public final FindFragmentBinding reviewsBinding;
    @NonNull
    public final CheckableImageButton favoriteButton;
    @NonNull
    public final LinearLayout optionsContainer;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final FrameLayout imageContainer;
    @NonNull
    public final ExpandableCardView descriptionCard;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ExpandableCardView specsCard;
    @NonNull
    public final LinearLayout specsContainer;
    @NonNull
    public final CheckableImageButton shareButton;
    @NonNull
    public final TextView specsText;
    @NonNull
    public final ExpandableCardView reviewsCard;
    @NonNull
    public final MaterialTextView nutritionText;
    @NonNull
    public final ConstraintLayout cartLayout;
    @NonNull
    public final ExpandableCardView nutritionCard;
    @NonNull
    public final TextView stockText;
    @NonNull
    public final MaterialTextView brandText;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final TextView quantityLabel;
    @NonNull
    public final TextView couponText;
    @NonNull
    public final LinearLayout variantContainer;
    @NonNull
    public final TextView variantText;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final StepperView quantityStepper;
    @NonNull
    public final TextView addToCartText;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final CalloutView calloutView;
    @NonNull
    public final TextView availabilityText;

    /**
     * Parameter order follows the generated subclass call and must not be reordered. promoBanner,
     * contentTopBarrier, specSeparator, favoriteLayout, qrCardView and
     * descriptionLabelText-adjacent extras like priceLabelText are not all stored: promoBanner,
     * contentTopBarrier, specSeparator, favoriteLayout and qrCardView are dropped.
     */
    protected ProductDetailBinding(Object component, View root, int localFieldCount,
                                   Barrier headerBarrier, View divider, TextView nameText,
                                   TextView priceText, TextView sizeQuantityText, View bannerSeparator,
                                   ConstraintLayout promoBanner, TextView bannerMessageText, TabLayout tabLayout,
                                   ViewPager viewPager, Barrier contentTopBarrier, CardMessageBinding qrLayout,
                                   NestedScrollView scrollView, FindFragmentBinding productSearch,
                                   Barrier specSeparator, CheckableImageButton favoriteButton,
                                   LinearLayout favoriteLayout, LinearLayout optionsContainer,
                                   TextView quantityText, FrameLayout imageContainer, MaterialCardView qrCardView,
                                   ExpandableCardView qrDetailsLink, TextView qrLearnmoreText, ExpandableCardView qrErrorCard,
                                   LinearLayout qrErrorContainer, CheckableImageButton qrReferButton, TextView qrErrorText,
                                   ExpandableCardView qrAgeCard, MaterialTextView qrNameText, ConstraintLayout purchaseLayout,
                                   ExpandableCardView qrQuantityCard, TextView availabilityText, MaterialTextView descriptionLabelText,
                                   TextView authorizedPhysicians, TextView qrTotalPriceText, TextView qrIneligibleText,
                                   LinearLayout quantityContainer,
                                   TextView quantityLabelText, TextView priceLabelText, StepperView quantityStepUpDownView,
                                   TextView overLabelCap, MaterialToolbar productDetailToolbar, CalloutView calloutView,
                                   TextView summaryText) {
        super(component, root, localFieldCount);
        this.headerBarrier = headerBarrier;
        this.divider = divider;
        // From here on, field names differ from parameter names. For example, titleText holds
        // nameText and subtitleText holds sizeQuantityText.
        this.titleText = nameText;
        this.priceText = priceText;
        this.subtitleText = sizeQuantityText;
        this.separator = bannerSeparator;
        this.ratingText = bannerMessageText;
        this.tabs = tabLayout;
        this.pager = viewPager;
        // galleryBinding is the included layout passed as qrLayout, and reviewsBinding is the one
        // passed as productSearch.
        this.galleryBinding = qrLayout;
        this.detailScroll = scrollView;
        this.reviewsBinding = productSearch;
        this.favoriteButton = favoriteButton;
        this.optionsContainer = optionsContainer;
        this.quantityText = quantityText;
        this.imageContainer = imageContainer;
        // The four ExpandableCardView fields map to qrDetailsLink, qrErrorCard, qrAgeCard and
        // qrQuantityCard, in that order.
        this.descriptionCard = qrDetailsLink;
        this.descriptionText = qrLearnmoreText;
        this.specsCard = qrErrorCard;
        this.specsContainer = qrErrorContainer;
        this.shareButton = qrReferButton;
        this.specsText = qrErrorText;
        this.reviewsCard = qrAgeCard;
        this.nutritionText = qrNameText;
        this.cartLayout = purchaseLayout;
        this.nutritionCard = qrQuantityCard;
        // stockText takes the availabilityText parameter, while the field named availabilityText
        // takes summaryText at the end. The two names cross, so they must not be swapped by name.
        this.stockText = availabilityText;
        this.brandText = descriptionLabelText;
        this.unitText = authorizedPhysicians;
        this.quantityLabel = qrTotalPriceText;
        this.couponText = qrIneligibleText;
        this.variantContainer = quantityContainer;
        this.variantText = quantityLabelText;
        this.sizeText = priceLabelText;
        this.quantityStepper = quantityStepUpDownView;
        // addToCartText holds the view passed as overLabelCap.
        this.addToCartText = overLabelCap;
        this.toolbar = productDetailToolbar;
        this.calloutView = calloutView;
        this.availabilityText = summaryText;
    }

    @NonNull
    public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent, so the caller must attach the root.
        return ViewDataBinding.<ProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, null, false, component);
    }
}
