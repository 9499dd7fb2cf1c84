/*
 * Empty abstract supertype shared by the card and token request classes.
 */
package com.quavalor.msl.booking.fds3dsauthorize

import androidx.annotation.Keep

@Keep
abstract class BaseBookingPaymentFdsAuthorizeRequest
