/*
 * Builds InboxManager for Dagger from six providers: inbox service, inbox repository,
 * authentication repository, unread-count session, InboxMapper and profile store. get resolves
 * every provider once, in that order, and passes the values through InboxModule.provideRepository,
 * which creates the manager. Nothing is cached here, so the single manager promised by @Singleton
 * on the module method comes from the component wrapping this factory. A null manager is rejected
 * by Preconditions.checkNotNull with a NullPointerException.
 */
package com.quavalor.moremenu.inbox;

import com.quavalor.inbox.database.InboxRepository;
import com.quavalor.krisflyer.cache.KrisFlyerProfileStore;
import com.quavalor.moremenu.UnreadMessageCountSession;
import com.quavalor.moremenu.inbox.provider.InboxMapper;
import com.quavalor.msl.authentication.AuthenticationRepository;
import com.quavalor.msl.inbox.InboxService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InboxRepositoryFactory implements Factory<InboxManager> {
  private final Provider<InboxService> apiClientProvider;

  private final Provider<InboxRepository> daoProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<UnreadMessageCountSession> unreadMessageCountSessionProvider;

  /**
   * Despite its name, this provider supplies the InboxMapper; the manager receives it in the
   * mapper position.
   */
  private final Provider<InboxMapper> contractProvider;

  private final Provider<KrisFlyerProfileStore> krisFlyerProfileCacheProvider;

  /**
   * Callers must pass providers in exactly this order, because all six differ in type but create
   * and provideInstance forward them by position.
   */
  public InboxRepositoryFactory(
      Provider<InboxService> apiClientProvider,
      Provider<InboxRepository> daoProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<UnreadMessageCountSession> unreadMessageCountSessionProvider,
      Provider<InboxMapper> contractProvider,
      Provider<KrisFlyerProfileStore> krisFlyerProfileCacheProvider) {
    this.apiClientProvider = apiClientProvider;
    this.daoProvider = daoProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.unreadMessageCountSessionProvider = unreadMessageCountSessionProvider;
    this.contractProvider = contractProvider;
    this.krisFlyerProfileCacheProvider = krisFlyerProfileCacheProvider;
  }

  @Override
  public InboxManager get() {
    return provideInstance(
        apiClientProvider,
        daoProvider,
        authenticationRepositoryProvider,
        unreadMessageCountSessionProvider,
        contractProvider,
        krisFlyerProfileCacheProvider);
  }

  public static InboxManager provideInstance(
      Provider<InboxService> apiClientProvider,
      Provider<InboxRepository> daoProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<UnreadMessageCountSession> unreadMessageCountSessionProvider,
      Provider<InboxMapper> contractProvider,
      Provider<KrisFlyerProfileStore> krisFlyerProfileCacheProvider) {
    // A scoped provider returns its shared instance on each call and an unscoped one a new
    // instance, so a manager can receive fresh collaborators on every get.
    return provideRepository(
        apiClientProvider.get(),
        daoProvider.get(),
        authenticationRepositoryProvider.get(),
        unreadMessageCountSessionProvider.get(),
        contractProvider.get(),
        krisFlyerProfileCacheProvider.get());
  }

  public static InboxRepositoryFactory create(
      Provider<InboxService> apiClientProvider,
      Provider<InboxRepository> daoProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<UnreadMessageCountSession> unreadMessageCountSessionProvider,
      Provider<InboxMapper> contractProvider,
      Provider<KrisFlyerProfileStore> krisFlyerProfileCacheProvider) {
    return new InboxRepositoryFactory(
        apiClientProvider,
        daoProvider,
        authenticationRepositoryProvider,
        unreadMessageCountSessionProvider,
        contractProvider,
        krisFlyerProfileCacheProvider);
  }

  /**
   * The arguments arrive in module order and InboxModule.provideRepository rearranges them for
   * InboxManager's constructor, placing authentication before the repository.
   */
  public static InboxManager provideRepository(
      InboxService apiClient,
      InboxRepository dao,
      AuthenticationRepository authenticationRepository,
      UnreadMessageCountSession unreadMessageCountSession,
      InboxMapper contract,
      KrisFlyerProfileStore krisFlyerProfileCache) {
    return Preconditions.checkNotNull(InboxModule.provideRepository(apiClient, dao, authenticationRepository, unreadMessageCountSession, contract, krisFlyerProfileCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
