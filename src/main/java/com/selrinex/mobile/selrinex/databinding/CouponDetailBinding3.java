/*
 * Binds a coupon detail screen to a CouponPresenter: the presenter supplies text, colors, image
 * size, padding, enabled state and visibility for the card's views, and three click listeners send
 * clicks back to it. A presenter passed through setCouponManager or setVariable is stored and
 * marked dirty, and a rebind is requested. executeBindings then takes a snapshot of the dirty bits
 * and reads every value from the presenter in one pass. Bit 0x1 means the presenter changed and
 * bit 0x2 means a full rebind; the full rebind also attaches the listeners and accessibility
 * headings. Clicks arrive through _internalCallbackOnClick with the id each ClickCallback was
 * built with, and go to the presenter held at that moment.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.generated.callback.ClickCallback;

/**
 * Extends the layout's base binding, which holds the view fields and the mCouponManager field, and
 * acts as the ClickCallback.Listener for all three click callbacks it creates.
 */
public class CouponDetailBinding3 extends CouponDetailLegacyBinding implements ClickCallback.Listener {

    /**
     * No included layouts, so mapBindings has no child bindings to create for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; the views in slots 15 to 20 are handed to the
     * superclass but none of them is bound in executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The app bar goes in slot 15, which the constructor passes to the superclass as the
        // MaterialToolbar.
        sViewsWithIds.put(R.id.app_bar, 15);
        sViewsWithIds.put(R.id.app_bar_extension, 16);
        sViewsWithIds.put(R.id.coupon_detail_card_main, 17);
        sViewsWithIds.put(R.id.coupon_details_container, 18);
        sViewsWithIds.put(R.id.see_all, 19);
        sViewsWithIds.put(R.id.coupon_terms_container, 20);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mRootCoordinator;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Built with id 3 and set on clipButton, so its clicks reach onClipClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Built with id 1 and set on cardView, so its clicks reach refreshView.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public CouponDetailBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated root and fills an array of 21 views: slot 0 is the root, slots 1 to
        // 14 are the bound views found by their binding tags, and slots 15 to 20 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private CouponDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this binding watches no observable fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.MaterialToolbar) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.selrinex.mobile.widget.FullWordEllipsisTextView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the binding tag on each bound view once mapBindings has used it to find that
        // view, leaving the tag free for app code.
        this.contentLayout.setTag(null);
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.actionsLayout.setTag(null);
        this.codeText.setTag(null);
        this.expiryText.setTag(null);
        this.couponImage.setTag(null);
        this.valueText.setTag(null);
        this.descriptionText.setTag(null);
        this.termsText.setTag(null);
        this.clipButton.setTag(null);
        this.shareButton.setTag(null);
        this.statusText.setTag(null);
        this.footerText.setTag(null);
        // Slot 0 is the layout's root CoordinatorLayout; the superclass has no field for it, so it
        // is kept here.
        this.mRootCoordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mRootCoordinator.setTag(null);
        // Tags the root with this binding so that later lookups on the same view can find it
        // again.
        setRootTag(root);
        // listeners
        mCallback2 = new com.selrinex.mobile.selrinex.generated.callback.ClickCallback(this, 2);
        mCallback3 = new com.selrinex.mobile.selrinex.generated.callback.ClickCallback(this, 3);
        mCallback1 = new com.selrinex.mobile.selrinex.generated.callback.ClickCallback(this, 1);
        // Called last, once all fields and callbacks are set, so that the first executeBindings
        // finds the listeners ready to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, yet it is enough for every block: 0x2 & 0x3 = 2 runs the
                // presenter block, and 0x2 & 0x2 attaches the listeners and headings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit, whether from invalidateAll or from a new presenter, means a rebind is
            // still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids other than 10 are rejected with false and leave the binding unchanged.
        boolean variableSet = true;
        // 10 is the variable id of the coupon manager
        if (10 == variableId) {
            setCouponManager((com.selrinex.mobile.selrinex.activity.coupons.manager.CouponPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCouponManager(@Nullable com.selrinex.mobile.selrinex.activity.coupons.manager.CouponPresenter CouponManager) {
        // The field is written before the dirty bit is set, so the pass that sees bit 0x1 also
        // reads the new presenter.
        this.mCouponManager = CouponManager;
        synchronized(this) {
            // Bit 0x1 drives only the presenter block: 0x1 & 0x3 = 1 runs it, while 0x1 & 0x2 = 0
            // leaves the listeners attached as they are.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 10 changed, then asks for a rebind.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the same lock the setters use, so a bit set during
        // this pass stays for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String termsAndC = null;
        java.lang.String details = null;
        int cardPadding = 0;
        java.lang.String couponType = null;
        int placeholder = 0;
        int valueColor = 0;
        int imageHeight = 0;
        java.lang.String actionText = null;
        java.lang.String shareText = null;
        int actionColor = 0;
        int statusVisibility = 0;
        java.lang.String buttonDescription = null;
        // Read once into a local, so every value in this pass comes from the same presenter even
        // if the field is replaced while it runs.
        com.selrinex.mobile.selrinex.activity.coupons.manager.CouponPresenter couponManager = this.mCouponManager;
        boolean canShowActions = false;
        int detailsVisibility = 0;
        java.lang.CharSequence purchaseDescriptionString = null;
        java.lang.String value = null;
        int thumbnailVisibility = 0;
        int hatVisibility = 0;
        int imageWidth = 0;
        java.lang.CharSequence savings = null;
        java.lang.String couponTitle = null;
        int visibility = 0;
        int couponVisibility = 0;
        int actionsVisibility = 0;

        // With a null presenter, the defaults stand: texts become null, visibilities become 0
        // (View.VISIBLE), sizes, padding and colors become 0, and both buttons are disabled.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (couponManager != null) {
                        // Getters that take a Context are given the root view's context, so they
                        // can resolve resources for the current configuration.
                        details = couponManager.getValidThrough(getRoot().getContext());
                        termsAndC = couponManager.getTermsAndConditions();
                        actionColor = couponManager.getClipStatusColor(getRoot().getContext());
                        // The image URL is kept in value and is used only by loadErrorImage,
                        // together with placeholder.
                        value = couponManager.getImageUrl();
                        valueColor = couponManager.getAddToListColor(getRoot().getContext());
                        imageWidth = couponManager.getImageWidth(getRoot().getContext());
                        actionText = couponManager.getClipButtonText(getRoot().getContext());
                        cardPadding = couponManager.getCardPadding(getRoot().getContext());
                        thumbnailVisibility = couponManager.getSuggestedVisibility();
                        buttonDescription = couponManager.getSuggestedText(getRoot().getContext());
                        couponType = couponManager.getHatText();
                        canShowActions = couponManager.canShowActions();
                        placeholder = couponManager.getPlaceholderImage();
                        imageHeight = couponManager.getImageHeight(getRoot().getContext());
                        visibility = couponManager.getThumbnailVisibility();
                        purchaseDescriptionString = couponManager.getPurchaseDescription();
                        statusVisibility = couponManager.getCouponVisibility();
                        detailsVisibility = couponManager.getSmallImageVisibility();
                        hatVisibility = couponManager.getHatVisibility();
                        actionsVisibility = couponManager.getClipButtonVisibility();
                        couponVisibility = couponManager.getActionVisibility();
                        savings = couponManager.getSavingsValue();
                        couponTitle = couponManager.getCouponTypeLabel(getRoot().getContext());
                        shareText = couponManager.getShoppingListButtonText(getRoot().getContext());
                    }
        }
            // The same 0x3 mask as above, so the views are written exactly when the values were
            // computed, or left at their defaults.
            if ((dirtyFlags & 0x3L) != 0) {
                    this.contentLayout.setVisibility(couponVisibility);
                    this.cardView.setVisibility(hatVisibility);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, couponType);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiryText, details);
                    // Width and height are set on couponImage before the image load starts.
                    com.selrinex.mobile.utils.bindingadapter.TextBindingAdapters.setImageWidth(this.couponImage, imageWidth);
                    com.selrinex.mobile.utils.bindingadapter.TextBindingAdapters.setImageHeight(this.couponImage, imageHeight);
                    com.selrinex.mobile.core.design.ImageViewBindings.loadErrorImage(this.couponImage, value, placeholder);
                    androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.actionsLayout, cardPadding);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, purchaseDescriptionString);
                    this.codeText.setVisibility(detailsVisibility);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, termsAndC);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.termsText, couponTitle);
                    // clipButton and shareButton are both enabled or disabled by the single
                    // canShowActions value, but each has its own text, color and visibility.
                    this.clipButton.setEnabled(canShowActions);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clipButton, actionText);
                    this.clipButton.setTextColor(actionColor);
                    this.clipButton.setVisibility(actionsVisibility);
                    this.shareButton.setEnabled(canShowActions);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareButton, shareText);
                    this.shareButton.setTextColor(valueColor);
                    this.shareButton.setVisibility(statusVisibility);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, buttonDescription);
                    this.statusText.setVisibility(thumbnailVisibility);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, savings);
                    this.footerText.setVisibility(visibility);
            }
            // Only a full rebind (bit 0x2) attaches the listeners and headings, since they do not
            // depend on the presenter; a presenter change alone does not reattach them.
            if ((dirtyFlags & 0x2L) != 0) {
                    this.cardView.setOnClickListener(mCallback1);
                    com.selrinex.mobile.core.base.ui.AccessibilityBindings.setAccessibilityHeading(this.descriptionText, true);
                    this.clipButton.setOnClickListener(mCallback3);
                    this.shareButton.setOnClickListener(mCallback2);
                    com.selrinex.mobile.core.base.ui.AccessibilityBindings.setAccessibilityHeading(this.footerText, true);
            }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the presenter at click time, so clicks always go to the one most recently set,
        // even before any rebind has run.
        com.selrinex.mobile.selrinex.activity.coupons.manager.CouponPresenter couponManager = this.mCouponManager;
        boolean couponManagerJavaLangObjectNull = false;
        boolean couponManagerOnClipClicked = false;
        boolean couponManagerRefreshView = false;



        // Id 1 is cardView and calls refreshView, id 2 is shareButton and calls
        // onNotInterestedClicked, and id 3 is clipButton and calls onClipClicked. Any other id
        // does nothing, as does any click while the presenter is null.
        switch(sourceId) {
            case 2: {
                couponManagerJavaLangObjectNull = (couponManager) != (null);
                if (couponManagerJavaLangObjectNull) {
                    couponManager.onNotInterestedClicked();
                }
                break;
            }
            case 3: {
                couponManagerOnClipClicked = (couponManager) != (null);
                if (couponManagerOnClipClicked) {
                    couponManager.onClipClicked();
                }
                break;
            }
            case 1: {
                couponManagerRefreshView = (couponManager) != (null);
                if (couponManagerRefreshView) {
                    couponManager.refreshView();
                }
                break;
            }
        }
    }
}
