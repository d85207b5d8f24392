/*
 * Request body for an MCC opt-in. It carries the first and last name, the lastFourOfCC value, the
 * accepted terms id and a birth date, all under matching JSON keys.
 */
package com.selrinex.mobile.serverapi.request.rewards;

import com.google.gson.annotations.SerializedName;
import com.selrinex.mobile.core.util.dates.DateFormats;
import com.selrinex.mobile.core.util.dates.DateUtils;

import java.util.Date;

public class OptInMccRequest {
    @SerializedName("birthDate")
    public String birthDate;

    @SerializedName("firstName")
    public String firstName;

    @SerializedName("lastFourOfCC")
    public String lastFourOfCC;

    @SerializedName("lastName")
    public String lastName;

    @SerializedName("termsId")
    public long termsId;

    public OptInMccRequest(String firstName, String lastName, String lastFourOfCC, long termsId, Date date) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.lastFourOfCC = lastFourOfCC;
        this.termsId = termsId;
        // The Date is turned into a string with DateFormats.ISO_DATE through DateUtils.formatDate
        // before it is sent. The other constructor arguments are stored exactly as passed.
        this.birthDate = DateUtils.formatDate(date, DateFormats.ISO_DATE);
    }
}
