/*
 * Binds the gas station card to a GasStationHomeViewModel. Five ObservableInt visibilities each
 * get their own listener slot, 0 to 4. A change to one of them sets only its dirty bit, and
 * executeBindings then re-applies only that fuel view's visibility. Setting the view model (bit
 * 0x20) or calling invalidateAll (bit 0x40) re-reads every value. Three ClickCallback listeners
 * are built in the constructor and route clicks back through _internalCallbackOnClick, which
 * forwards each click to the view model held at click time. The listeners and the heading role are
 * attached only on the invalidate bit.
 */
package com.selrinex.mobile.selrinex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;

public class GasStationHomeFragmentBinding extends GasStationHomeBinding implements com.selrinex.mobile.selrinex.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only slots 14 to 17 are looked up by id. Slots 0 to 13 are filled by mapBindings without
        // this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fuel_table_scroller, 14);
        sViewsWithIds.put(R.id.fuel_table, 15);
        sViewsWithIds.put(R.id.priceActivationDate, 16);
        sViewsWithIds.put(R.id.divider, 17);
    }

    /**
     * Bits used: 0x1 regular, 0x2 midgrade, 0x4 diesel, 0x8 e85 and 0x10 premium visibility; 0x20
     * view model set; 0x40 invalidateAll. Starting at -1 sets them all.
     */
    private long mDirtyFlags = -1L;

    /**
     * Slot 0. It is held here because the parent constructor does not receive it.
     */
    @NonNull
    private final android.widget.FrameLayout mRootFrame;

    /**
     * Slot 1, which receives the card click listener with id 1 in executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    /**
     * Slot 13, which receives the listener with id 3.
     */
    @NonNull
    private final android.widget.ImageView mImageView;

    /**
     * Listener id 2, attached to actionButton. It is assigned in the constructor before
     * invalidateAll, so the first pass never attaches null.
     */
    @Nullable
    private final android.view.View.OnClickListener mActionClickListener;

    /**
     * Listener id 3, attached to mImageView.
     */
    @Nullable
    private final android.view.View.OnClickListener mHoursClickListener;

    /**
     * Listener id 1, attached to mRootLayout.
     */
    @Nullable
    private final android.view.View.OnClickListener mCardClickListener;

    public GasStationHomeFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Eighteen slots, 0 to 17; the highest used is the divider at 17.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration. Ids 0 to 4
        // match the five visibilities in that order, and any other id returns false.
        switch(localFieldId) {
            case 0: {
                return onRegularVisibilityChanged((androidx.databinding.ObservableInt)object, fieldId);
            }
            case 1: {
                return onMidgradeVisibilityChanged((androidx.databinding.ObservableInt)object, fieldId);
            }
            case 2: {
                return onDieselVisibilityChanged((androidx.databinding.ObservableInt)object, fieldId);
            }
            case 3: {
                return onE85VisibilityChanged((androidx.databinding.ObservableInt)object, fieldId);
            }
            case 4: {
                return onPremiumVisibilityChanged((androidx.databinding.ObservableInt)object, fieldId);
            }
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change an ObservableInt reports when its value is set, sets
     * the regular bit. Returning true tells the base class to schedule a rebind, and other field
     * ids are ignored.
     */
    private boolean onRegularVisibilityChanged(androidx.databinding.ObservableInt ObservableRegularVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the regular handler, setting the midgrade bit 0x2.
     */
    private boolean onMidgradeVisibilityChanged(androidx.databinding.ObservableInt ObservableMidgradeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting the diesel bit 0x4.
     */
    private boolean onDieselVisibilityChanged(androidx.databinding.ObservableInt ObservableDieselVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting the e85 bit 0x8.
     */
    private boolean onE85VisibilityChanged(androidx.databinding.ObservableInt ObservableE85Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting the premium bit 0x10.
     */
    private boolean onPremiumVisibilityChanged(androidx.databinding.ObservableInt ObservablePremiumVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is the only variable id accepted here, for the view model. Any other id returns false
        // and leaves state unchanged.
        if (33 == variableId) {
            setViewModel((com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.GasStationHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.GasStationHomeViewModel ViewModel) {
        // Writes the field that both executeBindings and the click handler read.
        this.mGasStationHomeViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every read mask, so the next pass re-reads all values and
            // re-registers the five observables. It does not re-attach the listeners, which only
            // bit 0x40 does.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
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
    public final void _internalCallbackOnClick(int id, android.view.View v) {
        // id is the one given to the ClickCallback that fired: 1 for the card layout, 2 for the
        // action button, 3 for the image view.
        switch(id) {
            case 3: {
                // The field is read at click time, so after setViewModel the next click reaches
                // the new model without building new listeners.
                com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.GasStationHomeViewModel GasStationHomeViewModel = mGasStationHomeViewModel;
                // GasStationHomeViewModel.onCardTapped
                boolean GasStationHomeViewModelOnCardTappedAndroidViewViewNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With no view model set, the click is dropped and nothing else happens.
                viewModelJavaLangObjectNull = (GasStationHomeViewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    GasStationHomeViewModelOnCardTappedAndroidViewViewNull = true;
                }
                if (GasStationHomeViewModelOnCardTappedAndroidViewViewNull) {
                    // Listener id 3 ends in onCardTapped here.
                    GasStationHomeViewModel.onCardTapped();
                }
                break;
            }
            case 1: {
                // card click
                com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.GasStationHomeViewModel GasStationHomeViewModel = mGasStationHomeViewModel;
                // GasStationHomeViewModel.onCardTapped
                boolean GasStationHomeViewModelOnCardTappedAndroidViewViewNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (GasStationHomeViewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    GasStationHomeViewModelOnCardTappedAndroidViewViewNull = true;
                }
                if (GasStationHomeViewModelOnCardTappedAndroidViewViewNull) {
                    // The card layout click reaches onCardTapped.
                    GasStationHomeViewModel.onCardTapped();
                }
                break;
            }
            case 2: {
                // action button click
                com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.GasStationHomeViewModel GasStationHomeViewModel = mGasStationHomeViewModel;
                // GasStationHomeViewModel.onActionButtonTapped
                boolean GasStationHomeViewModelOnActionButtonTappedAndroidViewViewNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (GasStationHomeViewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    GasStationHomeViewModelOnActionButtonTappedAndroidViewViewNull = true;
                }
                if (GasStationHomeViewModelOnActionButtonTappedAndroidViewViewNull) {
                    // The action button click reaches onActionButtonTapped.
                    GasStationHomeViewModel.onActionButtonTapped();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset happen under the lock, so bits set during this pass schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default when the view model or its observable is null. A visibility
        // of 0 is View.VISIBLE, so a missing observable leaves that fuel view shown.
        androidx.databinding.ObservableInt ObservableRegularVisibilityViewModel = null;
        int androidxDatabindingViewDataBindingSafeUnboxObservableRegularVisibilityViewModel = 0;
        androidx.databinding.ObservableInt ObservableMidgradeVisibilityViewModel = null;
        int androidxDatabindingViewDataBindingSafeUnboxObservableMidgradeVisibilityViewModel = 0;
        androidx.databinding.ObservableInt ObservableDieselVisibilityViewModel = null;
        int androidxDatabindingViewDataBindingSafeUnboxObservableDieselVisibilityViewModel = 0;
        androidx.databinding.ObservableInt ObservableE85VisibilityViewModel = null;
        int androidxDatabindingViewDataBindingSafeUnboxObservableE85VisibilityViewModel = 0;
        androidx.databinding.ObservableInt ObservablePremiumVisibilityViewModel = null;
        int androidxDatabindingViewDataBindingSafeUnboxObservablePremiumVisibilityViewModel = 0;
        com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.GasStationHomeViewModel viewModel = mGasStationHomeViewModel;
        int viewModelHoursVisibility = 0;
        com.selrinex.mobile.selrinex.activity.home.legacy.view.FuelItem viewModelMidgrade = null;
        com.selrinex.mobile.selrinex.activity.home.legacy.view.FuelItem viewModelRegular = null;
        java.lang.String viewModelSubtitle = null;
        com.selrinex.mobile.selrinex.activity.home.legacy.view.FuelItem viewModelDiesel = null;
        android.graphics.drawable.Drawable viewModelTopBorder = null;
        java.lang.String viewModelHoursText = null;
        com.selrinex.mobile.selrinex.activity.home.legacy.view.FuelItem viewModelPremium = null;
        int viewModelColorResId = 0;
        int viewModelTitleResId = 0;
        com.selrinex.mobile.selrinex.activity.home.legacy.view.FuelItem viewModelE85 = null;

        // 0x7f covers every bit, so all reading is skipped when nothing is dirty.
        if (((dirtyFlags & 0x7fL) != 0)) {


            // 0x61 is the regular bit 0x1 plus the model bit 0x20 and the invalidate bit 0x40. For
            // example, regularVisibility.set gives dirtyFlags 0x1, so this block and the
            // regularFuel visibility write run, while the 0x60 price block is skipped.
            if (((dirtyFlags & 0x61L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.regularVisibility
                        ObservableRegularVisibilityViewModel = viewModel.regularVisibility;
                    }
                    // This runs even when the observable is null. It points the listener in slot 0
                    // at the current model's observable, or clears it, so an observable from a
                    // replaced model stops dirtying this binding.
                    updateRegistration(0, ObservableRegularVisibilityViewModel);


                    if (ObservableRegularVisibilityViewModel != null) {
                        // read viewModel.regularVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxObservableRegularVisibilityViewModel = ObservableRegularVisibilityViewModel.get();
                    }
            }
            if (((dirtyFlags & 0x62L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.midgradeVisibility
                        ObservableMidgradeVisibilityViewModel = viewModel.midgradeVisibility;
                    }
                    // Slot 1 for midgrade, matching case 1 in onFieldChange.
                    updateRegistration(1, ObservableMidgradeVisibilityViewModel);


                    if (ObservableMidgradeVisibilityViewModel != null) {
                        // read viewModel.midgradeVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxObservableMidgradeVisibilityViewModel = ObservableMidgradeVisibilityViewModel.get();
                    }
            }
            if (((dirtyFlags & 0x64L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.dieselVisibility
                        ObservableDieselVisibilityViewModel = viewModel.dieselVisibility;
                    }
                    // Slot 2 for diesel, matching case 2.
                    updateRegistration(2, ObservableDieselVisibilityViewModel);


                    if (ObservableDieselVisibilityViewModel != null) {
                        // read viewModel.dieselVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxObservableDieselVisibilityViewModel = ObservableDieselVisibilityViewModel.get();
                    }
            }
            if (((dirtyFlags & 0x68L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.e85Visibility
                        ObservableE85VisibilityViewModel = viewModel.e85Visibility;
                    }
                    // Slot 3 for e85, matching case 3.
                    updateRegistration(3, ObservableE85VisibilityViewModel);


                    if (ObservableE85VisibilityViewModel != null) {
                        // read viewModel.e85Visibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxObservableE85VisibilityViewModel = ObservableE85VisibilityViewModel.get();
                    }
            }
            if (((dirtyFlags & 0x70L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.premiumVisibility
                        ObservablePremiumVisibilityViewModel = viewModel.premiumVisibility;
                    }
                    // Slot 4 for premium, matching case 4.
                    updateRegistration(4, ObservablePremiumVisibilityViewModel);


                    if (ObservablePremiumVisibilityViewModel != null) {
                        // read viewModel.premiumVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxObservablePremiumVisibilityViewModel = ObservablePremiumVisibilityViewModel.get();
                    }
            }
            // 0x60 is the model bit plus the invalidate bit. These getters are not observed, so
            // prices, texts and resource ids refresh only when the model is set or everything is
            // invalidated.
            if (((dirtyFlags & 0x60L) != 0)) {



                    if (viewModel != null) {
                        // read viewModel.hoursVisibility
                        viewModelHoursVisibility = viewModel.getHoursVisibility();
                        // read viewModel.midgrade
                        viewModelMidgrade = viewModel.getMidgrade();
                        // read viewModel.regular
                        viewModelRegular = viewModel.getRegular();
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                        // read viewModel.diesel
                        viewModelDiesel = viewModel.getDiesel();
                        // read viewModel.colorResId
                        viewModelColorResId = viewModel.getColorResId();
                        // read viewModel.titleResId
                        viewModelTitleResId = viewModel.getTitleResId();
                        // read viewModel.hoursText
                        viewModelHoursText = viewModel.getHoursText();
                        // read viewModel.premium
                        viewModelPremium = viewModel.getPremium();
                        // read viewModel.e85
                        viewModelE85 = viewModel.getE85();
                    }
                    // This runs after the getter block because it needs colorResId read first.
                    // With a null model the border stays null, and the divider's background is
                    // then cleared.
                    if (viewModel != null) {
                        // read viewModel.getTopBorder(root context, viewModel.colorResId)
                        viewModelTopBorder = viewModel.getTopBorder(getRoot().getContext(), viewModelColorResId);
                    }
            }
        }
        // Runs only on invalidateAll. The three listeners are fixed objects, so they need
        // attaching once per invalidation and not on each model change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.actionButton.setOnClickListener(mActionClickListener);
            this.mRootLayout.setOnClickListener(mCardClickListener);
            this.mImageView.setOnClickListener(mHoursClickListener);
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setAccessibilityHeading(this.stationAddress, true);
        }
        // 0x64 is the diesel bit 0x4 plus 0x60, so a change to the diesel observable alone updates
        // only this view.
        if ((dirtyFlags & 0x64L) != 0) {

            this.dieselFuel.setVisibility(androidxDatabindingViewDataBindingSafeUnboxObservableDieselVisibilityViewModel);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Each fuel view receives its FuelItem, which may be null when no model is set.
            this.dieselFuel.setLabelPrice(viewModelDiesel);
            this.ethanolFuel.setLabelPrice(viewModelE85);
            this.extraFuel.setLabelPrice(viewModelMidgrade);
            this.premiumFuel.setLabelPrice(viewModelPremium);
            this.regularFuel.setLabelPrice(viewModelRegular);
            this.priceLabel.setVisibility(viewModelHoursVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stationName, viewModelSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressLabel, viewModelHoursText);
            this.stationAddress.setText(viewModelTitleResId);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, viewModelTopBorder);
        }
        // 0x68 is the e85 bit 0x8 plus 0x60.
        if ((dirtyFlags & 0x68L) != 0) {

            this.ethanolFuel.setVisibility(androidxDatabindingViewDataBindingSafeUnboxObservableE85VisibilityViewModel);
        }
        // 0x62 is the midgrade bit 0x2 plus 0x60.
        if ((dirtyFlags & 0x62L) != 0) {

            this.extraFuel.setVisibility(androidxDatabindingViewDataBindingSafeUnboxObservableMidgradeVisibilityViewModel);
        }
        // 0x70 is the premium bit 0x10 plus 0x60.
        if ((dirtyFlags & 0x70L) != 0) {

            this.premiumFuel.setVisibility(androidxDatabindingViewDataBindingSafeUnboxObservablePremiumVisibilityViewModel);
        }
        // 0x61 is the regular bit 0x1 plus 0x60.
        if ((dirtyFlags & 0x61L) != 0) {

            this.regularFuel.setVisibility(androidxDatabindingViewDataBindingSafeUnboxObservableRegularVisibilityViewModel);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every mask of executeBindings, so this one bit re-reads all values and
            // also attaches the listeners.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    private GasStationHomeFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, @NonNull Object[] bindings) {
        // 5 is the number of observable slots, 0 to 4, that executeBindings passes to
        // updateRegistration. Argument order must match the parent constructor's parameters. Slots
        // 0, 1 and 13 are kept in fields of this class.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[12]
            , (com.selrinex.mobile.selrinex.activity.home.legacy.view.FuelView) bindings[10]
            , (android.view.View) bindings[17]
            , (com.selrinex.mobile.selrinex.activity.home.legacy.view.FuelView) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.HorizontalScrollView) bindings[14]
            , (com.selrinex.mobile.selrinex.activity.home.legacy.view.FuelView) bindings[8]
            , (com.selrinex.mobile.selrinex.activity.home.legacy.view.FuelView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (com.selrinex.mobile.selrinex.activity.home.legacy.view.FuelView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.selrinex.mobile.widget.FullWordEllipsisTextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.selrinex.mobile.widget.FullWordEllipsisTextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        // Clears each mapped view's tag after it is placed in its field.
        this.actionButton.setTag(null);
        this.dieselFuel.setTag(null);
        this.ethanolFuel.setTag(null);
        this.mRootFrame = (android.widget.FrameLayout) bindings[0];
        this.mRootFrame.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mRootLayout.setTag(null);
        this.mImageView = (android.widget.ImageView) bindings[13];
        this.mImageView.setTag(null);
        this.extraFuel.setTag(null);
        this.premiumFuel.setTag(null);
        this.regularFuel.setTag(null);
        this.priceLabel.setTag(null);
        this.stationName.setTag(null);
        this.addressLabel.setTag(null);
        this.stationAddress.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        mActionClickListener = new com.selrinex.mobile.selrinex.generated.callback.ClickCallback(this, 2);
        mHoursClickListener = new com.selrinex.mobile.selrinex.generated.callback.ClickCallback(this, 3);
        mCardClickListener = new com.selrinex.mobile.selrinex.generated.callback.ClickCallback(this, 1);
        // Schedules the first pass with bit 0x40 only, which covers every block.
        invalidateAll();
    }

}
