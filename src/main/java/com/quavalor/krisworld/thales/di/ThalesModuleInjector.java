/*
 * Dagger module for the Thales feature. It provides a private SharedPreferences file and binds
 * each listed interface to its concrete implementation. It also exposes the DAO service obtained
 * from the persistence database module under the ThalesDaoService qualifier. Eight of the @Binds
 * methods are @Singleton, so each of those implementations is created once per singleton
 * component, while the scheduler binding is unscoped. The six @ContributesAndroidInjector methods
 * each generate an activity-scoped subcomponent that installs ThalesMediaModule, and this is how
 * those activities receive their fields.
 */
package com.quavalor.krisworld.thales.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.quavalor.database.krisworld.KrisWorldPersistenceDaoService;
import com.quavalor.database.krisworld.KrisWorldPersistenceDatabaseModule;
import com.quavalor.krisworld.thales.common.receiver.ThalesWifiUtilityProvider;
import com.quavalor.krisworld.thales.common.receiver.ThalesWifiUtilityProviderInterface;
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProvider;
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.ife.thales.ThalesIFEConnectionManager;
import com.quavalor.krisworld.thales.ife.thales.ThalesIFEConnectionManagerInterface;
import com.quavalor.krisworld.thales.ife.thales.callbackhandler.ThalesCallbackHandler;
import com.quavalor.krisworld.thales.ife.thales.callbackhandler.ThalesCallbackHandlerInterface;
import com.quavalor.krisworld.thales.ife.thales.mediaplayercontrol.ThalesMediaPlayerControl;
import com.quavalor.krisworld.thales.ife.thales.mediaplayercontrol.ThalesMediaPlayerRemoteCommandInterface;
import com.quavalor.krisworld.thales.ife.thales.preference.ThalesPreferenceDataManager;
import com.quavalor.krisworld.thales.ife.thales.preference.ThalesPreferenceDataManagerInterface;
import com.quavalor.krisworld.thales.medialist.db.util.KrisWorldPlaylistAndContinueWatchingManager;
import com.quavalor.krisworld.thales.medialist.db.util.KrisWorldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.db.util.ThalesPersistentDataManager;
import com.quavalor.krisworld.thales.medialist.db.util.ThalesPersistentDataManagerInterface;
import com.quavalor.krisworld.thales.medialist.detail.view.ThalesMediaListItemDetailActivity;
import com.quavalor.krisworld.thales.medialist.di.ThalesMediaModule;
import com.quavalor.krisworld.thales.medialist.model.ThalesFormatDataInterface;
import com.quavalor.krisworld.thales.medialist.model.ThalesFormatDataManager;
import com.quavalor.krisworld.thales.medialist.view.ThalesMediaListActivity;
import com.quavalor.krisworld.thales.medialist.view.audiosubtitle.ThalesAudioSubtitleActivity;
import com.quavalor.krisworld.thales.medialist.view.filter.ThalesMediaListFilterActivity;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.ThalesPlaylistSeeAllActivity;
import com.quavalor.krisworld.thales.medialist.view.seeall.ThalesMediaListSeeAllActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public abstract class ThalesModuleInjector {

    public static final String THALES_SHARED_PREF = "thales_shared_pref";

    /**
     * This provider is unscoped, so every injection calls getSharedPreferences again; the platform
     * returns the same cached SharedPreferences object for a given name within one process.
     */
    @Provides
    @Named(THALES_SHARED_PREF)
    static SharedPreferences provideThalesSharedPreferences(Context context) {
        // MODE_PRIVATE limits the file to this app and to apps sharing its user ID.
        int fileMode = Context.MODE_PRIVATE;
        return context.getSharedPreferences(THALES_SHARED_PREF, fileMode);
    }

    @Binds
    @Singleton
    abstract KrisWorldPlaylistAndContinueWatchingManagerInterface bindPlayListManagerInterface(KrisWorldPlaylistAndContinueWatchingManager playListManager);

    @Binds
    @Singleton
    abstract ThalesCallbackHandlerInterface bindThalesCallbackHandlerInterface(ThalesCallbackHandler callbackHandler);

    @Binds
    @Singleton
    abstract ThalesFormatDataInterface bindThalesFormatDataInterface(ThalesFormatDataManager formatDataManager);

    @Binds
    @Singleton
    abstract ThalesIFEConnectionManagerInterface bindThalesIFEConnectionManagerInterface(ThalesIFEConnectionManager connectionManager);

    @Binds
    @Singleton
    abstract ThalesMediaPlayerRemoteCommandInterface bindThalesMediaPlayerRemoteCommandInterface(ThalesMediaPlayerControl mediaPlayerControl);

    @Binds
    @Singleton
    abstract ThalesPersistentDataManagerInterface bindThalesPersistentDataManagerInterface(ThalesPersistentDataManager persistentDataManager);

    @Binds
    @Singleton
    abstract ThalesPreferenceDataManagerInterface bindThalesPreferenceDataManagerInterface(ThalesPreferenceDataManager preferenceDataManager);

    @Binds
    @Singleton
    abstract ThalesWifiUtilityProviderInterface bindThalesWifiUtilityProviderInterface(ThalesWifiUtilityProvider wifiUtilityProvider);

    /**
     * Unscoped, so each request gets what the implementation's own binding yields, which is a new
     * instance unless that type is scoped itself.
     */
    @Binds
    abstract ThalesSchedulerProviderInterface schedulerProvider(ThalesSchedulerProvider schedulerProvider);

    @Singleton
    abstract KrisWorldPersistenceDatabaseModule krisWorldPlaylistDatabaseModule();

    /**
     * Delegates to the database module instance on every request, because nothing scopes it; the
     * generated factory turns a null return into a NullPointerException.
     */
    @Provides
    @ThalesDaoService
    public static KrisWorldPersistenceDaoService provideKrisWorldPersistenceDaoService(KrisWorldPersistenceDatabaseModule krisWorldPersistenceDatabaseModule) {
        return krisWorldPersistenceDatabaseModule.provideKrisWorldPersistenceDaoService();
    }

    @ActivityScoped
    @ContributesAndroidInjector(modules = ThalesMediaModule.class)
    abstract ThalesAudioSubtitleActivity thalesAudioSubtitleActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = ThalesMediaModule.class)
    abstract ThalesMediaListActivity thalesMediaListActivityInjector();

    @ActivityScoped
    @ContributesAndroidInjector(modules = ThalesMediaModule.class)
    abstract ThalesMediaListFilterActivity thalesMediaListFilterActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = ThalesMediaModule.class)
    abstract ThalesMediaListItemDetailActivity thalesMediaListItemDetailActivityInjector();

    @ActivityScoped
    @ContributesAndroidInjector(modules = ThalesMediaModule.class)
    abstract ThalesMediaListSeeAllActivity thalesMediaListSeeAllActivityInjector();

    /**
     * Like the entries above, this binding only takes effect when the activity is passed to
     * dagger-android injection, for example through AndroidInjection.inject in onCreate.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = ThalesMediaModule.class)
    abstract ThalesPlaylistSeeAllActivity thalesPlaylistSeeAllActivity();

}
