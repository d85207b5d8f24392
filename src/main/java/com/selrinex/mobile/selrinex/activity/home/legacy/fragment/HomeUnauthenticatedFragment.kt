/*
 * Shows the signed-out home screen as a list of home items from an injected view model, and turns
 * the view model's callbacks into navigation. The fragment registers itself as the view model's
 * listener on attach and unregisters on view destruction. In between, the view model pushes list
 * data, progress state and link requests back through the listener methods. Links become intents
 * through the injected SelrinexIntent.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrinex.mobile.content.SelrinexIntent
import com.selrinex.mobile.selrinex.activity.home.legacy.adapter.HomeAdapter
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.HomeItem
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.HomeUnauthenticatedViewModel
import com.selrinex.mobile.selrinex.databinding.FragmentHomeUnauthenticatedBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class HomeUnauthenticatedFragment : Hilt_HomeUnauthenticatedFragment(), HomeUnauthenticatedViewModel.UnauthenticatedViewModelListener {
    @Inject lateinit var viewModel: HomeUnauthenticatedViewModel
    @Inject lateinit var selrinexIntent: SelrinexIntent

    private lateinit var homeAdapter: HomeAdapter
    private var _binding: FragmentHomeUnauthenticatedBinding? = null
    /**
     * Throws if read before onCreateView assigns the binding.
     */
    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registers this fragment as the callback target from this point on.
        viewModel.onViewAttached(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHomeUnauthenticatedBinding.inflate(inflater, container, false)
        homeAdapter = HomeAdapter(viewModel, null)
        binding.apply {
            // The layout's data binding uses the same view model that drives the list.
            setViewModel(this@HomeUnauthenticatedFragment.viewModel)
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = homeAdapter
        }
        viewModel.onViewAttached(this)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.onViewResumed()
    }

    override fun onDataReady(homeItems: List<HomeItem>) {
        // Requires homeAdapter from onCreateView; an earlier call fails on the uninitialized
        // property.
        homeAdapter.updateData(homeItems)
    }

    override fun onLaunchExternalURL(url: String?) {
        // A null url becomes an empty string instead of skipping the launch.
        val intent = selrinexIntent.externalUrlIntent(url ?: "")
        // Launches only when the activity exists and an installed app resolves the intent;
        // otherwise it only logs.
        if (activity?.packageManager?.let { intent.resolveActivity(it) } != null) {
            startActivity(intent)
        } else {
            Timber.d("Could not open browser on the HomeUnAuthenticatedFragment")
        }
    }

    override fun onLaunchDeepLinkURL(url: String?) {
        // Nothing starts if the context is gone or no intent is produced.
        context?.let { selrinexIntent.deepLinkUrlIntent(it, url) }
            ?.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            ?.putExtra("com.selrinex.intent.extra.DASHBOARD_LINK", true)
            ?.let(::startActivity)
    }

    override fun onGoToDeepLink(linkId: Int) {
        activity?.let {
            selrinexIntent.deepLinkIntent(it, linkId, null)?.let { intent -> startActivity(intent) }
        }
    }

    override fun onShowProgressView(show: Boolean, @StringRes messageRes: Int) {
        binding.progressView.showProgress(messageRes, show)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops callbacks once the view is gone.
        viewModel.onViewDetached()
        _binding = null
    }
}
