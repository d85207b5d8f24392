/*
 * Declares an empty public class that holds no state and defines no methods.
 */
package com.selrinex.mobile.selrinex.async.gateway;

public class TokenGatewayStub {
}
