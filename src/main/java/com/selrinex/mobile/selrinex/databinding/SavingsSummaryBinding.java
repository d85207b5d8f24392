/*
 * Binds a savings summary screen to a SavingsChartViewModel: four tappable category rows with
 * amounts and dividers, a chart, totals and several header texts. setViewModel registers the model
 * as observed local field 0 and sets bit 0x1 in mDirtyFlags. onChangeViewModel turns each property
 * id the model reports into one bit from 0x1 to 0x200, and 0x400 stands for a full rebind.
 * executeBindings reads the mask once, fetches from the model only the values whose group bits are
 * set, and then pushes each group to its views. Taps on the four category containers come back
 * through _internalCallbackOnClick with a source id from 1 to 4 and ask the model to select the
 * matching chart segment.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrinex.mobile.core.base.ui.AccessibilityBindings;
import com.selrinex.mobile.core.i18n.FormattedString;
import com.selrinex.mobile.core.i18n.androidx.I18nBindingAdapters;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.component.SelrinexCurrencyLabel;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.component.SavingsChartView;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.viewmodel.SavingsChartViewModel;
import com.selrinex.mobile.selrinex.generated.callback.ClickCallback;
import com.selrinex.mobile.utils.bindingadapter.SavingsBindingAdapters;

public class SavingsSummaryBinding extends DigitalReceiptSavingsBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts, so mapBindings gets null for includes.
        sIncludes = null;
        // Slots 23 to 33 are views with ids but no expressions; slots 0 to 22 carry binding tags
        // and are located through them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.app_bar, 23);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.guideline_color_header, 24);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.guideline_mperks_text, 25);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.mperks_savings_color, 26);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.guideline_coupons_text, 27);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.coupons_savings_color, 28);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.guideline_specials_text, 29);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.specials_savings_color, 30);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.guideline_team_members_text, 31);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.team_member_savings_color, 32);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.mperks_info, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    /**
     * Slot 12; shown or hidden together with the specials row by specialsVisibility.
     */
    @NonNull
    private final android.widget.TextView titleText4;
    /**
     * Slot 16; its visibility follows teamMemberSelectionVisibility, like the team member row.
     */
    @NonNull
    private final android.widget.TextView subtitleText;
    /**
     * Slot 4; its visibility follows mPerksVisibility together with the mperks row.
     */
    @NonNull
    private final android.widget.TextView amountText;
    /**
     * Slot 8; hidden or shown with the coupons row through couponsVisibility.
     */
    @NonNull
    private final android.widget.TextView infoText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener couponsClickListener;
    /**
     * Each listener is a ClickCallback tagged with a fixed source id: mperks 1, coupons 2,
     * specials 3 and team member 4; those ids pick the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener specialsClickListener;
    @Nullable
    private final android.view.View.OnClickListener teamMemberClickListener;
    @Nullable
    private final android.view.View.OnClickListener mperksClickListener;

    public SavingsSummaryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the root view into 34 slots, one per slot index used in the private constructor
        // and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private SavingsSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 given to the parent is the single observed local field, the view model, handled as
        // case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[28]
            , (SelrinexCurrencyLabel) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[26]
            , (SelrinexCurrencyLabel) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (com.selrinex.mobile.selrinex.activity.digitalreceipts.component.SavingsChartView) bindings[18]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[30]
            , (SelrinexCurrencyLabel) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.view.View) bindings[32]
            , (SelrinexCurrencyLabel) bindings[17]
            , (SelrinexCurrencyLabel) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        // Tags on the bound views are cleared once they are placed in slots; the id-only views
        // from sViewsWithIds need no clearing.
        this.couponsContainer.setTag(null);
        this.couponsAmount.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.titleText4 = (android.widget.TextView) bindings[12];
        this.titleText4.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[16];
        this.subtitleText.setTag(null);
        this.amountText = (android.widget.TextView) bindings[4];
        this.amountText.setTag(null);
        this.infoText = (android.widget.TextView) bindings[8];
        this.infoText.setTag(null);
        this.mperksContainer.setTag(null);
        this.mperksAmount.setTag(null);
        this.titleText.setTag(null);
        this.sinceDateText.setTag(null);
        this.savingsChart.setTag(null);
        this.mperksDivider.setTag(null);
        this.couponsDivider.setTag(null);
        this.specialsDivider.setTag(null);
        this.headerText.setTag(null);
        this.savingsText.setTag(null);
        this.specialsContainer.setTag(null);
        this.specialsAmount.setTag(null);
        this.teamMemberContainer.setTag(null);
        this.teamMemberAmount.setTag(null);
        this.totalSavingsAmount.setTag(null);
        this.totalSavingsText.setTag(null);
        this.setRootTag(root);
        // listeners
        couponsClickListener = new ClickCallback(this, 2);
        // Listeners are built before invalidateAll, so the first pass, which carries 0x400,
        // attaches real listeners; the ids given here must match the cases in
        // _internalCallbackOnClick.
        teamMemberClickListener = new ClickCallback(this, 4);
        specialsClickListener = new ClickCallback(this, 3);
        mperksClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every mask tested in executeBindings, so this one bit makes the
                // next pass read and apply every value and also run the one-time setup at the
                // 0x400 check.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own mask counts, as the layout includes no other bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the viewModel id, 33; for any other id nothing is stored and false is returned.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is the BR id of the viewModel variable
        if (33 == variableId) {
            // The cast throws ClassCastException if the value is not a SavingsChartViewModel.
            setViewModel((SavingsChartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SavingsChartViewModel ViewModel) {
        // Moves observation from any previous model to this one under local field id 0, so the
        // model's property changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 appears in every read group below, so a newly set model has all of its
            // values re-read.
            mDirtyFlags |= 0x1L;
        }
        // Reports the viewModel property of this binding itself as changed, using the same id 33.
        notifyPropertyChanged(33);
        // Schedules the pass that will consume the 0x1 bit.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SavingsChartViewModel) object, fieldId);
        }
        return false;
    }
    // fieldId values are BR property ids of the view model
    private boolean onChangeViewModel(SavingsChartViewModel ViewModel, int fieldId) {
        // Each property id maps to one bit, and each bit belongs to one group in executeBindings:
        // 39 to 0x2 (mPerksVisibility), 17 to 0x4 (noneVisibility), 14 to 0x8 (couponsVisibility),
        // 57 to 0x10 (specialsVisibility), 59 to 0x20 (teamMemberVisibility), 61 to 0x40
        // (teamMemberSelectionVisibility), 51 to 0x80 (noSelectionVisibility), 49 to 0x100
        // (selectedTextRes) and 50 to 0x200 (selectionVisibility). The amounts and texts have no
        // bit of their own, so they are re-read only when id 0 arrives, a new model is set or the
        // binding is fully invalidated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the mask under the lock lets changes that arrive during this pass
        // set new bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once so one pass uses a single model; when it is null every value
        // keeps its default of 0, 0.0 or null.
        SavingsChartViewModel viewModel = mViewModel;
        double mPerksTotal = 0.0;
        double savingsTotal = 0.0;
        java.lang.String monthText = null;
        FormattedString savingsYearMessage = null;
        int savingsPercentage = 0;
        java.lang.String couponsTotalText = null;
        double couponsTotal = 0.0;
        double teamMemberTotal = 0.0;
        java.lang.String teamMemberTotalText = null;
        java.lang.String specialsTotalText = null;
        double specialsTotal = 0.0;
        java.lang.String mPerksTotalText = null;
        java.lang.String savingsTotalText = null;
        java.lang.String periodDate = null;
        java.lang.String percentSaved = null;
        int couponsVisibility = 0;
        int noneVisibility = 0;
        int mPerksVisibility = 0;
        int selectedTextRes = 0;
        int specialsVisibility = 0;
        int selectionVisibility = 0;
        int teamMemberVisibility = 0;
        int noSelectionVisibility = 0;
        int teamMemberSelectionVisibility = 0;
        // 0x7ff covers all eleven bits, so this block is skipped only when nothing is pending.
        if ((0x7ffL & dirtyFlags) != 0) {

                // Group 0x401 holds every amount and text; 0x401 matches only bits 0x1 or 0x400,
                // so a single visibility change never re-reads the totals.
                if ((dirtyFlags & 0x401L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mPerksTotal
                            mPerksTotal = viewModel.getMPerksTotal();
                            // read viewModel.savingsTotal
                            savingsTotal = viewModel.getSavingsTotal();
                            // read viewModel.monthText
                            monthText = viewModel.getMonthText();
                            // read viewModel.savingsYearMessage
                            savingsYearMessage = viewModel.getSavingsYearMessage();
                            // read viewModel.savingsPercentage
                            savingsPercentage = viewModel.getSavingsPercentage();
                            // read viewModel.couponsTotalText
                            couponsTotalText = viewModel.getCouponsTotalText();
                            // read viewModel.couponsTotal
                            couponsTotal = viewModel.getCouponsTotal();
                            // read viewModel.teamMemberTotal
                            teamMemberTotal = viewModel.getTeamMemberTotal();
                            // read viewModel.teamMemberTotalText
                            teamMemberTotalText = viewModel.getTeamMemberTotalText();
                            // read viewModel.specialsTotalText
                            specialsTotalText = viewModel.getSpecialsTotalText();
                            // read viewModel.specialsTotal
                            specialsTotal = viewModel.getSpecialsTotal();
                            // read viewModel.mPerksTotalText
                            mPerksTotalText = viewModel.getMPerksTotalText();
                            // read viewModel.savingsTotalText
                            savingsTotalText = viewModel.getSavingsTotalText();
                        }


                        // Both strings are formatted even when the model is null, then with a null
                        // month and a percentage of 0.
                        periodDate = sinceDateText.getResources().getString(com.selrinex.mobile.selrinex.R.string.savings_since_date, monthText);
                        percentSaved = titleText.getResources().getString(com.selrinex.mobile.selrinex.R.string.savings_percent_saved, savingsPercentage);
                }
                // Every other group pairs one property bit with 0x1 and 0x400; for example id 14
                // sets 0x8, and a mask of 0x8 matches 0x409 here and at the later 0x409 check but
                // no other group, so only couponsVisibility is re-read and applied.
                if ((dirtyFlags & 0x409L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.couponsVisibility
                            couponsVisibility = viewModel.getCouponsVisibility();
                        }
                        else {
                            // With no model the value becomes 0, which is View.VISIBLE, so the
                            // coupons views are shown.
                            couponsVisibility = 0;
                        }
                }
                if ((dirtyFlags & 0x405L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.noneVisibility
                            noneVisibility = viewModel.getNoneVisibility();
                        }
                        else {
                            noneVisibility = 0;
                        }
                }
                if ((dirtyFlags & 0x403L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mPerksVisibility
                            mPerksVisibility = viewModel.getMPerksVisibility();
                        }
                        else {
                            mPerksVisibility = 0;
                        }
                }
                // selectedTextRes is refreshed by bit 0x100, from property id 49, and shares its
                // group with no other value.
                if ((dirtyFlags & 0x501L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectedTextRes
                            selectedTextRes = viewModel.getSelectedTextRes();
                        }
                        else {
                            selectedTextRes = 0;
                        }
                }
                if ((dirtyFlags & 0x411L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.specialsVisibility
                            specialsVisibility = viewModel.getSpecialsVisibility();
                        }
                        else {
                            specialsVisibility = 0;
                        }
                }
                if ((dirtyFlags & 0x601L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectionVisibility
                            selectionVisibility = viewModel.getSelectionVisibility();
                        }
                        else {
                            selectionVisibility = 0;
                        }
                }
                // teamMemberVisibility (bit 0x20) and teamMemberSelectionVisibility (bit 0x40) are
                // separate values with separate bits and drive different views.
                if ((dirtyFlags & 0x421L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.teamMemberVisibility
                            teamMemberVisibility = viewModel.getTeamMemberVisibility();
                        }
                        else {
                            teamMemberVisibility = 0;
                        }
                }
                if ((dirtyFlags & 0x481L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.noSelectionVisibility
                            noSelectionVisibility = viewModel.getNoSelectionVisibility();
                        }
                        else {
                            noSelectionVisibility = 0;
                        }
                }
                if ((dirtyFlags & 0x441L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.teamMemberSelectionVisibility
                            teamMemberSelectionVisibility = viewModel.getTeamMemberSelectionVisibility();
                        }
                        else {
                            teamMemberSelectionVisibility = 0;
                        }
                }
        }
        // Runs only on a full rebind: the click listeners and the heading flag never change, so
        // they are set once per invalidation.
        if ((dirtyFlags & 0x400L) != 0) {

            this.couponsContainer.setOnClickListener(couponsClickListener);
            this.mperksContainer.setOnClickListener(mperksClickListener);
            AccessibilityBindings.setAccessibilityHeading(this.headerText, true);
            this.specialsContainer.setOnClickListener(specialsClickListener);
            this.teamMemberContainer.setOnClickListener(teamMemberClickListener);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            // couponsVisibility also drives infoText, so the info line appears and disappears with
            // the coupons row.
            this.couponsContainer.setVisibility(couponsVisibility);
            this.couponsAmount.setVisibility(couponsVisibility);
            this.infoText.setVisibility(couponsVisibility);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            // Content descriptions are set only when the build SDK level is at least 4; the amount
            // values and texts below are set on any level.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {

                this.couponsAmount.setContentDescription(couponsTotalText);
                this.mperksAmount.setContentDescription(mPerksTotalText);
                this.specialsAmount.setContentDescription(specialsTotalText);
                this.teamMemberAmount.setContentDescription(teamMemberTotalText);
                this.totalSavingsAmount.setContentDescription(savingsTotalText);
            }
            // Each category amount is shown through setSavingsValue from its raw double, while its
            // content description uses the model's ready-made text.
            SavingsBindingAdapters.setSavingsValue(this.couponsAmount, couponsTotal);
            SavingsBindingAdapters.setSavingsValue(this.mperksAmount, mPerksTotal);
            TextViewBindingAdapter.setText(this.titleText, percentSaved);
            TextViewBindingAdapter.setText(this.sinceDateText, periodDate);
            // The chart gets the four category totals in the order mperks, coupons, specials, team
            // member, while the overall total goes only to totalSavingsAmount.
            SavingsBindingAdapters.setSavingsChartValues(this.savingsChart, mPerksTotal, couponsTotal, specialsTotal, teamMemberTotal);
            I18nBindingAdapters.setLocalizedText(this.headerText, savingsYearMessage);
            SavingsBindingAdapters.setSavingsValue(this.specialsAmount, specialsTotal);
            SavingsBindingAdapters.setSavingsValue(this.teamMemberAmount, teamMemberTotal);
            SavingsBindingAdapters.setSavingsValue(this.totalSavingsAmount, savingsTotal);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            this.titleText4.setVisibility(specialsVisibility);
            this.specialsContainer.setVisibility(specialsVisibility);
            this.specialsAmount.setVisibility(specialsVisibility);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            // The team member row follows teamMemberSelectionVisibility; teamMemberVisibility,
            // read separately, drives only specialsDivider further down.
            this.subtitleText.setVisibility(teamMemberSelectionVisibility);
            this.teamMemberContainer.setVisibility(teamMemberSelectionVisibility);
            this.teamMemberAmount.setVisibility(teamMemberSelectionVisibility);
        }
        if ((dirtyFlags & 0x403L) != 0) {

            this.amountText.setVisibility(mPerksVisibility);
            this.mperksContainer.setVisibility(mPerksVisibility);
            this.mperksAmount.setVisibility(mPerksVisibility);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            // noSelectionVisibility toggles the percent title and both total views as one unit.
            this.titleText.setVisibility(noSelectionVisibility);
            this.totalSavingsAmount.setVisibility(noSelectionVisibility);
            this.totalSavingsText.setVisibility(noSelectionVisibility);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            // One value, noneVisibility, shows or hides both the mperks and coupons dividers.
            this.mperksDivider.setVisibility(noneVisibility);
            this.couponsDivider.setVisibility(noneVisibility);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            this.specialsDivider.setVisibility(teamMemberVisibility);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            // selectedTextRes is passed as a string resource id, so setText looks the text up in
            // resources rather than showing the number.
            this.savingsText.setText(selectedTextRes);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // Text and visibility of savingsText have separate bits, 0x100 and 0x200, so either
            // can update without the other.
            this.savingsText.setVisibility(selectionVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // The model is read once; with a null model a tap does nothing. Source ids 1 to 4 select
        // the mperks, coupons, specials and team member segments, and any other id is ignored.
        SavingsChartViewModel viewModel = mViewModel;
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.selectChart(SavingsChartView.SegmentType.MPERKS);
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.selectChart(SavingsChartView.SegmentType.COUPONS);
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.selectChart(SavingsChartView.SegmentType.SPECIALS);
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.selectChart(SavingsChartView.SegmentType.TEAM_MEMBER);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
