/*
 * Base fragment that inflates a view binding in onCreateView, runs the subclass's initViews once
 * the view exists, and drops the binding in onDestroyView. Reading the binding outside that window
 * throws.
 */
package com.evsanor.pressreader.android.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.VisibleForTesting
import androidx.viewbinding.ViewBinding
import com.evsanor.pressreader.android.core.RouterFragment

abstract class BaseBindingFragment<B : ViewBinding>(args: Bundle? = null) : BaseFragment(args) {

    private var _binding: B? = null

    protected val binding: B
        get() = _binding ?: throw RuntimeException("BaseBindingFragment: _binding is null")

    @VisibleForTesting
    fun getBindingData(): B {
        return binding
    }

    abstract val bindingInflater: (
    inflater: LayoutInflater,
    root: ViewGroup?,
    attachToRoot: Boolean
    ) -> B

    abstract fun B.initViews()

    open fun B.destroyViews() {}

    protected fun onBackPressed() {
        // A null router, or a back stack of size 0 or less, sends back to the activity; otherwise
        // the router pops its own stack.
        if (routerFragment == null || routerFragment?.backstackSize ?: 0 <= 0) {
            (activity)?.onBackPressed()
        } else {
            (routerFragment)?.popBackStack()
        }
    }

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        _binding = bindingInflater.invoke(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // destroyViews runs before the binding is nulled, so subclasses can still reach their
        // views.
        binding.destroyViews()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.initViews()
    }
}
