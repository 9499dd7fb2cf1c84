/*
 * Fetches airport information for ICAO codes from a bound data service, sending the codes in
 * batches of at most 250 with only one batch outstanding at a time. Callers add codes through
 * queueIcaos. sendNextBatch builds the batch request and gives it internalListener. When that
 * listener sees the batch finish or fail, it clears currentBatch and starts the next batch, or
 * fires the completion listener once the queue is empty. Requests go to a background RequestThread
 * whose RequestHandler calls the service through DataServiceConnection. The binder callbacks post
 * results back to that thread. Requests made before the bind completes are held in
 * pendingRequests, and messages sent before the thread's looper is ready are held in
 * queuedMessages.
 */
package aero.panasonic.inflight.services.airportinfo;

import aero.panasonic.inflight.services.ifedataservice.aidl.IAirportInfoCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.ComponentName;
import android.content.ContentResolver;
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
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.json.JSONArray;

/**
 * Controller for airport info requests.
 * <ul>
 * <li>Lifecycle: Create, Bind, Unbind, Destroy</li>
 * <li>Sending a request - the 'sendRequest()' method provides a queue in case service is not bound yet.
 * <li>Closing a connection to IFE DataService
 * </ul>
 */
class AirportInfoController {

	/**
	 * Also used by the static RequestHandler and RequestThread, including in the thread's name;
	 * DataServiceConnection shadows it with its own TAG.
	 */
	private static final String TAG = AirportInfoController.class.getSimpleName();

	private Context mContext;
	
	/**
	 * Identifies this controller to the remote service when registering the callback, dispatching
	 * each request and unregistering.
	 */
	private int controllerId;

	private AirportInfoV1.AirportInfoResponseListener responseListener;

	private AirportInfoV1.AirportInfoRequestCompleteListener requestCompleteListener;

	/**
	 * Filled by sendRequest while the service is not bound, and drained in order by
	 * onServiceConnected.
	 */
	private ArrayList<RequestBase> pendingRequests; // keep previous requests until service is bound
	
	/**
	 * Keyed by the id the service returns in dispatchRequest. It is written on the handler thread
	 * and read or removed on binder callback threads, hence the synchronized wrapper.
	 */
	private Map<String, RequestBase> requestsById;
	
	private RequestThread requestThread;

	private DataServiceConnection serviceConnection;

	// queue of icaos waiting to be fetched
	private Vector<String> pendingIcaos;
	
	// current batch request we're waiting on a response
	private volatile AirportInfoByIcaoRequest currentBatch;

	/**
	 * The connection and the started thread exist before binding, so onServiceConnected can flush
	 * pending requests into a live requestThread.
	 */
	public AirportInfoController(Context context) {
		mContext = context;
		controllerId = hashCode();

		pendingRequests = new ArrayList<RequestBase>();

		requestsById = Collections.synchronizedMap(new HashMap<String, RequestBase>());

		serviceConnection = new DataServiceConnection();

		requestThread = new RequestThread(serviceConnection);
		requestThread.start();
		
		pendingIcaos = new Vector<>();
		
		currentBatch = null;

		// Binding completes asynchronously; until onServiceConnected runs, isConnected is false
		// and sendRequest keeps requests in pendingRequests.
		new ServiceUtil(mContext).bindToIfeDataService("airportinfo", serviceConnection);
	}

	public final ContentResolver getContentResolver() {
		return mContext.getContentResolver();
	}

	/**
	 * If a batch is already outstanding, sendNextBatch does nothing and these codes wait until
	 * internalListener clears currentBatch and drains the queue.
	 */
	protected final void queueIcaos(List<String> icaos) {
		pendingIcaos.addAll(icaos);
		sendNextBatch();
	}	
	
