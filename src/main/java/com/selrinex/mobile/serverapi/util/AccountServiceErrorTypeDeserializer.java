/*
 * Gson deserializer for AccountServiceErrorType: it reads the JSON value as a string and returns
 * whatever AccountServiceErrorType.from maps that string to, so all mapping rules live in that
 * factory.
 */
package com.selrinex.mobile.serverapi.util;

import androidx.annotation.NonNull;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.selrinex.mobile.serverapi.errorType.AccountServiceErrorType;

import java.lang.reflect.Type;

public class AccountServiceErrorTypeDeserializer implements JsonDeserializer<AccountServiceErrorType> {
    @Override
    public AccountServiceErrorType deserialize(@NonNull JsonElement json,
                                               Type typeOfT,
                                               JsonDeserializationContext context)
            throws JsonParseException {
        // A JSON null or a JSON object makes getAsString throw before from is reached.
        return AccountServiceErrorType.from(json.getAsString());
    }
}
