/*
 * Wires push, uid and authentication services from support libraries into the graph, and binds the
 * flight schedule presenter. Static Provides methods build library objects from Retrofit, Context
 * and stores, then expose sub-services from them. PushProvider comes from PushSupportLibrary,
 * AuthenticationRepository from AuthenticationObjectGraph, and UidSharedRepository from
 * UidSupportLibrary. Push state flows from a private SharedPreferences file through
 * PushSharedPrefs into PushStoreImp. No method here carries a scope annotation, so each Provides
 * method runs again for every request unless a component caches the result.
 */
package com.quavalor.parallel;

import android.content.Context;
import android.content.SharedPreferences;

import com.quavalor.msl.authentication.AuthenticationObjectGraph;
import com.quavalor.msl.authentication.AuthenticationRepository;
import com.quavalor.msl.authentication.TokenStore;
import com.quavalor.parallel.flightschedule.FlightScheduleContract;
import com.quavalor.parallel.flightschedule.FlightSchedulePresenter;
import com.quavalor.parallel.push.PushNotificationTokenRefreshHandlerImpl;
import com.quavalor.parallel.push.PushSharedPrefs;
import com.quavalor.parallel.push.PushStoreImp;
import com.quavalor.parallel.uid.UidStoreImpl;
import com.quavalor.push.PushNotificationTokenRefreshHandler;
import com.quavalor.support.push.PushProvider;
import com.quavalor.support.push.PushStore;
import com.quavalor.support.push.PushSupportLibrary;
import com.quavalor.support.push.devicetoken.DeviceTokenFactory;
import com.quavalor.support.uid.UidSharedRepository;
import com.quavalor.support.uid.UidStore;
import com.quavalor.support.uid.UidSupportLibrary;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@dagger.Module
public abstract class ParallelFeaturesModule {

    /**
     * This constant is both the Named qualifier and the preferences file name. Changing it opens a
     * different file on disk, and push data saved under the old name is no longer read.
     */
    public static final String PUSH_SHARED_PREFS = "PushSharedPrefs";
    /**
     * Plays the same double role for the uid preferences. It must differ from PUSH_SHARED_PREFS,
     * or both would share one file.
     */
    public static final String UID_SHARED_PREFS = "UidSharedPrefs";

    @Provides
    static AuthenticationObjectGraph providesAuthenticationObjectGraph(Retrofit retrofit, TokenStore tokenStore) {
        return new AuthenticationObjectGraph(retrofit, tokenStore);
    }

    /**
     * Needs UidSharedRepository, which chains through providesUidSharedRepository to
     * UidSupportLibrary and then to the UidStore binding. Building push support therefore builds
     * the uid graph first.
     */
    @Provides
    static PushSupportLibrary providesPushSupportLibrary(Retrofit retrofit, PushStore pushStore, UidSharedRepository uidSharedRepository) {
        return new PushSupportLibrary(retrofit, pushStore, uidSharedRepository);
    }

    /**
     * Calls pushProvider() on the library for each request. Because PushSupportLibrary is unscoped
     * here, the library may itself be rebuilt each time.
     */
    @Provides
    static PushProvider providePushProvider(PushSupportLibrary pushSupportLibrary) {
        return pushSupportLibrary.pushProvider();
    }

    /**
     * Returns the repository that AuthenticationObjectGraph builds from Retrofit and TokenStore. A
     * null result fails the non-null check in the matching factory.
     */
    @Provides
    static AuthenticationRepository provideAuthenticationProvider(AuthenticationObjectGraph authenticationObjectGraph) {
        return authenticationObjectGraph.getAuthenticationProvider();
    }

    /**
     * The PushStore here resolves through providesPushStore, so it reads the private push
     * preferences file. DeviceTokenFactory has no provider in this module and must be bound in the
     * enclosing graph.
     */
    @Provides
    static PushNotificationTokenRefreshHandler providesPushNotificationTokenRefreshHandler(
            PushProvider pushProvider,
            PushStore pushStore,
            DeviceTokenFactory deviceTokenFactory) {

        return new PushNotificationTokenRefreshHandlerImpl(
                pushProvider,
                pushStore,
                deviceTokenFactory
        );
    }

    /**
     * MODE_PRIVATE restricts the file to the calling app. The Named qualifier keeps this instance
     * apart from the uid preferences of the same type.
     */
    @Provides
    @Named(PUSH_SHARED_PREFS)
    static SharedPreferences providePushSharedPreferences(Context context) {
        return context.getSharedPreferences(PUSH_SHARED_PREFS, Context.MODE_PRIVATE);
    }

    @Provides
    static PushSharedPrefs providesPushSharedPrefs(@Named(PUSH_SHARED_PREFS) SharedPreferences sharedPreferences) {
        return new PushSharedPrefs(sharedPreferences);
    }

    /**
     * Any PushStore instance wraps the same named file, so separate instances still see each
     * other's stored values.
     */
    @Provides
    static PushStore providesPushStore(PushSharedPrefs pushSharedPrefs) {
        return new PushStoreImp(pushSharedPrefs);
    }

    /**
     * Receives the UidStore that is bound below to UidStoreImpl.
     */
    @Provides
    static UidSupportLibrary providesUidSupportLibrary(Context context, Retrofit retrofit, UidStore uidStore) {
        return new UidSupportLibrary(context, retrofit, uidStore);
    }

    @Provides
    @Named(UID_SHARED_PREFS)
    static SharedPreferences provideUidSharedPreferences(Context context) {
        return context.getSharedPreferences(UID_SHARED_PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Extracts the repository from a UidSupportLibrary. PushSupportLibrary depends on this
     * repository.
     */
    @Provides
    static UidSharedRepository providesUidSharedRepository(UidSupportLibrary uidSupportLibrary) {
        return uidSupportLibrary.uidSharedRepository();
    }

    /**
     * Binds aliases the presenter interface to FlightSchedulePresenter, so the graph must be able
     * to construct that class.
     */
    @Binds
    abstract FlightScheduleContract.Presenter providesFlightSchedulePresenter(FlightSchedulePresenter presenter);

    /**
     * Requests for UidStore resolve to UidStoreImpl, which the graph must be able to build.
     */
    @Binds
    abstract UidStore providesUidStore(UidStoreImpl uidStore);
}
