/*
 * Connects a home view model's observable flags to the visibility of groups and buttons in one
 * layout, and connects six click listeners to model methods. setModel, or any change to a watched
 * observable, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes a
 * snapshot of the flags and clears them, and rereads only the properties whose mask matches. It
 * moves each observable registration to the current object and applies visibility and text. Last,
 * it passes the model to two included bindings and runs their bindings in the same pass. Clicks
 * come back through _internalCallbackOnClick, keyed by a source id from 1 to 6.
 */
package mobile.selrinex.com.meijergo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.selrinex.com.meijergo.BR;

/**
 * Implements the callback Listener interface so that each click listener built in the constructor
 * can hand its source id back to _internalCallbackOnClick.
 */
public class FragmentSelrinexGoStartBindingImpl extends FragmentSelrinexGoStartBinding implements mobile.selrinex.com.meijergo.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layouts included in the root view at slot 0. The two included layouts take
     * slots 13 and 14, so mapBindings creates their bindings there instead of plain views. 21 is
     * the total number of slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 15 to 20 so mapBindings can find these views by id. No code in
     * executeBindings updates them; they are only handed to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The names, slot numbers and layout ids are matched by position: index 0 of each array
        // describes slot 13, and index 1 describes slot 14.
        sIncludes.setIncludes(0, 
            new String[] {"fragment_closest_participating_store", "fragment_location_timeout"},
            new int[] {13, 14},
            new int[] {mobile.selrinex.com.meijergo.R.layout.fragment_closest_participating_store,
                mobile.selrinex.com.meijergo.R.layout.fragment_location_timeout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mobile.selrinex.com.meijergo.R.id.request_location_background_map, 15);
        sViewsWithIds.put(mobile.selrinex.com.meijergo.R.id.request_location_oval_shape, 16);
        sViewsWithIds.put(mobile.selrinex.com.meijergo.R.id.request_location_icon, 17);
        sViewsWithIds.put(mobile.selrinex.com.meijergo.R.id.request_location_text, 18);
        sViewsWithIds.put(mobile.selrinex.com.meijergo.R.id.progress_indicator, 19);
        sViewsWithIds.put(mobile.selrinex.com.meijergo.R.id.location_timeout_background_map, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * The number in each listener field's name is not its source id. mCallback19 carries id 1, and
     * so on up to mCallback24 with id 6. Only the id matters to the click switch.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    /**
     * Resolves all 21 slots from the root once, using the include and id tables, and passes the
     * resulting array to the private constructor.
     */
    public FragmentSelrinexGoStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentSelrinexGoStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots this binding can watch. It matches localFieldId 0
        // to 10 in onFieldChange and the slot numbers passed to updateRegistration. The casts
        // depend on the fixed slot positions; for example, slot 13 must be the included store
        // binding and slot 14 the timeout binding.
        super(bindingComponent, root, 11
            , (mobile.selrinex.com.meijergo.databinding.FragmentClosestParticipatingStoreBinding) bindings[13]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (mobile.selrinex.com.meijergo.databinding.FragmentLocationTimeoutBinding) bindings[14]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.Button) bindings[5]
            , (android.widget.ProgressBar) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Button) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Links the included binding at slot 13 to this binding as its container. Slot 14 is
        // linked the same way below.
        setContainedBinding(this.closestParticipatingStoreNoRange);
        // Clears the tag that mapBindings used to find the view, which leaves the tag free for
        // other use. The same step repeats for each view that has an expression or a listener.
        this.helpViewPager.setTag(null);
        this.locationPermissionGroup.setTag(null);
        setContainedBinding(this.locationTimeout);
        this.locationTimeoutGroup.setTag(null);
        // The root ConstraintLayout is kept privately because no expression in this class writes
        // to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.okButton.setTag(null);
        this.progressIndicatorGroup.setTag(null);
        this.progressIndicatorStep.setTag(null);
        this.requestLocationPermission.setTag(null);
        this.retrieveMyCart.setTag(null);
        this.retrieveMyCartIcon.setTag(null);
        this.startShoppingButton.setTag(null);
        this.tabLayout.setTag(null);
        this.troubleWithCartTransfer.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view can
        // return this instance.
        setRootTag(root);
        // listeners
        mCallback23 = new mobile.selrinex.com.meijergo.generated.callback.OnClickListener(this, 5);
        mCallback19 = new mobile.selrinex.com.meijergo.generated.callback.OnClickListener(this, 1);
        mCallback24 = new mobile.selrinex.com.meijergo.generated.callback.OnClickListener(this, 6);
        mCallback21 = new mobile.selrinex.com.meijergo.generated.callback.OnClickListener(this, 3);
        mCallback20 = new mobile.selrinex.com.meijergo.generated.callback.OnClickListener(this, 2);
        mCallback22 = new mobile.selrinex.com.meijergo.generated.callback.OnClickListener(this, 4);
        // The field initializer set mDirtyFlags to all ones before this body ran. invalidateAll
        // overwrites it with only bit 0x1000. Every mask in executeBindings includes 0x1000, so
        // the first pass still binds every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x1000 alone matches every mask, so any
                // single-property bits that were pending are covered by it.
                mDirtyFlags = 0x1000L;
        }
        // The included bindings keep their own flags, so they are invalidated separately.
        // Otherwise they would not rebind everything.
        closestParticipatingStoreNoRange.invalidateAll();
        locationTimeout.invalidateAll();
        // Schedules a pass of executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the read of mDirtyFlags is guarded by the lock. The included bindings are asked
        // afterwards, outside it, and any pending work in either one makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (closestParticipatingStoreNoRange.hasPendingBindings()) {
            return true;
        }
        if (locationTimeout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.model is the only variable this layout knows. Any other id leaves the binding
        // unchanged and returns false, so the caller can tell that the variable does not belong
        // here. A value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((mobile.selrinex.com.meijergo.fragments.home.viewmodels.SelrinexGoHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable mobile.selrinex.com.meijergo.fragments.home.viewmodels.SelrinexGoHomeViewModel Model) {
        // Bit 0x800 is part of every per-property mask, 0x1801 through 0x1c00, and of 0x1800. A
        // new model therefore makes the next pass reread all nine properties from it and hand it
        // to both includes. A null model is accepted and makes every visibility-bound view GONE.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Observers of this binding learn that its model changed before the rebind is requested.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layouts are separate bindings and do not get the owner on their own, so it
        // is passed to each one.
        closestParticipatingStoreNoRange.setLifecycleOwner(lifecycleOwner);
        locationTimeout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that updateRegistration was given. Each handler ORs in bit 1 <<
        // slot; for example, slot 4 (progressViewMessage) sets 0x10. A true return means this
        // binding must rebind. Slots 5 and 9 carry the two included bindings, and any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onOkButtonVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onLandingPageUIVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onRecreateCartVisibilityChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onClosestParticipatingStoreNoRangeVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onProgressViewMessageChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onClosestParticipatingStoreBindingChanged((mobile.selrinex.com.meijergo.databinding.FragmentClosestParticipatingStoreBinding) object, fieldId);
            case 6 :
                return onLocationTimeoutVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onProgressIndicatorVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onRequestLocationAccessVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onLocationTimeoutBindingChanged((mobile.selrinex.com.meijergo.databinding.FragmentLocationTimeoutBinding) object, fieldId);
            case 10 :
                return onStartShoppingVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification for the whole object (BR._all) marks the flag. ObservableBoolean.set
     * notifies that way, so each change of the value marks it. A notification that names a
     * specific field returns false and leaves the flags untouched. Every handler below follows the
     * same pattern with its own bit.
     */
    private boolean onOkButtonVisibleChanged(androidx.databinding.ObservableBoolean ModelOkButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLandingPageUIVisibleChanged(androidx.databinding.ObservableBoolean ModelLandingPageUIVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onRecreateCartVisibilityChanged(androidx.databinding.ObservableBoolean ModelRecreateCartVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onClosestParticipatingStoreNoRangeVisibleChanged(androidx.databinding.ObservableBoolean ModelClosestParticipatingStoreNoRangeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for an ObservableInt: its set also notifies with BR._all, so each new value sets
     * 0x10.
     */
    private boolean onProgressViewMessageChanged(androidx.databinding.ObservableInt ModelProgressViewMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * No mask read in executeBindings contains 0x20, so this bit changes no view of this layout by
     * itself. The pass it triggers still reaches executeBindingsOn for both includes at the end.
     */
    private boolean onClosestParticipatingStoreBindingChanged(mobile.selrinex.com.meijergo.databinding.FragmentClosestParticipatingStoreBinding ModelClosestParticipatingStoreBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onLocationTimeoutVisibleChanged(androidx.databinding.ObservableBoolean ModelLocationTimeoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onProgressIndicatorVisibleChanged(androidx.databinding.ObservableBoolean ModelProgressIndicatorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onRequestLocationAccessVisibleChanged(androidx.databinding.ObservableBoolean ModelRequestLocationAccessVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onLocationTimeoutBindingChanged(mobile.selrinex.com.meijergo.databinding.FragmentLocationTimeoutBinding ModelLocationTimeoutBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onStartShoppingVisibleChanged(androidx.databinding.ObservableBoolean ModelStartShoppingVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the snapshot and clearing the flags under the lock means that a change arriving
        // while views are being written sets a fresh bit. That change is then handled by another
        // pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand in when the model or an observable is null: false for booleans,
        // which leads to View.GONE, and 0 for the int.
        int ModelOkButtonVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt ModelProgressViewMessage = null;
        int ModelProgressViewMessageInt = 0;
        androidx.databinding.ObservableBoolean ModelStartShoppingVisible = null;
        int ModelLandingPageUIVisibleViewVISIBLEViewGONE = 0;
        int ModelStartShoppingVisibleViewVISIBLEViewGONE = 0;
        int ModelRequestLocationAccessVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean ModelLocationTimeoutVisible = null;
        int RecreateCartVisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean ModelClosestParticipatingStoreNoRangeVisible = null;
        boolean modelOkButtonVisibleGetValue = false;
        boolean modelClosestParticipatingStoreNoRangeVisibleGetValue = false;
        boolean modelRequestLocationAccessVisibleGetValue = false;
        androidx.databinding.ObservableBoolean ModelOkButtonVisible = null;
        androidx.databinding.ObservableBoolean ModelRequestLocationAccessVisible = null;
        int modelClosestParticipatingStoreNoRangeVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean ModelProgressIndicatorVisible = null;
        boolean modelLandingPageUIVisibleGetValue = false;
        int modelLocationTimeoutVisibleViewVISIBLEViewGONE = 0;
        boolean modelRecreateCartVisibilityGetValue = false;
        boolean modelProgressIndicatorVisibleGetValue = false;
        boolean modelStartShoppingVisibleGetValue = false;
        androidx.databinding.ObservableBoolean ModelRecreateCartVisibility = null;
        androidx.databinding.ObservableBoolean ModelLandingPageUIVisible = null;
        mobile.selrinex.com.meijergo.fragments.home.viewmodels.SelrinexGoHomeViewModel Model = mModel;
        boolean modelLocationTimeoutVisibleGetValue = false;
        int modelProgressIndicatorVisibleViewVISIBLEViewGONE = 0;

        // 0x1ddf is bits 0 to 4, 6 to 8, 10, 11 and 12. That is every property bit plus the model
        // and invalidate-all bits, without the include bits 0x20 and 0x200. When only an include
        // changed, all of this reading is skipped.
        if ((dirtyFlags & 0x1ddfL) != 0) {


            // Each block's mask is its own property bit plus 0x800 (model) and 0x1000 (invalidate
            // all): here 0x1 | 0x800 | 0x1000 = 0x1801. So okButtonVisible is reread when it
            // changed, when the model was replaced or when everything was invalidated.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (Model != null) {
                        // read Model.okButtonVisible
                        ModelOkButtonVisible = Model.getOkButtonVisible();
                    }
                    // Moves slot 0's listener to the observable the current model returns. If the
                    // model now hands out a different ObservableBoolean, the old one stops
                    // triggering updates. With a null model the slot is emptied.
                    updateRegistration(0, ModelOkButtonVisible);


                    // With no observable, the value stays false, so the ok button ends up GONE.
                    if (ModelOkButtonVisible != null) {
                        // read Model.okButtonVisible.get()
                        modelOkButtonVisibleGetValue = ModelOkButtonVisible.get();
                    }
                if((dirtyFlags & 0x1801L) != 0) {
                    if(modelOkButtonVisibleGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read Model.okButtonVisible.get() ? View.VISIBLE : View.GONE
                    ModelOkButtonVisibleViewVISIBLEViewGONE = ((modelOkButtonVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: landingPageUIVisible.set(false) sets 0x2 through slot 1. The next pass sees
            // dirtyFlags 0x2, which matches 0x1ddf and 0x1802 but not 0x1801 or any other mask. So
            // only this property is reread, and only the help pager and the tab layout are
            // written.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (Model != null) {
                        // read Model.landingPageUIVisible
                        ModelLandingPageUIVisible = Model.getLandingPageUIVisible();
                    }
                    updateRegistration(1, ModelLandingPageUIVisible);


                    if (ModelLandingPageUIVisible != null) {
                        // read Model.landingPageUIVisible.get()
                        modelLandingPageUIVisibleGetValue = ModelLandingPageUIVisible.get();
                    }
                if((dirtyFlags & 0x1802L) != 0) {
                    if(modelLandingPageUIVisibleGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read Model.landingPageUIVisible.get() ? View.VISIBLE : View.GONE
                    ModelLandingPageUIVisibleViewVISIBLEViewGONE = ((modelLandingPageUIVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x1804. This one flag is later applied to three views together: retrieveMyCart,
            // retrieveMyCartIcon and troubleWithCartTransfer.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (Model != null) {
                        // read Model.recreateCartVisibility
                        ModelRecreateCartVisibility = Model.getRecreateCartVisibility();
                    }
                    updateRegistration(2, ModelRecreateCartVisibility);


                    if (ModelRecreateCartVisibility != null) {
                        // read Model.recreateCartVisibility.get()
                        modelRecreateCartVisibilityGetValue = ModelRecreateCartVisibility.get();
                    }
                if((dirtyFlags & 0x1804L) != 0) {
                    if(modelRecreateCartVisibilityGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read Model.recreateCartVisibility.get() ? View.VISIBLE : View.GONE
                    RecreateCartVisibilityViewVISIBLEViewGONE = ((modelRecreateCartVisibilityGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x1808. The result sets the visibility of the included store binding's root
            // view, not of a view in this layout.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (Model != null) {
                        // read Model.closestParticipatingStoreNoRangeVisible
                        ModelClosestParticipatingStoreNoRangeVisible = Model.getClosestParticipatingStoreNoRangeVisible();
                    }
                    updateRegistration(3, ModelClosestParticipatingStoreNoRangeVisible);


                    if (ModelClosestParticipatingStoreNoRangeVisible != null) {
                        // read Model.closestParticipatingStoreNoRangeVisible.get()
                        modelClosestParticipatingStoreNoRangeVisibleGetValue = ModelClosestParticipatingStoreNoRangeVisible.get();
                    }
                if((dirtyFlags & 0x1808L) != 0) {
                    if(modelClosestParticipatingStoreNoRangeVisibleGetValue) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read Model.closestParticipatingStoreNoRangeVisible.get() ? View.VISIBLE : View.GONE
                    modelClosestParticipatingStoreNoRangeVisibleViewVISIBLEViewGONE = ((modelClosestParticipatingStoreNoRangeVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // No visibility conversion happens here. The int is passed unchanged to
            // TextView.setText(int), which reads it as a string resource id.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (Model != null) {
                        // read Model.progressViewMessage
                        ModelProgressViewMessage = Model.getProgressViewMessage();
                    }
                    updateRegistration(4, ModelProgressViewMessage);


                    if (ModelProgressViewMessage != null) {
                        // read Model.progressViewMessage.get()
                        ModelProgressViewMessageInt = ModelProgressViewMessage.get();
                    }
            }
            // Mask 0x1840. The result drives locationTimeoutGroup in this layout, not the root of
            // the included locationTimeout binding.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (Model != null) {
                        // read Model.locationTimeoutVisible
                        ModelLocationTimeoutVisible = Model.getLocationTimeoutVisible();
                    }
                    updateRegistration(6, ModelLocationTimeoutVisible);


                    if (ModelLocationTimeoutVisible != null) {
                        // read Model.locationTimeoutVisible.get()
                        modelLocationTimeoutVisibleGetValue = ModelLocationTimeoutVisible.get();
                    }
                if((dirtyFlags & 0x1840L) != 0) {
                    if(modelLocationTimeoutVisibleGetValue) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read Model.locationTimeoutVisible.get() ? View.VISIBLE : View.GONE
                    modelLocationTimeoutVisibleViewVISIBLEViewGONE = ((modelLocationTimeoutVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x1880. The result drives progressIndicatorGroup.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (Model != null) {
                        // read Model.progressIndicatorVisible
                        ModelProgressIndicatorVisible = Model.getProgressIndicatorVisible();
                    }
                    updateRegistration(7, ModelProgressIndicatorVisible);


                    if (ModelProgressIndicatorVisible != null) {
                        // read Model.progressIndicatorVisible.get()
                        modelProgressIndicatorVisibleGetValue = ModelProgressIndicatorVisible.get();
                    }
                if((dirtyFlags & 0x1880L) != 0) {
                    if(modelProgressIndicatorVisibleGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read Model.progressIndicatorVisible.get() ? View.VISIBLE : View.GONE
                    modelProgressIndicatorVisibleViewVISIBLEViewGONE = ((modelProgressIndicatorVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x1900 = 0x100 | 0x800 | 0x1000. The result drives locationPermissionGroup.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (Model != null) {
                        // read Model.requestLocationAccessVisible
                        ModelRequestLocationAccessVisible = Model.getRequestLocationAccessVisible();
                    }
                    updateRegistration(8, ModelRequestLocationAccessVisible);


                    if (ModelRequestLocationAccessVisible != null) {
                        // read Model.requestLocationAccessVisible.get()
                        modelRequestLocationAccessVisibleGetValue = ModelRequestLocationAccessVisible.get();
                    }
                if((dirtyFlags & 0x1900L) != 0) {
                    if(modelRequestLocationAccessVisibleGetValue) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read Model.requestLocationAccessVisible.get() ? View.VISIBLE : View.GONE
                    ModelRequestLocationAccessVisibleViewVISIBLEViewGONE = ((modelRequestLocationAccessVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x1c00 = 0x400 | 0x800 | 0x1000. The result drives only startShoppingButton.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (Model != null) {
                        // read Model.startShoppingVisible
                        ModelStartShoppingVisible = Model.getStartShoppingVisible();
                    }
                    updateRegistration(10, ModelStartShoppingVisible);


                    if (ModelStartShoppingVisible != null) {
                        // read Model.startShoppingVisible.get()
                        modelStartShoppingVisibleGetValue = ModelStartShoppingVisible.get();
                    }
                if((dirtyFlags & 0x1c00L) != 0) {
                    if(modelStartShoppingVisibleGetValue) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read Model.startShoppingVisible.get() ? View.VISIBLE : View.GONE
                    ModelStartShoppingVisibleViewVISIBLEViewGONE = ((modelStartShoppingVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The applying phase reuses the same masks as the reading phase, so a view is written only
        // when the value it shows was computed in this pass.
        if ((dirtyFlags & 0x1808L) != 0) {

            this.closestParticipatingStoreNoRange.getRoot().setVisibility(modelClosestParticipatingStoreNoRangeVisibleViewVISIBLEViewGONE);
        }
        // 0x1800 contains no property bit. The includes receive the model only when it was
        // replaced or everything was invalidated, not when a single flag changes.
        if ((dirtyFlags & 0x1800L) != 0) {

            this.closestParticipatingStoreNoRange.setModel(Model);
            this.locationTimeout.setModel(Model);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // The pager and its tab layout always share one visibility.
            this.helpViewPager.setVisibility(ModelLandingPageUIVisibleViewVISIBLEViewGONE);
            this.tabLayout.setVisibility(ModelLandingPageUIVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            this.locationPermissionGroup.setVisibility(ModelRequestLocationAccessVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            this.locationTimeoutGroup.setVisibility(modelLocationTimeoutVisibleViewVISIBLEViewGONE);
        }
        // The listeners are final and never replaced, so they are attached only on an
        // invalidate-all pass, as happens after construction.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.okButton.setOnClickListener(mCallback20);
            this.requestLocationPermission.setOnClickListener(mCallback19);
            this.retrieveMyCart.setOnClickListener(mCallback23);
            this.retrieveMyCartIcon.setOnClickListener(mCallback24);
            this.startShoppingButton.setOnClickListener(mCallback21);
            this.troubleWithCartTransfer.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            this.okButton.setVisibility(ModelOkButtonVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            this.progressIndicatorGroup.setVisibility(modelProgressIndicatorVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // Runs when progressViewMessage changed or the model was replaced, and also on
            // invalidate all.
            this.progressIndicatorStep.setText(ModelProgressViewMessageInt);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // Hidden or shown together because all three read recreateCartVisibility.
            this.retrieveMyCart.setVisibility(RecreateCartVisibilityViewVISIBLEViewGONE);
            this.retrieveMyCartIcon.setVisibility(RecreateCartVisibilityViewVISIBLEViewGONE);
            this.troubleWithCartTransfer.setVisibility(RecreateCartVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            this.startShoppingButton.setVisibility(ModelStartShoppingVisibleViewVISIBLEViewGONE);
        }
        // Runs the includes' pending bindings now, after they may have received a new model above,
        // so both included layouts are brought up to date in this same pass.
        executeBindingsOn(closestParticipatingStoreNoRange);
        executeBindingsOn(locationTimeout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mModel once into a local and does nothing when no model is set, so a tap
        // before setModel is ignored. Ids 4, 5 and 6 all call onStartRetrieveCartTapped, so the
        // trouble link and both retrieve-cart views act alike.
        switch(sourceId) {
            case 1: {
                mobile.selrinex.com.meijergo.fragments.home.viewmodels.SelrinexGoHomeViewModel Model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {
                    // Id 1 comes from the location request button.
                    Model.enableLocationPermission();
                }
                break;
            }
            case 2: {
                mobile.selrinex.com.meijergo.fragments.home.viewmodels.SelrinexGoHomeViewModel Model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {
                    // Id 2 comes from okButton.
                    Model.okButtonTapped();
                }
                break;
            }
            case 3: {
                mobile.selrinex.com.meijergo.fragments.home.viewmodels.SelrinexGoHomeViewModel Model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {
                    // Id 3 comes from startShoppingButton.
                    Model.startShoppingTapped();
                }
                break;
            }
            case 4: {
                mobile.selrinex.com.meijergo.fragments.home.viewmodels.SelrinexGoHomeViewModel Model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {
                    Model.onStartRetrieveCartTapped();
                }
                break;
            }
            case 5: {
                mobile.selrinex.com.meijergo.fragments.home.viewmodels.SelrinexGoHomeViewModel Model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {
                    Model.onStartRetrieveCartTapped();
                }
                break;
            }
            case 6: {
                mobile.selrinex.com.meijergo.fragments.home.viewmodels.SelrinexGoHomeViewModel Model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {
                    Model.onStartRetrieveCartTapped();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.okButtonVisible
        flag 1 (0x2L): model.landingPageUIVisible
        flag 2 (0x4L): model.recreateCartVisibility
        flag 3 (0x8L): model.closestParticipatingStoreNoRangeVisible
        flag 4 (0x10L): model.progressViewMessage
        flag 5 (0x20L): closestParticipatingStoreNoRange
        flag 6 (0x40L): model.locationTimeoutVisible
        flag 7 (0x80L): model.progressIndicatorVisible
        flag 8 (0x100L): model.requestLocationAccessVisible
        flag 9 (0x200L): locationTimeout
        flag 10 (0x400L): model.startShoppingVisible
        flag 11 (0x800L): model
        flag 12 (0x1000L): invalidate all
        flag 13 (0x2000L): model.okButtonVisible.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): model.okButtonVisible.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): model.landingPageUIVisible.get() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): model.landingPageUIVisible.get() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): model.recreateCartVisibility.get() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): model.recreateCartVisibility.get() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): model.progressIndicatorVisible.get() ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): model.progressIndicatorVisible.get() ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): model.closestParticipatingStoreNoRangeVisible.get() ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): model.closestParticipatingStoreNoRangeVisible.get() ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): model.locationTimeoutVisible.get() ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): model.locationTimeoutVisible.get() ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): model.requestLocationAccessVisible.get() ? View.VISIBLE : View.GONE
        flag 26 (0x4000000L): model.requestLocationAccessVisible.get() ? View.VISIBLE : View.GONE
        flag 27 (0x8000000L): model.startShoppingVisible.get() ? View.VISIBLE : View.GONE
        flag 28 (0x10000000L): model.startShoppingVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
