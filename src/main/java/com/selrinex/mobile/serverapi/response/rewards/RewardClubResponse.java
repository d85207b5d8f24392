package com.selrinex.mobile.serverapi.response.rewards;

/**
 * Whether the shopper participates, plus the club id.
 */
public class RewardClubResponse {

    public boolean isParticipating;
    public int clubId;
}
