/*
 * Reads a Publication from the launching intent, hands it to the view model and asks it to render
 * the PDF, then shows a Compose screen that follows the view model's uiState. Screen actions go
 * straight back to the view model. Taps on blocks are handled here: they open the item details
 * destination through the injected FeatureEntryPoint.
 */
package com.selrinex.mobile.weeklyad.printeractive.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selrinex.mobile.core.design.compose.themes.AppTheme
import com.selrinex.mobile.core.models.weeklyad.WeeklyAdPublication as Publication
import com.selrinex.mobile.featurenavigation.NavigationIntentFactory
import com.selrinex.mobile.weeklyad.printeractive.model.PrinterActiveBlockData
import com.selrinex.mobile.weeklyad.printeractive.viewmodel.WeeklyAdPrinterActiveViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.text.isNullOrBlank

/**
 * Activity that contains the weekly ad ui.
 */
@AndroidEntryPoint
public class WeeklyAdPrinterActiveActivity :
    Hilt_WeeklyAdPrinterActiveActivity() {

    @Inject
    lateinit var featureEntryPoint: NavigationIntentFactory

    private val viewModel: WeeklyAdPrinterActiveViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the view model as a lifecycle observer so it receives this activity's
        // lifecycle events.
        lifecycle.addObserver(viewModel)

        // API 33 and later use the typed overload, while older versions cast the untyped extra. In
        // both cases the !! throws if the extra is missing or is not a Publication, so every
        // launch must supply it.
        val publication: Publication = (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    "com.selrinex.mobile.selrinex.activity.weeklyad.publication",
                    Publication::class.java
                )
            } else {
                intent.getParcelableExtra<Parcelable>(
                    "com.selrinex.mobile.selrinex.activity.weeklyad.publication"
                ) as? Publication
            }
            )!!
        // SetPublication is dispatched before RenderPdf, so the render request comes after the
        // publication is set.
        viewModel.onPdfRendererAction(WeeklyAdPrinterActiveViewModel.Action.SetPublication(publication))
        viewModel.onPdfRendererAction(WeeklyAdPrinterActiveViewModel.Action.RenderPdf)
        setContent {
            // Collection runs only while the lifecycle is at least STARTED.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            AppTheme.ApplyTheme {
                WeeklyAdPrinterActiveScreen(
                    uiState = uiState,
                    onAction = viewModel::onPdfRendererAction,
                    onBlockClick = { vehicleId, blockData -> onPdfRenderer(vehicleId, blockData) },
                )
            }
        }
    }

    /**
     * Opens the weekly ad item details for the given vehicle, but only when the
     * block has no image ids.
     */
    private fun onPdfRenderer(
        vehicleId: String,
        blockData: PrinterActiveBlockData
    ) {
        val imageIds = blockData.imageIds
        // Null, empty or whitespace-only ids continue; for example "" or "  " go on to navigation,
        // while any non-blank value returns with no effect.
        if (!imageIds.isNullOrBlank()) return
        // The block's item of the vehicle (the publication) opens in the weekly ad's item screen.
        startActivity(featureEntryPoint.createWeeklyAdDetailIntent(blockData.itemId, vehicleId.toInt()))
    }
}
