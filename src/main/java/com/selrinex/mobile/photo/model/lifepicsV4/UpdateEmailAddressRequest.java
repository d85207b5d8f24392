package com.selrinex.mobile.photo.model.lifepicsV4;

import java.util.Map;

/**
 * Only unique (parameter, request) for this particular request object
 * The rest reuse BaseLifePicsV4Request parameters/request.
 *
 * @see BaseLifePicsV4Request
 *
 * Request implementation notes:
 * <ul>
 *     <li>
 *         The LifePics user id is sent as #BaseLifePicsV4Request.USER_ID
 *     </li>
 * </ul>
 *
 */
@SuppressWarnings("unused")
public class UpdateEmailAddressRequest extends BaseLifePicsV4Request {
    public static final String EMAIL_ADDRESS = "emailAddress";

    /**
     * Sent as the user id parameter instead of the inherited userId, which stays null.
     */
    public String lifePicsUserId;
    public String emailAddress;

    public UpdateEmailAddressRequest(String developerKey, String lifePicsUserId, String emailAddress) {
        super(developerKey);
        this.lifePicsUserId = lifePicsUserId;
        this.emailAddress = emailAddress;
    }

    @Override
    public Map<String, String> getQueryParams() {
        Map<String, String> params = super.getQueryParams();
        // Developer key is put again by the base; repeating it keeps the same value.
        params.put(DEVELOPER_KEY, developerKey);
        // Put after the base parameters, so this value is the one sent under USER_ID.
        params.put(USER_ID, lifePicsUserId);
        params.put(EMAIL_ADDRESS, emailAddress);
        return params;
    }
}
