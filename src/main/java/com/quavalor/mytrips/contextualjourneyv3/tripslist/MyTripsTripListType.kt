/*
 * Tells a trip-list row apart: a trip item or a refresh message.
 */
package com.quavalor.mytrips.contextualjourneyv3.tripslist

enum class MyTripsTripListType {
    LIST_ITEM,
    PULL_TO_REFRESH_MESSAGE
}
