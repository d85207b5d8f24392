package com.selrinex.mobile.models.preferences;

import androidx.annotation.Nullable;

/**
 * One of the fixed values a discrete preference (such as grocery substitutions) may take.
 */
public class DiscretePreferenceChoice {
    @Nullable public String digitalPreferenceDiscreteChoiceValue;
}
