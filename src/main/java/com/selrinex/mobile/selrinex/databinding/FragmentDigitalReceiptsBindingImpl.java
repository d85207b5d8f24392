package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.core.i18n.androidx.I18nBindingAdapters;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.component.SavingsChartView;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.viewmodel.ReceiptsViewModel;
import com.selrinex.mobile.widget.ProgressView;

/**
 * Concrete binding for fragment_digital_receipts: the year's savings title and total and the chart's segments from
 * the view model; the savings card opens the savings detail and the footer link the receipt entry, through the state.
 */
public class FragmentDigitalReceiptsBindingImpl extends FragmentDigitalReceiptsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.summary_layout, 6);
        sViewsWithIds.put(R.id.summary_text, 7);
        sViewsWithIds.put(R.id.action_button, 8);
        sViewsWithIds.put(R.id.savings_layout, 9);
        sViewsWithIds.put(R.id.chart_title, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.receipts_content, 12);
        sViewsWithIds.put(R.id.receipts_list, 13);
        sViewsWithIds.put(R.id.progress, 14);
    }
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentDigitalReceiptsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentDigitalReceiptsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ExpandableListView) bindings[13]
            , (TextView) bindings[3]
            , (ProgressView) bindings[14]
            , (ConstraintLayout) bindings[6]
            , (SavingsChartView) bindings[4]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[8]
            , (TextView) bindings[10]
            , (View) bindings[11]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[12]
            , (TextView) bindings[5]
            , (CardView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.summaryCard.setTag(null);
        this.title.setTag(null);
        this.savingsText.setTag(null);
        this.chart.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        this.summaryCard.setOnClickListener(v -> {
            if (state != null) {
                state.showSavings(viewModel != null ? viewModel.getSavingsDetails() : null);
            }
        });
        this.footerText.setOnClickListener(v -> {
            if (state != null) {
                state.showEmpty();
            }
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable ReceiptsViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable ReceiptsViewModel.ReceiptsView state) {
        this.state = state;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
    }

    /** Any change the view model notifies (its load) rebinds the texts and the chart. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReceiptsViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x5L) != 0) {
            this.chart.clearSegments();
            if (viewModel != null) {
                I18nBindingAdapters.setLocalizedText(this.title, viewModel.getSavingsYearMessage());
                this.savingsText.setText(viewModel.getSavingsTotalText());
                this.chart.addSegment(SavingsChartView.SegmentType.MPERKS, viewModel.getMPerksTotal());
                this.chart.addSegment(SavingsChartView.SegmentType.COUPONS, viewModel.getCouponsTotal2());
                this.chart.addSegment(SavingsChartView.SegmentType.SPECIALS, viewModel.getSpecialsTotal2());
                this.chart.addSegment(SavingsChartView.SegmentType.TEAM_MEMBER, viewModel.getTeamMemberTotal2());
            }
            this.chart.refresh();
        }
    }
}
