/*
 * Lets a pattern written with named groups be compiled as a plain java.util.regex pattern.
 * PatternMatcher matches with getPattern() and labels the groups with getGroupNames().
 */
package com.sytevel.selfscan.helpers.regex;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Pattern with named groups "(?<name>...)": the names are stripped from the
 * compiled pattern and kept in order of appearance.
 */
public class NamedPattern {
    /**
     * Matches "(?<" followed by word characters and ">", so lookbehinds such as "(?<=" and "(?<!"
     * are left alone, because = and ! are not word characters.
     */
    private static final Pattern GROUP_NAME_PATTERN = Pattern.compile("\\(\\?<(\\w+)>");
    private String source;
    private Pattern pattern;
    private List<String> groupNames;

    private NamedPattern(String pattern, int flags) {
        source = pattern;
        this.pattern = stripGroupNames(pattern);
        groupNames = extractGroupNames(pattern);
    }

    /**
     * Example: "(?<year>\d{4})-(?<m>\d\d)" compiles as "(\d{4})-(\d\d)".
     */
    static Pattern stripGroupNames(String pattern) {
        return Pattern.compile(GROUP_NAME_PATTERN.matcher(pattern).replaceAll("("));
    }

    /**
     * For the same example this returns [year, m], so the list index plus one is the group number.
     */
    static List<String> extractGroupNames(String pattern) {
        List<String> groupNames = new ArrayList<String>();
        Matcher matcher = GROUP_NAME_PATTERN.matcher(pattern);

        while(matcher.find()) {
            groupNames.add(matcher.group(1));
        }

        return groupNames;
    }

    public static NamedPattern compile(String pattern) {
        return new NamedPattern(pattern, 0);
    }

    Pattern getPattern() {
        return pattern;
    }

    public List<String> getGroupNames() {
        return groupNames;
    }

    public PatternMatcher matcher(CharSequence input) {
        return new PatternMatcher(this, input);
    }

    @Override
    public String toString() {
        return source;
    }
}
