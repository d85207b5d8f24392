package com.selrinex.mobile.core.analytics;

import java.util.Map;

import io.reactivex.Single;

/**
 * Every call takes a string-to-string map, so numeric or nested values must be flattened to
 * strings first.
 */
public interface AnalyticsService {
    void logEvent(String eventName, Map<String, String> data);

    void logScreen(String screenName, Map<String, String> data);

    void setUserProperties(Map<String, String> properties);

    void startSession();

    /** The visitor id the service reports under; empty when it has none. */
    Single<String> fetchVisitorId();
}
