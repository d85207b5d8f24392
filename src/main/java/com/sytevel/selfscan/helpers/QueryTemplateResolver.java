package com.sytevel.selfscan.helpers;

import android.annotation.SuppressLint;

import com.sytevel.selfscan.helpers.regex.NamedPattern;
import com.sytevel.selfscan.helpers.regex.PatternMatcher;

import java.util.Dictionary;
import java.util.Hashtable;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Evaluates a query template and resolves the Regex and Replace templates
 */
public class QueryTemplateResolver
{
    /**
     * This text is prepended to every sample input before matching.
     */
    private String prefix;

    public QueryTemplateResolver(String queryContext)
    {
        prefix = queryContext;
    }

    /**
     * Expects "regex;replace[;sample]". Returns true and fills both outputs only when the regex
     * finds a match in prefix+sample.
     */
    @SuppressLint("DefaultLocale")
    public boolean resolve(String query, AtomicReference<String> processedQueryOut, AtomicReference<Dictionary<String, String>> namedGroupsOut)
    {
        boolean returnValue = false;

        // A template with a literal ';' inside the regex or replace part would be split wrongly.
        String subQueries[] = query.split(";");

        // With fewer than two parts, nothing is set and false is returned.
        if (subQueries.length > 1)
        {
            // Initialise the named group store
            namedGroupsOut.set(new Hashtable<>());

            String regexScript = subQueries[0];
            String replaceScript = subQueries[1];

            // A missing sample part means the prefix alone is matched.
            String sampleInput = subQueries.length > 2 ? subQueries[2] : "";

            // Prepend the configured prefix to the input
            sampleInput = prefix + sampleInput;

            // Compile and execute the query, restructuring the output as need be
            PatternMatcher regex = NamedPattern.compile(regexScript).matcher(sampleInput);

            // On no match, namedGroupsOut has already been set to an empty table and
            // processedQueryOut is left untouched.
            if (regex.find())
            {
                // Numbers are assigned in the map's key iteration order. The replace text gets the
                // position at which each name comes up.
                int idx = 1;
                for (String groupKey : regex.namedGroups().keySet())
                {
                    // Keys are upper-cased, so names that differ only in case overwrite each
                    // other.
                    namedGroupsOut.get().put(groupKey.toUpperCase(), regex.namedGroups().get(groupKey));

                    // Replace the named group with a numeric match (Java Style)
                    replaceScript = replaceScript.replace("{" + groupKey + "}", "" + idx);
                    idx++;
                }

                // Now run through the replace
                processedQueryOut.set(regex.replace(replaceScript));
                // A true result means processedQueryOut has been set.
                returnValue = true;
            }
        }

        return returnValue;
    }
}
