/*
 * A full-screen dialog fragment that lists the account's devices and lets the user deauthorize one
 * after confirming. View setup wires the toolbar, the adapter's deactivate callback and the retry
 * button, then collects the view model's state and device-list flows while the view is resumed and
 * requests the list. User actions reach the view model only through sendNewAction. Each view state
 * updates the status view and closes any progress dialog opened for a deactivation.
 */
package com.evsanor.pressreader.android.devicemanagement

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.databinding.FragmentDeviceManagementBinding
import com.evsanor.pressreader.android.devicemanagement.model.AccountDevice
import com.evsanor.pressreader.android.devicemanagement.model.UiAccountDevice
import com.evsanor.pressreader.android.di.FragmentInjection
import com.evsanor.pressreader.android.fragment.BaseDialogBindingFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

class DeviceManagementFragment : BaseDialogBindingFragment<FragmentDeviceManagementBinding>() {

    @Inject
    lateinit var viewModelProvider: ViewModelProvider.Factory

    private val viewModel by viewModels<DeviceManagementViewModel> { viewModelProvider }

    private val adapter = DeviceManagementAdapter()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeviceManagementBinding
        get() = FragmentDeviceManagementBinding::inflate


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Injection runs before super.onCreateView, so viewModelProvider is set before the lazy
        // viewModel is first used. If the component is null, nothing is injected.
        FragmentInjection.component?.inject(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun FragmentDeviceManagementBinding.initViews() {
        initToolbar()
        initAdapter()
        dataStatusView.button.setOnClickListener { loadDeviceList() }
        initializeViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stretches the dialog window to fill the screen. When the fragment has no dialog, this
        // step is skipped.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Looks the toolbar up by id, so this navigation listener is set even when initToolbar hid
        // the toolbar.
        view.findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener { finish() }
    }

    /**
     * Shows a confirmation dialog titled with the device's client name. Only the positive button
     * opens a progress dialog and sends DeactivateDevice. That progress dialog stays up until
     * processViewState handles the next view state.
     */
    private fun handleDeactivation(device: UiAccountDevice) {
        activity?.let {
            AlertDialog.Builder(it)
                .setTitle(String.format(it.getString(R.string.device_management_dialog_title), device.clientName))
                .setMessage(R.string.device_management_dialog_message)
                .setPositiveButton(R.string.device_management_deauthorize) { dialog, _ ->
                    showProgressDialog(null)
                    sendNewAction(
                        DeviceManagementContract.ViewAction.DeactivateDevice(
                            activationNumber = device.activationNumber,
                            clientNumber = device.clientNumber,
                            default = arguments
                        )
                    )
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.btn_cancel) { dialog, _ -> dialog.dismiss() }
                .setOnCancelListener { dialog -> dialog.dismiss() }
                .show()
        }
    }

    private fun initAdapter() {
        // The adapter calls this with the tapped row's device.
        adapter.deactivateCallback = ::handleDeactivation
        binding.recyclerView.adapter = adapter
    }

    private fun initToolbar() {
        // With no arguments or no "hideToolbar" key, the result is false and the toolbar stays
        // visible.
        val hideToolbar = arguments?.getBoolean("hideToolbar", false) ?: false
        binding.toolbar.isVisible = !hideToolbar
        if (!hideToolbar) {
            binding.toolbar.setNavigationOnClickListener { finish() }
        }
    }

    private fun initializeViewModel() {
        // Both flows are collected only while the view lifecycle is resumed
        val viewStateFlow = viewModel.viewStateFlow
        val viewStateOwner = viewLifecycleOwner
        // Each collector runs in its own coroutine on the view lifecycle. It stops below RESUMED
        // and restarts on resume, so a recreated view never updates stale bindings.
        viewStateOwner.lifecycleScope.launch {
            viewStateOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewStateFlow.collectLatest { processViewState(it) }
            }
        }
        val deviceListFlow = viewModel.deviceListFlow
        val deviceListOwner = viewLifecycleOwner
        val deviceAdapter = adapter
        deviceListOwner.lifecycleScope.launch {
            deviceListOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                deviceListFlow.collectLatest { deviceAdapter.submitList(it) }
            }
        }
        // Called on every view creation, after both collectors are launched. The retry button
        // calls it too.
        loadDeviceList()
    }

    private fun loadDeviceList() {
        // On API 33 and later, the typed getter is used. Older versions fall back to the untyped
        // one. If the key or arguments are absent, null is sent as the list.
        val devices = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelableArrayList("devices", AccountDevice::class.java)
        } else {
            arguments?.getParcelableArrayList<AccountDevice>("devices")
        }
        sendNewAction(DeviceManagementContract.ViewAction.LoadDeviceList(devices))
    }

    private fun processViewState(viewState: DeviceManagementContract.ViewState) {
        when (viewState) {
            DeviceManagementContract.ViewState.Loading -> {
                binding.dataStatusView.showProgress()
            }
            DeviceManagementContract.ViewState.Loaded -> {
                binding.dataStatusView.hideElements()
            }
            is DeviceManagementContract.ViewState.Error -> {
                // An error always shows the same generic server message. Its canTryAgain flag is
                // passed through to the status view.
                binding.dataStatusView.showText(context?.getString(R.string.error_contacting_server).orEmpty(), viewState.canTryAgain)
            }
            else -> {}
        }
        // Runs for every state, including unmatched ones. Any state emitted after a deactivation
        // request therefore closes the progress dialog.
        hideProgressDialog()
    }

    private fun sendNewAction(action: DeviceManagementContract.ViewAction) {
        viewModel.processViewAction(action)
    }

    companion object {
        /**
         * The bundle becomes the fragment's arguments, which are read later for "hideToolbar" and
         * "devices" and forwarded with each deactivation.
         */
        fun newInstance(arguments: Bundle?): DeviceManagementFragment {
            return DeviceManagementFragment().also { it.arguments = arguments }
        }
    }

}
