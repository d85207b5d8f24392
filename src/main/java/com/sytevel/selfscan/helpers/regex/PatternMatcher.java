/*
 * Wraps a Matcher over the stripped pattern of a NamedPattern and adds namedGroups(), which maps
 * each name to its text in the current match; call find() first and read the map while that match
 * is current.
 */
package com.sytevel.selfscan.helpers.regex;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;

public class PatternMatcher {
    private NamedPattern namedPattern;
    private Matcher matcher;

    PatternMatcher(NamedPattern namedPattern, CharSequence input) {
        this.namedPattern = namedPattern;
        this.matcher = namedPattern.getPattern().matcher(input);
    }

    public boolean find() {
        return matcher.find();
    }

    public int groupCount() {
        return matcher.groupCount();
    }

    public Map<String, String> namedGroups() {
        Map<String, String> namedGroups = new LinkedHashMap<String, String>();

        // Pairs group i with the name at index i - 1, which relies on every capturing group being
        // a named one. Before a successful find(), matcher.group throws IllegalStateException.
        for(int i = 1; i <= groupCount(); i++) {
            namedGroups.put(namedPattern.getGroupNames().get(i - 1), matcher.group(i));
        }

        return namedGroups;
    }

    /**
     * Resets the matcher and replaces every match. Because the compiled pattern has no names, the
     * replacement must refer to groups by number, such as "$1"; a reference like "${year}" throws
     * IllegalArgumentException.
     */
    public String replace(String in) {
        return matcher.replaceAll(in);
    }

    @Override
    public boolean equals(Object o) {
        // Compares the underlying Matchers, so a PatternMatcher equals only one sharing its Matcher,
        // not another PatternMatcher over the same input.
        return o instanceof PatternMatcher && matcher.equals(((PatternMatcher) o).matcher);
    }

    @Override
    public int hashCode() {
        return matcher.hashCode();
    }

    @Override
    public String toString() {
        return matcher.toString();
    }
}
