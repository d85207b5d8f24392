/*
 * Shows a body1-styled text composable for the product checklist, picking one of two texts by
 * whether the given product list is empty.
 */
package com.selrinex.mobile.shopandscan.activity.cart

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.selrinex.mobile.core.design.compose.themes.AppThemeTypography

@Composable
private fun EmptyChecklistText() {
    Text(
        text = "TODO: CHECKLIST EMPTY",
        style = AppThemeTypography.typography().body1
    )
}

@Composable
private fun ChecklistText() {
    Text(
        text = "TODO: CHECKLIST",
        style = AppThemeTypography.typography().body1
    )
}

@Composable
fun ProductChecklist(
    products: List<Any>
) {
    // An empty list selects the empty-state text; any non-empty list shows the other.
    if (products.isEmpty()) {
        EmptyChecklistText()
    } else {
        ChecklistText()
    }
}
