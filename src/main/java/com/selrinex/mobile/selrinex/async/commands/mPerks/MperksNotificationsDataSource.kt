/*
 * Acknowledges a perks notification on the server. acknowledge reads one user token, wraps it as a
 * bearer token and passes it, with the type's string value, to the notifications API as a
 * Completable.
 */
package com.selrinex.mobile.selrinex.async.commands.mPerks

import com.selrinex.mobile.core.util.authentication.BearerToken
import com.selrinex.mobile.core.util.authentication.TokenProvider
import com.selrinex.mobile.serverapi.MperksNotificationsAPI

import io.reactivex.Completable
import io.reactivex.CompletableSource

class MperksNotificationsDataSource(private val userTokenProvider: TokenProvider,
                                    private val mperksNotificationsAPI: MperksNotificationsAPI) {

    /**
     * singleOrError makes this fail if the token source completes empty or emits more than one
     * token. Nothing reaches the API until the Completable is subscribed.
     */
    fun acknowledge(notificationAcknowledgementType: NotificationAckType): Completable = userTokenProvider.token
        .map { token: String -> BearerToken(token) }
        .singleOrError()
        .flatMapCompletable { token ->
            acknowledgeWithToken(notificationAcknowledgementType,
                token)
        }

    private fun acknowledgeWithToken(notificationAcknowledgementType: NotificationAckType,
                                     token: BearerToken): CompletableSource = mperksNotificationsAPI.acknowledgeMperksNotification(token,
        notificationAcknowledgementType.value)

    /**
     * Each constant carries the string sent to the API; INPROGRESS sends "autostart", not its own
     * name.
     */
    enum class NotificationAckType(var value: String) {
        EARNED("earned"),
        AVAILABLE("available"),
        INPROGRESS("autostart")
    }
}
