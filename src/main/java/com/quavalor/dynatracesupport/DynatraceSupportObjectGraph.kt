/*
 * Builds the Dagger component once per instance from the enabled flag and passes manager requests
 * to it.
 */
package com.quavalor.dynatracesupport

class DynatraceSupportObjectGraph(val isDynatraceEnabled: Boolean) {

    private val component: DynatraceSupportComponent = DaggerDynatraceSupportComponent
        .builder()
        .bindIsDynatraceEnabled(isDynatraceEnabled)
        .build()

    /**
     * The provider has no scope, so each call yields a new DynatraceActionManagerImpl.
     */
    fun providesDynatraceUserActionManager(): DynatraceUserActionManager =
        component.dynatraceUserActionManager()
}
