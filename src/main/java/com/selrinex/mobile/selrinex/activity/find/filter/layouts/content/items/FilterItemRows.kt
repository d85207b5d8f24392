/*
 * Renders a drill-down filter entry as a full-width tappable row and turns a tap into a selection
 * on the filter view model. ItemRow works out the row's label from the item and passes it, with a
 * click callback, to ClickableRow. ClickableRow holds no state and only draws the label, an
 * optional grey subtext and a trailing arrow.
 */
package com.selrinex.mobile.selrinex.activity.find.filter.layouts.content.items

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForwardIos
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.selrinex.mobile.selrinex.activity.find.filter.FilterAction
import com.selrinex.mobile.selrinex.activity.find.filter.FilterItem
import com.selrinex.mobile.selrinex.activity.find.filter.FilterViewModel

@Composable
fun ItemRow(filterViewModel: FilterViewModel, item: FilterItem.DrillDownItem) {
    // The composition's context is needed only to resolve a resource-based name. An item with
    // neither name nor nameRes still gets a tappable row, just with an empty label.
    val context: Context = LocalContext.current
    // Prefer the literal name, then the string resource, else an empty label
    val displayedText: String = item.name ?: (item.nameRes?.let { context.getString(it) } ?: "")

    // The label resolved above is the same string sent in the DrillDown action with the item's
    // content, so what the user saw is what the view model receives.
    ClickableRow(
        onClick = {
            filterViewModel.select(FilterAction.DrillDown(displayedText, item.content))
        },
        text = displayedText,
        subText = item.subText
    )
}

@Composable
fun ClickableRow(onClick: () -> Unit, text: String, subText: String?) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Because clickable comes before fillMaxWidth, the whole row width is the touch target.
        // The semantics description is the label followed by one space.
        Surface(
            elevation = 0.dp,
            modifier = Modifier
                .clickable(onClick = onClick)
                .fillMaxWidth()
                .padding(0.dp)
                .semantics { this.contentDescription = "$text " }
        ) {
            // The label has no end padding and the subtext no start padding, so with the subtext's
            // leading space the pair reads as one phrase inside 16dp outer padding.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = text,
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 0.dp, bottom = 16.dp),
                    style = MaterialTheme.typography.h6,
                    fontWeight = FontWeight.SemiBold,
                )
                // When subText is null only the label is drawn.
                subText?.let {
                    Text(
                        text = " $it",
                        modifier = Modifier.padding(start = 0.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
                        style = MaterialTheme.typography.h6,
                        color = Color.Gray
                    )
                }
            }
            // This row fills the Surface width and is arranged to End, which puts the arrow at the
            // right edge while the label row stays at the left of the same Surface.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
            ) {
                // The icon's description repeats the row label.
                Icon(
                    Icons.Default.ArrowForwardIos,
                    contentDescription = text,
                    modifier = Modifier
                        .padding(16.dp)
                        .size(26.dp),
                    tint = MaterialTheme.colors.primary
                )
            }
        }
    }
}
