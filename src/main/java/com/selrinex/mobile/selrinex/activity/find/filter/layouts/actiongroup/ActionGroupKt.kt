/*
 * Renders the filter page's bottom action bar. ActionGroup reads the enabled flag from
 * FilterPageState, resolves the label from string resources, and passes both to ActionButton with
 * a click handler that dispatches FilterAction.ResetFilters to the view model. ActionButton draws
 * a full-width, flat surface holding a thin divider and a fixed-height Material button with an
 * uppercased label.
 */
package com.selrinex.mobile.selrinex.activity.find.filter.layouts.actiongroup

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.find.filter.FilterPageState
import com.selrinex.mobile.selrinex.activity.find.filter.FilterViewModel
import com.selrinex.mobile.selrinex.activity.find.filter.FilterAction
import java.util.Locale

@Composable
fun ActionGroup(
    filterViewModel: FilterViewModel,
    state: FilterPageState
) {
    // The label is read through the composition's current context, so it follows that context's
    // resource configuration.
    val context = LocalContext.current
    // The button is enabled only while seeResultsButtonEnabled is true, and each click goes
    // through the view model's dispatch.
    ActionButton(
        state.seeResultsButtonEnabled,
        onClick = { filterViewModel.dispatch(FilterAction.ResetFilters) },
        context.resources.getString(R.string.see_results_button)
    )
}

@Composable
fun ActionButton(
    enabled: Boolean,
    onClick: () -> Unit,
    text: String
) {
    Surface(modifier = Modifier.fillMaxWidth().padding(0.dp),
        elevation = 0.dp) {
        Divider(color = Color.LightGray, thickness = 1.dp)
        Button(
            onClick = { onClick() },
            modifier = Modifier.padding(16.dp).height(48.dp),
            enabled = enabled
        ) {
            // Locale.ROOT keeps the uppercasing the same on every device, so "i" becomes "I" even
            // where a Turkish locale would give a dotted capital.
            Text(text.uppercase(Locale.ROOT),
                modifier = Modifier.padding(4.dp),
                style = MaterialTheme.typography.button
            )
        }
    }
}
