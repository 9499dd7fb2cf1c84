/*
 * Sets DateWidget's three injected fields from the held providers. injectMembers asks each
 * provider for one instance, in the order date-picker factory, date formatter, form validator, and
 * assigns each directly into the widget's field. The static inject methods do single assignments,
 * which works only while those fields stay package-visible in this package.
 */
package com.quavalor.baseui.widgets;

import com.quavalor.basesupport.DateFormatter;
import com.quavalor.baseui.DatePickerDialogFactory;
import com.quavalor.support.formvalidation.FormValidator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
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

  /**
   * Equivalent to the constructor, and it keeps the providers unresolved until injectMembers runs.
   */
  public static MembersInjector<DateWidget> create(
      Provider<DatePickerDialogFactory> datePickerDialogFactoryProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<FormValidator> formValidatorProvider) {
    return new DateWidget_MembersInjector(
        datePickerDialogFactoryProvider, dateFormatterProvider, formValidatorProvider);
  }

  /**
   * Each call pulls values from the providers again, so whether widgets share instances depends on
   * how those providers are bound.
   */
  @Override
  public void injectMembers(DateWidget instance) {
    injectDatePickerDialogFactory(instance, datePickerDialogFactoryProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectFormValidator(instance, formValidatorProvider.get());
  }

  /**
   * The annotation records the exact field this method writes.
   */
  @InjectedFieldSignature("com.quavalor.baseui.widgets.DateWidget.datePickerDialogFactory")
  public static void injectDatePickerDialogFactory(DateWidget instance,
      DatePickerDialogFactory datePickerDialogFactory) {
    instance.datePickerDialogFactory = datePickerDialogFactory;
  }

  @InjectedFieldSignature("com.quavalor.baseui.widgets.DateWidget.dateFormatter")
  public static void injectDateFormatter(DateWidget instance, DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  @InjectedFieldSignature("com.quavalor.baseui.widgets.DateWidget.formValidator")
  public static void injectFormValidator(DateWidget instance, FormValidator formValidator) {
    instance.formValidator = formValidator;
  }
}
