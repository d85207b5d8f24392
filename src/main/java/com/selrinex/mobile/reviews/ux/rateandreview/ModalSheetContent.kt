/*
 * Renders the body of the modal sheet chosen by uiState.sheet() and wires each sheet's callbacks
 * back to ProductRateAndReviewActivity. Taps on the photo options sheet go to the activity's
 * camera, photo picker and navigator. Dismissal or selection on that sheet is reported to the
 * activity's viewModel before onDismissRequest runs. The notice and confirmation sheets only call
 * onDismissRequest, so they send no action to the view model.
 */
package com.selrinex.mobile.reviews.ux.rateandreview

import android.Manifest
import android.net.Uri
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import permission.PermissionUtils
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope
import kotlin.Unit
import androidx.compose.ui.unit.dp

internal class ModalSheetContent(
    private val uiState: RateAndReviewContract.UiState,
    private val theme: AdsThemeScope,
    private val activity: ProductRateAndReviewActivity,
    private val onDismissRequest: () -> Unit,
) {

    @Composable
    fun renderSheetContent(sheetScope: ColumnScope) {
        // This A0_2 element is emitted before the sheet check, so it is drawn even when no sheet
        // is set.
        Spacer(
            Modifier.height(1.dp),
        )

        // When sheet() returns null, nothing else is rendered; the when covers all three Sheet
        // values.
        uiState.sheet()?.let { sheetType ->
            when (sheetType) {
                RateAndReviewContract.Sheet.PhotoOptions -> {
                    theme.PhotoOptionsSheet(
                        description = uiState.sheetDescription(),
                        availablePhotos = uiState.photos().availablePhotos(),
                        selectedPhotos = uiState.photos().selectedPhotos(),
                        onDismissRequest = { onSheetDismissed(activity, onDismissRequest) },
                        onCameraClick = { handleCameraPermission(activity) },
                        onAddPhotoClick = { onAddPhotoClick(activity) },
                        onNextClick = { launchNextActivity(activity) },
                        onPhotosSelected = { selectedPhotos ->
                            onPhotosSelected(activity, onDismissRequest, selectedPhotos)
                        },
                    )
                }

                RateAndReviewContract.Sheet.Notice ->
                    theme
                        .NoticeSheet(onDismissRequest = { invokeOnDismiss(onDismissRequest) })

                RateAndReviewContract.Sheet.Confirmation ->
                    theme
                        .ConfirmationSheet(onAction = { invokeOnAction(onDismissRequest) })
            }
        }
    }

    /**
     * PhotoSheetDismissed is sent before dismissing, so the view model learns the sheet closed
     * even though the actual close comes from onDismissRequest.
     */
    private fun onSheetDismissed(
        activity: ProductRateAndReviewActivity,
        onDismissRequest: () -> Unit,
    ) {
        activity.viewModel.onAction(RateAndReviewContract.Action.PhotoSheetDismissed)
        onDismissRequest()
    }

    /**
     * The camera is launched only when CAMERA is already granted; otherwise this call just
     * requests the permission and does not start the camera.
     */
    private fun handleCameraPermission(activity: ProductRateAndReviewActivity) {
        if (PermissionUtils.isGranted(
                activity,
                Manifest.permission.CAMERA,
            )
        ) {
            activity.launchCamera()
        } else {
            activity.requestCameraPermission()
        }
    }

    private fun onAddPhotoClick(activity: ProductRateAndReviewActivity) {
        activity.launchPhotoPicker()
    }

    private fun launchNextActivity(activity: ProductRateAndReviewActivity) {
        activity.startActivity(activity.navigator.createIntent(activity))
    }

    /**
     * The chosen Uri list is passed on as PhotosSelected, then the sheet closes; an empty list is
     * forwarded unchanged.
     */
    private fun onPhotosSelected(
        activity: ProductRateAndReviewActivity,
        dismissRequest: () -> Unit,
        selectedPhotos: List<Uri>,
    ) {
        activity.viewModel.onAction(RateAndReviewContract.Action.PhotosSelected(selectedPhotos))
        dismissRequest()
    }

    private fun invokeOnDismiss(
        onDismissRequest: () -> Unit,
    ) {
        onDismissRequest()
    }

    private fun invokeOnAction(
        onDismissRequest: () -> Unit,
    ) {
        onDismissRequest()
    }
}
