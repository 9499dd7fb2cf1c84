/*
 * Turns a recommended-media request into the parcelable sent to the data service. A caller sets an
 * optional attribute, and toParcelable copies its categories, paired seat, excluded media URIs and
 * result limit into the payload, along with the request type and content type held by the base
 * class.
 */
package aero.panasonic.inflight.services.recommendation.v1;

import aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.requestparcelable.RecommendationRequestParcelable;
import aero.panasonic.inflight.services.recommendation.v1.requestattributes.MediaRecommendationRequestAttribute;
import aero.panasonic.inflight.services.utils.RequestType;

import android.text.TextUtils;

final class MediaRecommendationRequest
        extends RequestBase<Recommendation.OnMediaRecommendationReceivedListener> {

    private MediaRecommendationRequestAttribute attribute;

    MediaRecommendationRequest(IRecommendationController controller,
                               Recommendation.OnMediaRecommendationReceivedListener listener) {
        super(controller, RequestType.REQUEST_RECOMMENDATIONS, listener);
    }

    public final void setAttribute(MediaRecommendationRequestAttribute attribute) {
        this.attribute = attribute;
    }

    @Override
    protected final RecommendationRequestParcelable toParcelable() {

        if (attribute != null) {
            RecommendationRequestParcelable recommendationPayload =
                    new RecommendationRequestParcelable(mRequestType,
                            this.contentType,
                            attribute.getCategories(),
                            attribute.getPairedSeatNumber(),
                            attribute.getBlackListedMediaUris(),
                            attribute.getRecommendedMediaResponseLimit());
            // A negative rating is left off the payload: -1 skips the setter, while 0 is still
            // sent.
            if (attribute.getMaxRating() >= 0) {
                recommendationPayload.setMaxRating(attribute.getMaxRating());
            }
            // A field list such as [title, score] is sent as "title,score"; a null or empty list
            // sends no fields.
            if(attribute.getResponseFields()!=null && attribute.getResponseFields().size()>0){
                recommendationPayload.setResponseFields(TextUtils.join(",", attribute.getResponseFields()));
            }
            return recommendationPayload;
        }

        // With no attribute set, only the request type and content type reach the service.
        return new RecommendationRequestParcelable(mRequestType, contentType);

    }
}
