/*
 * Requests an image for a media item and hands the resulting bitmap to the client listener. On
 * success, the Bitmap parcelable stored under "data_response" is delivered to the listener inside
 * a posted Runnable. A missing bitmap is reported as ERROR_SERVER_ERROR instead.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.utils.RequestType;

import android.graphics.Bitmap;
import android.os.Bundle;

@SuppressWarnings("rawtypes")
public final class RequestMediaMetaImage
		extends
		RequestBase<FilterMediaMetaImage, MetadataV1.MediaMetaImageResponseListener> {

	public RequestMediaMetaImage(MetadataController metadataController,
			MetadataV1.MediaMetaImageResponseListener listener) {
		super(metadataController,
				RequestType.REQUEST_MEDIA_META_IMAGE,
				new FilterMediaMetaImage(), listener);

	}

	@Override
	protected final void onMetadataSuccess(Bundle bundle) {
		super.onMetadataSuccess(bundle);

		final Bitmap bitmap = (Bitmap) bundle.getParcelable("data_response");
		// A null bitmap is treated as a server failure, so onMediaMetaImageReceived only ever gets
		// a non-null Bitmap.
		if (bitmap != null) {

			post(new Runnable() {

				@Override
				public final void run() {
					// The listener is checked when the posted task runs, not when it is queued.
					if (mClientListener != null) {
						((MetadataV1.MediaMetaImageResponseListener) mClientListener)
								.onMediaMetaImageReceived(bitmap);
					}
				}
			});
		}
		else {
			onMetadataError(MetadataV1.Error.ERROR_SERVER_ERROR);
		}
	}

	@Override
	public void executeAsync() {
		super.executeAsync();
	}

	@Override
	public void cancel() {
		super.cancel();
	}

	@Override
	public FilterMediaMetaImage getFilter() {
		return super.getFilter();
	}
}
