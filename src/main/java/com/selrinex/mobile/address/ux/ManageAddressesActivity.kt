/*
 * Shows delivery addresses on one of two screens: a selection screen or a management screen.
 * onInitialize reads the mode flag from the launching intent and dispatches Initialize with it,
 * and Content later picks the layout from the view model's isAddressSelection value. The activity
 * only renders view model state, such as loading, error, empty, the address list and the current
 * selection. It sends user events back as ManageAddressesAction values through onAction. In
 * selection mode, confirming writes the chosen address into a result intent and finishes, so the
 * caller reads it from the activity result.
 */
package com.selrinex.mobile.address.ux

import com.selrinex.mobile.android_acres_library.theme.SnackbarConfig
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope
import com.selrinex.mobile.android_acres_library.theme.IconTokens
import com.selrinex.mobile.android_acres_library.atomic_providers.topbar.AdsTopBar
import com.selrinex.mobile.android_acres_library.atomic_providers.topbar.AdsTopBarTitle
import android.annotation.SuppressLint
import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.selrinex.mobile.android_acres_library.atomic_providers.button.AdsButton
import com.selrinex.mobile.android_acres_library.atomic_providers.button.AdsIconButton
import com.selrinex.mobile.android_acres_library.atomic_providers.button.IconButtonStyle
import com.selrinex.mobile.android_acres_library.atomic_providers.button.PrimaryButtonStyle
import com.selrinex.mobile.android_acres_library.atomic_providers.containers.AdsRow
import com.selrinex.mobile.android_acres_library.atomic_providers.icon.AdsIcon
import com.selrinex.mobile.android_acres_library.atomic_providers.label.AdsLabel
import com.selrinex.mobile.architecture.SellerDetailsActivityComponent
import com.selrinex.mobile.ui.common.LoadingContent
import dagger.hilt.android.AndroidEntryPoint
import textcompose.resolveText
import com.selrinex.mobile.android_acres_library.theme.AlertDialogModel

/**
 * Activity for managing delivery addresses and selecting one of them.
 *
 * This activity can operate in two modes:
 * 1. Management mode: View and manage existing addresses
 * 2. Selection mode: Select an address and return it to the caller
 *
 * UI Structure:
 * - Scaffold
 *   - Selection Mode: Top bar, header section, address list and a bottom bar with the select button
 *   - Management Mode: Standard scaffold content
 */
@AndroidEntryPoint
class ManageAddressesActivity : Hilt_ManageAddressesActivity<ManageAddressesAction, ManageAddressesViewModel, ManageAddressesState>() {

    /**
     * Picks the layout from the view model's isAddressSelection value each time this content
     * composes. This is the only place that decides which of the two screens is shown.
     */
    @SuppressLint("AlwaysProvideAModifier, MissingComposePreview")
    @Composable
    override fun AdsThemeScope.Content() {
        val isAddressSelection = getViewModel().isAddressSelection.value

        if (isAddressSelection) {
            AddressSelectionContent()
        } else {
            AddressManagementContent()
        }
    }

    /**
     * Header section with an icon and title.
     */
    @SuppressLint("MissingComposePreview")
    @Composable
    private fun AdsThemeScope.HeaderSection(
        modifier: Modifier = Modifier
    ) {
        // Medium spacing pads only the start, top and end, so the list that follows sits directly
        // under the header with no bottom gap.
        val headerPadding = spacing.medium.size

        val headerConfig = SnackbarConfig.Container(
            modifier
                .padding(start = headerPadding, top = headerPadding, end = headerPadding),
            verticalAlignment = Alignment.CenterVertically
        )

        AdsRow(
            headerConfig
        ) {
            // The row holds the header icon, then a small fixed gap, then the large title label,
            // all centred vertically by the container config.
            AdsIcon(SnackbarConfig.Icon.Resource(IconTokens.Content.Address.Header))

            Spacer(modifier = Modifier.width(spacing.small.size))

            AdsLabel(
                SnackbarConfig.Label(style = typography.title.large),
                stringResource(StoreActivityComponent.headerTitle)
            )
        }
    }

