/*
 * Presents a searchable list of languages to a picker view. setView and setDataList only store
 * their arguments, and the other calls read both fields. A non-empty query filters the stored list
 * by name and passes the matches to LanguagePickerFactory, whose view models go to the view. An
 * empty query sends the whole list instead. Search subscriptions are kept in a CompositeDisposable
 * that onViewPaused empties.
 */
package com.quavalor.translator.assistant.picker;

import com.quavalor.baseui.picker.BasePickerContract;
import com.quavalor.baseui.picker.PickerViewModel;
import com.quavalor.translator.assistant.model.LanguageEntity;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class LanguagePickerPresenter implements BasePickerContract.Presenter<LanguageEntity> {

    private final LanguagePickerFactory languagePickerFactory;
    /**
     * It is cleared rather than disposed on pause, so the same container can hold new searches
     * after the view resumes.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private BasePickerContract.View view;
    private List<LanguageEntity> languages;

    @Inject
    public LanguagePickerPresenter(LanguagePickerFactory languagePickerFactory) {
        this.languagePickerFactory = languagePickerFactory;
    }

    @Override
    public void setView(BasePickerContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewResumed(String recentSearch) {
        // Shows the matches for a non-empty search; otherwise the full list, with the same flag
        // used when the query is cleared. setDataList must run before this, because languages is
        // read here.
        if (recentSearch.length() > 0) {
            onSearchKeywordChanged(recentSearch);
            return;
        }
        List<PickerViewModel> pickerViewModels = languagePickerFactory.getLanguagePickerViewModels(languages, recentSearch.length() <= 0);
        view.showPickerList(pickerViewModels);
    }

    @Override
    public void onViewPaused() {
        compositeDisposable.clear();
    }

    @Override
    public void onSearchKeywordChanged(String query) {
        if (query.length() > 0) {
            // fromIterable over an in-memory list with no scheduler runs synchronously, so the
            // view is updated before this method returns. The Disposable is still kept so that a
            // pause can cut it off.
            Disposable searchRequest = Observable.fromIterable(languages)
                    .filter(languageEntity -> searchByLanguageName(languageEntity, query))
                    .toList()
                    .subscribe(languageEntities -> {
                        // This local shadows the languages field. The factory's second argument is
                        // false for filtered results and true for the full list.
                        List<PickerViewModel> languages = languagePickerFactory.getLanguagePickerViewModels(languageEntities, false);
                        view.showPickerList(languages);
                    });
            compositeDisposable.add(searchRequest);

        } else {
            List<PickerViewModel> pickerViewModels = languagePickerFactory.getLanguagePickerViewModels(languages, true);
            view.showPickerList(pickerViewModels);
        }
    }

    @Override
    public void setDataList(List<LanguageEntity> languageDataList) {
        languages = languageDataList;
    }

    // Case-insensitive prefix match on the language name.
    private boolean searchByLanguageName(LanguageEntity languageEntity, String query) {
        // A name shorter than the query can never match, and this check stops substring from
        // throwing. For query "En" against "English", "english".substring(0, 2) is "en", which
        // equals "en", so the result is true. A query of "Englishes" is longer than the name, so
        // the result is false.
        if (query.length() <= languageEntity.getName().length()) {
            String languageName = languageEntity.getName().toLowerCase();
            languageName = languageName.substring(0, query.length());
            return languageName.equals(query.toLowerCase());
        }
        return false;
    }
}
