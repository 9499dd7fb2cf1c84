/*
 * Dagger module for the overflow screens. Each abstract method makes dagger.android generate a
 * subcomponent that can inject the returned fragment type, with the listed modules installed in
 * it.
 */
package com.quavalor.foundation

import com.quavalor.moremenu.MoreMenuModule
import com.quavalor.moremenu.feedback.FeedbackFragment
import com.quavalor.moremenu.helpfeedback.HelpFeedbackFragment
import com.quavalor.moremenu.inbox.InboxFragment
import com.quavalor.parallel.ParallelFeaturesModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

import com.quavalor.parallel.flightschedule.FlightScheduleFragment

import com.quavalor.moremenu.settings.SettingsFragment

@Module
abstract class FoundationOverflowActivityBinding {

    /**
     * Flight schedule is the only fragment here given ParallelFeaturesModule; the other four all
     * use MoreMenuModule.
     */
    @ContributesAndroidInjector(modules = arrayOf(ParallelFeaturesModule::class))
    abstract fun flightScheduleFragmentInjector(): FlightScheduleFragment

    @ContributesAndroidInjector(modules = arrayOf(MoreMenuModule::class))
    abstract fun contributesSettingsFragmentInjector(): SettingsFragment

    @ContributesAndroidInjector(modules = arrayOf(MoreMenuModule::class))
    abstract fun contributesInboxFragmentInjector(): InboxFragment

    @ContributesAndroidInjector(modules = arrayOf(MoreMenuModule::class))
    abstract fun contributeFeedbackFragmentInjector(): FeedbackFragment

    @ContributesAndroidInjector(modules = arrayOf(MoreMenuModule::class))
    abstract fun contributeHelpFeedbackFragmentInjector(): HelpFeedbackFragment
}
