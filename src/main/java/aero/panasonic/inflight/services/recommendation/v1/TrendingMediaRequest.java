/*
 * Builds the parcel sent for a trending-media recommendation request, tagged with
 * REQUEST_TRENDING_MEDIA and answered through a media recommendation listener. Callers set the
 * attribute before toParcelable runs; without one, the parcel carries only the service name and
 * request id.
 */
package aero.panasonic.inflight.services.recommendation.v1;

import aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.requestparcelable.RecommendationRequestParcelable;
import aero.panasonic.inflight.services.recommendation.v1.requestattributes.MediaTrendingRequestAttribute;
import aero.panasonic.inflight.services.utils.RequestType;

import android.text.TextUtils;

final class TrendingMediaRequest
            extends RequestBase<Recommendation.OnMediaRecommendationReceivedListener> {


    /**
     * Optional filters for the request; stays null until the setter is called.
     */
    private MediaTrendingRequestAttribute requestAttribute;

    TrendingMediaRequest(IRecommendationController recommendationController,
                         Recommendation.OnMediaRecommendationReceivedListener listener) {
        super(recommendationController, RequestType.REQUEST_TRENDING_MEDIA, listener);
    }

    public final void setRequestAttribute(MediaTrendingRequestAttribute trendingRequestAttribute) {
        requestAttribute = trendingRequestAttribute;
    }

    @Override
    protected final RecommendationRequestParcelable toParcelable() {
        final RecommendationRequestParcelable requestParcelable;
        if (requestAttribute != null) {
            requestParcelable = new RecommendationRequestParcelable(serviceName, requestId,
                    requestAttribute.getCategories(), requestAttribute.getPairedSeatNumber(),
                    requestAttribute.getTrendingMediaItemLimit(), requestAttribute.getBlackListedMediaUris());
            // A negative maximum rating leaves the parcel's rating unset, so zero still counts as
            // a real limit.
            if (requestAttribute.getMaxRating() >= 0) {
                requestParcelable.setMaxRating(requestAttribute.getMaxRating());
            }
            // Fields are sent as one comma-joined string, e.g. ["title","rating"] becomes
            // "title,rating"; a null or empty list sends nothing.
            if (requestAttribute.getResponseFields() != null && requestAttribute.getResponseFields().size() > 0) {
                requestParcelable.setResponseFields(
                        TextUtils.join(",", requestAttribute.getResponseFields()));
            }
        } else {
            // With no attribute, no categories, paired seat, item limit or blacklisted URIs are
            // sent.
            requestParcelable = new RecommendationRequestParcelable(serviceName, requestId);
        }
        return requestParcelable;
    }
}
