/*
 * Holds one auto-delivery subscription's fields; as a data class, equality compares every field.
 */
package com.evsanor.pressreader.android.core.autodelivery.model

data class AutoDeliverySubscription(
    val id: Long,
    val serviceName: String,
    val cid: String,
    val title: String,
    val country: String,
    val language: String
)
