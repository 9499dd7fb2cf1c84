/*
 * Dagger module with three static provider methods: the favourites DAO taken from the database, an
 * MslApiCreator built around Retrofit, and a NotificationSender bound to the Android
 * implementation.
 */
package com.quavalor.elibrary.persistence;

import com.quavalor.elibrary.common.db.ELibraryDatabaseModule;
import com.quavalor.elibrary.common.db.FavouritesDao;
import com.quavalor.elibrary.common.notification.AndroidNotificationSender;
import com.quavalor.elibrary.common.notification.NotificationSender;
import com.quavalor.elibrary.msl.api.MslApiCreator;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@Module
public abstract class ServiceModule {

    @Provides
    public static FavouritesDao provideDbRepository(ELibraryDatabaseModule db) {
        return db.getFavouritesDao();
    }

    @Provides
    @Singleton
    static MslApiCreator provideMslService(Retrofit retrofit) {
        return new MslApiCreator(retrofit);
    }

    @Provides
    @Singleton
    static NotificationSender provideFavouritesRepository(AndroidNotificationSender favourites) {
        return favourites;
    }

}
