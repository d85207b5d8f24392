/*
 * Binds a PharmacyRewardViewModel to a reward card: description, title, image, action text and
 * colour, and whether the arrow and divider are shown. Two click listeners created in the
 * constructor send taps on the card and on the value text back into _internalCallbackOnClick by
 * source id. That method then calls the pharmacy listener with values read at tap time. The
 * setters for the view model, listener and included binding each mark a dirty bit and schedule a
 * rebind. executeBindings rewrites views only for the view model bit or the full-invalidate bit.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RewardInfoBinding2 extends CardSummaryBinding implements com.selrinex.mobile.selrinex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray VIEW_IDS;

    static {
        // Three views are found by id and placed in slots 8–10 of the eleven-slot array. Slots 0–7
        // come from the layout, and slot 1 is the RelativeLayout kept in rootLayout.
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(com.selrinex.mobile.selrinex.R.id.horizontal_divider, 8);
        VIEW_IDS.put(com.selrinex.mobile.selrinex.R.id.image_container, 9);
        VIEW_IDS.put(com.selrinex.mobile.selrinex.R.id.reward_info_icon, 10);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    /**
     * Source id 1 is attached to the card and source id 2 to the value text.
     */
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;
    // state
    private long dirtyFlags = -1L;

    public RewardInfoBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
    }

    private RewardInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable slot, which holds the binding set through
        // setIncludedBinding.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[8]
                , (android.widget.FrameLayout) bindings[9]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (com.selrinex.mobile.widget.FullWordEllipsisTextView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.view.View) bindings[3]
                , (com.selrinex.mobile.widget.FullWordEllipsisTextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[10]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.arrowImage.setTag(null);
        this.divider.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new com.selrinex.mobile.selrinex.generated.callback.OnClickListener(this, 1);
        secondClickListener = new com.selrinex.mobile.selrinex.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x8, which matches both the 0x8 and 0xa masks, so the
            // click listeners and all views are set again.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids: 33 is the view model, 34 the listener and 4 the included binding. Any other id
        // returns false.
        if (33 == variableId) {
            setPharmacyViewModel((com.selrinex.mobile.selrinex.activity.rewards.viewmodel.pharmacy.PharmacyRewardViewModel) variable);
        } else if (34 == variableId) {
            setPharmacyListener((com.selrinex.mobile.selrinex.activity.rewards.listeners.PharmacyRewardBindingListener) variable);
        } else if (4 == variableId) {
            setIncludedBinding((androidx.databinding.ViewDataBinding) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPharmacyViewModel(@Nullable com.selrinex.mobile.selrinex.activity.rewards.viewmodel.pharmacy.PharmacyRewardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public void setIncludedBinding(@Nullable androidx.databinding.ViewDataBinding includedBinding) {
        // Registers the binding in observable slot 0, so a change to its field 0 sets bit 0x1
        // through onChangeIncludedBinding.
        updateRegistration(0, includedBinding);
        this.includedBinding = includedBinding;
        synchronized (this) {
            // Bit 0x1 is outside the 0xa and 0x8 masks, so no view is rewritten. The card tap
            // reads includedBinding when it happens.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setPharmacyListener(@Nullable com.selrinex.mobile.selrinex.activity.rewards.listeners.PharmacyRewardBindingListener listener) {
        this.listener = listener;
        synchronized (this) {
            // Bit 0x4 likewise triggers no view update, because both tap paths read this.listener
            // at tap time.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeIncludedBinding((androidx.databinding.ViewDataBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeIncludedBinding(androidx.databinding.ViewDataBinding IncludedBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source id 1 is the card tap and source id 2 is the value text tap.
        switch (sourceId) {
            case 1: {
                // viewModel
                com.selrinex.mobile.selrinex.activity.rewards.viewmodel.pharmacy.PharmacyRewardViewModel viewModel = this.viewModel;
                // listener
                com.selrinex.mobile.selrinex.activity.rewards.listeners.PharmacyRewardBindingListener listener = this.listener;
                // includedBinding
                androidx.databinding.ViewDataBinding includedBinding = this.includedBinding;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // The card tap needs a view model because it passes viewModel.getReward(). If
                    // either the listener or the view model is missing, nothing is called.
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.getReward()
                        listener.onPharmacyRewardBound(viewModel.getReward(), includedBinding);
                    }
                }
                break;
            }
            case 2: {
                // viewModel
                com.selrinex.mobile.selrinex.activity.rewards.viewmodel.pharmacy.PharmacyRewardViewModel viewModel = this.viewModel;
                // listener
                com.selrinex.mobile.selrinex.activity.rewards.listeners.PharmacyRewardBindingListener listener = this.listener;

                // listener != null
                boolean listenerJavaLangObjectNull = false;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    // The value text tap checks only the listener, so the view model is passed as
                    // it is, possibly null.
                    listener.onPharmacyRewardSelected(viewModel);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        com.selrinex.mobile.selrinex.activity.rewards.viewmodel.pharmacy.PharmacyRewardViewModel viewModel = this.viewModel;
        java.lang.CharSequence viewModelDescription = null;
        int unavailableViewsVisibility = 0;
        java.lang.String viewModelActionText;
        java.lang.String viewModelTitle;
        java.lang.String viewModelImageUrl;
        boolean valueTextEnabled;
        int viewModelActionColor;

        // 0xa covers a view model change (0x2) and a full invalidate (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            boolean vmIsUnavailable;
            boolean vmIsAlreadyClipped;

            if (viewModel != null) {
                // read viewModel.isUnavailable()
                vmIsUnavailable = viewModel.isUnavailable();
                // read viewModel.isAlreadyClipped()
                vmIsAlreadyClipped = viewModel.isAlreadyClipped();
                // read viewModel.getActionColor(getRoot().getContext())
                viewModelActionColor = viewModel.getActionColor(getRoot().getContext());
                // read viewModel.getActionText(getRoot().getContext())
                viewModelActionText = viewModel.getActionText(getRoot().getContext());
                // read viewModel.getTitle()
                viewModelTitle = viewModel.getTitle();
                // read viewModel.getImageUrl()
                viewModelImageUrl = viewModel.getImageUrl();
                // read viewModel.getDescription()
                viewModelDescription = viewModel.getDescription();
            } else {
                // With no view model the texts and image URL are null, both flags are false and
                // the colour is 0, which as an ARGB int is fully transparent.
                viewModelDescription = null;
                viewModelActionText = null;
                viewModelTitle = null;
                viewModelImageUrl = null;
                vmIsUnavailable = false;
                vmIsAlreadyClipped = false;
                viewModelActionColor = 0;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (vmIsUnavailable) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // An available reward hides the arrow and divider. An unavailable one keeps the value
            // 0, which is View.VISIBLE, so isUnavailable true shows both.
            if (!vmIsUnavailable) {
                // View.GONE
                unavailableViewsVisibility = 8;
            }
            // A reward that is already clipped disables the value text. With a null view model the
            // flag is false, so the text stays enabled.
            valueTextEnabled = !vmIsAlreadyClipped;
        } else {
            // These defaults apply only when the 0xa mask is clear, and in that case the views
            // that use them are not written.
            viewModelActionText = null;
            viewModelTitle = null;
            viewModelImageUrl = null;
            viewModelActionColor = 0;
            valueTextEnabled = false;
        }
        // The listener objects never change, so they are attached only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cardView.setOnClickListener(this.firstClickListener);
            this.valueText.setOnClickListener(this.secondClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The titleText view shows the view model's description, and subtitleText shows its
            // title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelDescription);
            com.selrinex.mobile.core.design.ImageViewBindings.loadImage(this.iconImage, viewModelImageUrl);
            this.arrowImage.setVisibility(unavailableViewsVisibility);
            this.divider.setVisibility(unavailableViewsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelTitle);
            this.valueText.setEnabled(valueTextEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewModelActionText);
            // setTextColor(int) sets a single colour for all states, so the disabled state set
            // just above does not change the text colour by itself.
            this.valueText.setTextColor(viewModelActionColor);
        }
    }
}
