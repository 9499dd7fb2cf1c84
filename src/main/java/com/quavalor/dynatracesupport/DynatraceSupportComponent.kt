/*
 * Dagger component that hands out a DynatraceUserActionManager built from the flag given to its
 * builder.
 */
package com.quavalor.dynatracesupport

import dagger.BindsInstance
import dagger.Component

@Component(
    modules = [
        DynatraceSupportModules::class
    ]
)
interface DynatraceSupportComponent {

    fun dynatraceUserActionManager(): DynatraceUserActionManager

    @Component.Builder
    interface Builder {

        /**
         * Any unqualified Boolean dependency in this graph receives this value.
         */
        @BindsInstance
        fun bindIsDynatraceEnabled(isDynatraceEnabled: Boolean): Builder

        fun build(): DynatraceSupportComponent
    }
}
