/*
 * Collects boolean validity streams for form fields into a list. build folds them into one stream
 * that is true only while the latest value of every collected stream is true. Each adder either
 * wraps an input stream with a FormValidator check, combines it with a bypass flag through
 * combineLatest, or takes a ready boolean stream, and then returns the same builder so calls
 * chain. Streams from hasValue are also recorded in two parallel lists, so removeHasValueValidator
 * can take one out again before build is called.
 */
package com.quavalor.support.formvalidation;

import androidx.annotation.CheckResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class FormValidatorObservableBuilder {

    private final FormValidator validator;
    /**
     * Each element becomes one input to build, in the order the adders were called.
     */
    private final List<Observable<Boolean>> validationObservables;
    private final FormValidationMatcherFactory matcherProvider;
    /**
     * Parallel to hasValueResults: index i holds the text stream given to hasValue and the stream
     * that call produced. One indexOf here therefore locates the entry in both lists.
     */
    private final List<Observable<CharSequence>> hasValueSources;
    private final List<Observable<Boolean>> hasValueResults;

    public FormValidatorObservableBuilder(final FormValidator validator, final FormValidationMatcherFactory matcherProvider) {
        this.validationObservables = new ArrayList<>();
        this.hasValueSources = new ArrayList<>();
        this.hasValueResults = new ArrayList<>();
        this.validator = validator;
        this.matcherProvider = matcherProvider;
    }

    @CheckResult
    public FormValidatorObservableBuilder hasValue(final Observable<CharSequence> textObservable) {
        Observable<Boolean> hasValueObservable = validator.hasValue(textObservable);
        validationObservables.add(hasValueObservable);
        hasValueSources.add(textObservable);
        hasValueResults.add(hasValueObservable);
        return this;
    }

    @CheckResult
    public FormValidatorObservableBuilder hasOnlyEnglishAlphabet(final Observable<CharSequence> textObservable) {
        validationObservables.add(validator
                .hasFormat(textObservable, matcherProvider.matchOnlyEnglishAlphabet()));
        return this;
    }

    @CheckResult
    public FormValidatorObservableBuilder hasOnlySpecifiedSpecialCharacters(final Observable<CharSequence> textObservable) {
        validationObservables.add(validator
                .hasFormat(textObservable, matcherProvider.matchOnlySpecifiedSpecialCharacters()));
        return this;
    }

    @CheckResult
    public FormValidatorObservableBuilder hasSelection(final Observable<Integer> selectionObservable) {
        // Any value other than -1 counts as selected, so position 0 is valid. The Integer is
        // unboxed against the int literal, so this compares values.
        Observable<Boolean> hasSelectionObservable = selectionObservable
                .map(integer -> integer != -1);
        validationObservables.add(hasSelectionObservable);
        return this;
    }

    @CheckResult
    public FormValidatorObservableBuilder hasValueIfNotSelected(final Observable<CharSequence> textObservable,
                                                                final Observable<Boolean> selectObservable) {
        // Valid when the flag is true or the text has a value. For example, flag false with empty
        // text gives false. Nothing is emitted until both streams have emitted.
        Observable<Boolean> validateObservable = Observable
                .combineLatest(validator.hasValue(textObservable), selectObservable, validIfSelectedValidator());
        validationObservables.add(validateObservable);
        return this;
    }

    @CheckResult
    public FormValidatorObservableBuilder hasValueIfSelected(final Observable<CharSequence> textObservable,
                                                             final Observable<Boolean> selectObservable) {
        // With the flag false the result is valid whatever the text is. With the flag true the
        // text must have a value.
        Observable<Boolean> validateObservable = Observable
                .combineLatest(validator.hasValue(textObservable), selectObservable, hasValueIfSelectedValidator());
        validationObservables.add(validateObservable);
        return this;
    }

    @CheckResult
    public FormValidatorObservableBuilder hasValueAndFormatIfNotSelected(final Observable<CharSequence> textObservable,
                                                                         final Observable<Boolean> selectObservable,
                                                                         final Function<CharSequence, Boolean> formatAssertion) {
        // True if selected; otherwise both hasValue and the format check must be true. For
        // example, not selected, has value and bad format gives false.
        Observable<Boolean> validateObservable = Observable
                .combineLatest(selectObservable, validator.hasValue(textObservable), validator
                        .hasFormat(textObservable, formatAssertion), (isSelect, hasValue, hasFormat) -> isSelect || (hasValue && hasFormat));
        validationObservables.add(validateObservable);
        return this;
    }

    @CheckResult
    public FormValidatorObservableBuilder isChecked(final Observable<Boolean> validationObservable) {
        validationObservables.add(validationObservable);
        return this;
    }

    @CheckResult
    public FormValidatorObservableBuilder hasMinimumLength(final Observable<CharSequence> inputFieldObservable, final int minimumLength) {
        validationObservables
                .add(validator.hasMinimumLengthValidator(inputFieldObservable, minimumLength));
        return this;
    }

    @CheckResult
    public FormValidatorObservableBuilder hasValueLengthInRange(final Observable<CharSequence> inputFieldObservable,
                                                                      final int minimumLength,
                                                                      final int maximumLength) {
        validationObservables
                .add(validator.hasValueLengthInRangeValidator(inputFieldObservable, minimumLength, maximumLength));
        return this;
    }

    @CheckResult
    public FormValidatorObservableBuilder withValid(final Observable<Boolean> checkBoxObservable) {
        validationObservables
                .add(checkBoxObservable);
        return this;
    }

    @CheckResult
    public FormValidatorObservableBuilder withValidList(final List<Observable<Boolean>> checkBoxObservableList) {
        // Each list element becomes a separate input, as if withValid had been called once per
        // element.
        validationObservables
                .addAll(checkBoxObservableList);
        return this;
    }

    @CheckResult
    public FormValidatorObservableBuilder withValidIfNotSelected(final Observable<Boolean> checkBoxObservable,
                                                               final Observable<Boolean> selectObservable) {
        Observable<Boolean> validateObservable = Observable
                .combineLatest(checkBoxObservable, selectObservable, validIfSelectedValidator());
        validationObservables.add(validateObservable);
        return this;
    }

    @CheckResult
    public FormValidatorObservableBuilder withValidIfNotPrefilled(final Observable<Boolean> checkBoxObservable,
                                                                 final Observable<Boolean> prefilledObservable) {
        // Uses the same rule as withValidIfNotSelected, with the prefilled flag as the bypass.
        // Prefilled true makes the result valid whatever the checkbox emits.
        Observable<Boolean> validateObservable = Observable
                .combineLatest(checkBoxObservable, prefilledObservable, validIfSelectedValidator());
        validationObservables.add(validateObservable);
        return this;
    }

    @CheckResult
    public Observable<Boolean> build() {
        // Copying here fixes the inputs at build time, so adder or remove calls made later do not
        // change the returned stream. The raw ArrayList only widens the element type to what
        // combineLatest accepts.
        List<ObservableSource<? extends Boolean>> formIsCompleteObservableInterimList = new ArrayList(validationObservables);

        // combineLatest waits until every input has emitted once, then re-evaluates on each new
        // value from any input. With no inputs, RxJava's combineLatest completes without emitting.
        // distinctUntilChanged passes on only flips between true and false.
        return Observable.combineLatest(formIsCompleteObservableInterimList, objects -> {
            for (Object value : objects) {
                // Returning at the first false makes the result a logical AND of the latest
                // values.
                if (!((Boolean) value)) {
                    return false;
                }
            }
            return true;
        })
                .distinctUntilChanged();
    }


    public FormValidatorObservableBuilder removeHasValueValidator(final Observable<CharSequence> textObservable) {
        // Drops the first hasValue stream that was added for this text stream; if none was added,
        // the list is left unchanged.
        int index = hasValueSources.indexOf(textObservable);
        if (index >= 0) {
            hasValueSources.remove(index);
            // hasValueResults.remove(index) returns the removed stream, and List.remove(Object)
            // then drops the first equal element from the inputs. Streams added through other
            // adders, even ones built from the same text, are untouched.
            validationObservables.remove(hasValueResults.remove(index));
        }
        return this;
    }

    public int getNumberOfValidator() {
        return validationObservables.size();
    }

    /**
     * The second argument is the bypass: (first, second) gives second || first. For example,
     * (false, true) is true and (false, false) is false.
     */
    private BiFunction<Boolean, Boolean, Boolean> validIfSelectedValidator() {
        return (checkBoxValue, noNeedToValidate) -> noNeedToValidate || checkBoxValue;
    }

    /**
     * (hasValue, selected) gives !selected || hasValue. For example, (false, true) is false and
     * (false, false) is true.
     */
    private BiFunction<Boolean, Boolean, Boolean> hasValueIfSelectedValidator() {
        return (textHasValue, isSelected) -> !isSelected || textHasValue;
    }
}
