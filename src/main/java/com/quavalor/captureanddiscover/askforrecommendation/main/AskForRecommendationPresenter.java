/*
 * Bridges the screen and the repository: each request subscribes to a repository stream and routes
 * its result to the attached view. Every subscription is kept in one CompositeDisposable so that
 * clear can cancel them together. attachView must be called before any request, because the
 * handlers use the view field directly.
 */
package com.quavalor.captureanddiscover.askforrecommendation.main;

import com.quavalor.captureanddiscover.askforrecommendation.main.recommendation.AskForRecommendationRepository;
import com.quavalor.captureanddiscover.askforrecommendation.model.AskForRecommendationResponse;
import com.quavalor.captureanddiscover.searchbyimage.model.MslPlacesResponse;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AskForRecommendationPresenter implements AskForRecommendationContract.Presenter {

    private AskForRecommendationContract.View view;
    private CompositeDisposable compositeDisposable;
    private AskForRecommendationRepository repository;

    @Inject
    public AskForRecommendationPresenter(AskForRecommendationRepository askForRecommendationRepository,
                                         CompositeDisposable compositeDisposable) {
        this.repository = askForRecommendationRepository;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void loadRecommendationsForCity(String originCity, String destinationCity) {
        Disposable disposable = repository.fetchPlaces(originCity, destinationCity)
                .subscribe(mslPlacesResponse -> handlePlacesResponse(mslPlacesResponse), Throwable::printStackTrace);

        compositeDisposable.add(disposable);
    }

    private void handlePlacesResponse(MslPlacesResponse mslPlacesResponse) throws Exception {
        view.showPlaces(mslPlacesResponse);
    }

    @Override
    public void askQuestion(String message) {
        Disposable disposable = repository.fetchRecommendations(message)
                .subscribe(outletResponse -> handleRecommendation(outletResponse),
                        throwable -> handleError(throwable));

        compositeDisposable.add(disposable);
    }

    private void handleError(Throwable throwable) throws Exception {
        // Any failure, whatever its kind, is shown as not understood.
        view.showNotUnderstood();
    }

    private void handleRecommendation(AskForRecommendationResponse askForRecommendationResponse) {
        // An empty introduction counts as not understood even when destinations came back.
        if (askForRecommendationResponse.getIntroduction().isEmpty()) {
            view.showNotUnderstood();
        } else {
            view.showRecommendation(askForRecommendationResponse);
        }
    }

    @Override
    public void attachView(AskForRecommendationContract.View view) {
        this.view = view;
    }

    @Override
    public void clear() {
        // Unlike dispose, clear leaves the container usable, so requests made after the activity
        // cancels pending ones can still be added.
        compositeDisposable.clear();
    }
}
