/*
 * Row kinds for the details list: card headers and footers, item fields, dividers and reviews.
 */
package com.quavalor.captureanddiscover.details.stb.list

enum class StbItemDetailsItemViewType {
    CARD_HEADER,
    DESCRIPTION,
    OPENING_DATE,
    OPENING_HOUR,
    PRICING,
    LOCATION,
    PHONE_NUMBER,
    WEBSITE,
    DIVIDER,
    CARD_FOOTER,
    REVIEW
}
