/*
 * Binds LiveChatBaseEncryption to a new LiveChatEncryptionHelper, created on each request.
 */
package com.quavalor.livechat.encryption

import dagger.Module
import dagger.Provides

@Module
class LiveChatEncryptionModule {

    @Provides
    fun providesLiveChatBaseEncryption(): LiveChatBaseEncryption = LiveChatEncryptionHelper()
}
