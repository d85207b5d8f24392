/*
 * Request body listing the offer ids of expired rewards to acknowledge; it keeps the caller's list
 * reference.
 */
package com.selrinex.mobile.serverapi.request.rewards;

import java.util.List;

public class AcknowledgeExpiredRewardsRequest {
    public final List<String> offerIds;

    public AcknowledgeExpiredRewardsRequest(List<String> offerIds) {
        this.offerIds = offerIds;
    }
}
