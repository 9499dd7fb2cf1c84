/*
 * Shows the auto-delivery subscriptions of one service as a list and lets the user cancel one
 * after confirming. onCreateView injects dependencies, gets the view model and initialises it with
 * the service id from the arguments, registers observers, then inflates and binds the layout. The
 * view model drives the screen through three streams: one-shot errors shown as dialogs, a progress
 * flag, and a resource whose state goes to the status view and whose data goes to the list
 * adapter. A row tap goes from the adapter listener to a confirmation dialog, then a network
 * check, and only then to the view model's cancel call.
 */
package com.evsanor.pressreader.android.core.autodelivery.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.core.NetworkConnectionChecker
import com.evsanor.pressreader.android.core.autodelivery.adapter.AutoDeliveryAdapter
import com.evsanor.pressreader.android.core.autodelivery.model.AutoDeliverySubscription
import com.evsanor.pressreader.android.core.autodelivery.viewmodel.AutoDeliveryViewModel
import com.evsanor.pressreader.android.core.showDialog
import com.evsanor.pressreader.android.di.FragmentInjection
import com.evsanor.pressreader.android.fragment.BaseFragment
import com.evsanor.pressreader.android.view.LoadingStatusView
import com.evsanor.pressreader.android.view.bind
import javax.inject.Inject

class AutoDeliveryFragment : BaseFragment() {
    @Inject
    lateinit var viewModelProvider: ViewModelProvider.Factory

    private lateinit var viewModel: AutoDeliveryViewModel

    /**
     * Nullable because these views exist only between onCreateView and onDestroyView, so every use
     * goes through a safe call.
     */
    private var list: RecyclerView? = null
    private var statusView: LoadingStatusView? = null
    private var toolbar: Toolbar? = null

    override fun getTitle(): String {
        return getString(R.string.pref_autodelivery)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedViewState: Bundle?
    ): View {
        // Must come before the view model lookup, which reads the lateinit factory and would throw
        // if it were still unset.
        FragmentInjection.component?.inject(this)

        // The view model is scoped to this fragment's own ViewModelStore, so a recreated view gets
        // the same instance back.
        viewModel = ViewModelProvider(viewModelStore, viewModelProvider).get(AutoDeliveryViewModel::class.java)

        viewModel.init(args.getLong(PARAM_SERVICE_ID))

        // Observers are registered before the views exist; LiveData delivers only once the view
        // lifecycle is started, and by then bindView has run.
        observerViewModel(requireContext())

        val rootView = inflater.inflate(R.layout.pr_autodelivery, container, false)
        bindView(rootView)

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping these references keeps the fragment from holding on to the destroyed view
        // hierarchy.
        list = null
        statusView = null
    }

    private fun bindView(rootView: View) {
        rootView.findViewById<Toolbar>(R.id.toolbar)?.apply {
            setNavigationOnClickListener {
                routerFragment?.handleBack()
            }
        }
        list = rootView.findViewById(R.id.autodelivery_list)
        toolbar = rootView.findViewById<Toolbar>(R.id.toolbar)
        updateToolbarVisibility()

        statusView = rootView.findViewById(R.id.autodelivery_status_view)
        // The status view's button asks the view model to retry.
        statusView?.button?.setOnClickListener { viewModel.onTryAgainPressed() }

        list?.layoutManager = LinearLayoutManager(rootView.context, RecyclerView.VERTICAL, false)
        list?.adapter = AutoDeliveryAdapter().also { autoDeliveryAdapter ->
            autoDeliveryAdapter.listener = object : AutoDeliveryAdapter.Listener {
                override fun onSubscriptionPressed(item: AutoDeliverySubscription) {
                    this@AutoDeliveryFragment.onSubscriptionPressed(item)
                }
            }
        }
    }

    private fun observerViewModel(context: Context) {
        viewModel.error.observe(viewLifecycleOwner) { event ->
            // Only show the error once; take() returns null when it was already handled
            if (event.take() != null) {
                showDialog(event, activity)
            }
        }

        // Null counts as false, so the progress dialog shows only when the value is exactly true.
        viewModel.isProgressDialogVisible.observe(viewLifecycleOwner) { visible ->
            if (visible == true) {
                showProgressDialog(null)
            } else {
                hideProgressDialog()
            }
        }

        // The title and summary are joined by a line break once and passed to bind on every
        // resource update.
        val message = String.format(
            "%s\n%s",
            context.getString(R.string.subscriptions_no_subscriptions_title),
            context.getString(R.string.subscriptions_no_subscriptions_title_summary)
        )

        viewModel.data.observe(viewLifecycleOwner) { resource ->
            resource?.bind(statusView, null, message)
            // A resource with no data submits an empty list, so old rows are cleared rather than
            // kept.
            showData(resource.data() ?: emptyList())
        }
    }

    private fun onSubscriptionPressed(item: AutoDeliverySubscription) {
        AlertDialog.Builder(requireActivity(), R.style.Theme_Pressreader_Info_Dialog_Alert)
            .setTitle(item.title)
            .setMessage(R.string.btn_unsubscribe)
            .setPositiveButton(R.string.btn_yes) { _, _ ->
                NetworkConnectionChecker(activity).setPositiveResult {
                    viewModel.onCancelPressed(item)
                }.check()
            }
            .setNegativeButton(R.string.btn_no) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    private fun showData(items: List<AutoDeliverySubscription>) {
        (list?.adapter as? AutoDeliveryAdapter)?.apply {
            submitList(items)
        }
    }

    private fun updateToolbarVisibility() {
        // The toolbar is shown only when arguments exist and do not ask to hide it
        toolbar?.visibility = if (arguments?.getBoolean(PARAM_HIDE_TOOLBAR) != false) {
            // Example: if arguments exist but have no hideToolbar key, getBoolean returns false
            // and the toolbar is shown. newInstance(id) with the default false also shows it,
            // while null arguments hide it.
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    companion object {
        const val PARAM_SERVICE_ID = "service_id"
        const val PARAM_HIDE_TOOLBAR = "hideToolbar"

        /**
         * serviceId may be null, and bundleOf then stores a null entry under the key instead of a
         * number.
         */
        fun newInstance(serviceId: Long?, hideToolbar: Boolean = false): AutoDeliveryFragment {
            return AutoDeliveryFragment().apply {
                arguments = bundleOf(PARAM_SERVICE_ID to serviceId, PARAM_HIDE_TOOLBAR to hideToolbar)
            }
        }
    }
}
