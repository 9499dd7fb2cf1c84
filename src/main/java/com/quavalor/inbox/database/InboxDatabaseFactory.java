/*
 * Supplies the inbox database by calling the module's provideInboxDatabase, with no other
 * dependencies; get(), provideInstance and provideInboxDatabase form one straight chain, and
 * create is a static shortcut for the constructor.
 */
package com.quavalor.inbox.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InboxDatabaseFactory implements Factory<InboxDatabase> {
  private final InboxDatabaseModule module;

  public InboxDatabaseFactory(InboxDatabaseModule module) {
    this.module = module;
  }

  @Override
  public InboxDatabase get() {
    return provideInstance(module);
  }

  public static InboxDatabase provideInstance(InboxDatabaseModule instance) {
    return provideInboxDatabase(instance);
  }

  public static InboxDatabaseFactory create(InboxDatabaseModule module) {
    return new InboxDatabaseFactory(module);
  }

  public static InboxDatabase provideInboxDatabase(InboxDatabaseModule instance) {
    // A null database from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideInboxDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
