/*
 * Produces the home-screen content, picking the token source from the login flag. A logged-in user
 * gets a user token, then home content and customer summary requested together and paired once
 * both arrive, with a failed home-content request replaced by an empty response. A guest gets a
 * system token, home content alone and a null summary.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.home

import com.selrinex.mobile.selrinex.async.gateway.SystemTokenGateway
import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway
import com.selrinex.mobile.serverapi.response.contentManagementSystem.HomeContentResponse
import com.selrinex.mobile.serverapi.response.home.HomeContent
import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

class GetHomeContentCall(
    private val systemTokenGateway: SystemTokenGateway,
    private val userTokenGateway: UserTokenGateway,
    private val digitalMperksApi: DigitalMperksApi
) {

    fun getObservable(isLoggedIn: Boolean): Observable<HomeContent> {
        return if (isLoggedIn) {
            // Zip waits for one item from each source, and an error from the summary call still
            // fails the whole stream, since only the home-content request has a fallback.
            userTokenGateway.fetchToken()
                .flatMap { token ->
                    Observables.zip(
                        digitalMperksApi.getHomeContent(token)
                            .onErrorReturnItem(HomeContentResponse()),
                        digitalMperksApi.getCustomerSummary(token)
                    ) { responseOne, responseTwo ->
                        HomeContent(
                            responseOne,
                            responseTwo
                        )
                    }
                }
        } else {
            systemTokenGateway.fetchToken()
                .flatMap { token ->
                    digitalMperksApi.getHomeContent(token)
                }.map {
                    HomeContent(it, null)
                }
        }
    }

}
