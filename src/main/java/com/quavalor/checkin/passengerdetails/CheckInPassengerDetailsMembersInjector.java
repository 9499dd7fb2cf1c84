/*
 * Copies dependencies from Dagger providers into the fields of CheckInPassengerDetailsActivity.
 * The constructor stores one javax.inject Provider per dependency. Each call to inject or
 * injectMembers calls get() once on every provider and writes the result into the activity. The
 * two base-activity fields are set through BaseActivity_MembersInjector first, then the seven
 * activity fields through this class's own static setters. Those setters are public and static, so
 * a caller can set a single field on an activity without building an injector.
 */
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

public final class CheckInPassengerDetailsMembersInjector implements MembersInjector<CheckInPassengerDetailsActivity> {
    /**
     * Each provider is read once per inject call; whether get() returns a new or shared object
     * depends on how the binding is scoped, not on this class.
     */
    private Provider<ActivityStateHandler> activityStateHandlerProvider;
    private Provider<AlertDialogFactory> alertDialogFactoryProvider;
    private Provider<AppFeatureFlag> appFeatureFlagProvider;
    private Provider<ArrayAdapterFactory> adapterFactoryProvider;
    private Provider<CheckInFeatureFlag> checkInFeatureFlagProvider;
    private Provider<DatePickerDialogFactory> datePickerDialogFactoryProvider;
    private Provider<PassengerDetailsContract.CheckInPassengerDetailsPresenter> presenterProvider;
    private Provider<PhoneTypeLabelMapper> phoneNumberTypeResolverProvider;
    private Provider<ScrollViewHelper> scrollViewHelperProvider;

    /**
     * Parameters follow the alphabetical order of their type names; every type is distinct, so
     * passing them in the wrong order fails to compile rather than crossing fields.
     */
    public CheckInPassengerDetailsMembersInjector(
            Provider<ActivityStateHandler> activityStateHandlerProvider,
            Provider<AlertDialogFactory> alertDialogFactoryProvider,
            Provider<AppFeatureFlag> appFeatureFlagProvider,
            Provider<ArrayAdapterFactory> adapterFactoryProvider,
            Provider<CheckInFeatureFlag> checkInFeatureFlagProvider,
            Provider<DatePickerDialogFactory> datePickerDialogFactoryProvider,
            Provider<PassengerDetailsContract.CheckInPassengerDetailsPresenter> presenterProvider,
            Provider<PhoneTypeLabelMapper> phoneNumberTypeResolverProvider,
            Provider<ScrollViewHelper> scrollViewHelperProvider) {
        this.activityStateHandlerProvider = activityStateHandlerProvider;
        this.alertDialogFactoryProvider = alertDialogFactoryProvider;
        this.appFeatureFlagProvider = appFeatureFlagProvider;
        this.adapterFactoryProvider = adapterFactoryProvider;
        this.checkInFeatureFlagProvider = checkInFeatureFlagProvider;
        this.datePickerDialogFactoryProvider = datePickerDialogFactoryProvider;
        this.presenterProvider = presenterProvider;
        this.phoneNumberTypeResolverProvider = phoneNumberTypeResolverProvider;
        this.scrollViewHelperProvider = scrollViewHelperProvider;
    }

    /**
     * Delegates to inject, so the Dagger entry point and a direct call set exactly the same
     * fields.
     */
    @Override
    public void injectMembers(CheckInPassengerDetailsActivity instance) {
        inject(instance);
    }

    public void inject(CheckInPassengerDetailsActivity instance) {
        // The superclass fields are filled before the subclass fields; each assignment is
        // independent, so an object missing from one provider does not stop the earlier fields
        // being set.
        BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());

        BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());

        // The seven remaining setters write package-visible fields of the activity directly, so
        // those fields must stay non-private for this class to compile.
        injectArrayAdapterFactory(instance, adapterFactoryProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectDatePickerDialogFactory(instance, datePickerDialogFactoryProvider.get());
        injectDialogFactory(instance, alertDialogFactoryProvider.get());
        injectPhoneTypeLabelMapper(instance, phoneNumberTypeResolverProvider.get());
        injectFeatureFlag(instance, checkInFeatureFlagProvider.get());
        injectScrollViewHelper(instance, scrollViewHelperProvider.get());
    }

    public static void injectArrayAdapterFactory(CheckInPassengerDetailsActivity instance, ArrayAdapterFactory adapterFactory) {
        instance.adapterFactory = adapterFactory;
    }

    public static void injectPresenter(CheckInPassengerDetailsActivity instance, PassengerDetailsContract.CheckInPassengerDetailsPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectDatePickerDialogFactory(CheckInPassengerDetailsActivity instance, DatePickerDialogFactory datePickerDialogFactory) {
        instance.datePickerDialogFactory = datePickerDialogFactory;
    }

    public static void injectDialogFactory(CheckInPassengerDetailsActivity instance, AlertDialogFactory alertDialogFactory) {
        instance.alertDialogFactory = alertDialogFactory;
    }

    /**
     * A PhoneTypeLabelMapper is stored into the field named phoneNumberTypeResolver.
     */
    public static void injectPhoneTypeLabelMapper(CheckInPassengerDetailsActivity instance, PhoneTypeLabelMapper phoneNumberTypeResolver) {
        instance.phoneNumberTypeResolver = phoneNumberTypeResolver;
    }

    /**
     * This writes the check-in specific flag field, which is separate from the app-wide flag that
     * the base-activity injector sets first.
     */
    public static void injectFeatureFlag(CheckInPassengerDetailsActivity instance, CheckInFeatureFlag checkInFeatureFlag) {
        instance.checkInFeatureFlag = checkInFeatureFlag;
    }

    public static void injectScrollViewHelper(CheckInPassengerDetailsActivity instance, ScrollViewHelper scrollViewHelper) {
        instance.scrollViewHelper = scrollViewHelper;
    }
}
