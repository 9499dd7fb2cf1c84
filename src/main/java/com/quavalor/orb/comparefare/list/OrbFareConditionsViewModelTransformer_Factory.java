/*
 * Builds fare-conditions view-model transformers for Dagger from two dependency providers: a
 * fare-family code converter and fare-condition resources. The providers are stored at
 * construction. `get()` pulls one value from each and passes them, in that order, to
 * `newInstance`, which calls the transformer's constructor.
 */
package com.quavalor.orb.comparefare.list;

import com.quavalor.flights.support.OrbFareFamilyCodeConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import com.quavalor.booking.orb.comparefare.helper.FareConditionResources;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OrbFareConditionsViewModelTransformer_Factory implements Factory<OrbFareConditionsViewModelTransformer> {
  private final Provider<OrbFareFamilyCodeConverter> fareFamilyCodeConverterProvider;

  /**
   * Supplies the `FareConditionResources` instance that becomes the transformer's second
   * constructor argument.
   */
  private final Provider<FareConditionResources> fareConditionTypeConverterProvider;

  @Override
  public OrbFareConditionsViewModelTransformer get() {
    // Each call asks both providers again, so their own bindings decide whether instances are
    // shared. The argument order must match the transformer constructor's parameter order.
    return newInstance(fareFamilyCodeConverterProvider.get(), fareConditionTypeConverterProvider.get());
  }

  public OrbFareConditionsViewModelTransformer_Factory(
      Provider<OrbFareFamilyCodeConverter> fareFamilyCodeConverterProvider,
      Provider<FareConditionResources> fareConditionTypeConverterProvider) {
    this.fareFamilyCodeConverterProvider = fareFamilyCodeConverterProvider;
    this.fareConditionTypeConverterProvider = fareConditionTypeConverterProvider;
  }

  public static OrbFareConditionsViewModelTransformer_Factory create(
      Provider<OrbFareFamilyCodeConverter> fareFamilyCodeConverterProvider,
      Provider<FareConditionResources> fareConditionTypeConverterProvider) {
    return new OrbFareConditionsViewModelTransformer_Factory(fareFamilyCodeConverterProvider, fareConditionTypeConverterProvider);
  }

  public static OrbFareConditionsViewModelTransformer newInstance(
      OrbFareFamilyCodeConverter fareFamilyCodeConverter, FareConditionResources fareConditionTypeConverter) {
    return new OrbFareConditionsViewModelTransformer(fareFamilyCodeConverter, fareConditionTypeConverter);
  }
}
