/*
 * Fills the seatZoneTypeHelper and seatMapLegendHelper fields of an already built
 * SeatMapModelMapper from two providers. injectMembers fetches each helper and passes it to a
 * static setter. The static setters can also be called on their own with values the caller already
 * holds.
 */
package com.quavalor.common.seatmap;

import com.quavalor.seatmap.support.SeatMapLegendHelper;
import com.quavalor.seatmap.support.SeatZoneTypeHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeatMapModelMapper_MembersInjector implements MembersInjector<SeatMapModelMapper> {
  private final Provider<SeatZoneTypeHelper> seatZoneTypeHelperProvider;

  private final Provider<SeatMapLegendHelper> seatMapLegendHelperProvider;

  public SeatMapModelMapper_MembersInjector(Provider<SeatZoneTypeHelper> seatZoneTypeHelperProvider,
      Provider<SeatMapLegendHelper> seatMapLegendHelperProvider) {
    this.seatZoneTypeHelperProvider = seatZoneTypeHelperProvider;
    this.seatMapLegendHelperProvider = seatMapLegendHelperProvider;
  }

  public static MembersInjector<SeatMapModelMapper> create(
      Provider<SeatZoneTypeHelper> seatZoneTypeHelperProvider,
      Provider<SeatMapLegendHelper> seatMapLegendHelperProvider) {
    return new SeatMapModelMapper_MembersInjector(seatZoneTypeHelperProvider, seatMapLegendHelperProvider);
  }

  @Override
  public void injectMembers(SeatMapModelMapper instance) {
    // The zone type helper is assigned before the legend helper, and both providers are queried
    // afresh for every instance injected.
    injectSeatZoneTypeHelper(instance, seatZoneTypeHelperProvider.get());
    injectSeatMapLegendHelper(instance, seatMapLegendHelperProvider.get());
  }

  @InjectedFieldSignature("com.quavalor.common.seatmap.SeatMapModelMapper.seatZoneTypeHelper")
  public static void injectSeatZoneTypeHelper(SeatMapModelMapper instance,
      SeatZoneTypeHelper seatZoneTypeHelper) {
    // Writes the field directly, so seatZoneTypeHelper must stay visible to this package; a null
    // instance fails here with a NullPointerException.
    instance.seatZoneTypeHelper = seatZoneTypeHelper;
  }

  @InjectedFieldSignature("com.quavalor.common.seatmap.SeatMapModelMapper.seatMapLegendHelper")
  public static void injectSeatMapLegendHelper(SeatMapModelMapper instance,
      SeatMapLegendHelper seatMapLegendHelper) {
    // Any value is stored as given, including null, since no check is made here.
    instance.seatMapLegendHelper = seatMapLegendHelper;
  }
}
