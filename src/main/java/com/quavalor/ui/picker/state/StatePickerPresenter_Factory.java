/*
 * Builds state picker presenters for injection from a provider of StatePickerBuilder.
 */
package com.quavalor.ui.picker.state;

import com.quavalor.checkin.passengerdetails.mapping.StatePickerBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatePickerPresenter_Factory implements Factory<StatePickerPresenter> {
  private final Provider<StatePickerBuilder> stateDropdownViewModelFactoryProvider;

  public StatePickerPresenter_Factory(
      Provider<StatePickerBuilder> stateDropdownViewModelFactoryProvider) {
    this.stateDropdownViewModelFactoryProvider = stateDropdownViewModelFactoryProvider;
  }

  /**
   * Each call makes a new presenter and asks the provider for a builder again, so each presenter
   * has its own list, view and subscriptions.
   */
  @Override
  public StatePickerPresenter get() {
    return provideInstance(stateDropdownViewModelFactoryProvider);
  }

  public static StatePickerPresenter provideInstance(
      Provider<StatePickerBuilder> stateDropdownViewModelFactoryProvider) {
    return new StatePickerPresenter(stateDropdownViewModelFactoryProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the adapter factory's shared instance.
   */
  public static StatePickerPresenter_Factory create(
      Provider<StatePickerBuilder> stateDropdownViewModelFactoryProvider) {
    return new StatePickerPresenter_Factory(stateDropdownViewModelFactoryProvider);
  }

  /**
   * Takes a ready builder instead of a provider, which skips the provider lookup.
   */
  public static StatePickerPresenter newStatePickerPresenter(
      StatePickerBuilder stateDropdownViewModelFactory) {
    return new StatePickerPresenter(stateDropdownViewModelFactory);
  }
}
