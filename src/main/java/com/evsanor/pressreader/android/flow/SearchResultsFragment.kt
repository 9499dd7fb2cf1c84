/*
 * Shows search results in a flow list. A secondary constructor stores the service and search
 * parameters in the fragment's arguments, and lazy properties read them back. The search is logged
 * to analytics when the fragment attaches. When the view is created, the fragment fills the search
 * box and plugs an adapter backed by a search data provider into the recycler view.
 */
package com.evsanor.pressreader.android.flow

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf

import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.analytics.AnalyticsTracker
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.flow.base.FlowFragment
import com.evsanor.pressreader.android.reading.nativeflow.FlowMode
import com.evsanor.pressreader.android.reading.nativeflow.adapters.SearchDataProvider
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.FlowAdapter
import com.evsanor.pressreader.android.search.SearchParams
import org.json.JSONObject

/**
 * Keeps its service and search parameters in its arguments, so a fragment the framework makes
 * again through the no-argument constructor reads them back.
 */
class SearchResultsFragment(): FlowFragment() {

    constructor(service: Service?, params: SearchParams) : this() {
        // The parameters are stored as their string form, which the params property later parses
        // back as JSON.
        arguments = bundleOf(ARG_SERVICE to service, ARG_PARAMS to params.toString())
    }

    /**
     * Yields null when the argument is missing or is not a Service.
     */
    val service: Service? by lazy { args.getParcelable<Parcelable>(ARG_SERVICE) as? Service }

    /**
     * A missing entry falls back to an empty JSON object, which yields default SearchParams. Being
     * lazy, this property and service read the arguments only once, on first use.
     */
    val params: SearchParams by lazy { SearchParams().extend(JSONObject(args.getString(ARG_PARAMS, "{}"))) }

    override var mode: FlowMode = FlowMode.Search

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Runs on every attach, so each re-attach records the same search again.
        ServiceLocator.getInstance().getAnalyticsTracker().PR_Search(
            requireActivity(),
            params.getText(),
            AnalyticsTracker.SearchContext.ForYou
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Passing false fills the box with the query without submitting it.
        searchView.setQuery(params.getText(), false)

        adapter = FlowAdapter(
            SearchDataProvider(service, params),
            this.listener,
            this.pdfDocumentController,
            this.articlePreviewLayoutManager,
            this.mode,
            true,
            null
        )
        // If the recycler view is null, the adapter is still built but never attached.
        recyclerView?.adapter = adapter

        setTitle(getString(R.string.search_results), null)

        searchView.isIconifiedByDefault = false
    }

    companion object {
        const val ARG_SERVICE = "arg_service"
        const val ARG_PARAMS = "arg_params"
    }
}
