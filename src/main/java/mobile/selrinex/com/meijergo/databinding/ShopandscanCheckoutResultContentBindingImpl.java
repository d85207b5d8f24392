/*
 * Binds the checkout-result layout to a CheckoutViewModel. The model's seven ObservableInt
 * properties drive view visibility, text resources and an image resource, and four click sources
 * call back into the model. Dirty bits 0x1 through 0x40 mark each ObservableInt, 0x80 marks the
 * item, and 0x100 marks a full invalidation. setItem, invalidateAll and the onXChanged handlers
 * only set bits; executeBindings clears them and refreshes the affected views. During binding,
 * updateRegistration ties each ObservableInt to slot 0 through 6, so its later changes return
 * through onFieldChange with that slot number.
 */
package mobile.selrinex.com.meijergo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.selrinex.com.meijergo.BR;

public class ShopandscanCheckoutResultContentBindingImpl extends ShopandscanCheckoutResultContentBinding implements mobile.selrinex.com.meijergo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView8;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    public ShopandscanCheckoutResultContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array indices map to views: 0 is the root, 1 the background, 2 the transfer image, 3 the
        // status message, 4 the trouble link, 5 and 6 the retrieve-cart text and icon, 7 the
        // button, 8 an unnamed view, 9 the progress bar and 10 its label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ShopandscanCheckoutResultContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of ObservableInt slots; it matches cases 0 to 6 in onFieldChange and the
        // ids passed to updateRegistration.
        super(bindingComponent, root, 7
            , (android.view.View) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.background.setTag(null);
        this.btnCheckoutResult.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This view has no public field, but its visibility follows
        // recreateOrderProgressVisibility together with the progress bar and label.
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.progressIndicator.setTag(null);
        this.progressIndicatorLabel.setTag(null);
        this.retrieveMyCart.setTag(null);
        this.retrieveMyCartIcon.setTag(null);
        this.transferImage.setTag(null);
        this.transferStatusMessage.setTag(null);
        this.troubleWithCartTransfer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new mobile.selrinex.com.meijergo.generated.callback.OnClickListener(this, 4);
        mCallback33 = new mobile.selrinex.com.meijergo.generated.callback.OnClickListener(this, 2);
        mCallback34 = new mobile.selrinex.com.meijergo.generated.callback.OnClickListener(this, 3);
        mCallback32 = new mobile.selrinex.com.meijergo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of the 0x1ff gate and of every 0x18x mask, so a full invalidation
                // re-reads all seven observables and also attaches the listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for the initial all-ones value before the constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false, and a wrong type fails the cast.
        if (BR.item == variableId) {
            setItem((mobile.selrinex.com.meijergo.fragments.checkout.viewmodels.CheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable mobile.selrinex.com.meijergo.fragments.checkout.viewmodels.CheckoutViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Every per-observable mask includes 0x80, so a new item makes the next pass re-read
            // and re-register all seven ObservableInts.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration, which is why each cast to
        // ObservableInt holds. Unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onOrderTransferStatusVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onTransferStatusActionButtonMsgChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onTransferStatusImageResourceChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onRecreateOrderProgressVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onTransferStatusMessageChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onRecreateCartAvailableChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onRecreateOrderMsgChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onOrderTransferStatusVisibilityChanged(androidx.databinding.ObservableInt OrderTransferStatusVisibility, int fieldId) {
        // ObservableInt reports value changes with BR._all, and only that id sets the bit.
        // Returning true makes the base class request a rebind, while other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTransferStatusActionButtonMsgChanged(androidx.databinding.ObservableInt TransferStatusActionButtonMsg, int fieldId) {
        // Slot 1 sets 0x2, which only the 0x182 mask tests, so only the button text refreshes.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTransferStatusImageResourceChanged(androidx.databinding.ObservableInt TransferStatusImageResource, int fieldId) {
        // Slot 2 sets 0x4, so only the transfer image is rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onRecreateOrderProgressVisibilityChanged(androidx.databinding.ObservableInt RecreateOrderProgressVisibility, int fieldId) {
        // Slot 3 sets 0x8, which refreshes visibility of the progress bar, its label and
        // mboundView8.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTransferStatusMessageChanged(androidx.databinding.ObservableInt TransferStatusMessage, int fieldId) {
        // Slot 4 sets 0x10, so only the status message text is rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onRecreateCartAvailableChanged(androidx.databinding.ObservableInt RecreateCartAvailable, int fieldId) {
        // Slot 5 sets 0x20, which refreshes visibility of the three retrieve-cart views.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onRecreateOrderMsgChanged(androidx.databinding.ObservableInt RecreateOrderMsg, int fieldId) {
        // Slot 6 sets 0x40, so only the progress label text is rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps any change that arrives during
            // binding for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt orderTransferStatusVisibility = null;
        mobile.selrinex.com.meijergo.fragments.checkout.viewmodels.CheckoutViewModel item = mItem;
        androidx.databinding.ObservableInt transferStatusActionButtonMsg = null;
        int itemTransferStatusActionButtonMsgGet = 0;
        int itemOrderTransferStatusVisibilityGet = 0;
        androidx.databinding.ObservableInt recreateOrderProgressVisibility = null;
        androidx.databinding.ObservableInt recreateOrderMsg = null;
        int itemTransferStatusMessageGet = 0;
        int recreateOrderMsgGet = 0;
        androidx.databinding.ObservableInt transferStatusMessage = null;
        int itemRecreateCartAvailableGet = 0;
        androidx.databinding.ObservableInt recreateCartAvailable = null;
        int transferStatusImageResourceGet = 0;
        androidx.databinding.ObservableInt transferStatusImageResource = null;
        int recreateOrderProgressVisibilityGet = 0;

        // 0x1ff covers all nine bits; with none set, nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is 0x100, 0x80 and 0x1 together. Example: when only slot 0 changes, dirtyFlags
            // is 0x1, so just this block and the visibility update further down run.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (item != null) {
                        // read item.orderTransferStatusVisibility
                        orderTransferStatusVisibility = item.getOrderTransferStatusVisibility();
                    }
                    // Moves slot 0's listener to the current ObservableInt, or drops it when that
                    // is null, so an item that has been replaced stops driving this binding.
                    updateRegistration(0, orderTransferStatusVisibility);


                    // With a null item or property the value stays 0, which equals View.VISIBLE.
                    if (orderTransferStatusVisibility != null) {
                        // read item.orderTransferStatusVisibility.get()
                        itemOrderTransferStatusVisibilityGet = orderTransferStatusVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (item != null) {
                        // read item.transferStatusActionButtonMsg
                        transferStatusActionButtonMsg = item.getTransferStatusActionButtonMsg();
                    }
                    // Same pattern for slot 1; every later block repeats it with its own slot and
                    // bit.
                    updateRegistration(1, transferStatusActionButtonMsg);


                    if (transferStatusActionButtonMsg != null) {
                        // read item.transferStatusActionButtonMsg.get()
                        itemTransferStatusActionButtonMsgGet = transferStatusActionButtonMsg.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (item != null) {
                        // read item.transferStatusImageResource
                        transferStatusImageResource = item.getTransferStatusImageResource();
                    }
                    updateRegistration(2, transferStatusImageResource);


                    if (transferStatusImageResource != null) {
                        // read item.transferStatusImageResource.get()
                        transferStatusImageResourceGet = transferStatusImageResource.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (item != null) {
                        // read item.recreateOrderProgressVisibility
                        recreateOrderProgressVisibility = item.getRecreateOrderProgressVisibility();
                    }
                    updateRegistration(3, recreateOrderProgressVisibility);


                    if (recreateOrderProgressVisibility != null) {
                        // read item.recreateOrderProgressVisibility.get()
                        recreateOrderProgressVisibilityGet = recreateOrderProgressVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (item != null) {
                        // read item.transferStatusMessage
                        transferStatusMessage = item.getTransferStatusMessage();
                    }
                    updateRegistration(4, transferStatusMessage);


                    if (transferStatusMessage != null) {
                        // read item.transferStatusMessage.get()
                        itemTransferStatusMessageGet = transferStatusMessage.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (item != null) {
                        // read item.recreateCartAvailable
                        recreateCartAvailable = item.getRecreateCartAvailable();
                    }
                    updateRegistration(5, recreateCartAvailable);


                    if (recreateCartAvailable != null) {
                        // read item.recreateCartAvailable.get()
                        itemRecreateCartAvailableGet = recreateCartAvailable.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (item != null) {
                        // read item.recreateOrderMsg
                        recreateOrderMsg = item.getRecreateOrderMsg();
                    }
                    updateRegistration(6, recreateOrderMsg);


                    if (recreateOrderMsg != null) {
                        // read item.recreateOrderMsg.get()
                        recreateOrderMsgGet = recreateOrderMsg.get();
                    }
            }
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The int is used directly as a visibility constant, and one value drives four views.
            this.background.setVisibility(itemOrderTransferStatusVisibilityGet);
            this.btnCheckoutResult.setVisibility(itemOrderTransferStatusVisibilityGet);
            this.transferImage.setVisibility(itemOrderTransferStatusVisibilityGet);
            this.transferStatusMessage.setVisibility(itemOrderTransferStatusVisibilityGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Listeners never change, so they are attached only on a full invalidation.
            this.btnCheckoutResult.setOnClickListener(mCallback35);
            this.retrieveMyCart.setOnClickListener(mCallback33);
            this.retrieveMyCartIcon.setOnClickListener(mCallback34);
            this.troubleWithCartTransfer.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The int is passed to setText(int), so it is read as a string resource id.
            this.btnCheckoutResult.setText(itemTransferStatusActionButtonMsgGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.mboundView8.setVisibility(recreateOrderProgressVisibilityGet);
            this.progressIndicator.setVisibility(recreateOrderProgressVisibilityGet);
            this.progressIndicatorLabel.setVisibility(recreateOrderProgressVisibilityGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Also a string resource id, shown in the progress label.
            this.progressIndicatorLabel.setText(recreateOrderMsgGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The retrieve-cart link, its icon and the trouble link are shown or hidden together.
            this.retrieveMyCart.setVisibility(itemRecreateCartAvailableGet);
            this.retrieveMyCartIcon.setVisibility(itemRecreateCartAvailableGet);
            this.troubleWithCartTransfer.setVisibility(itemRecreateCartAvailableGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Hands the int to the app's setImageViewResource adapter for the transfer image.
            mobile.selrinex.com.meijergo.utils.ImageBindingAdaptersKt.setImageViewResource(this.transferImage, transferStatusImageResourceGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The status message takes a string resource id as well.
            this.transferStatusMessage.setText(itemTransferStatusMessageGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Sources 1, 2 and 3 all call onRetrieveCartTapped, and source 4 calls
        // onTransferOrderActionButtonTapped; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // The item is read at click time, so a model set after the last bind is used, and
                // a null item makes the tap a no-op.
                mobile.selrinex.com.meijergo.fragments.checkout.viewmodels.CheckoutViewModel item = mItem;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.onRetrieveCartTapped();
                }
                break;
            }
            case 4: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                mobile.selrinex.com.meijergo.fragments.checkout.viewmodels.CheckoutViewModel item = mItem;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    // The action button is btnCheckoutResult, whose text and visibility come from
                    // the model's observables.
                    item.onTransferOrderActionButtonTapped();
                }
                break;
            }
            case 2: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                mobile.selrinex.com.meijergo.fragments.checkout.viewmodels.CheckoutViewModel item = mItem;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.onRetrieveCartTapped();
                }
                break;
            }
            case 3: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                mobile.selrinex.com.meijergo.fragments.checkout.viewmodels.CheckoutViewModel item = mItem;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.onRetrieveCartTapped();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.orderTransferStatusVisibility
        flag 1 (0x2L): item.transferStatusActionButtonMsg
        flag 2 (0x4L): item.transferStatusImageResource
        flag 3 (0x8L): item.recreateOrderProgressVisibility
        flag 4 (0x10L): item.transferStatusMessage
        flag 5 (0x20L): item.recreateCartAvailable
        flag 6 (0x40L): item.recreateOrderMsg
        flag 7 (0x80L): item
        flag 8 (0x100L): null
    flag mapping end*/
}
