/*
 * Creates SeatSelectionFragment objects by calling the no-argument constructor and then injecting
 * a presenter, a SeatMapTabViewHelper and an AlertDialogFactory through
 * SeatSelectionFragment_MembersInjector. The three providers are kept from construction, and each
 * is asked for a value on every get() call. The factory therefore holds no fragment state between
 * calls.
 */
package com.quavalor.seatmap;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.seatmap.support.SeatMapTabViewHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SeatSelectionFragment_Factory implements Factory<SeatSelectionFragment> {
  private final Provider<SeatSelectionContract.Presenter> presenterProvider;

  private final Provider<SeatMapTabViewHelper> seatMapTabViewHelperProvider;

  private final Provider<AlertDialogFactory> dialogFactoryProvider;

  public SeatSelectionFragment_Factory(Provider<SeatSelectionContract.Presenter> presenterProvider,
      Provider<SeatMapTabViewHelper> seatMapTabViewHelperProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.seatMapTabViewHelperProvider = seatMapTabViewHelperProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  @Override
  public SeatSelectionFragment get() {
    // The fragment is built first because the injector methods need an existing instance to write
    // into.
    SeatSelectionFragment instance = newInstance();
    SeatSelectionFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    SeatSelectionFragment_MembersInjector.injectSeatMapTabViewHelper(instance, seatMapTabViewHelperProvider.get());
    SeatSelectionFragment_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider.get());
    return instance;
  }

  public static SeatSelectionFragment_Factory create(
      Provider<SeatSelectionContract.Presenter> presenterProvider,
      Provider<SeatMapTabViewHelper> seatMapTabViewHelperProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider) {
    return new SeatSelectionFragment_Factory(presenterProvider, seatMapTabViewHelperProvider, dialogFactoryProvider);
  }

  /**
   * Skips injection, so the returned fragment lacks its presenter, tab view helper and dialog
   * factory until something else supplies them.
   */
  public static SeatSelectionFragment newInstance() {
    return new SeatSelectionFragment();
  }
}
