/*
 * Wires the inbox data layer for Dagger. A Retrofit instance becomes an InboxComponentHolder whose
 * component yields the InboxService; a Context becomes an InboxDatabaseManager that yields the
 * InboxRepository; both, together with authentication, the unread-count session, a mapper and a
 * profile store, build the InboxManager. Every provider is @Singleton, so a component holding this
 * module creates each object once and then reuses it.
 */
package com.quavalor.moremenu.inbox;

import android.content.Context;

import com.quavalor.inbox.database.InboxDatabaseManager;
import com.quavalor.inbox.database.InboxRepository;
import com.quavalor.krisflyer.cache.KrisFlyerProfileStore;
import com.quavalor.moremenu.UnreadMessageCountSession;
import com.quavalor.moremenu.inbox.provider.InboxMapper;
import com.quavalor.msl.authentication.AuthenticationRepository;
import com.quavalor.msl.inbox.InboxComponentHolder;
import com.quavalor.msl.inbox.InboxService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@Module
public abstract class InboxModule {

    @Provides
    @Singleton
    static InboxComponentHolder provideApiService(Retrofit retrofit) {
        return new InboxComponentHolder(retrofit);
    }

    @Provides
    @Singleton
    static InboxService provideApiClient(InboxComponentHolder apiService) {
        // The service is taken from the holder's inner component, so it shares whatever
        // configuration the holder got from Retrofit.
        return apiService.getComponent().getInboxService();
    }

    @Provides
    @Singleton
    static InboxDatabaseManager provideDatabase(Context context) {
        return new InboxDatabaseManager(context);
    }

    @Provides
    @Singleton
    static InboxRepository provideDao(InboxDatabaseManager database) {
        // The repository is obtained from the database manager rather than built separately, so it
        // stays tied to that single database instance.
        return database.getInboxRepository();
    }

    @Provides
    @Singleton
    static InboxManager provideRepository(InboxService apiClient,
                                          InboxRepository inboxRepository,
                                          AuthenticationRepository authenticationRepository,
                                          UnreadMessageCountSession unreadMessageCountSession,
                                          InboxMapper mapper,
                                          KrisFlyerProfileStore krisFlyerProfileCacheManager) {
        // InboxManager's constructor expects the authentication repository before the inbox
        // repository, the reverse of this method's parameter order; keep that mapping when editing
        // either side.
        return new InboxManager(apiClient, authenticationRepository, inboxRepository, mapper, unreadMessageCountSession, krisFlyerProfileCacheManager);
    }
}
