/*
 * Supplies FlightDetailsMapper instances in Dagger's Factory style. get() builds a new mapper on
 * every call, resolving the DateFormatter from the provider each time. create() wraps an
 * already-resolved formatter instead.
 */
package com.quavalor.booking.payment;

import com.quavalor.baseui.DateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightDetailsMapperFactory implements Factory<FlightDetailsMapper> {
    /**
     * The no-argument constructor leaves this null, so only the provider constructor gives a
     * working get().
     */
    private Provider<DateFormatter> dateFormatterProvider;

    public FlightDetailsMapperFactory() {
    }

    public FlightDetailsMapperFactory(final Provider<DateFormatter> dateFormatterProvider) {
        this.dateFormatterProvider = dateFormatterProvider;
    }

    @Override
    public FlightDetailsMapper get() {
        return createMapper();
    }

    public FlightDetailsMapper createMapper() {
        return newInstance(this.dateFormatterProvider);
    }

    public static FlightDetailsMapper newInstance(final Provider<DateFormatter> dateFormatterProvider) {
        return new FlightDetailsMapper(dateFormatterProvider.get());
    }

    public static FlightDetailsMapper create(final DateFormatter dateFormatter) {
        return new FlightDetailsMapper(dateFormatter);
    }
}
