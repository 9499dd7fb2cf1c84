/*
 * Converts the recent airports for a channel and picker type into picker rows, with a header in
 * front whose text comes from string resources and depends on the channel. The provider's list is
 * flattened, wrapped as one row per airport, and gathered back with toList. The header is added
 * only when at least one row exists.
 */
package com.quavalor.airport.ui.picker;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quavalor.airport.ui.R;
import com.quavalor.airport.ui.picker.list.AirportPickerListViewModel;
import com.quavalor.airport.ui.picker.list.header.AirportPickerHeaderViewModel;
import com.quavalor.airport.ui.picker.list.recentairports.RecentAirportPickerAirportViewModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class RecentAirportViewModelFactory {

    /**
     * Used only to resolve the header strings.
     */
    private final Context context;
    private final RecentAirportViewModelProvider viewModelProvider;

    @Inject
    public RecentAirportViewModelFactory(Context context, RecentAirportViewModelProvider viewModelProvider) {
        this.context = context;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * cast widens each row to AirportPickerListViewModel so a header row can be inserted into the
     * same list. toList emits once the provider's stream completes.
     */
    public Observable<List<AirportPickerListViewModel>> generate(String channel, String pickerType, String originAirportCode) {
        return viewModelProvider.generate(channel, pickerType, originAirportCode)
                .concatMapIterable(recentAirports -> recentAirports)
                .map(RecentAirportPickerAirportViewModel::new)
                .cast(AirportPickerListViewModel.class)
                .toList()
                .map(airportPickerListViewModelList -> getAirportPickerRecentHeaderViewModels(airportPickerListViewModelList, channel))
                .toObservable();
    }

    @NonNull
    private List<AirportPickerListViewModel> getAirportPickerRecentHeaderViewModels(List<AirportPickerListViewModel> airportPickerListViewModelList,
                                                                                    String channel) {
        // An empty list stays empty with no header, so no recent section is shown.
        if (!airportPickerListViewModelList.isEmpty()) {
            // Channel "RB" selects the recent-search title; any other channel, including null,
            // selects the suggested-cities title.
            airportPickerListViewModelList.add(0, new AirportPickerHeaderViewModel(
                    "RB".equals(channel) ? context.getString(R.string.city_list_recent_search_title)
                            : context.getString(R.string.city_list_suggested_cities_title)));
        }
        return airportPickerListViewModelList;
    }
}
