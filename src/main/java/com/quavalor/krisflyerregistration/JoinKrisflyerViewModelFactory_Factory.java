/*
 * Creates JoinKrisflyerViewModelFactory objects from an injected Context provider. get, create and
 * newInstance split the steps of fetching the Context, holding the provider and constructing the
 * factory.
 */
package com.quavalor.krisflyerregistration;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JoinKrisflyerViewModelFactory_Factory implements Factory<JoinKrisflyerViewModelFactory> {
  private final Provider<Context> contextProvider;

  public JoinKrisflyerViewModelFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public JoinKrisflyerViewModelFactory get() {
    // The Context is fetched from the provider on every get, so each call builds a new view-model
    // factory with the Context the provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static JoinKrisflyerViewModelFactory_Factory create(Provider<Context> contextProvider) {
    return new JoinKrisflyerViewModelFactory_Factory(contextProvider);
  }

  public static JoinKrisflyerViewModelFactory newInstance(Context context) {
    return new JoinKrisflyerViewModelFactory(context);
  }
}
