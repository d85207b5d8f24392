/*
 * Shows a loading indicator for the rate-and-review main content, using the standard loader style
 * and a localized loading message.
 */
package com.selrinex.mobile.reviews.ux.rateandreview

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.selrinex.mobile.android_acres_library.composables.loading.AdsLoading
import com.selrinex.mobile.android_acres_library.composables.loading.LoadingState
import resources.ReviewStrings
import styles.MainContentStyles
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope

internal class MainContentLoading(
    private val theme: AdsThemeScope,
) {

    @Composable
    fun renderLoadingContent(scope: MainContentStyles) {
        theme.AdsLoading(
            Modifier.fillMaxWidth(),
            scope.loaders().standard(),
            LoadingState.LOADING,
            text = stringResource(ReviewStrings.loadingMessage),
        )
    }
}
