package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;

import android.graphics.Bitmap;

import java.util.concurrent.Executor;

/**
 * Bitmap request
 * This class sends the bitmap request and passes the response
 * to the {@link ResponseDispatcher} and the particular
 * {@link aero.panasonic.inflight.services.service.RequestQueueManager}
 */
class BitmapRequest extends ImageRequest {
	private static String TAG = "\u02bc";

	private RequestJob job;
	private String cacheKey;

	private Response.Listener<Bitmap> responseListener;


	/**
	 * Constructor with url, mResponseListener and mErrorListener
	 * @param url
	 * @param listener
	 * @param errorListener
	 */
	BitmapRequest(String url, Response.Listener<Bitmap> listener, Response.ErrorListener errorListener) {
		// Max width and height of 0 leave the decoded bitmap unscaled. RGB_565 stores two bytes
		// per pixel, so a 100 x 100 image takes 20000 bytes.
		super(url, listener, 0, 0, Bitmap.Config.RGB_565, errorListener);
		// The key is read once here, and getCacheKey returns this stored value from then on.
		cacheKey = super.getCacheKey();
		responseListener = listener;
	}


	@Override
	public String getCacheKey() {
		return cacheKey;
	}


	/**
	 * @param job
	 */
	final void setJob(RequestJob job) {
		this.job = job;
	}

	/**
	 * Pass the job and bitmap to the response mQueue to be delivered to the User
	 */
	@Override
	protected void deliverResponse(Bitmap response) {
		// The caller's listener always runs first, even for a null bitmap or when no job was set.
		responseListener.onResponse(response);
		Log.v(TAG, "get Cache Key for Image " + cacheKey);

		if ((job != null) && (response != null)) {
			Log.v(TAG, "Posting Bitmap Response to DataResponseController: " + response.getWidth() + " X " + response.getHeight());
			// DirectExecutor runs the dispatcher on this thread, so the message is posted before
			// the job is marked finished.
			new DirectExecutor().execute(new ResponseDispatcher(job, response));
			//Update the Job status to FINISHED.
			final RequestQueueManager queue = (RequestQueueManager) ServiceRegistry.getInstance().getComponent(job.getServiceType());

			if (queue != null) {
				queue.onJobFinished(job);
			}
		}
	}

	@Override
	public void deliverError(VolleyError error) {
		// The base class notifies the error listener before the error is mapped and dispatched.
		super.deliverError(error);

		if (error != null) {
			// An HTTP 400 is checked first, so a ServerError carrying 400 maps to
			// required-field-missing. Errors outside the four network classes stay
			// service-not-found.
			DataError reason = DataError.DATA_ERROR_SERVICE_NOT_FOUND;

			if (error.networkResponse != null && error.networkResponse.statusCode == 400) {
				reason = DataError.DATA_ERROR_REQUIRED_FIELD_MISSING;
			} else if ((error instanceof TimeoutError) || (error instanceof NetworkError) || (error instanceof ServerError) || (error instanceof NoConnectionError)) {
				reason = DataError.DATA_ERROR_SERVER_ERROR;
			}

			new DirectExecutor().execute(new ResponseDispatcher(job, reason));
			//Update the Job status to FINISHED.
			final RequestQueueManager queue = (RequestQueueManager) ServiceRegistry.getInstance().getComponent(job.getServiceType());

			if (queue != null) {
				queue.onJobFinished(job);
			}
		}
	}

	/**
	 * This is used to execute the runnables on the calling thread
	 */
	static final class DirectExecutor implements Executor {

		/**
		 * Only BitmapRequest creates instances. execute runs each command synchronously on the
		 * caller's thread, with no queue.
		 */
		private DirectExecutor() {
		}

		/**
		 * run
		 */
		@Override
		public final void execute(Runnable command) {
			command.run();
		}
	}
}
