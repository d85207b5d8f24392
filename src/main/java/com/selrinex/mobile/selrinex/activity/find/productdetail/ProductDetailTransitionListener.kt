/*
 * Transition listener that tells its callback the transition has finished, then detaches itself so
 * the callback fires only once.
 */
package com.selrinex.mobile.selrinex.activity.find.productdetail

import android.transition.Transition
import callbacks.TransitionCallback
import transitions.TransitionSupport

class ProductDetailTransitionListener internal constructor(private val callback: TransitionCallback) :
    TransitionSupport.ListenerAdapter() {
    override fun onTransitionEnd(transition: Transition) {
        this.callback.onTransitionComplete()
        // Removing the listener after the callback means a reused transition won't call back a
        // second time.
        transition.removeListener(this)
    }
}
