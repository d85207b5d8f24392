package com.selrinex.mobile.serverapi.response.rewards;

/**
 * Plain enrollment result: success flag, message and raw status code text.
 */
public class RewardClubEnrollmentResponse {

    public boolean isSuccess;
    public String message;
    public String statusCode;

}
