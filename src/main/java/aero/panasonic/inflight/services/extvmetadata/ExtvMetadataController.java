package aero.panasonic.inflight.services.extvmetadata;

import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.ifedataservice.aidl.IExtvMetadataCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceApi;
import aero.panasonic.inflight.services.ifeservice.aidl.IStationListingChangedCallback;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bridges client calls to the data service and the IFE service. Sends, cancels and result
 * deliveries all pass through one RequestThread, so they are handled one at a time in queue order.
 */
final class ExtvMetadataController {

	private static final String TAG = ExtvMetadataController.class.getSimpleName();

	/**
	 * RequestThread is a thread to send request to data service: Uses looper based message
	 * passing scheme
	 */

	static final class RequestThread extends HandlerThread {
		private DataServiceConnection dataConnection;
		private List<Message> pendingMessages;
		private volatile RequestHandler requestHandler;

		public RequestThread(DataServiceConnection dataConnection) {
			super(TAG + ".HandlerThread", Process.THREAD_PRIORITY_BACKGROUND);
			this.dataConnection = dataConnection;
			this.pendingMessages = new ArrayList<Message>();

			if (dataConnection == null) {
				Log.e(TAG, "ifeDataServiceConnection is null!");
			}
		}

		@Override
		protected void onLooperPrepared() {
			super.onLooperPrepared();
			synchronized (pendingMessages) {
				requestHandler = new RequestHandler(getLooper(), dataConnection);

				Log.v(TAG, "onLooperPrepared().. " + requestHandler + ": MessageQueue size: "
						+ pendingMessages.size());

				// Requests queued before the looper existed are replayed in arrival order, so sends
				// and cancels reach the handler in the order callers issued them.
				while (!pendingMessages.isEmpty()) {
					Message msg = pendingMessages.remove(0);
					requestHandler.sendMessage(msg);
				}
			}
		}

		public void enqueueRequest(RequestBase ifeDataServiceRequest) {
			Log.v(TAG, "sendExtvMetadataRequest() " + ifeDataServiceRequest.getRequestType());

			/* Put ifeDataServiceRequest into a Message and send it to the requester handler. */
			Message msg = new Message();
			msg.obj = ifeDataServiceRequest;

			Bundle messageBundle = new Bundle();

			// Set the message type depending on the request.
			RequestType requestType = ifeDataServiceRequest.getRequestType();
			switch (requestType) {
				case REQUEST_EXTV_METADATA_COMMISSIONING_STATUS:
				case REQUEST_EXTV_METADATA_STATION_STATUS:
				case REQUEST_EXTV_METADATA_AVAILABLE_STATIONS:
				case REQUEST_EXTV_METADATA_POSTER_IMAGE:
				case REQUEST_EXTV_METADATA_SYNOPSIS_IMAGE:
					Log.v(TAG, "sendExtvMetadataRequest() " + requestHandler);
					msg.setData(messageBundle);
					msg.what = RequestHandler.MessageId.MsgSendRequest.ordinal();

					synchronized (pendingMessages) {
						if (requestHandler != null) {
							Log.v(TAG, "sendExtvMetadataRequest() to handler"
									+ ifeDataServiceRequest.getRequestType());
							requestHandler.sendMessage(msg);
						}
						else {
							// requestHandler is only created on this thread in onLooperPrepared, so a
							// request enqueued right after start() can find it null; it is parked here
							// until the looper is ready.
							pendingMessages.add(msg);
						}
					}
					break;

				// Request types not listed above are dropped without any callback.
				default:
					break;
			}
		}

		/**
		 * Notify the handler thread to send the "cancel request" request to the server.
		 * 
		 * @param ifeDataServiceRequest : The IFE DataService request to be cancelled.
		 */
		public void cancelRequest(RequestBase ifeDataServiceRequest) {
			Log.v(TAG, "sendExtvMetadataCancelRequest() " + ifeDataServiceRequest.toString());

			/* Put ifeDataServiceRequest into a Message and send it to the requester handler. */
			Message msg = new Message();
			msg.obj = ifeDataServiceRequest;

			Bundle messageBundle = new Bundle();

			// Set the message type depending on the request.
			RequestType requestType = ifeDataServiceRequest.getRequestType();
			switch (requestType) {
				case REQUEST_EXTV_METADATA_COMMISSIONING_STATUS:
				case REQUEST_EXTV_METADATA_STATION_STATUS:
				case REQUEST_EXTV_METADATA_AVAILABLE_STATIONS:
				case REQUEST_EXTV_METADATA_POSTER_IMAGE:
				case REQUEST_EXTV_METADATA_SYNOPSIS_IMAGE:
					msg.setData(messageBundle);
					msg.what = RequestHandler.MessageId.MsgCancelRequest.ordinal();
					deliver(msg);
					break;

				default:
					break;
			}
		} // cancelRequest(RequestBase ifeDataServiceRequest)


