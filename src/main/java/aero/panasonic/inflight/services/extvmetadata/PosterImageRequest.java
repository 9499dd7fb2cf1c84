package aero.panasonic.inflight.services.extvmetadata;

import aero.panasonic.inflight.services.ifedataservice.aidl.ExtvMetadataRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.graphics.Bitmap;
import android.os.Bundle;

/**
 * Command object to request the poster image of a station.
 */
final class PosterImageRequest extends RequestBase {

    private static final String TAG = "\u02cf";

    private int stationId;
    private ImageDimension imageDimension = null;
    ExtvMetadataV1.PosterImageListener listener = null;

    public PosterImageRequest(ExtvMetadataController controller, ExtvMetadataV1.PosterImageListener listener) {
        super(controller, RequestType.REQUEST_EXTV_METADATA_POSTER_IMAGE, listener);
        this.listener = listener;
    }

    /**
     * This method is used to request the poster image.
     * @return The parcelable object carrying the station id and the cached image url.
     */
    @Override
    public ExtvMetadataRequestParcelable toExtvMetadataRequestParcelable()
    {
        String imageUrl = ImageUrlCache.getInstance().getImageUrl(stationId, ImageKind.POSTER_IMAGE, imageDimension);
        return new ExtvMetadataRequestParcelable(RequestType.REQUEST_EXTV_METADATA_POSTER_IMAGE, stationId, imageUrl);
    }

    /**
     * Callback method when the request data is ready and fetched from the IFEDS.
     * @param bundle The bundle parameter store the response bitmap in key value pair.
     */
    @Override
    public void onExtvMetadataReceived(Bundle bundle)
    {
        Log.v(TAG, "onExtvMetadataReceived for Commissioning status: " + bundle);

        if ( bundle.containsKey("data_response")) {

            final Bitmap bitmap = bundle.getParcelable("data_response");

            super.post(new Runnable() {
                public void run() {
                    listener.onPosterImageReceived(bitmap);
                }
            });

        } else {
            super.onExtvMetadataError(null);
        }
    }

    protected void setStationId(int stationId){
        this.stationId = stationId;
    }

    protected void setImageDimension( ImageDimension imageDimension) {
        if (imageDimension != null) {
            this.imageDimension = imageDimension;
        }
    }

    @Override
    public void post(Runnable r){
        super.post(r);
    }

    @Override
    protected Object parsingJson(String jsonData) { return null; }
}
