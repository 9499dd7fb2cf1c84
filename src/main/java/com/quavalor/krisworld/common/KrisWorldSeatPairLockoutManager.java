/*
 * Counts failed seat-pairing codes and, at the third failure, starts a one-hour lockout. The count
 * and the lockout's expiry in epoch milliseconds are kept in fields and mirrored to the injected
 * SharedPreferences: the constructor reloads both, and each setter writes through with apply. As a
 * singleton, this one instance's fields are the state its callers share.
 */
package com.quavalor.krisworld.common;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class KrisWorldSeatPairLockoutManager {
    private static final String SEAT_PAIR_INVALID_ATTEMPT = "seat_pair_invalid_attempt";
    private static final String SEAT_PAIR_LOCKED_OUT_EXPIRY = "seat_pair_locked_out_expiry";
    private static final int MAX_INVALID_ATTEMPTS = 3;
    /**
     * Lockout length in milliseconds: 60 × 60 × 1000 = 3,600,000.
     */
    private static final int LOCKED_OUT_WINDOW_TIME = 3600000; //60 minutes


    private SharedPreferences sharedPreferences;
    private int invalidSeatPairingAttempt;
    private long seatPairingLockedOutExpiry;

    @Inject
    public KrisWorldSeatPairLockoutManager(@Named("kris_world_shared_pref") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
        initializeValues();
    }

    private void initializeValues() {
        this.setInvalidSeatPairingAttempt(this.sharedPreferences.getInt(SEAT_PAIR_INVALID_ATTEMPT, 0));
        this.setSeatPairingLockedOutExpiry(this.sharedPreferences.getLong(SEAT_PAIR_LOCKED_OUT_EXPIRY, 0));
    }

    /**
     * Returns true only on the call that makes the count exactly 3, which also sets the expiry to
     * now plus one hour. The count is not reset there, so a fourth failure returns false and does
     * not extend the lockout.
     */
    public boolean increaseSeatCodeFailureCount() {
        ++invalidSeatPairingAttempt;
        setInvalidSeatPairingAttempt(invalidSeatPairingAttempt);

        if (invalidSeatPairingAttempt == MAX_INVALID_ATTEMPTS) {
            setSeatPairingLockedOut(true);
            return true;
        }
        return false;
    }

    /**
     * Sets the expiry to 0 and the count to 0, so the next three failures can lock again.
     */
    public void resetCounter() {
        setSeatPairingLockedOut(false);
        setInvalidSeatPairingAttempt(0);
    }

    private void setInvalidSeatPairingAttempt(int invalidSeatPairingAttempt) {
        this.invalidSeatPairingAttempt = invalidSeatPairingAttempt;

        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        editor.putInt(SEAT_PAIR_INVALID_ATTEMPT, invalidSeatPairingAttempt);
        editor.apply();
    }

    /**
     * Locked while the stored expiry is later than now; with 0, the value after a reset or when
     * nothing is stored, this is false.
     */
    public boolean isSeatPairingLockedOut() {
        if (getSeatPairingLockedOutExpiry() > System.currentTimeMillis()) {
            return true;
        } else {
            return false;
        }
    }

    private void setSeatPairingLockedOut(boolean seatPairingLockedOut) {
        if (seatPairingLockedOut) {
            this.seatPairingLockedOutExpiry = System.currentTimeMillis() + LOCKED_OUT_WINDOW_TIME;
        } else {
            this.seatPairingLockedOutExpiry = 0L;
        }

        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        editor.putLong(SEAT_PAIR_LOCKED_OUT_EXPIRY, seatPairingLockedOutExpiry);
        editor.apply();
    }

    private long getSeatPairingLockedOutExpiry() {
        return seatPairingLockedOutExpiry;
    }

    private void setSeatPairingLockedOutExpiry(long seatPairingLockedOutExpiry) {
        this.seatPairingLockedOutExpiry = seatPairingLockedOutExpiry;
    }
}