		/**
		 * Notify the handler thread to send the response up to the Callback.
		 * 
		 * @param ifeDataServiceRequest The IFE DataService request which was successful on the
		 *            server.
		 * @param responseBundle The resulting data bundle got from the server, for the successful
		 *            request.
		 */
		protected void notifyResponse(RequestBase ifeDataServiceRequest, Bundle responseBundle) {
			Log.v(TAG, "notifyResponse()");

			if (ifeDataServiceRequest == null) {
				Log.v(TAG, "Request is null");
				return;
			}

			// Insert the response in form of bundle in a Message and send it to request handler.
			Message msg = new Message();
			msg.obj = ifeDataServiceRequest;

			// Put some necessary values into the bundle.
			Bundle messageBundle = new Bundle();
			messageBundle.putParcelable("RESPONSE", responseBundle);

			msg.setData(messageBundle);
			msg.what = RequestHandler.MessageId.MsgNotifyResponse.ordinal();
			// Responses and errors are delivered through the handler so the request's callbacks
			// run on the request thread, after any earlier send or cancel queued there.
			deliver(msg);
		}


		/**
		 * Notify the handler thread to send the error up to the Callback.
		 * 
		 * @param ifeDataServiceRequest The IFE DataService request which failed.
		 * @param errorCode The reason for failure.
		 * @param errorMessage The readable error message.
		 */
		protected void notifyError(RequestBase ifeDataServiceRequest, int errorCode,
				String errorMessage) {
			Log.e(TAG, "notifyError()");

			if (ifeDataServiceRequest == null) {
				return;
			}

			// Insert the error in form of bundle in a Message and send it to request handler.
			Message msg = new Message();
			msg.obj = ifeDataServiceRequest;

			// Put some necessary values into the bundle.
			Bundle messageBundle = new Bundle();
			messageBundle.putInt("ERROR_ID", errorCode);
			messageBundle.putString("ERROR_MSG", errorMessage);

			msg.setData(messageBundle);
			msg.what = RequestHandler.MessageId.MsgNotifyError.ordinal();
			deliver(msg);
		}

		private void deliver(Message msg) {
			synchronized (pendingMessages) {
				if (requestHandler != null) {
					requestHandler.sendMessage(msg);
				}
				else {
					pendingMessages.add(msg);
				}
			}
		}
	}

	/**
	 * RequestHandler takes the ifeDataServiceRequest from its message queue, forwards sends and
	 * cancels to the Data Service and notifies the request of responses and errors.
	 */
	static final class RequestHandler extends Handler {
		private DataServiceConnection dataConnection;

		public enum MessageId {
			MsgSendRequest,
			MsgNotifyResponse,
			MsgNotifyError,
			MsgCancelRequest
		}

		public RequestHandler(Looper looper, DataServiceConnection ifeDataServiceConnection) {
			super(looper);
			this.dataConnection = ifeDataServiceConnection;
		}

