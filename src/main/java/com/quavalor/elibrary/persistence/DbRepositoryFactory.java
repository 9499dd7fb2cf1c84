/*
 * Supplies the FavouritesDao for dependency injection. get() goes through createDbRepository and
 * createFromProvider, which takes the database from the provider. provideDbRepository then asks
 * ServiceModule for the database's DAO and checks the result for null.
 */
package com.quavalor.elibrary.persistence;

import com.quavalor.elibrary.common.db.ELibraryDatabaseModule;
import com.quavalor.elibrary.common.db.FavouritesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbRepositoryFactory implements Factory<FavouritesDao> {
    private final Provider<ELibraryDatabaseModule> dbProvider;

    public DbRepositoryFactory(Provider<ELibraryDatabaseModule> dbProvider) {
        this.dbProvider = dbProvider;
    }

    @Override
    public FavouritesDao get() {
        return createDbRepository();
    }

    public FavouritesDao createDbRepository() {
        return createFromProvider(dbProvider);
    }

    public static FavouritesDao createFromProvider(Provider<ELibraryDatabaseModule> dbProvider) {
        return provideDbRepository(dbProvider.get());
    }

    public static DbRepositoryFactory create(Provider<ELibraryDatabaseModule> db) {
        return new DbRepositoryFactory(db);
    }

    public static FavouritesDao provideDbRepository(ELibraryDatabaseModule db) {
        // Dagger's checkNotNull throws a NullPointerException with this message if the database
        // returns a null DAO, so a null is never injected.
        return Preconditions.checkNotNull(ServiceModule.provideDbRepository(db), "Cannot return null from a non-@Nullable @Provides method");
    }
}
