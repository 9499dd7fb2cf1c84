/*
 * Bundles a GST registration number, company name and email with an Address and a
 * GstContactDetails phone contact.
 */
package com.quavalor.msl.booking.payment

import androidx.annotation.Keep

@Keep
data class GstDetails(
        val gstRegNumber: String,
        val companyName: String,
        val emailAddress: String,
        val addressDetails: Address,
        val gstContactDetails: GstContactDetails
)
