/*
 * Shows the Shop and Scan cart as a Compose screen with two tabs: a live cart driven by
 * ChecklistViewModel and a checklist tab that shows an empty ProductChecklist. The store name goes
 * into the intent built by createIntent and is read back under the same extra key in onCreate.
 * Injection must run before setContent, because the composables read cartViewModel. Navigating up
 * falls back to finishing the activity, the FAQ action opens FAQActivity, and the other scaffold
 * callbacks do nothing.
 */
package com.selrinex.mobile.shopandscan.activity.cart

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import com.selrinex.mobile.featureflag.Feature
import com.selrinex.mobile.selrinex.shopandscan.R
import com.selrinex.mobile.shopandscan.activity.faq.FAQActivity
import com.selrinex.mobile.shopandscan.injection.AppComponent
import com.selrinex.mobile.shopandscan.injection.BaseActivity

class ShopAndScanCartActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context, storeName: String): Intent {
            return Intent(context, ShopAndScanCartActivity::class.java)
                .putExtra("extra_store_name", storeName)
        }
    }

    lateinit var cartViewModel: ChecklistViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppComponent.AppComponentFactory.getInstance(application).component.inject(this)
        setContent {
            // If the extra is missing, the store name becomes an empty string rather than null.
            val storeName = intent.getStringExtra("extra_store_name").orEmpty()
            // Dark mode is used only when the DarkMode feature flag is on and the system is in
            // dark theme; if either is off, the scaffold gets false.
            CartScaffold(
                storeName = storeName,
                isDarkMode = featureManager.isEnabled(Feature.DarkMode) && isSystemInDarkTheme(),
                pageScreens = listOf(
                    PageScreen(
                        onScreen = { CartScreen() },
                        labelResId = R.string.ss_cart_tab_cart,
                        iconResId = R.drawable.ic_tab_cart,
                    ),
                    PageScreen(
                        onScreen = { CartPlaceholder() },
                        labelResId = R.string.ss_cart_tab_checklist,
                        iconResId = R.drawable.ic_tab_checklist,
                    ),
                ),
                onNavigateUp = {
                    if (!onSupportNavigateUp()) {
                        // Reached when onSupportNavigateUp returns false, so the activity closes
                        // itself instead.
                        finish()
                    }
                },
                onShowFAQ = ::openFaq,
                onShowFeedbackAngelList = {},
                onShowHelpDeskAngelList = {},
                onShowContactUs = {},
                onTapScanItem = {},
            )
        }
    }

    @Composable
    private fun CartScreen() {
        // Nothing is drawn until the LiveData emits a state, because observeAsState starts at
        // null.
        cartViewModel.viewState.observeAsState().value?.let { cartScreenState ->
            CartScreen(
                cartScreenState = cartScreenState,
                onRetry = { cartViewModel.dispatch(ChecklistViewModel.ChecklistAction.Refresh) },
            )
        }
    }

    @Composable
    private fun CartPlaceholder() {
        ProductChecklist(emptyList())
    }

    private fun openFaq() {
        startActivity(FAQActivity.createIntent(this))
    }
}