	/**
	 * Synchronized so two callers cannot both see currentBatch as null and start two batches. With
	 * an empty queue it still builds and executes a batch with an empty list.
	 */
	protected final synchronized void sendNextBatch() {
		if (currentBatch == null) {
			currentBatch = new AirportInfoByIcaoRequest(this, internalListener);
			
			// at most 250 icaos per request
			List<String> batch = new ArrayList<>();
			// The first min(size, 250) codes are taken; for example, 600 queued codes go out as
			// 250, 250 and 100 over three rounds.
			batch.addAll(pendingIcaos.subList(0, pendingIcaos.size() > 250 ? 250 : pendingIcaos.size()));
			// removeAll drops every equal entry, not just the copied ones. For example, if the
			// code at position 260 of a 300-code queue repeats one in the batch, both copies leave
			// and 49 remain.
			pendingIcaos.removeAll(batch);

			currentBatch.setIcaos(batch);
			currentBatch.executeAsync();
		}
	}
	
	/**
	 * Once the thread is gone (after onStop), requests are logged and discarded.
	 */
	protected final void sendRequest(RequestBase request) {
		
		if (requestThread == null) {
			Log.e(TAG, "Request Handler Thread is not created.");
			return;
		}
		
		if (serviceConnection.isConnected()) {
			requestThread.sendRequest(request);			
		}
		else { // service still not bound (should be soon)
			pendingRequests.add(request);
		}
	}

	protected final void setAirportInfoResponseListener(AirportInfoV1.AirportInfoResponseListener listener) {
		responseListener = listener;
	}

	protected final void setAirportInfoRequestCompleteListener(AirportInfoV1.AirportInfoRequestCompleteListener listener) {
		requestCompleteListener = listener;
	}
	
	/**
	 * Unbind service connection
	 */
	public final void onStop() {
		// Unregisters before unbinding because unregister still needs dataApi. Nulling
		// requestThread and internalListener makes later binder callbacks skip delivery.
		Log.v(TAG, "onStop()");

		if (serviceConnection != null) {
			serviceConnection.unregister();
			mContext.unbindService(serviceConnection);
		}
		if (requestThread != null) {
			// After quitting the looper, cleanup also removes any messages still queued on the
			// handler.
			requestThread.quit();
			requestThread.cleanup();
			requestThread = null;
		}
		serviceConnection = null;
		internalListener = null;
		responseListener  = null;
		mContext = null;		
	}

	/**
	 * Connection to the IFE DataService
	 */
	private class DataServiceConnection implements ServiceConnection {

		private final String TAG = DataServiceConnection.class.getSimpleName();
		private IDataApi dataApi = null;

		/**
		 * Runs on binder threads; each result is handed to requestThread so the request is
		 * notified on the handler thread.
		 */
		private IAirportInfoCallback callback = new IAirportInfoCallback.Stub() {

			@Override
			public void onAirportInfoSuccess(Bundle response) throws RemoteException {
				Log.v(TAG, "onAirportInfoSuccess(): " + response);
				// Handle response from IFE server.
								
				String requestId = response.getString("request_id");
				String requestType = response.getString("request_type");
				
				// A response whose id matches a dispatched request goes to that request, which is
				// removed from the map. Any other response goes to the current batch.
				if (requestId != null && requestType != null) {
					if (requestThread != null && internalListener != null) {
						if (requestsById.get(requestId) != null) {
							requestThread.notifyResponse(requestsById.remove(requestId), response);
						} else {
							if (currentBatch != null) {
								requestThread.notifyResponse(currentBatch, response);
							}
						}
					}
				} else {
					Log.e(TAG, "requestId=" + requestId + ", requestType=" + requestType);
					Log.e(TAG, "requestType or/and requestType is null from aidl call onAirportInfoSuccess()");
					
					// A null requestId can match only a request that dispatchRequest stored under
					// a null id. That request, or the one named by a present id, is failed with
					// BAD_RESPONSE.
					if (requestThread != null && requestsById.get(requestId) != null) {
						AirportInfoV1.AirportInfoError errorType = AirportInfoV1.AirportInfoError.AIRPORT_INFO_ERROR_BAD_RESPONSE;
						requestThread.notifyError(requestsById.remove(requestId), errorType.ordinal(), AirportInfoV1.AirportInfoError.AIRPORT_INFO_ERROR_BAD_RESPONSE.name());
					}
				}
			}

			@Override
			public void onAirportInfoError(String requestId, int errorId, String errorMessage) throws RemoteException {
				Log.e(TAG, "onAirportInfoError()");

				if (requestThread != null && requestsById.get(requestId) != null) {				
					AirportInfoV1.AirportInfoError errorType;
					// Maps the service's DataError onto AirportInfoError. Only its ordinal travels
					// in the message, and handleMessage turns it back via values().
					switch (DataError.getDataErrorById(errorId)) {
					case DATA_ERROR_SERVER_ERROR:
						errorType = AirportInfoV1.AirportInfoError.AIRPORT_INFO_ERROR_BAD_RESPONSE;
						break;
					case DATA_ERROR_SERVICE_NOT_FOUND:
						errorType = AirportInfoV1.AirportInfoError.AIRPORT_INFO_ERROR_SERVICE_NOT_FOUND;
						break;
					case DATA_ERROR_REQUIRED_FIELD_MISSING:
						errorType = AirportInfoV1.AirportInfoError.AIRPORT_INFO_ERROR_BAD_REQUEST;
						break;
					default:
						errorType = AirportInfoV1.AirportInfoError.AIRPORT_INFO_ERROR_UNKNOWN;
						break;
					}

					requestThread.notifyError(requestsById.remove(requestId), errorType.ordinal(), errorMessage);
				} else {
					// Errors for ids no longer in the map, such as already-answered requests, are
					// only logged.
					Log.w(TAG, "pendingAirportInfoRequest is null, probably the request was cancelled");
				}
			}
		};

		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			Log.v(TAG, "onServiceConnected(" + name + ")");

