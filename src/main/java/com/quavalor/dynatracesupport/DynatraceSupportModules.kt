/*
 * Supplies DynatraceActionManagerImpl as the DynatraceUserActionManager, passing it the Boolean
 * bound on the component builder.
 */
package com.quavalor.dynatracesupport

import dagger.Module
import dagger.Provides

@Module
class DynatraceSupportModules {

    @Provides
    fun providesDynatraceUserActionMananger(
        isDynatraceEnabled: Boolean
    ): DynatraceUserActionManager {
        return DynatraceActionManagerImpl(isDynatraceEnabled)
    }
}
