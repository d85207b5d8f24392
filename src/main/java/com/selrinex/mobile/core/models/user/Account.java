package com.selrinex.mobile.core.models.user;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;

/**
 * The customer's account as the account server returns it: profile, home store, loyalty (mPerks)
 * and employee details. Stored by the user store as JSON, so the field names are its keys. The
 * general settings screen edits a copy and keeps it in its saved state (Parcelable).
 */
public class Account implements Parcelable {
    public static final Creator<Account> CREATOR = new Creator<Account>() {
        @Override
        @NonNull
        public Account createFromParcel(Parcel in) {
            return new Account(in);
        }

        @Override
        @NonNull
        public Account[] newArray(int size) {
            return new Account[size];
        }
    };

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
    /** The grocery substitution choice saved with the settings (a preference, not an account server field). */
    @Nullable public String grocerySubstitutionPreference;

    public Account() {
    }

    /** Field-by-field copy; the dates are shared with the source. */
    public Account(@NonNull Account in) {
        accountId = in.accountId;
        email = in.email;
        password = in.password;
        firstName = in.firstName;
        lastName = in.lastName;
        zip = in.zip;
        storeId = in.storeId;
        accountStatus = in.accountStatus;
        mPerksId = in.mPerksId;
        mPerksPhone = in.mPerksPhone;
        mPerksStoreId = in.mPerksStoreId;
        mPerkStatus = in.mPerkStatus;
        mPerksPin = in.mPerksPin;
        loyaltyCardNumber = in.loyaltyCardNumber;
        employeeId = in.employeeId;
        employeeStoreId = in.employeeStoreId;
        employeeStatus = in.employeeStatus;
        createdBy = in.createdBy;
        createdDate = in.createdDate;
        updatedBy = in.updatedBy;
        updatedDate = in.updatedDate;
        birthDate = in.birthDate;
        grocerySubstitutionPreference = in.grocerySubstitutionPreference;
    }

    /** A loyalty card number of zero means no card is on the account. */
    public boolean hasLoyaltyCard() {
        return loyaltyCardNumber != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The order is the Parcel constructor's.
        dest.writeLong(accountId);
        dest.writeString(email);
        dest.writeString(password);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(zip);
        dest.writeInt(storeId);
        dest.writeString(accountStatus);
        dest.writeLong(mPerksId);
        dest.writeLong(mPerksPhone);
        dest.writeInt(mPerksStoreId);
        dest.writeString(mPerkStatus);
        dest.writeString(mPerksPin);
        dest.writeLong(loyaltyCardNumber);
        dest.writeLong(employeeId);
        dest.writeInt(employeeStoreId);
        dest.writeString(employeeStatus);
        dest.writeString(createdBy);
        dest.writeString(updatedBy);
        dest.writeString(grocerySubstitutionPreference);
        // A null date is written as -1.
        dest.writeLong(createdDate != null ? createdDate.getTime() : -1L);
        dest.writeLong(updatedDate != null ? updatedDate.getTime() : -1L);
        dest.writeLong(birthDate != null ? birthDate.getTime() : -1L);
    }

    private Account(@NonNull Parcel in) {
        accountId = in.readLong();
        email = in.readString();
        password = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        zip = in.readString();
        storeId = in.readInt();
        accountStatus = in.readString();
        mPerksId = in.readLong();
        mPerksPhone = in.readLong();
        mPerksStoreId = in.readInt();
        mPerkStatus = in.readString();
        mPerksPin = in.readString();
        loyaltyCardNumber = in.readLong();
        employeeId = in.readLong();
        employeeStoreId = in.readInt();
        employeeStatus = in.readString();
        createdBy = in.readString();
        updatedBy = in.readString();
        grocerySubstitutionPreference = in.readString();
        createdDate = readDate(in);
        updatedDate = readDate(in);
        birthDate = readDate(in);
    }

    @Nullable
    private static Date readDate(@NonNull Parcel in) {
        long time = in.readLong();
        return time == -1L ? null : new Date(time);
    }
}
