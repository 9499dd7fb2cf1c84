/*
 * Builds PassengerMapper instances: each get() reads the DateFormatter provider and creates a new
 * mapper, and newMapperWithFormatter does the same from a formatter the caller already holds.
 */
package com.quavalor.booking.payment.details;

import com.quavalor.baseui.DateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassengerMapperFactory implements Factory {
    private Provider<DateFormatter> dateFormatterProvider;

    public PassengerMapperFactory(Provider<DateFormatter> dateFormatterProvider) {
        this.dateFormatterProvider = dateFormatterProvider;
    }

    @Override
    public Object get() {
        return createMapper();
    }

    public PassengerMapper createMapper() {
        return newMapper(dateFormatterProvider);
    }

    /**
     * Sits in the same package as PassengerMapper, which lets it call the package-private
     * constructor.
     */
    public static PassengerMapper newMapper(Provider<DateFormatter> dateFormatterProvider) {
        return new PassengerMapper(dateFormatterProvider.get());
    }

    public static PassengerMapper newMapperWithFormatter(DateFormatter dateFormatter) {
        return new PassengerMapper(dateFormatter);
    }
}
