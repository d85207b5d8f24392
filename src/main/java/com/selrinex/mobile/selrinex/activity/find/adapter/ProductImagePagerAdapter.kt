package com.selrinex.mobile.selrinex.activity.find.adapter

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.selrinex.mobile.core.design.ImageViewBindings
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.find.viewmodel.StoreSearchItem

/**
 * The product detail's image gallery: one page per image. With onlyPhoto the pager shows the first
 * image alone (while the shared-element transition plays) until refresh() shows every image. A
 * special buy that cannot be bought shows its images desaturated, as the thumbnails do. A tapped
 * page tells the listener which image was opened, unless the gallery is already full screen.
 */
class ProductImagePagerAdapter(
    private var images: List<StoreSearchItem>,
    private val fullScreen: Boolean,
    private var onlyPhoto: Boolean,
    private var isSpecialBuy: Boolean,
) : PagerAdapter() {

    interface ImageClickListener {
        fun onImageClicked(startIndex: Int, imagesList: List<StoreSearchItem>)
    }

    private var listener: ImageClickListener? = null

    fun setListener(listener: ImageClickListener?) {
        this.listener = listener
    }

    fun setImages(images: List<StoreSearchItem>) {
        this.images = images
    }

    fun setSpecialBuy(isSpecialBuy: Boolean) {
        if (this.isSpecialBuy != isSpecialBuy) {
            this.isSpecialBuy = isSpecialBuy
            notifyDataSetChanged()
        }
    }

    /** Shows every image from now on (the transition is over) and redraws the pages. */
    fun refresh() {
        onlyPhoto = false
        notifyDataSetChanged()
    }

    override fun getCount(): Int = if (onlyPhoto) minOf(images.size, 1) else images.size

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    // Pages are rebuilt on each change, so a new image list or special-buy look shows at once.
    override fun getItemPosition(item: Any): Int = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = LayoutInflater.from(container.context)
            .inflate(R.layout.view_product_image_page, container, false) as ImageView
        ImageViewBindings.loadImage(page, images[position].imageUrl)
        if (isSpecialBuy) {
            page.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
        }
        if (!fullScreen) {
            page.setOnClickListener { listener?.onImageClicked(position, images) }
        }
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
