/*
 * Supplies MbSeatMapMapper to Dagger from three dependencies: a zone converter, the
 * MbSeatMapHelper and a selection data helper. get() resolves each provider, and newInstance
 * passes the results to the constructor in that fixed order.
 */
package com.quavalor.mbseat;

import com.quavalor.mbseat.seatselection.MbSeatSelectionDataHelper;
import com.quavalor.mbseat.seatselection.MbSeatZoneConverter;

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
public final class MbSeatMapMapper_Factory implements Factory<MbSeatMapMapper> {
  // Holding providers delays resolution until get(), so building this factory never touches the
  // converter or the helpers.
  private final Provider<MbSeatZoneConverter> mbSeatZoneConverterProvider;

  private final Provider<MbSeatMapHelper> mbSeatMapHelperProvider;

  private final Provider<MbSeatSelectionDataHelper> mbSeatSelectionDataHelperProvider;

  public MbSeatMapMapper_Factory(Provider<MbSeatZoneConverter> mbSeatZoneConverterProvider,
      Provider<MbSeatMapHelper> mbSeatMapHelperProvider,
      Provider<MbSeatSelectionDataHelper> mbSeatSelectionDataHelperProvider) {
    this.mbSeatZoneConverterProvider = mbSeatZoneConverterProvider;
    this.mbSeatMapHelperProvider = mbSeatMapHelperProvider;
    this.mbSeatSelectionDataHelperProvider = mbSeatSelectionDataHelperProvider;
  }

  @Override
  public MbSeatMapMapper get() {
    // Builds a new mapper on every call. Java evaluates the three provider arguments left to
    // right, so a failure in an earlier provider stops the later ones from being asked.
    return newInstance(mbSeatZoneConverterProvider.get(), mbSeatMapHelperProvider.get(), mbSeatSelectionDataHelperProvider.get());
  }

  public static MbSeatMapMapper_Factory create(
      Provider<MbSeatZoneConverter> mbSeatZoneConverterProvider,
      Provider<MbSeatMapHelper> mbSeatMapHelperProvider,
      Provider<MbSeatSelectionDataHelper> mbSeatSelectionDataHelperProvider) {
    return new MbSeatMapMapper_Factory(mbSeatZoneConverterProvider, mbSeatMapHelperProvider, mbSeatSelectionDataHelperProvider);
  }

  // No null checks are made. The order converter, map helper, data helper must match the
  // MbSeatMapMapper constructor.
  public static MbSeatMapMapper newInstance(MbSeatZoneConverter mbSeatZoneConverter,
      MbSeatMapHelper mbSeatMapHelper, MbSeatSelectionDataHelper mbSeatSelectionDataHelper) {
    return new MbSeatMapMapper(mbSeatZoneConverter, mbSeatMapHelper, mbSeatSelectionDataHelper);
  }
}
