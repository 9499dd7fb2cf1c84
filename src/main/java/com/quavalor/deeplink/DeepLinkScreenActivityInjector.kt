/*
 * Dagger module for the deep-link navigation screen: Activity requests get DeepLinkNavActivity,
 * and DeepLinkNavPresenter requests get a DeepLinkNavPresenterImpl.
 */
package com.quavalor.deeplink

import android.app.Activity
import com.quavalor.splashscreen.DeepLinkNavActivity
import com.quavalor.splashscreen.DeepLinkNavPresenter
import com.quavalor.splashscreen.DeepLinkNavPresenterImpl
import dagger.Binds
import dagger.Module

@Module
interface DeepLinkScreenActivityInjector {

    @Binds
    fun providesDeepLinkNavActivity(activity: DeepLinkNavActivity): Activity

    @Binds
    fun providesDeepLinkNavPresenter(deepLinkNavPresenter: DeepLinkNavPresenterImpl): DeepLinkNavPresenter
}
