/*
 * Dagger factory for StatePickerPresenter. It holds a provider for the presenter's one dependency,
 * and on each get it pulls a StateDropdownViewModelFactory from that provider and constructs a new
 * presenter.
 */
package com.quavalor.picker.state;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatePickerPresenter_Factory implements Factory<StatePickerPresenter> {
  private final Provider<StateDropdownViewModelFactory> stateDropdownViewModelFactoryProvider;

  public StatePickerPresenter_Factory(
      Provider<StateDropdownViewModelFactory> stateDropdownViewModelFactoryProvider) {
    this.stateDropdownViewModelFactoryProvider = stateDropdownViewModelFactoryProvider;
  }

  @Override
  public StatePickerPresenter get() {
    // The dependency is fetched on every call, so whether presenters share one view-model factory
    // depends on how that provider is bound.
    return newInstance(stateDropdownViewModelFactoryProvider.get());
  }

  public static StatePickerPresenter_Factory create(
      Provider<StateDropdownViewModelFactory> stateDropdownViewModelFactoryProvider) {
    return new StatePickerPresenter_Factory(stateDropdownViewModelFactoryProvider);
  }

  /**
   * newInstance takes the dependency directly, so callers can build a presenter without a
   * provider.
   */
  public static StatePickerPresenter newInstance(
      StateDropdownViewModelFactory stateDropdownViewModelFactory) {
    return new StatePickerPresenter(stateDropdownViewModelFactory);
  }
}
