/*
 * Builds RowInformationViewModelFactory objects from five stored Providers. get passes them to
 * provideInstance, which resolves each one and constructs a new factory on every call. create only
 * stores the Providers. newRowInformationViewModelFactory takes already-resolved dependencies and
 * calls the constructor directly.
 */
package com.quavalor.seatmap.support;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RowInformationViewModelFactory_Factory implements Factory<RowInformationViewModelFactory> {
  /**
   * The Providers stay unresolved here, so every get call asks each Provider again rather than
   * reusing earlier results.
   */
  private final Provider<FacilityViewModelFactory> facilityViewModelFactoryProvider;

  private final Provider<AisleValidator> aisleValidatorProvider;

  private final Provider<FacilityTransformer> facilityTransformerProvider;

  private final Provider<AlignmentViewModelProvider> alignmentViewModelProvider;

  private final Provider<SeatUtilities> seatUtilitiesProvider;

  public RowInformationViewModelFactory_Factory(
      Provider<FacilityViewModelFactory> facilityViewModelFactoryProvider,
      Provider<AisleValidator> aisleValidatorProvider,
      Provider<FacilityTransformer> facilityTransformerProvider,
      Provider<AlignmentViewModelProvider> alignmentViewModelProvider,
      Provider<SeatUtilities> seatUtilitiesProvider) {
    this.facilityViewModelFactoryProvider = facilityViewModelFactoryProvider;
    this.aisleValidatorProvider = aisleValidatorProvider;
    this.facilityTransformerProvider = facilityTransformerProvider;
    this.alignmentViewModelProvider = alignmentViewModelProvider;
    this.seatUtilitiesProvider = seatUtilitiesProvider;
  }

  /**
   * Each call produces a separate RowInformationViewModelFactory, so any sharing of its
   * dependencies depends on what the Providers return.
   */
  @Override
  public RowInformationViewModelFactory get() {
    return provideInstance(facilityViewModelFactoryProvider, aisleValidatorProvider, facilityTransformerProvider, alignmentViewModelProvider, seatUtilitiesProvider);
  }

  /**
   * Arguments are listed in the constructor's own order: facility factory, aisle validator,
   * facility transformer, alignment provider, seat utilities.
   */
  public static RowInformationViewModelFactory provideInstance(
      Provider<FacilityViewModelFactory> facilityViewModelFactoryProvider,
      Provider<AisleValidator> aisleValidatorProvider,
      Provider<FacilityTransformer> facilityTransformerProvider,
      Provider<AlignmentViewModelProvider> alignmentViewModelProvider,
      Provider<SeatUtilities> seatUtilitiesProvider) {
    // Java evaluates the get calls left to right, so a Provider that throws stops construction
    // before the later Providers are asked.
    return new RowInformationViewModelFactory(facilityViewModelFactoryProvider.get(), aisleValidatorProvider.get(), facilityTransformerProvider.get(), alignmentViewModelProvider.get(), seatUtilitiesProvider.get());
  }

  /**
   * Wraps the Providers without resolving any; nothing is built until get runs.
   */
  public static RowInformationViewModelFactory_Factory create(
      Provider<FacilityViewModelFactory> facilityViewModelFactoryProvider,
      Provider<AisleValidator> aisleValidatorProvider,
      Provider<FacilityTransformer> facilityTransformerProvider,
      Provider<AlignmentViewModelProvider> alignmentViewModelProvider,
      Provider<SeatUtilities> seatUtilitiesProvider) {
    return new RowInformationViewModelFactory_Factory(facilityViewModelFactoryProvider, aisleValidatorProvider, facilityTransformerProvider, alignmentViewModelProvider, seatUtilitiesProvider);
  }

  /**
   * Skips the Providers entirely and passes the given objects straight to the constructor.
   */
  public static RowInformationViewModelFactory newRowInformationViewModelFactory(
      FacilityViewModelFactory facilityViewModelFactory,
      AisleValidator aisleValidator,
      FacilityTransformer facilityTransformer,
      AlignmentViewModelProvider alignmentViewModelProvider,
      SeatUtilities seatUtilities) {
    return new RowInformationViewModelFactory(facilityViewModelFactory, aisleValidator, facilityTransformer, alignmentViewModelProvider, seatUtilities);
  }
}
