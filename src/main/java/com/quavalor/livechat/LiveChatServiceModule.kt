/*
 * Supplies a CompositeDisposable under a named qualifier; the provider is unscoped, so each
 * injection point gets a new instance.
 */
package com.quavalor.livechat

import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Named

@Module
class LiveChatServiceModule {

    @Provides
    @Named("ServiceCompositeDisposable")
    fun providesServiceCompositeDisposable(): CompositeDisposable {
        return CompositeDisposable()
    }
}
