/*
 * Dagger module that hands out a new AliPaySdkLauncherImp on every request, since the provider has
 * no scope.
 */
package com.quavalor.alipay

import dagger.Module
import dagger.Provides

@Module
class AliPayFeatureModule {

    @Provides
    fun providesAliPaySdkLauncher(): AliPaySdkLauncher {
        return AliPaySdkLauncherImp()
    }
}
