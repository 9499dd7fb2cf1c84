/*
 * Holds one kfTier string; @Keep stops code shrinking from removing or renaming it.
 */
package com.quavalor.msl.elibrary.catalog

import androidx.annotation.Keep

@Keep
data class ELibraryCatalogRequest(
    val kfTier: String
)
