/*
 * Postal address model that Gson fills by the serialized field names and that Android passes
 * between components as a Parcelable. The constructors chain down to the five-field one and fill
 * any part not given with an empty string. The Parcel constructor reads the five strings back in
 * the order writeToParcel wrote them.
 */
package com.selrinex.mobile.selrinex.activity.settings.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class Address implements Parcelable {

    public static final Parcelable.Creator<Address> CREATOR = new Parcelable.Creator<Address>() {
        @NonNull
        @Override
        public Address createFromParcel(Parcel source) {
            return new Address(source);
        }

        @NonNull
        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };
    @SerializedName("addressLine1")
    public String addressLine1;
    @SerializedName("addressLine2")
    public String addressLine2;
    @SerializedName("city")
    public String city;
    @SerializedName("state")
    public String state;
    @SerializedName("zip")
    public String zip;

    public Address() {
        // Chains through Address("") to the full constructor, so every field starts as an empty
        // string rather than null.
        this("");
    }

    public String getAddressLine1() {
        return this.addressLine1;
    }

    public String getAddressLine2() {
        return this.addressLine2;
    }

    public String getCity() {
        return this.city;
    }

    public String getState() {
        return this.state;
    }

    public String getZip() {
        return this.zip;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        // The write order must match the read order in Address(Parcel); swapping two lines would
        // put, say, city into state on the receiving side.
        parcel.writeString(this.addressLine1);
        parcel.writeString(this.addressLine2);
        parcel.writeString(this.city);
        parcel.writeString(this.state);
        parcel.writeString(this.zip);
    }

    public Address(String addressLine1) {
        this(addressLine1, "", "", "");
    }

    public Address(String addressLine1, String city, String state, String zip) {
        // Leaves addressLine2 empty; for example Address(a, c, s, z) gives addressLine1 a,
        // addressLine2 "", city c, state s and zip z.
        this(addressLine1, "", city, state, zip);
    }

    public Address(String addressLine1, String addressLine2, String city, String state, String zip) {
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
        this.city = city;
        this.state = state;
        this.zip = zip;
    }

    protected Address(@NonNull Parcel in) {
        this.addressLine1 = in.readString();
        this.addressLine2 = in.readString();
        this.city = in.readString();
        this.state = in.readString();
        this.zip = in.readString();
    }
}
