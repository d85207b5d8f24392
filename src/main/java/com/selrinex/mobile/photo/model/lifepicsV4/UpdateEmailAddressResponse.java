/*
 * Gson model with one flag reporting whether the email was updated.
 */
package com.selrinex.mobile.photo.model.lifepicsV4;

@SuppressWarnings("unused")
public class UpdateEmailAddressResponse {
    public boolean emailUpdated;
}
