package com.selrinex.mobile.selrinex.dagger.feature;

/**
 * Has no members at all beyond the implicit public no-argument constructor.
 */
public final class EmptyFeatureModuleA {}
