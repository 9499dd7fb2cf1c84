/*
 * Registers a Dagger Android subcomponent so MBWebOverviewActivity can be injected, with
 * MbWebViewModule in scope.
 */
package com.quavalor.mbweb.di

import com.quavalor.mbweb.ui.MBWebOverviewActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface MbWebViewInjectorModule {

    @ContributesAndroidInjector(modules = [MbWebViewModule::class])
    fun contributesMBWebOverviewActivity(): MBWebOverviewActivity
}
