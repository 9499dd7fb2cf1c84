/*
 * Declares a Dagger module for this feature that contributes no bindings.
 */
package com.quavalor.krisflyerdashboard

import dagger.Module

@Module
abstract class KfDashboardModule {
}
