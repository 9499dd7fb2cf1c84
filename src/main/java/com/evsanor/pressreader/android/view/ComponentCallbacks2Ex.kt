/*
 * Empty ComponentCallbacks2 implementation, so subclasses override only the callbacks they need.
 * All three callbacks do nothing by default.
 */
package com.evsanor.pressreader.android.view

import android.content.ComponentCallbacks2
import android.content.res.Configuration

open class ComponentCallbacks2Ex : ComponentCallbacks2 {
    override fun onConfigurationChanged(configuration: Configuration) {
        // do nothing
    }

    override fun onLowMemory() {
        // do nothing
    }

    override fun onTrimMemory(level: Int) {
        // do nothing
    }
}
