/*
 * Supplies the how-to pages to a ViewPager, one page per enum entry, each an inflated layout
 * showing that entry's image, title and description. instantiateItem adds the page view to the
 * container and returns that same view as the page key. isViewFromObject compares against that
 * key, and destroyItem casts it back to a View and removes it.
 */
package mobile.selrinex.com.mfuel.fragments.howto.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.UiThread
import androidx.viewpager.widget.PagerAdapter
import mobile.selrinex.com.mfuel.R
import mobile.selrinex.com.mfuel.databinding.MfuelHowToPagerViewBinding

class HowToPagerAdapter : PagerAdapter() {

  /**
   * Pages are ordered by sortOrder, not by declaration order; here sortOrder runs 0 to 4 in
   * declaration order.
   */
  enum class HowTo (
     val sortOrder: Int,
     @DrawableRes
     val image: Int,
     @StringRes
     val title: Int,
     @StringRes
     val description: Int,
  ) {

    CONNECT(
       0,
       R.drawable.howto_park_and_connect,
       R.string.title_park_and_connect,
       R.string.message_park_and_connect
    ),
    FILL_UP(
       1,
       R.drawable.howto_fill_up_your_way,
       R.string.title_fill_up_your_way,
       R.string.message_fill_up_your_way
    ),
    BEGIN_FUELING(
       2,
       R.drawable.howto_begin_fueling,
       R.string.title_begin_fueling,
       R.string.message_begin_fueling
    ),
    REFUND(
       3,
       R.drawable.howto_refund_leftover_fuel,
       R.string.title_refund_leftover_fuel,
       R.string.message_refund_leftover_fuel
    ),
    FINISH(
       4,
       R.drawable.howto_and_away_we_go,
       R.string.title_and_away_we_go,
       R.string.message_and_away_we_go
    ),
  }

  @UiThread
  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    return MfuelHowToPagerViewBinding.inflate(
       LayoutInflater.from(container.context),
       container,
       false
    ).run {
      container.addView(root)

      // Sorting on each call maps the pager position to an entry: position 2 gives BEGIN_FUELING,
      // whose sortOrder is 2. A position at or above getCount makes the indexing throw.
      HowTo.values().sortedBy { it.sortOrder }[position].let {
        howToImageIV.setImageResource(it.image)
        howToTitleTV.setText(it.title)
        howToDescriptionTV.setText(it.description)
      }

      root
    }
  }

  @UiThread
  override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
    container.removeView(obj as View)
  }

  @UiThread
  override fun getCount(): Int = HowTo.values().size

  @UiThread
  override fun isViewFromObject(view: View, obj: Any): Boolean {
    return view == obj
  }
}
