/*
 * Shows one market banner image loaded from bannerResource, and a tap on the image runs
 * clickAction.
 */
package com.selrinex.mobile.widget

import com.selrinex.mobile.core.design.loadImage
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.databinding.ViewMarketBannerBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class MarketBannerItem(
    private val bannerResource: String,
    private val clickAction: () -> Unit,
) : BindableItem<ViewMarketBannerBinding>() {

    private fun onBannerClick(@Suppress("UNUSED_PARAMETER") view: android.view.View) = clickAction()

    override fun bind(viewBinding: ViewMarketBannerBinding, position: Int) {
        viewBinding.marketBannerImage.loadImage(bannerResource)
        viewBinding.marketBannerImage.setOnClickListener(::onBannerClick)
    }

    override fun initializeViewBinding(view: android.view.View): ViewMarketBannerBinding {
        return ViewMarketBannerBinding.bind(view)
    }

    override fun getId(): Long {
        // The id comes from the item's hashCode(), which this class does not override, rather than
        // from bannerResource.
        return hashCode().toLong()
    }

    /**
     * Is true, if and only if, the current item displays the same content as the one passed in the argument.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        // The content check compares ids, so it follows whatever hashCode() yields for each
        // instance and not the banner string.
        return (other as? MarketBannerItem)?.id == id
    }

    override fun getLayout(): Int {
        return R.layout.view_market_banner
    }
}
