/*
 * Puts a presenter into the fragment's package-private presenter field. It must live in the same
 * package to reach that field. injectMembers takes a fresh value from the provider on every call.
 * The static injectPresenter assigns a given presenter directly, without a provider.
 */
package com.quavalor.seatmap.emergencyexit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmergencyExitWarningFragment_MembersInjector implements MembersInjector<EmergencyExitWarningFragment> {
  private final Provider<EmergencyExitWarningContract.Presenter> presenterProvider;

  public EmergencyExitWarningFragment_MembersInjector(
      Provider<EmergencyExitWarningContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EmergencyExitWarningFragment> create(
      Provider<EmergencyExitWarningContract.Presenter> presenterProvider) {
    return new EmergencyExitWarningFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EmergencyExitWarningFragment instance) {
    // Any previous presenter on the instance is replaced, not merged.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EmergencyExitWarningFragment instance,
      EmergencyExitWarningContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
