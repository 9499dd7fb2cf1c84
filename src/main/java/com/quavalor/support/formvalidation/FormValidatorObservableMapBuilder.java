/*
 * Gathers named boolean validity streams in an insertion-ordered map. buildMap turns them into one
 * stream that lists the names whose latest value is false. Adders store a FormValidator hasValue
 * stream, a ready boolean stream, or a checkbox gated by a bypass flag, each under a key the
 * caller chooses, and return the same builder for chaining.
 */
package com.quavalor.support.formvalidation;

import androidx.annotation.CheckResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FormValidatorObservableMapBuilder {

    /**
     * Insertion order lets buildMap pair each combined value with its key by position. Putting an
     * existing key replaces its stream but keeps its original position.
     */
    private final LinkedHashMap<String, Observable<Boolean>> validationObservablesMap;
    private final FormValidator validator;

    public FormValidatorObservableMapBuilder(final FormValidator validator) {
        this.validationObservablesMap = new LinkedHashMap<>();
        this.validator = validator;
    }

    @CheckResult
    public FormValidatorObservableMapBuilder hasValue(final String key, final Observable<CharSequence> textObservable) {
        validationObservablesMap.put(key, validator.hasValue(textObservable));
        return this;
    }

    @CheckResult
    public FormValidatorObservableMapBuilder isChecked(final String key, final Observable<Boolean> checkBoxObservable) {
        validationObservablesMap.put(key, checkBoxObservable);
        return this;
    }

    @CheckResult
    public FormValidatorObservableMapBuilder withValid(final String key, final Observable<Boolean> checkBoxObservable) {
        validationObservablesMap.put(key, checkBoxObservable);
        return this;
    }

    @CheckResult
    public FormValidatorObservableMapBuilder withValidIfNotSelected(final String key, final Observable<Boolean> checkBoxObservable,
                                                                   final Observable<Boolean> selectObservable) {
        Observable<Boolean> validateObservable = Observable
                .combineLatest(checkBoxObservable, selectObservable, validIfSelectedValidator());
        validationObservablesMap.put(key, validateObservable);
        return this;
    }

    @CheckResult
    public FormValidatorObservableMapBuilder withValidMap(final Map<String, Observable<Boolean>> checkBoxObservableMap) {
        // Streams in the given map overwrite entries already stored under the same keys.
        validationObservablesMap.putAll(checkBoxObservableMap);
        return this;
    }

    @CheckResult
    public Observable<List<ValidationResult>> buildMap() {
        // Copying values() here fixes which streams are combined.
        List<ObservableSource<? extends Boolean>> formIsCompleteObservableInterimList = new ArrayList(validationObservablesMap.values());

        // Emits once every stream has emitted, then on each change. An empty list means every
        // stream was true. Only failing entries are added, so isValid is false in every result.
        return Observable.combineLatest(formIsCompleteObservableInterimList, objects -> {
            List<ValidationResult> validationResults = new ArrayList<ValidationResult>();
            int position = 0;
            for (Object value : objects) {
                if (!((Boolean) value)) {
                    // Values arrive in values() order, which matches keySet() order, so the index
                    // names the failing stream. For example, keys a, b, c with values true, false,
                    // true yield one result, for b.
                    validationResults.add(new ValidationResult((String) new ArrayList(validationObservablesMap.keySet()).get(position),false));
                }
                position++;
            }
           return validationResults;
        }).distinctUntilChanged();
        }

    private BiFunction<Boolean, Boolean, Boolean> validIfSelectedValidator() {
        // (checkBox, bypass) gives bypass || checkBox, so a true bypass makes the entry valid.
        return (checkBoxValue, noNeedToValidate) -> noNeedToValidate || checkBoxValue;
    }

    /**
     * Pairs a map key with a validity flag; both are set only in the constructor.
     */
    public static class ValidationResult {
        private String identifier;
        private boolean isValid;

        public ValidationResult(final String identifier, final boolean isValid) {
            this.identifier = identifier;
            this.isValid = isValid;
        }

        public String getIdentifier() {
            return identifier;
        }

        public boolean isValid() {
            return isValid;
        }
    }
}
