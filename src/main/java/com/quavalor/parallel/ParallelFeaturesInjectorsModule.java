/*
 * Lists the fare deals, flight schedule and help fragments and activities that can be
 * field-injected through Dagger's Android support. Each abstract method carries
 * ContributesAndroidInjector, so Dagger creates a subcomponent for the returned class, built from
 * the listed modules. It then registers that subcomponent's builder in an injector map keyed by
 * the class. A parent component must include this module before any of these screens can be
 * injected.
 */
package com.quavalor.parallel;

import com.quavalor.parallel.faredeals.FareDealsFragment;
import com.quavalor.parallel.faredeals.FareDealsModule;
import com.quavalor.parallel.faredeals.faredetails.FareDetailsActivity;
import com.quavalor.parallel.faredeals.faredetails.FareDetailsActivityV2;
import com.quavalor.parallel.faredeals.faredetails.calendar.FareDetailsCalendarActivity;
import com.quavalor.parallel.faredeals.faredetails.passengerselection.FareDetailsPassengerSelectionActivity;
import com.quavalor.parallel.faredeals.farelisting.FareListingActivity;
import com.quavalor.parallel.flightschedule.FlightScheduleFragment;
import com.quavalor.parallel.help.HelpModule;
import com.quavalor.parallel.help.faq.HelpFaqActivity;
import com.quavalor.parallel.help.faq.HelpFaqTopicActivity;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class ParallelFeaturesInjectorsModule {

    /**
     * Only this fragment installs both ParallelFeaturesModule and FareDealsModule, so it alone
     * sees the push, uid and authentication bindings together with the fare deal bindings.
     */
    @ContributesAndroidInjector(modules = {ParallelFeaturesModule.class, FareDealsModule.class})
    abstract FareDealsFragment fareDealsFragmentInjector();

    @ContributesAndroidInjector(modules = {FareDealsModule.class})
    abstract FareDetailsActivity fareDetailsActivityInjector();

    @ContributesAndroidInjector(modules = {FareDealsModule.class})
    abstract FareDetailsActivityV2 fareDetailsActivityV2Injector();

    @ContributesAndroidInjector(modules = {FareDealsModule.class})
    abstract FareDetailsPassengerSelectionActivity fareDetailsChoosePaxActivityInjector();

    @ContributesAndroidInjector(modules = {FareDealsModule.class})
    abstract FareDetailsCalendarActivity fareDetailsCalendarActivityInjector();

    @ContributesAndroidInjector(modules = {FareDealsModule.class})
    abstract FareListingActivity fareListingActivityInjector();

    @ContributesAndroidInjector(modules = ParallelFeaturesModule.class)
    abstract FlightScheduleFragment flightScheduleFragmentInjector();

    @ContributesAndroidInjector(modules = HelpModule.class)
    abstract HelpFaqActivity helpFaqActivityInjector();

    @ContributesAndroidInjector(modules = HelpModule.class)
    abstract HelpFaqTopicActivity helpFaqTopicActivityInjector();
}
