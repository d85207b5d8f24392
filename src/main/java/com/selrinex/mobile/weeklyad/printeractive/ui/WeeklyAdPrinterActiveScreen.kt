/*
 * The printed weekly ad's screen: the publication's pages one under another, each drawn at the
 * screen's width with its blocks placed as on the printed page (a tap hands the block on), a
 * progress indicator while the pages load, and the load's own message with a retry when it fails.
 */
package com.selrinex.mobile.weeklyad.printeractive.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.weeklyad.printeractive.model.PrinterActiveBlockData
import com.selrinex.mobile.weeklyad.printeractive.viewmodel.WeeklyAdPrinterActiveViewModel

@Composable
fun WeeklyAdPrinterActiveScreen(
    uiState: WeeklyAdPrinterActiveViewModel.UiState,
    onAction: (WeeklyAdPrinterActiveViewModel.Action) -> Unit,
    onBlockClick: (String, PrinterActiveBlockData) -> Unit,
) {
    Column(Modifier.fillMaxSize().background(Color.White)) {
        Text(uiState.title, Modifier.padding(16.dp))
        when {
            uiState.isLoading -> CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
            uiState.error != null -> {
                Text(uiState.error.getMessage(LocalContext.current), Modifier.padding(16.dp))
                Button(onClick = { onAction(WeeklyAdPrinterActiveViewModel.Action.RenderPdf) }, Modifier.padding(16.dp)) {
                    Text(stringResource(R.string.try_again))
                }
            }
            else -> LazyColumn {
                items(uiState.pages) { page -> PrintedPage(page) { onBlockClick(uiState.vehicleId, it) } }
            }
        }
    }
}

/** A printed page scaled to the screen's width, its blocks where the page places them. */
@Composable
private fun PrintedPage(page: WeeklyAdPrinterActiveViewModel.Page, onBlockClick: (PrinterActiveBlockData) -> Unit) {
    BoxWithConstraints(Modifier.fillMaxWidth().padding(8.dp)) {
        val scale = maxWidth / page.width
        Box(Modifier.fillMaxWidth().height(scale * page.height).border(BorderStroke(1.dp, Color.Gray))) {
            page.blocks.forEach { block ->
                Box(Modifier.offset(scale * block.left, scale * block.top).size(scale * block.width, scale * block.height)
                    .background(Color(0xFFFFF3E0)).border(BorderStroke(1.dp, Color(0xFFE65100)))
                    .clickable { onBlockClick(block) }) {
                    Text(block.name.orEmpty(), Modifier.padding(4.dp))
                }
            }
        }
    }
}
