/*
 * Gives Dagger one FlowEncryptionServiceImpl per component, built over the context passed to this
 * module.
 */
package com.quavalor.dbencryption

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ContextModule(private val context: Context) {

    @Provides
    @Singleton
    fun provideEncryptionService(): FlowEncryptionService = FlowEncryptionServiceImpl(context)
}
