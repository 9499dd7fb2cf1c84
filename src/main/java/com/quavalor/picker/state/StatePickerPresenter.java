/*
 * Drives the state picker. It keeps the full state list passed to setDataList and the view passed
 * to setView, and on resume or on each keyword change it asks StateDropdownViewModelFactory for
 * rows to push to the view. Both setters must run before onViewResumed or onSearchKeywordChanged,
 * which read those fields. An empty keyword shows the whole list with letter headers, and any
 * other keyword shows only the matching states, without headers.
 */
package com.quavalor.picker.state;

import com.quavalor.picker.BasePickerContract;
import com.quavalor.picker.PickerViewModel;
import com.quavalor.saa.state.SaaState;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class StatePickerPresenter implements BasePickerContract.Presenter<SaaState> {

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private List<SaaState> stateCities;
    private BasePickerContract.View view;

    private StateDropdownViewModelFactory stateDropdownViewModelFactory;

    @Inject
    public StatePickerPresenter(StateDropdownViewModelFactory stateDropdownViewModelFactory) {
        this.stateDropdownViewModelFactory = stateDropdownViewModelFactory;
    }

    @Override
    public void onViewResumed(String inputKeyword) {
        // Shows the matches for a non-empty keyword; otherwise the full list with headers.
        if (inputKeyword.length() > 0) {
            onSearchKeywordChanged(inputKeyword);
            return;
        }
        // Reaching this line means the keyword is empty, so the header flag evaluates to true.
        List<PickerViewModel> viewModels = this.stateDropdownViewModelFactory
                .getStatePickerViewModels(this.stateCities, inputKeyword.length() <= 0);
        this.view.showPickerList(viewModels);
    }

    @Override
    public void onViewPaused() {
        // clear disposes the subscriptions already added and keeps the container usable for later
        // ones.
        this.compositeDisposable.clear();
    }

    @Override
    public void onSearchKeywordChanged(String keyword) {
        if (keyword.length() > 0) {
            // No scheduler is set, so filtering and toList run on the calling thread during
            // subscribe, and the view is updated before the disposable is added.
            Disposable disposable = Observable.fromIterable(this.stateCities)
                    .filter(state -> searchByStateCityName(state, keyword))
                    .toList()
                    .subscribe(filteredCityStates -> {
                        List<PickerViewModel> viewModels = this.stateDropdownViewModelFactory
                                .getStatePickerViewModels(filteredCityStates, false);
                        this.view.showPickerList(viewModels);
                    });
            this.compositeDisposable.add(disposable);
        } else {
            List<PickerViewModel> viewModels = this.stateDropdownViewModelFactory
                    .getStatePickerViewModels(this.stateCities, true);
            this.view.showPickerList(viewModels);
        }
    }

    @Override
    public void setDataList(List<SaaState> stateCities) {
        this.stateCities = stateCities;
    }

    @Override
    public void setView(BasePickerContract.View view) {
        this.view = view;
    }

    private boolean searchByStateCityName(SaaState state, String searchKeyword) {
        // Matching is a case-insensitive substring test on the state name, lowercased with the
        // default locale. For example, "ala" matches Alabama and Alaska.
        return state.getStateName().toLowerCase().contains(searchKeyword.toLowerCase());
    }
}
