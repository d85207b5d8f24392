/*
 * Draws filter section headings as one padded semibold line of text. ItemLabel localizes the
 * header item's text through I18nBindingAdapters with the composition's context. It then hands the
 * resulting string to LabelText, which only lays it out.
 */
package com.selrinex.mobile.selrinex.activity.find.filter.layouts.content.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.selrinex.mobile.core.i18n.androidx.I18nBindingAdapters
import com.selrinex.mobile.selrinex.activity.find.filter.FilterItem

@Composable
 fun ItemLabel(item: FilterItem.HeaderItem) {
    val context = LocalContext.current
    // Localization runs again whenever ItemLabel recomposes. LabelText takes a plain String, so it
    // can show headings that have no FilterItem behind them.
    LabelText(text = I18nBindingAdapters.getLocalizedString(context, item.textItem))
}

@Composable
fun LabelText(text: String) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 16dp padding and h6 semibold style match the labels drawn by ClickableRow.
        Text(
            text = text,
            modifier = Modifier
                .padding(16.dp),
            style = MaterialTheme.typography.h6, fontWeight = FontWeight.SemiBold
        )
    }
}
