/*
 * Registers Dagger injectors for the city activity and its page fragments, so AndroidInjection can
 * fill their @Inject fields. Each injector draws its bindings from ExploreTheCityModule.
 */
package com.quavalor.destinationcontent

import com.quavalor.destinationcontent.pager.ExploreTheCityPageItemFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ExploreTheCityInjectorModule {
    @ContributesAndroidInjector(modules = [(ExploreTheCityModule::class)])
    abstract fun exploreTheCityActivityInjector(): ExploreTheCityActivity

    @ContributesAndroidInjector(modules = [(ExploreTheCityModule::class)])
    abstract fun provideExploreTheCityItemPageFragment(): ExploreTheCityPageItemFragment
}
