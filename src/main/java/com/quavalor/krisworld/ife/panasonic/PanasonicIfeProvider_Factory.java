/*
 * Dagger factory that builds PanasonicIfeProvider from nine dependencies. It keeps one
 * javax.inject.Provider per constructor parameter, and get() delegates to provideInstance, which
 * resolves each provider and passes the results to the constructor. create builds the factory from
 * providers. newPanasonicIfeProvider takes dependencies that are already resolved and skips
 * providers entirely. Nothing is cached here, so every get() call constructs a new
 * PanasonicIfeProvider.
 */
package com.quavalor.krisworld.ife.panasonic;

import android.content.Context;
import android.content.SharedPreferences;

import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisflyer.profile.KrisFlyerProfileRepository;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.common.util.parser.KrisWorldDataParser;
import com.quavalor.krisworld.ife.panasonic.remote.PanasonicRemoteControlInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PanasonicIfeProvider_Factory
implements Factory<PanasonicIfeProvider> {
    /**
     * Each field holds the Provider for the constructor argument at the same position, and the
     * field order follows the constructor's parameter order.
     */
    private final Provider<Context> contextProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
    private final Provider<KrisFlyerProfileRepository> krisFlyerProfileProvider;
    private final Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider;
    private final Provider<KrisWorldDataParser> krisWorldDataParserProvider;
    private final Provider<BaseSchedulerProvider> baseSchedulerProvider;
    private final Provider<PanasonicRemoteControlInterface> panasonicRemoteControlProvider;
    private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

    /**
     * Arguments are positional: provider supplies the Context, provider2 the SharedPreferences,
     * and so on up to provider9 for the theme manager. All nine types differ, so passing two of
     * them in swapped positions fails to compile.
     */
    public PanasonicIfeProvider_Factory(Provider<Context> provider, Provider<SharedPreferences> provider2, Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> provider3, Provider<KrisFlyerProfileRepository> provider4, Provider<KrisWorldMediaDataManager> provider5, Provider<KrisWorldDataParser> provider6, Provider<BaseSchedulerProvider> provider7, Provider<PanasonicRemoteControlInterface> provider8, Provider<KrisWorldThemeManager> provider9) {
        this.contextProvider = provider;
        this.sharedPreferencesProvider = provider2;
        this.krisWorldPlayListAndContinueWatchingManagerInterfaceProvider = provider3;
        this.krisFlyerProfileProvider = provider4;
        this.krisworldMediaDataManagerProvider = provider5;
        this.krisWorldDataParserProvider = provider6;
        this.baseSchedulerProvider = provider7;
        this.panasonicRemoteControlProvider = provider8;
        this.krisWorldThemeManagerProvider = provider9;
    }

    @Override
    public PanasonicIfeProvider get() {
        // Passes the stored providers along unchanged. No dependency is resolved until
        // provideInstance calls get() on each one.
        return PanasonicIfeProvider_Factory.provideInstance(this.contextProvider, this.sharedPreferencesProvider, this.krisWorldPlayListAndContinueWatchingManagerInterfaceProvider, this.krisFlyerProfileProvider, this.krisworldMediaDataManagerProvider, this.krisWorldDataParserProvider, this.baseSchedulerProvider, this.panasonicRemoteControlProvider, this.krisWorldThemeManagerProvider);
    }

    public static PanasonicIfeProvider provideInstance(Provider<Context> provider, Provider<SharedPreferences> provider2, Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> provider3, Provider<KrisFlyerProfileRepository> provider4, Provider<KrisWorldMediaDataManager> provider5, Provider<KrisWorldDataParser> provider6, Provider<BaseSchedulerProvider> provider7, Provider<PanasonicRemoteControlInterface> provider8, Provider<KrisWorldThemeManager> provider9) {
        // Each provider's get() is called exactly once per instance built, left to right in
        // argument order, so Context is resolved first and the theme manager last. Whether a
        // resolved value is fresh or shared depends on the binding behind that provider.
        return new PanasonicIfeProvider(provider.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get(), provider6.get(), provider7.get(), provider8.get(), provider9.get());
    }

    /**
     * Only stores the providers. Nothing is resolved until get() is called on the returned
     * factory.
     */
    public static PanasonicIfeProvider_Factory create(Provider<Context> provider, Provider<SharedPreferences> provider2, Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> provider3, Provider<KrisFlyerProfileRepository> provider4, Provider<KrisWorldMediaDataManager> provider5, Provider<KrisWorldDataParser> provider6, Provider<BaseSchedulerProvider> provider7, Provider<PanasonicRemoteControlInterface> provider8, Provider<KrisWorldThemeManager> provider9) {
        return new PanasonicIfeProvider_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    /**
     * Direct construction for callers that already hold every dependency. No Provider is
     * consulted.
     */
    public static PanasonicIfeProvider newPanasonicIfeProvider(Context context, SharedPreferences sharedPreferences, KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface, KrisFlyerProfileRepository krisFlyerProfileProvider, KrisWorldMediaDataManager krisWorldMediaDataManager, KrisWorldDataParser krisWorldDataParser, BaseSchedulerProvider baseSchedulerProvider, PanasonicRemoteControlInterface panasonicRemoteControlInterface, KrisWorldThemeManager krisWorldThemeManager) {
        return new PanasonicIfeProvider(context, sharedPreferences, krisWorldPlayListAndContinueWatchingManagerInterface, krisFlyerProfileProvider, krisWorldMediaDataManager, krisWorldDataParser, baseSchedulerProvider, panasonicRemoteControlInterface, krisWorldThemeManager);
    }
}
