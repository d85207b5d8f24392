/*
 * Builds the rate-and-review screen as a Scaffold with three parts: a top bar, a bottom submit bar
 * that gets the state and the enabled flag, and the padded body that gets onDone.
 */
package com.selrinex.mobile.reviews.ux.rateandreview

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import kotlinx.coroutines.Job

import review.RateAndReviewState

import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope

internal class ScreenContent(
    private val modifier: Modifier,
    private val adsThemeScope: AdsThemeScope,
    private val activity: ProductRateAndReviewActivity,
    private val state: RateAndReviewState,
    private val enabled: Boolean,
    private val onDone: () -> Job,
) {

    @Composable
    fun content() {
        Scaffold(
            modifier = modifier,
            topBar = { TopBarContent(adsThemeScope, activity).content() },
            bottomBar = { SubmitButtonContent(state, activity, adsThemeScope, enabled).renderSubmitButton() },
            content = { paddingValues ->
                ScreenPaddingContent(activity, adsThemeScope, state, onDone).content(paddingValues)
            }
        )
    }
}
