package mobile.selrinex.com.mfuel.fragments

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import mobile.selrinex.com.mfuel.librarydelegate.MFuelDelegate
import mobile.selrinex.com.mfuel.librarydelegate.classes.HomeButtonConfiguration

/**
 * Base fragment class
 */
abstract class BaseFragment : Fragment() {
    private val defaultHomeButtonConfiguration = HomeButtonConfiguration()

    internal lateinit var mFuelDelegate: MFuelDelegate

    /**
     * Updates the configuration of the home button
     * @return the home button configuration. Defaults to [defaultHomeButtonConfiguration] if not overridden
     */
    open fun updateHomeButton(): HomeButtonConfiguration {
        return defaultHomeButtonConfiguration
    }

    /**
     * Called when the back key is pressed
     * @return true if there was a valid action for the back method,
     * false if there was none (fallback back functionality)
     */
    open fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Called when the home button is pressed
     * @return true if there was a valid action for the home button,
     * false if there was none (fallback back functionality)
     */
    open fun onHomeButtonClicked(): Boolean {
        return false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hosting context must implement MFuelDelegate; attaching anywhere else fails fast so
        // later uses of mFuelDelegate never hit an uninitialised lateinit.
        if (context is MFuelDelegate) {
            mFuelDelegate = context
        } else {
            throw RuntimeException("$context must implement MFuelDelegate")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required so this fragment receives onOptionsItemSelected for the home button.
        setHasOptionsMenu(true)
    }

    @CallSuper
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Falls back to popping the back stack when the subclass does not consume the home
            // button.
            if (!onHomeButtonClicked()) {
                parentFragmentManager.popBackStack()
            }
        } else {
            return super.onOptionsItemSelected(item)
        }

        return true
    }

    override fun onResume() {
        super.onResume()
        // The view must be focusable and focused to receive key events; otherwise the back key
        // listener below never fires.
        view?.let { safeView ->
            safeView.isFocusableInTouchMode = true
            safeView.requestFocus()
            safeView.setOnKeyListener(::handleBackKey)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // check if configuration was changed
        val homeButtonConfiguration = updateHomeButton()
        // Only pushes a new configuration when it differs, so fragments sharing the default leave
        // the delegate's UI untouched.
        if (homeButtonConfiguration == mFuelDelegate.currentHomeButtonConfiguration())
            return
        // if changed, tell the delegate to update the UI
        mFuelDelegate.updateHomeButtonConfiguration(homeButtonConfiguration)
    }

    /**
     * Intercepts the back key event and calls [onBackPressed] method
     */
    private fun handleBackKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        return when {
            // Only the key release counts, so one back press triggers onBackPressed once rather
            // than on both down and up.
            event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK ->
                onBackPressed()
            else -> false
        }
    }
}
