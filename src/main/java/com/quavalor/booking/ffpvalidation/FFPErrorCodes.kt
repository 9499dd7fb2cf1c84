/*
 * Two error codes, ERMM1000 and ERMM2000, with no data or behaviour attached.
 */
package com.quavalor.booking.ffpvalidation

enum class FFPErrorCodes {
    ERMM1000, ERMM2000
}
