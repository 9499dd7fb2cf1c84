/*
 * Possible seat states for a card passenger; SELECTED is that class's default.
 */
package com.quavalor.booking.review.legcard

enum class SeatStatus {
    SELECTED,
    NOT_SELECTED,
    PENDING
}
