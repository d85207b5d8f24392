/*
 * Abstract Hilt ViewWithFragmentComponent base with no added injectors or entry points.
 */
package com.selrinex.mobile.selrinex;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class SelrinexServiceComponentBase implements ViewWithFragmentComponent, GeneratedComponent {
}
