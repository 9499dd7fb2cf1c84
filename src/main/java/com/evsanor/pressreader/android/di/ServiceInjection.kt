package com.evsanor.pressreader.android.di

/**
 * The core graph of the running reader, set once at start (DependencyLocator).
 */
object ServiceInjection {
    var component: ServiceComponent? = null
}
