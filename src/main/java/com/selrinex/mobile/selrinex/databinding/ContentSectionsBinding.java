package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Joins several nested section bindings and one title under a LinearLayout. Each section field is
 * its own binding, not a plain view.
 */
public abstract class ContentSectionsBinding extends ViewDataBinding {
    @NonNull
    public final ListCardItemBinding headerSection;

    @NonNull
    public final CalloutCardBinding2 firstSection;

    @NonNull
    public final ReviewTotalsSectionBinding secondSection;

    @NonNull
    public final ListCardBinding5 thirdSection;

    @NonNull
    public final TextView titleText;

    /**
     * Typed as a base binding, so any subclass of FulfillmentSlotBindingBase may fill this slot.
     */
    @NonNull
    public final FulfillmentSlotBindingBase fourthSection;

    @NonNull
    public final PickupPersonSectionBinding fifthSection;

    @NonNull
    public final ListCardBinding4 sixthSection;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ListCardBinding3 footerSection;

    /**
     * The types of the sections differ, so each argument position must receive its exact binding
     * class.
     */
    protected ContentSectionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ListCardItemBinding headerSection, CalloutCardBinding2 firstSection,
            ReviewTotalsSectionBinding secondSection, ListCardBinding5 thirdSection,
            TextView titleText, FulfillmentSlotBindingBase fourthSection,
            PickupPersonSectionBinding fifthSection, ListCardBinding4 sixthSection,
            LinearLayout container, ListCardBinding3 footerSection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerSection = headerSection;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.thirdSection = thirdSection;
        this.titleText = titleText;
        this.fourthSection = fourthSection;
        this.fifthSection = fifthSection;
        this.sixthSection = sixthSection;
        this.container = container;
        this.footerSection = footerSection;
    }
}
