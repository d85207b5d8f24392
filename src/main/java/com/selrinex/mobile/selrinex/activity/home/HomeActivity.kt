package com.selrinex.mobile.selrinex.activity.home

import android.content.Context
import android.content.Intent
import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * The new home screen, opened by RoutingActivity when the new-home flag is on and by the account
 * screens after sign-out. Its content (the home compose screen of com.selrinex.mobile.home.ux on
 * HomeViewModel) joins with that screen.
 */
@AndroidEntryPoint
class HomeActivity : SelrinexBaseActivity() {

    companion object {
        private const val AUTHENTICATED = "authenticated"

        @JvmStatic
        fun newIntent(context: Context, auth: Boolean = true): Intent {
            return Intent(context, HomeActivity::class.java)
                .putExtra(AUTHENTICATED, auth)
        }
    }
}
