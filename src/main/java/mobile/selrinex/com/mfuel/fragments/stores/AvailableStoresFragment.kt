/*
 * Shows the list of stores in a RecyclerView and reacts to events from AvailableStoresViewModel.
 * The ViewModel is created in onCreate from an injected factory, and each resume starts a fetch.
 * The observer on viewState fills the list, shows a toast when the lookup is empty or fails, and
 * opens the pump screen after a store is tapped.
 */
package mobile.selrinex.com.mfuel.fragments.stores

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import mobile.selrinex.com.mfuel.MFuel
import mobile.selrinex.com.mfuel.R
import mobile.selrinex.com.mfuel.databinding.MfuelAvailableStoresFragmentBinding
import mobile.selrinex.com.mfuel.fragments.BaseFragment
import mobile.selrinex.com.mfuel.fragments.pumpinfo.PumpInfoFragment
import mobile.selrinex.com.mfuel.fragments.stores.adapters.StoreAdapter
import mobile.selrinex.com.mfuel.fragments.stores.viewmodels.AvailableStoresViewModel
import mobile.selrinex.com.mfuel.fragments.stores.viewmodels.StoreAction
import mobile.selrinex.com.mfuel.fragments.stores.viewmodels.StoreUIEvent
import mobile.selrinex.com.mfuel.librarydelegate.classes.HomeButtonConfiguration

class AvailableStoresFragment : BaseFragment() {

	private var _binding: MfuelAvailableStoresFragmentBinding? = null
	/**
	 * Throws if read before onCreateView or after onDestroyView, so use it only while the view
	 * exists.
	 */
	private val binding get() = _binding!!

	private var adapter: StoreAdapter? = null
	private var storesViewModel: AvailableStoresViewModel? = null

	@Inject
	internal lateinit var viewModelFactory: ViewModelProvider.Factory

	override fun updateHomeButton(): HomeButtonConfiguration =
		super.updateHomeButton().copy(titleForUpButtonStringRes = R.string.available_stores)

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// Must run before onCreate, which reads viewModelFactory; reading an uninitialized
		// lateinit would throw.
		MFuel.libraryComponent.inject(this)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		storesViewModel = ViewModelProvider(this, viewModelFactory).get(AvailableStoresViewModel::class.java)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		_binding = MfuelAvailableStoresFragmentBinding.inflate(inflater, container, false)
		adapter = StoreAdapter()

		return binding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Detaching the adapter and dropping the binding stop the fragment from holding on to the
		// destroyed view hierarchy.
		binding.rvStoreList.adapter = null
		_binding = null
	}

	override fun onResume() {
		super.onResume()
		// Runs on every resume, so coming back from the pump screen reloads the list.
		storesViewModel?.onAction(StoreAction.FetchSelrinexFuelStations)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		adapter = StoreAdapter()
		binding.rvStoreList.adapter = adapter

		// Observing with viewLifecycleOwner stops delivery when the view is destroyed, which
		// matches the binding's lifetime.
		storesViewModel?.viewState?.observe(viewLifecycleOwner) { viewState ->
			binding.viewState = viewState
			adapter?.submitList(viewState.stores)
			viewState.storeUIEvent?.value?.let {
				when (val e = it) {
					is StoreUIEvent.OnNoStoresAvailable ->
						Toast.makeText(context, e.errorMsg, Toast.LENGTH_LONG).show()
					is StoreUIEvent.OnErrorRetrievingStores ->
						Toast.makeText(context, e.errorMsg, Toast.LENGTH_LONG).show()
					is StoreUIEvent.NavigateToPumpSelectionEvent -> {
						// Replaces the host container given by mFuelDelegate and adds to the back
						// stack, so Back returns to this list.
						parentFragmentManager.beginTransaction()
							.replace(mFuelDelegate.provideFragmentContainerID(), PumpInfoFragment.create())
							.addToBackStack("PumpInfoFragmentTag")
							.commit()
					}
				}
			}
		}
	}

	companion object {
		const val tag: String = "AvailableStoresFragmentTag"

		fun create(): AvailableStoresFragment {
			return AvailableStoresFragment()
		}
	}
}
