/*
 * Query parameters for looking up a LifePics user id from an external shopper id and an email
 * address.
 */
package com.selrinex.mobile.photo.model.lifepicsV4;

import java.util.Map;

/**
 * Only unique (parameter, request) for this particular request object
 * The rest reuse BaseLifePicsV4Request parameters/request.
 *
 * @see BaseLifePicsV4Request
 */
@SuppressWarnings("unused")
public class LifePicsUserIdRequest extends BaseLifePicsV4Request {
    public static final String EXTERNAL_SHOPPER_ID = "externalShopperId";
    public static final String EMAIL_ADDRESS = "emailAddress";

    public String externalShopperId;
    public String emailAddress;

    public LifePicsUserIdRequest(String developerKey, String externalShopperId, String emailAddress) {
        super(developerKey);
        this.externalShopperId = externalShopperId;
        this.emailAddress = emailAddress;
    }

    /**
     * Only the developer key comes from the base map, since super(developerKey) leaves the user
     * and merchant ids null; both keys are then always put, with a null value when a field is
     * null.
     */
    @Override
    public Map<String, String> getQueryParams() {
        Map<String, String> parmas = super.getQueryParams();
        parmas.put(EXTERNAL_SHOPPER_ID, externalShopperId);
        parmas.put(EMAIL_ADDRESS, emailAddress);
        return parmas;
    }
}
