/*
 * Supplies the how-to pages to a ViewPager. Each page inflates one binding, adds it to the pager
 * container and sets the image and text for its position. The two resource arrays are read in
 * parallel by position. The inflated root view doubles as the page key that isViewFromObject
 * compares and destroyItem removes.
 */
package mobile.selrinex.com.meijergo.fragments.home.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import mobile.selrinex.com.meijergo.R
import mobile.selrinex.com.meijergo.databinding.MeijergolibHowToPagerLayoutBinding

class HowToPagerAdapter : PagerAdapter() {

  private val textResIds = intArrayOf(
      R.string.meijergolib_howto_coupon,
      R.string.meijergolib_howto_bag_reminder,
      R.string.meijergolib_howto_start_shopping,
      R.string.meijergolib_howto_scan,
      R.string.meijergolib_howto_weight,
      R.string.meijergolib_howto_plu,
      R.string.meijergolib_howto_scan
  )
  private val imageDrawableResIds = intArrayOf(
      R.drawable.shopandscan_howto_coupon,
      R.drawable.shopandscan_howto_bag_reminder,
      R.drawable.shopandscan_howto_start_shopping,
      R.drawable.shopandscan_howto_scan,
      R.drawable.shopandscan_howto_weight,
      R.drawable.shopandscan_howto_plu,
      R.drawable.shopandscan_howto_checkout
  )

  /**
   * The page count comes from the image array, so textResIds needs at least as many entries.
   */
  override fun getCount(): Int = imageDrawableResIds.size

  override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

  override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)

  override fun instantiateItem(parent: ViewGroup, position: Int): Any {
    // attachToParent is false because the adapter adds the view to the container itself, on the
    // next line.
    return MeijergolibHowToPagerLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
      parent.addView(root)
      faqIcon.setImageResource(imageDrawableResIds[position])
      faqDescriptionText.setText(textResIds[position])
    }.root
  }
}
