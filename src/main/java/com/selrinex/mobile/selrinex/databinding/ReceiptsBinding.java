/*
 * Binds the digital receipts screen to an observable ReceiptsViewModel and a ReceiptsView state.
 * The view model is registered as observed field 0, and onChangeViewModel turns each of its
 * property notifications into one dirty bit; setViewModel sets 0x1, setState 0x2 and invalidateAll
 * 0x200. executeBindings snapshots the bits, calls only the getters whose masks overlap them, then
 * writes visibility, chart values and text to the views. Click listeners and accessibility
 * headings are set only when 0x200 is present. Clicks on the summary card and the savings layout
 * come back through ClickCallback ids 1 and 2 and are forwarded to the state object.
 */
package com.selrinex.mobile.selrinex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrinex.mobile.core.base.ui.AccessibilityBindings;
import com.selrinex.mobile.core.i18n.FormattedString;
import com.selrinex.mobile.core.i18n.androidx.I18nBindingAdapters;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.viewmodel.ReceiptsViewModel;
import com.selrinex.mobile.utils.bindingadapter.SavingsBindingAdapters;

public class ReceiptsBinding extends FragmentDigitalReceiptsBinding implements com.selrinex.mobile.selrinex.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without expressions are found by id into slots 12 to 15, after the tagged views in
        // slots 0 to 11, which gives the 16 slots requested by the public constructor.
        sViewsWithIds.put(R.id.receipts_main_content, 12);
        sViewsWithIds.put(R.id.selfRemediation_link_text, 13);
        sViewsWithIds.put(R.id.selfRemediation_link_arrow, 14);
        sViewsWithIds.put(R.id.progress_view, 15);
    }

    // listeners
    @Nullable
    private final android.view.View.OnClickListener mListener1;
    /**
     * These are the click forwarders with source ids 1 and 2. The first is attached to summaryCard
     * and the second to savingsLayout, both only on a full pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mListener2;

    private long mDirtyFlags = -1L;

    /**
     * The root FrameLayout (slot 0) and the text view in slot 11 are held here because the
     * superclass constructor does not take them. mTitleView's visibility follows emptyVisibility
     * together with title.
     */
    @NonNull
    private final android.widget.FrameLayout mRootLayout;
    @NonNull
    private final android.widget.TextView mTitleView;

    public ReceiptsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ReceiptsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observed fields; the view model occupies local field id 0.
        super(bindingComponent, root, 1
                , (android.widget.ExpandableListView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (com.selrinex.mobile.widget.ProgressView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (com.selrinex.mobile.selrinex.activity.digitalreceipts.component.SavingsChartView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.view.View) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[1]);
        this.receiptsList.setTag(null);
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTitleView = (android.widget.TextView) bindings[11];
        this.mTitleView.setTag(null);
        this.title.setTag(null);
        this.chart.setTag(null);
        this.savingsText.setTag(null);
        this.savingsLayout.setTag(null);
        this.divider.setTag(null);
        this.summaryText.setTag(null);
        this.contentLayout.setTag(null);
        this.footerText.setTag(null);
        this.summaryCard.setTag(null);

        setRootTag(root);
        // listeners
        mListener1 = new com.selrinex.mobile.selrinex.generated.callback.ClickCallback(this, 1);
        mListener2 = new com.selrinex.mobile.selrinex.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings includes 0x200, so this bit makes the next pass
            // read all getters and reapply the listeners and headings.
            mDirtyFlags = 0x200L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModel((com.selrinex.mobile.selrinex.activity.digitalreceipts.viewmodel.ReceiptsViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModel(com.selrinex.mobile.selrinex.activity.digitalreceipts.viewmodel.ReceiptsViewModel ViewModel, int fieldId) {
        // Returning true asks the base class to schedule a rebind; any field id not listed is
        // ignored. Field 0 means the whole view model changed and sets 0x1, which every mask
        // except the listener block contains. Each other id maps to one bit: 13, 38, 56 and 60
        // feed the chart, 48 the summary text, 46 the receipts visibility and 20 the empty
        // visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 13) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 38) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 56) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 60) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 48) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 46) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 20) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }


    /**
     * Bit 0x2 is in none of executeBindings' masks (0x3fd leaves it out), so changing the state
     * redraws nothing; the state is read only when a click arrives.
     */
    @Override
    public void setState(@Nullable com.selrinex.mobile.selrinex.activity.digitalreceipts.viewmodel.ReceiptsViewModel.ReceiptsView State) {
        this.state = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ReceiptsViewModel ViewModel) {
        // Moves observation slot 0 to the new view model, which stops notifications from the
        // previous one, before the field is replaced.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 33 and 5 are the only variables this layout takes; any other id returns false.
        if (33 == variableId) {
            setViewModel((ReceiptsViewModel) variable);
        }
        else if (5 == variableId) {
            setState((ReceiptsViewModel.ReceiptsView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReceiptsViewModel viewModel = this.viewModel;
        // These defaults apply when the view model is null or its bits are clear: 0.0 for chart
        // values, null for text, and visibility 0, which is View.VISIBLE.
        double viewModelMPerksSavings = 0.0;
        double viewModelCouponsTotal2 = 0.0;
        double viewModelTeamMemberTotal2 = 0.0;
        double viewModelSpecialsTotal2 = 0.0;
        java.lang.String viewModelSavingsTotalText = null;
        int viewModelEmptyVisibility = 0;
        int viewModelReceiptsVisibility = 0;
        FormattedString viewModelSavingsYearMessage = null;

        // 0x3fd is every bit except 0x2, so a snapshot holding only the state bit skips all reads.
        if ((dirtyFlags & 0x3fdL) != 0) {
                if ((dirtyFlags & 0x23dL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mPerksSavings
                        viewModelMPerksSavings = viewModel.getMPerksTotal();
                        // read viewModel.couponsTotal2
                        viewModelCouponsTotal2 = viewModel.getCouponsTotal2();
                        // read viewModel.teamMemberTotal2
                        viewModelTeamMemberTotal2 = viewModel.getTeamMemberTotal2();
                        // read viewModel.specialsTotal2
                        viewModelSpecialsTotal2 = viewModel.getSpecialsTotal2();
                    }
                }
                // Example: a notification for field 48 sets 0x40. 0x40 & 0x241 is nonzero while
                // the chart, visibility and message masks miss it, so only the summary text is
                // read and written.
                if ((dirtyFlags & 0x241L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.savingsTotalText
                        viewModelSavingsTotalText = viewModel.getSavingsTotalText();
                    }
                }
                if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emptyVisibility
                        viewModelEmptyVisibility = viewModel.getEmptyVisibility();
                    }
                }
                if ((dirtyFlags & 0x281L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.receiptsVisibility
                        viewModelReceiptsVisibility = viewModel.getReceiptsVisibility();
                    }
                }
                // The year message has no property bit of its own. It is refreshed only on
                // setViewModel, a field-0 notification or a full pass.
                if ((dirtyFlags & 0x201L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.savingsYearMessage
                        viewModelSavingsYearMessage = viewModel.getSavingsYearMessage();
                    }
                }
        }
        // One visibility value is shared by the list, divider and footer, so they show and hide
        // together.
        if ((dirtyFlags & 0x281L) != 0) {
            this.receiptsList.setVisibility(viewModelReceiptsVisibility);
            this.divider.setVisibility(viewModelReceiptsVisibility);
            this.footerText.setVisibility(viewModelReceiptsVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.mTitleView.setVisibility(viewModelEmptyVisibility);
            this.title.setVisibility(viewModelEmptyVisibility);
        }
        // The adapter takes specials before team member, unlike the order in which the values are
        // read above.
        if ((dirtyFlags & 0x23dL) != 0) {
            SavingsBindingAdapters.setSavingsChartValues(this.chart, viewModelMPerksSavings, viewModelCouponsTotal2, viewModelSpecialsTotal2, viewModelTeamMemberTotal2);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            I18nBindingAdapters.setLocalizedText(this.savingsText, viewModelSavingsYearMessage);
        }
        // Listeners and headings never change, so they are applied once per full pass rather than
        // on every property change.
        if ((dirtyFlags & 0x200L) != 0) {
            this.savingsLayout.setOnClickListener(mListener2);
                AccessibilityBindings.setAccessibilityHeading(this.savingsLayout, true);
                AccessibilityBindings.setAccessibilityHeading(this.contentLayout, true);
                AccessibilityBindings.setAccessibilityHeading(this.footerText, true);
            this.summaryCard.setOnClickListener(mListener1);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            TextViewBindingAdapter.setText(this.summaryText, viewModelSavingsTotalText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source 1 is the summary card and needs both state and view model; source 2 is the
        // savings layout and needs only state. If a needed object is null, the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.selrinex.mobile.selrinex.activity.digitalreceipts.viewmodel.ReceiptsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // state
                com.selrinex.mobile.selrinex.activity.digitalreceipts.viewmodel.ReceiptsViewModel.ReceiptsView state = this.state;
                // state != null
                boolean stateJavaLangObjectNull = false;



                stateJavaLangObjectNull = (state) != (null);
                if (stateJavaLangObjectNull) {

                        viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // The savings details are fetched at click time, so they reflect the view
                        // model as it is now rather than as of the last binding pass.
                        state.showSavings(viewModel.getSavingsDetails());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // state
                com.selrinex.mobile.selrinex.activity.digitalreceipts.viewmodel.ReceiptsViewModel.ReceiptsView state = this.state;
                // state != null
                boolean stateJavaLangObjectNull = false;


                stateJavaLangObjectNull = (state) != (null);
                if (stateJavaLangObjectNull) {


                    state.showEmpty();
                }
                break;
            }
        }
    }
}
