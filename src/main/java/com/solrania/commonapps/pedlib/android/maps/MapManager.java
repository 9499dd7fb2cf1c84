package com.solrania.commonapps.pedlib.android.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import com.google.common.base.Strings;
import com.solrania.commonapps.pedlib.android.PedController;
import com.solrania.commonapps.pedlib.android.maps.callback.MapImage;
import com.solrania.commonapps.pedlib.android.maps.callback.MapImageCallback;
import com.solrania.commonapps.pedlib.android.maps.callback.MapRetrievalStatus;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.SessionMapService;

/**
 * 
 * This class deals with maps
 * 
 */
public class MapManager implements IMapInterface {

	private static final String logTag = "PED_SDK_" + MapManager.class.getSimpleName();

	// Singleton Object...
	private static MapManager instance = null;

	private PedController controller;

	// Current version retains image of recently received bit map only... also
	// the value is not back by persistence storage, so this is bound to wiped
	// out once the process is killed...
	private AtomicReference<Bitmap> cachedBitmap = new AtomicReference<Bitmap>();

	// Used to debounce duplicate requests from Application with in very
	// short time duration...
	private AtomicBoolean requestInFlight = new AtomicBoolean(false);

	/**
	 * 
	 * constructor for mapmanager
	 * 
	 * @param context
	 *            Applicaiton context...
	 */
	private MapManager(Context context) {
		this.controller = PedController.getInstance(context);
	}

	/**
	 * 
	 * @param context
	 *            Application context
	 * @return singleton instance of map manager
	 */
	public static synchronized IMapInterface getInstance(final Context context) {
		// The context is used only on the first call. Later calls get the same instance whatever
		// context they pass.
		if (instance == null) {
			instance = new MapManager(context);
		}
		return instance;
	}

	/**
	 * 
	 * @see MapImageCallback callback APIs method
	 * @param callback
	 *            map Image Callback
	 * */
	@Override
	public synchronized void get3DMap(final MapImageCallback callback) {
		// A call that arrives while a fetch is pending is dropped, and its callback is never
		// invoked.
		if (this.requestInFlight.get()) {
			Log.d(logTag, "Duplicate request and hence debouncing..");
		} else {
			// A cached image is delivered as IMAGE_NOT_UPDATED rather than SUCCESS.
			if (null == cachedBitmap.get()) {
				Log.d(logTag, "Bit map is null. Fetching from rest service at : " + new Date());
				fetchMapImage(callback);
			} else {
				Log.d(logTag, "Bit map is avaiable locally. Providing the app.");
				deliverStatus(callback, MapRetrievalStatus.IMAGE_NOT_UPDATED, cachedBitmap.get());
			}
		}
	}

	/**
	 * Each successful fetch starts its own Timer that runs 12000 ms before it clears the cache.
	 */
	private void scheduleCacheExpiry() {
		// Clears the cached bitmap after 12 seconds.
		new Timer().schedule(new TimerTask() {
			@Override
			public void run() {
				Log.d(logTag, "Timer expiring at : " + new Date() + " . Setting bitmap to null");
				cachedBitmap.set(null);
			}
		}, 1000 * 12);
	}

	/**
	 * 
	 * @param callback
	 *            map image callbacks
	 */
	private void fetchMapImage(final MapImageCallback callback) {

		Log.d(logTag, "Inside getMapImage.");
		final String baseUrl = "http://*:28546".replace("*", this.controller.getConnetedServerUrl());

		final Retrofit retrofit = new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build();

		final SessionMapService service = retrofit.create(SessionMapService.class);
		Log.d(logTag, "Passing sessionId");
		// A null session id is sent as an empty string.
		final Call<ResponseBody> call = service.getMapImage(Strings.nullToEmpty(this.controller.getSessionId()));
		// Set before enqueue. Both callbacks clear it, so a failure never leaves requests blocked.
		requestInFlight.set(true);
		call.enqueue(new Callback<ResponseBody>() {
			@Override
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
				// Cleared before decoding starts, so a new request is accepted while the image is
				// still being decoded.
				requestInFlight.compareAndSet(true, false);

				if (response.isSuccessful()) {
					decodeImage(callback, response);
				} else {
					Log.d(logTag, "Unable to contact the server.");
					deliverStatus(callback, MapRetrievalStatus.IMAGE_COULD_NOT_BE_FETCHED, null);
				}
			}

			@Override
			public void onFailure(Call<ResponseBody> call, Throwable t) {
				Log.e(logTag, "error", t);
				requestInFlight.compareAndSet(true, false);
				deliverStatus(callback, MapRetrievalStatus.IMAGE_COULD_NOT_BE_FETCHED, null);
			}
		});

	}

	/**
	 * 
	 * @param callback
	 *            callback instance
	 * @param response
	 *            http Response...
	 */
	private void decodeImage(final MapImageCallback callback, final Response<ResponseBody> response) {

		// Decoding runs on the AsyncTask worker thread, so every callback from this path is
		// invoked off the main thread.
		new AsyncTask<Void, Void, Void>() {

			@Override
			protected Void doInBackground(Void... params) {
				try {
					// A null body throws here and is reported as IMAGE_COULD_NOT_BE_FETCHED
					// through the catch below.
					final Bitmap mapBitMap = BitmapFactory.decodeStream(response.body().byteStream());
					if (null != mapBitMap) {
						deliverBitmap(callback, mapBitMap);
					} else {
						Log.e(logTag, "Decoded bit map image is null");
						deliverStatus(callback, MapRetrievalStatus.IMAGE_COULD_NOT_BE_FETCHED, null);
					}
				} catch (Exception e) {
					Log.e(logTag, "Error coccurred while getting response body", e);
					deliverStatus(callback, MapRetrievalStatus.IMAGE_COULD_NOT_BE_FETCHED, null);
				} finally {
					if (null != response.body()) {
						response.body().close();
					}
				}
				return null;
			}
		}.execute();
	}

	/**
	 * 
	 * @param callback
	 *            map image callback
	 * @param mapBitMap
	 *            bitmap map
	 */
	private void deliverBitmap(final MapImageCallback callback, final Bitmap mapBitMap) {
		// The cache is filled before the callback runs, so a get3DMap call made from inside the
		// callback is served from the cache.
		this.cachedBitmap.set(mapBitMap);
		callback.imageReceived(new MapImage(MapRetrievalStatus.SUCCESS, mapBitMap));
		scheduleCacheExpiry();
	}

	/**
	 * 
	 * @param callback
	 *            callback
	 * @param status
	 *            status
	 * @param bitMap
	 *            bitmap, may be null
	 */
	private void deliverStatus(final MapImageCallback callback, final MapRetrievalStatus status, final Bitmap bitMap) {
		callback.imageReceived(new MapImage(status, bitMap));
	}

}
