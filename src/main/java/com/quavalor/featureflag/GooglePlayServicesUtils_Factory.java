/*
 * Creates GooglePlayServicesUtils objects from a Context supplied by the stored provider, for a
 * binding marked Singleton.
 */
package com.quavalor.featureflag;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GooglePlayServicesUtils_Factory implements Factory<GooglePlayServicesUtils> {
  private final Provider<Context> contextProvider;

  public GooglePlayServicesUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GooglePlayServicesUtils get() {
    return newInstance(contextProvider.get());
  }

  public static GooglePlayServicesUtils_Factory create(Provider<Context> contextProvider) {
    return new GooglePlayServicesUtils_Factory(contextProvider);
  }

  public static GooglePlayServicesUtils newInstance(Context context) {
    return new GooglePlayServicesUtils(context);
  }
}
