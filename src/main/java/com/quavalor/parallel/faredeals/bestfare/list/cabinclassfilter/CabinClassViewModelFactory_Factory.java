/*
 * Builds CabinClassViewModelFactory objects from a code converter and a color converter. The
 * constructor only stores the two providers. get resolves both providers on every call and passes
 * them to newInstance, which is the one place the target constructor is invoked. Callers that
 * already hold converters can call newInstance directly and skip the providers.
 */
package com.quavalor.parallel.faredeals.bestfare.list.cabinclassfilter;

import com.quavalor.flights.support.CabinClassCodeConverter;
import com.quavalor.flights.support.CabinClassColorConverter;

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
public final class CabinClassViewModelFactory_Factory implements Factory<CabinClassViewModelFactory> {
  private final Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider;

  private final Provider<CabinClassColorConverter> cabinClassColorConverterProvider;

  public CabinClassViewModelFactory_Factory(
      Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider,
      Provider<CabinClassColorConverter> cabinClassColorConverterProvider) {
    this.cabinClassCodeConverterProvider = cabinClassCodeConverterProvider;
    this.cabinClassColorConverterProvider = cabinClassColorConverterProvider;
  }

  @Override
  public CabinClassViewModelFactory get() {
    // Both providers are queried on each call, in this argument order. Whether the converters are
    // new or shared depends on their bindings, not on this factory.
    return newInstance(cabinClassCodeConverterProvider.get(), cabinClassColorConverterProvider.get());
  }

  public static CabinClassViewModelFactory_Factory create(
      Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider,
      Provider<CabinClassColorConverter> cabinClassColorConverterProvider) {
    // A new factory is built on each call because each one must keep the providers it was given.
    return new CabinClassViewModelFactory_Factory(cabinClassCodeConverterProvider, cabinClassColorConverterProvider);
  }

  public static CabinClassViewModelFactory newInstance(CabinClassCodeConverter cabinClassCodeConverter,
      CabinClassColorConverter cabinClassColorConverter) {
    return new CabinClassViewModelFactory(cabinClassCodeConverter, cabinClassColorConverter);
  }
}
