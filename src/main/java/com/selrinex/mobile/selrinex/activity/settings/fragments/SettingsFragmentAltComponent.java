/*
 * Declares the inject call that HiltSettingsFragmentAlt casts its generated component to.
 */
package com.selrinex.mobile.selrinex.activity.settings.fragments;

public interface SettingsFragmentAltComponent {

	void inject(PreferencesSettingsFragment preferencesSettingsFragment);
}
