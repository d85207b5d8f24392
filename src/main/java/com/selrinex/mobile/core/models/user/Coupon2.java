/*
 * Holds a coupon record as public mutable fields covering address, status, timing, display text
 * and dates, and moves it between Android components through a Parcel. writeToParcel and the
 * private Parcel constructor must write and read the same fields in the same order. CREATOR is how
 * Android rebuilds instances from that data. A copy constructor duplicates all fields directly,
 * and isRedeemed derives redemption from the generation counter.
 */
package com.selrinex.mobile.core.models.user;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;

public class Coupon2 implements Parcelable {
    /**
     * Android calls createFromParcel to rebuild a Coupon2 from parcel data and newArray to
     * allocate typed arrays; rebuilding goes through the private Parcel constructor below.
     */
    public static final Creator<Coupon2> CREATOR = new Creator<Coupon2>() {
        @Override
        @NonNull
        public Coupon2 createFromParcel(Parcel in) {
            return new Coupon2(in);
        }

        @Override
        @NonNull
        public Coupon2[] newArray(int size) {
            return new Coupon2[size];
        }
    };

    @Nullable
    public String country;
    @Nullable
    public String state;
    public int status;
    @Nullable
    public String sessionKey;
    @Nullable
    public String description;
    public long startTime;
    public long endTime;
    /**
     * isRedeemed reads any nonzero value here as redeemed; the field is written last to the parcel
     * and read last back.
     */
    public long generation;
    @Nullable
    public String label;
    public int count;
    @Nullable
    public String reference;
    public long expiresAt;
    public int level;
    @Nullable
    public Date createdDate;
    @Nullable
    public Date updatedDate;
    @Nullable
    public String category;
    @Nullable
    public Date expiryDate;
    @Nullable
    public String subtitle;
    @Nullable
    public String imageUrl;
    @Nullable
    public String name;
    @Nullable
    public String zip;
    @Nullable
    public String phone;
    @Nullable
    public String street;
    @Nullable
    public String city;
    public long version;

    /**
     * Leaves every number at 0 and every reference null, so a fresh instance reports isRedeemed
     * false.
     */
    public Coupon2() {
    }

    public boolean isRedeemed() {
        // Negatives count too: generation 3 or -1 gives true, and only 0 gives false.
        return generation != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // This order is the parcel layout and the Parcel constructor reads it back in the same
        // order, so adding or moving a field means changing both. sessionKey is not written, so an
        // instance rebuilt from a parcel has it null.
        dest.writeLong(version);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(street);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(zip);
        dest.writeString(country);
        dest.writeInt(status);
        dest.writeString(description);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeString(label);
        dest.writeInt(count);
        dest.writeString(reference);
        dest.writeLong(expiresAt);
        dest.writeInt(level);
        dest.writeString(category);
        dest.writeString(subtitle);
        dest.writeString(imageUrl);
        // A missing date is written as -1, which the reader turns back into null; any other value
        // is the epoch millis from getTime.
        dest.writeLong(createdDate != null ? createdDate.getTime() : -1L);
        dest.writeLong(updatedDate != null ? updatedDate.getTime() : -1L);
        dest.writeLong(expiryDate != null ? expiryDate.getTime() : -1L);
        dest.writeLong(generation);
    }

    public Coupon2(@NonNull Coupon2 in) {
        // Copies field by field, including sessionKey, which the parcel path leaves out. The three
        // Date fields are assigned by reference, so both instances share the same Date objects and
        // a setTime call through one shows in the other.
        this.version = in.version;
        this.name = in.name;
        this.phone = in.phone;
        this.street = in.street;
        this.city = in.city;
        this.state = in.state;
        this.zip = in.zip;
        this.country = in.country;
        this.status = in.status;
        this.sessionKey = in.sessionKey;
        this.description = in.description;
        this.startTime = in.startTime;
        this.endTime = in.endTime;
        this.label = in.label;
        this.count = in.count;
        this.reference = in.reference;
        this.expiresAt = in.expiresAt;
        this.level = in.level;
        this.category = in.category;
        this.subtitle = in.subtitle;
        this.imageUrl = in.imageUrl;
        this.createdDate = in.createdDate;
        this.updatedDate = in.updatedDate;
        this.expiryDate = in.expiryDate;
        this.generation = in.generation;
    }

    private Coupon2(@NonNull Parcel in) {
        // Reads in exactly writeToParcel's order; a mismatch would shift every later value into
        // the wrong field, or the wrong type.
        this.version = in.readLong();
        this.name = in.readString();
        this.phone = in.readString();
        this.street = in.readString();
        this.city = in.readString();
        this.state = in.readString();
        this.zip = in.readString();
        this.country = in.readString();
        this.status = in.readInt();
        this.description = in.readString();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.label = in.readString();
        this.count = in.readInt();
        this.reference = in.readString();
        this.expiresAt = in.readLong();
        this.level = in.readInt();
        this.category = in.readString();
        this.subtitle = in.readString();
        this.imageUrl = in.readString();
        long createdTime = in.readLong();
        // -1 restores null, and any other value becomes a Date at that many epoch millis; for
        // example, a stored 0 becomes the epoch itself.
        this.createdDate = createdTime == -1 ? null : new Date(createdTime);
        long updatedTime = in.readLong();
        this.updatedDate = updatedTime == -1 ? null : new Date(updatedTime);
        long expiryTime = in.readLong();
        this.expiryDate = expiryTime == -1 ? null : new Date(expiryTime);
        this.generation = in.readLong();
    }
}