		@Override
		public void handleMessage(Message msg) {
			Log.v(TAG, "handleMessage() " + msg.toString());
			// msg.what must be the ordinal of a MessageId set by the RequestThread methods; any
			// other value throws ArrayIndexOutOfBoundsException here, so new message ids must be
			// appended to the enum and produced only through those methods.
			MessageId msgId = MessageId.values()[msg.what];
			Bundle msgBundle = msg.getData();
			RequestBase ifeDataServiceRequest = (RequestBase) msg.obj;

			switch (msgId) {
				case MsgSendRequest:
					/* Send request to the service. */
					dataConnection.sendRequest(ifeDataServiceRequest);
					break;

				case MsgNotifyResponse:
				    	// The "RESPONSE", "ERROR_ID" and "ERROR_MSG" keys must match those written
				    	// by notifyResponse and notifyError.
				    	Bundle resultBundle  = msgBundle.getParcelable("RESPONSE");
					/* Notify the client of the response. */
					if (ifeDataServiceRequest != null) {
						ifeDataServiceRequest.onExtvMetadataReceived(resultBundle);
					}
					break;

				case MsgNotifyError:
					/* Notify the client of the error. */
				    	if (ifeDataServiceRequest != null) {
						// DataError codes without a case below are reported to the client as
						// UNKNOWN_ERROR.
						ExtvMetadataV1.Error extvError = ExtvMetadataV1.Error.UNKNOWN_ERROR;
						DataError dataError = DataError.getDataErrorById(msgBundle.getInt("ERROR_ID"));
						switch (dataError) {
							case DATA_ERROR_REQUIRED_FIELD_MISSING:
								extvError = ExtvMetadataV1.Error.ERROR_REQUIRED_FIELD_MISSING;
								break;
							case DATA_ERROR_SERVER_ERROR:
								extvError = ExtvMetadataV1.Error.ERROR_SERVER_ERROR;
								break;
							case DATA_ERROR_SERVICE_NOT_FOUND:
								extvError = ExtvMetadataV1.Error.ERROR_SERVICE_NOT_FOUND;
								break;
							case DATA_ERROR_UNKNOWN_ERROR:
							default:
								extvError = ExtvMetadataV1.Error.UNKNOWN_ERROR;
								break;
						}
						ifeDataServiceRequest.onExtvMetadataError(extvError);
					}
					break;

				case MsgCancelRequest:
					/* Notify the service to cancel an asynchronous request. */
					dataConnection.cancelRequest(ifeDataServiceRequest);
					break;
			}
		}
	}

	/**
	 * DataServiceConnection connects to the IFE data service which sends requests to the
	 * server.
	 */

	private class DataServiceConnection implements ServiceConnection {
		private final String TAG = DataServiceConnection.class.getSimpleName();
		private IDataApi dataApi;


		private IExtvMetadataCallback metadataCallback = new IExtvMetadataCallback.Stub() {
			@Override
			public void onExtvMetadataSuccess(final String requestId, final Bundle result )
				throws RemoteException{
				Log.v(TAG, "onExtvMetadataSuccess: " + result);
				if (requestThread != null && requestThread.requestHandler != null) {
					// remove() means only the first result for a request id is delivered; an
					// unknown or repeated id yields null, which notifyResponse ignores.
					requestThread.requestHandler.post(new Runnable() {
						@Override
						public void run() {
							requestThread.notifyResponse(activeRequests.remove(requestId), result);
						}
					});
				}
			}

			@Override
			public void onExtvMetadataError(final String requestId, final int errorId, final String errorMessage)
				throws RemoteException {
				Log.e(TAG, "onExtvMetadataError: " + errorMessage);
				if (requestThread != null && requestThread.requestHandler != null) {
					// As with success, the entry is removed so each request receives at most one
					// terminal callback.
					requestThread.requestHandler.post(new Runnable() {
						@Override
						public void run() {
							requestThread.notifyError(activeRequests.remove(requestId), errorId, errorMessage);
						}
					});
				}
			}
		};

		/**
		 * True only between a connection with a valid binder and the next onServiceDisconnected.
		 */
		public boolean isConnected() {

			return (dataApi != null);
		}

		@Override
		public void onServiceConnected(ComponentName componentName, IBinder binder) {
			Log.v(TAG, "onServiceConnected(" + componentName + ")");
			if (binder != null) {
				dataApi = IDataApi.Stub.asInterface(binder);
			}

			if (dataApi != null) {

				Log.v(TAG, "Service bound succeed!");
				try {
					//register metadata callback
					dataApi.registerExtvMetadata(metadataCallback, clientId);
					Log.v(TAG, "register callback succeed!");
					//send any pending request
					for (RequestBase request : pendingRequests) {
						requestThread.enqueueRequest(request);
					}
					pendingRequests.clear();
				}
				catch (RemoteException e) {
					e.printStackTrace();
					Log.e(TAG, "aidl call error!");
					dataApi = null;
					for (RequestBase request : pendingRequests) {
						requestThread.notifyError(request, DataError.DATA_ERROR_UNKNOWN_ERROR.getErrorId(), DataError.DATA_ERROR_UNKNOWN_ERROR.name());
					}
					pendingRequests.clear();
				}
			}
		}

