/*
 * Builds OdPickerPresenter instances for dependency injection from five providers. create only
 * stores the providers. get resolves each provider once and passes the results to the presenter
 * constructor. The static provideInstance and newOdPickerPresenter build a presenter from
 * providers or from ready instances without needing a factory object. Nothing is cached, so every
 * get returns a new presenter.
 */
package com.quavalor.odpicker;

import com.quavalor.airport.ui.picker.AirportSortingTransformer;
import com.quavalor.msl.contactus.ContactUsService;
import com.quavalor.odpicker.list.OdPickerViewModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OdPickerPresenter_Factory implements Factory<OdPickerPresenter> {
  private final Provider<OdPickerAirportListProvider> airportListProvider;

  private final Provider<OdPickerViewModelFactory> pickerViewModelFactoryProvider;

  private final Provider<OdInfoKeywordMatcher> odInfoKeywordMatcherProvider;

  private final Provider<AirportSortingTransformer> airportSortingTransformerProvider;

  private final Provider<ContactUsService> contactUsServiceProvider;

  public OdPickerPresenter_Factory(
      Provider<OdPickerAirportListProvider> airportListProvider,
      Provider<OdPickerViewModelFactory> pickerViewModelFactoryProvider,
      Provider<OdInfoKeywordMatcher> odInfoKeywordMatcherProvider,
      Provider<AirportSortingTransformer> airportSortingTransformerProvider,
      Provider<ContactUsService> contactUsServiceProvider) {
    this.airportListProvider = airportListProvider;
    this.pickerViewModelFactoryProvider = pickerViewModelFactoryProvider;
    this.odInfoKeywordMatcherProvider = odInfoKeywordMatcherProvider;
    this.airportSortingTransformerProvider = airportSortingTransformerProvider;
    this.contactUsServiceProvider = contactUsServiceProvider;
  }

  /**
   * Every call asks each provider for a value again, so whether dependencies are shared depends on
   * the providers themselves.
   */
  @Override
  public OdPickerPresenter get() {
    return provideInstance(
        airportListProvider,
        pickerViewModelFactoryProvider,
        odInfoKeywordMatcherProvider,
        airportSortingTransformerProvider,
        contactUsServiceProvider);
  }

  public static OdPickerPresenter provideInstance(
      Provider<OdPickerAirportListProvider> airportListProvider,
      Provider<OdPickerViewModelFactory> pickerViewModelFactoryProvider,
      Provider<OdInfoKeywordMatcher> odInfoKeywordMatcherProvider,
      Provider<AirportSortingTransformer> airportSortingTransformerProvider,
      Provider<ContactUsService> contactUsServiceProvider) {
    // The argument order must match the presenter constructor: list provider, view-model factory,
    // keyword matcher, sorting transformer, then contact-us service.
    return new OdPickerPresenter(
        airportListProvider.get(),
        pickerViewModelFactoryProvider.get(),
        odInfoKeywordMatcherProvider.get(),
        airportSortingTransformerProvider.get(),
        contactUsServiceProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called.
   */
  public static OdPickerPresenter_Factory create(
      Provider<OdPickerAirportListProvider> airportListProvider,
      Provider<OdPickerViewModelFactory> pickerViewModelFactoryProvider,
      Provider<OdInfoKeywordMatcher> odInfoKeywordMatcherProvider,
      Provider<AirportSortingTransformer> airportSortingTransformerProvider,
      Provider<ContactUsService> contactUsServiceProvider) {
    return new OdPickerPresenter_Factory(
        airportListProvider,
        pickerViewModelFactoryProvider,
        odInfoKeywordMatcherProvider,
        airportSortingTransformerProvider,
        contactUsServiceProvider);
  }

  /**
   * Bypasses providers entirely, for callers that already hold all five dependencies.
   */
  public static OdPickerPresenter newOdPickerPresenter(OdPickerAirportListProvider airportListProvider, OdPickerViewModelFactory pickerViewModelFactory, OdInfoKeywordMatcher odInfoKeywordMatcher, AirportSortingTransformer airportSortingTransformer, ContactUsService contactUsService) {
    return new OdPickerPresenter(airportListProvider, pickerViewModelFactory, odInfoKeywordMatcher, airportSortingTransformer, contactUsService);
  }
}
