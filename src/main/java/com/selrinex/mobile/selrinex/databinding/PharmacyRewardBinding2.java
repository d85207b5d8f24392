/*
 * Binds the pharmacy reward detail screen. A view model supplies texts, an image URL, a button
 * colour and label, whether points are shown and whether the action button is enabled. A listener
 * receives the selected reward when that button is tapped. Setters store the variable, set bit 0x1
 * (view model) or 0x2 (listener), notify observers and request a rebind, while invalidateAll sets
 * 0x4. executeBindings snapshots and clears the bits, reads every view model value in one place,
 * then writes views only for the bits present. The click goes through a ClickCallback that reads
 * the listener and view model at tap time.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.selrinex.mobile.core.base.ui.AccessibilityBindings;
import com.selrinex.mobile.core.design.ImageViewBindings;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.rewards.listeners.PharmacyViewModelListener;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.pharmacy.PharmacyRewardViewModel;
import com.selrinex.mobile.selrinex.generated.callback.ClickCallback;
import com.selrinex.mobile.widget.ProgressView;

public class PharmacyRewardBinding2 extends PharmacyRewardsBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // Ids fill slots 9 to 17 of the 18-slot array. Slot 0 is the root, and slots 1 to 8 are
        // the tagged views whose tags the constructor clears.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.app_bar, 9);
        viewsWithIds.put(R.id.nested_scroll_view, 10);
        viewsWithIds.put(R.id.app_bar_extension, 11);
        viewsWithIds.put(R.id.pharmacy_reward_card, 12);
        viewsWithIds.put(R.id.image_container, 13);
        viewsWithIds.put(R.id.pharmacy_detail_terms_container, 14);
        viewsWithIds.put(R.id.pharmacy_reward_terms_layout, 15);
        viewsWithIds.put(R.id.pharmacy_action_button_container, 16);
        viewsWithIds.put(R.id.progress_view, 17);
    }
    @NonNull
    private final CoordinatorLayout rootLayout;
    /**
     * Built with source id 1 and attached to actionButton in executeBindings.
     */
    @Nullable
    private final View.OnClickListener pharmacyClickListener;

    public PharmacyRewardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includedLayouts, viewsWithIds));
    }
    private PharmacyRewardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialToolbar) bindings[9]
            , (View) bindings[11]
            , (FrameLayout) bindings[13]
            , (NestedScrollView) bindings[10]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (MaterialCardView) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (Button) bindings[8]
            , (MaterialCardView) bindings[12]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (View) bindings[2]
            , (LinearLayout) bindings[15]
            , (ProgressView) bindings[17]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.detailText.setTag(null);
        this.bodyText.setTag(null);
        this.headingText.setTag(null);
        this.captionText.setTag(null);
        this.actionButton.setTag(null);
        this.logoImage.setTag(null);
        this.iconImage.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll, so the first pass has a listener to attach to
        // actionButton.
        pharmacyClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces the initial all-ones value. It also falls inside the 0x5 mask, so
                // the first pass writes every view.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 selects the view model and 34 the listener. Any other id returns false.
        if (33 == variableId) {
            setPharmacyViewModel((PharmacyRewardViewModel) variable);
        }
        else if (34 == variableId) {
            setPharmacyListener((PharmacyViewModelListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPharmacyViewModel(@Nullable PharmacyRewardViewModel pharmacyViewModel) {
        this.pharmacyViewModel = pharmacyViewModel;
        synchronized(this) {
            // Only bit 0x1 is added, and earlier bits stay set until the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setPharmacyListener(@Nullable PharmacyViewModelListener pharmacyListener) {
        this.pharmacyListener = pharmacyListener;
        synchronized(this) {
            // Bit 0x2 alone causes no view writes in executeBindings, because the click callback
            // reads the listener when the button is tapped.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so setters that run during this pass raise bits
            // for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PharmacyRewardViewModel pharmacyViewModel = this.pharmacyViewModel;
        // These defaults apply when the view model is null: texts and image URL null, colour 0,
        // points hidden (GONE), and the button clickable because a false disabled flag negates to
        // true.
        CharSequence pharmacyViewModelTextDetail = null;
        int pharmacyViewModelButtonTextColor = 0;
        String pharmacyViewModelFooterButtonText = null;
        String pharmacyViewModelRewardCategory = null;
        String pharmacyViewModelTextBody = null;
        String pharmacyViewModelApiImageUrl = null;
        boolean pharmacyViewModelActionButtonClickable = false;
        int pharmacyViewModelPointsVisibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                boolean pharmacyViewModelIsPointsVisible = false;
                boolean pharmacyViewModelIsActionButtonDisabled = false;
                if (pharmacyViewModel != null) {
                    pharmacyViewModelIsPointsVisible = pharmacyViewModel.isPointsVisible();
                    pharmacyViewModelIsActionButtonDisabled = pharmacyViewModel.isActionButtonDisabled();
                    // The context used to resolve the colour and the label comes from the root
                    // view.
                    pharmacyViewModelButtonTextColor = pharmacyViewModel.getButtonTextColor(getRoot().getContext());
                    pharmacyViewModelFooterButtonText = pharmacyViewModel.getFooterButtonText(getRoot().getContext());
                    pharmacyViewModelRewardCategory = pharmacyViewModel.getRewardCategory();
                    pharmacyViewModelTextBody = pharmacyViewModel.getTextBody();
                    pharmacyViewModelApiImageUrl = pharmacyViewModel.getApiImageUrl();
                    pharmacyViewModelTextDetail = pharmacyViewModel.getTextDetail();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(pharmacyViewModelIsPointsVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // 0 = View.VISIBLE, 8 = View.GONE
                pharmacyViewModelPointsVisibility = pharmacyViewModelIsPointsVisible ? 0 : 8;
                // Negated because the view model reports disabled while the adapter takes
                // clickable. For example, isActionButtonDisabled true gives clickable false.
                pharmacyViewModelActionButtonClickable = !pharmacyViewModelIsActionButtonDisabled;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // TextViewBindingAdapter.setText leaves a view alone when its current text already
            // matches.
            TextViewBindingAdapter.setText(this.detailText, pharmacyViewModelTextDetail);
            TextViewBindingAdapter.setText(this.bodyText, pharmacyViewModelTextBody);
            TextViewBindingAdapter.setText(this.captionText, pharmacyViewModelRewardCategory);
            // actionButton is a TextView subclass, so the same adapter sets its label.
            TextViewBindingAdapter.setText(this.actionButton, pharmacyViewModelFooterButtonText);
            this.actionButton.setTextColor(pharmacyViewModelButtonTextColor);
            // Attaches the click callback and sets the button's clickable state from the derived
            // flag in one call.
            ViewBindingAdapter.setOnClick(this.actionButton, pharmacyClickListener, pharmacyViewModelActionButtonClickable);
            // Hands the URL to the shared image loader for logoImage.
            ImageViewBindings.loadImage(this.logoImage, pharmacyViewModelApiImageUrl);
            // The iconImage and dividerView always share one visibility, chosen by isPointsVisible.
            this.iconImage.setVisibility(pharmacyViewModelPointsVisibility);
            this.dividerView.setVisibility(pharmacyViewModelPointsVisibility);
        }
        // Headings are set only on a full invalidate, since they depend on no variable.
        if ((dirtyFlags & 0x4L) != 0) {
            AccessibilityBindings.setAccessibilityHeading(this.headingText, true);
            AccessibilityBindings.setAccessibilityHeading(this.captionText, true);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        PharmacyRewardViewModel pharmacyViewModel = this.pharmacyViewModel;
        PharmacyViewModelListener pharmacyListener = this.pharmacyListener;
        boolean pharmacyListenerJavaLangObjectNull = (pharmacyListener) != (null);
        if (pharmacyListenerJavaLangObjectNull) {
            pharmacyListener.onPharmacyRewardSelected(pharmacyViewModel);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
