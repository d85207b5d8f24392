package com.selrinex.mobile.selrinex.activity.cart

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.launchdarkly.sdk.android.LDClient
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.start.ProgramStarter
import org.robolectric.RuntimeEnvironment

/** The cart as a shopper opens it from the program's start: the launcher's (legacy) home, the cart button of its app bar. */
fun ProgramStarter.cartFromHome(): CartActivity {
    RuntimeEnvironment.getApplication().getSharedPreferences(LDClient.FLAGS_FILE, Context.MODE_PRIVATE).edit()
        .putString("new_home_screen_enabled", "false").commit()
    val home = startFromLauncher().activity
    val button = home.findViewById<View>(R.id.cart_layout)
    settleUntil { button.isShown }
    button.performClick()
    return next(home, CartActivity::class.java)
}

/** The cart's checkout, tapped once its lines show and its bar the first available time (before it, checkout asks for a pickup or delivery). */
fun ProgramStarter.checkout(cart: CartActivity) {
    val lines = cart.findViewById<RecyclerView>(R.id.products_list)
    settleUntil { lines.findViewHolderForAdapterPosition(0) != null && cart.findViewById<View>(R.id.fulfillment_availability_time).isShown }
    cart.findViewById<View>(R.id.checkout_button).performClick()
}
