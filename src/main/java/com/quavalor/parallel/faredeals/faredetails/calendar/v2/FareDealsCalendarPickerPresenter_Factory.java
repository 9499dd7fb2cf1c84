/*
 * Builds FareDealsCalendarPickerPresenter objects for Dagger from five dependencies: a calendar
 * date store, a date converter, a date formatter, a fare-details calendar factory and an RxJava
 * CompositeDisposable. The constructor or create() keeps one provider per dependency. get() reads
 * all five providers and passes the values to newInstance(), which calls the presenter
 * constructor. No presenter is cached here, so each get() builds a new one.
 */
package com.quavalor.parallel.faredeals.faredetails.calendar.v2;

import com.quavalor.basesupport.DateConverter;
import com.quavalor.basesupport.DateFormatter;
import com.quavalor.baseui.calendarview.CalendarDateStore;
import com.quavalor.parallel.faredeals.faredetails.calendar.FareDetailsCalendarFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FareDealsCalendarPickerPresenter_Factory implements Factory<FareDealsCalendarPickerPresenter> {
  /**
   * Providers are held instead of values, so each dependency is resolved when get() runs and its
   * scope is decided by how the provider is bound.
   */
  private final Provider<CalendarDateStore> calendarDateStoreProvider;

  private final Provider<DateConverter> dateConverterProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<FareDetailsCalendarFactory> fareDetailsCalendarFactoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public FareDealsCalendarPickerPresenter_Factory(
      Provider<CalendarDateStore> calendarDateStoreProvider,
      Provider<DateConverter> dateConverterProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<FareDetailsCalendarFactory> fareDetailsCalendarFactoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.calendarDateStoreProvider = calendarDateStoreProvider;
    this.dateConverterProvider = dateConverterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.fareDetailsCalendarFactoryProvider = fareDetailsCalendarFactoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public FareDealsCalendarPickerPresenter get() {
    // The arguments follow the presenter constructor's parameter order, and every provider is read
    // again on each call.
    return newInstance(calendarDateStoreProvider.get(), dateConverterProvider.get(), dateFormatterProvider.get(), fareDetailsCalendarFactoryProvider.get(), compositeDisposableProvider.get());
  }

  public static FareDealsCalendarPickerPresenter_Factory create(
      Provider<CalendarDateStore> calendarDateStoreProvider,
      Provider<DateConverter> dateConverterProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<FareDetailsCalendarFactory> fareDetailsCalendarFactoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FareDealsCalendarPickerPresenter_Factory(calendarDateStoreProvider, dateConverterProvider, dateFormatterProvider, fareDetailsCalendarFactoryProvider, compositeDisposableProvider);
  }

  /**
   * Lets callers that already hold all five dependencies build a presenter without any providers.
   */
  public static FareDealsCalendarPickerPresenter newInstance(CalendarDateStore calendarDateStore,
      DateConverter dateConverter, DateFormatter dateFormatter,
      FareDetailsCalendarFactory fareDetailsCalendarFactory, CompositeDisposable compositeDisposable) {
    return new FareDealsCalendarPickerPresenter(calendarDateStore, dateConverter, dateFormatter, fareDetailsCalendarFactory, compositeDisposable);
  }
}
