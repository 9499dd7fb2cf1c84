/*
 * Dagger component exposing LiveChatBaseEncryption; its unscoped module provider builds a new
 * helper per call.
 */
package com.quavalor.livechat.encryption

import dagger.Component
import javax.inject.Singleton

@Component(modules = [LiveChatEncryptionModule::class])
@Singleton
interface LiveChatEncryptionComponent {

    fun liveChatBaseEncryption(): LiveChatBaseEncryption
}
