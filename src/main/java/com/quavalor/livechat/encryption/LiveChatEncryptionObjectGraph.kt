/*
 * Builds the generated Dagger component once per instance and delegates liveChatBaseEncryption()
 * to it.
 */
package com.quavalor.livechat.encryption

class LiveChatEncryptionObjectGraph {

    private var liveChatEncryptionComponent: LiveChatEncryptionComponent = DaggerLiveChatEncryptionComponent
        .builder().build()


    fun liveChatBaseEncryption(): LiveChatBaseEncryption =
        liveChatEncryptionComponent.liveChatBaseEncryption()

}
