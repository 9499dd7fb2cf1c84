/*
 * An empty Dagger module, so it adds no bindings to the activity's subcomponent.
 */
package com.quavalor.mbweb.di

import dagger.Module

@Module
abstract class MbWebViewModule {

}
