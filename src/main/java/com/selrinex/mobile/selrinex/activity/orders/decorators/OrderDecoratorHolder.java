/*
 * Abstract type with no members, so any subclass defines everything it holds.
 */
package com.selrinex.mobile.selrinex.activity.orders.decorators;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public abstract class OrderDecoratorHolder {
}
