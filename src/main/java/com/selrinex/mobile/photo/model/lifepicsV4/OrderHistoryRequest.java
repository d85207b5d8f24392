/*
 * Query parameters for fetching a user's order history, optionally bounded by a from date and a to
 * date.
 */
package com.selrinex.mobile.photo.model.lifepicsV4;

import com.selrinex.mobile.core.util.dates.DateFormats;
import com.selrinex.mobile.core.util.dates.DateUtils;

import java.util.Date;
import java.util.Map;

/**
 * Only unique (parameter, request) for this particular request object
 * The rest reuse BaseLifePicsV4Request parameters/request.
 *
 * @see BaseLifePicsV4Request
 */
@SuppressWarnings("unused")
public class OrderHistoryRequest extends BaseLifePicsV4Request {
    public static final String FROM_DATE = "fromDate";
    public static final String TO_DATE = "toDate";

    public Date fromDate;
    public Date toDate;

    /**
     * The shorter constructors pass null for the omitted dates; the merchant id is never set, so
     * the base map has no merchantID key.
     */
    public OrderHistoryRequest(String developerKey, String userId) {
        this(developerKey, userId, null, null);
    }
    public OrderHistoryRequest(String developerKey, String userId, Date fromDate) {
        this(developerKey, userId, fromDate, null);
    }
    public OrderHistoryRequest(String developerKey, String userId, Date fromDate, Date toDate) {
        super(developerKey, userId);
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    /**
     * Both date keys are always present: a set date is formatted with DateFormats.LIFEPICS_DATE,
     * and a null date is sent as an empty value.
     */
    @Override
    public Map<String, String> getQueryParams() {
        Map<String, String> params = super.getQueryParams();
        params.put(FROM_DATE, fromDate == null ? "" : DateUtils.formatDate(fromDate, DateFormats.LIFEPICS_DATE));
        params.put(TO_DATE, toDate != null ? DateUtils.formatDate(toDate, DateFormats.LIFEPICS_DATE) : "");
        return params;
    }
}
