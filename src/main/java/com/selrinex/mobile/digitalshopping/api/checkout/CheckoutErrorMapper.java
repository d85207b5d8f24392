/*
 * Turns any Throwable from a checkout call into a list of ValidationError.InvalidError entries. It
 * picks one of three shapes by the throwable's type and fills a missing field or code with fixed
 * defaults.
 */
package com.selrinex.mobile.digitalshopping.api.checkout;

import com.selrinex.mobile.core.util.validations.ValidationError;
import com.selrinex.mobile.digitalshopping.api.common.DigitalShoppingApiException;
import com.selrinex.mobile.digitalshopping.api.common.ValidationErrors;
import com.selrinex.mobile.digitalshopping.api.common.model.errors.DigitalShoppingApiError;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CheckoutErrorMapper {

    public static final List<ValidationError> mapToValidations(Throwable throwable) {
        return toValidationList(throwable);
    }

    private static final List<ValidationError> toValidationList(Throwable t) {
        List<ValidationError> list;
        // A ValidationErrors exception yields one entry per contained error, kept in order, and an
        // empty error set gives an empty list.
        if (t instanceof ValidationErrors) {
            Iterable errors = ((ValidationErrors) t).getErrors();
            // collectionSizeOrDefault uses the real size when errors is a Collection and 10
            // otherwise, and the result only sets the list's initial capacity.
            list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(errors, 10));
            for (DigitalShoppingApiError error : (Iterable<DigitalShoppingApiError>) errors) {
                String field = error.getSubject();
                String code = error.getReason();
                list.add(new ValidationError.InvalidError(
                        field == null ? "Card" : field,
                        code == null ? "invalid" : code,
                        error.getMessage()));
            }
        } else if (t instanceof DigitalShoppingApiException) {
            // A single API exception maps to a one-element list. For example, a null subject with
            // reason "expired" gives ("Card", "expired", message).
            DigitalShoppingApiException exception = (DigitalShoppingApiException) t;
            String field = exception.getSubject();
            String code = exception.getReason();
            list = CollectionsKt.listOf(
                    (ValidationError) new ValidationError.InvalidError(
                            field != null ? field : "Card",
                            code != null ? code : "invalid",
                            exception.getMessage()));
        } else {
            // Any other throwable becomes ("Card", "failed", message), and "failed" also stands in
            // for a null message.
            String message = t.getMessage();
            list = CollectionsKt.listOf(
                    (ValidationError) new ValidationError.InvalidError(
                            "Card",
                            "failed",
                            message == null ? "failed" : message));
        }
        return list;
    }
}
