/*
 * Loads the FAQ for a language and pushes the built rows to the view. onViewResumed subscribes to
 * HelpService.getFaq and shows a spinner on subscribe. It hides the spinner once the request
 * succeeds or fails. On success it sends the factory's rows to showTopics, and on failure it sends
 * the error message to showError. setView must be called before onViewResumed, because every
 * callback dereferences view.
 */
package com.quavalor.parallel.help.faq;

import com.quavalor.msl.help.HelpService;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class HelpFaqPresenter implements HelpFaqContract.Presenter {

    private final HelpFaqListViewModelFactory viewModelFactory;
    private final HelpService helpService;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private HelpFaqContract.View view;

    @Inject
    public HelpFaqPresenter(HelpFaqListViewModelFactory viewModelFactory, HelpService helpService) {
        this.viewModelFactory = viewModelFactory;
        this.helpService = helpService;
    }

    @Override
    public void setView(HelpFaqContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewResumed(String selectedLanguageKey) {

        Disposable disposable = helpService.getFaq(selectedLanguageKey)
                .doOnSubscribe(disposable1 -> view.showLoadingSpinner())
                .doAfterTerminate(() -> view.hideLoadingSpinner())
                .subscribe(helpFaqResponse -> view.showTopics(viewModelFactory.generateViewModels(helpFaqResponse.getFaqTopics())),
                        e -> view.showError(e.getMessage()));

        // Kept in the composite so that onViewPaused can cancel a request still in progress.
        compositeDisposable.add(disposable);
    }

    @Override
    public void onViewPaused() {
        // clear() disposes pending requests but leaves the container usable, so the next
        // onViewResumed can add to it again; dispose() would not allow that.
        compositeDisposable.clear();
    }
}
