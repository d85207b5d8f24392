/*
 * Declares accessors for the store and user managers, the account server API and the system and
 * user token gateways, so account commands can get these dependencies from one interface.
 */
package com.selrinex.mobile.selrinex.async.commands.selrinexAccount

import com.selrinex.mobile.selrinex.async.gateway.SystemTokenGateway
import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway
import com.selrinex.mobile.persistence.StoreManager
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable

interface SelrinexAccountEntryPoint {

    fun getStoreManager(): StoreManager

    fun getUserManager(): UserManager

    fun getAccountServerApiRxJava(): AccountServerAPIObservable

    fun getSystemTokenGatewayRxJava(): SystemTokenGateway

    fun getUserTokenGatewayRxJava(): UserTokenGateway
}
