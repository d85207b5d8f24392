/*
 * An unchecked exception that adds nothing to RuntimeException.
 */
package com.sytevel.selfscan.helpers.storage;

public class SecurePreferences$SecurePreferencesException extends RuntimeException
{
}
