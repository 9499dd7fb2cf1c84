/*
 * Builds MediaRemoteControl instances for Dagger from three providers: a data parser, a scheduler
 * provider and the playlist/continue-watching manager. get delegates to the static
 * provideInstance, which pulls one value from each provider at call time and passes them to the
 * constructor in a fixed order. create wraps the providers in a factory, and newMediaRemoteControl
 * builds an instance from values the caller has already resolved.
 */
package com.quavalor.krisworld.ife.panasonic.remote;

import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.common.util.parser.KrisWorldDataParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaRemoteControl_Factory implements Factory<MediaRemoteControl> {
    /**
     * Providers are held instead of values, so each get call resolves its dependencies again.
     * Whether that yields a shared or a new dependency instance depends on how each provider is
     * scoped.
     */
    private final Provider<KrisWorldDataParser> krisWorldDataParserProvider;

    private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

    private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
            krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

    public MediaRemoteControl_Factory(
            Provider<KrisWorldDataParser> krisWorldDataParserProvider,
            Provider<BaseSchedulerProvider> baseSchedulerProvider,
            Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
                    krisWorldPlayListAndContinueWatchingManagerInterfaceProvider) {
        this.krisWorldDataParserProvider = krisWorldDataParserProvider;
        this.baseSchedulerProvider = baseSchedulerProvider;
        this.krisWorldPlayListAndContinueWatchingManagerInterfaceProvider =
                krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
    }

    /**
     * Each call constructs a new MediaRemoteControl, because this factory caches no instance.
     */
    @Override
    public MediaRemoteControl get() {
        return provideInstance(
                krisWorldDataParserProvider,
                baseSchedulerProvider,
                krisWorldPlayListAndContinueWatchingManagerInterfaceProvider);
    }

    /**
     * The three get calls must stay in the order of the MediaRemoteControl constructor parameters:
     * parser, scheduler provider, then manager. All three types differ, so a wrong order fails to
     * compile rather than mixing them up silently.
     */
    public static MediaRemoteControl provideInstance(
            Provider<KrisWorldDataParser> krisWorldDataParserProvider,
            Provider<BaseSchedulerProvider> baseSchedulerProvider,
            Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
                    krisWorldPlayListAndContinueWatchingManagerInterfaceProvider) {
        return new MediaRemoteControl(
                krisWorldDataParserProvider.get(),
                baseSchedulerProvider.get(),
                krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
    }

    /**
     * Stores the providers without resolving them, so building the factory does not create any
     * dependency.
     */
    public static MediaRemoteControl_Factory create(
            Provider<KrisWorldDataParser> krisWorldDataParserProvider,
            Provider<BaseSchedulerProvider> baseSchedulerProvider,
            Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
                    krisWorldPlayListAndContinueWatchingManagerInterfaceProvider) {
        return new MediaRemoteControl_Factory(
                krisWorldDataParserProvider,
                baseSchedulerProvider,
                krisWorldPlayListAndContinueWatchingManagerInterfaceProvider);
    }

    /**
     * Skips providers entirely, for callers that already hold all three dependencies.
     */
    public static MediaRemoteControl newMediaRemoteControl(
            KrisWorldDataParser krisWorldDataParser,
            BaseSchedulerProvider baseSchedulerProvider,
            KrisWorldPlayListAndContinueWatchingManagerInterface
                    krisWorldPlayListAndContinueWatchingManagerInterface) {
        return new MediaRemoteControl(
                krisWorldDataParser, baseSchedulerProvider, krisWorldPlayListAndContinueWatchingManagerInterface);
    }
}
