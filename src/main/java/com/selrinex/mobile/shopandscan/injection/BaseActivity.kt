/*
 * Gives ShopAndScan screens shared setup. On create, each screen is injected through the cached
 * AppComponent and then watches the ShopAndScanAvailable flag. When the flag reports disabled, a
 * blocking outage dialog appears, and dismissing it closes the screen and opens the main intent.
 * The subscription is cleared on destroy, and the navigation helper is switched on and off with
 * resume and pause.
 */
package com.selrinex.mobile.shopandscan.injection

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.navigation.NavigationView
import com.selrinex.mobile.content.SelrinexIntent
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.featureflag.Feature
import com.selrinex.mobile.featureflag.FeatureFlagRepository
import com.selrinex.mobile.selrinex.shopandscan.R
import com.selrinex.mobile.navigation.NavigationHelper
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.shopandscan.databinding.OutageDialogBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Base Activity to hold some common functionality between ShopAndScan screens
 */
internal abstract class BaseActivity : AppCompatActivity() {

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var featureManager: FeatureFlagRepository

    @Inject
    lateinit var selrinexIntent: SelrinexIntent

    private val disposables = CompositeDisposable()

    /**
     * Built on first access, which happens by onResume at the latest, so the subclass layout
     * holding these view ids must already be set.
     */
    protected val navigationHelper: NavigationHelper by lazy {
        NavigationHelper.newInstance(
            applicationContext,
            findViewById<NavigationView>(R.id.navigation),
            findViewById<Toolbar>(R.id.toolbar),
            this,
            findViewById<DrawerLayout>(R.id.navigation_drawer_layout)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before the subscription because featureManager and the other fields
        // are lateinit and would throw if read first.
        AppComponent.AppComponentFactory.getInstance(application).component.injectOutageDialog(this)
        subscribeToFeatureFlag()
    }

    override fun onDestroy() {
        // Clearing disposes the flag subscription, so no dialog is shown for a destroyed screen.
        disposables.clear()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        navigationHelper?.setActive(false)
    }

    override fun onResume() {
        super.onResume()
        navigationHelper?.setActive(true)
    }

    private fun subscribeToFeatureFlag() {
        // The flag is read on an io thread and delivered on the main thread because a false value
        // builds and shows a dialog. Each false emission shows another dialog, while true does
        // nothing.
        featureManager.observeEnabled(Feature.ShopAndScanAvailable)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { enabled -> handleFeatureFlag(enabled) })
            .disposeWith(disposables)
    }

    private fun handleFeatureFlag(enabled: Boolean) {
        if (!enabled) {
            showFeatureDialog()
        }
    }

    private fun showFeatureDialog() {
        val binding = OutageDialogBinding.inflate(LayoutInflater.from(this))
        // Not cancelable, so back presses and outside taps do not close it, and the button is the
        // user's way out.
        MaterialAlertDialogBuilder(this)
            .setView(binding.root)
            .setCancelable(false)
            .setPositiveButton(R.string.ss_landing_ok) { dialog, _ ->
                onDialogOkClicked(dialog)
            }
            // Dismissing the dialog finishes this screen and navigates away
            .setOnDismissListener {
                onDialogDismissed(it)
            }
            .show()
    }

    private fun onDialogOkClicked(dialog: DialogInterface) {
        dialog.dismiss()
    }

    /**
     * Runs for any dismissal, including the one from the OK button, so closing the dialog leaves
     * this screen for the main intent.
     */
    private fun onDialogDismissed(dialog: DialogInterface) {
        finish()
        startActivity(selrinexIntent.getMainIntent(this))
    }
}
