/*
 * Request body that names a rewards club by id and says whether enrollment was accepted.
 */
package com.selrinex.mobile.serverapi.request.rewards;

public class RewardsClubEnrollmentRequest {
    public int clubId;
    public boolean accepted;
    public RewardsClubEnrollmentRequest(int clubId, boolean accepted) {
        this.clubId = clubId;
        this.accepted = accepted;
    }
}
