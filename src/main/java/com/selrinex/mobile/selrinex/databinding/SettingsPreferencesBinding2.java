/*
 * Binds the settings preferences screen to a SettingsPreferencesItem. There are five options, each
 * a checkbox with a label, plus a header showing an email status text, icon and visibility. Every
 * view shown comes from the item. The item is observed in slot 0, and each property change it
 * reports sets one bit in mDirtyFlags. executeBindings then re-reads only the getters and
 * refreshes only the views that those bits select. Clicks on a checkbox or its label go through
 * ClickCallback into _internalCallbackOnClick, which calls the item's toggle method for that
 * option.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.settings.viewmodel.SettingsPreferencesItem;
import com.selrinex.mobile.selrinex.generated.callback.ClickCallback;

public class SettingsPreferencesBinding2 extends SettingsPreferencesBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * There are ten click listeners, one for each checkbox and each label of the five options.
     * Pairs of source ids reach the same item method in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Bit 0x1 means the item was replaced or all its properties changed. 0x2, 0x4, 0x8, 0x10 and
     * 0x20 stand for single item properties with ids 40, 42, 47, 62 and 19. 0x40 means a full
     * rebind from invalidateAll. The value -1 holds only until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;


    static {
        // Slots 14 to 21 are views found by id, 1 to 13 come from tagged views in the layout, and
        // 0 is the root. Each slot must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 14);
        sViewsWithIds.put(R.id.enrolled_mperks_accounts_preferences_subview, 15);
        sViewsWithIds.put(R.id.preferences_enroll_new_email_description, 16);
        sViewsWithIds.put(R.id.preferences_notifications_description, 17);
        sViewsWithIds.put(R.id.preferences_rewards_email_description, 18);
        sViewsWithIds.put(R.id.preferences_text_alerts_description, 19);
        sViewsWithIds.put(R.id.preferences_email_receipts_description, 20);
        sViewsWithIds.put(R.id.progress_view, 21);
    }

    public SettingsPreferencesBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 22 slots in all, numbered 0 through 21.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private SettingsPreferencesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots. Slot 0 holds the preferences item, registered in
        // setPreferencesItem.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.MaterialToolbar) bindings[14]
                , (com.google.android.material.textview.MaterialTextView) bindings[13]
                , (androidx.core.widget.NestedScrollView) bindings[15]
                , (com.google.android.material.checkbox.MaterialCheckBox) bindings[11]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[12]
                , (com.google.android.material.checkbox.MaterialCheckBox) bindings[2]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[3]
                , (com.google.android.material.checkbox.MaterialCheckBox) bindings[4]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[5]
                , (com.google.android.material.checkbox.MaterialCheckBox) bindings[7]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[8]
                , (com.google.android.material.checkbox.MaterialCheckBox) bindings[9]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (com.selrinex.mobile.widget.ProgressView) bindings[21]
        );
        // These calls clear the tags that marked the views for mapBindings. setRootTag then links
        // the root back to this binding.
        this.headerText.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.option1CheckBox.setTag(null);
        this.option1Label.setTag(null);
        this.option2CheckBox.setTag(null);
        this.option2Label.setTag(null);
        this.option3CheckBox.setTag(null);
        this.option3Label.setTag(null);
        this.option4CheckBox.setTag(null);
        this.option4Label.setTag(null);
        this.option5CheckBox.setTag(null);
        this.option5Label.setTag(null);
        this.footerText.setTag(null);
        this.versionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickCallback(this, 5);
        mCallback3 = new ClickCallback(this, 3);
        mCallback1 = new ClickCallback(this, 1);
        mCallback9 = new ClickCallback(this, 9);
        mCallback7 = new ClickCallback(this, 7);
        mCallback6 = new ClickCallback(this, 6);
        mCallback4 = new ClickCallback(this, 4);
        mCallback2 = new ClickCallback(this, 2);
        mCallback10 = new ClickCallback(this, 10);
        mCallback8 = new ClickCallback(this, 8);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 on its own triggers the listeners and headings. Because it is part of every
            // mask in executeBindings, it also forces every value to be read and applied again.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 44 is the property id of the preferences item. Any other id leaves the binding unchanged
        // and returns false.
        if (44 == variableId) {
            setPreferencesItem((SettingsPreferencesItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPreferencesItem(@Nullable SettingsPreferencesItem PreferencesItem) {
        // Registering before storing moves the observer from the old item to the new one. After
        // that, only the current item's property changes reach onItemChange, and a null item
        // simply stops observation.
        updateRegistration(0, PreferencesItem);
        this.mPreferencesItem = PreferencesItem;
        synchronized (this) {
            // 0x1 is part of every value mask (0x41, 0x43, 0x45, 0x49, 0x51 and 0x61). So a new
            // item refreshes the header and all five checkboxes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemChange((SettingsPreferencesItem) object, fieldId);
        }
        return false;
    }

    // fieldId values are the generated data binding property ids
    private boolean onItemChange(SettingsPreferencesItem Item, int fieldId) {
        // Each known property id sets one bit, which selects the views the next rebind refreshes.
        // An unknown id returns false, and no rebind is scheduled. Example: id 47 sets 0x8. In
        // executeBindings, 0x8 & 0x49 is non-zero while 0x8 & 0x41 is zero, so only
        // option4CheckBox is re-checked and the header is left as it is.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 40) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 42) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 47) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 62) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 19) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a property change that arrives while
        // views are being set schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsEnrolledInSelrinexNews = false;
        com.selrinex.mobile.selrinex.activity.settings.viewmodel.SettingsPreferencesItem preferencesItem = this.mPreferencesItem;
        boolean preferencesItemIsEnrolledInMobileNotifications = false;
        int preferencesItemEmailReceiptsVisibility = 0;
        boolean preferencesItemIsEnrolledInRewardsEmail = false;
        java.lang.String preferencesItemEmailStatusText = null;
        boolean preferencesItemIsSignedUpForEmailReceipts = false;
        boolean preferencesItemIsEnrolledInTextAlerts = false;
        android.graphics.drawable.Drawable preferencesItemEmailStatusIcon = null;

        // 0x7f covers every bit. Each getter runs only when its mask matches. A value that is not
        // read keeps its default, but it is not applied either, because the masks used to apply
        // values match the masks used to read them.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x41L) != 0) {

                    // With a null item the visibility becomes 0, which is View.VISIBLE, while the
                    // text and icon become null.
                    preferencesItemEmailReceiptsVisibility = ((preferencesItem) != (null)) ? preferencesItem.getEmailReceiptsVisibility() : 0;
                }
            if ((dirtyFlags & 0x41L) != 0) {

                    // The status text and icon need the root's Context. No single property bit
                    // covers them, so they are read again only on a new item, an all-properties
                    // change, or a full rebind.
                    preferencesItemEmailStatusText = ((preferencesItem) != (null)) ? preferencesItem.getEmailStatusText(getRoot().getContext()) : null;
                    preferencesItemEmailStatusIcon = ((preferencesItem) != (null)) ? preferencesItem.getEmailStatusIcon(getRoot().getContext()) : null;
                }
            // Each checkbox has its own property bit: email receipts uses 0x20 (id 19), news uses
            // 0x2 (id 40), mobile notifications uses 0x4 (id 42), rewards email uses 0x8 (id 47)
            // and text alerts uses 0x10 (id 62). Every read falls back to false for a null item.
            if ((dirtyFlags & 0x61L) != 0) {

                    preferencesItemIsSignedUpForEmailReceipts = ((preferencesItem) != (null)) ? preferencesItem.isSignedUpForEmailReceipts() : false;
                }
            if ((dirtyFlags & 0x43L) != 0) {

                    itemIsEnrolledInSelrinexNews = ((preferencesItem) != (null)) ? preferencesItem.isEnrolledInSelrinexNews() : false;
                }
            if ((dirtyFlags & 0x45L) != 0) {

                    preferencesItemIsEnrolledInMobileNotifications = ((preferencesItem) != (null)) ? preferencesItem.isEnrolledInMobileNotifications() : false;
                }
            if ((dirtyFlags & 0x49L) != 0) {

                    preferencesItemIsEnrolledInRewardsEmail = ((preferencesItem) != (null)) ? preferencesItem.isEnrolledInRewardsEmail() : false;
                }
            if ((dirtyFlags & 0x51L) != 0) {

                    preferencesItemIsEnrolledInTextAlerts = ((preferencesItem) != (null)) ? preferencesItem.isEnrolledInTextAlerts() : false;
                }
        }
        // The drawable, text and visibility of headerText are set together, since they share the
        // same mask.
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.headerText, preferencesItemEmailStatusIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, preferencesItemEmailStatusText);
            this.headerText.setVisibility(preferencesItemEmailReceiptsVisibility);
        }
        // option1CheckBox shows whether the item is signed up for email receipts.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.option1CheckBox, preferencesItemIsSignedUpForEmailReceipts);
        }
        // Listeners and headings depend on no data, so they are applied only on the full-rebind
        // bit 0x40 and not on property changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.option1CheckBox.setOnClickListener(mCallback9);
            this.option1Label.setOnClickListener(mCallback10);
            this.option2CheckBox.setOnClickListener(mCallback1);
            this.option2Label.setOnClickListener(mCallback2);
            this.option3CheckBox.setOnClickListener(mCallback3);
            this.option3Label.setOnClickListener(mCallback4);
            this.option4CheckBox.setOnClickListener(mCallback5);
            this.option4Label.setOnClickListener(mCallback6);
            this.option5CheckBox.setOnClickListener(mCallback7);
            this.option5Label.setOnClickListener(mCallback8);
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setAccessibilityHeading(this.footerText, true);
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setAccessibilityHeading(this.versionText, true);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.option2CheckBox, itemIsEnrolledInSelrinexNews);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.option3CheckBox, preferencesItemIsEnrolledInMobileNotifications);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.option4CheckBox, preferencesItemIsEnrolledInRewardsEmail);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Each setChecked call applies the item's state, overriding whatever the box shows
            // after a click.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.option5CheckBox, preferencesItemIsEnrolledInTextAlerts);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.selrinex.mobile.selrinex.activity.settings.viewmodel.SettingsPreferencesItem preferencesItem = this.mPreferencesItem;
        // This flag only records whether the item was non-null when the click arrived.
        boolean androidxDatabindingViewDataBindingSafeUnboxPreferencesItem = false;
        // Each option's checkbox and label share a handler. Ids 9 and 10 (option1) call
        // onEmailReceiptsToggled, and 1 and 2 (option2) call onSelrinexNewsToggled. Ids 3 and 4
        // (option3) call onMobileNotificationsToggled, 5 and 6 (option4) call
        // onRewardsEmailToggled, and 7 and 8 (option5) call onTextAlertsToggled.
        switch(sourceId) {
            case 5: {


                androidxDatabindingViewDataBindingSafeUnboxPreferencesItem = (preferencesItem) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxPreferencesItem) {



                    // The handler gets no checked state. The box is set from the item again only
                    // when the item reports property 47, reports all properties, or is replaced.
                    preferencesItem.onRewardsEmailToggled();
                }
                break;
            }
            case 3: {


                androidxDatabindingViewDataBindingSafeUnboxPreferencesItem = (preferencesItem) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxPreferencesItem) {



                    preferencesItem.onMobileNotificationsToggled();
                }
                break;
            }
            case 1: {


                androidxDatabindingViewDataBindingSafeUnboxPreferencesItem = (preferencesItem) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxPreferencesItem) {



                    preferencesItem.onSelrinexNewsToggled();
                }
                break;
            }
            case 9: {


                androidxDatabindingViewDataBindingSafeUnboxPreferencesItem = (preferencesItem) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxPreferencesItem) {



                    preferencesItem.onEmailReceiptsToggled();
                }
                break;
            }
            case 7: {


                androidxDatabindingViewDataBindingSafeUnboxPreferencesItem = (preferencesItem) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxPreferencesItem) {



                    preferencesItem.onTextAlertsToggled();
                }
                break;
            }
            case 6: {


                androidxDatabindingViewDataBindingSafeUnboxPreferencesItem = (preferencesItem) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxPreferencesItem) {



                    // A label click runs the same toggle as its checkbox, so tapping either one
                    // changes rewards email.
                    preferencesItem.onRewardsEmailToggled();
                }
                break;
            }
            case 4: {


                androidxDatabindingViewDataBindingSafeUnboxPreferencesItem = (preferencesItem) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxPreferencesItem) {



                    preferencesItem.onMobileNotificationsToggled();
                }
                break;
            }
            case 2: {


                androidxDatabindingViewDataBindingSafeUnboxPreferencesItem = (preferencesItem) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxPreferencesItem) {



                    preferencesItem.onSelrinexNewsToggled();
                }
                break;
            }
            case 10: {


                androidxDatabindingViewDataBindingSafeUnboxPreferencesItem = (preferencesItem) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxPreferencesItem) {



                    // The option1 label calls the same method as case 9 for its checkbox.
                    preferencesItem.onEmailReceiptsToggled();
                }
                break;
            }
            case 8: {


                androidxDatabindingViewDataBindingSafeUnboxPreferencesItem = (preferencesItem) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxPreferencesItem) {



                    // The option5 label calls the same method as case 7 for its checkbox.
                    preferencesItem.onTextAlertsToggled();
                }
                break;
            }
        }
    }
}
