/*
 * Collects rules for one item and registers them with a Validator once a final call supplies the
 * error resource id. A chain starts at forItem and adds rule methods such as notEmpty or
 * matchesEmail, then an optional setErrorTag or withField. It ends with validate, withError or
 * withMessage. Rules added after that final call are not registered unless it is called again.
 * Every rule shares the builder's item, tag and resource id, and several methods are aliases that
 * add the same regex rule.
 */
package com.selrinex.mobile.utils.validation;

import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selrinex.mobile.utils.PhoneFormatter;
import com.selrinex.mobile.utils.ValidationUtils;
import com.selrinex.mobile.utils.validation.rule.ExcludedValuesRule;
import com.selrinex.mobile.utils.validation.rule.FieldsMatchRule;
import com.selrinex.mobile.utils.validation.rule.FieldsNotMatchRule;
import com.selrinex.mobile.utils.validation.rule.NotEmptyRule;
import com.selrinex.mobile.utils.validation.rule.RegexMatchRule;
import com.selrinex.mobile.utils.validation.rule.Rule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ValidatorBuilder<S> {

    Validator validator;

    S item;

    /**
     * Display target shared by all rules of this builder. It is read when rules are applied, so
     * the last setErrorTag before validate wins.
     */
    Object errorTag;

    /**
     * Set only by validate, just before the rules are registered.
     */
    int errorResId;

    final List<Rule<S>> rules;

    ValidatorBuilder(Validator validator, S item) {
        this(validator, item, null);
    }

    ValidatorBuilder(Validator validator, S item, Object errorTag) {
        rules = new ArrayList<>();
        this.validator = validator;
        this.item = item;
        this.errorTag = errorTag;
    }

    /**
     * Each rule becomes one registration with the same item, tag and id. Registrations compare by
     * rule class, so a second rule of a class already applied here, such as a second regex rule,
     * leaves the validator's set unchanged. A null item makes the ValidationError constructor
     * throw IllegalArgumentException.
     */
    private void applyRules() {
        for (Rule<S> rule : rules) {
            validator.addErrorDetailed(rule, item, errorTag, errorResId);
        }
    }

    /**
     * Appends the rule; call order becomes test and reporting order.
     */
    @NonNull
    public ValidatorBuilder<S> addRule(@NonNull Rule<?> rule) {
        try {
            //noinspection unchecked
            rules.add((Rule<S>) rule);
        } catch (ClassCastException e) {
            throw new IllegalArgumentException(String.format("Attempted to add invalid rule. " +
                    "Any rule added to the validator must be compatible with the sourceItem " +
                    "being validated. In this case the sourceItem is %s but the rule is %s",
                    item == null ? "null" : item.getClass(), rule.getClass()));
        }
        return this;
    }

    @NonNull
    public ValidatorBuilder<S> setErrorTag(@NonNull Object tag) {
        errorTag = tag;
        return this;
    }

    /**
     * The errors of this builder's rules are shown on the given field rather than on the item.
     */
    @NonNull
    public ValidatorBuilder<S> withField(@NonNull View field) {
        return setErrorTag(field);
    }

    /**
     * When the item loses focus its first failing rule is shown; nothing is reported to the
     * listener, so leaving a field never submits it.
     */
    @NonNull
    public ValidatorBuilder<S> validateOnBlur(boolean onBlur) {
        // Only a View item gets a listener, and it replaces any focus listener already set on that
        // view. Rules are looked up when focus is lost, so rules registered after this call are
        // still checked.
        if (onBlur && item instanceof View) {
            ((View) item).setOnFocusChangeListener((view, hasFocus) -> {
                if (!hasFocus) {
                    final ValidationError<S> error = validator.findError(item);
                    if (error != null) {
                        ValidationUtils.showErrors(Collections.singletonList(error), false);
                    }
                }
            });
        }
        return this;
    }

    /**
     * Same as validate; ends the chain.
     */
    public void withError(int errorResId) {
        validate(errorResId);
    }

    public void withMessage(int errorResId) {
        validate(errorResId);
    }

    @NonNull
    public ValidatorBuilder<S> notEmpty() {
        return notEmpty(false);
    }

    /**
     * isPin, matchesPin and matchesPatternC all add the same rule as matchesThirdPattern.
     */
    @NonNull
    public ValidatorBuilder<S> isPin() {
        return matchesPin();
    }

    /**
     * Passes when the text is not a four-digit PIN (a PIN typed where the password belongs).
     */
    @NonNull
    public ValidatorBuilder<S> notPin() {
        return addRule(new RegexMatchRule(PhoneFormatter.THIRD_PATTERN, false, false));
    }

    @NonNull
    public ValidatorBuilder<S> matchesFirstPattern() {
        return addRule(new RegexMatchRule(PhoneFormatter.FIRST_PATTERN, false));
    }

    @NonNull
    public ValidatorBuilder<S> matchesSecondPattern() {
        return addRule(new RegexMatchRule(PhoneFormatter.SECOND_PATTERN, false));
    }

    /**
     * Adds the same rule as matchesFirstPattern.
     */
    @NonNull
    public ValidatorBuilder<S> matchesPhoneNumber() {
        return matchesFirstPattern();
    }

    @NonNull
    public ValidatorBuilder<S> matchesPin() {
        return matchesThirdPattern();
    }

    @NonNull
    public ValidatorBuilder<S> matchesPatternC() {
        return matchesThirdPattern();
    }

    /**
     * Adds the same rule as matchesPrimaryPattern.
     */
    @NonNull
    public ValidatorBuilder<S> matchesZipCode() {
        return matchesPrimaryPattern();
    }

    /**
     * Uses Android's Patterns.EMAIL_ADDRESS against the whole text; trim drops surrounding
     * whitespace first.
     */
    @NonNull
    public ValidatorBuilder<S> matchesEmail(boolean trim) {
        return addRule(new RegexMatchRule(Patterns.EMAIL_ADDRESS, trim));
    }

    /**
     * Like matchesPrimaryPattern, but trims the text before matching.
     */
    @NonNull
    public ValidatorBuilder<S> matchesTrimmedPattern() {
        return addRule(new RegexMatchRule(ValidationUtils.PRIMARY_PATTERN, true, false));
    }

    @NonNull
    public ValidatorBuilder<S> matchesThirdPattern() {
        return addRule(new RegexMatchRule(PhoneFormatter.THIRD_PATTERN, false));
    }

    @NonNull
    public ValidatorBuilder<S> matchesPrimaryPattern() {
        return addRule(new RegexMatchRule(ValidationUtils.PRIMARY_PATTERN, false));
    }

    @NonNull
    public ValidatorBuilder<S> matchesSecondaryPattern() {
        return addRule(new RegexMatchRule(ValidationUtils.SECONDARY_PATTERN, false));
    }

    @NonNull
    public ValidatorBuilder<S> matchesTertiaryPattern() {
        return addRule(new RegexMatchRule(ValidationUtils.TERTIARY_PATTERN, false));
    }

    /**
     * Trimmed non-empty check, so whitespace-only text fails, unlike notEmpty(), which counts
     * spaces.
     */
    @NonNull
    public ValidatorBuilder<S> required() {
        return notEmpty(true);
    }

    @NonNull
    public ValidatorBuilder<S> notEmpty(boolean trim) {
        return addRule(new NotEmptyRule(trim));
    }

    /**
     * Passes when this item's untrimmed text differs from the matcher's, and also when either text
     * is unavailable.
     */
    @NonNull
    public ValidatorBuilder<S> notMatchesField(@NonNull TextView matcher) {
        return addRule(new FieldsNotMatchRule(matcher, false));
    }

    /**
     * Exact, untrimmed, case-sensitive comparison with the matcher's current text.
     */
    @NonNull
    public ValidatorBuilder<S> matchesField(@NonNull TextView matcher) {
        return matchesFieldTrimmed(matcher, false);
    }

    @NonNull
    public ValidatorBuilder<S> matchesFieldTrimmed(@NonNull TextView matcher, boolean trim) {
        return addRule(new FieldsMatchRule(matcher, trim));
    }

    @NonNull
    public ValidatorBuilder<S> matchesFieldOptions(@NonNull TextView matcher, boolean trim, boolean ignoreCase) {
        return addRule(new FieldsMatchRule(matcher, trim, ignoreCase));
    }

    /**
     * Fails when the text equals any of the values exactly.
     */
    @NonNull
    public ValidatorBuilder<S> notOneOf(@NonNull String... values) {
        return addRule(new ExcludedValuesRule(values));
    }

    /**
     * Storing the id before applyRules gives every registration from this builder the same
     * message.
     */
    public void validate(int errorResId) {
        this.errorResId = errorResId;
        applyRules();
    }
}
