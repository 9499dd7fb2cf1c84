package com.quavalor.captureanddiscover.askforrecommendation.main;

import com.quavalor.captureanddiscover.askforrecommendation.model.AskForRecommendationResponse;
import com.quavalor.captureanddiscover.searchbyimage.model.MslPlacesResponse;

/**
 * The presenter calls back into View only after attachView. clear() cancels whatever requests are
 * still pending.
 */
public class AskForRecommendationContract {

    public interface Presenter {
        void attachView(View view);

        void askQuestion(String message);

        void loadRecommendationsForCity(String originCity, String destinationCity);

        void clear();
    }

    public interface View {
        void showRecommendation(AskForRecommendationResponse askForRecommendationResponse);

        void showNotUnderstood();

        void showPlaces(MslPlacesResponse mslPlacesResponse);
    }
}
