/*
 * Answers yes-or-no questions about a SeatNormalViewModel by testing whether its characteristics
 * contain codes from SeatCharacteristicsType: windowless, bassinet, emergency exit and bubble. The
 * combined checks AND the single checks, so a seat passes only when it carries every code named.
 */
package com.quavalor.seatmap.support;

import static com.quavalor.seatmap.support.SeatCharacteristicsType.BASSINET;
import static com.quavalor.seatmap.support.SeatCharacteristicsType.BUBBLE;
import static com.quavalor.seatmap.support.SeatCharacteristicsType.EMERGENCY_EXIT;
import static com.quavalor.seatmap.support.SeatCharacteristicsType.WINDOWLESS;

import com.quavalor.seatmap.list.seatnormal.SeatNormalViewModel;

import javax.inject.Inject;

public class SeatCharacteristicsHelper {
    @Inject
    public SeatCharacteristicsHelper() {
    }

    /**
     * Each single check is one contains call on the seat's characteristics with the matching
     * constant.
     */
    public boolean isWindowlessSeat(SeatNormalViewModel seat) {
        return seat.getCharacteristics().contains(WINDOWLESS);
    }

    public boolean isBassinetSeat(SeatNormalViewModel seat) {
        return seat.getCharacteristics().contains(BASSINET);
    }

    public boolean isEmergencyExitSeat(SeatNormalViewModel seat) {
        return seat.getCharacteristics().contains(EMERGENCY_EXIT);
    }

    /**
     * Both codes must be present; a windowless seat without the exit code gives false.
     */
    public boolean isWindowlessAndEmergencyExitSeat(SeatNormalViewModel seat) {
        return isWindowlessSeat(seat) && isEmergencyExitSeat(seat);
    }

    public boolean isBubbleAndEmergencyExitSeat(SeatNormalViewModel seat) {
        return isBubbleSeat(seat) && isEmergencyExitSeat(seat);
    }

    /**
     * All three checks must hold and are evaluated in order, stopping at the first false.
     */
    public boolean isWindowlessBubbleAndEmergencyExitSeat(SeatNormalViewModel seat) {
        return isWindowlessSeat(seat) && isBubbleSeat(seat) && isEmergencyExitSeat(seat);
    }

    private boolean isEmergencyExit(String seat) {
        return seat.contains(EMERGENCY_EXIT);
    }

    /**
     * Private, and called only by the combined bubble checks above.
     */
    private boolean isBubbleSeat(SeatNormalViewModel seat) {
        return seat.getCharacteristics().contains(BUBBLE);
    }
}
