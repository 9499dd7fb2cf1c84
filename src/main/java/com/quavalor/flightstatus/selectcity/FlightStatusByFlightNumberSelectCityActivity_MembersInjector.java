/*
 * Fills the @Inject fields of the select-city activity from four providers. The two BaseActivity
 * fields are set through BaseActivity_MembersInjector, then the adapter and presenter through the
 * static setters in this class. injectMembers is the MembersInjector entry point and only calls
 * injectActivity. The static setters can also be called directly with ready instances, which
 * bypasses the providers.
 */
package com.quavalor.flightstatus.selectcity;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightStatusByFlightNumberSelectCityActivity_MembersInjector implements MembersInjector<FlightStatusByFlightNumberSelectCityActivity> {
    private Provider<AppFeatureFlag> appFeatureFlagProvider;

    private Provider<ActivityStateHandler> activityStateHandlerProvider;

    private Provider<FlightStatusByFlightNumberSelectCityAdapter> adapterProvider;

    private Provider<FlightStatusByFlightNumberSelectCityContract.FlightStatusByFlightNumberSelectCityPresenter> presenterProvider;

    public FlightStatusByFlightNumberSelectCityActivity_MembersInjector(Provider<AppFeatureFlag> appFeatureFlagProvider,
            Provider<ActivityStateHandler> activityStateHandlerProvider,
            Provider<FlightStatusByFlightNumberSelectCityAdapter> adapterProvider,
            Provider<FlightStatusByFlightNumberSelectCityContract.FlightStatusByFlightNumberSelectCityPresenter> presenterProvider) {
        this.appFeatureFlagProvider = appFeatureFlagProvider;
        this.activityStateHandlerProvider = activityStateHandlerProvider;
        this.adapterProvider = adapterProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(FlightStatusByFlightNumberSelectCityActivity instance) {
        injectActivity(instance);
    }

    public void injectActivity(FlightStatusByFlightNumberSelectCityActivity activity) {
        // get is called once on each provider per injection, so which objects are assigned depends
        // on each provider's own scoping.
        BaseActivity_MembersInjector.injectAppFeatureFlag(activity, appFeatureFlagProvider.get());
        BaseActivity_MembersInjector.injectActivityStateHandler(activity, activityStateHandlerProvider.get());
        injectAdapter(activity, adapterProvider.get());
        injectPresenter(activity, presenterProvider.get());
    }

    /**
     * Writes the package-visible adapter field directly, so this class must stay in the activity's
     * package for that access to compile.
     */
    public static void injectAdapter(FlightStatusByFlightNumberSelectCityActivity instance, FlightStatusByFlightNumberSelectCityAdapter adapter) {
        instance.adapter = adapter;
    }

    /**
     * Writes the presenter field in the same way; onCreate later uses that field to attach the
     * view and load the flights.
     */
    public static void injectPresenter(FlightStatusByFlightNumberSelectCityActivity instance, FlightStatusByFlightNumberSelectCityContract.FlightStatusByFlightNumberSelectCityPresenter presenter) {
        instance.presenter = presenter;
    }
}
