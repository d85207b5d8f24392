/*
 * Customer account properties read by Gson. The same object also serves as a UserContact for code
 * that needs only an email address and a first name.
 */
package com.selrinex.mobile.serverapi.response.customerSummary;

import com.google.gson.annotations.SerializedName;
import com.selrinex.mobile.core.models.user.UserContact;

public class CustomerAccountPropertiesResponse implements UserContact {
    @SerializedName("storeActive") public boolean storeActive;
    @SerializedName("storeId") public int storeId;
    @SerializedName("storeName") public String storeName;
    @SerializedName("firstName") public String firstName;
    @SerializedName("lastName") public String lastName;
    @SerializedName("phoneNumber") public long phoneNumber;
    @SerializedName("emailAddress") public String emailAddress;
    /**
     * The JSON key is zip, but the field is named zipCode.
     */
    @SerializedName("zip") public String zipCode;
    @SerializedName("barCodeImage") public String barCodeImage;

    @Override
    public String getEmail() {
        return emailAddress;
    }

    @Override
    public String getFirstName() {
        return firstName;
    }
}
