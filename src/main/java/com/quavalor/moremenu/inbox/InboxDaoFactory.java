/*
 * Provides the InboxRepository for Dagger: it obtains an InboxDatabaseManager from its provider
 * and hands it to InboxModule.provideDao. Preconditions.checkNotNull turns a null repository into
 * a NullPointerException carrying the given message, so no injected field ever receives null from
 * this path.
 */
package com.quavalor.moremenu.inbox;

import com.quavalor.inbox.database.InboxDatabaseManager;
import com.quavalor.inbox.database.InboxRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InboxDaoFactory implements Factory<InboxRepository> {
  private final Provider<InboxDatabaseManager> databaseProvider;

  public InboxDaoFactory(Provider<InboxDatabaseManager> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public InboxRepository get() {
    return provideInstance(databaseProvider);
  }

  /**
   * Asks the provider for the database on each call; this class stores no instance, so reuse of
   * one repository relies on the enclosing component's scope.
   */
  public static InboxRepository provideInstance(Provider<InboxDatabaseManager> databaseProvider) {
    return provideDao(databaseProvider.get());
  }

  public static InboxDaoFactory create(Provider<InboxDatabaseManager> databaseProvider) {
    return new InboxDaoFactory(databaseProvider);
  }

  public static InboxRepository provideDao(InboxDatabaseManager database) {
    return Preconditions.checkNotNull(InboxModule.provideDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
