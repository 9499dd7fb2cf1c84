/*
 * Dagger module binding DeepLinkActivity as the Activity within its injector.
 */
package com.quavalor.deeplink

import android.app.Activity
import com.quavalor.foundation.DeepLinkActivity
import dagger.Binds
import dagger.Module

@Module
interface DeepLinkActivityInjector {

    @Binds
    fun providesDeepLinkActivity(activity: DeepLinkActivity): Activity
}
