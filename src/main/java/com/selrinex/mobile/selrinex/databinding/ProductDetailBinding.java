/*
 * Abstract binding base for the activity_product_detail layout. It holds final references to its
 * views, ConstraintLayout barriers and two child bindings for included layouts. Every constructor
 * argument is stored in the field with the same name, and none is dropped. Callers create it
 * through the static inflate methods, which route through ViewDataBinding.inflateInternal with no
 * parent. From then on the fields are fixed references to the views of that single inflated tree.
 */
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
 * Abstract base for the product detail layout (activity_product_detail). Each field is named after
 * the layout id of the view that ProductDetailsBinding passes at its place; galleryBinding and
 * nutritionFacts are the included location card and nutrition facts, headingText (the product's
 * name) and cartLayout the two views found by tag.
 */
public abstract class ProductDetailBinding extends ViewDataBinding {
    /**
     * Barrier is a ConstraintLayout helper that draws nothing. It takes its position from the
     * outer edge of the views it references, so other views can be constrained against whichever
     * referenced view is largest.
     */
    @NonNull
    public final Barrier actionButtonBarrier;
    @NonNull
    public final View alcoholWarningSection;
    @NonNull
    public final TextView amountSaved;
    @NonNull
    public final TextView caloriesAmount;
    @NonNull
    public final TextView carbsAmount;
    @NonNull
    public final View chokingWarningSection;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final TextView fatAmount;
    /**
     * The TabLayout and the ViewPager are only stored side by side; nothing in this class links
     * them, so the indicator does not follow the pages until a caller connects the two.
     */
    @NonNull
    public final TabLayout imagesPageIndicator;
    @NonNull
    public final ViewPager imagesViewPager;
    @NonNull
    public final Barrier indicatorsBarrier;
    /**
     * This is a child binding rather than a view: the included layout's views and variables are
     * reached through its own fields.
     */
    @NonNull
    public final CardMessageBinding galleryBinding;
    @NonNull
    public final NestedScrollView nestedScrollView;
    /**
     * Like galleryBinding, this is the binding of an included layout, and it has its own
     * inflate-time views and variables.
     */
    @NonNull
    public final FindFragmentBinding nutritionFacts;
    @NonNull
    public final Barrier nutritionHeaderBarrier;
    @NonNull
    public final CheckableImageButton productAddToShoppingListCheckBox;
    @NonNull
    public final LinearLayout productCaloriesContainer;
    @NonNull
    public final LinearLayout productCarbsContainer;
    @NonNull
    public final TextView productDescription;
    @NonNull
    public final FrameLayout productDetailCouponsContainer;
    @NonNull
    public final MaterialCardView productDetailsMainCard;
    @NonNull
    public final ExpandableCardView productDetailsSection;
    @NonNull
    public final TextView productDisclaimers;
    @NonNull
    public final ExpandableCardView productDisclaimersSection;
    @NonNull
    public final LinearLayout productFatContainer;
    @NonNull
    public final CheckableImageButton productFavoriteCheckBox;
    @NonNull
    public final TextView productIngredients;
    @NonNull
    public final ExpandableCardView productIngredientsSection;
    @NonNull
    public final MaterialTextView productMperksIndicator;
    /**
     * This is one of the two fields out of alphabetical place in the parameter list. It must be
     * passed between productMperksIndicator and productNutritionFactsSection, or the positional
     * call shifts every later argument.
     */
    @NonNull
    public final ConstraintLayout cartLayout;
    @NonNull
    public final ExpandableCardView productNutritionFactsSection;
    @NonNull
    public final TextView productPrice;
    @NonNull
    public final MaterialTextView productSaleIndicator;
    @NonNull
    public final TextView productSpecialBuyLabel;
    /**
     * This one is also out of alphabetical place: it takes the slot between productSpecialBuyLabel
     * and proteinAmount.
     */
    @NonNull
    public final TextView headingText;
    @NonNull
    public final TextView proteinAmount;
    /**
     * This container has no product prefix, unlike the calories, carbs and fat containers, so it
     * comes after proteinAmount rather than next to them.
     */
    @NonNull
    public final LinearLayout proteinContainer;
    @NonNull
    public final TextView regularPrice;
    @NonNull
    public final TextView saleExpiration;
    @NonNull
    public final StepperView stepperExtended;
    @NonNull
    public final TextView stockStatus;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final CalloutView weightCallout;
    @NonNull
    public final TextView weightLabel;

