/*
 * Shows a modal bottom sheet in its own activity, offering a signed-out user three choices:
 * continue, create an account or get help. onCreate turns on edge-to-edge drawing and sets the
 * Compose content. Content opens the sheet on first composition. The close button, back press and
 * swipe all only hide the sheet, and an effect keyed on sheet visibility then finishes the
 * activity, so the activity lives exactly as long as the sheet. The sheet's callbacks start other
 * activities, and only continue also finishes this one.
 */
package com.selrinex.mobile.accounts.ux.unauthenticated

import analytics.AnalyticsEngine
import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import bottomsheet.AcresBottomSheet
import com.fullstory.compose.fsUnmask
import com.selrinex.mobile.featureflag.FeatureFlag
import com.selrinex.mobile.featureflag.FeatureFlagRepository
import dagger.hilt.android.AndroidEntryPoint
import events.analyticsEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigation.ActivityLauncher
import navigation.CreateAccountLauncher
import navigation.continueIntent
import screens.UnauthenticatedSheetContent
import strings.R
import com.selrinex.mobile.android_acres_library.theme.AdsTheme
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope

@AndroidEntryPoint
class UnauthenticatedBottomSheetActivity : Hilt_UnauthenticatedBottomSheetActivity() {

    /**
     * Read only when create account is tapped, to pick the flag value passed to the create account
     * launcher.
     */
    @Inject
    lateinit var featureManager: FeatureFlagRepository

    /**
     * Records one event each time create account is tapped, before that screen is started.
     */
    @Inject
    lateinit var analyticsEngine: AnalyticsEngine

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A transparent status bar lets content draw behind it; Content adds the start, top and
        // end system bar insets back as padding.
        enableEdgeToEdge(statusBarStyle = SystemBarStyle.dark(Color.TRANSPARENT))
        setContent {
            AdsTheme {
                Content()
            }
        }
    }

    @Composable
    private fun AdsThemeScope.Content(modifier: Modifier = Modifier) {
        val coroutineScope = rememberCoroutineScope()
        // Starts hidden so the first effect can animate it open, and skipHalfExpanded makes the
        // sheet move only between hidden and fully expanded.
        val sheetState = rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true,
        )
        val context = LocalContext.current
        val layoutDirection = LocalLayoutDirection.current
        val systemBarPadding = WindowInsets.systemBars.asPaddingValues()
        // Stays false until the first show completes, so the visibility effect ignores the sheet
        // being hidden at launch; it is saveable so a recreated activity keeps it.
        var shouldKeepSheetOpen by rememberSaveable { mutableStateOf(false) }

        // Keyed on Unit, so it runs once when Content enters composition; show suspends until the
        // sheet is visible, and only then is the flag set.
        LaunchedEffect(Unit) {
            sheetState.show()
            shouldKeepSheetOpen = true
        }

        // Close the activity once the sheet has been shown and is hidden again.
        LaunchedEffect(sheetState.isVisible) {
            // At launch isVisible is false and the flag is false, so nothing happens; after a
            // swipe or hide, isVisible is false and the flag is true, so the activity finishes.
            if (shouldKeepSheetOpen && !sheetState.isVisible) {
                finish()
            }
        }

        // Back only starts the hide animation; the activity finishes later through the visibility
        // effect.
        BackHandler {
            coroutineScope.launch { sheetState.hide() }
        }

        // The bottom inset is left out here and applied to the sheet content instead, keeping its
        // buttons above the navigation bar.
        Column(
            modifier = modifier.padding(
                start = systemBarPadding.calculateStartPadding(layoutDirection),
                top = systemBarPadding.calculateTopPadding(),
                end = systemBarPadding.calculateEndPadding(layoutDirection),
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Close hides the sheet the same way back does. Continue starts the continue intent
            // and finishes at once, with no hide animation. Create account and help start their
            // screens but leave this activity and its sheet open beneath them.
            AcresBottomSheet(
                sheetState = sheetState,
                title = stringResource(R.string.unauthenticated_sheet_title),
                onCloseClicked = {
                    coroutineScope.launch { sheetState.hide() }
                },
                content = {
                    UnauthenticatedSheetContent(
                        modifier = Modifier.fsUnmask().padding(
                            bottom = systemBarPadding.calculateBottomPadding(),
                        ),
                        onContinueClicked = {
                            startActivity(continueIntent(context))
                            finish()
                        },
                        onCreateAccountClicked = {
                            analyticsEngine.track(
                                analyticsEvent("create account: sign in"),
                            )
                            startActivity(
                                CreateAccountLauncher.launch(
                                    context = context,
                                    vySosPageFlagEnabled = featureManager.isEnabled(FeatureFlag.CreateAccountFlow),
                                ),
                            )
                        },
                        onHelpClicked = {
                            startActivity(
                                ActivityLauncher.launch(
                                    context = context,
                                ),
                            )
                        },
                    )
                },
                isDismissible = true,
                header = {},
            )
        }
    }
}
