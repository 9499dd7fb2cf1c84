/*
 * Holds one cabin and selling class pairing with its seat count and a status that may be null.
 */
package com.quavalor.flightsearchresults.orb

class CabinClassAvailability (
        val cabinClass : String,
        val sellingClass : String,
        val numberOfSeats : Int,
        val status : String?)
