/*
 * Shows a miles statement as a scrolling list with a transaction-type filter, as the view half of
 * a presenter pair. Once the layout exists it attaches to MilesStatementPresenter, wires the
 * dropdown and list, and asks the presenter to load using current connectivity; the presenter then
 * drives spinner, errors, fingerprint prompt or login through StatementView. A dismissed
 * fingerprint prompt or a successful login result reloads and notifies StatementDetailCallback,
 * while a cancelled prompt or failed login closes the host activity with RESULT_CANCELED.
 */
package com.quavalor.krisflyerdashboard.pageview.miles.detail

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.BaseFragment
import com.quavalor.baseui.widgets.DropdownAdapter
import com.quavalor.baseui.widgets.DropdownViewModel
import com.quavalor.baseui.widgets.SqDropdownTextView
import com.quavalor.krisflyer.ui.login.KrisFlyerLoginActivity
import com.quavalor.krisflyer.ui.login.fingerprint.FingerprintDialogFragment
import com.quavalor.krisflyer.ui.login.fingerprint.UsePinListener
import com.quavalor.krisflyerdashboard.R
import com.quavalor.krisflyerdashboard.pageview.miles.detail.list.MilesStatementListAdapter
import com.quavalor.krisflyerdashboard.pageview.miles.detail.list.MilesStatementListViewModel
import com.quavalor.krisflyerdashboard.pageview.miles.factory.MilesTransactionTypeDropdownProvider
import com.quavalor.msl.krisflyer.miles.milesstatement.MilesStatementResponse
import com.quavalor.network.interceptors.NetworkConnectivityUtil
import dagger.android.support.AndroidSupportInjection
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject

class StatementFragment @Inject constructor() : BaseFragment(), StatementContract.StatementView {

    /**
     * Each access looks the view up again through requireView, so these work only while the view
     * exists and throw before onViewCreated or after onDestroyView.
     */
    private val miles_statement_list get() = requireView().findViewById<RecyclerView>(R.id.miles_statement_list)
    private val layout_miles_statement_root get() = requireView().findViewById<View>(R.id.layout_miles_statement_root)
    companion object {
        fun newInstance(): StatementFragment = StatementFragment()
    }

    @Inject
    lateinit var presenter: MilesStatementPresenter

    @Inject
    lateinit var transactionTypeAdapterFactory: MilesTransactionTypeDropdownProvider

    @Inject
    lateinit var milestatementAdapter: MilesStatementListAdapter

    /**
     * Set during onViewCreated, listTransactionType only when a context is present; the list
     * dialog and item clicks read them.
     */
    private lateinit var transactionTypeDropDown: SqDropdownTextView<MilesStatementResponse.TransactionType>
    private lateinit var listTransactionType: List<DropdownViewModel<MilesStatementResponse.TransactionType>>

    private var milesStatementDetailCallback: StatementDetailCallback? = null

    override fun getLayoutResId() = R.layout.fragment_miles_statement
    override fun getToolbarTitle() = R.string.krisflyer_dashboard_miles_statement_button
    override fun enableBackButton() = true

    @Inject
    lateinit var alertDialogFactory: AlertDialogFactory

    @Inject
    lateinit var networkConnectivityUtil: NetworkConnectivityUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so every injected field is ready before
        // onViewCreated touches the presenter or adapters.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is attached first so any callback the presenter makes while loading has a
        // target.
        presenter.setView(this)
        transactionTypeDropDown = view.findViewById(R.id.transaction_type_drop_down)

