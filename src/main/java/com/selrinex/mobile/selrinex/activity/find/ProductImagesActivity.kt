package com.selrinex.mobile.selrinex.activity.find

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import androidx.viewpager.widget.ViewPager
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.find.adapter.ProductImagePagerAdapter
import com.selrinex.mobile.selrinex.activity.find.viewmodel.StoreSearchItem

/**
 * A product's images full screen (FindStoreIntents.createImagesIntent), opened from the product
 * detail's gallery at the tapped image; a special buy that cannot be bought shows them desaturated
 * as the detail does.
 */
class ProductImagesActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pager = ViewPager(this).apply { id = R.id.images_view_pager }
        setContentView(pager)
        val images = IntentCompat.getParcelableArrayListExtra(intent, EXTRA_IMAGES, StoreSearchItem::class.java).orEmpty()
        pager.adapter = ProductImagePagerAdapter(images, true, onlyPhoto = false,
            isSpecialBuy = intent.getBooleanExtra(EXTRA_SPECIAL_BUY, false))
        pager.currentItem = intent.getIntExtra(EXTRA_START_INDEX, 0)
    }

    companion object {
        const val EXTRA_IMAGES = "com.selrinex.intent.extra.IMAGES"
        const val EXTRA_START_INDEX = "com.selrinex.intent.extra.START_INDEX"
        const val EXTRA_SPECIAL_BUY = "com.selrinex.intent.extra.SPECIAL_BUY"
    }
}
