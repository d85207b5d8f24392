/*
 * Renders one filter option as a tappable row with its label, count and a checkbox, and turns
 * checkbox and row taps into a SelectFilter action on the view model. FilterOptionItem maps a
 * SimpleFilterItem onto CheckboxRow's plain parameters. CheckboxRow keeps no state: the checkbox
 * shows only the selected value passed in and never toggles itself.
 */
package com.selrinex.mobile.selrinex.activity.find.filter.layouts.content.items

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.selrinex.mobile.selrinex.activity.find.filter.FilterAction
import com.selrinex.mobile.selrinex.activity.find.filter.FilterItem
import com.selrinex.mobile.selrinex.activity.find.filter.FilterViewModel

@Composable
fun FilterOptionItem(filterViewModel: FilterViewModel, item: FilterItem.SimpleFilterItem){

    // A null displayName gives an empty label; the action carries the facet and option as a pair,
    // plus the boolean reported by the row or checkbox.
    CheckboxRow(
        onClick = { selected ->
            filterViewModel.dispatch(
                FilterAction.SelectFilter(Pair(item.facet, item.option),selected)
            )
        },
        text = item.option.displayName ?: "",
        selected = item.selected,
        quantity = item.quantity
    )

}

@Composable
fun CheckboxRow(
    onClick: (Boolean) -> Unit,
    text : String,
    selected : Boolean,
    quantity: Number
) {
    Row (horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically){
        Surface(
            modifier = Modifier
                // Tapping the row itself always reports an unchecked state
                .clickable { onClick(false) }
                .fillMaxWidth()
                .padding(0.dp)
                .semantics(mergeDescendants = false) {
                    // The spoken label leaves out the quantity and ends with a space;
                    // mergeDescendants = false keeps the text and checkbox as separate
                    // accessibility nodes.
                    contentDescription = "$text "
                },
            elevation = 0.dp
        ) {
            // For example, text "Red" and quantity 12 display as "Red (12)".
            Text(text = "$text ($quantity)", modifier =  Modifier.padding(16.dp), style = MaterialTheme.typography.h6)

            // Surface stacks its children in a box, so this full-width row overlaps the text, and
            // End pushes the checkbox to the right edge.
            Row(
                horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.Top,
                modifier= Modifier.fillMaxWidth(),
            ) {
                // Unlike the row click, a checkbox tap passes on the new checked value, which is
                // the opposite of selected.
                Checkbox(
                    checked = selected, onCheckedChange = onClick,
                    modifier = Modifier.padding(16.dp),
                    colors = CheckboxDefaults.colors(checkedColor = MaterialTheme.colors.primary)
                )
            }
        }

    }
}
