/*
 * Dagger module for the debug drawer that binds DebugDrawerPresenter and RemoteConfigPresenter to
 * their contract interfaces and generates Android injectors for DebugDrawerActivity and
 * RemoteConfigActivity. The @Binds methods need @Inject constructors on the presenters, as
 * DebugDrawerPresenter has.
 */
package com.quavalor.debug

import com.quavalor.debug.remoteconfig.RemoteConfigActivity
import com.quavalor.debug.remoteconfig.RemoteConfigContract
import com.quavalor.debug.remoteconfig.RemoteConfigPresenter
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Suppress("UNUSED")
@Module
abstract class DebugDrawerInjectorModule {

    @Binds
    abstract fun bindsDebugDrawerPresenter(presenter: DebugDrawerPresenter): DebugDrawerContract.Presenter

    @ContributesAndroidInjector
    abstract fun contributesDebugDrawerActivity(): DebugDrawerActivity

    @ContributesAndroidInjector
    abstract fun contributesRemoteConfigActivity(): RemoteConfigActivity

    @Binds
    abstract fun bindsRemoteConfigPresenter(presenter: RemoteConfigPresenter): RemoteConfigContract.Presenter

}
