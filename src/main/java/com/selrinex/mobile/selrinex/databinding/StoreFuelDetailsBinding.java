/*
 * Connects a store detail card layout to a StoreDetailViewModel. The constructor finds the 37
 * views, the model's observable fields are watched, and their values are pushed into text,
 * visibility, content-description and FuelView price setters. Each change becomes a bit in
 * mDirtyFlags: bits 0 to 22 stand for the watched observables, bit 23 for a new view model and bit
 * 24 for a full refresh. executeBindings later reads and clears those bits and touches only the
 * views tied to them. Clicks on four views travel through ClickCallback objects into
 * _internalCallbackOnClick, which forwards each one to a view model action.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;

/**
 * Binding for the store card that is also the target of its ClickCallback objects. The view fields
 * it writes, and the viewModel field, are inherited from StoreFragmentBinding.
 */
public class StoreFuelDetailsBinding extends StoreFragmentBinding implements com.selrinex.mobile.selrinex.generated.callback.ClickCallback.Listener {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that carry no binding expression to their slots in the array
     * mapBindings returns. The constructor casts each slot to the widget type expected at that
     * position, so changing an index here means changing the matching cast too.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // call_divider lands in slot 24, which the constructor passes as the second view argument
        // to the superclass.
        sViewsWithIds.put(R.id.call_divider, 24);
        sViewsWithIds.put(R.id.store_divider, 25);
        sViewsWithIds.put(R.id.phone_divider, 26);
        sViewsWithIds.put(R.id.store_hours_divider, 27);
        sViewsWithIds.put(R.id.hours_divider, 28);
        // Slot 29 is cast to FragmentContainerView and is the last argument to the superclass.
        sViewsWithIds.put(R.id.view_store_detail_map, 29);
        sViewsWithIds.put(R.id.location_icon, 30);
        sViewsWithIds.put(R.id.hours_barrier, 31);
        sViewsWithIds.put(R.id.dollar_icon, 32);
        sViewsWithIds.put(R.id.fuel_table_scroller, 33);
        sViewsWithIds.put(R.id.fuel_table, 34);
        sViewsWithIds.put(R.id.disclaimer_text, 35);
        // Index 36 is the highest slot, which is why the array size passed to mapBindings is 37.
        sViewsWithIds.put(R.id.priceActivationDate, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    /**
     * Slot 0, the card at the root of the layout; this class only clears its tag.
     */
    @NonNull
    private final androidx.cardview.widget.CardView cardRoot;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Attached to callButton; its source id 2 routes to onCallPharmacy.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Attached to distanceText; its source id 4 routes to openAddress.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Attached to actionButton; its source id 1 routes to onCallStore, as does mCallback3 on
     * statusText.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Public entry point. mapBindings walks the root view hierarchy and returns a 37-slot array of
     * the views it finds, using sViewsWithIds for the plain-id views. The private constructor then
     * casts those slots.
     */
    public StoreFuelDetailsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the superclass the view slots in the order its constructor expects, plus 23 as the
     * number of observable fields this binding tracks (local ids 0 to 22 in onFieldChange). Each
     * cast must match the widget in the layout, or a ClassCastException is thrown here.
     */
    private StoreFuelDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 23
            , (android.widget.Button) bindings[2]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (com.selrinex.mobile.selrinex.activity.home.legacy.view.FuelView) bindings[21]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[32]
            , (com.selrinex.mobile.selrinex.activity.home.legacy.view.FuelView) bindings[22]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.HorizontalScrollView) bindings[33]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (android.widget.TableLayout) bindings[16]
            , (androidx.constraintlayout.widget.Barrier) bindings[31]
            , (android.view.View) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (com.selrinex.mobile.selrinex.activity.home.legacy.view.FuelView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[26]
            , (com.selrinex.mobile.selrinex.activity.home.legacy.view.FuelView) bindings[20]
            , (android.widget.TextView) bindings[36]
            , (com.selrinex.mobile.selrinex.activity.home.legacy.view.FuelView) bindings[18]
            , (com.selrinex.mobile.widget.FullWordEllipsisTextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (androidx.fragment.app.FragmentContainerView) bindings[29]
            );
        // Views found through their binding tags have the tag cleared once the view is held in a
        // field.
        this.actionButton.setTag(null);
        this.logoImage.setTag(null);
        this.storeImage.setTag(null);
        this.regularFuelView.setTag(null);
        this.callButton.setTag(null);
        this.premiumFuelView.setTag(null);
        this.detailsGroup.setTag(null);
        this.fuelTable.setTag(null);
        // cardRoot and constraintRoot are the two slots this class keeps for itself.
        // constraintRoot, slot 1, has its visibility driven by callPrimaryVisible in
        // executeBindings.
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        this.dieselFuelView.setTag(null);
        this.addressText.setTag(null);
        this.hoursText.setTag(null);
        this.phoneText.setTag(null);
        this.distanceText.setTag(null);
        this.ethanolFuelView.setTag(null);
        this.e85FuelView.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        this.priceText.setTag(null);
        this.servicesText.setTag(null);
        this.badgeImage.setTag(null);
        this.labelText.setTag(null);
        this.arrowImage.setTag(null);
        // Stores this binding on the root view, so the view can later be mapped back to its
        // binding.
        setRootTag(root);
        // listeners
        mCallback3 = new com.selrinex.mobile.selrinex.generated.callback.ClickCallback(this, 3);
        // Each ClickCallback carries its source id back to _internalCallbackOnClick. The listeners
        // are built once here and reused on every rebind.
        mCallback2 = new com.selrinex.mobile.selrinex.generated.callback.ClickCallback(this, 2);
        mCallback4 = new com.selrinex.mobile.selrinex.generated.callback.ClickCallback(this, 4);
        mCallback1 = new com.selrinex.mobile.selrinex.generated.callback.ClickCallback(this, 1);
        // Marks everything dirty and asks for the first bind, so the click listeners are attached
        // and the model's values applied on the next pass, even when no model has been set yet.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with bit 24 alone. Every read block in executeBindings tests a
     * mask that contains bits 23 and 24, so this single bit re-reads every observable and
     * re-applies every view. It is also the only bit that attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because bit 24 already covers every
                // other bit. When the constructor calls this, it also replaces the all-ones start
                // value of mDirtyFlags.
                mDirtyFlags = 0x1000000L;
        }
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    /**
     * Returns true while any bit is set, that is, between a change or invalidation and the next
     * executeBindings, which clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic code set the view model by binding id. Any other id returns false, meaning this
     * layout has no such variable. A value of the wrong type fails in the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is the binding id of the viewModel variable
        if (33 == variableId) {
            setViewModel((com.selrinex.mobile.selrinex.activity.store.viewmodel.StoreDetailViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the model, which may be null, and sets bit 23. Because every read mask includes bit
     * 23, the next executeBindings re-reads all of the new model's observables and moves each
     * listener registration from the old model's holders to the new ones. The click listeners are
     * not re-attached, because they read viewModel at click time.
     */
    @Override
    public void setViewModel(@Nullable com.selrinex.mobile.selrinex.activity.store.viewmodel.StoreDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        // Tells observers of this binding that the viewModel property, id 33, has changed.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered observable reports a change. localFieldId is the
     * slot given to updateRegistration in executeBindings, so case n here must match
     * updateRegistration(n, ...) there and bit n of mDirtyFlags. An id outside 0 to 22 falls
     * through and returns false, so no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onEthanolFuelItemChanged((androidx.databinding.ObservableField<com.selrinex.mobile.selrinex.activity.home.legacy.view.FuelItem>) object, fieldId);
            case 2 :
                return onShowDieselFuelChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onHoursChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onFuelLoyaltyVisibilityChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onDistanceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onDieselFuelItemChanged((androidx.databinding.ObservableField<com.selrinex.mobile.selrinex.activity.home.legacy.view.FuelItem>) object, fieldId);
            case 7 :
                return onDieselFuelChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onOpenNowChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onAddressChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onE85FuelItemChanged((androidx.databinding.ObservableField<com.selrinex.mobile.selrinex.activity.home.legacy.view.FuelItem>) object, fieldId);
            case 11 :
                return onCallPrimaryVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onPremiumFuelItemChanged((androidx.databinding.ObservableField<com.selrinex.mobile.selrinex.activity.home.legacy.view.FuelItem>) object, fieldId);
            case 13 :
                return onStorePerferredChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onPrimaryVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onShowHoursChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onRegularFuelItemChanged((androidx.databinding.ObservableField<com.selrinex.mobile.selrinex.activity.home.legacy.view.FuelItem>) object, fieldId);
            case 17 :
                return onPhoneChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onShowFuelTableChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onHoursTextVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onCallPrimaryTextChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 21 :
                return onPetroSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onShowPetroServicesChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is what ObservableField and ObservableBoolean report when their value is set. It
     * sets bit 0 (title, shown in labelText) and returns true, so the base class schedules a
     * rebind. Any other field id leaves the flags alone and returns false.
     */
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The lock on this guards mDirtyFlags against executeBindings reading and
                    // zeroing it at the same moment.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for bit 1: ethanolFuelItem, which feeds the price of ethanolFuelView.
     */
    private boolean onEthanolFuelItemChanged(androidx.databinding.ObservableField<com.selrinex.mobile.selrinex.activity.home.legacy.view.FuelItem> EthanolFuelItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2: showDieselFuel, which drives the visibility of dieselFuelView.
     */
    private boolean onShowDieselFuelChanged(androidx.databinding.ObservableBoolean ShowDieselFuel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3: hours, which becomes the text of priceText.
     */
    private boolean onHoursChanged(androidx.databinding.ObservableField<java.lang.String> Hours, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4: fuelLoyaltyVisibility, which shows or hides detailsGroup.
     */
    private boolean onFuelLoyaltyVisibilityChanged(androidx.databinding.ObservableBoolean FuelLoyaltyVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5: distance, which becomes the text of distanceText.
     */
    private boolean onDistanceChanged(androidx.databinding.ObservableField<java.lang.String> Distance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6: dieselFuelItem, which feeds the price of dieselFuelView.
     */
    private boolean onDieselFuelItemChanged(androidx.databinding.ObservableField<com.selrinex.mobile.selrinex.activity.home.legacy.view.FuelItem> DieselFuelItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7: dieselFuel, which drives the visibility of regularFuelView.
     */
    private boolean onDieselFuelChanged(androidx.databinding.ObservableBoolean DieselFuel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8: openNow, which drives the visibility of premiumFuelView.
     */
    private boolean onOpenNowChanged(androidx.databinding.ObservableBoolean OpenNow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9: address, which becomes the text of addressText.
     */
    private boolean onAddressChanged(androidx.databinding.ObservableField<java.lang.String> Address, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10: e85FuelItem, which feeds the price of e85FuelView.
     */
    private boolean onE85FuelItemChanged(androidx.databinding.ObservableField<com.selrinex.mobile.selrinex.activity.home.legacy.view.FuelItem> E85FuelItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11: callPrimaryVisible, which is passed to setIsInvisible for constraintRoot.
     */
    private boolean onCallPrimaryVisibleChanged(androidx.databinding.ObservableBoolean CallPrimaryVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12: premiumFuelItem, which feeds the price of premiumFuelView.
     */
    private boolean onPremiumFuelItemChanged(androidx.databinding.ObservableField<com.selrinex.mobile.selrinex.activity.home.legacy.view.FuelItem> PremiumFuelItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13: storePerferred, which drives the visibility of ethanolFuelView.
     */
    private boolean onStorePerferredChanged(androidx.databinding.ObservableBoolean StorePerferred, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14: primaryVisible, which drives the visibility of e85FuelView.
     */
    private boolean onPrimaryVisibleChanged(androidx.databinding.ObservableBoolean PrimaryVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15: showHours, which drives the visibility of priceText, divider, servicesText and
     * badgeImage together.
     */
    private boolean onShowHoursChanged(androidx.databinding.ObservableBoolean ShowHours, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16: regularFuelItem, which feeds the price of regularFuelView.
     */
    private boolean onRegularFuelItemChanged(androidx.databinding.ObservableField<com.selrinex.mobile.selrinex.activity.home.legacy.view.FuelItem> RegularFuelItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17: phone, which becomes the text of statusText.
     */
    private boolean onPhoneChanged(androidx.databinding.ObservableField<java.lang.String> Phone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18: showFuelTable, which drives the visibility of fuelTable.
     */
    private boolean onShowFuelTableChanged(androidx.databinding.ObservableBoolean ShowFuelTable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19: hoursTextVisible, which drives the visibility of hoursText.
     */
    private boolean onHoursTextVisibleChanged(androidx.databinding.ObservableBoolean HoursTextVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20: callPrimaryText, a boolean despite its name, which drives the visibility of
     * logoImage, statusText and separator.
     */
    private boolean onCallPrimaryTextChanged(androidx.databinding.ObservableBoolean CallPrimaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21: petroSubtitle, which becomes the text of nameText.
     */
    private boolean onPetroSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> PetroSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22: showPetroServices, which drives the visibility of storeImage, phoneText and
     * distanceText.
     */
    private boolean onShowPetroServicesChanged(androidx.databinding.ObservableBoolean ShowPetroServices, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First, for each set bit, it takes the matching holder from the model,
     * re-registers it and reads its current value. Then it pushes each value into its views. Both
     * phases test the same mask for a property, so a view is only written in a pass where its
     * value was read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and zeroing them under the lock means a change that arrives while
            // views are being updated sets a fresh bit and causes another pass, instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so a setViewModel call during the pass cannot mix values from
        // two models.
        com.selrinex.mobile.selrinex.activity.store.viewmodel.StoreDetailViewModel viewModel = this.viewModel;
        // Each property has a holder local and a value local. Both stay null or false when the
        // model or the holder is null, and the views then receive exactly those defaults.
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<com.selrinex.mobile.selrinex.activity.home.legacy.view.FuelItem> viewModelEthanolFuelItem = null;
        com.selrinex.mobile.selrinex.activity.home.legacy.view.FuelItem viewModelEthanolFuelItemGet = null;
        androidx.databinding.ObservableBoolean viewModelShowDieselFuel = null;
        boolean viewModelShowDieselFuelGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelHours = null;
        java.lang.String viewModelHoursGet = null;
        androidx.databinding.ObservableBoolean viewModelFuelLoyaltyVisibility = null;
        boolean viewModelFuelLoyaltyVisibilityGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelDistance = null;
        java.lang.String viewModelDistanceGet = null;
        androidx.databinding.ObservableField<com.selrinex.mobile.selrinex.activity.home.legacy.view.FuelItem> viewModelDieselFuelItem = null;
        com.selrinex.mobile.selrinex.activity.home.legacy.view.FuelItem viewModelDieselFuelItemGet = null;
        androidx.databinding.ObservableBoolean viewModelDieselFuel = null;
        boolean viewModelDieselFuelGet = false;
        androidx.databinding.ObservableBoolean viewModelOpenNow = null;
        boolean viewModelOpenNowGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        java.lang.String viewModelAddressGet = null;
        androidx.databinding.ObservableField<com.selrinex.mobile.selrinex.activity.home.legacy.view.FuelItem> viewModelE85FuelItem = null;
        com.selrinex.mobile.selrinex.activity.home.legacy.view.FuelItem viewModelE85FuelItemGet = null;
        androidx.databinding.ObservableBoolean viewModelCallPrimaryVisible = null;
        boolean viewModelCallPrimaryVisibleGet = false;
        androidx.databinding.ObservableField<com.selrinex.mobile.selrinex.activity.home.legacy.view.FuelItem> viewModelPremiumFuelItem = null;
        com.selrinex.mobile.selrinex.activity.home.legacy.view.FuelItem viewModelPremiumFuelItemGet = null;
        androidx.databinding.ObservableBoolean viewModelStorePerferred = null;
        boolean viewModelStorePerferredGet = false;
        androidx.databinding.ObservableBoolean viewModelPrimaryVisible = null;
        boolean viewModelPrimaryVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelShowHours = null;
        boolean viewModelShowHoursGet = false;
        androidx.databinding.ObservableField<com.selrinex.mobile.selrinex.activity.home.legacy.view.FuelItem> viewModelRegularFuelItem = null;
        com.selrinex.mobile.selrinex.activity.home.legacy.view.FuelItem viewModelRegularFuelItemGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGet = null;
        androidx.databinding.ObservableBoolean viewModelShowFuelTable = null;
        boolean viewModelShowFuelTableGet = false;
        androidx.databinding.ObservableBoolean viewModelHoursTextVisible = null;
        boolean viewModelHoursTextVisibleGet = false;
        // A plain FormattedString rather than an observable, so it has no listener slot and is
        // refreshed only by bit 23 or 24.
        com.selrinex.mobile.core.i18n.FormattedString viewModelHOURSTITLE = null;
        androidx.databinding.ObservableBoolean viewModelCallPrimaryText = null;
        boolean viewModelCallPrimaryTextGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPetroSubtitle = null;
        java.lang.String viewModelPetroSubtitleGet = null;
        androidx.databinding.ObservableBoolean viewModelShowPetroServices = null;
        boolean viewModelShowPetroServicesGet = false;

        // 0x1ffffff covers bits 0 to 24; when none of them is set, there is nothing to read.
        if ((dirtyFlags & 0x1ffffffL) != 0) {
            // Each mask combines bit 24, bit 23 and the property's own bit. For example, after
            // title.set(...) only bit 0 is set: 0x1 & 0x1800001 is non-zero, so title is re-read,
            // while 0x1 & 0x1800002 is zero, so ethanolFuelItem is skipped.
            if ((dirtyFlags & 0x1800001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Attaches the change listener for local id 0 to this holder and drops it from
                    // any earlier one. A null holder, as with no model, only unregisters, so a
                    // replaced model stops triggering rebinds.
                    updateRegistration(0, viewModelTitle);
                    // The registration is made before get() is called, so a change after this read
                    // still sets bit 0 and leads to a later pass.
                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1800002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.ethanolFuelItem
                        viewModelEthanolFuelItem = viewModel.getEthanolFuelItem();
                    }
                    // Local id 1 must stay paired with case 1 in onFieldChange and with bit 0x2.
                    updateRegistration(1, viewModelEthanolFuelItem);
                    if (viewModelEthanolFuelItem != null) {
                        // read viewModel.ethanolFuelItem.get()
                        viewModelEthanolFuelItemGet = viewModelEthanolFuelItem.get();
                    }
            }
            if ((dirtyFlags & 0x1800004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showDieselFuel
                        viewModelShowDieselFuel = viewModel.getShowDieselFuel();
                    }
                    // A null holder leaves the value false, which the visibility adapter then
                    // receives.
                    updateRegistration(2, viewModelShowDieselFuel);
                    if (viewModelShowDieselFuel != null) {
                        // read viewModel.showDieselFuel.get()
                        viewModelShowDieselFuelGet = viewModelShowDieselFuel.get();
                    }
            }
            if ((dirtyFlags & 0x1800008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hours
                        viewModelHours = viewModel.getHours();
                    }
                    updateRegistration(3, viewModelHours);
                    if (viewModelHours != null) {
                        // read viewModel.hours.get()
                        viewModelHoursGet = viewModelHours.get();
                    }
            }
            if ((dirtyFlags & 0x1800010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fuelLoyaltyVisibility
                        viewModelFuelLoyaltyVisibility = viewModel.isFuelLoyaltyVisibility();
                    }
                    updateRegistration(4, viewModelFuelLoyaltyVisibility);
                    if (viewModelFuelLoyaltyVisibility != null) {
                        // read viewModel.fuelLoyaltyVisibility.get()
                        viewModelFuelLoyaltyVisibilityGet = viewModelFuelLoyaltyVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1800020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.distance
                        viewModelDistance = viewModel.getDistance();
                    }
                    updateRegistration(5, viewModelDistance);
                    if (viewModelDistance != null) {
                        // read viewModel.distance.get()
                        viewModelDistanceGet = viewModelDistance.get();
                    }
            }
            if ((dirtyFlags & 0x1800040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dieselFuelItem
                        viewModelDieselFuelItem = viewModel.getDieselFuelItem();
                    }
                    updateRegistration(6, viewModelDieselFuelItem);
                    if (viewModelDieselFuelItem != null) {
                        // read viewModel.dieselFuelItem.get()
                        viewModelDieselFuelItemGet = viewModelDieselFuelItem.get();
                    }
            }
            if ((dirtyFlags & 0x1800080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dieselFuel
                        viewModelDieselFuel = viewModel.getDieselFuel();
                    }
                    // dieselFuel is read here for regularFuelView's visibility; the separate
                    // dieselFuelItem value above is for dieselFuelView.
                    updateRegistration(7, viewModelDieselFuel);
                    if (viewModelDieselFuel != null) {
                        // read viewModel.dieselFuel.get()
                        viewModelDieselFuelGet = viewModelDieselFuel.get();
                    }
            }
            if ((dirtyFlags & 0x1800100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.openNow
                        viewModelOpenNow = viewModel.getOpenNow();
                    }
                    updateRegistration(8, viewModelOpenNow);
                    if (viewModelOpenNow != null) {
                        // read viewModel.openNow.get()
                        viewModelOpenNowGet = viewModelOpenNow.get();
                    }
            }
            if ((dirtyFlags & 0x1800200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                    }
                    updateRegistration(9, viewModelAddress);
                    if (viewModelAddress != null) {
                        // read viewModel.address.get()
                        viewModelAddressGet = viewModelAddress.get();
                    }
            }
            if ((dirtyFlags & 0x1800400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.e85FuelItem
                        viewModelE85FuelItem = viewModel.getE85FuelItem();
                    }
                    updateRegistration(10, viewModelE85FuelItem);
                    if (viewModelE85FuelItem != null) {
                        // read viewModel.e85FuelItem.get()
                        viewModelE85FuelItemGet = viewModelE85FuelItem.get();
                    }
            }
            if ((dirtyFlags & 0x1800800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.callPrimaryVisible
                        viewModelCallPrimaryVisible = viewModel.getCallPrimaryVisible();
                    }
                    // The value read here goes to setIsInvisible, unlike the setIsVisible calls
                    // used for the other booleans.
                    updateRegistration(11, viewModelCallPrimaryVisible);
                    if (viewModelCallPrimaryVisible != null) {
                        // read viewModel.callPrimaryVisible.get()
                        viewModelCallPrimaryVisibleGet = viewModelCallPrimaryVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1801000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.premiumFuelItem
                        viewModelPremiumFuelItem = viewModel.getPremiumFuelItem();
                    }
                    updateRegistration(12, viewModelPremiumFuelItem);
                    if (viewModelPremiumFuelItem != null) {
                        // read viewModel.premiumFuelItem.get()
                        viewModelPremiumFuelItemGet = viewModelPremiumFuelItem.get();
                    }
            }
            if ((dirtyFlags & 0x1802000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.storePerferred
                        viewModelStorePerferred = viewModel.getStorePerferred();
                    }
                    updateRegistration(13, viewModelStorePerferred);
                    if (viewModelStorePerferred != null) {
                        // read viewModel.storePerferred.get()
                        viewModelStorePerferredGet = viewModelStorePerferred.get();
                    }
            }
            if ((dirtyFlags & 0x1804000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.primaryVisible
                        viewModelPrimaryVisible = viewModel.getPrimaryVisible();
                    }
                    updateRegistration(14, viewModelPrimaryVisible);
                    if (viewModelPrimaryVisible != null) {
                        // read viewModel.primaryVisible.get()
                        viewModelPrimaryVisibleGet = viewModelPrimaryVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1808000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showHours
                        viewModelShowHours = viewModel.getShowHours();
                    }
                    updateRegistration(15, viewModelShowHours);
                    if (viewModelShowHours != null) {
                        // read viewModel.showHours.get()
                        viewModelShowHoursGet = viewModelShowHours.get();
                    }
            }
            if ((dirtyFlags & 0x1810000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.regularFuelItem
                        viewModelRegularFuelItem = viewModel.getRegularFuelItem();
                    }
                    updateRegistration(16, viewModelRegularFuelItem);
                    if (viewModelRegularFuelItem != null) {
                        // read viewModel.regularFuelItem.get()
                        viewModelRegularFuelItemGet = viewModelRegularFuelItem.get();
                    }
            }
            if ((dirtyFlags & 0x1820000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateRegistration(17, viewModelPhone);
                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x1840000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showFuelTable
                        viewModelShowFuelTable = viewModel.getShowFuelTable();
                    }
                    updateRegistration(18, viewModelShowFuelTable);
                    if (viewModelShowFuelTable != null) {
                        // read viewModel.showFuelTable.get()
                        viewModelShowFuelTableGet = viewModelShowFuelTable.get();
                    }
            }
            if ((dirtyFlags & 0x1880000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hoursTextVisible
                        viewModelHoursTextVisible = viewModel.getHoursTextVisible();
                    }
                    updateRegistration(19, viewModelHoursTextVisible);
                    if (viewModelHoursTextVisible != null) {
                        // read viewModel.hoursTextVisible.get()
                        viewModelHoursTextVisibleGet = viewModelHoursTextVisible.get();
                    }
            }
            // Nothing is registered for hoursTitle, so it changes on screen only when the model is
            // replaced or all bindings are invalidated.
            if ((dirtyFlags & 0x1800000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hoursTitle
                        viewModelHOURSTITLE = viewModel.getHoursTitle();
                    }
            }
            // 0x1900000 combines bits 24, 23 and 20 (callPrimaryText).
            if ((dirtyFlags & 0x1900000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.callPrimaryText
                        viewModelCallPrimaryText = viewModel.getCallPrimaryText();
                    }
                    updateRegistration(20, viewModelCallPrimaryText);
                    if (viewModelCallPrimaryText != null) {
                        // read viewModel.callPrimaryText.get()
                        viewModelCallPrimaryTextGet = viewModelCallPrimaryText.get();
                    }
            }
            // 0x1a00000 combines bits 24, 23 and 21 (petroSubtitle).
            if ((dirtyFlags & 0x1a00000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.petroSubtitle
                        viewModelPetroSubtitle = viewModel.getPetroSubtitle();
                    }
                    updateRegistration(21, viewModelPetroSubtitle);
                    if (viewModelPetroSubtitle != null) {
                        // read viewModel.petroSubtitle.get()
                        viewModelPetroSubtitleGet = viewModelPetroSubtitle.get();
                    }
            }
            // 0x1c00000 combines bits 24, 23 and 22 (showPetroServices).
            if ((dirtyFlags & 0x1c00000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showPetroServices
                        viewModelShowPetroServices = viewModel.getShowPetroServices();
                    }
                    updateRegistration(22, viewModelShowPetroServices);
                    if (viewModelShowPetroServices != null) {
                        // read viewModel.showPetroServices.get()
                        viewModelShowPetroServicesGet = viewModelShowPetroServices.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1000000L) != 0) {
            // Runs only on a full invalidation such as the constructor's. The same listener
            // objects are set again each time, so repeated invalidations do not create new ones.
            this.actionButton.setOnClickListener(mCallback1);
            this.callButton.setOnClickListener(mCallback2);
            this.distanceText.setOnClickListener(mCallback4);
            this.statusText.setOnClickListener(mCallback3);
        }
        // One boolean shows or hides logoImage, statusText and separator together.
        if ((dirtyFlags & 0x1900000L) != 0) {
            com.selrinex.mobile.utils.bindingadapter.VisibilityBindingAdapters.setIsVisible(this.logoImage, viewModelCallPrimaryTextGet);
            com.selrinex.mobile.utils.bindingadapter.VisibilityBindingAdapters.setIsVisible(this.statusText, viewModelCallPrimaryTextGet);
            com.selrinex.mobile.utils.bindingadapter.VisibilityBindingAdapters.setIsVisible(this.separator, viewModelCallPrimaryTextGet);
        }
        // storeImage, phoneText and distanceText share one flag. distanceText also gets its text
        // from bit 5 further down, independently of its visibility.
        if ((dirtyFlags & 0x1c00000L) != 0) {
            com.selrinex.mobile.utils.bindingadapter.VisibilityBindingAdapters.setIsVisible(this.storeImage, viewModelShowPetroServicesGet);
            com.selrinex.mobile.utils.bindingadapter.VisibilityBindingAdapters.setIsVisible(this.phoneText, viewModelShowPetroServicesGet);
            com.selrinex.mobile.utils.bindingadapter.VisibilityBindingAdapters.setIsVisible(this.distanceText, viewModelShowPetroServicesGet);
        }
        // regularFuelView's visibility comes from dieselFuel, while its price comes from
        // regularFuelItem in the next block.
        if ((dirtyFlags & 0x1800080L) != 0) {
            com.selrinex.mobile.utils.bindingadapter.VisibilityBindingAdapters.setIsVisible(this.regularFuelView, viewModelDieselFuelGet);
        }
        if ((dirtyFlags & 0x1810000L) != 0) {
            // setLabelPrice receives the FuelItem itself, which is null when the model or holder
            // is absent.
            this.regularFuelView.setLabelPrice(viewModelRegularFuelItemGet);
        }
        if ((dirtyFlags & 0x1800100L) != 0) {
            // premiumFuelView's visibility follows openNow.
            com.selrinex.mobile.utils.bindingadapter.VisibilityBindingAdapters.setIsVisible(this.premiumFuelView, viewModelOpenNowGet);
        }
        if ((dirtyFlags & 0x1801000L) != 0) {
            this.premiumFuelView.setLabelPrice(viewModelPremiumFuelItemGet);
        }
        if ((dirtyFlags & 0x1800010L) != 0) {
            // detailsGroup's visibility follows fuelLoyaltyVisibility.
            com.selrinex.mobile.utils.bindingadapter.VisibilityBindingAdapters.setIsVisible(this.detailsGroup, viewModelFuelLoyaltyVisibilityGet);
        }
        if ((dirtyFlags & 0x1840000L) != 0) {
            // fuelTable's visibility follows showFuelTable.
            com.selrinex.mobile.utils.bindingadapter.VisibilityBindingAdapters.setIsVisible(this.fuelTable, viewModelShowFuelTableGet);
        }
        if ((dirtyFlags & 0x1800800L) != 0) {
            // The only setIsInvisible call; callPrimaryVisible controls constraintRoot, the inner
            // layout of the card.
            com.selrinex.mobile.utils.bindingadapter.VisibilityBindingAdapters.setIsInvisible(this.constraintRoot, viewModelCallPrimaryVisibleGet);
        }
        if ((dirtyFlags & 0x1800004L) != 0) {
            // dieselFuelView's visibility follows showDieselFuel, and its price follows
            // dieselFuelItem just below.
            com.selrinex.mobile.utils.bindingadapter.VisibilityBindingAdapters.setIsVisible(this.dieselFuelView, viewModelShowDieselFuelGet);
        }
        if ((dirtyFlags & 0x1800040L) != 0) {
            this.dieselFuelView.setLabelPrice(viewModelDieselFuelItemGet);
        }
        if ((dirtyFlags & 0x1800200L) != 0) {
            // TextViewBindingAdapter.setText leaves the TextView alone when the new text equals
            // the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x1880000L) != 0) {
            // hoursText only has its visibility bound here; its text is not set by this binding.
            com.selrinex.mobile.utils.bindingadapter.VisibilityBindingAdapters.setIsVisible(this.hoursText, viewModelHoursTextVisibleGet);
        }
        if ((dirtyFlags & 0x1800020L) != 0) {
            // distanceText can be hidden by bit 22 while still receiving text here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, viewModelDistanceGet);
        }
        if ((dirtyFlags & 0x1802000L) != 0) {
            // ethanolFuelView's visibility follows storePerferred, and its price follows
            // ethanolFuelItem below.
            com.selrinex.mobile.utils.bindingadapter.VisibilityBindingAdapters.setIsVisible(this.ethanolFuelView, viewModelStorePerferredGet);
        }
        if ((dirtyFlags & 0x1800002L) != 0) {
            this.ethanolFuelView.setLabelPrice(viewModelEthanolFuelItemGet);
        }
        if ((dirtyFlags & 0x1804000L) != 0) {
            // e85FuelView's visibility follows primaryVisible, and its price follows e85FuelItem
            // below.
            com.selrinex.mobile.utils.bindingadapter.VisibilityBindingAdapters.setIsVisible(this.e85FuelView, viewModelPrimaryVisibleGet);
        }
        if ((dirtyFlags & 0x1800400L) != 0) {
            this.e85FuelView.setLabelPrice(viewModelE85FuelItemGet);
        }
        if ((dirtyFlags & 0x1a00000L) != 0) {
            // petroSubtitle becomes nameText's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelPetroSubtitleGet);
        }
        if ((dirtyFlags & 0x1820000L) != 0) {
            // statusText's text comes from phone, while its visibility comes from bit 20 and its
            // click goes to onCallStore.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x1808000L) != 0) {
            // One flag shows or hides priceText, divider, servicesText and badgeImage together.
            com.selrinex.mobile.utils.bindingadapter.VisibilityBindingAdapters.setIsVisible(this.priceText, viewModelShowHoursGet);
            com.selrinex.mobile.utils.bindingadapter.VisibilityBindingAdapters.setIsVisible(this.divider, viewModelShowHoursGet);
            com.selrinex.mobile.utils.bindingadapter.VisibilityBindingAdapters.setIsVisible(this.servicesText, viewModelShowHoursGet);
            com.selrinex.mobile.utils.bindingadapter.VisibilityBindingAdapters.setIsVisible(this.badgeImage, viewModelShowHoursGet);
        }
        if ((dirtyFlags & 0x1800008L) != 0) {
            // priceText's text comes from hours; its visibility was set above from showHours.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelHoursGet);
        }
        if ((dirtyFlags & 0x1800001L) != 0) {
            // title becomes labelText's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1800000L) != 0) {
            // hoursTitle is applied as arrowImage's content description through
            // I18nBindingAdapters, only on bit 23 or 24.
            com.selrinex.mobile.core.i18n.androidx.I18nBindingAdapters.setContentDescription(this.arrowImage, viewModelHOURSTITLE);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each ClickCallback was built with in the constructor. Ids 1 and 3
        // both call onCallStore, 2 calls onCallPharmacy and 4 calls openAddress; any other id does
        // nothing. A click while no model is set is dropped without error.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.selrinex.mobile.selrinex.activity.store.viewmodel.StoreDetailViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from actionButton through mCallback1.
                    viewModel.onCallStore();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.selrinex.mobile.selrinex.activity.store.viewmodel.StoreDetailViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from callButton through mCallback2.
                    viewModel.onCallPharmacy();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.selrinex.mobile.selrinex.activity.store.viewmodel.StoreDetailViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from statusText through mCallback3, so tapping that text has the
                    // same effect as actionButton.
                    viewModel.onCallStore();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.selrinex.mobile.selrinex.activity.store.viewmodel.StoreDetailViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from distanceText through mCallback4.
                    viewModel.openAddress();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.ethanolFuelItem
        flag 2 (0x4L): viewModel.showDieselFuel
        flag 3 (0x8L): viewModel.hours
        flag 4 (0x10L): viewModel.fuelLoyaltyVisibility
        flag 5 (0x20L): viewModel.distance
        flag 6 (0x40L): viewModel.dieselFuelItem
        flag 7 (0x80L): viewModel.dieselFuel
        flag 8 (0x100L): viewModel.openNow
        flag 9 (0x200L): viewModel.address
        flag 10 (0x400L): viewModel.e85FuelItem
        flag 11 (0x800L): viewModel.callPrimaryVisible
        flag 12 (0x1000L): viewModel.premiumFuelItem
        flag 13 (0x2000L): viewModel.storePerferred
        flag 14 (0x4000L): viewModel.primaryVisible
        flag 15 (0x8000L): viewModel.showHours
        flag 16 (0x10000L): viewModel.regularFuelItem
        flag 17 (0x20000L): viewModel.phone
        flag 18 (0x40000L): viewModel.showFuelTable
        flag 19 (0x80000L): viewModel.hoursTextVisible
        flag 20 (0x100000L): viewModel.callPrimaryText
        flag 21 (0x200000L): viewModel.petroSubtitle
        flag 22 (0x400000L): viewModel.showPetroServices
        flag 23 (0x800000L): viewModel
        flag 24 (0x1000000L): null
    flag mapping end*/
}
