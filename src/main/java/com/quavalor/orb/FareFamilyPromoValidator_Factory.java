/*
 * Creates a FareFamilyPromoValidator from an Android Context supplied through a provider. Each
 * get() pulls the Context again and constructs a new validator. The view-models factory, the
 * flight list helper and the flight list view-model factory in this package all take this
 * validator type, so each receives whatever this binding yields.
 */
package com.quavalor.orb;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FareFamilyPromoValidator_Factory implements Factory<FareFamilyPromoValidator> {
  private final Provider<Context> contextProvider;

  public FareFamilyPromoValidator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FareFamilyPromoValidator get() {
    return newInstance(contextProvider.get());
  }

  public static FareFamilyPromoValidator_Factory create(Provider<Context> contextProvider) {
    return new FareFamilyPromoValidator_Factory(contextProvider);
  }

  public static FareFamilyPromoValidator newInstance(Context context) {
    return new FareFamilyPromoValidator(context);
  }
}
