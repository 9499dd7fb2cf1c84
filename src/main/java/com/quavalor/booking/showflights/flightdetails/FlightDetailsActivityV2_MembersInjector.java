/*
 * Assigns the activity's four injected fields from the providers handed to its constructor. Each
 * injection asks each provider once: the feature flag and state handler go through the base
 * activity's injector, then presenter and adapter are written directly.
 */
package com.quavalor.booking.showflights.flightdetails;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.booking.showflights.flightdetails.list.FlightDetailsListAdapter;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightDetailsActivityV2_MembersInjector implements MembersInjector<FlightDetailsActivityV2> {
    private Provider<ActivityStateHandler> activityStateHandlerProvider;
    private Provider<AppFeatureFlag> appFeatureFlagProvider;
    private Provider<FlightDetailsContract.FlightDetailsPresenter> presenterProvider;
    private Provider<FlightDetailsListAdapter> adapterProvider;

    public FlightDetailsActivityV2_MembersInjector(Provider<ActivityStateHandler> activityStateHandlerProvider,
            Provider<AppFeatureFlag> appFeatureFlagProvider,
            Provider<FlightDetailsContract.FlightDetailsPresenter> presenterProvider,
            Provider<FlightDetailsListAdapter> adapterProvider) {
        this.activityStateHandlerProvider = activityStateHandlerProvider;
        this.appFeatureFlagProvider = appFeatureFlagProvider;
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public void injectMembers(FlightDetailsActivityV2 instance) {
        injectFields(instance);
    }

    public void injectFields(FlightDetailsActivityV2 instance) {
        // Base-class fields are set before this class's own, with the feature flag first and the
        // state handler second.
        BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
        BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }

    /**
     * Both static injectors write the fields directly, which works only while those fields stay
     * visible to this package.
     */
    public static void injectPresenter(FlightDetailsActivityV2 instance, FlightDetailsContract.FlightDetailsPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAdapter(FlightDetailsActivityV2 instance, FlightDetailsListAdapter adapter) {
        instance.adapter = adapter;
    }
}
