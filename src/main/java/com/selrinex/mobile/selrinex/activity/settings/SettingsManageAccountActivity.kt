/*
 * Hosts the settings screen. The toolbar title and the one settings fragment are both chosen by
 * whether the user is signed in: account settings if signed in, preferences if not. The activity
 * listens for sign-out requests from the account fragment. On such a request it records an
 * analytics action, logs out, and starts whichever home screen the feature flag selects. The
 * binding is inflated in onCreate, so the toolbar property can only be read after that.
 */
package com.selrinex.mobile.selrinex.activity.settings

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import com.selrinex.mobile.core.base.ui.toolbar.ToolbarHost
import com.selrinex.mobile.featureflag.Feature
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.home.HomeActivity
import com.selrinex.mobile.selrinex.activity.home.legacy.HomeActivityLegacy
import com.selrinex.mobile.selrinex.activity.settings.fragments.AccountSettingsFragment
import com.selrinex.mobile.selrinex.activity.settings.fragments.PreferencesSettingsFragment
import com.selrinex.mobile.selrinex.databinding.ActivitySettingsManageAccountBinding

class SettingsManageAccountActivity : ManageAccountActivityBase(),
    ToolbarHost,
    AccountSettingsFragment.SignOutListener {

    companion object
    /**
     * Set in onCreate. Reading it earlier, for example through toolbar, throws because the
     * lateinit property is still uninitialized.
     */
    private lateinit var binding: ActivitySettingsManageAccountBinding

    override fun onSignOutRequested() {
        analyticsEngine.track(
                TrackingFactory.createAction("event: sign out"),
                TrackingFactory.createPage("account"),
                TrackingFactory.createSection("sign in")
        )

        // Logout runs before the home activity is started.
        accountManager.logOut()
        // Feature.NewHomeScreen picks between the two home activities, and both receive false as
        // their second argument.
        startActivity(
            if (featureManager.isEnabled(Feature.NewHomeScreen)) {
                HomeActivity.newIntent(this, false)
            } else {
                HomeActivityLegacy.newIntent(this, false)
            }
        )
    }

    override val toolbar: Toolbar
        get() = binding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsManageAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Default icon and description; the navigation click goes back
        setToolbarAction {
            onBackPressed()
        }

        if (userManager.isSignedIn()) {
            setToolbarTitle(R.string.settings_title)
        } else {
            setToolbarTitle(R.string.settings_your_preferences)
        }

        val settingsFragmentTag = "settings_fragment_tag"
        // The tag lookup keeps a fragment that the fragment manager restored after recreation, so
        // a second copy is not stacked into the container.
        if (supportFragmentManager.findFragmentByTag(settingsFragmentTag) == null) {
            // Sign-in state is queried again here rather than reused from the title check above.
            val fragment = if (userManager.isSignedIn()) {
                AccountSettingsFragment.create().also {
                    it.setSignOutListener(this)
                }
            } else {

                PreferencesSettingsFragment.newInstance()
            }

            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment, settingsFragmentTag)
                .commit()
        }
    }
}
