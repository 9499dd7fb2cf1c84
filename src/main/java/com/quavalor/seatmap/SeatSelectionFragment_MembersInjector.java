/*
 * A Dagger MembersInjector that sets the presenter, tab helper and dialog factory on a
 * SeatSelectionFragment. SeatSelectionFragment.onAttach triggers it through
 * AndroidSupportInjection before super.onAttach. Each provider's get() is called once per
 * injection, and the static methods write the fragment's package-visible fields directly.
 */
package com.quavalor.seatmap;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.seatmap.support.SeatMapTabViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeatSelectionFragment_MembersInjector implements MembersInjector<SeatSelectionFragment> {
  private final Provider<SeatSelectionContract.Presenter> presenterProvider;

  private final Provider<SeatMapTabViewHelper> seatMapTabViewHelperProvider;

  private final Provider<AlertDialogFactory> dialogFactoryProvider;

  /**
   * Stores the providers only; nothing is resolved until injectMembers runs.
   */
  public SeatSelectionFragment_MembersInjector(
      Provider<SeatSelectionContract.Presenter> presenterProvider,
      Provider<SeatMapTabViewHelper> seatMapTabViewHelperProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.seatMapTabViewHelperProvider = seatMapTabViewHelperProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  public static MembersInjector<SeatSelectionFragment> create(
      Provider<SeatSelectionContract.Presenter> presenterProvider,
      Provider<SeatMapTabViewHelper> seatMapTabViewHelperProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider) {
    return new SeatSelectionFragment_MembersInjector(presenterProvider, seatMapTabViewHelperProvider, dialogFactoryProvider);
  }

  @Override
  public void injectMembers(SeatSelectionFragment instance) {
    // Each dependency is resolved and assigned in turn; a provider that throws leaves the fields
    // after it unset.
    injectPresenter(instance, presenterProvider.get());
    injectSeatMapTabViewHelper(instance, seatMapTabViewHelperProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
  }

  public static void injectPresenter(SeatSelectionFragment instance,
      SeatSelectionContract.Presenter presenter) {
    // The fragment calls setView on this presenter in onViewCreated, not here.
    instance.presenter = presenter;
  }

  public static void injectSeatMapTabViewHelper(SeatSelectionFragment instance,
      SeatMapTabViewHelper seatMapTabViewHelper) {
    // Used by the fragment's setUpTabs to build the passenger tabs.
    instance.seatMapTabViewHelper = seatMapTabViewHelper;
  }

  public static void injectDialogFactory(SeatSelectionFragment instance,
      AlertDialogFactory dialogFactory) {
    // Builds the leave and skip confirmation dialogs.
    instance.dialogFactory = dialogFactory;
  }
}
