/*
 * Supplies the inbox repository. get() asks the DAO provider for a DAO, and the module's
 * provideInboxRepository builds the repository from it; a null result fails at once. No instance
 * is kept between calls, so every get() fetches a DAO and calls the module anew.
 */
package com.quavalor.inbox.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InboxRepositoryFactory implements Factory<InboxRepository> {
  private final InboxDatabaseModule module;

  private final Provider<InboxDao> daoProvider;

  public InboxRepositoryFactory(InboxDatabaseModule module,
      Provider<InboxDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public InboxRepository get() {
    return provideInstance(module, daoProvider);
  }

  public static InboxRepository provideInstance(InboxDatabaseModule instance,
      Provider<InboxDao> daoProvider) {
    // The DAO is fetched from its provider before the module method runs, so an exception while
    // building the DAO surfaces from this call.
    return provideInboxRepository(instance, daoProvider.get());
  }

  public static InboxRepositoryFactory create(InboxDatabaseModule module,
      Provider<InboxDao> daoProvider) {
    return new InboxRepositoryFactory(module, daoProvider);
  }

  public static InboxRepository provideInboxRepository(InboxDatabaseModule instance,
      InboxDao dao) {
    return Preconditions.checkNotNull(instance.provideInboxRepository(dao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
