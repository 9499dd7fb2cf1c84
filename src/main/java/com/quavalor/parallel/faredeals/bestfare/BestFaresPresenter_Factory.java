/*
 * Creates a BestFaresPresenter from six dependencies: view-model factories for the cabin-class
 * filter and the fare list, the fare provider, a CompositeDisposable, settings preferences and
 * Firebase logging. get() resolves every provider in declaration order and passes the values to
 * newInstance, which calls the presenter constructor directly. The empty scope marker means each
 * get() builds a new presenter and requests every dependency again.
 */
package com.quavalor.parallel.faredeals.bestfare;

import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.parallel.faredeals.bestfare.list.BestFareListViewModelFactory;
import com.quavalor.parallel.faredeals.bestfare.list.cabinclassfilter.CabinClassViewModelFactory;
import com.quavalor.parallel.faredeals.bestfare.provider.BestFareProvider;
import com.quavalor.support.preferences.SettingsPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BestFaresPresenter_Factory implements Factory<BestFaresPresenter> {
  private final Provider<CabinClassViewModelFactory> cabinClassViewModelFactoryProvider;

  private final Provider<BestFareListViewModelFactory> bestFareListViewModelFactoryProvider;

  private final Provider<BestFareProvider> bestFareProvider;

  /**
   * Resolved again for every presenter, so disposables added by one presenter stay apart from
   * another's unless the binding itself returns a shared instance.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<SettingsPreference> settingsPreferenceProvider;

  private final Provider<FirebaseLogProvider> firebaseLogProvider;

  public BestFaresPresenter_Factory(Provider<CabinClassViewModelFactory> cabinClassViewModelFactoryProvider,
      Provider<BestFareListViewModelFactory> bestFareListViewModelFactoryProvider,
      Provider<BestFareProvider> bestFareProvider, Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SettingsPreference> settingsPreferenceProvider,
      Provider<FirebaseLogProvider> firebaseLogProvider) {
    this.cabinClassViewModelFactoryProvider = cabinClassViewModelFactoryProvider;
    this.bestFareListViewModelFactoryProvider = bestFareListViewModelFactoryProvider;
    this.bestFareProvider = bestFareProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.settingsPreferenceProvider = settingsPreferenceProvider;
    this.firebaseLogProvider = firebaseLogProvider;
  }

  @Override
  public BestFaresPresenter get() {
    // Argument order must match the newInstance parameter list. Because all six types differ, any
    // swap of two arguments would fail to compile rather than pass the wrong dependency.
    return newInstance(cabinClassViewModelFactoryProvider.get(), bestFareListViewModelFactoryProvider.get(), bestFareProvider.get(), compositeDisposableProvider.get(), settingsPreferenceProvider.get(), firebaseLogProvider.get());
  }

  public static BestFaresPresenter_Factory create(
      Provider<CabinClassViewModelFactory> cabinClassViewModelFactoryProvider,
      Provider<BestFareListViewModelFactory> bestFareListViewModelFactoryProvider,
      Provider<BestFareProvider> bestFareProvider, Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SettingsPreference> settingsPreferenceProvider,
      Provider<FirebaseLogProvider> firebaseLogProvider) {
    return new BestFaresPresenter_Factory(cabinClassViewModelFactoryProvider, bestFareListViewModelFactoryProvider, bestFareProvider, compositeDisposableProvider, settingsPreferenceProvider, firebaseLogProvider);
  }

  /**
   * Takes already resolved values, so a caller can build a presenter without providers. It adds no
   * null checks, so a null argument reaches the constructor unchanged.
   */
  public static BestFaresPresenter newInstance(
      CabinClassViewModelFactory cabinClassViewModelFactory,
      BestFareListViewModelFactory bestFareListViewModelFactory, BestFareProvider bestFareProvider,
      CompositeDisposable compositeDisposable, SettingsPreference settingsPreference,
      FirebaseLogProvider firebaseLogProvider) {
    return new BestFaresPresenter(cabinClassViewModelFactory, bestFareListViewModelFactory, bestFareProvider, compositeDisposable, settingsPreference, firebaseLogProvider);
  }
}
