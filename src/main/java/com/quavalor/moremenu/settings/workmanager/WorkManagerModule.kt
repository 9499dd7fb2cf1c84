/*
 * Declares an empty Dagger module that contributes no bindings at all.
 */
package com.quavalor.moremenu.settings.workmanager

import dagger.Module

@Module
abstract class WorkManagerModule {

}
