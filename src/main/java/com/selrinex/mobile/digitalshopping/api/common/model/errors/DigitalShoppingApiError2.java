/*
 * Read-only view of one API error as field, code and message strings.
 */
package com.selrinex.mobile.digitalshopping.api.common.model.errors;

public interface DigitalShoppingApiError2 {

    public String getField();

    public String getCode();

    public String getMessage();
}
