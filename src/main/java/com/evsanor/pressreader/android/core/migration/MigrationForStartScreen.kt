/*
 * Rewrites a stored start screen containing "|" to "MyPublications"; any other value, including
 * null, is left unchanged.
 */
package com.evsanor.pressreader.android.core.migration

import com.evsanor.pressreader.android.core.configuration.UserSettings

class MigrationForStartScreen(private val userSettings: UserSettings) : Migration {

    override fun needMigration(): Boolean = userSettings.startScreen?.contains("|") == true

    override fun migrate() {
        userSettings.startScreen = "MyPublications"
    }
}
