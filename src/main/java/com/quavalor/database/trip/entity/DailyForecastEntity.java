/*
 * Room entity holding one day's weather forecast for a segment of a booking, with minimum and
 * maximum temperatures kept as strings plus a text description and icon number. Adding the date to
 * the key lets the table hold several days for the same segment, one row for each date.
 */
package com.quavalor.database.trip.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * The three-part key allows many rows per booking and segment, but at most one row for each date
 * string; the same day written in two different formats would be stored as two separate rows.
 */
@Entity(primaryKeys = {"booking_reference", "segment_id", "date"}, tableName = "daily_forecast")
public class DailyForecastEntity {

    @NonNull
    @ColumnInfo(name = "booking_reference")
    private final String bookingReference;

    @ColumnInfo(name = "segment_id")
    private final int segmentId;

    // The date is part of the key and therefore must not be null; being a string, it orders as
    // text in queries.
    @NonNull
    @ColumnInfo(name = "date")
    private final String date;

    // Keeping both temperatures as strings stores whatever text they hold, units included, without
    // any numeric check or conversion.
    @ColumnInfo(name = "min_temperature")
    private final String minTemperature;

    @ColumnInfo(name = "max_temperature")
    private final String maxTemperature;

    @ColumnInfo(name = "weather_text")
    private final String weatherText;

    @ColumnInfo(name = "weather_icon")
    private final int weatherIcon;

    public DailyForecastEntity(@NonNull String bookingReference, int segmentId, @NonNull String date, String minTemperature, String maxTemperature,
                         String weatherText, int weatherIcon) {
        this.bookingReference = bookingReference;
        this.segmentId = segmentId;
        this.date = date;
        this.minTemperature = minTemperature;
        this.maxTemperature = maxTemperature;
        this.weatherText = weatherText;
        this.weatherIcon = weatherIcon;
    }

    @NonNull
    public String getBookingReference() {
        return bookingReference;
    }

    public int getSegmentId() {
        return segmentId;
    }

    @NonNull
    public String getDate() {
        return date;
    }

    public String getMinTemperature() {
        return minTemperature;
    }

    public String getMaxTemperature() {
        return maxTemperature;
    }

    public String getWeatherText() {
        return weatherText;
    }

    public int getWeatherIcon() {
        return weatherIcon;
    }
}
