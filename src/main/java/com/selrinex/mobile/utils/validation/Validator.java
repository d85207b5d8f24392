/*
 * Holds rule-and-item registrations and checks them on demand. Registrations arrive through
 * addError, addErrorDetailed or a ValidatorBuilder from forItem. They stay in insertion order
 * until cleared, and that order is the order in which rules are tested and errors reported.
 * findError and isValidFor stop at the first failure. validateItem collects failures and makes one
 * onValid or onInvalid call to the listener. Rules run again on every check, so results follow the
 * current field contents.
 */
package com.selrinex.mobile.utils.validation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.selrinex.mobile.utils.validation.rule.Rule;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class Validator {

    public interface ValidationListener {
        <S> void onInvalid(S item, @Nullable List<ValidationError<?>> errors);
        <S> void onValid(S item);
    }

    /**
     * Holds every registered rule-item pair, not only failing ones. A registration equal under
     * ValidationError.equals to one already present is not added again.
     */
    private final LinkedHashSet<ValidationError<?>> errors = new LinkedHashSet<>();

    private final LinkedHashSet<ValidationError<?>> preconditions = new LinkedHashSet<>();
    
    private ValidationListener listener;

    public Validator(@Nullable ValidationListener listener) {
        this.listener = listener;
    }

    /**
     * Registers with no tag and resource id 0.
     */
    public <S> void addError(@NonNull Rule<S> rule, @NonNull S item) {
        addErrorDetailed(rule, item, null, 0);
    }

    public <S> void addRule(@NonNull Rule<S> rule, @NonNull S item) {
        addError(rule, item);
    }

    public <S> void addErrorDetailed(@NonNull Rule<S> rule, @NonNull S item, @Nullable Object errorTag, @StringRes int errorResId) {
        errors.add(new ValidationError<>(rule, item, errorTag, errorResId));
    }

    @NonNull
    public <S> ValidatorBuilder<S> forItem(S item) {
        return new ValidatorBuilder<>(this, item);
    }

    /**
     * Removes every registration, not just failures, so rules must be added again before the next
     * check.
     */
    public void clearErrors() {
        errors.clear();
    }

    /**
     * A null item checks every registration; otherwise only registrations whose item is this same
     * instance. Returns the first failure in insertion order, or null when all pass.
     */
    @Nullable
    public <S> ValidationError<S> findError(S item) {
        boolean hasMetAllPreconditions = true;
        for (ValidationError<?> precondition : preconditions) {

            //noinspection unchecked
            if (!((Rule) precondition.rule).test(precondition.item)) {
                hasMetAllPreconditions = false;
                break;
            }
        }

        if (!hasMetAllPreconditions) {
            return null;
        }

        for (ValidationError<?> error : errors) {

            // Reference comparison: an equal but distinct object is not matched.
            if (item == null || item == error.item) {
                //noinspection unchecked
                Rule<S> rule = (Rule<S>) error.rule;
                //noinspection unchecked
                S errorItem = (S) error.item;

                boolean isValid = rule.test(errorItem);

                if (!isValid) {

                    //noinspection unchecked
                    return (ValidationError<S>) error;
                }
            }
        }

        return null;
    }

    /**
     * Compares resource ids only and runs no rule, so it can return a registration whose rule
     * currently passes.
     */
    @Nullable
    public ValidationError findErrorByResId(int resId) {
        for (ValidationError<?> error : errors) {
            if (error.errorResId == resId)
                return error;
        }

        return null;
    }

    public boolean hasErrorWithResId(int resId) {
        return findErrorByResId(resId) != null;
    }

    /**
     * True when no registered rule fails for any item.
     */
    public boolean isValid() {
        return isValidFor(null);
    }

    public <S> boolean isValidFor(S item) {
        ValidationError error = findError(item);

        return error == null;
    }

    /**
     * Removes every registration with this id, one lookup per pass, because findErrorByResId
     * returns only the first. Returns whether any were removed.
     */
    public boolean clearErrorsByResId(int errorResId) {
        ValidationError<?> error = findErrorByResId(errorResId);

        boolean didRemove = false;
        while (error != null) {
            didRemove = true;
            errors.remove(error);
            error = findErrorByResId(errorResId);
        }

        return didRemove;
    }

    public void validateAllErrors() {
        validateAll(false);
    }

    public <S> void validateItemFirstError(S item) {
        validateItem(item, true);
    }

    /**
     * With no listener, nothing is tested or reported.
     */
    public <S> void validateItem(S item, boolean returnFirstError) {
        if (listener == null) {
            return;
        }

        boolean hasMetAllPreconditions = true;
        for (ValidationError<?> precondition : preconditions) {

            //noinspection unchecked
            if (!((Rule) precondition.rule).test(precondition.item)) {
                hasMetAllPreconditions = false;
                break;
            }
        }

        if (!hasMetAllPreconditions) {
            listener.onValid(item);
            return;
        }

        // Failures are kept in insertion order; with returnFirstError the list holds at most one.
        List<ValidationError<?>> errorList = new ArrayList<>();

        for (ValidationError<?> error : errors) {
            if (item == null || item == error.item) {
                //noinspection unchecked
                Rule<S> rule = (Rule<S>) error.rule;
                //noinspection unchecked
                S errorItem = (S) error.item;

                boolean isValid = rule.test(errorItem);

                if (!isValid) {
                    errorList.add(error);
                    if (returnFirstError) {
                        break;
                    }
                }
            }
        }

        // Each call makes exactly one callback: onValid with the item (null for validateAll) or
        // onInvalid with the failures.
        if (errorList.size() == 0) {
            listener.onValid(item);
        } else {
            listener.onInvalid(item, errorList);
        }
    }

    public void validateAll(boolean returnFirstError) {
        validateItem(null, returnFirstError);
    }
}
