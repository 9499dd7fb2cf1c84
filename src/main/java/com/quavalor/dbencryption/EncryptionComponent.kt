/*
 * Dagger component that exposes a FlowEncryptionService built from ContextModule's bindings.
 */
package com.quavalor.dbencryption

import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = arrayOf(ContextModule::class))
interface EncryptionComponent {
    fun getEncryptionService(): FlowEncryptionService
}
