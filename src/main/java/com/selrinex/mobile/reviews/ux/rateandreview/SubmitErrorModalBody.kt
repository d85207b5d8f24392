/*
 * Builds the body of the submit-error sheet as one horizontally centred column. The column holds
 * an error status icon, a title, the caller's message and one button that calls onDismiss. Fixed
 * gaps come from y0_2.i with the shared modifier: 32 dp above the icon, 16 dp before the title and
 * before the message, 32 dp before the button and 24 dp after it.
 */
package com.selrinex.mobile.reviews.ux.rateandreview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import assemble.AdsConfig
import com.selrinex.mobile.android_acres_library.assemble.AssembleScope

import com.selrinex.mobile.android_acres_library.atomic_providers.button.AdsButton
import com.selrinex.mobile.android_acres_library.atomic_providers.icon.AdsIcon
import com.selrinex.mobile.android_acres_library.atomic_providers.label.AdsLabel

import res.Strings

import theme.AdsIconSet
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope

internal class SubmitErrorModalBody(
    private val modifier: Modifier, 
    private val adsThemeScope: AdsThemeScope,
    private val scope: AssembleScope,
    private val message: String,
    private val onDismiss: () -> Unit
) {

    @Composable
    fun content() {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Spacer(modifier.height(32.dp))
            adsThemeScope.AdsIcon(
                AdsConfig.Icon.Spec(
                    icon = AdsIconSet.Status.Error.Default,
                    modifier = modifier.size(48.dp)
                )
            )
            // title
            Spacer(modifier.height(16.dp))
            // The title and the message copy their label styles and add 24 dp of horizontal
            // padding after the style's own modifier. The style's settings stay in place, and the
            // text sits inset from the column's sides.
            adsThemeScope.AdsLabel(
                scope.labels.title.copy(
                    modifier = scope.labels.title.modifier
                        .then(Modifier.padding(horizontal = 24.dp))
                ), stringResource(Strings.submitErrorTitle)
            )
            // message
            Spacer(modifier.height(16.dp))
            adsThemeScope.AdsLabel(
                scope.labels.body.copy(
                    modifier = scope.labels.body.modifier
                        .then(Modifier.padding(horizontal = 24.dp))
                ), message
            )

            // button(s)
            Spacer(modifier.height(32.dp))
            // The button calls the same onDismiss that the sheet gets. Its content lambda hands
            // its receiver to SubmitErrorButtonContent.
            adsThemeScope.AdsButton(
                scope.buttons.primary, onDismiss,
            ) { SubmitErrorButtonContent(adsThemeScope, scope).content(this) }
            Spacer(modifier.height(24.dp))
        }
    }
}
