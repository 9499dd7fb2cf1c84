/*
 * Builds the parcelable that the data service receives for an ensemble-media request; the
 * constructor fixes the type at REQUEST_ENSEMBLE_MEDIA. An optional attribute set beforehand
 * supplies categories, paired seat, blacklisted URIs and the popular and recommended limits. Max
 * rating and response fields are added only when the attribute actually sets them.
 */
package aero.panasonic.inflight.services.recommendation.v1;

import aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.requestparcelable.RecommendationRequestParcelable;
import aero.panasonic.inflight.services.recommendation.v1.requestattributes.MediaEnsembleRequestAttribute;
import aero.panasonic.inflight.services.utils.RequestType;

import android.text.TextUtils;

final class EnsembleRequest extends RequestBase<Recommendation.OnMediaRecommendationReceivedListener> {

    /**
     * Null until setAttribute is called; a null attribute makes toParcelable send only the request
     * type and content type.
     */
    private MediaEnsembleRequestAttribute attribute;

    EnsembleRequest(IRecommendationController controller, Recommendation.OnMediaRecommendationReceivedListener listener) {
        super(controller, RequestType.REQUEST_ENSEMBLE_MEDIA, listener);
    }

    public final void setAttribute(MediaEnsembleRequestAttribute attribute) {
        this.attribute = attribute;
    }

    @Override
    protected final RecommendationRequestParcelable toParcelable() {
        if (attribute != null) {
            final RecommendationRequestParcelable recommendationRequest =
                    new RecommendationRequestParcelable(mRequestType, contentType,
                            attribute.getCategories(), attribute.getPairedSeatNumber(),
                            attribute.getBlackListedMediaUris(), attribute.getPopularMediaResponseLimit(),
                            attribute.getRecommendedMediaResponseLimit());

            // A negative value counts as unset and is left off the parcelable, while zero is sent
            // as a real limit.
            if (attribute.getMaxRating() >= 0) {
                recommendationRequest.setMaxRating(attribute.getMaxRating());
            }

            // The list is joined with commas, so entries "a" and "b" become "a,b"; a null or empty
            // list adds nothing.
            if (attribute.getResponseFields() != null && attribute.getResponseFields().size() > 0) {
                recommendationRequest.setResponseFields(TextUtils.join(",", attribute.getResponseFields()));
            }
            return recommendationRequest;
        }
        return new RecommendationRequestParcelable(mRequestType, contentType);
    }
}
