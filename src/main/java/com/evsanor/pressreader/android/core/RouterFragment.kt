package com.evsanor.pressreader.android.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.fragment.BaseDialogBindingFragment
import com.evsanor.pressreader.android.fragment.BaseDialogFragment
import com.evsanor.pressreader.android.fragment.BaseFragment
import com.evsanor.pressreader.android.fragment.PopupFragment
import java.util.UUID

/**
 * Hosts a stack of child fragments in fragmentContainer, with one back stack entry for each add or
 * replace.
 */
open class RouterFragment : BaseFragment() {

    open val fragmentContainer: Int = R.id.container

    val backStackEntryCount
        get() = childFragmentManager.backStackEntryCount

    val backstack: List<Fragment>
        get() {
            // Before attachment childFragmentManager throws IllegalStateException, so an
            // unattached router reports an empty list.
            return if (isAdded) {
                childFragmentManager.fragments
            } else {
                emptyList()
            }
        }

    val backstackSize: Int
        get() = backstack.size

    /**
     * The newest fragment in the manager's list counts as the top one. Popups and dialogs added
     * here count too.
     */
    override val topBaseFragment: BaseFragment?
        get() = childFragmentManager.fragments.lastOrNull() as? BaseFragment

    override val topFragment: Fragment?
        get() = childFragmentManager.fragments.lastOrNull()

