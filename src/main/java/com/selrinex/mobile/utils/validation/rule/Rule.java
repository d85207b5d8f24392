/*
 * Predicate that every rule implements; true means the candidate passes.
 */
package com.selrinex.mobile.utils.validation.rule;

import androidx.annotation.Nullable;

public interface Rule<T> {

    boolean test(@Nullable T candidate);

}
