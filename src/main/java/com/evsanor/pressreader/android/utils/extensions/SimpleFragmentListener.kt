package com.evsanor.pressreader.android.utils.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Fragment lifecycle callbacks given as lambdas; only the ones set are called.
 */
class SimpleFragmentListener : FragmentManager.FragmentLifecycleCallbacks() {
    private var detached: ((FragmentManager, Fragment) -> Unit)? = null

    fun onDetached(callback: (FragmentManager, Fragment) -> Unit) {
        detached = callback
    }

    override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
        detached?.invoke(fm, f)
    }
}
