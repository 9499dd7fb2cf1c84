/*
 * Dagger module that generates an Android injector for LiveChatConversationService, giving its
 * subcomponent the bindings from LiveChatServiceModule.
 */
package com.quavalor.livechat

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LiveChatServiceInjectorModule {

    @ContributesAndroidInjector(modules = [LiveChatServiceModule::class])
    abstract fun providesLiveChatConversationService(): LiveChatConversationService
}