		@Override
		public void onServiceDisconnected(ComponentName componentName) {
			Log.v(TAG, "onServiceDisconnected(" + componentName + ")");
			// Requests already in activeRequests stay there and receive no callback from this
			// disconnect.
			dataApi = null;
		}


		public void sendRequest(RequestBase request) {
			if (request != null && isConnected()) {
				Log.v(TAG, "sendExtvMetadataRequest..");
				try {
					String requestId = dataApi.sendExtvMetadataRequest(request.toExtvMetadataRequestParcelable(), clientId);
					request.setRequestId(requestId);
					// The request is tracked under the id returned by the service, which is the
					// key the callbacks use to find it again.
					activeRequests.put(requestId, request);
				}
				catch (RemoteException remoteException) {
					Log.e(TAG, "Error in sendExtvMetadataRequest.." + remoteException.getMessage());
					remoteException.printStackTrace();
					requestThread.notifyError(request, DataError.DATA_ERROR_UNKNOWN_ERROR.getErrorId(), DataError.DATA_ERROR_UNKNOWN_ERROR.name());
				}
			}
		}

		public void cancelRequest(RequestBase request) {
			if (request != null && isConnected()) {
				Log.v(TAG, "cancelExtvMetadataRequest..");
				try {
					dataApi.cancelExtvMetadataRequest(clientId, request.getRequestId());
				}
				catch (Exception exception) {
					Log.e(TAG, "Error in cancelExtvMetadataRequest.." + exception.getMessage());
					exception.printStackTrace();
				}
			}
		}
	}

	private class IfeServiceConnection implements ServiceConnection {
		private final String TAG = IfeServiceConnection.class.getSimpleName();
		private IIfeServiceApi ifeService = null;

		private IStationListingChangedCallback stationCallback = new IStationListingChangedCallback.Stub() {
			@Override
			public void onStationListingChangedEvent(String params) throws RemoteException {
				Log.v(TAG, "onStationListingChangedEvent()" + params);
				// A changed station listing clears the cached image URLs, so poster and synopsis
				// requests fail with UNKNOWN_ERROR until URLs are cached again.
				if (metadataCache != null)
					metadataCache.clear();
				// send the event to the client
				if (mClientHandler != null && stationListingListener != null) {
					// The listener is called on mClientHandler's thread, not the binder thread; it
					// is checked again in run() because it can be replaced or cleared between
					// posting and running.
					mClientHandler.post(new Runnable() {

						@Override
						public void run() {
							if (stationListingListener != null) {
								stationListingListener.onStationListingChanged();
							}
						}
					});
				}
			}

			@Override
			public void unSubscribeDone() throws RemoteException {
				Log.v(TAG, "unSubscribeDone()");
			}

			@Override
			public void onConnectionReset() throws RemoteException {
				Log.v(TAG, "onConnectionReset() for ExTV");
				// A reset of the service connection is reported to the client in the same way as a
				// station listing change.
				if (metadataCache != null)
					metadataCache.clear();
				// send the event to the client
				if (mClientHandler != null && stationListingListener != null) {
					mClientHandler.post(new Runnable() {

						@Override
						public void run() {
							if (stationListingListener != null) {
								stationListingListener.onStationListingChanged();
							}
						}
					});
				}
			}
		};

		/**
		 * Called when the IFE service is connected.
		 */
		@Override
		public void onServiceConnected(ComponentName componentName, IBinder binder) {
			Log.v(TAG, "IfeRemoteServiceConnection.onServiceConnected(" + componentName + ")");
			ifeService = IIfeServiceApi.Stub.asInterface(binder);
			if (ifeService != null) {
				Log.v(TAG, "bind to IfeService succeed");
				try {
					// The station callback is registered before subscribing so that events raised
					// by the subscription already have a receiver.
					ifeService.registerExtvMetadataController(clientId, stationCallback);
					ifeService.subscribeStationListingChangedEvent(clientId);
				}
				catch (RemoteException e) {
					e.printStackTrace();
					Log.e(TAG, "IfeRemoteServiceConnection.onServiceConnected() subscribe Station listing changed Event error!");
				}
			}
		} // onServiceConnected(ComponentName componentName, IBinder iBinder)


		/**
		 * Called when the IFE service is disconnected.
		 */
		@Override
		public void onServiceDisconnected(ComponentName componentName) {
			Log.v(TAG, "IfeRemoteServiceConnection.onServiceDisconnected(" + componentName + ")");
			ifeService = null;
		} // onServiceDisconnected(ComponentName componentName)

	}


