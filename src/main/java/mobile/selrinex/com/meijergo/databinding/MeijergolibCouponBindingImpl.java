/*
 * Keeps the coupon card's views in step with a CartItem. setItem and eight observable properties
 * of the item set bits in mDirtyFlags. Each rebind takes and clears those bits under a lock, reads
 * only the properties whose bits are set, and writes them into the views. The eight observables
 * (clip icon, checkmark, expand state, expanded group, color, status text, action text, card
 * visibility) are registered as local fields 0–7, so a change in one of them redraws only the
 * views that depend on it. A new item (bit 0x100) or invalidateAll (bit 0x200) refreshes every
 * bound value. Clicks on the coupon row, clip icon and clip text go through three listeners made
 * once in the constructor and reach the item bound at click time.
 */
package mobile.selrinex.com.meijergo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.selrinex.com.meijergo.BR;
import mobile.selrinex.com.meijergo.R;

@SuppressWarnings("unchecked")
public class MeijergolibCouponBindingImpl extends MeijergolibCouponBinding implements mobile.selrinex.com.meijergo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // This is the only view found by id rather than by a layout tag; mapBindings places it at
        // slot 13, which is where the constructor reads the CardView from.
        sViewsWithIds.put(R.id.cardview, 13);
    }
    /**
     * The root ConstraintLayout has no field in the base class, so it is kept here for the
     * card-wide visibility binding.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each listener carries the sourceId that _internalCallbackOnClick switches on: mCallback8
     * carries 1, mCallback9 carries 2, mCallback10 carries 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public MeijergolibCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 14 bound views, at indices 0–13, into one array that the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MeijergolibCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 matches the local field ids 0–7 that onFieldChange dispatches. Each array index must
        // hold the view type it is cast to, or construction throws ClassCastException.
        super(bindingComponent, root, 8
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[2]
            );
        // The layout tags have done their job once mapBindings has found the views, so they are
        // cleared; setRootTag then records this binding on the root view.
        this.clipCouponIcon.setTag(null);
        this.clipCouponText.setTag(null);
        this.couponClippedCheckmark.setTag(null);
        this.couponDate.setTag(null);
        this.couponDescription.setTag(null);
        this.couponStatus.setTag(null);
        this.couponTitle.setTag(null);
        this.defaultCouponLayout.setTag(null);
        this.expandButton.setTag(null);
        this.expandedCouponLayout.setTag(null);
        this.imgCouponProduct.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sideColor.setTag(null);
        setRootTag(root);
        // The listeners are built before invalidateAll, so the first rebind, which sees bit 0x200,
        // has them ready to attach.
        this.mCallback8 = new mobile.selrinex.com.meijergo.generated.callback.OnClickListener(this, 1);
        this.mCallback10 = new mobile.selrinex.com.meijergo.generated.callback.OnClickListener(this, 3);
        this.mCallback9 = new mobile.selrinex.com.meijergo.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass; until it runs, the views show the layout's own defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning only 0x200 is enough, because every mask tested in executeBindings
                // contains 0x200. So this one bit refreshes every view and reattaches the click
                // listeners.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setItem, invalidateAll or observable change until
            // executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is recognised. Any other id leaves state untouched and returns false, so
        // callers can see that the variable was not applied.
        if (BR.item == variableId) {
            setItem((mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.CartItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.CartItem Item) {
        // The item is not compared with the previous one, so setting the same item again still
        // sets bit 0x100 and triggers a full refresh.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Observers of this binding hear about the new item before the rebind is requested.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateRegistration, and each
        // case sets bit 1 << localFieldId for that property. An unknown id returns false, which
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onCouponClipIconVisibilityChange((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onCouponClippedIconVisibilityChange((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onExpandCouponChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onCouponExpandedVisibilityChange((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onCouponColorChange((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onCouponStatusTextChange((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onCouponActionTextChange((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onCouponVisibilityChange((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each observable is watched as a whole, so only BR._all counts; any other fieldId is ignored
     * and returns false.
     */
    private boolean onCouponClipIconVisibilityChange(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCouponClippedIconVisibilityChange(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The only boolean observable. Its bit also makes executeBindings re-read
     * durationOfArrowRotation, because the arrow rotation needs both values.
     */
    private boolean onExpandCouponChange(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onCouponExpandedVisibilityChange(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * One bit drives two views: the status text color and the side strip background.
     */
    private boolean onCouponColorChange(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onCouponStatusTextChange(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onCouponActionTextChange(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onCouponVisibilityChange(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives during this
        // pass sets fresh bits and is handled by the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views whenever item or one of its observables is null: null
        // strings, zero ints, false and a zero duration.
        int itemCouponClipIconVisibilityInt0 = 0;
        java.lang.String itemCouponDate = null;
        androidx.databinding.ObservableInt itemCouponClipIconVisibility = null;
        int itemCouponClippedIconVisibilityInt0 = 0;
        java.lang.String itemCouponTitle = null;
        int itemCouponActionTextInt = 0;
        int itemCouponColorInt = 0;
        java.lang.String itemCouponImage = null;
        androidx.databinding.ObservableBoolean itemExpandCoupon = null;
        androidx.databinding.ObservableInt itemCouponExpandedVisibility = null;
        int itemCouponExpandedVisibilityInt = 0;
        java.lang.String itemCouponDescription = null;
        int itemCouponVisibilityInt = 0;
        long itemDurationOfArrowRotation = 0;
        // The item is read into a local once, so the whole pass works from a single item reference
        // even if setItem runs meanwhile.
        mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.CartItem item = mItem;
        androidx.databinding.ObservableInt itemCouponColor = null;
        boolean itemExpandCouponGet = false;
        androidx.databinding.ObservableInt itemCouponClippedIconVisibility = null;
        int itemCouponStatusTextInt = 0;
        androidx.databinding.ObservableInt itemCouponStatusText = null;
        androidx.databinding.ObservableInt itemCouponActionText = null;
        androidx.databinding.ObservableInt itemCouponVisibility = null;

        // Worked mask: 0x301 is bit 0 (clip icon observable) plus bit 8 (item) plus bit 9
        // (invalidateAll), so this block runs when any of the three changed. The later masks
        // follow the same scheme with their own low bit.
        if ((dirtyFlags & 0x301L) != 0) {

                if (item != null) {
                    // read item.couponClipIconVisibility
                    itemCouponClipIconVisibility = item.getCouponClipIconVisibility();
                }
                // Registering the observable under local field 0 is what routes its later changes
                // to case 0 of onFieldChange.
                updateRegistration(0, itemCouponClipIconVisibility);


                if (itemCouponClipIconVisibility != null) {
                    // read item.couponClipIconVisibility.get()
                    itemCouponClipIconVisibilityInt0 = itemCouponClipIconVisibility.get();
                }
        }
        if ((dirtyFlags & 0x302L) != 0) {

                if (item != null) {
                    // read item.couponClippedIconVisibility
                    itemCouponClippedIconVisibility = item.getCouponClippedIconVisibility();
                }
                updateRegistration(1, itemCouponClippedIconVisibility);


                if (itemCouponClippedIconVisibility != null) {
                    // read item.couponClippedIconVisibility.get()
                    itemCouponClippedIconVisibilityInt0 = itemCouponClippedIconVisibility.get();
                }
        }
        // These strings are plain values, not observables, so they refresh only on a new item or a
        // full invalidate (mask 0x300).
        if ((dirtyFlags & 0x300L) != 0) {

                if (item != null) {
                    // read item.couponDate
                    itemCouponDate = item.getCouponDate();
                    // read item.couponTitle
                    itemCouponTitle = item.getCouponTitle();
                    // read item.couponImage
                    itemCouponImage = item.getCouponImage();
                    // read item.couponDescription
                    itemCouponDescription = item.getCouponDescription();
                }
        }
        // The duration is read under the expand bit as well, because rotate below takes the expand
        // state and the duration together.
        if ((dirtyFlags & 0x304L) != 0) {

                if (item != null) {
                    // read item.expandCoupon
                    itemExpandCoupon = item.getExpandCoupon();
                    // read item.durationOfArrowRotation
                    itemDurationOfArrowRotation = item.getDurationOfArrowRotation();
                }
                updateRegistration(2, itemExpandCoupon);


                if (itemExpandCoupon != null) {
                    // read item.expandCoupon.get()
                    itemExpandCouponGet = itemExpandCoupon.get();
                }
        }
        if ((dirtyFlags & 0x308L) != 0) {

                if (item != null) {
                    // read item.couponExpandedVisibility
                    itemCouponExpandedVisibility = item.getCouponExpandedVisibility();
                }
                updateRegistration(3, itemCouponExpandedVisibility);


                if (itemCouponExpandedVisibility != null) {
                    // read item.couponExpandedVisibility.get()
                    itemCouponExpandedVisibilityInt = itemCouponExpandedVisibility.get();
                }
        }
        if ((dirtyFlags & 0x310L) != 0) {

                if (item != null) {
                    // read item.couponColor
                    itemCouponColor = item.getCouponColor();
                }
                updateRegistration(4, itemCouponColor);


                if (itemCouponColor != null) {
                    // read item.couponColor.get()
                    itemCouponColorInt = itemCouponColor.get();
                }
        }
        if ((dirtyFlags & 0x320L) != 0) {

                if (item != null) {
                    // read item.couponStatusText
                    itemCouponStatusText = item.getCouponStatusText();
                }
                updateRegistration(5, itemCouponStatusText);


                if (itemCouponStatusText != null) {
                    // read item.couponStatusText.get()
                    itemCouponStatusTextInt = itemCouponStatusText.get();
                }
        }
        if ((dirtyFlags & 0x340L) != 0) {

                if (item != null) {
                    // read item.couponActionText
                    itemCouponActionText = item.getCouponActionText();
                }
                updateRegistration(6, itemCouponActionText);


                if (itemCouponActionText != null) {
                    // read item.couponActionText.get()
                    itemCouponActionTextInt = itemCouponActionText.get();
                }
        }
        if ((dirtyFlags & 0x380L) != 0) {

                if (item != null) {
                    // read item.couponVisibility
                    itemCouponVisibility = item.getCouponVisibility();
                }
                updateRegistration(7, itemCouponVisibility);


                if (itemCouponVisibility != null) {
                    // read item.couponVisibility.get()
                    itemCouponVisibilityInt = itemCouponVisibility.get();
                }
        }
        // The listeners are attached only on the full-invalidate bit, not on setItem. They look up
        // mItem when clicked, so swapping items needs no reattachment.
        if ((dirtyFlags & 0x200L) != 0) {

            this.clipCouponIcon.setOnClickListener(mCallback9);
            this.clipCouponText.setOnClickListener(mCallback10);
            this.defaultCouponLayout.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.clipCouponIcon.setVisibility(itemCouponClipIconVisibilityInt0);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // The int overload of setText treats the value as a string resource id, so
            // couponActionText holds resource ids rather than text.
            this.clipCouponText.setText(itemCouponActionTextInt);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.couponClippedCheckmark.setVisibility(itemCouponClippedIconVisibilityInt0);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponDate, itemCouponDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponDescription, itemCouponDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponTitle, itemCouponTitle);
            // The product image comes from the couponImage string through the setImageURL adapter;
            // with no item bound, that string is null.
            mobile.selrinex.com.meijergo.utils.ImageBindingAdaptersKt.setImageURL(this.imgCouponProduct, itemCouponImage);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // As with the action text, couponStatusText holds a string resource id.
            this.couponStatus.setText(itemCouponStatusTextInt);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The int is a color resource: resolved for the text color, used as is for the background.
            this.couponStatus.setTextColor(getColorFromResource(this.couponStatus, itemCouponColorInt));
            this.sideColor.setBackgroundResource(itemCouponColorInt);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The arrow turns to follow expandCoupon, using the item's duration; with no item
            // bound it receives false and 0.
            mobile.selrinex.com.meijergo.utils.ImageBindingAdaptersKt.rotate(this.expandButton, itemExpandCouponGet, itemDurationOfArrowRotation);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The expanded group's visibility comes from its own observable, separate from
            // expandCoupon, which only turns the arrow.
            this.expandedCouponLayout.setVisibility(itemCouponExpandedVisibilityInt);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Sets visibility on the card's root, so the item can hide the whole row.
            this.mboundView0.setVisibility(itemCouponVisibilityInt);
        }
    }
    // sourceId 1: coupon row, 2: clip icon, 3: clip text
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With no item bound, a click does nothing. Ids 2 and 3 both call onCouponAction, so the
        // clip icon and the clip text behave the same.
        switch (sourceId) {
            case 1: {
                mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.CartItem item = mItem;
                if (item != null) {
                    item.onCouponClicked();
                }
                break;
            }
            case 2: {
                mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.CartItem item = mItem;
                if (item != null) {
                    item.onCouponAction();
                }
                break;
            }
            case 3: {
                mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.CartItem item = mItem;
                if (item != null) {
                    item.onCouponAction();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x200 before
     * the constructor returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.couponClipIconVisibility
        flag 1 (0x2L): item.couponClippedIconVisibility
        flag 2 (0x4L): item.expandCoupon
        flag 3 (0x8L): item.couponExpandedVisibility
        flag 4 (0x10L): item.couponColor
        flag 5 (0x20L): item.couponStatusText
        flag 6 (0x40L): item.couponActionText
        flag 7 (0x80L): item.couponVisibility
        flag 8 (0x100L): item
        flag 9 (0x200L): null
    flag mapping end*/
}
