/*
 * Builds the parcelable for a similar-media request. It works like the recommended-media request,
 * except that the payload carries the URIs given through setMediaUris and the similar-media limit
 * from the attribute.
 */
package aero.panasonic.inflight.services.recommendation.v1;

import aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.requestparcelable.RecommendationRequestParcelable;
import aero.panasonic.inflight.services.recommendation.v1.requestattributes.MediaSimilarRequestAttribute;
import aero.panasonic.inflight.services.utils.RequestType;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

class MediaSimilarRequest extends RequestBase<Recommendation.OnMediaRecommendationReceivedListener> {
    private static final String TAG = "\u02ca";
    private MediaSimilarRequestAttribute attribute;
    /**
     * Starts empty, so a request with an attribute but no setMediaUris call sends an empty URI
     * list; setMediaUris stores the given list reference in place of this one.
     */
    private List<String> mediaUris = new ArrayList<>();

    MediaSimilarRequest(IRecommendationController controller,
                        Recommendation.OnMediaRecommendationReceivedListener listener) {
        super(controller, RequestType.REQUEST_SIMILAR_MEDIA, listener);
    }

    public final void setMediaUris(List<String> mediaUriList) {
        this.mediaUris = mediaUriList;
    }

    public final void setAttribute(MediaSimilarRequestAttribute attribute) {
        this.attribute = attribute;
    }

    @Override
    protected RecommendationRequestParcelable toParcelable() {
        if (attribute != null) {
            RecommendationRequestParcelable recommendationPayload =
                    new RecommendationRequestParcelable(
                            mRequestType,
                            this.contentType,
                            attribute.getCategories(),
                            attribute.getPairedSeatNumber(),
                            mediaUris,
                            attribute.getSimilarMediaResponseLimit());
                    Log.v(TAG, "Get ratingi is: "+attribute.getMaxRating());
            // Only a rating of zero or more is set; a negative value such as -1 leaves the payload
            // without a rating.
            if (attribute.getMaxRating() >= 0) {
                recommendationPayload.setMaxRating(attribute.getMaxRating());
            }

            if(attribute.getResponseFields()!=null && attribute.getResponseFields().size()>0){
                recommendationPayload.setResponseFields(TextUtils.join(",", attribute.getResponseFields()));
            }
            return recommendationPayload;
        }
        // Without an attribute the media URIs are not sent at all, only the request and content
        // types.
        return new RecommendationRequestParcelable(mRequestType, contentType);

    }
}
