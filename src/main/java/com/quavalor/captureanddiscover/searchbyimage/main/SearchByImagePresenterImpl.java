/*
 * Runs an image search and shows its outcome: search asks the repository to annotate the image,
 * chains each annotation into a places lookup, and routes results or errors to the view. setView
 * must be called before search, since every callback uses the stored view, and onViewPause
 * disposes each subscription still running.
 */
package com.quavalor.captureanddiscover.searchbyimage.main;

import com.quavalor.captureanddiscover.searchbyimage.main.mapper.SearchByImageRepository;
import com.quavalor.captureanddiscover.searchbyimage.model.GoogleImageResponse;
import com.quavalor.captureanddiscover.searchbyimage.model.MslPlacesResponse;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SearchByImagePresenterImpl implements SearchByImageContract.Presenter {

  private static final String UN_SAFE_SEARCH_ERROR_MESSAGE = "UN_SAFE_SEARCH_ERROR_MESSAGE";

  private SearchByImageRepository repository;
  private CompositeDisposable compositeDisposable;
  private SearchByImageContract.View view;

  @Inject
  public SearchByImagePresenterImpl(SearchByImageRepository searchByImageRepository, CompositeDisposable compositeDisposable) {
    this.repository = searchByImageRepository;
    this.compositeDisposable = compositeDisposable;
  }

  @Override
  public void setView(SearchByImageContract.View view) {
    this.view = view;
  }

  @Override
  public void onViewPause() {
    // clear, unlike dispose, leaves the container usable, so a later search can still add to it.
    compositeDisposable.clear();
  }

  @Override
  public void search(String uri) {
    Disposable disposable = repository.searchByImage(uri)
        .concatMap(this::findPlaces)
        .subscribe(this::showPlaces, this::handleError);
    compositeDisposable.add(disposable);
  }

  private ObservableSource<MslPlacesResponse> findPlaces(GoogleImageResponse response) throws Exception {
    return repository.findPlaces(response);
  }

  private void showPlaces(MslPlacesResponse mslPlacesResponse) {
    // A response carrying an error code is shown as a generic error rather than as results.
    if(mslPlacesResponse.getErrorCode() != null) {
      view.showError();
    } else {
      view.showResults(mslPlacesResponse);
    }
  }

  private void handleError(Throwable throwable) {
    // Matches the text the repository throws for unsafe images; any other failure, including an
    // undetected-location error, shows the generic error.
    if (throwable.getMessage() != null && throwable.getMessage().equals(UN_SAFE_SEARCH_ERROR_MESSAGE)) {
        view.showUnsafeSearchError();
      } else {
        view.showError();
      }
  }
}
