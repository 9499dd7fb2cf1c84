/*
 * Fills the dependencies of MyTripsViewTripDetailsActivity from Dagger providers. The constructor
 * only stores the providers. Each injectMembers call resolves every provider once, writes the base
 * activity members through BaseActivity_MembersInjector, and then assigns the activity's own
 * fields through the static setters. The static setters write fields directly, so the same
 * assignments can be made without an injector instance, and the target fields must be visible
 * within the package.
 */
package com.quavalor.mytrips.details;

import androidx.fragment.app.Fragment;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.mytrips.CheckInNavigator;
import com.quavalor.mytrips.MyTripsMoreMenuLauncher;
import com.quavalor.mytrips.TripNavigator;
import com.quavalor.network.interceptors.NetworkConnectivityUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyTripsViewTripDetailsActivityMembersInjector implements MembersInjector<MyTripsViewTripDetailsActivity> {
    /**
     * Providers are not called until injectActivity runs, so creating this injector resolves
     * nothing.
     */
    private Provider<AppFeatureFlag> appFeatureFlagProvider;
    private Provider<ActivityStateHandler> activityStateHandlerProvider;
    private Provider<MyTripsTripDetailsContract.Presenter> presenterProvider;
    private Provider<MyTripsTripDetailsPagerAdapter> adapterProvider;
    private Provider<CheckInNavigator> dataProvider;
    private Provider<TripNavigator> helperProvider;
    private Provider<AlertDialogFactory> alertDialogFactoryProvider;
    private Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider;
    private Provider<MyTripsMoreMenuLauncher> navigatorProvider;
    private Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    /**
     * Takes one provider per injected member, in the same order in which injectActivity resolves
     * them.
     */
    public MyTripsViewTripDetailsActivityMembersInjector(
            Provider<AppFeatureFlag> appFeatureFlagProvider,
            Provider<ActivityStateHandler> activityStateHandlerProvider,
            Provider<MyTripsTripDetailsContract.Presenter> presenterProvider,
            Provider<MyTripsTripDetailsPagerAdapter> adapterProvider,
            Provider<CheckInNavigator> dataProvider,
            Provider<TripNavigator> helperProvider,
            Provider<AlertDialogFactory> alertDialogFactoryProvider,
            Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider,
            Provider<MyTripsMoreMenuLauncher> navigatorProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.appFeatureFlagProvider = appFeatureFlagProvider;
        this.activityStateHandlerProvider = activityStateHandlerProvider;
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
        this.dataProvider = dataProvider;
        this.helperProvider = helperProvider;
        this.alertDialogFactoryProvider = alertDialogFactoryProvider;
        this.networkConnectivityUtilProvider = networkConnectivityUtilProvider;
        this.navigatorProvider = navigatorProvider;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    @Override
    public void injectMembers(MyTripsViewTripDetailsActivity instance) {
        // Delegates to injectActivity, so both entry points give the same result.
        injectActivity(instance);
    }

    public void injectActivity(MyTripsViewTripDetailsActivity instance) {
        // Base-class members are set before the screen's own fields. Each get may hand out a new
        // or a shared object, depending on the provider's scope.
        BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
        BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
        setPresenter(instance, presenterProvider.get());
        setAdapter(instance, adapterProvider.get());
        // setTripDataSource stores the CheckInNavigator from dataProvider in the checkInNavigator
        // field. setTripActionHandler below stores the TripNavigator from helperProvider in
        // baggageNavigator. These setter names differ from the fields they write.
        setTripDataSource(instance, dataProvider.get());
        setTripActionHandler(instance, helperProvider.get());
        setAlertDialogFactory(instance, alertDialogFactoryProvider.get());
        setNetworkConnectivityUtil(instance, networkConnectivityUtilProvider.get());
        setTripNavigator(instance, navigatorProvider.get());
        // The fragment injector is set last. No setter here reads another field, so the order
        // among these assignments carries no dependency.
        setFragmentInjector(instance, fragmentInjectorProvider.get());
    }

    /**
     * A plain field write with no null check, so whatever the provider returns is stored as is.
     */
    public static void setPresenter(MyTripsViewTripDetailsActivity instance, MyTripsTripDetailsContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void setAdapter(MyTripsViewTripDetailsActivity instance, MyTripsTripDetailsPagerAdapter pagerAdapter) {
        instance.pagerAdapter = pagerAdapter;
    }

    public static void setTripDataSource(MyTripsViewTripDetailsActivity instance, CheckInNavigator checkInNavigator) {
        instance.checkInNavigator = checkInNavigator;
    }

    public static void setTripActionHandler(MyTripsViewTripDetailsActivity instance, TripNavigator baggageNavigator) {
        instance.baggageNavigator = baggageNavigator;
    }

    public static void setAlertDialogFactory(MyTripsViewTripDetailsActivity instance, AlertDialogFactory alertDialogFactory) {
        instance.alertDialogFactory = alertDialogFactory;
    }

    public static void setNetworkConnectivityUtil(MyTripsViewTripDetailsActivity instance, NetworkConnectivityUtil networkConnectivityUtil) {
        instance.networkConnectivityUtil = networkConnectivityUtil;
    }

    /**
     * setTripNavigator writes the eLibraryNavigator field with a MyTripsMoreMenuLauncher.
     */
    public static void setTripNavigator(MyTripsViewTripDetailsActivity instance, MyTripsMoreMenuLauncher eLibraryNavigator) {
        instance.eLibraryNavigator = eLibraryNavigator;
    }

    public static void setFragmentInjector(MyTripsViewTripDetailsActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }
}
