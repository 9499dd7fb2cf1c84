/*
 * Kinds of passenger choice on the saved-passenger flow.
 */
package com.quavalor.booking.passengerdetails.passenger

enum class SavePaxSelectedType {
    ADD_PAX,
    KF_PAX,
    LOCAL_PAX
}
