/*
 * Turns RxJava streams of field text, focus and visibility into Boolean streams for form
 * validation. Single-stream checks map each emitted value. Combined checks use combineLatest, so
 * they emit only after both inputs have emitted, and then again on every later emission of either.
 * Presence and length checks trim the text first. The length checks treat an empty field as
 * passing, so emptiness shows up only through hasValue.
 */
package com.quavalor.support.formvalidation;

import com.quavalor.support.formvalidation.creditcard.CreditCardTextWrapper;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class FormValidator {

  @Inject
  public FormValidator() {
  }

  public Observable<Boolean> hasValue(Observable<CharSequence> charSequenceObservable) {
    return charSequenceObservable.map(value -> value.toString().trim().length() != 0);
  }

  public Observable<Boolean> hasTextValue(Observable<CreditCardTextWrapper> creditCardObservable) {
    return creditCardObservable.map(value -> value.getCharSequence().toString().trim().length() != 0);
  }

  public Observable<Boolean> isValid(Observable<Boolean> charSequenceObservable) {
    // Identity map: the input values are re-emitted unchanged.
    return charSequenceObservable.map(value -> value);
  }

  public Observable<Boolean> hasMinimumLengthValidator(Observable<CharSequence> charSequenceObservable,
      int minLength) {
    // Example with minLength 3: an empty string and "abcd" give true, while " ab " gives false
    // because trimming leaves 2 characters.
    return charSequenceObservable.map(value -> value.toString().trim())
        .map(value -> value.length() == 0 || value.length() >= minLength);
  }

  public Observable<Boolean> hasValueLengthInRangeValidator(
      Observable<CharSequence> charSequenceObservable, int minLength, int maxLength) {
    // && binds tighter than ||, so an empty field passes whatever the range is.
    return charSequenceObservable.map(value -> value.toString().trim())
        .map(value -> value.length() == 0 || value.length() >= minLength && value.length() <= maxLength);
  }

  public Observable<Boolean> hasError(Observable<CharSequence> field, Observable<Boolean> isValid) {
    // True only when the field is invalid and also empty after trimming.
    return Observable.combineLatest(isValid, hasValue(field), (isValidField, hasValue) -> !isValidField && !hasValue);
  }

  public Observable<Boolean> isValidWhenNotFocused(Observable<Boolean> field, Observable<Boolean> isFocused) {
    // False only when the field is invalid and not focused.
    return Observable.combineLatest(field, isFocused, (isValidedField, fieldStatus) -> isValidedField || fieldStatus);
  }

  public Observable<Boolean> isValidAndFocusChanges(Observable<Boolean> isValid, Observable<Boolean> hasFocus) {
    // True only when the field is valid and not focused.
    return Observable.combineLatest(isValid, hasFocus, (isValidField, isFocused) -> isValidField && !isFocused);
  }

  public Observable<Boolean> hasFormat(Observable<CharSequence> value, Function<CharSequence, Boolean> validator) {
    return value.map(validator);
  }

  public Observable<Boolean> isValidWhenNotDisplayed(Observable<Boolean> isValid, Observable<Boolean> isDisplayed) {
    // False only when the field is invalid and not displayed.
    return Observable.combineLatest(isValid, isDisplayed, (isValidField, isDisplayedField) -> isValidField || isDisplayedField);
  }
}
