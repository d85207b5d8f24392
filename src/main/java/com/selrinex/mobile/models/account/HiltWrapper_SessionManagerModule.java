package com.selrinex.mobile.models.account;

/**
 * Wrapper for generating hilt based dependency
 */
public final class HiltWrapper_SessionManagerModule {
}
