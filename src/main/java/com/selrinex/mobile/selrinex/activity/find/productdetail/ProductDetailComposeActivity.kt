/*
 * Builds the Compose pieces of the product detail activity: Content hosts the screen, and several
 * effects react to one-off events coming from ProductDetailViewModel. Each effect runs its work in
 * a LaunchedEffect keyed by the event, then sends Action.EventHandled with that event back through
 * the view model's uiState so the event is marked as consumed. RefreshCartEffect turns a cart
 * event into the activity result, SnackbarEffect shows a snackbar through the theme's snackbar
 * host, and AcresModal draws a modal sheet with a close icon, a title, a subtitle and one or two
 * buttons.
 */
package com.selrinex.mobile.selrinex.activity.find.productdetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.selrinex.mobile.android_acres_library.assemble.Assemble
import assemble.AssembleTokens
import com.selrinex.mobile.android_acres_library.atomic_providers.button.Button
import com.selrinex.mobile.android_acres_library.atomic_providers.button.IconButton
import com.selrinex.mobile.android_acres_library.atomic_providers.button.IconButtonStyle
import com.selrinex.mobile.android_acres_library.atomic_providers.button.PrimaryButtonStyle
import com.selrinex.mobile.android_acres_library.atomic_providers.button.SecondaryButtonStyle
import com.selrinex.mobile.android_acres_library.atomic_providers.label.Label
import com.selrinex.mobile.android_acres_library.atomic_providers.modal.ModalSheet
import com.selrinex.mobile.selrinex.activity.find.viewmodel.ProductDetailViewModel
import logging.Logger
import snackbar.SnackbarDuration
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope

/**
 * Compose-based activity for displaying detailed information about an item.
 */
class ProductDetailComposeActivity : Hilt_ProductDetailComposeActivity() {

    @Composable
    fun Content() {
        // The entry-update callback is this activity's own onEntryUpdate, while carousel tracking
        // goes straight to the view model.
        ProductDetailScreen(
            onUpdateEntry = ::onEntryUpdate,
            onCarouselTrackingAction = viewModel::onCarouselTrackingAction
        )
    }

    @Composable
    fun RefreshCartEffect(
        event: ProductDetailViewModel.Event,
        uiState: ProductDetailViewModel.UiState
    ) {
        // Keying on the event means the block runs once for each new event instance and is not
        // repeated when the screen recomposes. The cast below requires the event to be a
        // RefreshCart; any other event type throws a ClassCastException.
        LaunchedEffect(event) {
            Logger.log("Refresh cart event received")
            // Tells the caller whether the cart needs a refresh
            if ((event as ProductDetailViewModel.Event.RefreshCart).isCartUpdated) {
                // An updated cart sets this code, and an unchanged cart sets RESULT_CANCELED, so
                // the calling screen can tell the two cases apart.
                setResult(48996)
            } else {
                setResult(RESULT_CANCELED)
            }
            // This uses the uiState passed in rather than viewModel.uiState, and it runs only
            // after the result has been set.
            uiState.onAction(ProductDetailViewModel.Action.EventHandled(event))
        }
    }

    @Composable
    fun EventHandledEffect(
        onEvent: () -> Unit,
        event: ProductDetailViewModel.Event
    ) {
        LaunchedEffect(event) {
            // The caller's handler runs first, and only then is the event reported as handled.
            onEvent()
            viewModel.uiState.onAction(ProductDetailViewModel.Action.EventHandled(event))
        }
    }

    @Composable
    fun SnackbarEffect(
        theme: AdsThemeScope,
        aboveBottomBar: Boolean,
        message: String,
        actionLabel: String,
        duration: SnackbarDuration,
        dismissible: Boolean,
        variant: AssembleTokens.Snackbar.Variant,
        onFinished: () -> Unit,
        onActionClick: () -> Unit,
        event: ProductDetailViewModel.Event.ShowSnackbar,
        onMessageClick: () -> Unit,
        onDismiss: () -> Unit
    ) {
        LaunchedEffect(event) {
            // The host is lifted 80 dp when aboveBottomBar is true, so the snackbar clears the
            // bottom bar, and sits at 0 dp otherwise.
            theme.snackbarHost((if (aboveBottomBar) 80 else 0).dp).show(
                message,
                actionLabel,
                duration,
                dismissible,
                variant,
                {
                    // Each of the three callbacks also sends EventHandled, so the event is
                    // consumed whether the user taps the action, taps the message or dismisses the
                    // snackbar. The action and message handlers return true.
                    onActionClick()
                    viewModel.uiState.onAction(ProductDetailViewModel.Action.EventHandled(event))
                    true
                },
                {
                    onMessageClick()
                    viewModel.uiState.onAction(ProductDetailViewModel.Action.EventHandled(event))
                    true
                },
                {
                    onDismiss()
                    viewModel.uiState.onAction(ProductDetailViewModel.Action.EventHandled(event))
                }
            )
            // onFinished runs inside the same effect, after show returns.
            onFinished()
        }
    }

    @Composable
    fun AcresModal(
        theme: AdsThemeScope,
        onDismiss: () -> Unit,
        title: String,
        subtitle: String,
        primaryLabel: String,
        onPrimary: () -> Unit,
        secondaryLabel: String?
    ) {
        Assemble {
            // modal, buttons and labels are read from within the Assemble block, and onDismiss is
            // shared by the sheet, the close icon and the secondary button.
            theme.ModalSheet(modal, onDismiss) {
                Column {
                    // Close button pushed to the end of the sheet
                    Row(Modifier.padding(top = theme.spacing.inset.size)) {
                        Spacer(Modifier.weight(1f))
                        theme.IconButton(
                            IconButtonStyle,
                            onDismiss,
                            buttons.close.icon,
                            buttons.close.contentDescription ?: ""
                        )
                        // This trailing spacer leaves an inset gap between the close icon and the
                        // sheet's end edge.
                        Spacer(Modifier.padding(end = theme.spacing.inset.size))
                    }
                    // The title and subtitle are centered and separated by the theme's gap
                    // spacing.
                    Column(
                        modifier = Modifier.padding(
                            start = theme.spacing.padding.size,
                            end = theme.spacing.padding.size,
                            bottom = theme.spacing.padding.size
                        ),
                        verticalArrangement = Arrangement.spacedBy(theme.spacing.gap.size),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        theme.Label(labels.title, title)
                        theme.Label(labels.subtitle, subtitle)
                    }
                    // The action buttons fill the sheet's width and are stacked with the theme's
                    // stack spacing.
                    Column(
                        modifier = Modifier.padding(
                            start = theme.spacing.padding.size,
                            top = theme.spacing.inset.size,
                            end = theme.spacing.padding.size,
                            bottom = theme.spacing.padding.size
                        ),
                        verticalArrangement = Arrangement.spacedBy(theme.spacing.stack.size)
                    ) {
                        theme.Button(
                            PrimaryButtonStyle,
                            primaryLabel,
                            onPrimary,
                            contentDescription = primaryLabel,
                            fullWidth = true
                        )
                        // The secondary button appears only when a label is given, and it
                        // dismisses the sheet rather than running its own action.
                        if (secondaryLabel != null) {
                            theme.Button(
                                SecondaryButtonStyle,
                                secondaryLabel,
                                onDismiss,
                                contentDescription = secondaryLabel,
                                fullWidth = true
                            )
                        }
                    }
                }
            }
        }
    }
}
