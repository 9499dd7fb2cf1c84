/*
 * Parcelable enum that names which contact channels, if any, need verification.
 */
package com.quavalor.krisflyer.profile

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
enum class ContactVerificationType : Parcelable
{
    EMAIL_AND_PHONENUMBER, EMAIL, PHONENUMBER, NONE
}
