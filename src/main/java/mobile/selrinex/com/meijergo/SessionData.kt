/*
 * Parcelable pair of session environment and user ID, so both can travel together in a Bundle.
 */
package mobile.selrinex.com.meijergo

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize
import mobile.selrinex.com.meijergo.service.SessionEnvironment

@Parcelize
@StabilityInferred(parameters = 0)
data class SessionData(val sessionEnvironment: SessionEnvironment, val userID: String) : Parcelable
