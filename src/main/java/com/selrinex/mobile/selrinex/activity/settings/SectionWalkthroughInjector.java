/*
 * Contract that SectionWalkthroughActivityBase casts its component to in order to fill a
 * SectionWalkthroughActivity.
 */
package com.selrinex.mobile.selrinex.activity.settings;

public interface SectionWalkthroughInjector {
    void injectSectionWalkthroughActivity (SectionWalkthroughActivity sectionWalkthroughActivity) ;
}
