/*
 * Help screen that shows pages in a ViewPager with a tab indicator, plus a menu whose FAQ item
 * opens FAQFragment through the BaseFragment delegate. Whether the store-selection menu item
 * appears comes from a Boolean argument written by newInstance. onCreateView reads that argument
 * and onPrepareOptionsMenu applies it. A fresh pager adapter is attached each time the view is
 * created.
 */
package mobile.selrinex.com.meijergo.fragments.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import mobile.selrinex.com.meijergo.BaseFragment
import mobile.selrinex.com.meijergo.R
import mobile.selrinex.com.meijergo.databinding.FragmentHowToBinding
import mobile.selrinex.com.meijergo.fragments.home.adapters.HowToPagerAdapter

@StabilityInferred(parameters = 0)
class HowToFragment : BaseFragment() {

    private var _binding: FragmentHowToBinding? = null
    private val binding: FragmentHowToBinding
        get() = _binding!!

    private var howToPageAdapter: HowToPagerAdapter? = null
    /**
     * Defaults to true, which also holds when the fragment has no arguments.
     */
    private var isStoreIconVisible = true

    companion object {
        private const val EXTRA_IS_ICON_VISIBLE = "extra_is_store_icon_visible"

        const val tag = "SelrinexGoLibHelpFragment"

        /**
         * Passing false hides the store-selection menu item; omitting the argument keeps it
         * visible.
         */
        fun newInstance(isStoreIconVisible: Boolean = true): HowToFragment {
            return HowToFragment().apply {
                val args = Bundle()
                args.putBoolean(EXTRA_IS_ICON_VISIBLE, isStoreIconVisible)
                arguments = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentHowToBinding.inflate(inflater, container, false)
        // The argument is read on every view creation; a missing key falls back to true.
        arguments?.let {
            isStoreIconVisible = it.getBoolean(EXTRA_IS_ICON_VISIBLE, true)
        }
        setupViewPager()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.meijergolib_how_to_menu, menu)
    }

    /**
     * Applies the flag each time the menu is prepared, so the item's visibility follows the
     * arguments rather than the menu resource.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        val selectStoreItem = menu.findItem(R.id.meijergolib_select_store_item)
        selectStoreItem.isVisible = isStoreIconVisible

        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.meijergolib_faq_menu_item) {
            // Opens the FAQ through the delegate inherited from BaseFragment, registering it under
            // FAQFragment.tag.
            delegate.replaceFragment(FAQFragment.newInstance(), true, FAQFragment.tag)

            return true
        }

        return super.onOptionsItemSelected(item)
    }

    private fun setupViewPager() {
        // A new adapter is built for each view, since the previous ViewPager is discarded after
        // onDestroyView.
        howToPageAdapter = HowToPagerAdapter()

        binding.helpViewPager.adapter = howToPageAdapter
        // The second argument turns on auto-refresh, so the tabs are rebuilt when the adapter's
        // data set changes.
        binding.tabLayout.setupWithViewPager(binding.helpViewPager, true)
    }
}
