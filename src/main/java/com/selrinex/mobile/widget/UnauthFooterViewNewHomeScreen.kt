/*
 * Footer for signed-out users. It inflates its layout into itself when constructed and forwards
 * sign-in and create-account button taps to listener.
 */
package com.selrinex.mobile.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.selrinex.mobile.base.ui.util.inflaterOf
import com.selrinex.mobile.selrinex.databinding.UnauthFooterBinding
import com.selrinex.mobile.persistence.UserManager

class UnauthFooterViewNewHomeScreen
constructor(
    context: Context,
    attrs: AttributeSet?,
) : FooterView(
    context,
    attrs
) {

    // This is lateinit, so reading it before it is assigned throws
    // UninitializedPropertyAccessException.
    lateinit var userManager: UserManager
    // While this is null, taps on both buttons are ignored.
    var listener: AccountActionListener? = null

    init {
        setUpViews()
    }

    private fun setUpViews() {
        val viewBinding = UnauthFooterBinding.inflate(inflaterOf(), this, true)
        with(viewBinding) {
            primaryButton.setOnClickListener(::onSignInClicked)
            secondaryButton.setOnClickListener(::onCreateAccountClicked)
        }
    }

    private fun onSignInClicked(view: View) {
        listener?.onSignIn()
    }

    private fun onCreateAccountClicked(view: View) {
        listener?.onCreateAccount()
    }
}
