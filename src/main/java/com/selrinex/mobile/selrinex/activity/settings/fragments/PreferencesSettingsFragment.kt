/*
 * Settings fragment that inflates the unauthenticated settings layout and attaches a
 * SettingToggleViewModel built from the Hilt-injected user and push-notification managers. The
 * @Inject fields are filled by Hilt when the fragment attaches, which happens before onCreateView
 * reads them.
 */
package com.selrinex.mobile.selrinex.activity.settings.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selrinex.mobile.selrinex.activity.settings.viewmodel.SettingToggleViewModel
import com.selrinex.mobile.selrinex.databinding.ManageSettingsUnauthFragmentBinding
import com.selrinex.mobile.selrinex.managers.PushNotificationSettings
import com.selrinex.mobile.persistence.UserManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PreferencesSettingsFragment : HiltSettingsFragmentAlt() {


    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var inboxManager: PushNotificationSettings


    companion object AccountSettingsFragmentFactory {
        fun newInstance(): PreferencesSettingsFragment {
            return PreferencesSettingsFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ManageSettingsUnauthFragmentBinding.inflate(inflater, container, false)
        // A new view model is created on every view inflation and is held only by the binding, so
        // it is not retained through ViewModelProvider across view recreation.
        binding.viewModel = SettingToggleViewModel(userManager, inboxManager)
        return binding.root
    }

}
