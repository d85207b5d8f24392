package com.selrinex.mobile.instoreshopping.service.accounts;

/**
 * Exposes an account's status as a flow of Resource-wrapped booleans.
 */
public interface AccountStatusApi {
    kotlinx.coroutines.flow.Flow<com.selrinex.mobile.core.util.content.Resource<Boolean>> observeAccountStatus(String accountId);
}
