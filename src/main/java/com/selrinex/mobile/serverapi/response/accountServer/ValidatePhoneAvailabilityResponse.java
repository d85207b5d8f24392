/*
 * Result of a phone availability check: the kind of conflict found, as a PhoneConflictErrorType,
 * and a name. Gson matches both by field name.
 */
package com.selrinex.mobile.serverapi.response.accountServer;

import com.selrinex.mobile.serverapi.errorType.PhoneConflictErrorType;

@SuppressWarnings("unused")
public class ValidatePhoneAvailabilityResponse {
    public PhoneConflictErrorType conflictType;
    public String name;
}
