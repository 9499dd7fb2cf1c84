package com.quavalor.dbencryption

import android.content.Context

class EncryptionFacade(context: Context) {

    /**
     * Each facade builds its own component, so scoped instances are not shared between facades.
     */
    private val component = DaggerEncryptionComponent
            .builder()
            .contextModule(ContextModule(context))
            .build()

    val encryptionService: FlowEncryptionService
        get() = component.getEncryptionService()
}
