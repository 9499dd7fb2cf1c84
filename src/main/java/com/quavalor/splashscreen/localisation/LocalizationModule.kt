/*
 * Declares a Dagger module that has no bindings of its own.
 */
package com.quavalor.splashscreen.localisation

import dagger.Module

@Module
abstract class LocalizationModule
