package com.selrinex.mobile.selrinex.activity.settings.fragments

import android.view.LayoutInflater
import com.selrinex.mobile.persistence.AppPrefManager
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.selrinex.activity.settings.viewmodel.SettingToggleViewModel
import com.selrinex.mobile.selrinex.databinding.ManageSettingsUnauthFragmentBinding
import com.selrinex.mobile.selrinex.managers.PushNotificationSettings
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The guest preferences view (PreferencesSettingsFragment's binding): the push notification toggle. The account menu
 * shows it only to a guest, and nothing opens the account menu for a guest (README, part accounts): so it is tested on
 * its binding.
 */
@RunWith(RobolectricTestRunner::class)
class PreferencesSettingsJobTest {

    @Test
    fun `tapping the toggle turns push notifications on and stores the choice`() {
        val context = RuntimeEnvironment.getApplication()
        val userManager = UserManager(context)
        val pushSettings = PushNotificationSettings(AppPrefManager(context))
        val binding = ManageSettingsUnauthFragmentBinding.inflate(LayoutInflater.from(context), null, false)
        binding.viewModel = SettingToggleViewModel(userManager, pushSettings)
        binding.executePendingBindings()
        assertFalse(binding.enabledCheckBox.isChecked)

        binding.enabledCheckBox.performClick()
        binding.executePendingBindings()

        assertTrue(binding.enabledCheckBox.isChecked)
        assertTrue(userManager.isPushNotificationsEnabled)
        assertTrue(pushSettings.isPushEnabled)
    }
}
