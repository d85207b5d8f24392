/*
 * Shows the stores list and turns view model callbacks into UI. onAttach injects the factories,
 * and onCreate builds the view model with this fragment as its listener and registers it as a
 * lifecycle observer, so its resume handler loads the stores. Results come back through the
 * listener methods: onShowStores puts a new adapter on the list, errors become short toasts, and
 * onStartTrip swaps in the scanning fragment. The binding exists only between onCreateView and
 * onDestroyView.
 */
package mobile.selrinex.com.meijergo.fragments.stores

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import mobile.selrinex.com.meijergo.BaseFragment
import mobile.selrinex.com.meijergo.R
import mobile.selrinex.com.meijergo.ShopAndScan
import mobile.selrinex.com.meijergo.databinding.MeijergolibAvailableStoresBinding
import mobile.selrinex.com.meijergo.fragments.scanning.ScanningFragment
import mobile.selrinex.com.meijergo.fragments.stores.adapters.StoresAvailableAdapter
import mobile.selrinex.com.meijergo.fragments.stores.viewmodels.AvailableStoresViewModel
import mobile.selrinex.com.meijergo.fragments.stores.viewmodels.BaseStoreViewModel
import mobile.selrinex.com.meijergo.injection.AssistedViewModelCallback

class AvailableStoresFragment : BaseFragment(), AvailableStoresViewModel.AvailableStoresViewModelListener {

    internal lateinit var assistedViewModelCallback: AssistedViewModelCallback
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    internal lateinit var availableStoresViewModelFactory: AvailableStoresViewModel.AvailableStoresViewModelFactory
    private lateinit var viewModel: AvailableStoresViewModel
    private var _binding: MeijergolibAvailableStoresBinding? = null
    /**
     * Throws if read while _binding is null, that is, before onCreateView or after onDestroyView.
     */
    private val binding: MeijergolibAvailableStoresBinding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onCreate, which reads the injected lateinit factories.
        ShopAndScan.libraryComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is created with this fragment as its listener and passed to
        // assistedViewModelCallback before the provider lookup below.
        assistedViewModelCallback?.createViewModel(availableStoresViewModelFactory.create(this))
        viewModel = ViewModelProvider(this, viewModelFactory).get(AvailableStoresViewModel::class.java)
        // Observing the lifecycle lets the view model start its store lookup on each ON_RESUME.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = DataBindingUtil.inflate(inflater, R.layout.meijergolib_available_stores, container, false)

        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.storeList.layoutManager = layoutManager
        // The divider takes the layout manager's orientation, so stacked rows are separated by
        // horizontal lines.
        binding.storeList.addItemDecoration(DividerItemDecoration(context, layoutManager.orientation))
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops lifecycle events from reaching the view model once the fragment is gone.
        lifecycle.removeObserver(viewModel)
        // The view model holds this fragment as its listener, so it is not kept across a
        // configuration change; the next onCreate builds a fresh one around the new fragment.
        if (activity?.isChangingConfigurations == true) {
            viewModelStore.clear()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter lets the RecyclerView release its view holders along with the
        // destroyed views.
        binding.storeList.adapter = null
        _binding = null
    }

    override fun errorRetrievingStores(msgToDisplay: String) {
        Toast.makeText(context, msgToDisplay, Toast.LENGTH_SHORT).show()
    }

    override fun errorStartingTrip(message: String?) {
        message?.let {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onNoStoresAvailable() {
        Toast.makeText(context, "No stores found", Toast.LENGTH_SHORT).show()
    }

    override fun onShowStores(stores: List<BaseStoreViewModel>) {
        // Each result replaces the adapter instead of notifying the old one of changes.
        binding.storeList.adapter = StoresAvailableAdapter(stores)
    }

    override fun onStartTrip() {
        delegate.replaceFragment(ScanningFragment.newInstance(), true, "SelrinexGoLibScanningFragmentTag")
    }

    companion object {
        /**
         * Tag string for this fragment; the scanning fragment is given its own tag in onStartTrip.
         */
        const val tag = "SelrinexGoLibAvailableStoresFragment"

        fun newInstance(): AvailableStoresFragment {
            return AvailableStoresFragment()
        }
    }
}