			// A null binder leaves any earlier dataApi in place.
			if (service != null) {
				dataApi = IDataApi.Stub.asInterface(service);
			}
			if (dataApi != null) {
				Log.v(TAG, "Service bound succeed!");
				try {
					// A failed registration is only logged; the pending requests below are still
					// flushed.
					dataApi.registerAirportInfo(callback, controllerId);					
				} catch (RemoteException e) {
					Log.exception(e);
					Log.e(TAG, "aidl call error!");
				}
				Log.v(TAG, "register callback succeed!");
			}

			// Replays the requests held while unbound, in the order they arrived, then clears the
			// list so they are not sent twice.
			if (pendingRequests != null && requestThread != null) {
				for (RequestBase request : pendingRequests) {
					requestThread.sendRequest(request);
				}
				pendingRequests.clear();
			}
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			Log.v(TAG, "onServiceDisconnected(" + name + ")");
			// With dataApi cleared, isConnected is false and new requests collect in
			// pendingRequests until the next onServiceConnected.
			dataApi = null;
		}

		public final boolean isConnected() {
			return dataApi != null;
		}
		
		/**
		 * Runs on the handler thread via MsgSendRequest. On RemoteException the request is failed
		 * with UNKNOWN right away and never stored, so no callback can match it.
		 */
		public final void dispatchRequest(RequestBase request) {
			// use bound service to dispatch request to IFE DataService
			try {
				Log.v(TAG,request.toString());
				String requestId = dataApi.requestAirportInfoByIcao(request.toParcelable(), controllerId);
				request.setRequestId(requestId);
			} catch (RemoteException e) {
				Log.exception(e);
				Log.e(TAG, "aidl call error!");
				request.onAirportInfoError(AirportInfoV1.AirportInfoError.AIRPORT_INFO_ERROR_UNKNOWN);
				return;
			}
			// Stored only after the id is set, so the binder callback can look the request up by
			// that id.
			requestsById.put(request.getRequestId(), request);
		}

