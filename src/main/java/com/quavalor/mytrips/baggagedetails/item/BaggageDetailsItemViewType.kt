/*
 * Enumerates six item kinds for a baggage details list.
 */
package com.quavalor.mytrips.baggagedetails.item

enum class BaggageDetailsItemViewType {

    HEADER,
    PASSENGER_NAME,
    BAG_INFO,
    DIVIDER,
    SPACER,
    FOOTER
}
