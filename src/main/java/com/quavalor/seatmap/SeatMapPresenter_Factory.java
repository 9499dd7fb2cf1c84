/*
 * Dagger factory for SeatMapPresenter. get resolves both helper providers on every call and passes
 * them to the constructor, so each call yields a new presenter unless the component scopes it.
 * create only stores the providers. newSeatMapPresenter builds directly from ready helper
 * instances.
 */
package com.quavalor.seatmap;

import com.quavalor.seatmap.support.SeatCharacteristicsHelper;
import com.quavalor.seatmap.support.SeatMapDataHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatMapPresenter_Factory implements Factory<SeatMapPresenter> {
  private final Provider<SeatCharacteristicsHelper> seatCharacteristicsHelperProvider;

  /**
   * Supplies the SeatMapDataHelper that becomes the presenter's seatMapDataHelper, despite the
   * different field name.
   */
  private final Provider<SeatMapDataHelper> seatSelectedDataHelperProvider;

  public SeatMapPresenter_Factory(Provider<SeatCharacteristicsHelper> seatCharacteristicsHelperProvider,
      Provider<SeatMapDataHelper> seatSelectedDataHelperProvider) {
    this.seatCharacteristicsHelperProvider = seatCharacteristicsHelperProvider;
    this.seatSelectedDataHelperProvider = seatSelectedDataHelperProvider;
  }

  @Override
  public SeatMapPresenter get() {
    return provideInstance(seatCharacteristicsHelperProvider, seatSelectedDataHelperProvider);
  }

  public static SeatMapPresenter provideInstance(
      Provider<SeatCharacteristicsHelper> seatCharacteristicsHelperProvider,
      Provider<SeatMapDataHelper> seatSelectedDataHelperProvider) {
    // Argument order follows the constructor: the characteristics helper first, then the data
    // helper.
    return new SeatMapPresenter(seatCharacteristicsHelperProvider.get(), seatSelectedDataHelperProvider.get());
  }

  public static SeatMapPresenter_Factory create(
      Provider<SeatCharacteristicsHelper> seatCharacteristicsHelperProvider,
      Provider<SeatMapDataHelper> seatSelectedDataHelperProvider) {
    return new SeatMapPresenter_Factory(seatCharacteristicsHelperProvider, seatSelectedDataHelperProvider);
  }

  public static SeatMapPresenter newSeatMapPresenter(
      SeatCharacteristicsHelper seatCharacteristicsHelper,
      SeatMapDataHelper seatSelectedDataHelper) {
    return new SeatMapPresenter(seatCharacteristicsHelper, seatSelectedDataHelper);
  }
}
