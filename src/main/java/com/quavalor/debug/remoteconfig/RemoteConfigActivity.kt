/*
 * Debug screen that lists remote config flags as toggles, with a search field that filters them.
 * onCreate sets up the binding, registers itself with the presenter, builds the adapter and starts
 * the first unfiltered load. After that, each edit to the search field reloads the list with the
 * uppercased query. Toggling a row goes through onValueChange to the presenter, which calls back
 * into setData, showLoading and hideLoading.
 */
package com.quavalor.debug.remoteconfig

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavalor.R
import com.quavalor.baseui.BaseActivity
import com.quavalor.databinding.ActivityRemoteConfigBinding
import com.quavalor.debug.remoteconfig.list.IOnConfigValueChanged
import com.quavalor.debug.remoteconfig.list.RemoteConfigAdapter
import com.quavalor.debug.remoteconfig.list.RemoteConfigViewModel
import dagger.android.AndroidInjection
import javax.inject.Inject

class RemoteConfigActivity : BaseActivity(), RemoteConfigContract.View, IOnConfigValueChanged {

    @Inject
    lateinit var presenter: RemoteConfigContract.Presenter

    private lateinit var remoteConfigAdapter: RemoteConfigAdapter
    private lateinit var binding: ActivityRemoteConfigBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected first so the presenter field is set before the calls below use it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityRemoteConfigBinding.bind(childView)

        // Must come before fetchConfig, because the presenter's view is lateinit and its fetch
        // calls view.showLoading.
        presenter.setView(this)

        // Must also come before fetchConfig, since setData reads the lateinit adapter.
        setAdapter()
        presenter.fetchConfig()
        binding.debugFfSearchFieldEdittext.addTextChangedListener(getTextWatcher())
        forceCapitalizeQueryString()
    }

    override fun onDestroy() {
        // Clears the presenter's pending subscriptions so no result or loading callback reaches a
        // destroyed activity.
        presenter.onViewPaused()
        super.onDestroy()
    }

    private fun forceCapitalizeQueryString() {
        // Adds to the existing filters instead of replacing them; typing "abc" stores "ABC", so
        // the presenter only sees uppercase queries.
        binding.debugFfSearchFieldEdittext.filters += InputFilter.AllCaps()
    }

    private fun getTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // A null editable becomes "", the same query as the initial load.
                val text = editable?.toString() ?: ""
                presenter.fetchConfig(text)
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        }
    }

    private fun setAdapter() {
        remoteConfigAdapter = RemoteConfigAdapter()
        remoteConfigAdapter.setOnConfigChangedListener(this)
        binding.listRemoteConfig.adapter = remoteConfigAdapter
        binding.listRemoteConfig.layoutManager = LinearLayoutManager(this)

        val dividerItemDecoration = DividerItemDecoration(binding.listRemoteConfig.context,
                DividerItemDecoration.VERTICAL)

        binding.listRemoteConfig.addItemDecoration(dividerItemDecoration)
    }

    override fun getLayoutResId(): Int = R.layout.activity_remote_config

    // No toolbar title for this screen
    override fun getToolbarTitle(): Int = -1

    /**
     * Only forwards the toggle; the list is not reloaded here.
     */
    override fun onValueChange(key: String, value: Boolean) {
        presenter.setRemoteConfig(key, value)
    }

    override fun setData(data: List<RemoteConfigViewModel>) {
        remoteConfigAdapter.setData(data)
    }

    override fun showLoading() {
        showSqLoadingDialog()
    }

    override fun hideLoading() {
        hideSqLoadingDialog()
    }

    companion object {
        fun startInstance(context: Context) {
            context.startActivity(Intent(context, RemoteConfigActivity::class.java))
        }
    }
}
