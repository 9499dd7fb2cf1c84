/*
 * Provides InboxMapper instances for dependency injection. get asks the repository provider on
 * each call and builds a new mapper every time, so this factory caches nothing.
 */
package com.quavalor.moremenu.inbox.provider;

import com.quavalor.inbox.database.InboxRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxMapper_Factory implements Factory<InboxMapper> {
  private final Provider<InboxRepository> inboxRepositoryProvider;

  public InboxMapper_Factory(Provider<InboxRepository> inboxRepositoryProvider) {
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }

  @Override
  public InboxMapper get() {
    return newInstance(inboxRepositoryProvider.get());
  }

  public static InboxMapper_Factory create(Provider<InboxRepository> inboxRepositoryProvider) {
    return new InboxMapper_Factory(inboxRepositoryProvider);
  }

  /**
   * Builds a mapper from a repository already in hand, with no provider involved.
   */
  public static InboxMapper newInstance(InboxRepository inboxRepository) {
    return new InboxMapper(inboxRepository);
  }
}
