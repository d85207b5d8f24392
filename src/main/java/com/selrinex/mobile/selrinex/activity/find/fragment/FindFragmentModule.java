/*
 * Empty final class; it declares no fields, methods or bindings.
 */
package com.selrinex.mobile.selrinex.activity.find.fragment;

public final class FindFragmentModule {
}
