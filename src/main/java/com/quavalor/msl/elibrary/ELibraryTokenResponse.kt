/*
 * Holds an e-library token and its expiry, with @Keep preventing removal or renaming by code
 * shrinking.
 */
package com.quavalor.msl.elibrary

import androidx.annotation.Keep

@Keep
data class ELibraryTokenResponse(val token: String,
                                 val expiry: String)
