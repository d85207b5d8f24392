/*
 * Defines the Compose content for the earn tab as a stored composable lambda. It is a full-width
 * row with 8dp padding that shows the earn tab title in the theme's h4 style, inset a further 20dp
 * from the start.
 */
package com.selrinex.mobile.mperks.earn

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selrinex.mobile.selrinex.mperks.R

internal object EarnTabContent {
    /**
     * Because this is a lambda value and not a composable function, it can be handed straight to
     * AppTheme.Surface as its content argument.
     */
    val earnTabLambda: @Composable () -> Unit = {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.earn_tab),
                modifier = Modifier.padding(start = 20.dp),
                style = MaterialTheme.typography.h4,
            )
        }
    }
}
