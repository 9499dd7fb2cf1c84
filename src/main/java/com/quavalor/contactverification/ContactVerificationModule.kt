/*
 * Supplies the store to Dagger; with no scope annotation, each injection receives a new, unset
 * store.
 */
package com.quavalor.contactverification

import dagger.Module
import dagger.Provides

@Module
abstract class ContactVerificationModule {
    companion object {
        @Provides
        fun providesContactVerificationStore(): ContactVerificationStore {
            return ContactVerificationStoreImpl()
        }
    }
}
