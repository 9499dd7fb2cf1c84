package com.quavalor.krisflyer

import dagger.Module

/**
 * Declares no bindings itself; being abstract, Dagger never instantiates it.
 */
@Module
abstract class KrisFlyerModule {

    companion object
}