    /** Parameter order follows the generated subclass call (the ids in alphabetical order). */
    protected ProductDetailBinding(Object component, View root, int localFieldCount,
                                   Barrier actionButtonBarrier,
                                   View alcoholWarningSection,
                                   TextView amountSaved,
                                   TextView caloriesAmount,
                                   TextView carbsAmount,
                                   View chokingWarningSection,
                                   ConstraintLayout constraintLayout,
                                   TextView fatAmount,
                                   TabLayout imagesPageIndicator,
                                   ViewPager imagesViewPager,
                                   Barrier indicatorsBarrier,
                                   CardMessageBinding galleryBinding,
                                   NestedScrollView nestedScrollView,
                                   FindFragmentBinding nutritionFacts,
                                   Barrier nutritionHeaderBarrier,
                                   CheckableImageButton productAddToShoppingListCheckBox,
                                   LinearLayout productCaloriesContainer,
                                   LinearLayout productCarbsContainer,
                                   TextView productDescription,
                                   FrameLayout productDetailCouponsContainer,
                                   MaterialCardView productDetailsMainCard,
                                   ExpandableCardView productDetailsSection,
                                   TextView productDisclaimers,
                                   ExpandableCardView productDisclaimersSection,
                                   LinearLayout productFatContainer,
                                   CheckableImageButton productFavoriteCheckBox,
                                   TextView productIngredients,
                                   ExpandableCardView productIngredientsSection,
                                   MaterialTextView productMperksIndicator,
                                   ConstraintLayout cartLayout,
                                   ExpandableCardView productNutritionFactsSection,
                                   TextView productPrice,
                                   MaterialTextView productSaleIndicator,
                                   TextView productSpecialBuyLabel,
                                   TextView headingText,
                                   TextView proteinAmount,
                                   LinearLayout proteinContainer,
                                   TextView regularPrice,
                                   TextView saleExpiration,
                                   StepperView stepperExtended,
                                   TextView stockStatus,
                                   MaterialToolbar toolbar,
                                   CalloutView weightCallout,
                                   TextView weightLabel) {
        // super receives the root view and the number of observed local fields before any field is
        // set. Each field is final and assigned only here, so a reference read from the binding
        // stays the same view for the binding's whole life. Only the view's state can change.
        super(component, root, localFieldCount);
        // Neighbouring parameters often share a type (amountSaved, caloriesAmount and carbsAmount
        // are all TextViews; the four ExpandableCardView sections are spread through the list). A
        // subclass that passes them out of order still compiles but wires the wrong views.
        this.actionButtonBarrier = actionButtonBarrier;
        this.alcoholWarningSection = alcoholWarningSection;
        this.amountSaved = amountSaved;
        this.caloriesAmount = caloriesAmount;
        this.carbsAmount = carbsAmount;
        this.chokingWarningSection = chokingWarningSection;
        this.constraintLayout = constraintLayout;
        this.fatAmount = fatAmount;
        this.imagesPageIndicator = imagesPageIndicator;
        this.imagesViewPager = imagesViewPager;
        this.indicatorsBarrier = indicatorsBarrier;
        // galleryBinding is the twelfth argument, after indicatorsBarrier, even though its name
        // does not sort there. nutritionFacts is the fourteenth, just after nestedScrollView.
        this.galleryBinding = galleryBinding;
        this.nestedScrollView = nestedScrollView;
        this.nutritionFacts = nutritionFacts;
        this.nutritionHeaderBarrier = nutritionHeaderBarrier;
        this.productAddToShoppingListCheckBox = productAddToShoppingListCheckBox;
        this.productCaloriesContainer = productCaloriesContainer;
        this.productCarbsContainer = productCarbsContainer;
        this.productDescription = productDescription;
        this.productDetailCouponsContainer = productDetailCouponsContainer;
        this.productDetailsMainCard = productDetailsMainCard;
        this.productDetailsSection = productDetailsSection;
        this.productDisclaimers = productDisclaimers;
        this.productDisclaimersSection = productDisclaimersSection;
        this.productFatContainer = productFatContainer;
        this.productFavoriteCheckBox = productFavoriteCheckBox;
        this.productIngredients = productIngredients;
        this.productIngredientsSection = productIngredientsSection;
        this.productMperksIndicator = productMperksIndicator;
        this.cartLayout = cartLayout;
        this.productNutritionFactsSection = productNutritionFactsSection;
        this.productPrice = productPrice;
        this.productSaleIndicator = productSaleIndicator;
        this.productSpecialBuyLabel = productSpecialBuyLabel;
        this.headingText = headingText;
        this.proteinAmount = proteinAmount;
        this.proteinContainer = proteinContainer;
        this.regularPrice = regularPrice;
        this.saleExpiration = saleExpiration;
        this.stepperExtended = stepperExtended;
        this.stockStatus = stockStatus;
        this.toolbar = toolbar;
        this.weightCallout = weightCallout;
        this.weightLabel = weightLabel;
    }

    @NonNull
    public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, which is null unless one was registered with
        // setDefaultComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attach is false, so the layout root is returned detached and its
        // layout_ params are not applied until the caller places it.
        return ViewDataBinding.<ProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, null, false, component);
    }
}
