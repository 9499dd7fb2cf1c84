/*
 * Shows the saved-passenger list and lets the presenter decide what each tap means; the activity
 * only renders and returns results. A caller starts it through SelectPaxContract, which packs the
 * current selection into extras. onCreateView binds the list, makes the activity the adapter's
 * listener for list, select and pax events, and asks the presenter to sync for the selected id.
 * The presenter answers through the AllPaxListView callbacks. Those refresh or prune the list,
 * show dialogs, or finish with a result. The result is the add-new flag, a chosen id with its
 * local flag, or an UPDATE_PAX flag telling whether any deletion was confirmed.
 */
package com.quavalor.booking.passengerdetails.passenger.allpaxlist

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

import com.quavalor.R
import com.quavalor.basecomponent.BaseSqApplication
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.booking.BaseBookingActivity
import com.quavalor.booking.BookingScopeManager
import com.quavalor.booking.passengerdetails.passenger.savedpax.allpaxlist.AllPaxListAdapter
import com.quavalor.booking.passengerdetails.passenger.savedpax.allpaxlist.PaxListItem
import databinding.ActivityAllPaxListBinding
import paxitem.PaxItemView.PaxEventListener
import paxitem.PaxItemViewModel

import javax.inject.Inject

/**
 * Keys for the launch extras and the result extras; SelectPaxContract and the activity share these
 * private constants.
 */
private const val PASSENGER_INDEX = "passenger_index"
private const val ARG_SELECTED_PASSENGERS = "selected_passengers"
private const val ARG_SELECTED_PASSENGERS_TYPE = "selected_passengers_type"
private const val ARG_SELECTED_PASSENGER_ID = "selected_passenger_id"
private const val ADD_NEW_PAX = "add_new_pax"
private const val IS_LOCAL_PAX = "is_local_pax"
private const val PAX_ID = "selected_pax"
private const val EVENT_PASSENGER_NAMES = "cib_save_pax_names_list"
private const val EVENT_ADD_SAVED_PASSENGER = "cib_save_pax_add_pax"
private const val UPDATE_PAX = "update_pax"
/**
 * Prefix that marks a locally saved passenger id inside ARG_SELECTED_PASSENGER_ID, e.g. local id 7
 * becomes "local_7".
 */
private const val LOCAL_SAVED_PAX = "local_"

class AllPassengersListActivity : BaseBookingActivity(), AllPaxListView, AllPaxListAdapter.PaxListListener, AllPaxListAdapter.PaxSelectListener, PaxEventListener {

    @Inject
    lateinit var presenter: AllPaxListPresenter

    @Inject
    lateinit var allPaxListAdapter: AllPaxListAdapter

    @Inject
    lateinit var alertDialogFactory: AlertDialogFactory
    private lateinit var binding: ActivityAllPaxListBinding
    /**
     * Latest list pushed by the presenter; removeViewModel filters this copy and sends it to the
     * adapter again.
     */
    private var allPaxList: List<PaxListItem> = emptyList()

    @Inject
    lateinit var dialogFactory: AlertDialogFactory
    /**
     * Ids whose deletion was confirmed; only whether the list is empty reaches the result, so a
     * repeated id changes nothing.
     */
    private val updatedPaxIds: MutableList<Int> = mutableListOf()

    override val layoutResId: Int
        get() = R.layout.activity_all_pax_list

    companion object

    /**
     * Falls back to "ADULT" when the launch intent has no type string.
     */
    private val selectedPassengersType: String
        get() {
            return intent.getStringExtra(ARG_SELECTED_PASSENGERS_TYPE) ?: "ADULT"
        }

    private val selectedPassengers: ArrayList<String>?
        get() {
            return intent.getStringArrayListExtra(ARG_SELECTED_PASSENGERS)
        }

    /**
     * Empty string when the caller supplied neither a remote nor a local id.
     */
    private val selectedPassengerId: String
        get() {
            return intent.getStringExtra(ARG_SELECTED_PASSENGER_ID).orEmpty()
        }

