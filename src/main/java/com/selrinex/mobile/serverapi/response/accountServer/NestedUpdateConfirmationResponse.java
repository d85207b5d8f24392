/*
 * Wrapper holding an UpdateConfirmationResponse under the key updateConfirmation, which Gson
 * matches by field name.
 */
package com.selrinex.mobile.serverapi.response.accountServer;

public class NestedUpdateConfirmationResponse {
    public UpdateConfirmationResponse updateConfirmation;
}
