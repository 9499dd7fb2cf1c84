/*
 * Dagger component for the password flow that takes Retrofit through its builder rather than
 * through a module constructor.
 */
package com.quavalor.mslcreatepassword

import dagger.BindsInstance
import dagger.Component
import retrofit2.Retrofit

@Component(modules = [CreatePasswordModule::class])
interface CreatePasswordComponent {
    fun createPasswordService(): CreatePasswordService

    @Component.Builder
    interface Builder {
        fun build(): CreatePasswordComponent

        /**
         * Puts the given Retrofit into the graph so providers can take it as a parameter; Dagger's
         * build() throws if it is never set.
         */
        @BindsInstance
        fun retrofit(retrofit: Retrofit): Builder
    }
}
