/*
 * Renders the "see more" tile at the end of a carousel. The tile shows localized text and an
 * optional icon, and a tap on either one runs the same clickAction. bind sets the text and
 * listeners, sets or clears the icon, and stretches the tile to full height when fillHeight is
 * set. The id and the content check both come only from text, so Groupie's diffing treats items
 * with equal text as the same item.
 */
package com.selrinex.mobile.widget

import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.i18n.androidx.setLocalizedText
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.databinding.ViewCarouselSeeMoreBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class CarouselSeeMoreItem(
    @DrawableRes val imageRes: Int? = null,
    val text: FormattedString? = null,
    private val fillHeight: Boolean = false,
    private val clickAction: () -> Unit = {},
) : BindableItem<ViewCarouselSeeMoreBinding>() {

    // The View parameter exists only to match the click-listener signature, and both handlers run
    // the one clickAction.
    private fun onSeeMoreClick(@Suppress("UNUSED_PARAMETER") view: android.view.View) = clickAction()
    private fun onImageClick(@Suppress("UNUSED_PARAMETER") view: android.view.View) = clickAction()

    override fun bind(viewBinding: ViewCarouselSeeMoreBinding, position: Int) {
        viewBinding.seeMoreText.setLocalizedText(text)
        viewBinding.seeMoreText.setOnClickListener(::onSeeMoreClick)
        viewBinding.icon.setOnClickListener(::onImageClick)

        // With no imageRes the icon is cleared, so a recycled view does not show the image
        // from its previous binding.
        if (imageRes != null) {
            viewBinding.icon.setImageResource(imageRes)
        } else {
            viewBinding.icon.setImageDrawable(null)
        }

        // With fillHeight the top margin is dropped and the tile takes the parent's height; the
        // cast throws if seeMoreLayout's params are not RecyclerView.LayoutParams.
        if (fillHeight) {
            val contentLayoutParams = viewBinding.seeMoreLayout
                .layoutParams as RecyclerView.LayoutParams
            contentLayoutParams.topMargin = 0
            contentLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            // Assigning the params back through the setter requests a new layout, which changing
            // the fields in place does not.
            viewBinding.seeMoreLayout.layoutParams = contentLayoutParams
        }
    }

    // A null text gives hashCode 0, so every text-less item shares id 0.
    override fun getId(): Long = text.hashCode().toLong()

    override fun initializeViewBinding(view: android.view.View): ViewCarouselSeeMoreBinding {
        return ViewCarouselSeeMoreBinding.bind(view)
    }

    /**
     * Is true, if and only if, the current item displays the same content as the one passed in the argument.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        // Only text is compared, so a change to the image, fillHeight or the click action alone
        // does not count as a content change.
        return (other as? CarouselSeeMoreItem)?.text == text
    }

    override fun getLayout(): Int {
        return R.layout.view_carousel_see_more
    }
}
