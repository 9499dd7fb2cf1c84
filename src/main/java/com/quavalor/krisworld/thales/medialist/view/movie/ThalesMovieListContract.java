/*
 * Declares the callbacks through which the movie list screen receives data and state: raw category
 * and movie lists, prebuilt filtered view models, a fetch failure, the loading indicator and a
 * request to refresh trending data.
 */
package com.quavalor.krisworld.thales.medialist.view.movie;

import com.quavalor.krisworld.thales.medialist.model.entities.ThalesCategoryResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMovieResponse;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModel;

import java.util.List;

public class ThalesMovieListContract {

    public interface MovieView {

        void displayMovieList(List<ThalesCategoryResponse> categoryResponseList, List<ThalesMovieResponse> movieResponseList);

        void onMovieResponseFail();

        void setLoadingIndicator(boolean loadingStatus);

        void displayMovieViewModel(List<ThalesMediaListViewModel> filteredMovies);

        void refreshTrendingFetchData();

    }

}
