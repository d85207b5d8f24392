/*
 * Fetches a digital receipt image link from the server and shows it in a WebView, falling back to
 * an error view. onCreate reads a receipt ID, a transaction date or a resubmit flag from the
 * intent, and onResume either starts loadReceipt or, for a resubmit, shows the error view
 * directly. loadReceipt picks the request by ID or by date, and both responses end in
 * showReceiptUrl, which renders the link or falls back to showReceiptError. receiptShown keeps
 * later resumes from reloading once an image is on screen, and disposables ends pending requests
 * in onDestroy.
 */
package com.selrinex.mobile.selrinex.activity.digitalreceipts;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.core.analytics.tracking.TrackingFactory;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.databinding.ReceiptDetailBinding;
import com.selrinex.mobile.serverapi.response.receiptsandsavings.ViewDigitalReceiptResponse;
import com.selrinex.mobile.serverapi.rxjava.observables.receiptsAndSavings.ViewDigitalReceiptCall;
import com.selrinex.mobile.utils.StringUtils;
import com.selrinex.mobile.widget.ProgressView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

public class ReceiptDetailActivity extends ReceiptDetailActivityBase implements ProgressView.RetryListener {

    /**
     * Zero means no ID was given; loadReceipt then tries transactionDate.
     */
    protected int receiptId;
    protected String transactionDate;

    ViewDigitalReceiptCall receiptCall;
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    private ReceiptDetailBinding binding;

    /**
     * Set only when the intent has neither an ID nor a date; loading is skipped and the error view
     * shows the resubmit title.
     */
    private boolean resubmit;
    /**
     * Becomes true only when showReceiptUrl renders a link; while false, onResume calls
     * loadReceipt again.
     */
    private boolean receiptShown;

    private void loadReceipt() {

        binding.progressView.setLoading(R.string.receipt_loading_msg, true);

        // The ID takes precedence, so with receiptId 42 any date is ignored. Responses go to
        // onReceiptIdResponse, failures to onLoadFailed, and the chain is passed to disposables,
        // which onDestroy disposes.
        if (receiptId != 0) {
            disposables.add(receiptCall.getObservable(receiptId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onReceiptIdResponse, this::onLoadFailed));
        } else if (!StringUtils.isNullOrEmpty(transactionDate)) {
            disposables.add(receiptCall.getObservable(transactionDate)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onTransactionDateResponse, this::onLoadFailed));
        } else {
            // Reached when neither an ID nor a date is set, so there is nothing to request.
            showReceiptError();
        }
    }

    private void onReceiptIdResponse(ViewDigitalReceiptResponse receiptResponse) throws Exception {
        showReceiptUrl(receiptResponse.getReceiptLink());
    }

    private void onTransactionDateResponse(ViewDigitalReceiptResponse receiptResponse) throws Exception {
        showReceiptUrl(receiptResponse.getReceiptLink());
    }

    private void showReceiptError() {
        receiptShown = false;

        binding.progressView.setLoading(false);
        binding.detailGroup.setVisibility(View.VISIBLE);

        if (resubmit) {
            binding.titleText.setText(getResources().getString(R.string.rewards_view_receipt_error_resubmit_accepted));
        }

        Timber.e("Failure requesting receipt URL");
    }

    /**
     * A null or empty link goes to the error view. Otherwise the progress and detail views are
     * hidden and the link becomes the src of a full-width, centered image.
     */
    public void showReceiptUrl(@Nullable String receiptUrl) {
        if (!StringUtils.isNullOrEmpty(receiptUrl)) {
            binding.progressView.setLoading(false);
            binding.detailGroup.setVisibility(View.GONE);

            // %% is a literal percent sign for String.format, so the width renders as 100%.
            String html = "<html><body style=\"text-align: center; \">"
                    + "<img src = \"%s\" width=\"100%%\"/>"
                    + "</body></html>";
            // The URL is escaped so it cannot break out of the src attribute
            binding.receiptWebView.loadDataWithBaseURL(
                    "", String.format(html, TextUtils.htmlEncode(receiptUrl)),
                    "text/html", "UTF-8", "");

            receiptShown = true;
        } else {
            showReceiptError();
        }
    }

    /**
     * Error handler for both requests: passes the throwable to Timber, then shows the error view.
     */
    public void onLoadFailed(@NonNull Throwable t) {
        Timber.e(t);
        showReceiptError();
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ReceiptDetailBinding.inflate(this.getLayoutInflater());

        setContentView(binding.getRoot());

        getNavigationHelper().showBackButton();

        // Only the first extra present is read, in the order ID, date, resubmit; an intent with
        // none of them stops the activity with a NullPointerException.
        if (getIntent().hasExtra("com.selrinex.intent.extra.EXTRA_RECEIPT_ID_TAG")) {
            receiptId = getIntent().getIntExtra("com.selrinex.intent.extra.EXTRA_RECEIPT_ID_TAG", 0);
        } else if (getIntent().hasExtra("com.selrinex.intent.extra.EXTRA_REWARDS_TRANSACTION_DATE")) {
            transactionDate = getIntent().getStringExtra("com.selrinex.intent.extra.EXTRA_REWARDS_TRANSACTION_DATE");
        } else if (getIntent().hasExtra("com.selrinex.intent.extra.EXTRA_CUSTOMER_RESUBMIT_RECEIPT_TYPE_TAG")) {
            resubmit = getIntent().getBooleanExtra("com.selrinex.intent.extra.EXTRA_CUSTOMER_RESUBMIT_RECEIPT_TYPE_TAG", false);
        } else {
            throw new NullPointerException(String.format("%s requires the receipt ID or transaction date", ReceiptDetailActivity.class.toString()));
        }

        WebSettings settings = binding.receiptWebView.getSettings();
        settings.setJavaScriptEnabled(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing ends any request still running so its callbacks do not touch the destroyed
        // views.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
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
    protected void onPause() {
        super.onPause();
        // Detached while paused and reattached in onResume only when a load starts, so a retry
        // cannot fire while the activity is in the background.
        binding.progressView.setProgressBarListener(null);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Loading repeats on every resume until a receipt is shown; a resubmit never loads and
        // always shows the error view with its title.
        if (!receiptShown && !resubmit) {
            loadReceipt();
            binding.progressView.setProgressBarListener(this);
        } else if (resubmit) {
            showReceiptError();
        }

        // The screen view is tracked on every resume, including the resubmit case.
        analyticsEngine.trackState(TrackingFactory.createState("receipts and savings: receipt"),
                TrackingFactory.createSection("receipt and savings"));
    }

    @Override
    public void onRetryClicked() {
        loadReceipt();
    }
}
