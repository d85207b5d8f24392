package com.selrinex.mobile.core.models.user;

import androidx.annotation.Nullable;

import java.util.Date;

/**
 * The customer's account as the account server returns it: profile, home store, loyalty (mPerks)
 * and employee details. Stored by the user store as JSON, so the field names are its keys.
 */
public class Account {
    public long accountId;
    @Nullable public String email;
    @Nullable public String password;
    @Nullable public String firstName;
    @Nullable public String lastName;
    @Nullable public String zip;
    public int storeId;
    @Nullable public String accountStatus;
    public long mPerksId;
    public long mPerksPhone;
    public int mPerksStoreId;
    @Nullable public String mPerkStatus;
    @Nullable public String mPerksPin;
    public long loyaltyCardNumber;
    public long employeeId;
    public int employeeStoreId;
    @Nullable public String employeeStatus;
    @Nullable public String createdBy;
    @Nullable public Date createdDate;
    @Nullable public String updatedBy;
    @Nullable public Date updatedDate;
    @Nullable public Date birthDate;
}