	/** Reference to the used Android Context. */
	private Context mContext;

	private Handler mClientHandler;

	private long mCurrentThreadId;

	private DataServiceConnection dataConnection;

	// handler thread object to serialize the callbacks to the upper layer
	private RequestThread requestThread;

	private IfeServiceConnection ifeConnection;

	private ArrayList<RequestBase> pendingRequests;

	private Map<String, RequestBase> activeRequests;

	private int clientId;

	private ImageUrlCache metadataCache;

	ExtvMetadataV1.StationListingChangedListener stationListingListener;

	public ExtvMetadataController(Context context) {

		mContext = context;

		// The same clientId identifies this controller to both the IFE service and the data
		// service, for registering, sending and cancelling.
		clientId = hashCode();
		dataConnection = new DataServiceConnection();
		ifeConnection = new IfeServiceConnection();

		// create the thread;for async mode
		requestThread = new RequestThread(dataConnection);
		requestThread.start();

		// Pending requests, to send as soon as service connection established
		pendingRequests = new ArrayList<RequestBase>();
		activeRequests = new HashMap<String, RequestBase>();

		metadataCache = ImageUrlCache.getInstance();

		mCurrentThreadId = -1;

		// mCurrentThreadId was just set to -1 and thread ids are positive, so this branch always
		// runs. new Handler() binds to the calling thread's Looper, so the controller must be
		// constructed on a thread that has one.
		if (Thread.currentThread().getId() != mCurrentThreadId) {
			mClientHandler = new Handler();
			mCurrentThreadId = Thread.currentThread().getId();
		}

		ServiceUtil serviceUtil = new ServiceUtil(mContext);
		serviceUtil.bindToIfeService(ifeConnection, 73);

		//bind to Data service.
		serviceUtil.bindToIfeDataService("catalog", dataConnection);
	}

	// request ExTV metadata from Data Service via Handler thread
	public void sendRequest(RequestBase request) {
		if ((requestThread == null)) {
			Log.e(TAG, "Request Handler Thread is not created.");
			return;
		}

		/* Send the request via handler, or keep it until the service is connected. */
		if (dataConnection.isConnected()) {
			requestThread.enqueueRequest(request);
		}
		else {
			pendingRequests.add(request);
		}
	}

	/**
	 * Get Available Stations.
	 *  
	 * @param listener If listener is null, error code will be
	 * {@link ExtvMetadataV1.Error#ERROR_REQUIRED_FIELD_MISSING} in onError callback.
	 */
	public void getAvailableStations(final ExtvMetadataV1.AvailableStationInfoListener listener) {
		final AvailableStationsRequest req = new AvailableStationsRequest(this, listener);
		// fail fast with error
		boolean fail = (listener == null);
		if (!fail) {
			req.executeAsync();
		}
		else {
			if (requestThread != null) { // error cannot be reported if requestThread is null- so silent fail
				requestThread.notifyError(req, DataError.DATA_ERROR_REQUIRED_FIELD_MISSING.getErrorId(), DataError.DATA_ERROR_REQUIRED_FIELD_MISSING.name());
			}
		}
	}

	/**
	 * Request status for a station with stationId. 
	 * @param stationId If stationId is not greater than Integer.MIN_VALUE, error code will be
	 * {@link ExtvMetadataV1.Error#ERROR_REQUIRED_FIELD_MISSING} in onError callback.
	 * @param listener If listener is null, error code will be
	 * {@link ExtvMetadataV1.Error#ERROR_REQUIRED_FIELD_MISSING} in onError callback.
	 */
	public void getStationStatus(int stationId, final ExtvMetadataV1.StationStatusListener listener) {
		final StationStatusRequest req = new StationStatusRequest(this, listener);
		// Integer.MIN_VALUE marks a missing station id: it is never set on the request, and the
		// call fails with ERROR_REQUIRED_FIELD_MISSING.
		if (stationId > Integer.MIN_VALUE) {
			req.setStationId(stationId);
		}

		boolean fail = (listener == null) || (stationId <= Integer.MIN_VALUE);
		if (!fail) {
			req.executeAsync();
		}
		else {
			if (requestThread != null) { // error cannot be reported if requestThread is null- so silent fail
				requestThread.notifyError(req, DataError.DATA_ERROR_REQUIRED_FIELD_MISSING.getErrorId(), DataError.DATA_ERROR_REQUIRED_FIELD_MISSING.name());
			}
		}
	}

