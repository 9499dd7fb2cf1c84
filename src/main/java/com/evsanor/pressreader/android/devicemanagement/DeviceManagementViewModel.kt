/*
 * Loads an account's device activations, turns them into UI items and drops an item once its
 * device is deactivated. The screen sends ViewActions to processViewAction; each runs in a
 * coroutine on the IO dispatcher, updates the cached list and then emits the list followed by
 * Loaded, or emits Error if any step throws. Loading is emitted once at construction. Both outputs
 * are channels exposed through receiveAsFlow, so each emission reaches only one collector.
 */
package com.evsanor.pressreader.android.devicemanagement

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evsanor.pressreader.android.core.auth.DeviceAuthorizationChecker
import com.evsanor.pressreader.android.devicemanagement.DeviceManagementContract.ViewAction
import com.evsanor.pressreader.android.devicemanagement.DeviceManagementContract.ViewState.Error
import com.evsanor.pressreader.android.devicemanagement.DeviceManagementContract.ViewState.Loaded
import com.evsanor.pressreader.android.devicemanagement.DeviceManagementContract.ViewState.Loading
import com.evsanor.pressreader.android.devicemanagement.model.AccountDevice
import com.evsanor.pressreader.android.devicemanagement.model.UiAccountDevice
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.utils.extensions.send
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class DeviceManagementViewModel @Inject constructor(context: Context) : ViewModel() {

    private val deviceChecker: DeviceAuthorizationChecker = DeviceAuthorizationChecker(context)
    /**
     * Last loaded devices in source order; deactivation filters it and every emission is built
     * from it.
     */
    private var list: List<UiAccountDevice> = emptyList()

    companion object {
        const val USERNAME_KEY = "username"
    }

    /**
     * Unbuffered channel; each list sent goes to a single collector of deviceListFlow.
     */
    private val _deviceListFlow = Channel<List<UiAccountDevice>>()
    val deviceListFlow: Flow<List<UiAccountDevice>> = _deviceListFlow.receiveAsFlow()

    /**
     * CONFLATED keeps only the newest state, so a collector that starts late sees, say, Loaded
     * rather than the Loading sent from init.
     */
    private val _viewStateFlow = Channel<DeviceManagementContract.ViewState>(Channel.CONFLATED)
    val viewStateFlow: Flow<DeviceManagementContract.ViewState> = _viewStateFlow.receiveAsFlow()

    init {
        setNewViewState(Loading)
    }

    /**
     * Without a bundle the checker gets a null user name. The list is pruned only after the
     * checker call returns, so a failed call leaves it unchanged and shows Error.
     */
    private fun deactivateDevice(activationNumber: String, clientNumber: String, bundle: Bundle? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                deviceChecker.deactivateDevice(
                    activationNumber,
                    clientNumber,
                    bundle?.getString(USERNAME_KEY)
                )
                processDeactivationResult(activationNumber)
            }.onFailure(::processError)
        }
    }

    private fun loadDeviceList(deviceList: List<AccountDevice>?) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                // A supplied list wins; otherwise activations come from the checker, and if that
                // is null too the !! throws and runCatching turns it into an Error state.
                list = (deviceList ?: deviceChecker.activations)!!.map(::mapDeviceToUi)
                processListLoaded()
            }.onFailure(::processError)
        }
    }

    /**
     * lastActiveAt is in seconds and Date takes milliseconds, e.g. 90 becomes 90000. A device
     * counts as current when its activation number equals the primary service's.
     */
    private fun mapDeviceToUi(it: AccountDevice) = UiAccountDevice(
            activationNumber = it.activationNumber,
            clientNumber = it.clientNumber,
            clientName = it.clientName,
            lastActiveAt = Date(it.lastActiveAt * 1000),
            isCurrentDevice =
            ServiceLocator.getInstance().serviceManager.primaryService?.activationNumber == it.activationNumber
    )

    private fun processDeactivationResult(activationNumber: String) {
        // Removes every entry with that number; an unknown number leaves the list as it was but
        // still re-emits it and sets Loaded.
        list = list.filter { it.activationNumber != activationNumber }
        processListLoaded()
    }

    private fun processError(it: Throwable) {
        setNewViewState(Error())
        Timber.e(it)
    }

    private fun processListLoaded() {
        // Emits a reversed view of the list, so the last source entry is shown first; the list
        // goes out before Loaded.
        _deviceListFlow.send(viewModelScope, list.asReversed())
        setNewViewState(Loaded)

    }

    private fun setNewViewState(state: DeviceManagementContract.ViewState) {
        _viewStateFlow.send(viewModelScope, state)
    }

    /**
     * Logs each action, then dispatches it; both branches return at once and finish in the
     * background.
     */
    fun processViewAction(action: ViewAction) {
        Timber.i(action.toString())
        when (action) {
            is ViewAction.LoadDeviceList -> loadDeviceList(action.deviceList)
            is ViewAction.DeactivateDevice -> deactivateDevice(action.activationNumber, action.clientNumber, action.default)
        }
    }
}
