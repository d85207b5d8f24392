/*
 * Turns toolbar menu clicks into typed MenuAction values handed to a callback, so the screen
 * reacts to actions instead of raw menu ids.
 */
package com.selrinex.mobile.selrinex.menu

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.selrinex.mobile.selrinex.R

class ToolbarMenuClickListener(private val onAction: (MenuAction) -> Unit) :
    Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Returning true marks the click as consumed. Unknown ids return false without calling
        // onAction, so other handling can take them.
        return when (item.itemId) {
            R.id.menu_item_nav_to_cart -> {
                onAction(MenuAction.NavigateToCartAction)
                true
            }
            R.id.menu_item_search_product_by_text -> {
                onAction(MenuAction.SearchByTextAction)
                true
            }
            else -> false
        }
    }

    /**
     * A sealed class lets a `when` over MenuAction be exhaustive. Both cases are objects, so they
     * are compared by identity.
     */
    sealed class MenuAction {
        object SearchByTextAction : MenuAction()
        object NavigateToCartAction : MenuAction()
    }

}
