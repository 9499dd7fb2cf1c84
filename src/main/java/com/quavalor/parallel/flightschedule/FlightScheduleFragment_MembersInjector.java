/*
 * Fills the fragment's @Inject fields from one Provider per field. injectMembers delegates to
 * injectFragment. That method calls get on each provider and passes the result to a static setter
 * that writes the field directly, so those fields must stay visible within this package. Whether
 * get returns a new or a shared instance depends on how each provider was bound.
 */
package com.quavalor.parallel.flightschedule;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DatePickerDialogFactory;
import com.quavalor.baseui.DateProvider;
import com.quavalor.support.preferences.SettingsPreferenceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightScheduleFragment_MembersInjector implements MembersInjector<FlightScheduleFragment> {
    private final Provider<FlightScheduleContract.Presenter> presenterProvider;
    private final Provider<DateFormatter> dateFormatterProvider;
    private final Provider<SettingsPreferenceProvider> settingsPreferenceProvider;
    private final Provider<DatePickerDialogFactory> datePickerDialogFactoryProvider;
    private final Provider<DateProvider> dateProvider;

    public FlightScheduleFragment_MembersInjector(Provider<FlightScheduleContract.Presenter> presenterProvider,
                                                  Provider<DateFormatter> dateFormatterProvider,
                                                  Provider<SettingsPreferenceProvider> settingsPreferenceProvider,
                                                  Provider<DatePickerDialogFactory> datePickerDialogFactoryProvider,
                                                  Provider<DateProvider> dateProvider) {
        this.presenterProvider = presenterProvider;
        this.dateFormatterProvider = dateFormatterProvider;
        this.settingsPreferenceProvider = settingsPreferenceProvider;
        this.datePickerDialogFactoryProvider = datePickerDialogFactoryProvider;
        this.dateProvider = dateProvider;
    }

    @Override
    public void injectMembers(FlightScheduleFragment instance) {
        injectFragment(instance);
    }

    /**
     * The assignment order has no effect, because no setter reads another field.
     */
    public void injectFragment(FlightScheduleFragment instance) {
        FlightScheduleFragment_MembersInjector.injectDatePickerDialogFactory(instance, datePickerDialogFactoryProvider.get());
        FlightScheduleFragment_MembersInjector.injectDateProvider(instance, dateProvider.get());
        FlightScheduleFragment_MembersInjector.injectDateFormatter(instance, dateFormatterProvider.get());
        FlightScheduleFragment_MembersInjector.injectSettingsPreferenceProvider(instance, settingsPreferenceProvider.get());
        // The presenter is set last, but the whole pass finishes inside onAttach before the
        // fragment reads any of these fields.
        FlightScheduleFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Each static setter is a plain field write without a null check, so a provider returning null
     * leaves that field null.
     */
    public static void injectDatePickerDialogFactory(FlightScheduleFragment instance, DatePickerDialogFactory datePickerDialogFactory) {
        instance.datePickerDialogFactory = datePickerDialogFactory;
    }

    public static void injectDateProvider(FlightScheduleFragment instance, DateProvider dateProvider) {
        instance.dateProvider = dateProvider;
    }

    public static void injectDateFormatter(FlightScheduleFragment instance, DateFormatter dateFormatter) {
        instance.dateFormatter = dateFormatter;
    }

    public static void injectSettingsPreferenceProvider(FlightScheduleFragment instance, SettingsPreferenceProvider settingsPreferenceProvider) {
        instance.settingsPreferenceProvider = settingsPreferenceProvider;
    }

    public static void injectPresenter(FlightScheduleFragment instance, FlightScheduleContract.Presenter presenter) {
        instance.presenter = presenter;
    }

}
