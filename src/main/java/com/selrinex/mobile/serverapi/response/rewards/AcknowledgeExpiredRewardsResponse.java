package com.selrinex.mobile.serverapi.response.rewards;

/**
 * Response body with no fields, used only as a typed result.
 */
public class AcknowledgeExpiredRewardsResponse {
}
