/*
 * A Dagger-style factory for SeatChargeMapper. It sits in the same package because the mapper's
 * constructor is package-private. It holds one Provider for each constructor dependency. Every
 * call to get resolves each provider again and constructs a new mapper, so no instance is cached
 * here.
 */
package com.quavalor.booking.costbreakdown;

import android.content.Context;

import com.quavalor.baseui.DateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatChargeMapperFactory implements Factory<SeatChargeMapper> {
   private Provider<SeatTypeMapper> seatTypeMapperProvider;

   private Provider<PassengerMatcher> passengerMatcherProvider;

   private Provider<RouteLookup> segmentLookupProvider;

   private Provider<Context> contextProvider;

   private Provider<DateFormatter> dateFormatterProvider;

   public SeatChargeMapperFactory(Provider<Context> contextProvider, Provider<SeatTypeMapper> seatTypeMapperProvider, Provider<PassengerMatcher> passengerMatcherProvider, Provider<DateFormatter> dateFormatterProvider, Provider<RouteLookup> segmentLookupProvider) {
      this.contextProvider = contextProvider;
      this.seatTypeMapperProvider = seatTypeMapperProvider;
      this.passengerMatcherProvider = passengerMatcherProvider;
      this.dateFormatterProvider = dateFormatterProvider;
      this.segmentLookupProvider = segmentLookupProvider;
   }

   /**
    * Goes through createSeatChargeMapper and createFromProviders, so all three paths construct the
    * mapper the same way.
    */
   @Override public SeatChargeMapper get() {
      return createSeatChargeMapper();
   }

   public SeatChargeMapper createSeatChargeMapper() {
      return createFromProviders(contextProvider, seatTypeMapperProvider, passengerMatcherProvider, dateFormatterProvider, segmentLookupProvider);
   }

   /**
    * Arguments are passed in the constructor's order: context, seat type mapper, matcher, date
    * formatter, route lookup. This order differs from the order in which the fields are declared.
    */
   public static SeatChargeMapper createFromProviders(Provider<Context> contextProvider, Provider<SeatTypeMapper> seatTypeMapperProvider, Provider<PassengerMatcher> passengerMatcherProvider, Provider<DateFormatter> dateFormatterProvider, Provider<RouteLookup> segmentLookupProvider) {
      return new SeatChargeMapper(contextProvider.get(), seatTypeMapperProvider.get(), passengerMatcherProvider.get(), dateFormatterProvider.get(), segmentLookupProvider.get());
   }

   /**
    * Builds the mapper directly from ready instances, with no provider lookups.
    */
   public static SeatChargeMapper createWithInstances(Context context, SeatTypeMapper seatTypeMapper, PassengerMatcher passengerMatcher, DateFormatter dateFormatter, RouteLookup segmentLookup) {
      return new SeatChargeMapper(context, seatTypeMapper, passengerMatcher, dateFormatter, segmentLookup);
   }
}
