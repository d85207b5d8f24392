/*
 * Stand-in for the LaunchDarkly SDK's client (not served by any registry). It serves no remote
 * flags: values come from a local settings file, the shared preferences named
 * "launchdarkly_flags" (flag key to its value as a string, "true"/"false" for switches). A flag
 * missing there answers the caller's default. Changing a value there and calling identify tells
 * the registered listeners.
 */
package com.launchdarkly.sdk.android;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.launchdarkly.sdk.LDUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public class LDClient implements LDClientInterface {

    public static final String FLAGS_FILE = "launchdarkly_flags";

    private final SharedPreferences flags;
    private final Map<String, List<FeatureFlagChangeListener>> listeners = new HashMap<>();
    private Map<String, ?> lastValues;
    private LDUser user;

    private LDClient(Application application, LDUser user) {
        this.flags = application.getSharedPreferences(FLAGS_FILE, Context.MODE_PRIVATE);
        this.user = user;
        this.lastValues = new HashMap<>(flags.getAll());
    }

    /** Returns at once; the local flags are ready immediately, whatever the timeout. */
    public static LDClient init(Application application, LDConfig config, LDUser user, int startWaitSeconds) {
        return new LDClient(application, user);
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public boolean boolVariation(String flagKey, boolean defaultValue) {
        Object value = flags.getAll().get(flagKey);
        return value == null ? defaultValue : Boolean.parseBoolean(value.toString());
    }

    @Override
    public String stringVariation(String flagKey, String defaultValue) {
        Object value = flags.getAll().get(flagKey);
        return value == null ? defaultValue : value.toString();
    }

    @Override
    public synchronized void registerFeatureFlagListener(String flagKey, FeatureFlagChangeListener listener) {
        List<FeatureFlagChangeListener> forKey = listeners.get(flagKey);
        if (forKey == null) {
            forKey = new ArrayList<>();
            listeners.put(flagKey, forKey);
        }
        forKey.add(listener);
    }

    @Override
    public synchronized void unregisterFeatureFlagListener(String flagKey, FeatureFlagChangeListener listener) {
        List<FeatureFlagChangeListener> forKey = listeners.get(flagKey);
        if (forKey != null) {
            forKey.remove(listener);
        }
    }

    /** Switches the user and re-reads the flags, telling listeners of the keys whose value changed. */
    @Override
    public Future<Void> identify(LDUser user) {
        this.user = user;
        Map<String, ?> current = new HashMap<>(flags.getAll());
        List<FeatureFlagChangeListener> toNotify = new ArrayList<>();
        List<String> keys = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<String, List<FeatureFlagChangeListener>> entry : listeners.entrySet()) {
                Object before = lastValues.get(entry.getKey());
                Object after = current.get(entry.getKey());
                if (before == null ? after != null : !before.equals(after)) {
                    for (FeatureFlagChangeListener listener : entry.getValue()) {
                        toNotify.add(listener);
                        keys.add(entry.getKey());
                    }
                }
            }
            lastValues = current;
        }
        for (int i = 0; i < toNotify.size(); i++) {
            toNotify.get(i).onFeatureFlagChange(keys.get(i));
        }
        return CompletableFuture.completedFuture(null);
    }

    public LDUser getUser() {
        return user;
    }
}
