/*
 * Throttle is a main-thread gate. close shuts it and posts a runnable that reopens it after the
 * delay. Both open and a new close first cancel any pending runnable, so at most one reopen timer
 * is live.
 */
package mobile.selrinex.com.meijergo.utils

import android.os.Handler
import android.os.Looper

class Throttle : Handler(Looper.getMainLooper()) {
  private inner class ThrottlerRunnable : Runnable {
    private var isCanceled = false

    override fun run() {
      if (!isCanceled) {
        isOpen = true
      }
    }
  }

  var isOpen = true
    private set
  private var throttlerRunnable: ThrottlerRunnable? = null

  private fun cancelPendingRunnable() {
    if (throttlerRunnable != null) {
      throttlerRunnable?.let { removeCallbacks(it) }
      throttlerRunnable = null
      isOpen = true
    }
  }

  fun close(delayInMilli: Int) {
    cancelPendingRunnable()
    isOpen = false
    throttlerRunnable = ThrottlerRunnable()
    // For example, close(500) sets isOpen to false and reopens the gate about 500 ms later, unless
    // open or close is called first.
    postDelayed(throttlerRunnable!!, delayInMilli.toLong())
  }

  fun open() {
    cancelPendingRunnable()
    isOpen = true
  }
}
