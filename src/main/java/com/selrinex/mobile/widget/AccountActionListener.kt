package com.selrinex.mobile.widget

/** Receives the sign-in and create-account actions of the signed-out views. */
interface AccountActionListener {
    fun onSignIn()

    fun onCreateAccount()
}
