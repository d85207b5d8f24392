/*
 * Lets the user turn fingerprint login on or off with a switch that mirrors the flag stored by
 * SelrinexFingerprintManager. The switch is resynced from the stored flag on every resume, and
 * each user toggle stores the new flag and logs an analytics state with "On" or "Off". Turning it
 * on with no enrolled fingers shows a dialog instead, which either opens system security settings,
 * whose return re-checks enrollment, or turns the switch back off. Changes made from code go
 * through setSwitchChecked, which raises supressListener so handleToggle skips the callback they
 * trigger.
 */
package com.selrinex.mobile.selrinex.activity.settings

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import com.selrinex.mobile.core.base.ui.toolbar.ToolbarHost
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.databinding.SettingsFingerprintBinding
import com.selrinex.mobile.selrinex.fingerprint.SelrinexFingerprintManager
import com.selrinex.mobile.utils.alert.AlertDialogBuilder2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@Suppress("deprecation")
class SettingsFingerprintActivity : FingerprintActivityBase(), ToolbarHost {
    // Set while the switch is changed from code, so the next change callback is ignored
    private var supressListener = false

    /**
     * Assigned in onCreate; the toolbar getter and setSwitchChecked both read it.
     */
    private lateinit var binding: SettingsFingerprintBinding
    @JvmField
    @Inject
    var fingerprintManager: SelrinexFingerprintManager? = null
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity starts; the returned result is ignored and only enrollment is checked again.
     */
    private val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onSettingsResult()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettingsFingerprintBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar { onBackPressed() }
        binding.fingerprintSwitch.setOnCheckedChangeListener { _, isChecked -> handleToggle(isChecked) }
        analyticsEngine.track(
            TrackingFactory.createState(name = "fingerprint setting"),
            TrackingFactory.createSection("sign in"),
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs after onCreate has set the listener, and going through setSwitchChecked keeps this
        // sync from being taken for a user toggle.
        setSwitchChecked(fingerprintManager!!.isFingerprintLoginEnabled)
    }

    /**
     * After the system settings screen, the stored enabled flag and the switch are set on when
     * fingers are now enrolled, and the switch is turned off otherwise.
     */
    private fun onSettingsResult() {
        when {
            fingerprintManager!!.hasEnrolledFingerprints() -> {
                fingerprintManager!!.setFingerprintEnabled(true)
                setSwitchChecked(true)
            }
            else -> {
                setSwitchChecked(false)
            }
        }
    }

    private fun handleToggle(isOn: Boolean) {
        // The flag is cleared on first use, so exactly one callback is skipped; this holds only
        // because setSwitchChecked raises it when the state really changes.
        if (supressListener) {
            supressListener = false
            return
        }
        // Example: switching on with no enrolled fingers still logs "On", although only the dialog
        // is shown and the stored flag is unchanged.
        val toggle: String = if(isOn){
            enableFingerprint()
            "On"
        }
        else{
            fingerprintManager!!.setFingerprintEnabled(false)
            "Off"
        }
        analyticsEngine.track(
            TrackingFactory.createState(name = "fingerprint setting"),
            TrackingFactory.createSection("sign in"),
            TrackingFactory.createExtra("fingerprintsetting", toggle),
        )
    }

    private fun enableFingerprint() {
        when {
            // With fingers already enrolled, the flag is stored at once and no dialog appears.
            fingerprintManager!!.hasEnrolledFingerprints() -> {
                fingerprintManager!!.setFingerprintEnabled(true)
            }
            else -> {
                AlertDialogBuilder2(
                    context = this,
                    message = R.string.settings_fingerprint_add_fingers_description
                )
                    .setTitle(R.string.settings_fingerprint_add_fingers_title)
                    .setPositiveButton(R.string.settings_fingerprint_add_fingers_system_settings, ::openSecuritySettings)
                    .setNegativeListener(::onDialogCancel)
                    .create()
                    .show()
            }
        }
    }

    /**
     * The parameters are unused; the signature only has to match the dialog button listener.
     */
    private fun openSecuritySettings(di: DialogInterface, which: Int) {
        val intent = Intent(Settings.ACTION_SECURITY_SETTINGS)
        settingsLauncher.launch(intent)
    }

    /**
     * The switch is reverted from code, so handleToggle is suppressed and neither an "Off" state
     * nor a false flag is written.
     */
    private fun onDialogCancel(di: DialogInterface, which: Int) {
        setSwitchChecked(false)
    }

    private fun setSwitchChecked(b: Boolean) {
        // Setting isChecked to its current value fires no change callback, so raising
        // supressListener here would swallow the next real user toggle.
        if (binding.fingerprintSwitch.isChecked == b) return
        supressListener = true
        binding.fingerprintSwitch.isChecked = b
    }

    override val toolbar: Toolbar
        get() = binding.toolbar
}