    val isNotEmpty: Boolean
        get() = backstackSize > 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_container, container, false)

    fun setRoot(fragment: BaseFragment) {
        // The pops in clear() run asynchronously, but the add below is committed after them, so it
        // runs once they finish.
        clear()
        add(fragment)
    }

    /**
     * Clear the backstack and add a [Fragment] as its only entry
     * @param fragment      The fragment to show
     */
    fun setRoot(fragment: Fragment) {
        clear()
        add(fragment)
    }

    /**
     * Add a [BaseFragment] to the backstack of this [RouterFragment]
     *
     * @param fragment          The fragment to show
     * @param tag               An optional id to associate with this fragment instance
     * @param allowStateLoss    Set to 'true' if you can lose the state of the view
     * @param func              Lambda block that can be used to modify the transaction
     */
    fun add(fragment: BaseFragment, tag: String? = null, allowStateLoss: Boolean = false, func: FragmentTransaction.() -> Unit = {}) {
        childFragmentManager.beginTransaction().run {
            // func runs before the add so transaction settings such as custom animations apply to
            // it.
            func(this)
            // The entry is named by instanceId, so each entry can be matched to its fragment.
            addToBackStack(fragment.instanceId)
            add(fragmentContainer, fragment, tag)
            if (allowStateLoss) {
                commitAllowingStateLoss()
            } else {
                commit()
            }
        }
    }

    /**
     * Replace a [BaseFragment] to the backstack of this [RouterFragment]
     *
     * @param fragment      The fragment to show
     * @param tag           An optional id to associate with this fragment instance
     * @param func          Lambda block that can be used to modify the transaction
     */
    fun replace(fragment: BaseFragment, tag: String? = null, func: FragmentTransaction.() -> Unit = {}) {
        // This returns without doing anything when the router is not attached.
        if (!isAdded) return
        childFragmentManager.beginTransaction().run {
            func(this)
            addToBackStack(fragment.instanceId)
            replace(fragmentContainer, fragment, tag)
            commitAllowingStateLoss()
        }
    }

    /**
     * Replace a [BaseDialogBindingFragment] to the backstack of this [RouterFragment]
     *
     * @param fragment      The fragment to show
     * @param tag           An optional id to associate with this fragment instance
     * @param func          Lambda block that can be used to modify the transaction
     */
    fun replace(fragment: BaseDialogBindingFragment<*>, tag: String? = null, func: FragmentTransaction.() -> Unit = {}) {
        childFragmentManager.beginTransaction().run {
            func(this)
            addToBackStack(fragment.instanceId)
            replace(fragmentContainer, fragment, tag)
            commit()
        }
    }

    /**
     * Add a [Fragment] to the backstack of this [RouterFragment]
     *
     * @param fragment      The fragment to show
     * @param tag           An optional id to associate with this fragment instance
     * @param func          Lambda block that can be used to modify the transaction
     */
    fun add(fragment: Fragment, tag: String? = null, func: FragmentTransaction.() -> Unit = {}) {
        childFragmentManager.beginTransaction().run {
            func(this)
            // A plain Fragment has no instanceId, so a random name keeps each entry distinct.
            addToBackStack(UUID.randomUUID().toString())
            add(fragmentContainer, fragment, tag)
            commit()
        }
    }

    /**
     * Replace a [Fragment] to the backstack of this [RouterFragment]
     *
     * @param fragment      The fragment to show
     * @param tag           An optional id to associate with this fragment instance
     * @param func          Lambda block that can be used to modify the transaction
     */
    fun replace(fragment: DialogFragment, tag: String? = null, func: FragmentTransaction.() -> Unit = {}) {
        childFragmentManager.beginTransaction().run {
            func(this)
            val id = when (fragment) {
                is BaseDialogFragment -> fragment.instanceId
                is BaseDialogBindingFragment<*> -> fragment.instanceId
                else -> UUID.randomUUID().toString()
            }
            addToBackStack(id)
            replace(fragmentContainer, fragment, tag)
            commit()
        }
    }

    /**
     * Remove a [Fragment]
     * @param fragment      The fragment to remove
     */
    fun remove(fragment: Fragment) {
        childFragmentManager.beginTransaction().run {
            remove(fragment)
            commitAllowingStateLoss()
        }
    }

    /**
     * Clear out the fragment backstack
     */
    fun clear() {
        // popBackStack is asynchronous and backStackEntryCount does not drop until the pops run,
        // so a local counter decides how many pops to queue.
        var backstackSize = childFragmentManager.backStackEntryCount
        // Popping after the state is saved throws, so clearing stops and any remaining entries
        // stay.
        while (backstackSize > 0 && !childFragmentManager.isStateSaved) {
            childFragmentManager.popBackStack()
            backstackSize--
        }
    }

    /**
     * Pop the current fragment off the backstack
     */
    fun popBackStack() {
        childFragmentManager.popBackStack()
    }

    fun popToTag(tag: String): Boolean {
        // The target's back stack entry is found by its name. Fragments without an instanceId
        // fall back to their list index.
        val listIndex = childFragmentManager.fragments.indexOfFirst {
            it.tag == tag
        }
        if (listIndex < 0) {
            return false
        }
        val index = entryIndexOf(childFragmentManager.fragments[listIndex], listIndex)
        return if (index == childFragmentManager.backStackEntryCount - 1) {
            // The target fragment is the last in the backstack, return true
            true
        } else {
            // With 5 entries and the target at index 1, this queues 3 pops and leaves entries 0
            // and 1.
            val fragmentEnd = childFragmentManager.backStackEntryCount
            for (i in (index + 1) until fragmentEnd) {
                childFragmentManager.popBackStack()
            }
            // Popped the backstack, return true
            true
        }
    }

    private fun entryIndexOf(fragment: Fragment, fallback: Int): Int {
        val name = when (fragment) {
            is BaseFragment -> fragment.instanceId
            is BaseDialogFragment -> fragment.instanceId
            is BaseDialogBindingFragment<*> -> fragment.instanceId
            else -> return fallback
        }
        return (0 until childFragmentManager.backStackEntryCount).lastOrNull {
            childFragmentManager.getBackStackEntryAt(it).name == name
        } ?: fallback
    }

    /**
     * Pop everything off the backstack except the first fragment
     */
    fun popToRoot() {
        if (!isAdded) return

        var backstackSize = childFragmentManager.backStackEntryCount
        // This keeps one entry, so a single-entry stack is left as it is.
        while (backstackSize > 1 && !childFragmentManager.isStateSaved) {
            childFragmentManager.popBackStack()
            backstackSize--
        }
    }

    /**
     * Push any number of [BaseFragment]s to the backstack
     * @param fragments         The fragments to push
     * @param func              Lambda block used to modify the [FragmentTransaction]
     */
    fun setBackstack(fragments: List<BaseFragment>, func: FragmentTransaction.() -> Unit) {
        // Each fragment gets its own commit and back stack entry. func runs once per fragment.
        for (f in fragments) {
            childFragmentManager.beginTransaction().run {
                func(this)
                add(fragmentContainer, f)
                addToBackStack(f.instanceId)
                commit()
            }
        }
    }

    /**
     * Pops the current fragment off the backstack
     * @return true if the controller had a fragment else return false
     */
    override fun handleBack(): Boolean {
        // The top fragment gets the back press first. The router returns true whenever it holds
        // any fragment, whether or not it popped.
        return if (backstack.isNotEmpty()) {
            val fragment = backstack.last()

            if (fragment is BaseFragment) {
                if (!fragment.handleBack()) popBackStack()
            } else popBackStack()

            true
        } else false
    }

    /**
     * Find a particular BaseFragment by ID
     * @param id             The ID of the fragment
     */
    fun getControllerWithInstanceId(id: String): BaseFragment? {
        return childFragmentManager.fragments
            .filterIsInstance<BaseFragment>()
            .findLast { i -> i.instanceId == id }
    }

    fun addChangeListener(cb: FragmentManager.FragmentLifecycleCallbacks) {
        // childFragmentManager throws without a host, so registering here is skipped until the
        // fragment is attached.
        if (host != null) {
            childFragmentManager.registerFragmentLifecycleCallbacks(cb, true)
        }
    }

    fun removeChangeListener(cb: FragmentManager.FragmentLifecycleCallbacks) {
        if (host != null) {
            childFragmentManager.unregisterFragmentLifecycleCallbacks(cb)
        }
    }

    fun navigateUp() {
        topBaseFragment?.onNavigateUp()
    }

    fun closePopupFragments() {
        childFragmentManager.beginTransaction().run {
            // This removes the popups without popping their back stack entries.
            backstack.filterIsInstance<PopupFragment>().forEach {
                remove(it)
            }
            commit()
        }
    }
}
