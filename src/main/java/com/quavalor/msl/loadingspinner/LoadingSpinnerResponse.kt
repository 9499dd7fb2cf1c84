/*
 * Server reply holding spinner data and its expiry date string.
 */
package com.quavalor.msl.loadingspinner

data class LoadingSpinnerResponse(val spinnerData:String, val expiryDate:String)
