/*
 * Room entity holding the current weather for each segment of a booking: a text description, an
 * icon number and a temperature kept as a string. It is immutable and keyed so that each segment
 * has one current reading.
 */
package com.quavalor.database.trip.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * Because the key is only booking plus segment, storing a newer reading for the same segment must
 * replace the old row rather than add to it.
 */
@Entity(primaryKeys = {"booking_reference", "segment_id"}, tableName = "current_weather_conditions")
public class CurrentWeather {

    @NonNull
    @ColumnInfo(name = "booking_reference")
    private final String bookingReference;

    @ColumnInfo(name = "segment_id")
    private final int segmentId;

    @ColumnInfo(name = "weather_text")
    private final String weatherText;

    // The icon is stored as a plain int column, which is NOT NULL and defaults to 0 when no value
    // is given.
    @ColumnInfo(name = "weather_icon")
    private final int weatherIcon;

    @ColumnInfo(name = "temperature")
    private final String temperature;

    public CurrentWeather(@NonNull String bookingReference, int segmentId, String weatherText, int weatherIcon, String temperature) {
        this.bookingReference = bookingReference;
        this.segmentId = segmentId;
        this.weatherText = weatherText;
        this.weatherIcon = weatherIcon;
        this.temperature = temperature;
    }

    @NonNull
    public String getBookingReference() {
        return bookingReference;
    }

    public int getSegmentId() {
        return segmentId;
    }

    public String getWeatherText() {
        return weatherText;
    }

    public int getWeatherIcon() {
        return weatherIcon;
    }

    public String getTemperature() {
        return temperature;
    }
}
