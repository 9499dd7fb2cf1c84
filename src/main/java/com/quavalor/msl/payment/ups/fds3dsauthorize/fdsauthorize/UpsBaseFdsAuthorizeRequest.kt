/*
 * Declares an empty abstract type with no members or constructor parameters.
 */
package com.quavalor.msl.payment.ups.fds3dsauthorize.fdsauthorize

import androidx.annotation.Keep

@Keep
abstract class UpsBaseFdsAuthorizeRequest
