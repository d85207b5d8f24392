/*
 * Shows a web promotion in a WebView. onCreate builds a WebPromotionCardViewModel from the
 * intent's WebPromotionCard. onStart, onResume and onStop report the activity's lifecycle to that
 * view model, which calls back through loadDetailView, openCatalog and onShowProgressView.
 * PromotionWebViewClient shows progress while pages load and hands links to other apps.
 */
package com.selrinex.mobile.selrinex.activity.promotion;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;
import com.selrinex.mobile.selrinex.activity.promotion.viewmodel.WebPromotionCardViewModel;
import com.selrinex.mobile.selrinex.databinding.PromotionWebBinding;
import com.selrinex.mobile.navigation.NavigationHelper;
import com.selrinex.mobile.serverapi.response.home.card.WebPromotionCard;

public class WebPromotionDetailActivity extends SelrinexBaseActivity implements WebPromotionCardViewModel.WebPromotionView {

    /**
     * Assigned in onCreate and read by every other member, so none of them may run before
     * onCreate.
     */
    private PromotionWebBinding binding;
    private WebPromotionCardViewModel promotionViewModel;

    private void setupWebView() {
        // The web view stays hidden until the first page finishes loading; the client below then
        // makes it visible.
        binding.webView.setVisibility(View.INVISIBLE);
        binding.webView.setWebViewClient(new PromotionWebViewClient());
    }

    @Override
    public void loadDetailView(@NonNull final String webUrl) {
        binding.webView.loadUrl(webUrl);
    }

    @Override
    public void openCatalog(@NonNull final String catalogName) {
        selrinexIntent.startCatalog(this, catalogName);
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_promotion_web_detail);
        promotionViewModel = new WebPromotionCardViewModel(appBackgroundManager, analyticsEngine, getIntent().getParcelableExtra(PromotionIntents.EXTRA_WEB_PROMO_DETAIL));
        binding.setPromotionViewModel(promotionViewModel);

        final NavigationHelper navigationHelper = getNavigationHelper();
        // When getNavigationHelper returns null, the back button and title are left unset.
        if( navigationHelper != null ){
            navigationHelper.showBackButton();
            navigationHelper.setTitle( R.string.colorful_planet_title );
        }

        // Must come after the binding is assigned, because it dereferences binding.
        setupWebView();

        binding.webView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        promotionViewModel.onViewResumed();
    }

    @Override
    public void onShowProgressView(final boolean showProgress, int zIndex) {
        // progressView.showProgress takes the z-index first and the flag second, the opposite
        // order of this method's parameters.
        binding.progressView.showProgress(zIndex, showProgress);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with onViewDetached in onStop, so each start attaches this activity once and each
        // stop detaches it.
        promotionViewModel.onViewAttached(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        promotionViewModel.onViewDetached();
    }

    class PromotionWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            // Progress is hidden at z-index 0 after every load, but the visibility check only has
            // an effect after the first page.
            onShowProgressView(false, 0);

            if(binding.webView.getVisibility() == View.INVISIBLE) {
                binding.webView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Progress is shown for every page load, including links that the web view keeps and
            // loads itself.
            onShowProgressView(true, 0);
        }

        // Links that another app can handle are opened there instead of in the web view.
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
            // Returning true stops the web view from loading a link that was handed to another
            // app; returning false lets the web view load the link itself.
            Intent intent = selrinexIntent.createUrlIntent(request.getUrl().toString());
            if (intent.resolveActivity(getPackageManager()) != null) {
                WebPromotionDetailActivity.this.startActivity(intent);
                return true;
            }

            return false;
        }
    }
}
