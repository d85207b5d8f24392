/*
 * Declares the inject call that HiltSettingsFragment casts its generated component to.
 */
package com.selrinex.mobile.selrinex.activity.settings.fragments;

public interface SettingsFragmentComponent {

	void inject(AccountSettingsFragment accountSettingsFragment);
}
