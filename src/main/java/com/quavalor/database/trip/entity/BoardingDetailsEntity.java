/*
 * Groups the boarding time, group, gate, seat and pre-check flag into one embeddable value with no
 * table of its own. Room stores it under the parent's prefix, and it nests a SeatInfo whose
 * columns receive both prefixes.
 */
package com.quavalor.database.trip.entity;

import androidx.room.ColumnInfo;
import androidx.room.Embedded;

public class BoardingDetailsEntity {

    @ColumnInfo(name = "boarding_time")
    private final String boardingTime;

    /**
     * As a primitive int this column is NOT NULL and defaults to 0 in Java, so a missing group
     * cannot be told apart from group zero.
     */
    @ColumnInfo(name = "boarding_group")
    private final int boardingGroup;

    @ColumnInfo(name = "boarding_gate")
    private final String boardingGate;

    @Embedded(prefix = "seat_")
    private final SeatInfo seat;

    /**
     * The boxed Boolean makes this column nullable, which keeps "unknown" separate from false;
     * callers that unbox it must check for null first.
     */
    @ColumnInfo(name = "tsa_precheck")
    private final Boolean tsaPrecheck;

    public BoardingDetailsEntity(String boardingTime, int boardingGroup, String boardingGate, SeatInfo seat, Boolean tsaPrecheck) {
        this.boardingTime = boardingTime;
        this.boardingGroup = boardingGroup;
        this.boardingGate = boardingGate;
        this.seat = seat;
        this.tsaPrecheck = tsaPrecheck;
    }

    public String getBoardingTime() {
        return boardingTime;
    }

    public int getBoardingGroup() {
        return boardingGroup;
    }

    public String getBoardingGate() {
        return boardingGate;
    }

    public SeatInfo getSeat() {
        return seat;
    }

    public Boolean getTsaPrecheck() {
        return tsaPrecheck;
    }
}
