/*
 * Wires the dependency graph for the KrisWorld screens. Each @ContributesAndroidInjector method
 * yields an activity-scoped subcomponent, installed with SeatConnectionModule or MediaModule, that
 * injects one activity type. The @Binds methods map interfaces to concrete providers, most of them
 * as singletons, and the static @Provides methods build objects from other bindings.
 * KrisworldService is reached through a chain: a Retrofit from the enclosing component feeds a
 * KrisworldObjectGraph, whose krisworldService() supplies the service. Two IFEInterface bindings
 * coexist only because they carry distinct qualifiers, so consumers must ask for one by qualifier.
 */
package com.quavalor.krisworld.di;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;

import com.quavalor.database.krisworld.KrisWorldPersistenceDaoService;
import com.quavalor.database.krisworld.KrisWorldPersistenceDatabaseModule;
import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.baseui.KrisWorldMediaListActivity;
import com.quavalor.krisworld.common.receiver.KrisWorldWifiUtilityProvider;
import com.quavalor.krisworld.common.receiver.KrisWorldWifiUtilityProviderInterface;
import com.quavalor.krisworld.v2.schedule.AppSchedulerProvider;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.common.util.manger.KrisWorldPlayListAndContinueWatchingManager;
import com.quavalor.krisworld.feature_flag.KrisWorldFeatureFlag;
import com.quavalor.krisworld.feature_flag.KrisWorldFeatureFlagImpl;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManager;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;
import com.quavalor.krisworld.ife.panasonic.IFEInterface;
import com.quavalor.krisworld.ife.panasonic.PanasonicIfeProvider;
import com.quavalor.krisworld.ife.panasonic.ThalesIfeProvider;
import com.quavalor.krisworld.ife.panasonic.di.PanasonicIfe;
import com.quavalor.krisworld.ife.panasonic.di.SeatConnectionModule;
import com.quavalor.krisworld.ife.panasonic.di.ThalesIfe;
import com.quavalor.krisworld.ife.panasonic.remote.PanasonicRemoteControl;
import com.quavalor.krisworld.ife.panasonic.remote.PanasonicRemoteControlInterface;
import com.quavalor.krisworld.ife.panasonic.view.ConnectToSeatActivity;
import com.quavalor.krisworld.medialist.detail.view.KrisWorldMediaListItemDetailsActivity;
import com.quavalor.krisworld.medialist.di.MediaModule;
import com.quavalor.krisworld.medialist.view.common.KrisWorldMediaSearchActivity;
import com.quavalor.krisworld.medialist.view.common.KrisWorldSeeAllMediaActivity;
import com.quavalor.krisworld.medialist.view.filter.KrisWorldFilterSelectionActivity;
import com.quavalor.krisworld.medialist.view.filter.KrisWorldMediaFilterActivity;
import com.quavalor.krisworld.medialist.view.playlist.view.KrisWorldPlaylistContinueWatchingSeeAllActivity;
import com.quavalor.krisworld.medialist.view.playlist.view.KrisWorldPlaylistMediaSeeAllActivity;
import com.quavalor.krisworld.medialist.view.spotlight.view.KrisWorldSpotlightContinueWatchingSeeAllActivity;
import com.quavalor.msl.krisworld.KrisworldObjectGraph;
import com.quavalor.msl.krisworld.KrisworldService;

import dagger.Binds;
import dagger.Provides;
import dagger.android.AndroidInjector;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.Multibinds;

import java.util.Map;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

@dagger.Module
public abstract class KrisWorldModuleInjector {

    /**
     * Declares the Fragment injector map even when nothing contributes to it, so a dispatcher
     * needing that map resolves an empty one instead of failing on a missing binding.
     */
    @Multibinds
    abstract Map<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>> bindNativeFragments();

