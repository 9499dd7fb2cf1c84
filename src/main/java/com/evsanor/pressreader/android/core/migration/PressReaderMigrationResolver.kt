/*
 * Runs each listed migration in list order, and only when its needMigration check returns true.
 */
package com.evsanor.pressreader.android.core.migration

import com.evsanor.pressreader.android.core.configuration.UserSettings

class PressReaderMigrationResolver(userSettings: UserSettings) {

    /**
     * Built once per resolver, so every migrate call reuses the same instances.
     */
    private val migrations: List<MigrationForStartScreen> =
        listOf(
            MigrationForStartScreen(userSettings)
        )

    fun migrate() {
        migrations.forEach {
            if (it.needMigration()) {
                it.migrate()
            }
        }
    }
}
