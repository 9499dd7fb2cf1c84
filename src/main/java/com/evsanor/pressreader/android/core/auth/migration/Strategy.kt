/*
 * Selects how FavoritePublicationMigration treats favorites already on the target.
 */
package com.evsanor.pressreader.android.core.auth.migration

enum class Strategy {
    Skip,
    Overwrite,
    Merge
}
