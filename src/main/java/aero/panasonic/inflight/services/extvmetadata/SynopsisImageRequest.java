package aero.panasonic.inflight.services.extvmetadata;

import aero.panasonic.inflight.services.ifedataservice.aidl.ExtvMetadataRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.graphics.Bitmap;
import android.os.Bundle;

/**
 * Command object to request the synopsis image of a station.
 */
final class SynopsisImageRequest extends RequestBase {

    private static final String TAG = "\u02bd";

    private int stationId;
    private ImageDimension imageDimension = null;
    ExtvMetadataV1.SynopsisImageListener listener = null;

    public SynopsisImageRequest(ExtvMetadataController controller, ExtvMetadataV1.SynopsisImageListener listener) {
        super(controller, RequestType.REQUEST_EXTV_METADATA_SYNOPSIS_IMAGE, listener);
        this.listener = listener;
    }

    /**
     * This method is used to request the synopsis image.
     * @return The parcelable object carrying the station id and the cached image url.
     */
    @Override
    public ExtvMetadataRequestParcelable toExtvMetadataRequestParcelable()
    {
        String imageUrl = ImageUrlCache.getInstance().getImageUrl(stationId, ImageKind.SYNOPSIS_IMAGE, imageDimension);
        return new ExtvMetadataRequestParcelable(RequestType.REQUEST_EXTV_METADATA_SYNOPSIS_IMAGE, stationId, imageUrl);
    }

    /**
     * Callback method when the request data is ready and fetched from the IFEDS.
     * @param bundle The bundle parameter store the response bitmap in key value pair.
     */
    @Override
    public void onExtvMetadataReceived(Bundle bundle)
    {
        Log.v(TAG, "onExtvMetadataReceived for Synopsis image: " + bundle);

        if ( bundle.containsKey("data_response")) {

            final Bitmap bitmap = bundle.getParcelable("data_response");

            super.post(new Runnable() {
                public void run() {
                    listener.onSynopsisImageReceived(bitmap);
                }
            });

        } else {
            super.onExtvMetadataError(null);
        }
    }

    protected void setStationId(int stationId){
        this.stationId = stationId;
    }

    public void setImageDimension(ImageDimension imageDimension) {
        if (imageDimension != null) {
            this.imageDimension = imageDimension;
        }
    }

    @Override
    public void post(Runnable r){
        super.post(r);
    }

    @Override
    protected Object parsingJson(String jsonData) {
        return null;
    }
}
