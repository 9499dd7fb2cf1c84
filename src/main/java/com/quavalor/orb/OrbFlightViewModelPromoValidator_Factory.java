/*
 * Produces OrbFlightViewModelPromoValidator objects, each wrapping a FareFamilyPromoValidator
 * taken from a provider. get resolves the dependency and delegates to newInstance, which does the
 * construction, while create only stores the provider. No scope metadata is set, so each get call
 * yields a separate validator object.
 */
package com.quavalor.orb;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrbFlightViewModelPromoValidator_Factory implements Factory<OrbFlightViewModelPromoValidator> {
  private final Provider<FareFamilyPromoValidator> validatorProvider;

  public OrbFlightViewModelPromoValidator_Factory(
      Provider<FareFamilyPromoValidator> validatorProvider) {
    this.validatorProvider = validatorProvider;
  }

  @Override
  public OrbFlightViewModelPromoValidator get() {
    return newInstance(validatorProvider.get());
  }

  public static OrbFlightViewModelPromoValidator_Factory create(
      Provider<FareFamilyPromoValidator> validatorProvider) {
    return new OrbFlightViewModelPromoValidator_Factory(validatorProvider);
  }

  public static OrbFlightViewModelPromoValidator newInstance(
      FareFamilyPromoValidator validator) {
    return new OrbFlightViewModelPromoValidator(validator);
  }
}