    override fun injectDependency() {
        ((application as BaseSqApplication).appComponent.bookingScopeManager() as BookingScopeManager).bookingComponent()!!.inject(this)
    }

    /**
     * setView runs before syncProfileDetails so callbacks triggered by the sync have a view to
     * reach, and listeners are set before the adapter is attached.
     */
    override fun onCreateView(savedInstanceState: Bundle?) {
        binding = ActivityAllPaxListBinding.bind(childView)
        presenter.setView(this)
        registerListeners()
        binding.rvAllPaxList.adapter = allPaxListAdapter
        presenter.syncProfileDetails(selectedPassengerId)
    }

    /**
     * Replaces the whole adapter content, then scrolls to the index the presenter chose.
     */
    override fun updatePassengerList(allPaxList: List<PaxListItem>, selectedPassengerIndex: Int) {
        this.allPaxList = allPaxList
        allPaxListAdapter.setViewModels(allPaxList)
        binding.rvAllPaxList.smoothScrollToPosition(selectedPassengerIndex)
    }

    override fun onPassengerSelected(id: Int) {
        presenter.onPaxSelectedItem(id, selectedPassengers, selectedPassengerId)
    }

    override fun getToolbarTitle(): Int = R.string.all_pax_list_title

    override fun showGenericErrorDialog() {
        dialogFactory.getOkDialog(
            this,
            R.string.pax_list_error_title,
            R.string.pax_list_error_message,
            false,
            null
        ).show()
    }

    override fun enableCloseButton(): Boolean = true

    override fun navigateUp() {
        finish()
    }

    /**
     * Only PaxItemViewModel entries with a matching paxId are dropped; other PaxListItem kinds
     * stay whatever the id, e.g. removing 5 from [other item, pax 3, pax 5] leaves [other item,
     * pax 3].
     */
    override fun removeViewModel(id: Int) {
        allPaxList = allPaxList.filter {
            !(it is PaxItemViewModel && it.paxId == id)
        }
        allPaxListAdapter.setViewModels(allPaxList)
    }

    /**
     * The result intent carries only ADD_NEW_PAX set to true.
     */
    override fun returnAddNewPax() {
        presenter.logFirebaseEvent(EVENT_ADD_SAVED_PASSENGER)
        Intent().apply {
            putExtra(ADD_NEW_PAX, true)
        }.let {
            setResult(Activity.RESULT_OK, it)
            finish()
        }
    }

    /**
     * Removal happens only on the positive button; cancelling leaves both the list and
     * updatedPaxIds as they were.
     */
    override fun showDeleteConfirmDialog(passengerId: Int) {
        alertDialogFactory.getAlertDialog(
            this,
            R.string.delete_pax_dialog_title,
            R.string.delete_pax_dialog_message,
            R.string.action_delete,
            R.string.action_cancel,
            { dialog: DialogInterface?, _: Int -> removePaxAndRecord(passengerId, dialog) },
            { dialog: DialogInterface?, _: Int -> onDeleteCancelled(dialog) }
        ).show()
    }

    /**
     * Any type other than ADULT, CHILD or INFANT shows no dialog.
     */
    override fun showPassengerTypeDialog(passengerType: String) {
        val dialog = when (passengerType) {
            "ADULT" -> dialogFactory.getOkDialog(
                this,
                R.string.adult_pax_dialog_title,
                R.string.adult_pax_dialog_message,
                false,
                null
            )

            "CHILD" -> dialogFactory.getOkDialog(
                this,
                R.string.child_pax_dialog_title,
                R.string.child_pax_dialog_message,
                false,
                null
            )

            "INFANT" -> dialogFactory.getOkDialog(
                this,
                R.string.infant_pax_dialog_title,
                R.string.infant_pax_dialog_message,
                false,
                null
            )

            else -> null
        }
        dialog?.show()
    }

