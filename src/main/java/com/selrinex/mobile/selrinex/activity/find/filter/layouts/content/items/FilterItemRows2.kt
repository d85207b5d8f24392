/*
 * Draws one selectable row of the filter screen's sort options. renderFilterItem binds a
 * SimpleSortItem to sortItemRow, which only draws the row and reports taps. The row never changes
 * its own selected flag; it shows whatever the item carries, and a tap dispatches SelectSort to
 * the view model.
 */
package com.selrinex.mobile.selrinex.activity.find.filter.layouts.content.items

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.find.filter.FilterAction
import com.selrinex.mobile.selrinex.activity.find.filter.FilterItem
import com.selrinex.mobile.selrinex.activity.find.filter.FilterViewModel

@Composable
fun renderFilterItem(filterViewModel: FilterViewModel, item: FilterItem.SimpleSortItem) {
    // The click lambda captures this item's sortItem, so each row dispatches its own sort choice.
    sortItemRow(
        selected = item.selected,
        onClick = { filterViewModel.dispatch(FilterAction.SelectSort(item.sortItem)) },
        text = item.sortItem.displayName,
    )
}

@Composable
fun sortItemRow(
    selected: Boolean,
    onClick: () -> Unit,
    text: String
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Resources are read during composition because the semantics block below builds its
        // description from localized strings.
        val resources = LocalContext.current.resources
        Surface(
            modifier = Modifier
                .clickable { onClick() }
                .fillMaxWidth()
                .padding(0.dp)
                .semantics(mergeDescendants = false) {
                    // Screen readers hear the label followed by the selected or unselected string.
                    // This announces the state without relying on the checkmark image.
                    this.contentDescription = "$text ${if (selected) resources.getString(R.string.sort_item_selected) else resources.getString(R.string.sort_item_unselected)}"
                },
            elevation = 0.dp
        ) {
            Text(
                text = text,
                modifier = Modifier.padding(16.dp),
                style = MaterialTheme.typography.h6
            )
            // Surface stacks its children, so this full-width Row overlays the text and pushes the
            // checkmark to the right edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                if (selected) {
                    // The 16dp top padding inside the 40dp box leaves 40 minus 16, or 24dp, of
                    // height for the icon. Its top lines up with the text's 16dp padding.
                    Image(
                        painter = painterResource(id = R.drawable.ic_navigation_checkmark_lg),
                        contentDescription = "",
                        modifier = Modifier
                            .size(40.dp)
                            .padding(top = 16.dp),
                        colorFilter = ColorFilter.tint(MaterialTheme.colors.primary)
                    )
                }
            }
        }
    }
}
