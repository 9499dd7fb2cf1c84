/*
 * Callback reporting a chosen seat number, passenger index and item type.
 */
package com.quavalor.seatmap;

public interface OnSeatSelectedListener {
    void onSeatSelected(String seatNo, int passengerPosition, String itemType);
}