    /**
     * The result holds IS_LOCAL_PAX and PAX_ID so the caller can tell a local id from a remote
     * one.
     */
    override fun returnSelectedPassenger(passengerType: String, passengerId: Int, isLocalPax: Boolean) {
        Intent().apply {
            putExtra(IS_LOCAL_PAX, isLocalPax)
            putExtra(PAX_ID, passengerId)
        }.let {
            setResult(Activity.RESULT_OK, it)
            finish()
        }
    }

    override fun showWarningDialog() {
        dialogFactory.getOkDialog(
            this,
            R.string.pax_list_warning_title,
            R.string.pax_list_warning_message,
            false,
            null
        ).show()
    }

    /**
     * Passes both the screen's own type from the launch intent and the tapped item's type,
     * together with the launch selection and id.
     */
    override fun onSavePaxSelected(
        selectedPassengerType: String,
        selectedPaxId: String,
        passengerViewType: Int,
        passengerId: Int
    ) {
        presenter.logFirebaseEvent(EVENT_PASSENGER_NAMES)
        presenter.onSavePaxSelectedItem(
            selectedPassengersType,
            selectedPassengerType,
            selectedPaxId,
            selectedPassengers,
            passengerId,
            passengerViewType,
            selectedPassengerId
        )
    }

    /**
     * UPDATE_PAX is true once at least one deletion was confirmed, e.g. after deleting ids 3 and
     * 5, and false when nothing was deleted.
     */
    private fun finishWithUpdateResult() {
        val data = Intent().apply {
            putExtra(UPDATE_PAX, updatedPaxIds.isNotEmpty())
        }
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    /**
     * Back and the toolbar home button both finish through finishWithUpdateResult, so the caller
     * gets the update flag either way.
     */
    override fun onBackPressed() {
        finishWithUpdateResult()
        super.onBackPressed()
    }

    /**
     * parseResult hands back the raw result code and intent, leaving the extras for the caller to
     * read.
     */
    class SelectPaxContract : ActivityResultContract<SelectPaxInput, ActivityResult>() {
        override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
            return ActivityResult(resultCode, intent)
        }

        override fun createIntent(context: Context, input: SelectPaxInput): Intent {
            val intent = Intent(context, AllPassengersListActivity::class.java)
            intent.putExtra(PASSENGER_INDEX, input.passengerIndex)
            // The safe cast gives null when selectedPaxIds is not an ArrayList, and the screen
            // then reads no selected passengers.
            intent.putExtra(ARG_SELECTED_PASSENGERS, input.selectedPaxIds as? ArrayList<String>)
            intent.putExtra(ARG_SELECTED_PASSENGERS_TYPE, input.selectedPaxViewType)
            // Remote ids are passed as they are, local ids get a prefix to tell them apart
            intent.putExtra(
                ARG_SELECTED_PASSENGER_ID,
                input.remotePaxId?.toString() ?: input.localPaxId?.let { "$LOCAL_SAVED_PAX$it" }
            )

            return intent
        }
    }

    override fun onDestroy() {
        // presenter is lateinit, so reading it before injection would throw
        // UninitializedPropertyAccessException; the check skips presenter.onDestroy in that case.
        if (::presenter.isInitialized) {
            presenter.onDestroy()
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finishWithUpdateResult()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun registerListeners() {
        allPaxListAdapter.setPaxListListener(this)
        allPaxListAdapter.setPaxSelectListener(this)
        allPaxListAdapter.setPaxEventListener(this)
    }

    /**
     * Asks the presenter to remove the passenger and records the id so the closing result reports
     * an update.
     */
    private fun removePaxAndRecord(paxId: Int, dialog: DialogInterface?) {
        presenter.removePax(paxId)
        updatedPaxIds.add(paxId)
    }

    private fun onDeleteCancelled(dialog: DialogInterface?) {
        //do nothing
    }
}
