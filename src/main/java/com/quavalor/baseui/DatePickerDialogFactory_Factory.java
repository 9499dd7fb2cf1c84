/*
 * Dagger factory for DatePickerDialogFactory, holding providers for DatePickerFactory and
 * AlertDialogFactory. create wraps them in a new factory. Each get resolves both providers and
 * constructs a fresh DatePickerDialogFactory, while newDatePickerDialogFactory builds one from
 * instances the caller already has.
 */
package com.quavalor.baseui;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatePickerDialogFactory_Factory implements Factory<DatePickerDialogFactory> {
  private final Provider<DatePickerFactory> datePickerFactoryProvider;

  private final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  public DatePickerDialogFactory_Factory(Provider<DatePickerFactory> datePickerFactoryProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider) {
    this.datePickerFactoryProvider = datePickerFactoryProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
  }

  @Override
  public DatePickerDialogFactory get() {
    return provideInstance(datePickerFactoryProvider, alertDialogFactoryProvider);
  }

  public static DatePickerDialogFactory provideInstance(
      Provider<DatePickerFactory> datePickerFactoryProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider) {
    // Both dependencies are fetched on every call, so separate dialog factories share pickers or
    // dialog builders only if the providers are scoped.
    return new DatePickerDialogFactory(datePickerFactoryProvider.get(), alertDialogFactoryProvider.get());
  }

  public static DatePickerDialogFactory_Factory create(
      Provider<DatePickerFactory> datePickerFactoryProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider) {
    return new DatePickerDialogFactory_Factory(datePickerFactoryProvider, alertDialogFactoryProvider);
  }

  public static DatePickerDialogFactory newDatePickerDialogFactory(
      DatePickerFactory datePickerFactory, AlertDialogFactory alertDialogFactory) {
    return new DatePickerDialogFactory(datePickerFactory, alertDialogFactory);
  }
}
