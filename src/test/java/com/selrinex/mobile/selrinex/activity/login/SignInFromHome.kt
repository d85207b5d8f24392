package com.selrinex.mobile.selrinex.activity.login

import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.home.legacy.HomeActivityLegacy
import com.selrinex.mobile.selrinex.start.ProgramStarter

/** The guest home's Sign In as a shopper does it (the email, Next, the password, Sign In); the home it opens. */
fun ProgramStarter.signInFromHome(email: String, password: String): ProgramStarter.Screen {
    val guest = startFromLauncher().activity
    guest.findViewById<View>(R.id.rightButton).performClick()
    val landing = next(guest, LoginLandingActivity::class.java)
    settle(100) // the entry field is bound to the form on the first frame
    landing.findViewById<TextInputLayout>(R.id.entry_text_input_layout).editText!!.setText(email)
    landing.findViewById<View>(R.id.sso_next_button).performClick()
    val entry = next(landing, LoginActivity::class.java)
    entry.findViewById<EditText>(R.id.password_input).setText(password)
    entry.findViewById<View>(R.id.sign_in_button).performClick()
    return ProgramStarter.Screen(next(entry, HomeActivityLegacy::class.java))
}
