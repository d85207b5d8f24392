/*
 * Empty class with no fields or methods; it carries no behavior.
 */
package com.selrinex.mobile.event.polling;

public class PollingPlaceholder {
}
