/*
 * Sets the three @Inject fields of a DateWidget from providers. injectMembers asks each provider
 * for a value at that moment and assigns it directly, so the fields must stay non-private and in
 * this package. Each static inject method sets one field and can be used alone, and create only
 * wraps the constructor. Whether repeated calls hand out the same objects depends on how each
 * provider is bound.
 */
package com.quavalor.ui.widgets;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DatePickerDialogFactory;
import com.quavalor.support.formvalidation.FormValidator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DateWidget_MembersInjector implements MembersInjector<DateWidget> {
  private final Provider<DatePickerDialogFactory> datePickerDialogFactoryProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<FormValidator> formValidatorProvider;

  public DateWidget_MembersInjector(
      Provider<DatePickerDialogFactory> datePickerDialogFactoryProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<FormValidator> formValidatorProvider) {
    this.datePickerDialogFactoryProvider = datePickerDialogFactoryProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.formValidatorProvider = formValidatorProvider;
  }

  public static MembersInjector<DateWidget> create(
      Provider<DatePickerDialogFactory> datePickerDialogFactoryProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<FormValidator> formValidatorProvider) {
    return new DateWidget_MembersInjector(
        datePickerDialogFactoryProvider, dateFormatterProvider, formValidatorProvider);
  }

  /**
   * Sets the fields in the order dialog factory, formatter, validator, and fetches from the
   * providers again on every call.
   */
  @Override
  public void injectMembers(DateWidget instance) {
    injectDatePickerDialogFactory(instance, datePickerDialogFactoryProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectFormValidator(instance, formValidatorProvider.get());
  }

  public static void injectDatePickerDialogFactory(
      DateWidget instance, DatePickerDialogFactory datePickerDialogFactory) {
    instance.datePickerDialogFactory = datePickerDialogFactory;
  }

  public static void injectDateFormatter(DateWidget instance, DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  public static void injectFormValidator(DateWidget instance, FormValidator formValidator) {
    instance.formValidator = formValidator;
  }
}
