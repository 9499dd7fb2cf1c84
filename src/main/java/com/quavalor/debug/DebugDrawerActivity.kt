/*
 * Debug settings screen driven by a presenter: onCreate injects dependencies, binds the layout,
 * attaches to the presenter and asks it for the current state, which comes back through
 * setDebugState. The switch reports changes to the presenter and shows or hides the option group.
 * The custom deep link dialog returns its chosen URL through onEnvironmentSelected, and that URL
 * goes on to the presenter.
 */
package com.quavalor.debug

import android.os.Bundle
import android.view.View
import com.quavalor.R
import com.quavalor.baseui.BaseActivity
import com.quavalor.baseui.CustomDeepLinkAlertDialogFactory
import com.quavalor.databinding.ActivityDebugDrawerBinding
import com.quavalor.debug.remoteconfig.RemoteConfigActivity
import dagger.android.AndroidInjection
import javax.inject.Inject

class DebugDrawerActivity : BaseActivity(), DebugDrawerContract.View,
    DebugDrawerCustomDeepLinkFragment.OnEnvironmentSelectedListener {


    @Inject
    lateinit var customDeepLinkAlertDialogFactory: CustomDeepLinkAlertDialogFactory

    @Inject
    lateinit var presenter: DebugDrawerContract.Presenter

    private lateinit var binding: ActivityDebugDrawerBinding

    override fun getLayoutResId(): Int {
        return R.layout.activity_debug_drawer
    }

    override fun getToolbarTitle(): Int {
        return -1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected fields are set before base-class setup
        // runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityDebugDrawerBinding.bind(childView)
        presenter.setView(this)
        // setView must come first because the presenter answers through the view; this runs before
        // the listeners exist, so restoring the switch does not echo back to the presenter.
        presenter.setDebugState()
        setClickListeners()
    }

    private fun setClickListeners() {
        binding.remoteConfigView.setOnClickListener{
            RemoteConfigActivity.startInstance(this)
        }
        binding.customDeeplinkView.setOnClickListener {
            val dialogFragment = DebugDrawerCustomDeepLinkFragment()
            dialogFragment.show(supportFragmentManager, dialogFragment.tag)
        }

        binding.debugDrawerSwitch.setOnCheckedChangeListener { _, isChecked ->
            presenter.setDebugDrawerEnabled(isChecked)
            toggleDebugOptions(isChecked)
        }
    }

    override fun setDebugState(debugMode: Boolean) {
        // After setup, setting isChecked to a new value fires the switch listener, which calls
        // setDebugDrawerEnabled again.
        binding.debugDrawerSwitch.isChecked = debugMode
        toggleDebugOptions(debugMode)
    }

    private fun toggleDebugOptions(debugMode: Boolean) {
        if (debugMode) {
            binding.debugOptionParent.visibility = View.VISIBLE
        } else {
            binding.debugOptionParent.visibility = View.GONE
        }
    }


    /**
     * The flag is ignored, and the dialog opens just as it does from the row click.
     */
    override fun handleCustomDeepLinkClicked(customDeepLinkOpen: Boolean) {
        val dialogFragment = DebugDrawerCustomDeepLinkFragment()
        dialogFragment.show(supportFragmentManager, dialogFragment.tag)
    }

    override fun onEnvironmentSelected(url: String) {
        presenter.setCustomDeepLink(url)
    }

}