    /**
     * These methods are never called; the return type names the activity that gets its own
     * subcomponent, and the modules list sets what that subcomponent can provide on top of the
     * parent graph. Only the connect-to-seat screen uses SeatConnectionModule.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = SeatConnectionModule.class)
    abstract ConnectToSeatActivity connectToSeatActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = MediaModule.class)
    abstract KrisWorldMediaListItemDetailsActivity krisWorldMediaListDetailsActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = MediaModule.class)
    abstract KrisWorldMediaListActivity krisWorldMediaListActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = MediaModule.class)
    abstract KrisWorldSeeAllMediaActivity krisWorldSeeAllActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = MediaModule.class)
    abstract KrisWorldMediaSearchActivity krisWorldMediaSearchActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = MediaModule.class)
    abstract KrisWorldPlaylistMediaSeeAllActivity krisWorldPlaylistMediaSeeAllActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = MediaModule.class)
    abstract KrisWorldPlaylistContinueWatchingSeeAllActivity krisWorldPlaylistContinueWatchingSeeAllActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = MediaModule.class)
    abstract KrisWorldSpotlightContinueWatchingSeeAllActivity krisWorldSpotlightContinueWatchingSeeAllActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = MediaModule.class)
    abstract KrisWorldFilterSelectionActivity krisWorldFilterSelectionActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = MediaModule.class)
    abstract KrisWorldMediaFilterActivity krisWorldMediaFilterActivity();

    @Binds
    @Singleton
    abstract KrisWorldWifiUtilityProviderInterface bindKrisWorldWifiUtilityProviderInterface(KrisWorldWifiUtilityProvider krisWorldWifiUtilityProvider);

    /**
     * One shared KrisWorldFeatureFlagImpl serves every request for KrisWorldFeatureFlag.
     */
    @Binds
    @Singleton
    abstract KrisWorldFeatureFlag spotlightFeatureFlag(KrisWorldFeatureFlagImpl krisWorldFeatureFlagImpl);

    /**
     * Unscoped here, so whether AppSchedulerProvider is shared depends only on how that class
     * itself is scoped.
     */
    @Binds
    abstract BaseSchedulerProvider schedulerProvider(AppSchedulerProvider appSchedulerProvider);

    @PanasonicIfe
    @Binds
    @Singleton
    abstract IFEInterface providePanasonicIfe(PanasonicIfeProvider panasonicIfeProvider);

    @ThalesIfe
    @Binds
    @Singleton
    abstract IFEInterface provideThalesIfe(ThalesIfeProvider thalesIfeProvider);

    @Binds
    @Singleton
    abstract IFEConnectionManagerInterface provideIfeConnectionManager(IFEConnectionManager ifeConnectionManager);

    @Binds
    @Singleton
    abstract PanasonicRemoteControlInterface providePanasonicRemoteControl(PanasonicRemoteControl remoteControl);

    @Singleton
    abstract KrisWorldPersistenceDatabaseModule KrisWorldPersistenceDatabaseModule();

    public static final String KRIS_WORLD_SHARED_PREF = "kris_world_shared_pref";

    @Provides
    @Named(KRIS_WORLD_SHARED_PREF)
    static SharedPreferences provideKrisWorldSharedPreferences(Context context) {
        // Unscoped, so this runs on every injection, but Context.getSharedPreferences returns the
        // same cached object for a given name within a process; MODE_PRIVATE limits the file to
        // this app.
        return context.getSharedPreferences(KRIS_WORLD_SHARED_PREF, Context.MODE_PRIVATE);
    }

    /**
     * One KrisWorldPlayListAndContinueWatchingManager instance is shared app-wide by every
     * consumer of the interface.
     */
    @Binds
    @Singleton
    abstract KrisWorldPlayListAndContinueWatchingManagerInterface bindPlayListManagerInterface(KrisWorldPlayListAndContinueWatchingManager krisWorldPlayListAndContinueWatchingManager);

    /**
     * Unscoped: each request asks KrisWorldPersistenceDatabaseModule for a DAO service again, and
     * whether the same service comes back is up to that module.
     */
    @Provides
    public static KrisWorldPersistenceDaoService provideKrisWorldPersistenceDaoService(
            KrisWorldPersistenceDatabaseModule krisWorldPersistenceDatabaseModule) {
        return krisWorldPersistenceDatabaseModule.provideKrisWorldPersistenceDaoService();
    }

    /**
     * Since the graph binding below is unscoped, each request for KrisworldService first builds a
     * fresh KrisworldObjectGraph and then asks it for the service.
     */
    @Provides
    static KrisworldService providesKrisworldService(KrisworldObjectGraph krisworldObjectGraph) {
        return krisworldObjectGraph.krisworldService();
    }

    /**
     * Needs a Retrofit binding from elsewhere in the component; this graph is the only source of
     * KrisworldService here.
     */
    @Provides
    static KrisworldObjectGraph providesKrisworldObjectGraph(Retrofit retrofit) {
        return new KrisworldObjectGraph(retrofit);
    }

}
