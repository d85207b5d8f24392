/*
 * Account record read by Gson from the account server and turned into the app's Account model by
 * toAccount. Each JSON key matches its field name. Primitive fields missing from the JSON stay
 * zero and object fields stay null. The exception is loyaltyCardNumber, a boxed Long, so an absent
 * value can be told apart from zero until toAccount runs.
 */
package com.selrinex.mobile.serverapi.response.accountServer;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.selrinex.mobile.core.models.user.Account;

import java.util.Date;

@SuppressWarnings("unused")
public class GetSelrinexAccountResponse {
    @SerializedName("accountId") public long accountId;
    @SerializedName("email") public String email;
    @SerializedName("password") public String password;
    @SerializedName("firstName") public String firstName;
    @SerializedName("lastName") public String lastName;
    @SerializedName("zip") public String zip;
    @SerializedName("storeId") public int storeId;
    @SerializedName("accountStatus") public String accountStatus;
    @SerializedName("mPerksId") public long mPerksId;
    @SerializedName("mPerksPhone") public long mPerksPhone;
    @SerializedName("mPerksStoreId") public int mPerksStoreId;
    @SerializedName("mPerkStatus") public String mPerkStatus;
    @SerializedName("mPerksPin") public String mPerksPin;
    @SerializedName("employeeId") public long employeeId;
    @SerializedName("employeeStoreId") public int employeeStoreId;
    @SerializedName("employeeStatus") public String employeeStatus;
    @SerializedName("createdBy") public String createdBy;
    @SerializedName("createdDate") public Date createdDate;
    @SerializedName("updatedBy") public String updatedBy;
    @SerializedName("updatedDate") public Date updatedDate;
    @SerializedName("birthDate") public Date birthDate;
    /**
     * Boxed, so a missing or null loyaltyCardNumber stays null here rather than reading as 0.
     */
    @SerializedName("loyaltyCardNumber") public Long loyaltyCardNumber;

    @NonNull
    public Account toAccount() {
        Account selrinexAccount = new Account();
        selrinexAccount.accountId = accountId;
        selrinexAccount.email = email;
        selrinexAccount.password = password;
        selrinexAccount.firstName = firstName;
        selrinexAccount.lastName = lastName;
        selrinexAccount.zip = zip;
        selrinexAccount.storeId = storeId;
        selrinexAccount.accountStatus = accountStatus;
        selrinexAccount.mPerksId = mPerksId;
        selrinexAccount.mPerksPhone = mPerksPhone;
        selrinexAccount.mPerksStoreId = mPerksStoreId;
        selrinexAccount.mPerkStatus = mPerkStatus;
        selrinexAccount.employeeId = employeeId;
        selrinexAccount.employeeStoreId = employeeStoreId;
        selrinexAccount.employeeStatus = employeeStatus;
        selrinexAccount.createdBy = createdBy;
        selrinexAccount.updatedBy = updatedBy;
        selrinexAccount.birthDate = birthDate;
        selrinexAccount.createdDate = createdDate;
        selrinexAccount.updatedDate = updatedDate;
        selrinexAccount.mPerksPin = mPerksPin;
        // The ternary's type is long, so it unboxes loyaltyCardNumber; testing for null first is
        // what keeps a missing card number from throwing and turns it into 0L.
        selrinexAccount.loyaltyCardNumber = loyaltyCardNumber != null ? loyaltyCardNumber : 0L;
        return selrinexAccount;
    }

}
