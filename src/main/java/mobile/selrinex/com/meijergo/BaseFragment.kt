/*
 * Base fragment that takes its host as a SelrinexGoDelegate in onAttach, sends its home button
 * configuration to that delegate once the view exists, and routes both the toolbar up button and
 * the hardware back key through the overridable onBackPressed hook. onAttach must set the delegate
 * before onViewCreated reads it.
 */
package mobile.selrinex.com.meijergo

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import androidx.annotation.CallSuper
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import mobile.selrinex.com.meijergo.librarydelegate.SelrinexGoDelegate
import mobile.selrinex.com.meijergo.librarydelegate.classes.HomeButtonConfiguration

@StabilityInferred(parameters = 0)
abstract class BaseFragment : Fragment() {

    /**
     * Set in onAttach; reading it before attach throws UninitializedPropertyAccessException.
     */
    internal lateinit var delegate: SelrinexGoDelegate
    internal val hostActivity get() = activity
    private val defaultHomeButtonConfiguration = HomeButtonConfiguration()

    /**
     * Subclasses override this to change the home button; onViewCreated sends the result to the
     * delegate.
     */
    open fun updateHomeButton(): HomeButtonConfiguration {
        return defaultHomeButtonConfiguration
    }

    //returns true if handled
    protected open fun onBackPressed(): Boolean {
        return false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SelrinexGoDelegate) {
            delegate = context
        } else {
            throw RuntimeException("$context must implement SelrinexGoListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    @CallSuper
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            android.R.id.home -> {
                // The fragment's hook is asked first, and the activity handles back only if the
                // hook declines; either way the up item counts as consumed.
                if (!onBackPressed()) {
                    requireActivity().onBackPressed()
                }

                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // The view must be focusable and focused for its key listener to receive the back key.
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        view?.setOnKeyListener(handleKeyEvent(this@BaseFragment))
    }

    private fun handleKeyEvent(fragment: BaseFragment) =
        View.OnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                return@OnKeyListener fragment.onBackPressed()
            }
            false
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.updateHomeButtonConfiguration(updateHomeButton())
    }
}
