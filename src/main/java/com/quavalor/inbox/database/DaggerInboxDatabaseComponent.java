/*
 * Builds the inbox object graph. A caller supplies an InboxDatabaseModule through the Builder, and
 * build() refuses to continue without it. The component then chains three memoized providers: the
 * database feeds the DAO, and the DAO feeds the repository. getInboxRepository() walks that chain
 * on its first call and returns the same repository on every later call.
 */
package com.quavalor.inbox.database;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInboxDatabaseComponent implements InboxDatabaseComponent {
  private Provider<InboxDatabase> provideInboxDatabaseProvider;

  private Provider<InboxDao> provideInboxDaoProvider;

  private Provider<InboxRepository> provideInboxRepositoryProvider;

  private DaggerInboxDatabaseComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignment order is required because each provider takes the one built before it:
   * database, then DAO, then repository. DoubleCheck makes each one create its object at most once
   * for the life of this component.
   */
  private void initialize(final Builder builder) {
    this.provideInboxDatabaseProvider =
        DoubleCheck.provider(InboxDatabaseFactory.create(builder.inboxDatabaseModule));
    this.provideInboxDaoProvider =
        DoubleCheck.provider(InboxDaoFactory.create(builder.inboxDatabaseModule, provideInboxDatabaseProvider));
    this.provideInboxRepositoryProvider =
        DoubleCheck.provider(InboxRepositoryFactory.create(builder.inboxDatabaseModule, provideInboxDaoProvider));
  }

  @Override
  public InboxRepository getInboxRepository() {
    return provideInboxRepositoryProvider.get();
  }

  public static final class Builder {
    private InboxDatabaseModule inboxDatabaseModule;

    private Builder() {}

    public InboxDatabaseComponent build() {
      // A missing module fails here at build time, naming the module class, rather than later when
      // a provider first runs.
      if (inboxDatabaseModule == null) {
        throw new IllegalStateException(InboxDatabaseModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerInboxDatabaseComponent(this);
    }

    public Builder inboxDatabaseModule(InboxDatabaseModule inboxDatabaseModule) {
      this.inboxDatabaseModule = Preconditions.checkNotNull(inboxDatabaseModule);
      return this;
    }
  }
}
