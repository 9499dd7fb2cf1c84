/*
 * Defines what the public Recommendation class delegates to: one method per request kind, plus
 * cancel and executeRequest. Each request method takes a content type, a kind-specific attribute
 * and the listener that receives the categories or an error. Request objects are given the
 * controller in their constructors, and executeRequest accepts an already built request for
 * dispatch.
 */
package aero.panasonic.inflight.services.recommendation.v1;

import aero.panasonic.inflight.services.recommendation.v1.requestattributes.MediaEnsembleRequestAttribute;
import aero.panasonic.inflight.services.recommendation.v1.requestattributes.MediaRecommendationRequestAttribute;
import aero.panasonic.inflight.services.recommendation.v1.requestattributes.MediaSimilarRequestAttribute;
import aero.panasonic.inflight.services.recommendation.v1.requestattributes.MediaTrendingRequestAttribute;

import java.util.List;

public interface IRecommendationController {
    void executeRequest(RequestBase request);

    void cancel();

    /**
     * In the shown implementation, a null or empty mediaUris list or content type fails the
     * request with ERROR_BAD_REQUEST before anything is sent.
     */
    void getSimilarMedia(String contentType,
                         List<String> mediaUris,
                         MediaSimilarRequestAttribute attribute,
                         Recommendation.OnMediaRecommendationReceivedListener listener);

    void getRecommendations(String contentType,
                            MediaRecommendationRequestAttribute attribute,
                            Recommendation.OnMediaRecommendationReceivedListener listener);

    void getTrendingMedia(String contentType,
                          MediaTrendingRequestAttribute attribute,
                          Recommendation.OnMediaRecommendationReceivedListener listener);

    void getEnsembleMedia(String contentType,
                          MediaEnsembleRequestAttribute attribute,
                          Recommendation.OnMediaRecommendationReceivedListener listener);
}
