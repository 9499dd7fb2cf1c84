/*
 * Registers the dangerous-goods and prohibited-items screens with Dagger's Android injection and
 * maps both launcher interfaces to their concrete classes. Only the dangerous-goods screen's
 * injector installs DangerousGoodsModule, which supplies its presenter.
 */
package com.quavalor.dangerousgoods

import com.quavalor.dangerousgoods.v2.DangerousGoodsActivityV2
import com.quavalor.dangerousgoods.v2.ProhibitedItemsActivityV2
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import com.quavalor.dangerousgoods.launcher.DangerousGoodsLauncher

@Module
abstract class DangerousGoodsInjectorsModule {

    @ContributesAndroidInjector(modules = [(DangerousGoodsModule::class)])
    abstract fun dangerousGoodsActivityV2Injector(): DangerousGoodsActivityV2

    @ContributesAndroidInjector
    abstract fun prohibitedItemsActivityV2Injector(): ProhibitedItemsActivityV2

    /**
     * Callers depend on the interface while Dagger builds the implementation through its injected
     * constructor.
     */
    @Binds
    internal abstract fun providesProhibitedItemsLauncher(prohibitedItemsLauncher: ProhibitedItemsLauncherImpl): ProhibitedItemsLauncher

    @Binds
    internal abstract fun providesDangerousGoodsLauncher(dangerousGoodsActivityLauncher: DangerousGoodsActivityLauncher): DangerousGoodsLauncher

}
