/*
 * Shows a savings chart bound to a SavingsChartViewModel built from the savings details in the
 * intent, or from an empty response if none was passed. onStart registers the activity as the view
 * model's callback and the view model as the chart's listener, and onDestroy undoes both. The
 * callbacks move the chart's selected segment and re-pad the amount label under it.
 */
package com.selrinex.mobile.selrinex.activity.digitalreceipts;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.selrinex.mobile.core.analytics.tracking.TrackingFactory;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.component.SavingsChartView.SegmentType;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.viewmodel.SavingsChartViewModel;
import com.selrinex.mobile.selrinex.databinding.DigitalReceiptSavingsBinding;
import com.selrinex.mobile.serverapi.response.customerSummary.CustomerSavingsResponse;

public class SavingsDetailActivity extends SelrinexBaseActivity implements SavingsChartViewModel.SavingsChartCallback {

    private SavingsChartViewModel viewModel;
    private DigitalReceiptSavingsBinding binding;

    @Override
    public void onChartSelected(SegmentType dataType) {
        binding.savingsChart.setSelectedDataType(dataType);
    }

    @Override
    public void onChartScrolled(float startX) {
        // Extra gap in dp, scaled to pixels by the display density below.
        final float MIN_PADDING_DP = 5f;

        // Compute the padding needed to center the text label with the appropriate chart segment
        float chartWidth = binding.savingsChart.getWidth() - startX;
        // With a 1000 px wide chart, startX 400 and density 2: 600 / 2 + 10 + 0.5 = 310.5, which
        // rounds to 311 px on both sides.
        float startPadding = (chartWidth / 2) + (MIN_PADDING_DP * getResources().getDisplayMetrics().density) + 0.5f;
        int intStartPadding = Math.round(startPadding);
        binding.savingsText.setPadding(intStartPadding, 0, intStartPadding, 0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_savings_detail);

        getNavigationHelper().showBackButton();

        // A missing extra gives an empty response, so the view model always gets a non-null
        // object.
        CustomerSavingsResponse savingsDetails = getIntent().getParcelableExtra("savingsDetailsTag");
        if (savingsDetails == null) {
            savingsDetails = new CustomerSavingsResponse();
        }

        viewModel = new SavingsChartViewModel(savingsDetails, userManager.getCurrentUser());
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        // The chart listener is cleared so the chart no longer holds the view model after
        // destruction.
        viewModel.onViewDetached();

        binding.savingsChart.setChartListener(null);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }

        this.finish();
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Attaches the activity as the view model's callback and hands the view model to the chart
        // as its listener; tracking also fires on every start.
        viewModel.onViewAttached(this);
        binding.savingsChart.setChartListener(viewModel);

        analyticsEngine.trackState(TrackingFactory.createState("receipts and savings: savings"),
                TrackingFactory.createSection("receipt and savings"));
    }
}
