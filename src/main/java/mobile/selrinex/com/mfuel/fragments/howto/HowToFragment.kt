/*
 * Shows a swipeable how-to pager with tab indicators and lets the user leave by popping the back
 * stack. The binding is created in onCreateView, used by onViewCreated to attach the pager
 * adapter, tabs and close listener, and cleared in onDestroyView. Binding access is therefore
 * valid only between those two callbacks.
 */
package mobile.selrinex.com.mfuel.fragments.howto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import mobile.selrinex.com.mfuel.R
import mobile.selrinex.com.mfuel.databinding.MfuelHowToFragmentBinding
import mobile.selrinex.com.mfuel.fragments.BaseFragment
import mobile.selrinex.com.mfuel.fragments.howto.adapter.HowToPagerAdapter
import mobile.selrinex.com.mfuel.librarydelegate.classes.HomeButtonConfiguration

class HowToFragment : BaseFragment() {

  private var _binding: MfuelHowToFragmentBinding? = null
  /**
   * Throws if called before onCreateView or after onDestroyView, because the backing field is null
   * then.
   */
  private fun requireBinding() = _binding!!

  companion object {
    const val TAG = "HowToFragmentTag"

    fun create() = HowToFragment()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onCreateView(
     inflater: LayoutInflater,
     container: ViewGroup?,
     savedInstanceState: Bundle?
  ): View {
    _binding = MfuelHowToFragmentBinding.inflate(inflater, container, false)
    return requireBinding().root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    setupPager()

    requireBinding().howToCloseTV.setOnClickListener { onCloseClick(it) }
  }

  private fun setupPager() {
    requireBinding().howToPager.apply {
      adapter = HowToPagerAdapter()
    }
    // Passing true keeps the tabs in step if the pager's adapter changes.
    requireBinding().tabLayout.setupWithViewPager(requireBinding().howToPager, true)
  }

  private fun onCloseClick(view: View) {
    parentFragmentManager.popBackStack()
  }

  override fun updateHomeButton(): HomeButtonConfiguration {
    return super.updateHomeButton().copy(R.string.overview)
  }
}
