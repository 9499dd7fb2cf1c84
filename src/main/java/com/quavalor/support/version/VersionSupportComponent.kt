/*
 * Dagger component that builds VersionUpdateProvider from a Retrofit and a VersionStore bound
 * through its builder.
 */
package com.quavalor.support.version

import dagger.BindsInstance
import dagger.Component

import retrofit2.Retrofit

@Component(modules = [VersionSupportModule::class])
interface VersionSupportComponent {
    val versionUpdateProvider: VersionUpdateProvider

    @Component.Builder
    interface Builder {
        /**
         * Call only after both setters below; Dagger rejects missing bindings.
         */
        fun build(): VersionSupportComponent

        @BindsInstance
        fun retrofit(retrofit: Retrofit): Builder

        @BindsInstance
        fun versionStore(versionStore: VersionStore): Builder
    }
}
