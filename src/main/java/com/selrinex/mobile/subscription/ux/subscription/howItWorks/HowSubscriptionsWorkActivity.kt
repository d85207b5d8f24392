/*
 * Hosts a Compose screen inside a generic base activity typed by UI state and event, drawing
 * HowSubscriptionsWorkScreen as content and supplying an activity-scoped
 * HowSubscriptionsWorkViewModel to the base through viewModel().
 */
package com.selrinex.mobile.subscription.ux.subscription.howItWorks

import android.annotation.SuppressLint
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import com.selrinex.mobile.architecture.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import designsystem.ComposeScreenScope

@AndroidEntryPoint
public class HowSubscriptionsWorkActivity :
    Hilt_HowSubscriptionsWorkActivity<
        HowSubscriptionsWorkUiState,
        Any,
        HowSubscriptionsWorkEvent,
        >() {
    override fun inject() {
    }

    @SuppressLint("MissingComposePreview")
    @Composable
    override fun ComposeScreenScope.Content() {
        // The screen's finish callback closes this activity.
        HowSubscriptionsWorkScreen(finish = { finish() })
    }

    override fun viewModel(): BaseViewModel<
        HowSubscriptionsWorkUiState,
        Any,
        HowSubscriptionsWorkEvent,
        > {
        // The viewModels() delegate scopes the instance to this activity, so it is kept across
        // configuration changes.
        val viewModel: HowSubscriptionsWorkViewModel by viewModels()
        return viewModel
    }
}
