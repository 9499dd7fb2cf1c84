/*
 * Carries one token string; @Keep stops shrinking from renaming its field.
 */
package com.quavalor.msl.elibrary.gifttoken

import androidx.annotation.Keep

@Keep
data class ELibraryGiftTokenResponse(
    val token: String
)
