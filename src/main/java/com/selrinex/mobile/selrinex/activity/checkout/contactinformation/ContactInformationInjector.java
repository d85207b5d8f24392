package com.selrinex.mobile.selrinex.activity.checkout.contactinformation;

/**
 * Component type that the contact information form's base activity casts to when injecting.
 */
public interface ContactInformationInjector {
  void injectContactInformationFormActivity(ContactInformationFormActivity activity);
}
