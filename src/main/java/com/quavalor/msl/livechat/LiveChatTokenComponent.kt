/*
 * Singleton Dagger component that exposes LiveChatMslService, provided by
 * LiveChatTokenServiceModule.
 */
package com.quavalor.msl.livechat

import dagger.Component
import javax.inject.Singleton

@Component(modules = [LiveChatTokenServiceModule::class])
@Singleton
interface LiveChatTokenComponent {
    fun liveChatMslService() : LiveChatMslService
}