        setupTransactionTypeDropDown()
        setupRecyclerView()
        presenter.onViewCreated(isNetworkAvailable)
    }

    override fun onDestroyView() {
        // The presenter is released when the view is destroyed, matching setView in onViewCreated.
        presenter.onViewDestroyed()
        super.onDestroyView()
    }

    override fun showLoadingSpinner() {
        showSqLoadingDialog()
    }

    override fun hideLoadingSpinner() {
        hideSqLoadingDialog()
    }

    override fun showTransactionTypes() {
        showTransactionTypeList()
    }

    override fun showStatements(milesStatementListViewModels: List<MilesStatementListViewModel>) {
        // An empty result hides the list but leaves the adapter's previous rows in place; a
        // non-empty one replaces them and scrolls to the first row.
        if (milesStatementListViewModels.isNotEmpty()) {
            miles_statement_list.visibility = View.VISIBLE
            milestatementAdapter.setViewModels(milesStatementListViewModels)
            miles_statement_list.scrollToPosition(0)
        } else {
            miles_statement_list.visibility = View.GONE
        }
    }

    override fun startLoginActivity() {
        // 1007 is the request code checked in onActivityResult
        KrisFlyerLoginActivity.startForResult(this, 1007)
    }

    override fun showFingerprintPrompt() {
        // The prompt is built only while the activity is attached and neither finishing nor
        // destroyed, because the dialog is created against requireActivity.
        if ((activity != null) && (!activity!!.isFinishing) && !activity!!.isDestroyed && activity != null) {
            FingerprintDialogFragment.newInstanceWithAllListeners(
                requireActivity(),
                DialogInterface.OnDismissListener {
                    presenter.onViewCreated(isNetworkAvailable)
                    notifyDetailCallback()
                },
                object : UsePinListener {
                    override fun onUsePinClicked() {
                        startLoginActivity()
                    }
                },
                DialogInterface.OnCancelListener {
                    presenter.checkEncryptedPinExist()
                    requireActivity().setResult(Activity.RESULT_CANCELED, Intent())
                    requireActivity().finish()
                })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result other than RESULT_OK, whatever its request code, cancels and finishes the
        // host activity; RESULT_OK reloads only when it answers the login started with 1007.
        when (resultCode){
            Activity.RESULT_OK -> {
                if (requestCode == 1007) {
                    presenter.onViewCreated(isNetworkAvailable)
                    notifyDetailCallback()
                }
            }
            else -> {
                activity?.apply {
                setResult(Activity.RESULT_CANCELED, Intent())
                finish()}
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun showError() {
        // Pressing the dialog's button finishes the host activity, so an access error leaves the
        // screen rather than retrying.
        if ((activity != null) && (!activity!!.isFinishing) && !activity!!.isDestroyed) {
            alertDialogFactory.getOkDialog(
                activity,
                R.string.krisflyer_dashboard_miles_statement_access_statement_error_popup_title,
                R.string.krisflyer_dashboard_miles_statement_access_statement_error_popup_message,
                false,
                DialogInterface.OnClickListener { _, _ ->
                    activity?.finish()
                }
            ).show()
        }
    }

    override fun setContentHidden(hideContent: Boolean) {
        // GONE removes the whole root, dropdown included, from layout rather than leaving blank
        // space.
        layout_miles_statement_root.visibility = if (hideContent) View.GONE else View.VISIBLE
    }

    fun setMilesStatementDetailCallback(callback: StatementDetailCallback) {
        milesStatementDetailCallback = callback
    }

    private fun setupTransactionTypeDropDown() {
        // Tapping the dropdown goes to the presenter instead of opening the list here; the list
        // dialog opens only when the presenter calls showTransactionTypes.
        transactionTypeDropDown.setOnEditTextClickListener(object : SqDropdownTextView.OnEditTextClickListener {
            override fun onEditTextClicked() {
                presenter.onReloadRequested()
            }
        })

        // The initial selection pairs the first model's text with AllTransactions, so
        // getDropdownModels must return a non-empty list whose first entry is that type.
        context?.apply {
            listTransactionType =
                transactionTypeAdapterFactory.getDropdownModels(this)
            transactionTypeDropDown.setText(listTransactionType[0].itemText)
            transactionTypeDropDown.setSelectedValue(MilesStatementResponse.TransactionType.AllTransactions)
        }
    }

    private fun setupRecyclerView() {
        miles_statement_list.layoutManager = LinearLayoutManager(context)
        miles_statement_list.adapter = milestatementAdapter
    }

    private fun showTransactionTypeList() {
        context?.apply {
            // A new adapter over the same models is built each time the dialog opens, and the
            // click listener reads the chosen item from that adapter.
            with(createDropdownAdapter(this, listTransactionType)) {
                alertDialogFactory.getDialog(this@apply, this, createItemClickListener(this), true).show()
            }
        }
    }

    private fun createDropdownAdapter(
        context: Context,
        list: List<DropdownViewModel<MilesStatementResponse.TransactionType>>
    ): DropdownAdapter<MilesStatementResponse.TransactionType> {
        return DropdownAdapter(context, R.layout.view_dialog_list_item, list)
    }

    private fun createItemClickListener(adapter: DropdownAdapter<MilesStatementResponse.TransactionType>): DialogInterface.OnClickListener {
        // A click at a position with no item does nothing; otherwise the field text, stored value
        // and presenter filter all switch to the chosen type.
        return DialogInterface.OnClickListener { _, position ->
            adapter.getItem(position)?.apply {
                transactionTypeDropDown.setText(itemText)
                transactionTypeDropDown.setSelectedValue(itemId)
                presenter.filterTransactions(itemId)
            }
        }
    }

    private fun notifyDetailCallback() {
        milesStatementDetailCallback?.onDetailRequested()
    }

    /**
     * Re-evaluated on every read, so each load passes connectivity as it is at that moment.
     */
    private val isNetworkAvailable : Boolean
        get() = networkConnectivityUtil.isNetworkAvailable(activity)

    /**
     * Implemented by the host; called after a fingerprint prompt is dismissed or a login returns
     * RESULT_OK.
     */
    interface StatementDetailCallback {
        fun onDetailRequested()
    }
}
