/*
 * Displays the shopping list's empty state, built in code with width-matching layout params and
 * vertical padding from a dimension resource. setHasFavoritesList switches between a
 * build-favorites section and an add-from-favorites button. A tap on either the secondary button
 * or the add-from-favorites button is forwarded as onAction to one optional ShoppingListCallback.
 * setUp runs from init, so the binding is assigned before any public method can touch it.
 */
package com.selrinex.mobile.selrinex.activity.shoppinglist.view

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.databinding.EmptyShoppingListViewBinding

class ShoppingListEmptyView(context: Context) : ConstraintLayout(context, null) {

    private lateinit var binding: EmptyShoppingListViewBinding
    private var listener: ShoppingListCallback? = null

    init {  setUp(context)}

    private fun setUp(context: Context) {
        // attachToRoot is true, so the inflated views become children of this ConstraintLayout.
        binding = EmptyShoppingListViewBinding.inflate(LayoutInflater.from(context), this, true)
        // A parent that adds this view without passing its own params uses these: full width,
        // height wrapping the content.
        layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val tablePadding = resources.getDimensionPixelSize(R.dimen.empty_shoppinglist_padding)
        setPadding(0, tablePadding, 0, tablePadding)

        binding.secondaryButton.setOnClickListener { view -> onBrowseClick(view) }
        binding.addFromFavorites.setOnClickListener { view -> onAddFromFavoritesClick(view) }
        // isInEditMode is true in the layout editor preview, so the underline is applied only at
        // run time.
        if (!isInEditMode) {
            binding.secondaryButton.paintFlags = binding.secondaryButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }

    /**
     * Both click handlers ignore the clicked view and send the same onAction, so the callback
     * cannot tell which button was tapped; with no listener set a tap does nothing.
     */
    private fun onBrowseClick(view: View){
        listener?.onAction()
    }

    private fun onAddFromFavoritesClick(view: View){
        listener?.onAction()
    }

    fun setHasFavoritesList(hasFavoritesList: Boolean) {
        binding.apply {
            // The two views are mutually exclusive: false shows the build container and hides the
            // add button, true does the reverse.
            buildFavoritesContainer.visibility = if (!hasFavoritesList) VISIBLE else GONE
            addFromFavorites.visibility = if (!hasFavoritesList) GONE else VISIBLE
        }
    }

    fun setListener(listener: ShoppingListCallback?) {
        this.listener = listener
    }
}
