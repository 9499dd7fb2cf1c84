/*
 * Filters the state list by typed text and pushes the matching rows to the view. setDataList must
 * come before any search, because both branches of onSearchKeywordChanged read the stored list.
 * onViewResumed and each keyword change rebuild the rows through StatePickerBuilder, and
 * onViewPaused drops pending search subscriptions.
 */
package com.quavalor.ui.picker.state;

import com.quavalor.baseui.picker.BasePickerContract;
import com.quavalor.baseui.picker.PickerViewModel;
import com.quavalor.checkin.passengerdetails.mapping.StatePickerBuilder;
import com.quavalor.saa.usstatecity.SaaUsStateCity;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class StatePickerPresenter implements BasePickerContract.Presenter<SaaUsStateCity> {

    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private List<SaaUsStateCity> stateCities;
    private StatePickerBuilder stateDropdownViewModelFactory;
    private BasePickerContract.View view;

    @Inject
    public StatePickerPresenter(StatePickerBuilder stateDropdownViewModelFactory) {
        this.stateDropdownViewModelFactory = stateDropdownViewModelFactory;
    }

    @Override
    public void setView(BasePickerContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewResumed(String searchText) {
        // Non-empty search text shows only the matches, as in onSearchKeywordChanged.
        onSearchKeywordChanged(searchText);
    }

    @Override
    public void onSearchKeywordChanged(String searchText) {
        // A null searchText throws here. Empty text shows the whole list with the builder flag set
        // to true; non-empty text shows a filtered list with the flag set to false.
        if (searchText.length() > 0) {
            // No scheduler is set, so this chain runs synchronously and the view is updated before
            // subscribe returns; a null stateCities makes fromIterable throw.
            Disposable stateSearchDisposable = Observable.fromIterable(stateCities)
                .filter(city -> searchByStateCityName(city, searchText))
                .toList()
                .subscribe(cities -> {
                    List<PickerViewModel> listItemViewModels = stateDropdownViewModelFactory.buildStatePickerItems(cities, false);
                    view.showPickerList(listItemViewModels);
                });
            compositeDisposable.add(stateSearchDisposable);
        } else {
            List<PickerViewModel> listItemViewModels = stateDropdownViewModelFactory.buildStatePickerItems(stateCities, true);
            view.showPickerList(listItemViewModels);
        }
    }

    /**
     * Case-insensitive substring match on the state name only: typing "CAR" is lowercased to "car"
     * and matches both "North Carolina" and "South Carolina".
     */
    private boolean searchByStateCityName(SaaUsStateCity stateCity, String stateName) {
        return stateCity.getStateName().toLowerCase().contains(stateName.toLowerCase());
    }

    @Override
    public void onViewPaused() {
        compositeDisposable.clear();
    }

    @Override
    public void setDataList(List<SaaUsStateCity> data) {
        stateCities = data;
    }
}
