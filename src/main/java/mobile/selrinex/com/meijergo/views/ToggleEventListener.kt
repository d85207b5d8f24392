/*
 * Declares a two-method callback, one for enabling and one for disabling.
 */
package mobile.selrinex.com.meijergo.views

interface ToggleEventListener {
    fun onToggleEnable()
    fun onToggleDisable()
}
