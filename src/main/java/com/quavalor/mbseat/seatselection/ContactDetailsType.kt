/*
 * Contact type codes H, B and M, retained by @Keep.
 */
package com.quavalor.mbseat.seatselection

import androidx.annotation.Keep

@Keep
enum class ContactDetailsType { H, B, M }
