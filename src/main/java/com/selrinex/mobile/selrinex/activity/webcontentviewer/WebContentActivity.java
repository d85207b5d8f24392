/*
 * Shows a URL taken from the intent in a WebView, in one of two modes. When the stay-in-app extra
 * is true, which is also the default if it is absent, JavaScript is on, a progress bar tracks
 * loading and links load inside the view; only the reward-terms deep link is sent to the
 * disclaimer screen. When it is false, every link is kept out of the view: tel and mailto links
 * open dial or send intents, and http or https links go to an outside viewer. The back key walks
 * the WebView history before it closes the activity.
 */
package com.selrinex.mobile.selrinex.activity.webcontentviewer;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.net.MailTo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;
import com.selrinex.mobile.selrinex.databinding.WebContentBinding;

public class WebContentActivity extends SelrinexBaseActivity {
    private WebContentBinding binding;
    /**
     * Read once in onCreate; it decides which of the two load methods runs.
     */
    boolean stayInApp;
    String contentUrl;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = WebContentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();

        getNavigationHelper().showBackButton();
        // Falls back to resource id 0 when the title extra is absent.
        getNavigationHelper().setTitle(intent.getIntExtra(WebContentIntentFactory.TITLE_TAG_EXTRA, 0));

        contentUrl = intent.getStringExtra(WebContentIntentFactory.CONTENT_TAG_EXTRA);
        // Defaults to true, so an intent without this extra opens interactive mode.
        stayInApp = intent.getBooleanExtra(WebContentIntentFactory.STAY_IN_APP_EXTRA, true);

        binding.errorLayout.contentView.setBackgroundColor(
                ContextCompat.getColor(WebContentActivity.this, R.color.legacy_parchment));

        binding.errorLayout.contentView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        // Only interactive mode shows the progress bar up front, since only it installs a chrome
        // client that hides the bar again at 100.
        if (stayInApp) {
            binding.errorLayout.progress.setVisibility(View.VISIBLE);
            loadInteractiveContent();
        } else {
            loadPlainWebContent();
        }
    }

    protected void loadPlainWebContent() {
        WebViewClient myWebClient = new WebViewClient() {
            // In plain mode any load error, whatever its code, reveals the container and hides the
            // progress bar.
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                showWebView();
            }

            // Older-API form of the same callback, handled the same way.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                showWebView();
            }

            //Manually override every URL being loaded in this WebView
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading the URL itself; handleUrl decides
                // where the URL goes.
                handleUrl(view, url);
                return true;
            }

            //Manually override every URL being loaded in this WebView
            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                handleUrl(view, request.getUrl().toString());
                return true;
            }
        };

        binding.errorLayout.contentView.setWebViewClient(myWebClient);
        binding.errorLayout.contentView.getSettings().setTextZoom(0);
        binding.errorLayout.contentView.getSettings().setBuiltInZoomControls(true);
        binding.errorLayout.contentView.setBackgroundColor(
                ContextCompat.getColor(WebContentActivity.this, R.color.legacy_parchment));

        binding.errorLayout.contentView.loadUrl(contentUrl);
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected void loadInteractiveContent() {
        binding.errorLayout.contentView.getSettings().setJavaScriptEnabled(true);
        binding.errorLayout.contentView.getSettings().setUseWideViewPort(true);
        // A wide viewport together with overview mode fits the page's width to the screen on the
        // first load.
        binding.errorLayout.contentView.getSettings().setLoadWithOverviewMode(true);
        binding.errorLayout.contentView.getSettings().setBuiltInZoomControls(true);

        WebChromeClient myWebChromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                binding.errorLayout.progress.setProgress(progress);

                // The bar is hidden only when progress reaches 100, unless handleErrorCode hides
                // it earlier.
                if (progress == 100) {
                    binding.errorLayout.progress.setVisibility(View.GONE);
                }
            }
        };

        WebViewClient myWebClient = new WebViewClient() {
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Newer-API form of the error callback; on older devices the int form below
                // reports the same errors.
                handleErrorCode(error.getErrorCode());
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                handleErrorCode(errorCode);
            }

            // Only the reward terms link is handled here; other URLs load in the WebView
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The whole URL string must match the deep link, so a link with any extra query or
                // fragment loads normally.
                if (url.equals(selrinexIntent.deepLinkUri("mcardrewardterms").toString())) {
                    selrinexIntent.openDisclaimer(view.getContext());
                    return true;
                }
                // Returning false lets the WebView load the URL itself.
                return false;
            }

            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Compares Uri objects, and Uri equality compares their string forms, so the rule
                // is the same as in the string overload.
                if (request.getUrl().equals(selrinexIntent.deepLinkUri("mcardrewardterms"))) {
                    selrinexIntent.openDisclaimer(view.getContext());
                    return true;
                }
                return false;
            }
        };
        binding.errorLayout.contentView.setWebChromeClient(myWebChromeClient);

        binding.errorLayout.contentView.setWebViewClient(myWebClient);

        binding.errorLayout.contentView.loadUrl(contentUrl);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Home closes the activity only when closeDrawer returns false; if a drawer was closed,
        // the item goes on to the superclass.
        if (!getNavigationHelper().closeDrawer() && item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void handleUrl(WebView view, String url) {
        // For example, "tel:1-800-FLOWERS" gives "1-800-FLOWERS", which keypad conversion turns
        // into "1-800-3569377". ACTION_DIAL opens the dialer with that number but does not place
        // the call.
        if (url.startsWith("tel:")) {
            String dialNumber = url.substring(4);
            String dialNumberLetters = PhoneNumberUtils.convertKeypadLettersToDigits(dialNumber);
            Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + dialNumberLetters));
            startActivity(callIntent);
        } else if (url.startsWith("mailto:")) {
            // Only the recipient is taken from the link; the message/rfc822 type narrows the
            // chooser to mail apps.
            MailTo mt = MailTo.parse(url);
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("message/rfc822");
            i.putExtra(Intent.EXTRA_EMAIL, new String[]{mt.getTo()});
            startActivity(i);
            view.reload();
        } else if (url.startsWith("http:") || url.startsWith("https:")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        }
    }

    /**
     * Called only from the plain-mode error callbacks.
     */
    private void showWebView() {
        binding.errorLayout.contentContainer.setVisibility(View.VISIBLE);
        binding.errorLayout.progress.setVisibility(View.GONE);
    }

    private void handleErrorCode(int errorCode) {
        // An unsupported-scheme error, from a link in a scheme the view cannot load, leaves the
        // progress bar up; every other code reveals the container and hides the bar.
        if (errorCode != WebViewClient.ERROR_UNSUPPORTED_SCHEME) {
            binding.errorLayout.contentContainer.setVisibility(View.VISIBLE);
            binding.errorLayout.progress.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // The back key is consumed in both branches, so the superclass never sees it.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            if (binding.errorLayout.contentView.canGoBack()) {
                binding.errorLayout.contentView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
