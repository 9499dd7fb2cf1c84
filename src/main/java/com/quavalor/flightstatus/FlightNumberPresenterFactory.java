/*
 * Supplies FlightNumberPresenter instances for Dagger from four providers. get, createInstance and
 * newInstance build a new presenter on each call, asking each provider once in constructor order,
 * while newInstanceFromInjected takes values that are already resolved. Nothing is cached, so two
 * get calls give two separate presenters.
 */
package com.quavalor.flightstatus;

import com.quavalor.baseui.DateProvider;
import com.quavalor.msl.flightstatus.FlightStatusService;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FlightNumberPresenterFactory implements Factory<FlightNumberPresenter> {
  /**
   * Providers are kept unresolved and are only queried when a presenter is built.
   */
  private Provider<FlightStatusService> flightStatusRepositoryProvider;
  private Provider<CompositeDisposable> compositeDisposableProvider;
  private Provider<DateProvider> dateProvider;
  private Provider<FlightNumberRequestBuilder> requestFactoryProvider;

  public FlightNumberPresenterFactory(
      Provider<FlightNumberRequestBuilder> requestFactoryProvider,
      Provider<FlightStatusService> flightStatusRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DateProvider> dateProvider) {
    this.requestFactoryProvider = requestFactoryProvider;
    this.flightStatusRepositoryProvider = flightStatusRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.dateProvider = dateProvider;
  }

  /**
   * Equivalent to the constructor, with the same argument order: request builder first, date
   * provider last.
   */
  public static FlightNumberPresenterFactory create(
      Provider<FlightNumberRequestBuilder> requestFactoryProvider,
      Provider<FlightStatusService> flightStatusRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DateProvider> dateProvider) {
    return new FlightNumberPresenterFactory(
        requestFactoryProvider,
        flightStatusRepositoryProvider,
        compositeDisposableProvider,
        dateProvider);
  }

  @Override
  public FlightNumberPresenter get() {
    return createInstance();
  }

  public FlightNumberPresenter createInstance() {
    return newInstance(
        requestFactoryProvider,
        flightStatusRepositoryProvider,
        compositeDisposableProvider,
        dateProvider);
  }

  public static FlightNumberPresenter newInstance(
      Provider<FlightNumberRequestBuilder> requestBuilder,
      Provider<FlightStatusService> flightStatusRepository,
      Provider<CompositeDisposable> compositeDisposable,
      Provider<DateProvider> dateProvider) {
    // Providers are resolved left to right; if one throws, the later ones are never queried and no
    // presenter is created.
    return new FlightNumberPresenter(
        requestBuilder.get(),
        flightStatusRepository.get(),
        compositeDisposable.get(),
        dateProvider.get());
  }

  /**
   * The request builder arrives as Object and is cast, so a value of any other type fails with
   * ClassCastException here.
   */
  public static FlightNumberPresenter newInstanceFromInjected(
      Object requestBuilder,
      FlightStatusService flightStatusRepository,
      CompositeDisposable compositeDisposable,
      DateProvider dateProvider) {
    return new FlightNumberPresenter(
        (FlightNumberRequestBuilder) requestBuilder,
        flightStatusRepository,
        compositeDisposable,
        dateProvider);
  }
}
