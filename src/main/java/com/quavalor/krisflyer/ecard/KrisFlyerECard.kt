/*
 * Immutable member card data, made parcelable so it can be placed in Android Bundles or Intents.
 */
package com.quavalor.krisflyer.ecard

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so each added property
 * needs a parcelable type.
 */
@Parcelize
data class KrisFlyerECard(
    val firstName: String,
    val lastName: String,
    val kfNumber: String,
    val kfMiles: Long,
    val tierExpiryDate: String,
    val tierCode: KrisFlyerTierType,
    val tierImageUrlSmall: String,
    val tierImageUrlMedium: String,
    val tierImageUrlLarge: String,
    val qrCodeData: String,
    val tierValue: Long,
    val tierValueDescription: String,
    val tierAboutDescription: String,
    val kfServices: List<KfService>,
    val ppsConnectDescription: String,
    val contactUsUrl: String,
    val tierDisclaimer: String,
    val lastUpdated: Long
) : Parcelable {

    /**
     * Parcelable itself so the kfServices list can be written inside the card's parcel.
     */
    @Parcelize
    data class KfService(
        val name: String,
        val contact: String
    ) : Parcelable

}
