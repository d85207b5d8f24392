/*
 * Shows a dialog of retrieved cart items that cannot be cancelled. Its binding view model calls
 * back into this fragment when the user acknowledges the items. The fragment passes that
 * acknowledgment on to an optional listener and then dismisses itself.
 */
package mobile.selrinex.com.meijergo.fragments.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import mobile.selrinex.com.meijergo.R
import mobile.selrinex.com.meijergo.databinding.FragmentRetrievedCartItemsBinding
import mobile.selrinex.com.meijergo.fragments.checkout.viewmodels.RetrieveCartItemsViewModel

internal class RetrieveCartItemsFragment : DialogFragment(),
  RetrieveCartItemsViewModel.RetrieveCartItemsListener {

  private var _binding: FragmentRetrievedCartItemsBinding? = null

  /**
   * Set by the host after newInstance. When it is null, acknowledging only closes the dialog.
   */
  var listener: NonIncludedCartItemsFragmentListener? = null

  private val binding: FragmentRetrievedCartItemsBinding
    get() = checkNotNull(_binding)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.Theme_SelrinexGoLib_Dialog_NoTitle)
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    _binding = FragmentRetrievedCartItemsBinding.inflate(inflater)
    binding.item = RetrieveCartItemsViewModel(this)
    // Back presses and taps outside the dialog are ignored, so within this code only
    // acknowledgment closes it.
    isCancelable = false
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropped so the layout is not held after the view is destroyed. The binding getter throws if
    // read after this point.
    _binding = null
  }

  override fun onItemsAcknowledged() {
    listener?.onRetrievedCartAcknowledged()
    dismiss()
  }

  companion object {
    @JvmStatic
    fun newInstance() = RetrieveCartItemsFragment()
  }

  interface NonIncludedCartItemsFragmentListener {
    fun onRetrievedCartAcknowledged()
  }
}
