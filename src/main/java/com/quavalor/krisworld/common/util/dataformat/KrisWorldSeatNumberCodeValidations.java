package com.quavalor.krisworld.common.util.dataformat;

import java.util.regex.Pattern;

/**
 * Checks what the user types on the connect-to-seat screen before the seat is asked: a seatback code
 * is the four digits the seat's screen shows (e.g. 1111), a seat number is a row of up to three
 * digits and a seat letter (e.g. 11A or 22a).
 */
public class KrisWorldSeatNumberCodeValidations {
    private static final Pattern SEAT_CODE = Pattern.compile("\\d{4}");
    private static final Pattern SEAT_NUMBER = Pattern.compile("\\d{1,3}[A-Za-z]");

    public boolean isSeatCodeValid(String input) {
        return input != null && SEAT_CODE.matcher(input.trim()).matches();
    }

    public boolean isSeatNumberValid(String input) {
        return input != null && SEAT_NUMBER.matcher(input.trim()).matches();
    }
}
