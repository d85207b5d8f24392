/*
 * Declares the one call that fills a FindSubstitutionActivity's injected fields.
 */
package com.selrinex.mobile.selrinex.activity.substitution;

public interface SubstitutionActivityComponent {

  void injectActivity(FindSubstitutionActivity activity);
}
