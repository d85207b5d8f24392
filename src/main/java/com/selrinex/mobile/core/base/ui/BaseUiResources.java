package com.selrinex.mobile.core.base.ui;

public final class BaseUiResources {

    /**
     * Generated Android resource ids; values change whenever resources are rebuilt, so reference
     * them by field, not by number.
     */
    public static final int firstResId = 2131887502;
    public static final int secondResId = 2131888208;
    public static final int thirdResId = 2131888209;
}
