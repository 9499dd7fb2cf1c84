/*
 * Carries a purchase's sku and token, with an optional user id.
 */
package com.evsanor.pressreader.android.iap

data class IapData @JvmOverloads constructor(
        val sku: String?,
        val token: String?,
        val userId: String? = null
)
