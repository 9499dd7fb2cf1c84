/*
 * Dagger factory that builds a KrisFlyerLoginHelper from three stored Providers. get() delegates
 * to the static provideKrisFlyerLoginHelper, which calls get() on each Provider. It passes the
 * results to the helper's constructor in storage, repository, fingerprint manager order. The
 * factory keeps no helper, so each get() builds a new one, and any single-instance behaviour has
 * to come from outside this class.
 */
package com.quavalor.krisflyer.ui.login.support;

import com.quavalor.krisflyer.cache.KrisFlyerPersistentStorage;
import com.quavalor.msl.authentication.AuthenticationRepository;
import com.quavalor.reauthentication.FingerprintManagerInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KrisFlyerLoginHelper_Factory implements Factory<KrisFlyerLoginHelper> {
    private final Provider<KrisFlyerPersistentStorage> krisFlyerStoreProvider;

    private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

    private final Provider<FingerprintManagerInterface> fingerprintManagerProvider;

    public KrisFlyerLoginHelper_Factory(Provider<KrisFlyerPersistentStorage> krisFlyerStoreProvider,
                                        Provider<AuthenticationRepository> authenticationRepositoryProvider,
                                        Provider<FingerprintManagerInterface> fingerprintManagerProvider) {

        this.krisFlyerStoreProvider = krisFlyerStoreProvider;
        this.authenticationRepositoryProvider = authenticationRepositoryProvider;
        this.fingerprintManagerProvider = fingerprintManagerProvider;
    }

    @Override
    public KrisFlyerLoginHelper get() {
        // Passes the Providers themselves, not their values, so every dependency is fetched afresh
        // for each helper built.
        return provideKrisFlyerLoginHelper(krisFlyerStoreProvider,
                authenticationRepositoryProvider,
                fingerprintManagerProvider);
    }

    /**
     * Static alternative to the constructor, with the same parameters and result.
     */
    public static KrisFlyerLoginHelper_Factory create(Provider<KrisFlyerPersistentStorage> krisFlyerStoreProvider,
                                                      Provider<AuthenticationRepository> authenticationRepositoryProvider,
                                                      Provider<FingerprintManagerInterface> fingerprintManagerProvider) {

        return new KrisFlyerLoginHelper_Factory(krisFlyerStoreProvider,
                authenticationRepositoryProvider,
                fingerprintManagerProvider);
    }

    /**
     * Usable without a factory instance; calling it twice yields two helpers and two rounds of
     * get() calls.
     */
    public static KrisFlyerLoginHelper provideKrisFlyerLoginHelper(Provider<KrisFlyerPersistentStorage> krisFlyerStoreProvider,
                                                                   Provider<AuthenticationRepository> authenticationRepositoryProvider,
                                                                   Provider<FingerprintManagerInterface> fingerprintManagerProvider) {

        return new KrisFlyerLoginHelper(krisFlyerStoreProvider.get(),
                authenticationRepositoryProvider.get(),
                fingerprintManagerProvider.get());
    }
}
