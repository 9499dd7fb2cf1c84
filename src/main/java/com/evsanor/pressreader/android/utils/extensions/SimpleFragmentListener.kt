package com.evsanor.pressreader.android.utils.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Fragment lifecycle callbacks given as lambdas; only the ones set are called.
 */
class SimpleFragmentListener : FragmentManager.FragmentLifecycleCallbacks() {
    private var attached: ((FragmentManager, Fragment) -> Unit)? = null
    private var detached: ((FragmentManager, Fragment) -> Unit)? = null

    fun onAttached(callback: (FragmentManager, Fragment) -> Unit) {
        attached = callback
    }

    fun onDetached(callback: (FragmentManager, Fragment) -> Unit) {
        detached = callback
    }

    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: android.content.Context) {
        attached?.invoke(fm, f)
    }

    override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
        detached?.invoke(fm, f)
    }
}
