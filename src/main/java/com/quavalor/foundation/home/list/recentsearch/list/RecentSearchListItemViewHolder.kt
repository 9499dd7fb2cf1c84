/*
 * Shows one recent flight search row in a RecyclerView. The init block binds the annotated views
 * through ButterKnife, then bindView copies a RecentSearchListItemViewModel's text into them and
 * routes container clicks to the adapter's callback with the search id. Binding has to happen
 * before bindView runs, which holding it in init guarantees.
 */
package com.quavalor.foundation.home.list.recentsearch.list

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.quavalor.R
import com.quavalor.booking.ClickThrottle

class RecentSearchListItemViewHolder(
    view: View,
    private val onRecentSearchItemClickCallBack: RecentSearchListAdapter.OnRecentSearchItemClickCallBack
        ) : RecyclerView.ViewHolder(view) {

    @BindView(R.id.home_recent_search_origin_airport_code)
    lateinit var originAirportCode: TextView

    @BindView(R.id.home_recent_search_destination_airport_code)
    lateinit var destinationAirportCode: TextView

    @BindView(R.id.home_recent_search_origin)
    lateinit var originCity: TextView

    @BindView(R.id.home_recent_search_destination)
    lateinit var destinationCity: TextView

    @BindView(R.id.home_recent_search_date)
    lateinit var date: TextView

    @BindView(R.id.home_recent_search_cabin_class)
    lateinit var cabinClass: TextView

    @BindView(R.id.home_recent_search_no_of_adult)
    lateinit var noOfAdult: TextView

    @BindView(R.id.home_recent_search_no_of_child)
    lateinit var noOfChild: TextView

    @BindView(R.id.home_recent_search_no_of_infant)
    lateinit var noOfInfant: TextView

    @BindView(R.id.home_recent_search_item_container)
    lateinit var recentSearchItem: LinearLayout

    init {
        // This must run before bindView, since every lateinit view field stays unset until
        // ButterKnife fills it from itemView, and reading one earlier throws.
        ButterKnife.bind(this, itemView)
    }

    fun bindView(viewModel: RecentSearchListItemViewModel) {
        originAirportCode.text = viewModel.originAirportCode
        destinationAirportCode.text = viewModel.destinationAirportCode
        originCity.text = viewModel.originCityName
        destinationCity.text = viewModel.destinationCityName
        date.text = viewModel.travelDate
        // cabinClass holds a string resource id rather than text, so it is resolved through the
        // item's context here.
        cabinClass.text = itemView.context.getString(viewModel.cabinClass)
        noOfAdult.text = viewModel.noOfAdult
        noOfChild.text = viewModel.noOfChild
        noOfInfant.text = viewModel.noOfInfant
        // The listener is replaced on every bind, so a recycled holder reports the id of the model
        // it last showed.
        recentSearchItem.setOnClickListener {
            // Ignore repeated clicks within 500 ms
            if (ClickThrottle.isDebouncedWithin(500)) {
                return@setOnClickListener
            }
            onRecentSearchItemClickCallBack.onRecentSearchItemClicked(viewModel.recentSearchId)
        }
    }


}
