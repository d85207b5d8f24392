/*
 * Turns the data source's shop-and-scan check for a device into a stream of Resource states. Each
 * collection first emits Loading, then the response mapped by toResource with the Boolean kept as
 * is. flowOn runs all of this, including the data source work, on the given dispatcher.
 */
package com.selrinex.mobile.instoreshopping.service.accounts

import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.instoreshopping.utils.toResource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

/**
 * Repository responsible to get the shop and scan status for the current user.
 *
 */
internal class AccountsRepositoryImpl(
    private val accountsDataSource: AccountsDataSource,
    private val defaultDispatcher: CoroutineDispatcher
) : AccountStatusApi {

    override fun observeAccountStatus(deviceId: String): Flow<Resource<Boolean>> {
        return accountsDataSource
            .isShopAndScanEnabled(deviceId)
            .map { response -> response.toResource(mapper = { it }) }
            .onStart { emit(Resource.Loading(null)) }
            .catch {
                Timber.e(it)
                // After Failure is emitted the flow completes normally, so collectors see a state
                // and no exception.
                emit(Resource.Failure(null, it))
            }
            .flowOn(defaultDispatcher)
    }
}
