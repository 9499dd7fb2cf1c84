/*
 * Builds the parcelable for a trending-media request from an optional attribute: categories,
 * paired seat, an item limit and excluded media URIs, plus a maximum rating and response fields
 * when they are set.
 */
package aero.panasonic.inflight.services.recommendation.v1;

import aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.requestparcelable.RecommendationRequestParcelable;
import aero.panasonic.inflight.services.recommendation.v1.requestattributes.MediaTrendingRequestAttribute;
import aero.panasonic.inflight.services.utils.RequestType;

import android.text.TextUtils;

final class MediaTrendingRequest extends RequestBase<Recommendation.OnMediaRecommendationReceivedListener> {

    private MediaTrendingRequestAttribute attribute;

    MediaTrendingRequest(IRecommendationController controller,
                         Recommendation.OnMediaRecommendationReceivedListener listener) {
        super(controller, RequestType.REQUEST_TRENDING_MEDIA, listener);
    }

    public final void setAttribute(MediaTrendingRequestAttribute attribute) {
        this.attribute = attribute;
    }

    @Override
    protected final RecommendationRequestParcelable toParcelable() {
        if (attribute != null) {
            // The item limit is passed before the excluded URIs here, the opposite order to the
            // recommended-media payload, so the two argument lists must not be swapped when
            // editing.
            RecommendationRequestParcelable recommendationPayload =
                    new RecommendationRequestParcelable(
                            mRequestType,
                            this.contentType,
                            attribute.getCategories(),
                            attribute.getPairedSeatNumber(),
                            attribute.getTrendingMediaItemLimit(),
                            attribute.getBlackListedMediaUris());
            // A rating below zero, e.g. -1, is not copied; 0 and above are.
            if (attribute.getMaxRating() >= 0) {
                recommendationPayload.setMaxRating(attribute.getMaxRating());
            }

            if(attribute.getResponseFields()!=null && attribute.getResponseFields().size()>0){
                recommendationPayload.setResponseFields(TextUtils.join(",", attribute.getResponseFields()));
            }
            return recommendationPayload;
        }
        // Without an attribute, the payload carries only the request type and content type.
        return new RecommendationRequestParcelable(mRequestType, contentType);
    }
}
