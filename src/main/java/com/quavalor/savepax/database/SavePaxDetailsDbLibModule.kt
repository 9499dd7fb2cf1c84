/*
 * Supplies the encrypted Room database and its DAO as component singletons. The database opens
 * through SQLCipher's SupportFactory, using a passphrase fetched from the key provider the first
 * time the database is needed. The DAO is then taken from that same database instance.
 */
package com.quavalor.savepax.database

import android.content.Context
import androidx.room.Room
import com.quavalor.savepax.database.dao.SavePaxDetailsDaoService
import com.quavalor.savepax.database.keychain.SQEncryptionKeyProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory

@Module
class SavePaxDetailsDbLibModule(
    private val context: Context,
    private val sqEncryptionKeyProvider: SQEncryptionKeyProvider
) {

    @Provides
    @Singleton
    fun providesSavePaxDetailsDatabase(): SavePaxDetailsDb {
        return Room.databaseBuilder(
            context,
            SavePaxDetailsDb::class.java,
            SavePaxDetailsDb.SAVE_PAX_DETAILS_DATABASE_V1
        )
            .openHelperFactory(
                SupportFactory(
                    SQLiteDatabase.getBytes(
                        sqEncryptionKeyProvider.getEncryptionKey().toCharArray()
                    )
                )
            )
            .fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .build()
    }

    @Provides
    @Singleton
    fun providesSavePaxDetailsDaoService(savePaxDetailsDb: SavePaxDetailsDb): SavePaxDetailsDaoService {
        return savePaxDetailsDb.savePaxDetailsDaoService()
    }
}
