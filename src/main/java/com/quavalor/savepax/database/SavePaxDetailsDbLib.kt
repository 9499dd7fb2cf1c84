/*
 * Entry point that builds its own Dagger component from a context and an encryption key provider.
 * The encrypted passenger store can then be created without the host application's dependency
 * graph.
 */
package com.quavalor.savepax.database

import android.content.Context
import com.quavalor.savepax.database.keychain.SQEncryptionKeyProvider

class SavePaxDetailsDbLib(
    context: Context,
    sqEncryptionKeyProvider: SQEncryptionKeyProvider
) {

    private var savePaxDetailsDbLibComponent: SavePaxDetailsDbLibComponent =
        DaggerSavePaxDetailsDbLibComponent.builder()
            .savePaxDetailsDbLibModule(
                SavePaxDetailsDbLibModule(
                    context,
                    sqEncryptionKeyProvider
                )
            )
            .build()

    /**
     * Each call returns a new provider instance. Within this object, all providers share the
     * component's singleton database and DAO, but a second SavePaxDetailsDbLib builds a separate
     * database instance.
     */
    fun savePaxDetailsDatabaseProvider(): SavePaxDetailsDbProviderImpl {
        return savePaxDetailsDbLibComponent.savePaxDetailsDatabaseProvider()
    }
}
