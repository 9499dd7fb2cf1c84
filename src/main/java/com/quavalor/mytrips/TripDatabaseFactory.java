/*
 * Supplies a TripDatabaseManager by passing an Android Context and an EncryptionFacade to
 * MyTripsModule2.provideTripDatabase. get() goes through createTripDatabase and create, which read
 * both providers on every call, to provideTripDatabase; newInstance only wraps the constructor.
 */
package com.quavalor.mytrips;

import android.content.Context;

import com.quavalor.database.trip.TripDatabaseManager;
import com.quavalor.dbencryption.EncryptionFacade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TripDatabaseFactory implements Factory<TripDatabaseManager> {
  private final Provider<Context> contextProvider;

  private final Provider<EncryptionFacade> encryptionProvider;

  public TripDatabaseFactory(Provider<Context> contextProvider, Provider<EncryptionFacade> encryptionProvider) {
    this.contextProvider = contextProvider;
    this.encryptionProvider = encryptionProvider;
  }

  @Override
  public TripDatabaseManager get() {
    return createTripDatabase();
  }

  public TripDatabaseManager createTripDatabase() {
    return create(contextProvider, encryptionProvider);
  }

  public static TripDatabaseManager create(Provider<Context> contextProvider, Provider<EncryptionFacade> encryptionProvider) {
    // The context provider is read before the encryption provider, following argument order.
    return provideTripDatabase(contextProvider.get(), encryptionProvider.get());
  }

  public static TripDatabaseFactory newInstance(Provider<Context> contextProvider, Provider<EncryptionFacade> encryptionProvider) {
    return new TripDatabaseFactory(contextProvider, encryptionProvider);
  }

  public static TripDatabaseManager provideTripDatabase(Context context, EncryptionFacade encryptionFacade) {
    // A null database manager from the module becomes a NullPointerException with this message
    // instead of a null result.
    return Preconditions.checkNotNull(MyTripsModule2.provideTripDatabase(context, encryptionFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
