/*
 * Global holder for a FragmentComponent, null until something assigns it.
 */
package com.evsanor.pressreader.android.di

object FragmentInjection {

    var component: FragmentComponent? = null
}
