/*
 * Builds the Dagger component once for each instance and passes the given Context into the module;
 * the component is held privately and never read here.
 */
package com.quavalor.database.krisworld

import android.content.Context

class KrisWorldPersistenceDatabaseObjectGraph(context: Context) {

    private var krisWorldPersistenceDatabaseComponent: KrisWorldPersistenceDatabaseComponent = DaggerKrisWorldPersistenceDatabaseComponent
            .builder()
            .krisWorldPersistenceDatabaseModule(KrisWorldPersistenceDatabaseModule(context))
            .build()
}
