/*
 * Classifies a cabin class code as business or first, matching J or F regardless of case.
 */
package com.quavalor.seatmap.support

import javax.inject.Inject

class CabinClassHelper @Inject constructor() {

    fun isBusinessOrFirst(cabinClassCode: String): Boolean {
        return cabinClassCode.equals("J", true) || cabinClassCode.equals("F", true)
    }

}
