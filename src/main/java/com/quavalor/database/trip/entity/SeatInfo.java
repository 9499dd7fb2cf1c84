/*
 * Immutable seat value embedded in BoardingDetailsEntity under seat_; through the outer prefix its
 * deck column is stored as boarding_details_seat_seat_deck_info.
 */
package com.quavalor.database.trip.entity;

import androidx.room.ColumnInfo;

public class SeatInfo {

    @ColumnInfo(name = "seat_deck_info")
    private final String seatDeckInfo;

    @ColumnInfo(name = "seat_selected")
    private final String seatSelected;

    public SeatInfo(String seatDeckInfo, String seatSelected) {
        this.seatDeckInfo = seatDeckInfo;
        this.seatSelected = seatSelected;
    }

    public String getSeatDeckInfo() {
        return seatDeckInfo;
    }

    public String getSeatSelected() {
        return seatSelected;
    }
}
