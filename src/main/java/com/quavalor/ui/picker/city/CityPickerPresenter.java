/*
 * Filters the city list from setDataList and sends picker rows to the view from setView; both must
 * be set before the first keyword call. An empty keyword shows the whole list through the builder,
 * and a non-empty one keeps only cities whose name contains it. onViewPaused disposes pending
 * filter work.
 */
package com.quavalor.ui.picker.city;

import com.quavalor.baseui.picker.BasePickerContract;
import com.quavalor.baseui.picker.PickerViewModel;
import com.quavalor.checkin.passengerdetails.mapping.CityPickerBuilder;
import com.quavalor.saa.usstatecity.SaaUsCity;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class CityPickerPresenter implements BasePickerContract.Presenter<SaaUsCity> {

    private List<SaaUsCity> cities;
    private BasePickerContract.View view;
    /**
     * Collects filter subscriptions so onViewPaused can dispose them; clear leaves it usable for
     * later searches.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private CityPickerBuilder cityPickerBuilder;

    @Inject
    public CityPickerPresenter(CityPickerBuilder cityPickerBuilder) {
        this.cityPickerBuilder = cityPickerBuilder;
    }

    @Override
    public void setView(BasePickerContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewResumed(String searchKeyword) {
        // A non-empty keyword shows only the matches, as in onSearchKeywordChanged.
        onSearchKeywordChanged(searchKeyword);
    }

    @Override
    public void onSearchKeywordChanged(String searchKeyword) {
        // An empty keyword skips filtering and shows every city, building the rows with true
        // instead of false.
        if (searchKeyword.length() > 0) {
            // With no schedulers set, this chain runs synchronously on the calling thread, so the
            // view is updated before subscribe returns.
            Disposable disposable = Observable
                    .fromIterable(cities)
                    .filter(city -> searchByStateCityName(city, searchKeyword))
                    .toList()
                    .subscribe(searchedCityList -> {
                        List<PickerViewModel> viewList = cityPickerBuilder.buildCityPickerItems(searchedCityList, false);
                        view.showPickerList(viewList);
                    });
            compositeDisposable.add(disposable);
        } else {
            List<PickerViewModel> viewList = cityPickerBuilder.buildCityPickerItems(cities, true);
            view.showPickerList(viewList);
        }
    }

    /**
     * Case-insensitive substring test in the default locale; for example, filter "NEW" matches
     * "Newark" because "newark" contains "new".
     */
    private boolean searchByStateCityName(SaaUsCity city, String filter) {
        return city.getCityName().toLowerCase().contains(filter.toLowerCase());
    }

    @Override
    public void onViewPaused() {
        compositeDisposable.clear();
    }

    @Override
    public void setDataList(List<SaaUsCity> dataList) {
        cities = dataList;
    }
}
