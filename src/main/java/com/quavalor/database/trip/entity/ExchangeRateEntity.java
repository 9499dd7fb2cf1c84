/*
 * Room entity holding one currency pairing for each segment of a booking: an amount and currency
 * code on the from side and an amount and code on the to side. It is immutable and filled through
 * its constructor.
 */
package com.quavalor.database.trip.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * As with the weather tables, booking plus segment is the key, so each segment holds at most one
 * exchange-rate row.
 */
@Entity(primaryKeys = {"booking_reference", "segment_id"}, tableName = "exchange_rate")
public class ExchangeRateEntity {

    @NonNull
    @ColumnInfo(name = "booking_reference")
    private final String bookingReference;

    @ColumnInfo(name = "segment_id")
    private final int segmentId;

    // Both amounts are doubles stored as REAL columns, so they carry binary floating-point
    // rounding; use BigDecimal if exact decimal sums are needed.
    @ColumnInfo(name = "from_value")
    private final double fromValue;

    @ColumnInfo(name = "from_currency")
    private final String fromCurrency;

    @ColumnInfo(name = "to_value")
    private final double toValue;

    @ColumnInfo(name = "to_currency")
    private final String toCurrency;

    public ExchangeRateEntity(@NonNull String bookingReference, int segmentId, double fromValue, String fromCurrency, double toValue, String toCurrency) {
        this.bookingReference = bookingReference;
        this.segmentId = segmentId;
        this.fromValue = fromValue;
        this.fromCurrency = fromCurrency;
        this.toValue = toValue;
        this.toCurrency = toCurrency;
    }

    @NonNull
    public String getBookingReference() {
        return bookingReference;
    }

    public int getSegmentId() {
        return segmentId;
    }

    public double getFromValue() {
        return fromValue;
    }

    public String getFromCurrency() {
        return fromCurrency;
    }

    public double getToValue() {
        return toValue;
    }

    public String getToCurrency() {
        return toCurrency;
    }
}
