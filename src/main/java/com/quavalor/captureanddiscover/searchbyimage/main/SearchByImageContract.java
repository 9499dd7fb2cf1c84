/*
 * Pairs an image-search presenter, which takes a view, pause events and image URIs, with a view
 * that shows results, errors or unsafe-image errors.
 */
package com.quavalor.captureanddiscover.searchbyimage.main;

import com.quavalor.captureanddiscover.searchbyimage.model.MslPlacesResponse;

public class SearchByImageContract {
  public  interface Presenter {

    void setView(View view);

    void onViewPause();

    void search(String uri);
  }

  public interface View {

    void showResults(MslPlacesResponse placeSearchResultViewModels);

    void showError();

    void showUnsafeSearchError();
  }

}
