/*
 * Builds OrbCompareFareTypesPresenter objects from four dependencies: a fare conditions view model
 * transformer, a fare condition view helper, a fare family view models factory and an
 * OrbBookingSession. get draws one value from each provider and passes them to newInstance, which
 * calls the presenter's constructor in that fixed order. No scope metadata is set, so every get
 * call produces a separate presenter.
 */
package com.quavalor.orb.comparefare;

import com.quavalor.orb.OrbFareFamilyViewModelsFactory;
import com.quavalor.orb.comparefare.list.OrbFareConditionsViewModelTransformer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import com.quavalor.booking.orb.OrbBookingSession;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrbCompareFareTypesPresenter_Factory implements Factory<OrbCompareFareTypesPresenter> {
  private final Provider<OrbFareConditionsViewModelTransformer> transformerProvider;

  private final Provider<OrbFareConditionViewHelper> helperProvider;

  private final Provider<OrbFareFamilyViewModelsFactory> orbFareFamilyViewModelFactoryProvider;

  /**
   * Named searchSessionProvider although it supplies an OrbBookingSession, and the same name is
   * used for the presenter's constructor argument.
   */
  private final Provider<OrbBookingSession> searchSessionProvider;

  public OrbCompareFareTypesPresenter_Factory(
      Provider<OrbFareConditionsViewModelTransformer> transformerProvider,
      Provider<OrbFareConditionViewHelper> helperProvider,
      Provider<OrbFareFamilyViewModelsFactory> orbFareFamilyViewModelFactoryProvider,
      Provider<OrbBookingSession> searchSessionProvider) {
    this.transformerProvider = transformerProvider;
    this.helperProvider = helperProvider;
    this.orbFareFamilyViewModelFactoryProvider = orbFareFamilyViewModelFactoryProvider;
    this.searchSessionProvider = searchSessionProvider;
  }

  @Override
  public OrbCompareFareTypesPresenter get() {
    // Providers are queried left to right, matching the constructor's parameter order. A provider
    // that throws stops construction before any presenter exists.
    return newInstance(transformerProvider.get(), helperProvider.get(), orbFareFamilyViewModelFactoryProvider.get(), searchSessionProvider.get());
  }

  public static OrbCompareFareTypesPresenter_Factory create(
      Provider<OrbFareConditionsViewModelTransformer> transformerProvider,
      Provider<OrbFareConditionViewHelper> helperProvider,
      Provider<OrbFareFamilyViewModelsFactory> orbFareFamilyViewModelFactoryProvider,
      Provider<OrbBookingSession> searchSessionProvider) {
    return new OrbCompareFareTypesPresenter_Factory(transformerProvider, helperProvider, orbFareFamilyViewModelFactoryProvider, searchSessionProvider);
  }

  /**
   * Lets callers that already hold all four dependencies build a presenter without any providers.
   */
  public static OrbCompareFareTypesPresenter newInstance(
      OrbFareConditionsViewModelTransformer transformer, OrbFareConditionViewHelper helper,
      OrbFareFamilyViewModelsFactory orbFareFamilyViewModelFactory,
      OrbBookingSession searchSession) {
    return new OrbCompareFareTypesPresenter(transformer, helper, orbFareFamilyViewModelFactory, searchSession);
  }
}
