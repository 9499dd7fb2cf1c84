/*
 * Builds a Dagger component from the given Context once, and asks it for the encryption service on
 * every read of encryptionService.
 */
package com.quavalor.dbencryption

import android.content.Context

class EncryptionFacade(context: Context) {

    private val component = DaggerDbEncryptionComponent
            .builder()
            .setModule(ContextModule(context))
            .build()

    val encryptionService: FlowEncryptionService
        get() = component.getEncryptionService()
}