    /**
     * Bottom bar with the primary selection button.
     */
    @SuppressLint("MissingComposePreview")
    @Composable
    private fun AdsThemeScope.SelectionBottomBar(
        modifier: Modifier = Modifier
    ) {
        // The divider sits above the button so the bar is set apart from the list that
        // AddressSelectionContent places above it.
        Column(
            modifier = modifier
        ) {
            HorizontalDivider()
            Box(modifier = Modifier.padding(spacing.medium.size)) {
                AdsButton(
                    PrimaryButtonStyle,
                    stringResource(StoreActivityComponent.select),
                    {
                        // The selection is read after ConfirmSelection is dispatched, so any
                        // change that action makes synchronously is reflected in the result.
                        getViewModel().onAction(ManageAddressesAction.ConfirmSelection)
                        val selectedAddressId = getViewModel().selectedAddress.value
                        // When nothing is selected, no result is set, and finish returns the
                        // activity's default result, RESULT_CANCELED, with no data. The enabled
                        // flag below normally keeps the button from being pressed in that state.
                        selectedAddressId?.let { addressId ->
                            val resultIntent = Intent().apply {
                                // The value stored under this key is the selectedAddress value
                                // itself, which AddressSelectionContent treats as an object with
                                // an id. Callers must read the extra back with the same key and a
                                // matching type.
                                putExtra("com.selrinex.mobile.selrinex.activity.address.EXTRA_SELECTED_ADDRESS_ID", addressId)
                            }
                            setResult(RESULT_OK, resultIntent)
                        }
                        // finish runs whether or not a result was set, so pressing the button
                        // always closes the screen.
                        finish()
                    },
                    fillMaxWidth = true,
                    enabled = getViewModel().selectedAddress.value != null
                )
            }
        }
    }

    /**
     * Content for address management mode using standard scaffold.
     */
    @SuppressLint("MissingComposePreview")
    @Composable
    private fun AdsThemeScope.AddressManagementContent(
        modifier: Modifier = Modifier
    ) {

        // Shows only a top bar with the management title; the Scaffold's content slot is an empty
        // lambda.
        Scaffold(
            modifier = modifier,
            topBar = {
                AdsTopBar(
                    title = {
                        AdsTopBarTitle(stringResource(StoreActivityComponent.managementTitle))
                    },
                    accessibilityTitle = AlertDialogModel.fromResource(StoreActivityComponent.topBarTitle)
                )
            },
        ){}
    }

    /**
     * Content for address selection mode using Scaffold.
     */
    @SuppressLint("MissingComposePreview")
    @Composable
    private fun AdsThemeScope.AddressSelectionContent(
        modifier: Modifier = Modifier
    ) {
        // Both the close action and the navigation icon call finish without setResult, so leaving
        // through either one gives the caller a cancelled result.
        Scaffold(
            modifier = modifier.wrapContentHeight(),
            topBar = {
                AdsTopBar(
                    actions = {
                        AdsIconButton(
                            IconButtonStyle,
                            { finish() },
                            IconTokens.TopBar.ActionIcon,
                            stringResource(StoreActivityComponent.close)
                        )
                    },
                    title = {
                        AdsTopBarTitle(stringResource(StoreActivityComponent.selectionTitle))
                    },
                    onNavigationClick = { finish() },
                    navigationIcon = IconTokens.TopBar.NavigationIcon,
                    accessibilityTitle = AlertDialogModel.fromResource(StoreActivityComponent.topBarTitle)
                )
            },
            containerColor = colors.surface.color,
            contentColor = colors.surface.color,
            content = { paddingValues ->
                Box(modifier = Modifier.fillMaxSize()) {
                    // While loading, the whole body, including the bottom bar, is replaced by
                    // LoadingContent.
                    if (getViewModel().isLoading.value) {
                        LoadingContent()
                    } else {
                        // consumeWindowInsets marks the Scaffold's insets as used so inset-aware
                        // children do not add them again, and padding then applies them once to
                        // this column.
                        Column(
                            modifier = Modifier
                                .consumeWindowInsets(paddingValues)
                                .padding(paddingValues)
                                .fillMaxWidth()
                        ) {
                            // Error takes priority over empty: when both flags are true, only
                            // ErrorContent is shown. In every branch, the bottom bar is still
                            // added after this when block.
                            when {
                                getViewModel().isError.value -> {
                                    ErrorContent()
                                }
                                getViewModel().isEmpty.value -> {
                                    EmptyStateContent()
                                }
                                else -> {
                                    HeaderSection(
                                        modifier = Modifier.wrapContentHeight()
                                    )
                                    // weight(1f) gives the list all the height left after the
                                    // header and the bottom bar, which keeps the bar pinned to the
                                    // bottom of the column. It is built here because weight exists
                                    // only inside the Column's scope.
                                    val listModifier = Modifier.weight(1f)
                                    val addresses = getViewModel().addresses
                                    val selectedAddress = getViewModel().selectedAddress.value
                                    // Only the id of the current selection is passed to the list.
                                    // Clicks go back to the view model as SelectAddress, and the
                                    // list receives the new selection the next time
                                    // selectedAddress is read here.
                                    AddressList(
                                        addresses = addresses,
                                        selectedAddressId = selectedAddress?.id,
                                        onAddressClick = { address ->
                                            getViewModel().onAction(ManageAddressesAction.SelectAddress(address))
                                        },
                                        modifier = listModifier
                                    )
                                }
                            }
                            // The bar is also shown under the error and empty states, and its
                            // button stays disabled while selectedAddress is null.
                            SelectionBottomBar()
                        }
                    }
                }
            }
        )
    }

