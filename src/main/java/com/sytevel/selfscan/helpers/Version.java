/*
 * Holds a four-part numeric version (major.minor.patch.build) and orders versions part by part.
 * parse turns strings such as "2.1" or "3.0.4 beta" into a Version with missing parts as 0. The
 * comparison helpers, equals included, parse string arguments the same way and then compare
 * through compareTo.
 */
package com.sytevel.selfscan.helpers;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Version implements Comparable<Version>
{
    private int major;
    private int minor;
    private int patch;
    private int build;

    public Version(int major, int minor, int patch, int build)
    {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.build = build;
    }

    static public Version parse(String version)
    {
        Version outVersion = null;

        if (version != null)
        {
            int major = 0;
            int minor = 0;
            int patch = 0;
            int build = 0;

            Pattern versionMatcher = Pattern.compile("^(\\d+)(?:\\.(\\d+))?(?:\\.(\\d+))?(?:\\.(\\d+))?(?:$|\\s)");
            Matcher match = versionMatcher.matcher(version);

            if (match.find())
            {
                int count = match.groupCount();

                // This pattern always has four groups; optional groups that did not take part come
                // back null and keep their 0 default.
                if (count > 0)
                {
                    for (int i = 1; i <= count; i++)
                    {
                        String group = match.group(i);

                        if (group != null)
                        {
                            switch (i)
                            {
                                case 1:
                                {
                                    // A digit run too long for an int makes parseInt throw
                                    // NumberFormatException, which parse does not catch.
                                    major = Integer.parseInt(group);
                                    break;
                                }
                                case 2:
                                {
                                    minor = Integer.parseInt(group);
                                    break;
                                }
                                case 3:
                                {
                                    patch = Integer.parseInt(group);
                                    break;
                                }
                                case 4:
                                {
                                    build = Integer.parseInt(group);
                                    break;
                                }
                                default:
                                {
                                    break;
                                }
                            }
                        }
                    }
                }

                outVersion = new Version(major, minor, patch, build);
            }
        }

        return outVersion;
    }

    @Override
    public int compareTo(Version version)
    {
        // A null argument, including a string parse could not read, compares as greater, so
        // isSameVersionString and isOlderThan return false for it.
        int result = 1;

        if (version != null)
        {
            // Default
            result = 0;

            // Parts are compared in order and the first difference decides, e.g. 1.10.0 is newer
            // than 1.9.5 because minor 10 > 9.
            if (major < version.getMajor())
            {
                result = -1;
            }
            else if (major > version.getMajor())
            {
                result = 1;
            }
            else if (minor < version.getMinor())
            {
                result = -1;
            }
            else if (minor > version.getMinor())
            {
                result = 1;
            }
            else if (patch < version.getPatch())
            {
                result = -1;
            }
            else if (patch > version.getPatch())
            {
                result = 1;
            }
            else if (build < version.getBuild())
            {
                result = -1;
            }
            else if (build > version.getBuild())
            {
                result = 1;
            }
        }

        return result;
    }

    public int getBuild()
    {
        return build;
    }

    public int getPatch()
    {
        return patch;
    }

    @Override
    public boolean equals(Object o)
    {
        boolean result = false;

        // A String counts as equal when it parses to the same parts, e.g. new Version(1,2,0,0)
        // equals "1.2".
        if (o instanceof Version)
        {
            result = isSameVersion((Version)o);
        }
        else if (o instanceof String)
        {
            result = isSameVersionString((String)o);
        }

        return result;
    }

    public int getMajor()
    {
        return major;
    }

    public int getMinor()
    {
        return minor;
    }

    public boolean isSameVersion(Version version)
    {
        return compareTo(version) == 0;
    }

    public boolean isSameVersionString(String version)
    {
        return compareTo(Version.parse(version)) == 0;
    }

    public boolean isOlderThan(String version)
    {
        return compareTo(Version.parse(version)) < 0;
    }

    @Override
    public String toString()
    {
        if (build > 0)
        {
            return major + "." + minor + "." + patch + "." + build;
        }
        else if(patch > 0)
        {
            return major + "." + minor + "." + patch;
        }
        else
        {
            return major + "." + minor;
        }
    }
}
