/*
 * Supplies the inbox data-access object to dependency injection. get() pulls the database from its
 * provider and hands it, with the module, to the module's provideInboxDao, whose result must be
 * non-null. No instance is kept here, so each get() resolves the database again and asks the
 * module again.
 */
package com.quavalor.inbox.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InboxDaoFactory implements Factory<InboxDao> {
  private final InboxDatabaseModule module;

  private final Provider<InboxDatabase> databaseProvider;

  public InboxDaoFactory(InboxDatabaseModule module,
      Provider<InboxDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public InboxDao get() {
    return provideInstance(module, databaseProvider);
  }

  public static InboxDao provideInstance(InboxDatabaseModule instance,
      Provider<InboxDatabase> databaseProvider) {
    return provideInboxDao(instance, databaseProvider.get());
  }

  public static InboxDaoFactory create(InboxDatabaseModule module,
      Provider<InboxDatabase> databaseProvider) {
    return new InboxDaoFactory(module, databaseProvider);
  }

  public static InboxDao provideInboxDao(InboxDatabaseModule instance,
      InboxDatabase database) {
    // A null from the module is not returned; Preconditions.checkNotNull throws
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideInboxDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
