/*
 * A Dagger subcomponent built once per work request from WorkManagerModule. Its builder binds
 * WorkerParameters so that worker constructors can inject them.
 */
package com.quavalor.moremenu.settings.workmanager

import androidx.work.RxWorker
import androidx.work.WorkerParameters
import dagger.BindsInstance
import dagger.Subcomponent
import javax.inject.Provider

@Subcomponent(modules = [(WorkManagerModule::class)])
interface WorkerComponent {

    /**
     * JvmSuppressWildcards keeps the Java signature free of wildcards, so Dagger can match this
     * exact map type.
     */
    fun workers(): Map<String, @JvmSuppressWildcards Provider<RxWorker>>

    @Subcomponent.Builder
    interface Builder {
        // Binds the request's parameters as an instance, so they are available to every worker
        // this component creates.
        @BindsInstance fun workerParameters(workerParameters: WorkerParameters): Builder
        fun build(): WorkerComponent
    }
}
