/*
 * Supplies the NotificationSender binding for dependency injection. get() and
 * createFavouritesRepository() reach createFromProvider, which takes an AndroidNotificationSender
 * from the provider and passes it to ServiceModule.provideFavouritesRepository. That method
 * returns the same object as a NotificationSender, and the result is null-checked before it is
 * handed out.
 */
package com.quavalor.elibrary.persistence;

import com.quavalor.elibrary.common.notification.AndroidNotificationSender;
import com.quavalor.elibrary.common.notification.NotificationSender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavouritesRepositoryFactory implements Factory<NotificationSender> {
    private final Provider<AndroidNotificationSender> favouritesProvider;

    public FavouritesRepositoryFactory(Provider<AndroidNotificationSender> favouritesProvider) {
        this.favouritesProvider = favouritesProvider;
    }

    @Override
    public NotificationSender get() {
        return createFavouritesRepository();
    }

    public NotificationSender createFavouritesRepository() {
        return createFromProvider(favouritesProvider);
    }

    /**
     * Reads the provider again on each call and keeps nothing itself, so whether callers share one
     * sender depends only on that provider.
     */
    public static NotificationSender createFromProvider(Provider<AndroidNotificationSender> favouritesProvider) {
        return provideFavouritesRepository(favouritesProvider.get());
    }

    public static FavouritesRepositoryFactory create(Provider<AndroidNotificationSender> favouritesProvider) {
        return new FavouritesRepositoryFactory(favouritesProvider);
    }

    public static NotificationSender provideFavouritesRepository(AndroidNotificationSender favourites) {
        // A null from the module method becomes a NullPointerException with this message instead
        // of an injected null.
        return Preconditions.checkNotNull(ServiceModule.provideFavouritesRepository(favourites), "Cannot return null from a non-@Nullable @Provides method");
    }
}
