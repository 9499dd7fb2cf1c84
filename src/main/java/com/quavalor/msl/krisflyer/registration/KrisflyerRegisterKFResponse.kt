/*
 * Holds the registration reply, where both the membership number and the payload may be null.
 */
package com.quavalor.msl.krisflyer.registration

data class KrisflyerRegisterKFResponse(val kfNumber: String?,
                                       val nuDataPayload: String?
)