		public final void unregister() {
			Log.v(TAG, "unregister()");
			if (dataApi != null) {
				try {
					dataApi.unregisterAirportInfo(controllerId);
				} catch (RemoteException e) {
					e.printStackTrace();
					Log.e(TAG, e.toString());
				}
			}
		}
	}

	/**
	 * Static so it holds no reference to the controller. It runs on RequestThread's looper, with
	 * the request in msg.obj and any payload in the data Bundle.
	 */
	private static final class RequestHandler extends Handler {

		private DataServiceConnection connection;

		public RequestHandler(Looper looper, DataServiceConnection connection) {
			super(looper);
			this.connection = connection;
			if (connection == null) {
				Log.e(TAG, "ifeDataServiceConnection is null!");
			}
		}

		@Override
		public final void handleMessage(Message msg) {
			// process incoming messages here
			Log.v(TAG, "handleMessage() " + msg.toString());

			// msg.what is a MessageId ordinal set by RequestThread, so the enum order must stay
			// the same on both sides.
			MessageId messageId = MessageId.values()[msg.what];
			Bundle data = msg.getData();
			RequestBase request = (RequestBase) msg.obj;
			switch (messageId) {
			case MsgSendRequest:
				connection.dispatchRequest(request);
				break;
			case MsgNotifyResponse:
				// The key matches the one notifyResponse writes.
				Bundle response = (Bundle) data.getParcelable("RESPONSE");
				if (request != null) {
					request.onAirportInfoReceived(response);
				}
				break;
			case MsgNotifyError:
				if (request != null) {
					int errorId = data.getInt("ERROR_ID");
					// errorId is an AirportInfoError ordinal here, as built by notifyError.
					request.onAirportInfoError(AirportInfoV1.AirportInfoError.values()[errorId]);
				}
				break;
			default:
				break;
			}
		}

		public enum MessageId {
			MsgSendRequest, // message on sending request to IFE server
			MsgNotifyResponse, // message after receiving response from IFE server
			MsgNotifyError, // message after receiving error from IFE server
			MsgCancelRequest // cancel the previous request-response session
		}

	}

	/**
	 * The handler can only be built on the new thread once its looper is ready. Until then,
	 * sendRequest parks messages in queuedMessages, and the shared lock keeps that check-and-queue
	 * atomic with the flush in onLooperPrepared.
	 */
	private static final class RequestThread extends HandlerThread {
		private DataServiceConnection connection;
		private RequestHandler handler;

		private List<Message> queuedMessages;

		public RequestThread(DataServiceConnection connection) {
			super(TAG + ".HandlerThread", Process.THREAD_PRIORITY_BACKGROUND);
			this.connection = connection;
			queuedMessages = new ArrayList<>();

			if (connection == null) {
				Log.e(TAG, "ifeDataServiceConnection is null!");
			}
		}

		@Override
		protected final void onLooperPrepared() {
			super.onLooperPrepared();
			synchronized (queuedMessages) {
				handler = new RequestHandler(getLooper(), connection);
				Log.v(TAG, "onLooperPrepared().. " + handler + ": MessageQueue size: " + +queuedMessages.size());

				while (!queuedMessages.isEmpty()) {
					// send all queued requests to handler
					Message message = queuedMessages.remove(0);
					handler.sendMessage(message);

				}
			}
		}

		/**
		 * Clears queued messages of every MessageId so nothing runs after onStop.
		 */
		protected final void cleanup() {
			if (handler != null) {
				handler.removeMessages(RequestHandler.MessageId.MsgNotifyResponse.ordinal());
				handler.removeMessages(RequestHandler.MessageId.MsgCancelRequest.ordinal());
				handler.removeMessages(RequestHandler.MessageId.MsgSendRequest.ordinal());
				handler.removeMessages(RequestHandler.MessageId.MsgNotifyError.ordinal());
				handler = null;
			}
		}

		public final void sendRequest(RequestBase request) {
			Log.v(TAG, "sendAirportInfoRequest() " + request.getRequestType());
			Message message = new Message();
			message.obj = request;
			Bundle data = new Bundle();

			// construct message
			RequestType requestType = request.getRequestType();
			// Only REQUEST_AIRPORT_INFO_BY_ICAOS is dispatched; a request of any other type is
			// silently dropped.
			switch (requestType) {			
			case REQUEST_AIRPORT_INFO_BY_ICAOS:
				Log.v(TAG, "sendAirportInfoRequest() " + handler);
				message.setData(data);
				message.what = RequestHandler.MessageId.MsgSendRequest.ordinal();
				
				// send message
				synchronized (queuedMessages) {
					if (handler != null) {
						Log.v(TAG, "sendAirportInfoRequest() to handler" + request.getRequestType());
						handler.sendMessage(message);
					} else { // if handler is not ready just queue the message
						queuedMessages.add(message);
					}
				}
				break;
			default:
				break;
			}
		}		

		/**
		 * notify handler with received response to be dispatched to the callback object
		 * 
		 * @param request
		 *            request in which the response is related
		 * @param response
		 *            Bundle object containing the response data
		 */
		protected final void notifyResponse(RequestBase request, Bundle response) {
			// Called from a binder thread; a null request, such as a missing batch, is ignored.
			Log.v(TAG, "notifyResponse()");
			if (request == null) {
				Log.v(TAG, "Request is null");
				return;
			}
			Message message = new Message();
			message.obj = request;
			Bundle data = new Bundle();
			data.putParcelable("RESPONSE", response);
			message.setData(data);
			message.what = RequestHandler.MessageId.MsgNotifyResponse.ordinal();
			handler.sendMessage(message);
		}

		/**
		 * Notify handler with IFE data error to be dispatched to the callback object
		 * @param request	request in which the error is related
		 * @param errorCode	AirportInfoError error code
		 * @param errorMessage	Error message
		 */
		protected final void notifyError(RequestBase request, int errorCode, String errorMessage) {
			// errorCode must be an AirportInfoError ordinal, because handleMessage indexes
			// values() with it.
			Log.v(TAG, "notifyError(): " + errorMessage);

			if (request == null) {
				return;
			}

			Message message = new Message();
			message.obj = request;

			Bundle data = new Bundle();
			data.putInt("ERROR_ID", errorCode);
			data.putString("ERROR_MSG", errorMessage);
			message.setData(data);
			message.what = RequestHandler.MessageId.MsgNotifyError.ordinal();
			handler.sendMessage(message);
		}
	}

	/**
	 * Given to each batch request. Forwards results to the caller's listener and drives the
	 * batching loop.
	 */
	private AirportInfoV1.AirportInfoResponseListener internalListener = new AirportInfoV1.AirportInfoResponseListener() {
		@Override
		public final void onAirportInfoReceived(JSONArray airports, List<String> icaos) {
			if (responseListener != null) {
				responseListener.onAirportInfoReceived(airports, icaos);	
			} else {
				Log.w(TAG, "onAirportInfoReceived(), but the listener is not set");
			}
			
			// if there are no more pending requests
			if (! currentBatch.isPending()) {
				Log.w(TAG, "onAirportInfoReceived(), no requests are pending");
				currentBatch = null;
				if (! pendingIcaos.isEmpty()) {
					Log.w(TAG, "onAirportInfoReceived(), executing pending icaos. :" + pendingIcaos.size());
					sendNextBatch();
				} else {
					Log.w(TAG, "onAirportInfoReceived(), no pending icaos. " + requestCompleteListener + ", " + currentBatch);
					if (requestCompleteListener != null && currentBatch == null) {
						requestCompleteListener.onAirportInfoRequestComplete();
					}				
				}
			}
		}

		@Override
		public final void onAirportInfoError(AirportInfoV1.AirportInfoError error) {
			// A failed batch is dropped and the next one is started at once. For example, if the
			// first of 300 codes' batches fails, the remaining 50 are sent and completion waits
			// for them.
			currentBatch = null;
			if (! pendingIcaos.isEmpty()) {
				sendNextBatch();
			}
			if (responseListener != null) {
				responseListener.onAirportInfoError(error);	
				// Completion fires only if no new batch was started and a response listener is
				// set.
				if (requestCompleteListener != null && currentBatch == null) {
					requestCompleteListener.onAirportInfoRequestComplete();
				}				
			} else {
				Log.e(TAG, "onAirportInfoError(), but the listener is not set");
			}
			
		}
	};

}
