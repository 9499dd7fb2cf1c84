/*
 * Provides the InboxDatabaseManager for Dagger by taking a Context from its provider and passing
 * it to InboxModule.provideDatabase. A null result is rejected by Preconditions.checkNotNull with
 * a NullPointerException and the given message.
 */
package com.quavalor.moremenu.inbox;

import android.content.Context;

import com.quavalor.inbox.database.InboxDatabaseManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InboxDatabaseFactory implements Factory<InboxDatabaseManager> {
  private final Provider<Context> contextProvider;

  public InboxDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InboxDatabaseManager get() {
    return provideInstance(contextProvider);
  }

  /**
   * Each get builds through InboxModule again, which constructs a new manager; only a scoped
   * component wrapper keeps a single database manager alive.
   */
  public static InboxDatabaseManager provideInstance(Provider<Context> contextProvider) {
    return provideDatabase(contextProvider.get());
  }

  public static InboxDatabaseFactory create(Provider<Context> contextProvider) {
    return new InboxDatabaseFactory(contextProvider);
  }

  public static InboxDatabaseManager provideDatabase(Context context) {
    return Preconditions.checkNotNull(InboxModule.provideDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
