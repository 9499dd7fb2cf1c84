package com.quavalor.checkin.passengerdetails;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.DatePickerDialogFactory;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.helper.ScrollViewHelper;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.featureflag.checkin.CheckInFeatureFlag;
import com.quavalor.ui.ArrayAdapterFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the passenger details activity's fields. Every provider is read with get() and no null
 * check, so each one must be set before inject runs.
 */
public final class CheckInPassengerDetailsMembersInjector implements MembersInjector<CheckInPassengerDetailsActivity> {
    private Provider<ActivityStateHandler> activityStateHandlerProvider;
    private Provider<AlertDialogFactory> alertDialogFactoryProvider;
    private Provider<AppFeatureFlag> appFeatureFlagProvider;
    private Provider<ArrayAdapterFactory> adapterFactoryProvider;
    private Provider<CheckInFeatureFlag> checkInFeatureFlagProvider;
    private Provider<DatePickerDialogFactory> datePickerDialogFactoryProvider;
    private Provider<PassengerDetailsAdapter.CheckInPassengerDetailsPresenter> presenterProvider;
    private Provider<PassengerDetailsViewModel> phoneNumberTypeResolverProvider;
    private Provider<ScrollViewHelper> scrollViewHelperProvider;

    @Override
    public void injectMembers(CheckInPassengerDetailsActivity instance) {
        inject(instance);
    }

    /**
     * The base-class fields (app feature flag, state handler) are injected first, then this
     * activity's own fields. Each get() may return a shared or a fresh instance, depending on the
     * provider's scope.
     */
    public void inject(CheckInPassengerDetailsActivity instance) {
        BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());

        BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());

        setAdapterFactory(instance, adapterFactoryProvider.get());
        setPresenter(instance, presenterProvider.get());
        setDatePickerDialogFactory(instance, datePickerDialogFactoryProvider.get());
        setAlertDialogFactory(instance, alertDialogFactoryProvider.get());
        setPhoneNumberTypeResolver(instance, phoneNumberTypeResolverProvider.get());
        setCheckInFeatureFlag(instance, checkInFeatureFlagProvider.get());
        setScrollViewHelper(instance, scrollViewHelperProvider.get());
    }

    /**
     * These static setters write the activity fields directly. Those fields must therefore stay
     * non-private and in this package, or this class no longer compiles.
     */
    public static void setAdapterFactory(CheckInPassengerDetailsActivity instance, ArrayAdapterFactory adapterFactory) {
        instance.adapterFactory = adapterFactory;
    }

    public static void setPresenter(CheckInPassengerDetailsActivity instance, PassengerDetailsAdapter.CheckInPassengerDetailsPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setDatePickerDialogFactory(CheckInPassengerDetailsActivity instance, DatePickerDialogFactory datePickerDialogFactory) {
        instance.datePickerDialogFactory = datePickerDialogFactory;
    }

    public static void setAlertDialogFactory(CheckInPassengerDetailsActivity instance, AlertDialogFactory alertDialogFactory) {
        instance.alertDialogFactory = alertDialogFactory;
    }

    /**
     * A PassengerDetailsViewModel is stored into the field named phoneNumberTypeResolver.
     */
    public static void setPhoneNumberTypeResolver(CheckInPassengerDetailsActivity instance, PassengerDetailsViewModel phoneNumberTypeResolver) {
        instance.phoneNumberTypeResolver = phoneNumberTypeResolver;
    }

    public static void setCheckInFeatureFlag(CheckInPassengerDetailsActivity instance, CheckInFeatureFlag checkInFeatureFlag) {
        instance.checkInFeatureFlag = checkInFeatureFlag;
    }

    public static void setScrollViewHelper(CheckInPassengerDetailsActivity instance, ScrollViewHelper scrollViewHelper) {
        instance.scrollViewHelper = scrollViewHelper;
    }
}