	/**
	 * Retrieves the commissioning status of the ExTV service.
	 *
	 * @param listener
	 *      provides a callback to notify clients on request completion
	 */
	public void requestCommissioningStatus(final ExtvMetadataV1.CommissioningStatusListener listener) {
		Log.v(TAG, "getCommissioningStatus().." );
		final CommissioningStatusRequest req = new CommissioningStatusRequest(this, listener);
		req.executeAsync();
	}


	/**
	 * Requests the station poster image.
	 * 
	 * @param stationId The station whose poster image is requested. If no poster image URL is
	 * cached for it, error code will be {@link ExtvMetadataV1.Error#UNKNOWN_ERROR}.
	 * @param size The requested image size. If null, a default ImageDimension is used.
	 * @param listener provides a callback to notify clients on request completion
	 */
	public void getStationPosterImage(int stationId, ImageDimension size, final ExtvMetadataV1.PosterImageListener listener) {
		Log.v(TAG, "getStationPosterImage().." + stationId + " , size: " + size);
		final PosterImageRequest req = new PosterImageRequest(this, listener);

		// The default dimension is substituted before the cache lookup, so the lookup and the
		// request use the same size; the null check below therefore always passes.
		if (size == null) {
			// set original size
			size = new ImageDimension();
		}

		// if poster image URL is available in cache send it else send an error
		if (metadataCache != null
				&& metadataCache.containsImageUrl(stationId, ImageKind.POSTER_IMAGE)
				&& metadataCache.getImageUrl(stationId, ImageKind.POSTER_IMAGE, size) != null) {
			if (stationId > Integer.MIN_VALUE) {
				req.setStationId(stationId);
			}
			if (size != null) {
				req.setImageDimension(size);
			}
			req.executeAsync();
		}
		else {
			// An uncached poster URL is reported as UNKNOWN_ERROR without contacting the data
			// service.
			requestThread.notifyError(req, DataError.DATA_ERROR_UNKNOWN_ERROR.getErrorId(), DataError.DATA_ERROR_UNKNOWN_ERROR.name());
		}
	}

	/**
	 * Requests the station synopsis image.
	 * 
	 * @param stationId The station whose synopsis image is requested. If no poster image URL is
	 * cached for it, error code will be {@link ExtvMetadataV1.Error#UNKNOWN_ERROR}.
	 * @param size The requested image size. If null, a default ImageDimension is used.
	 * @param listener provides a callback to notify clients on request completion
	 */
	public void getStationSynopsisImage(int stationId, ImageDimension size, final ExtvMetadataV1.SynopsisImageListener listener) {
		Log.v(TAG, "getStationSynopsisImage().." + stationId + " , size: " + size);
		final SynopsisImageRequest req = new SynopsisImageRequest(this, listener);

		if (size == null) {
			// set original size
			size = new ImageDimension();
		}

		// if poster image URL is available in cache send the request else send an error
		if (metadataCache != null
				&& metadataCache.containsImageUrl(stationId, ImageKind.POSTER_IMAGE)
				&& metadataCache.getImageUrl(stationId, ImageKind.POSTER_IMAGE, size) != null) {
			req.setStationId(stationId);
			if (size != null) {
				req.setImageDimension(size);
			}
			req.executeAsync();
		}
		else {
			requestThread.notifyError(req, DataError.DATA_ERROR_UNKNOWN_ERROR.getErrorId(), DataError.DATA_ERROR_UNKNOWN_ERROR.name());
		}
	}

	// cancel MetadataRequest from Data Service via Handler thread
	public void cancelRequest(RequestBase request) {
		if ((requestThread == null)) {
			Log.e(TAG, "Request Handler Thread is not created.");
			return;
		}

		/* Cancel the request via handler. */
		if (dataConnection.isConnected()) {
			requestThread.cancelRequest(request);
		}
		else {
			pendingRequests.remove(request);
		}
	}

	public void setStationListingChangedListener(
			ExtvMetadataV1.StationListingChangedListener listener) {
		// Passing null stops notifications, including any already posted to mClientHandler but not
		// yet run.
		stationListingListener = listener;

	}
}
