/*
 * Subclasses supply bindingInflater and initViews. onCreateView inflates through the former, and
 * onViewCreated then runs the latter on the binding. onDestroyView runs destroyViews and then
 * drops the binding, so the views are not held past their life. Reading binding outside that span
 * throws.
 */
package com.evsanor.pressreader.android.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding

/**
 * A BaseDialogFragment whose views come from a view binding, as BaseBindingFragment does for
 * plain fragments: the binding lives from onCreateView to onDestroyView.
 */
abstract class BaseDialogBindingFragment<B : ViewBinding> : BaseDialogFragment() {

    private var _binding: B? = null

    protected val binding: B
        get() = _binding ?: throw RuntimeException("BaseDialogBindingFragment: _binding is null")

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B

    abstract fun B.initViews()

    open fun B.destroyViews() {}

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment attaches the returned root itself.
        _binding = bindingInflater.invoke(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.initViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This must come before clearing _binding, or destroyViews would throw on reading binding.
        binding.destroyViews()
        _binding = null
    }
}
