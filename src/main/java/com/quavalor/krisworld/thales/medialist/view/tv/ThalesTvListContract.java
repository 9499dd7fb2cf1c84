/*
 * Holds the view-side interface that ThalesTvListFragment implements, through which callers
 * deliver category and TV results or a failure, show or hide loading, and ask for a trending
 * refresh.
 */
package com.quavalor.krisworld.thales.medialist.view.tv;

import com.quavalor.krisworld.thales.medialist.model.entities.ThalesCategoryResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesTvResponse;

import java.util.List;

public class ThalesTvListContract {

    public interface TvView {

        void displayTvList(List<ThalesCategoryResponse> thalesCategoryResponses, List<ThalesTvResponse> response);

        void onTvResponseFail();

        void setLoadingIndicator(boolean showLoadingIndicator);

        void refreshTrendingFetchData();

    }

}