    /**
     * Error state content with a retry button.
     */
    @SuppressLint("MissingComposePreview")
    @Composable
    private fun AdsThemeScope.ErrorContent(
        modifier: Modifier = Modifier
    ) {
        // The message and the retry button are centred both ways, filling whatever space the
        // caller's column gives this box.
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AdsLabel(
                    SnackbarConfig.Label(style = typography.body.regular),
                    stringResource(StoreActivityComponent.errorMessage)
                )
                Spacer(modifier = Modifier.height(spacing.large.size))
                // Retry only dispatches the action; reloading and clearing isError are left to the
                // view model.
                AdsButton(
                    PrimaryButtonStyle,
                    stringResource(StoreActivityComponent.retry),
                    { getViewModel().onAction(ManageAddressesAction.Retry) }
                )
            }
        }
    }

    /**
     * Empty state content.
     */
    @SuppressLint("MissingComposePreview")
    @Composable
    private fun AdsThemeScope.EmptyStateContent(
        modifier: Modifier = Modifier
    ) {
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This message comes from the view model as a text model resolved through
                // resolveText, unlike the other labels, which use fixed string resources.
                val emptyBannerModel = getViewModel().emptyMessage.value
                AdsLabel(
                    SnackbarConfig.Label(style = typography.body.regular),
                    resolveText(emptyBannerModel)
                )
                Spacer(modifier = Modifier.height(spacing.large.size))
                val isSignedIn = getViewModel().canAddAddress.value
                // The add button is composed only when canAddAddress is true; otherwise the empty
                // state shows text alone.
                if(isSignedIn) {
                    AdsButton(
                        PrimaryButtonStyle,
                        stringResource(StoreActivityComponent.addAddress),
                        { getViewModel().onAction(ManageAddressesAction.AddAddress) }
                    )
                }
            }
        }
    }

    /**
     * Selection mode is the default when the launching intent omits the flag, so only an explicit
     * false opens management mode.
     */
    override fun onInitialize() {
        val isAddressSelection = intent.getBooleanExtra("com.selrinex.mobile.selrinex.activity.address.EXTRA_IS_ADDRESS_SELECTION", true)
        getViewModel().onAction(ManageAddressesAction.Initialize(isAddressSelection))
    }

    override fun createComponent(): SellerDetailsActivityComponent<ManageAddressesAction, ManageAddressesViewModel, ManageAddressesState> {
        // viewModels creates the component lazily and scopes it to this activity, so the same
        // instance survives configuration changes and is returned on later calls.
        val component by viewModels<ManageAddressesViewModelComponent>()
        return component
    }

    /**
     * Only delegates to the superclass; nothing extra is released here.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
