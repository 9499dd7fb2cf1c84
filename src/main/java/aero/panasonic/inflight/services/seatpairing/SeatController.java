/*
 * Connects this app to a seat data service over a bound AIDL interface and runs every seat request
 * through it. Requests from executeRequest wait in queuedRequests until onServiceConnected
 * registers a callback. They then go to a background HandlerThread, whose RequestHandler calls the
 * service and records each returned request id in pendingRequests. Service callbacks arrive on
 * binder threads; they look up the request by id and post the result back to the same handler,
 * which completes the request. Seat events are parsed and passed to the registered listeners, pair
 * status changes are broadcast to them, and a passcode read from an NFC tag drives passcode
 * pairing.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.ifedataservice.aidl.ISeatCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.SeatPairingRequestParcelable;
import aero.panasonic.inflight.services.seatpairing.model.RCMessage;
import aero.panasonic.inflight.services.seatpairing.nfc.NfcReadActivity;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.os.RemoteException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Responsible for communication with Seat Service
 */
class SeatController implements Observer {
	private static final String TAG = "SeatController";

	/**
	 * Seat number saved by startListeningforNfcPairing and passed to pairWithPasscode once a tag's
	 * passcode has been read.
	 */
	private String nfcSeatNumber;

	private String nfcSeatClass;

	/**
	 * Notified with no arguments by notifyPairStatusListeners on every pair status change.
	 */
	private SeatPairingV1.SeatPairingStatusChangedListener pairingStatusListener;

	/**
	 * Receives the seat number carried by a REJECT_INITIATE_PAIR seat event, or "" when the event
	 * has none.
	 */
	private SeatPairingV1.SeatPairingInitiatePairRejectedListener pairRejectedListener;

	/**
	 * Receives pair status changes, set_property messages whose args hold remote_media_queue, and
	 * media queue events from the seat.
	 */
	private RemoteMediaQueueSeatControllListener remoteMediaQueueListener;

	private FavoritesTransferSeatControllListener favoritesListener;

	private UserPrefsTransferSeatControllListener userPrefsListener;

	/**
	 * Gets onConnectionReset on every pair status notification and onLoginEventFromSeat for seat
	 * login events.
	 */
	private SeatLoginChangedSeatControlListener loginChangedListener;

	/**
	 * Told the result of NFC pairing: tag errors from update and NfcTagReadTask, and the passcode
	 * pairing outcome from completePairingFromNfc.
	 */
	private SeatPairingV1.NfcPairingCompleteListener nfcPairingCompleteListener;

	//===========================================================================================================================
	//
	//	SeatPairingInfo
	//
	//===========================================================================================================================

	final class SeatPairingInfo {

		/**
		 * Explicit handle on the outer controller, so the listener fields can be reached from
		 * inside the anonymous callbacks below.
		 */
		private SeatController seatController = SeatController.this;

		/**
		 * Changed only through setPaired and clear, separately from pairStatus; sendMessage checks
		 * this flag, not pairStatus.
		 */
		private boolean paired = false;

		private String seatNumber;

		private String seatClass;

		private String pairingToken;

		/**
		 * Sent with every remote control message in sendToService and used by unpairFromSeat.
		 */
		private String authToken;

		private String hashKey;

		/**
		 * Starts as UNKNOWN; clear() sets NOT_PAIRED and setPairStatus sets any other value.
		 */
		private SeatPairingV1.PairStatus pairStatus = SeatPairingV1.PairStatus.PAIR_STATUS_UNKNOWN;

		protected final String getAuthToken() {
			return authToken;
		}

		protected final void setAuthToken(String authToken) {
			this.authToken = authToken;
		}

		public final void setPairingToken(String pairingToken) {
			this.pairingToken = pairingToken;
		}

		public final void setHashKey(String hashKey) {
			this.hashKey = hashKey;
		}

		protected final String getSeatNumber() {
			return seatNumber;
		}

		public final void setSeatNumber(String seatNumber) {
			this.seatNumber = seatNumber;
		}

		public final boolean isPaired() {
			return paired;
		}

		public final SeatPairingV1.PairStatus getPairStatus() {
			return pairStatus;
		}

		protected final void setPairStatus(SeatPairingV1.PairStatus pairStatus) {
			// Captured so the anonymous capabilities callback can reach this instance.
			final SeatPairingInfo pairingInfo = this;
			Log.d(TAG, "setPairStatus() to " + pairStatus.name());
			this.pairStatus = pairStatus;
			// On PAIRED, listeners are notified only after the capabilities cache reports that
			// capabilities arrived, so they can use them at once. Any other status clears the
			// cache and notifies at once.
			if (this.pairStatus == SeatPairingV1.PairStatus.PAIRED) {
				// Only request capabilities if paired.
				CapabilitiesCache.getInstance(seatController)
					.requestCapabilities(new SeatServiceCapabilitiesReceivedListener() {
						@Override
						public final void onSeatServiceCapabilitiesReceived() {
							Log.v(TAG, "onSeatServiceCapabilitiesReceived()");
							// Reads the field when the callback runs, so if the status changed
							// while capabilities were loading, listeners get the newer value.
							pairingInfo.notifyPairStatusListeners(pairingInfo.pairStatus);
						}
					});
			} else {
				Log.v(TAG, "Notify pair status: Unpair()");
				// peekInstance can return null here, so it is checked before clearing.
				if (null != CapabilitiesCache.peekInstance()) {
					CapabilitiesCache.peekInstance().clearCapabilities();
				}
				pairingInfo.notifyPairStatusListeners(this.pairStatus);
			}
		}

		/**
		 * Calls, in order, the remote control, media queue and pairing status listeners, then
		 * connection resets on login and favorites; each is skipped when null.
		 */
		protected final void notifyPairStatusListeners(SeatPairingV1.PairStatus pairStatus) {
			if (null != seatController.remoteControlListener) {
				Log.v(TAG, "Call remote control pair status");
				seatController.remoteControlListener.onSeatPairingStatusChanged(pairStatus);
			}

			if (null != seatController.remoteMediaQueueListener) {
				seatController.remoteMediaQueueListener.onSeatPairingStatusChanged(pairStatus);
			}

			if (null != seatController.pairingStatusListener) {
				seatController.pairingStatusListener.onSeatPairingStatusChange();
			}

			if (null != seatController.loginChangedListener) {
				seatController.loginChangedListener.onConnectionReset();
			}

			if (null != seatController.favoritesListener) {
				seatController.favoritesListener.onConnectionReset();
			}

		}

		protected final void setPaired(boolean paired) {
			this.paired = paired;
		}

		/**
		 * Resets the flag, seat number, tokens and status, and flushes capabilities; hashKey and
		 * seatClass keep their values. Listeners are then told NOT_PAIRED.
		 */
		protected final void clear() {
			paired = false;
			seatNumber = "";
			pairingToken = "";
			authToken = "";
			pairStatus = SeatPairingV1.PairStatus.NOT_PAIRED;
			// Flush the capabilities cache...
			if (null != CapabilitiesCache.peekInstance()) {
				CapabilitiesCache.peekInstance().clearCapabilities();
			}
			notifyPairStatusListeners(pairStatus);
		}

		public final void setSeatClass(String seatClass) {
			this.seatClass = seatClass;
		}

		public final String getSeatClass() {
			return this.seatClass;
		}

	}

	//===========================================================================================================================
	//
	//	SeatEventController
	//
	//===========================================================================================================================

	private SeatEventController seatEventController;

	private SeatEventController.SeatEventListener seatEventListener = new SeatEventController.SeatEventListener() {
		@Override
		public final void onSeatEventUpdate(int result,  String pairingData) {
			if (null != pairingData) {
				try {

					JSONObject pairingDataObject = new JSONObject(pairingData);

					String messageString = pairingDataObject.optString("message");
					// optString gives "" for a missing key, so this also drops events with no
					// message field.
					if (messageString == null || messageString.isEmpty()) {
						Log.e(TAG, "Message received is empty");
						return;
					}

					pairingDataObject.optString("message_digest");

					JSONObject msgObj = new JSONObject(messageString);
					String msgId = msgObj.optString("id");
					String msgType = msgObj.optString("type");
					if (msgId == null || msgType == null) {
						return;
					}

					// The type is upper-cased first, so "unpair_notify" matches as well.
					switch (msgType.toUpperCase()) {
					case "UNPAIR_NOTIFY":
						// clear() also tells every listener that the seat is NOT_PAIRED.
						seatPairingInfo.clear();
						break;
					case "REJECT_INITIATE_PAIR":
						String seat = msgObj.optString("seat_number", "");
						if (null != pairRejectedListener) {
							pairRejectedListener.onSeatPairingInitiatePairRejected(seat);
						}
						break;
					case "REMOTE_MESSAGE":
						// Only logs; whether the payload exists is checked by has() below.
						try {
							Log.d(TAG, "Remote Control Message Rec.: " + msgObj.getString("payload"));
						} catch (JSONException e) {
							Log.e(TAG, "Remote Control Message Rec.: " + msgObj.toString());
							Log.exception(e);
						}
						if (msgObj.has("payload")) {

							JSONObject payload = null;

							try {
								// The payload is itself a JSON-encoded string and is parsed a
								// second time.
								payload = new JSONObject(msgObj.getString("payload"));
							} catch (JSONException jsonError) {
								Log.exception(jsonError);
							}

							RCMessage message = null;
							try {
								message = new RCMessage(payload);
							} catch (JSONException messageParseError) {
								Log.e(TAG, "Failed parsing Remote Control Message, please check that it contains all req fields");
								Log.exception(messageParseError);
								return;
							}

							// Checks run in this order and the first match returns. Example:
							// set_property args with now_playing go to the remote control
							// listener; args with remote_media_queue go to the media queue
							// listener; others are dropped.
							if (message.isSetProperty()) {
								JSONObject args = message.args;
								if (args.has("now_playing")) {
									if (null != remoteControlListener) {
										remoteControlListener.onSeatRemoteControlEventUpdate(args);
									}
								} else if (args.has("remote_media_queue")) {
									if (null != remoteMediaQueueListener) {
										remoteMediaQueueListener.onSetProperty(args);
									}
								}
								return;
							}

							if (message.isMediaQueueEvent()) {
								if (null != remoteMediaQueueListener) {
									remoteMediaQueueListener.onEventFromSeat(message.args);
								}
								return;
							}

							if (message.isFavListEvent()) {
								if (null != favoritesListener) {
									favoritesListener.onEventFromSeat(message.args);
								}
								return;
							}

							if (message.isSeatLoginEvent()) {
								JSONObject args = message.args;
								if (null != loginChangedListener) {
									loginChangedListener.onLoginEventFromSeat(args);
								}
							}
						} else {
							Log.e(TAG, "Remote Control Message payload empty");
						}
						break;
					default:
						break;
					}
				} catch (JSONException e) {
					Log.exception(e);
				}
			}
		}

		@Override
		public final void onConnectionReset() {
			Log.v(TAG, "seatController.onConnectionReset()");

			if (null != seatPairingInfo) {
				executeRequest(new SeatPairingStatusRequest(SeatController.this));
			}
		}

	};

	//===========================================================================================================================
	//
	//	RequestHandler
	//
	//===========================================================================================================================

	static final class RequestHandler extends Handler {

		/**
		 * Message.what carries these ordinals and handleMessage maps them back with
		 * values()[what], so only messages built from these ordinals may be posted to this
		 * handler.
		 */
		public enum MessageId {

			// Pairing Messages
			sendPairingMessage,

			// Control Messages
			sendControlMessage,

			// Response callback
			notifyResponse,

			// Error callback
			notifyError

		}

		private SeatServiceConnection seatConnection;

		public RequestHandler(Looper looper, SeatServiceConnection conn) {
			super(looper);
			seatConnection = conn;
		}

		@Override
		public final void handleMessage(Message msg) {
			Log.v(TAG, "handleMessage() " + msg.toString());
			// Response from Service will be handled here
			MessageId msgId = MessageId.values()[msg.what];
			Bundle data = msg.getData();
			SeatRequest<?> request = (SeatRequest<?>) msg.obj;
			switch (msgId) {
			case sendControlMessage:
				Log.v(TAG, "sendControlMessage");
				if (request != null) {
					String messagePayload = data.getString("messagePayload");
					seatConnection.sendToService(request, messagePayload);
				}
				break;
			case sendPairingMessage:
				Log.v(TAG, "sendPairingMessage");
				if (request != null) {
					seatConnection.sendToService(request,
							(SeatPairingRequestParcelable) data.getParcelable("RequestParcelable"));
				}
				break;
			case notifyResponse:
				Log.d(TAG, "handleMessage NotifyResponse");
				// The "RESPONSE" key matches the bundle built in RequestThread.notifyResponse.
				final Bundle response = (Bundle) data.getParcelable("RESPONSE");
				if (request != null) { // If the request is no longer present, we
										// have an internal bug
					request.onDataSuccess(response);
				}
				break;
			case notifyError:
				Log.e(TAG, "handleMessage NotifyError");
				if (request != null) { // If the request is no longer present, we
										// have an internal bug
					final int id = data.getInt("ERROR_ID");
					// The numeric id is mapped to a DataError; the ERROR_MSG string in the bundle
					// is not read here.
					request.onDataError(DataError.getDataErrorById(id));
				}
				break;
			}
		}
	}

	//===========================================================================================================================
	//
	//	SeatServiceConnection
	//
	//===========================================================================================================================

	private class SeatServiceConnection implements ServiceConnection {
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			Log.v(TAG, "onServiceConnected("+name+", "+service.toString()+")");
			// An interface already held from an earlier connection is kept.
			if (dataApi == null) {
				dataApi = IDataApi.Stub.asInterface(service);
			}
			if (dataApi != null) {
				final String apiVersion;
				Log.v(TAG, "Service bound succeed!");
				try {
					apiVersion = dataApi.getServiceVersion();
					Log.v(TAG, "SeatPairingApi version = " + apiVersion);
					dataApi.registerSeatPairing(controllerId, seatCallback);
					for (SeatRequest<?> r : queuedRequests) {
						requestThread.sendRequestToHandler(r);
					}
					queuedRequests.clear();
					connected = true;
				} catch (RemoteException e) {
					Log.exception(e);
					Log.e(TAG, e.toString());
				}
			}
		}

		@Override
		public void onServiceDisconnected(ComponentName componentName) {
			Log.v(TAG, "onServiceDisconnected("+componentName+")");
			dataApi = null;
		}

		/**
		 * Called on binder threads. Each callback copies pendingRequests and requestThread into
		 * locals once, so onStop nulling the fields cannot cause a null dereference between the
		 * check and the use.
		 */
		private ISeatCallback seatCallback = new ISeatCallback.Stub() {
			// sent back from the Service to the Client
			@Override
			public void onSeatDataSuccess(String requestId, Bundle result)
					throws RemoteException {
				final Map<String, SeatRequest<?>> requests = pendingRequests;
				final RequestThread thread = requestThread;
				if (requests == null || thread == null) {
					return;
				}
				// remove returns null for an unknown id, and notifyResponse ignores null, so late
				// or repeated callbacks are dropped.
				thread.notifyResponse(
						requests.remove(requestId), result);
			}

			@Override
			public void onSeatDataError(String requestId, int errorId,
					String errorMessage) throws RemoteException {
				final Map<String, SeatRequest<?>> requests = pendingRequests;
				final RequestThread thread = requestThread;
				if (requests == null || thread == null) {
					return;
				}
				thread.notifyError(
					requests.remove(requestId), errorId, errorMessage
				);
			}
		};

		/**
		 * Picks the service method by request type: the sync call for REQUEST_REMOTE_MESSAGE_SYNC,
		 * the capability call for REQUEST_GET_SEATSERVICE_CAPABILITY, the async call otherwise.
		 * The returned id is stored so the callback can find the request.
		 */
		public final void sendToService(SeatRequest<?> request, String messagePayload) {
			// Without a bound interface the request fails at once with DATA_ERROR_SERVER_ERROR
			// instead of waiting.
			if (request == null || dataApi == null) {
				if (request != null) {
					request.onDataError(DataError.DATA_ERROR_SERVER_ERROR);
				}
				return;
			}
			try {
				String requestId;
				if (request.getRequestType() == RequestType.REQUEST_REMOTE_MESSAGE_SYNC) {
					requestId = dataApi.sendRemoteControlMessageSync(messagePayload, seatPairingInfo.getAuthToken(), controllerId);
				} else if (request.getRequestType() == RequestType.REQUEST_GET_SEATSERVICE_CAPABILITY) {
					requestId = dataApi.sendGetSeatServiceCapabilityMessage(messagePayload, seatPairingInfo.getAuthToken(), controllerId);
				}
				else {
					requestId = dataApi.sendRemoteControlMessage(messagePayload, seatPairingInfo.getAuthToken(), controllerId);
				}
				pendingRequests.put(requestId, request);
			} catch (RemoteException e) {
				Log.exception(e);
				Log.e(TAG, e.toString());
				request.onDataError(DataError.DATA_ERROR_SERVER_ERROR);
			}
		}

		/**
		 * Every pairing request type goes through initiateSeatPairing; the parcelable built in
		 * sendRequestToHandler says which operation it is. The returned id is stored both on the
		 * request and in pendingRequests.
		 */
		public final void sendToService(SeatRequest<?> request, SeatPairingRequestParcelable requestParcelable) {
			Log.v(TAG, "Request " + request + "Request Parcelable " + requestParcelable 
				+ "mSeatPairingDataApi " + dataApi + "mSeatConnection " + seatConnection);
			if (requestParcelable == null || dataApi == null) {
				Log.e(TAG, "Request is null");
				if (request != null) {
					request.onDataError(DataError.DATA_ERROR_SERVER_ERROR);
				}
				return;
			}
			Log.v(TAG, "Request " + request + "Request Parcelable " + requestParcelable);
			try {
				String requestId;
				requestId = dataApi.initiateSeatPairing(requestParcelable, controllerId);
				Log.d(TAG, "RequestId received " + requestId);
				request.setRequestId(requestId);
				pendingRequests.put(requestId, request);
			} catch (RemoteException e) {
				Log.exception(e);
				Log.e(TAG, e.toString());
				request.onDataError(DataError.DATA_ERROR_SERVER_ERROR);
			}
		}
	}

	//===========================================================================================================================
	//
	//	RequestThread
	//
	//===========================================================================================================================

	private static class RequestThread extends HandlerThread {
		private static final String TAG = "\u02cb";

		private SeatServiceConnection seatConnection;

		// List of messages which have not been sent to the handler yet
		private List<Message> pendingMessages;

		/**
		 * Null until onLooperPrepared runs on the new thread, and again after cleanup; while it is
		 * null, messages are buffered in pendingMessages.
		 */
		private RequestHandler requestHandler = null;

		public RequestThread(SeatServiceConnection conn) {
			// Background priority keeps service calls off the foreground scheduling class.
			super(TAG + ".HandlerThread", Process.THREAD_PRIORITY_BACKGROUND);
			seatConnection = conn;
			pendingMessages = new ArrayList<Message>();
		}

		/**
		 * Pairing types put a built parcelable under "RequestParcelable"; remote message and
		 * capability types put encoded args under "messagePayload". Any other type returns here,
		 * and the request is never sent or completed.
		 */
		protected final void sendRequestToHandler(SeatRequest<?> request) {
			Log.v(TAG, "sendRequestToHandler() " + request.toString());
			Message msg = new Message();
			msg.obj = request;
			Bundle bundle = new Bundle();
			switch (request.getRequestType()) {
			case REQUEST_INITIATE_PAIRING:
				bundle.putParcelable("RequestParcelable",
						((SeatInitiatePairingRequest) request).createRequest());
				break;
			case REQUEST_INITIATE_PAIRING_WITH_PASSCODE:
				bundle.putParcelable("RequestParcelable",
						((PairWithPasscodeRequest) request).buildRequest());
				break;
			case REQUEST_UNPAIR:
				bundle.putParcelable("RequestParcelable", ((UnpairRequest) request).buildRequest());
				break;
			case REQUEST_PED_PAIR_STATUS:
				bundle.putParcelable("RequestParcelable",
						((SeatPairingStatusRequest) request).createRequestParcelable());
				break;
			case REQUEST_SWITCH_PAIR_MODE:
				bundle.putParcelable("RequestParcelable",
						((SwitchPairModeRequest) request).buildRequest());
				break;
			case REQUEST_REMOTE_MESSAGE_ASYNC:
			case REQUEST_REMOTE_MESSAGE_SYNC:
			case REQUEST_GET_SEATSERVICE_CAPABILITY:
				bundle.putString("messagePayload", ((RemoteControlMessageRequest) request).getEncodedArgs());
				break;
			default:
				return;
			}
			msg.setData(bundle);
			// The handler action follows the request class, not the type. Example: a
			// RemoteControlMessageRequest of type REQUEST_GET_SEATSERVICE_CAPABILITY becomes
			// sendControlMessage, and sendToService then calls the capability method.
			if (request instanceof RemoteControlMessageRequest) {
				msg.what = RequestHandler.MessageId.sendControlMessage.ordinal();
			} else {
				msg.what = RequestHandler.MessageId.sendPairingMessage.ordinal();
			}
			if (null != requestHandler) {
				// Forward the message to RequestHandler.handleMessage(msg)
				requestHandler.sendMessage(msg);
			} else {
				pendingMessages.add(msg);
			}
		}

		/**
		 * Called from the binder callback thread; moves the result onto the handler thread. A null
		 * request, meaning the id was not found, is dropped.
		 */
		public final void notifyResponse(SeatRequest<?> request, Bundle result) {
			Log.d(TAG, "notifyResponse()");
			if (request == null) {// Internal error
				Log.d(TAG, "Request is null");
				return;
			}
			Message msg = new Message();
			msg.obj = request;
			Bundle bundle = new Bundle();
			bundle.putParcelable("RESPONSE", result);
			msg.setData(bundle);
			msg.what = RequestHandler.MessageId.notifyResponse.ordinal();
			if (null != requestHandler) {
				// Forward the message to RequestHandler.handleMessage(msg)
				requestHandler.sendMessage(msg);
			} else {
				pendingMessages.add(msg);
			}
		}

		public final void notifyError(SeatRequest<?> request, int errorId,
				String errorMessage) {
			Log.d(TAG, "notifyError()");
			if (request == null) {
				return;
			}
			Message msg = new Message();
			msg.obj = request;
			Bundle bundle = new Bundle();
			bundle.putInt("ERROR_ID", errorId);
			bundle.putString("ERROR_MSG", errorMessage);
			msg.setData(bundle);
			msg.what = RequestHandler.MessageId.notifyError.ordinal();
			// Forward the message to RequestHandler.handleMessage(msg)
			if (null != requestHandler) {
				requestHandler.sendMessage(msg);
			} else {
				pendingMessages.add(msg);
			}
		}

		@Override
		protected void onLooperPrepared() {
			super.onLooperPrepared();
			requestHandler = new RequestHandler(getLooper(), seatConnection);
			while (!pendingMessages.isEmpty()) {
				requestHandler.sendMessage(pendingMessages.remove(0));
			}
		}

		/**
		 * Removes every queued message of all four kinds and drops the handler. Messages built
		 * after this go to pendingMessages and are not delivered.
		 */
		public final void cleanup() {
			if (null != requestHandler) {
				requestHandler.removeMessages(RequestHandler.MessageId.sendPairingMessage.ordinal());
				requestHandler.removeMessages(RequestHandler.MessageId.sendControlMessage.ordinal());
				requestHandler.removeMessages(RequestHandler.MessageId.notifyResponse.ordinal());
				requestHandler.removeMessages(RequestHandler.MessageId.notifyError.ordinal());
				requestHandler = null;
			}
		}
	}

	//===========================================================================================================================
	//
	//	SeatController
	//
	//===========================================================================================================================

	private SeatServiceConnection seatConnection;

	private RequestThread requestThread;

	/**
	 * Set to true only in onServiceConnected after registration succeeds; nothing in this class
	 * sets it back to false.
	 */
	private boolean connected = false;

	/**
	 * List of {@link SeatRequest} which have not been executed yet.
	 */
	private List<SeatRequest<?>> queuedRequests;

	/**
	 * Association between request id and Request object
	 */
	private Map<String, SeatRequest<?>> pendingRequests = Collections.synchronizedMap(new HashMap<String, SeatRequest<?>>());

	/**
	 * This controller's hashCode; it identifies the controller to the service on register, on
	 * every send and on unregister.
	 */
	private int controllerId = 0;

	/**
	 * Null until the service binds, and again after onServiceDisconnected.
	 */
	private IDataApi dataApi = null;

	private Context mContext;

	/**
	 * Pairing Info
	 */
	protected SeatPairingInfo seatPairingInfo;

	//===========================================================================================================================
	//
	//	construction
	//
	//===========================================================================================================================

	public SeatController(Context context) {
		// A null context returns at once: no thread, no binding, no pairing info, and no NfcData
		// observer, because the return also skips the registration at the end.
		if (context == null) {
			Log.e(TAG, "Context is null. Please provide valid context");
			return;
		} else {
			mContext = context.getApplicationContext();
			// Store the application context or else it will lead to memory leak
			// if we store the activity context
			controllerId = hashCode();
			queuedRequests = new ArrayList<SeatRequest<?>>();
			seatConnection = new SeatServiceConnection();
			requestThread = new RequestThread(seatConnection);
			// Started before binding. Messages built before its looper is ready are held in
			// RequestThread.pendingMessages.
			requestThread.start();
			seatPairingInfo = new SeatPairingInfo();

			// Register a listener with the SeatEvent controller
			seatEventController = new SeatEventController(mContext, seatEventListener);

			// Launch Service
			seatConnection = new SeatServiceConnection();

			// Bind to the Service
			Intent serviceIntent = new Intent();
			serviceIntent.putExtra("data", "seatpairing");
			serviceIntent.setComponent(
				new ComponentName(
					"aero.panasonic.inflight.app.seatback",
					"aero.panasonic.inflight.services.service.IfeDataService"
				)
			);
			Intent serviceIntentLocal = new Intent("aero.panasonic.inflight.local.service");
			serviceIntentLocal.putExtra("data", "seatpairing");
			serviceIntentLocal.setComponent(
				new ComponentName(
					mContext.getPackageName(),
					"aero.panasonic.inflight.services.service.IfeDataService"
				)
			);

			// The remote app's service is tried first and the in-package service is the fallback.
			// The flags create the service if needed and raise its importance relative to this
			// client.
			if ((mContext.bindService(serviceIntent, seatConnection,
					Context.BIND_AUTO_CREATE | Context.BIND_ABOVE_CLIENT | Context.BIND_IMPORTANT))) {
				Log.v(TAG, "bind to remote service");
			} else if ((mContext.bindService(serviceIntentLocal, seatConnection,
					Context.BIND_AUTO_CREATE | Context.BIND_ABOVE_CLIENT | Context.BIND_IMPORTANT))) {
				Log.v(TAG, "bind to local service");
			} else {
				Log.e(TAG, "bind error");
			}

			// Immediate pair status check
			if (null != seatPairingInfo) {
				// Queued until the service connects, then sent first in line with any other queued
				// requests.
				executeRequest(new SeatPairingStatusRequest(this));
			}
		}
		NfcData.getInstance().addObserver(this);
	}

	protected final SeatPairingInfo getSeatPairingInfo() {
		return seatPairingInfo;
	}

	//===========================================================================================================================
	//
	//	Methods
	//
	//===========================================================================================================================

	public final void setNfcPairingCompleteListener(SeatPairingV1.NfcPairingCompleteListener listener) {
		this.nfcPairingCompleteListener = listener;
	}

	/**
	 * Mobile device will be ready to read an NFC tag.
	 *
	 * @return queued status, or NFC unavailable if there is no enabled NFC adapter
	 */
	public final SeatPairingV1.Status startListeningforNfcPairing(String seatNumber,
			String seatClass) {
		// Fails early with NFC_UNAVAILABLE when there is no adapter or it is turned off.
		NfcAdapter adapter = NfcAdapter.getDefaultAdapter(mContext);
		if ((null == adapter) || (!adapter.isEnabled())) {
			return SeatPairingV1.Status.SEAT_PAIRING_RESULT_NFC_UNAVAILABLE;
		}
		this.nfcSeatNumber = seatNumber;
		this.nfcSeatClass = seatClass;
		Intent intent = new Intent(mContext, NfcReadActivity.class);
		// Starting an activity from the application context requires a new task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		mContext.startActivity(intent);
		return SeatPairingV1.Status.SEAT_PARING_RESULT_QUEUED;
	}

	/**
	 * Stop listening for NFC tags.
	 */
	public final void stopListeningForNfc() {
		mContext.sendBroadcast(new Intent("aero.panasonic.inflight.services.seatpairing.STOP_LISTEN_TO_NFC"));
	}

	/**
	 * Uses the seat number and class saved when NFC listening started and an empty friendly name.
	 * The pairing result is passed to nfcPairingCompleteListener, if one is set.
	 */
	public final void completePairingFromNfc(String passcode) {
		final SeatController controller = this;
		pairWithPasscode(passcode,
				"",
				nfcSeatNumber,
				nfcSeatClass,
				new SeatPairingV1.SeatPairingCompleteListener() {
					@Override
					public final void onSeatPairingError(SeatPairingV1.Error error) {
						if (null != controller.nfcPairingCompleteListener) {
							controller.nfcPairingCompleteListener.onNfcPairingError(error);
						}
					}

					@Override
					public final void onSeatPairingComplete() {
						if (null != controller.nfcPairingCompleteListener) {
							controller.nfcPairingCompleteListener.onNfcPairingComplete();
						}
					}
				});
	}

	/**
	 * A seat number is required. The NFC pair mode is offered only when an adapter exists and is
	 * enabled, so with no adapter the request carries an empty mode list.
	 */
	final SeatPairingV1.Status initiatePairingWithSeatNumber(
			String seatNumber, String friendlyName, String seatClass,
			SeatPairingV1.SeatInitiatePairingCompleteListener seatPairingListener) {
		if (seatNumber == null || seatNumber.isEmpty()) {
			Log.e(TAG, "Seat Number missing in pair request");
			return SeatPairingV1.Status.SEAT_PAIRING_RESULT_INVALID_PARAMS;
		}
		Log.i(TAG, "Processing Initiate Seat Pairing request");
		List<String> pairmodes = new ArrayList<String>();
		// Check if NFC available
		NfcAdapter adapter = NfcAdapter.getDefaultAdapter(mContext);
		if ((null != adapter) && (adapter.isEnabled())) {
			pairmodes.add(SeatPairingV1.PairingMode.NFC.name());
		}
		final SeatInitiatePairingRequest request = new SeatInitiatePairingRequest(this, seatNumber,
				friendlyName, seatClass, pairmodes, seatPairingListener);
		request.executeAsync();
		return SeatPairingV1.Status.SEAT_PARING_RESULT_QUEUED;
	}

	/**
	 * Execute a Request asynchronously. The Request will be placed in a FIFO queue until the service
	 * connection is available.
	 *
	 * @param request request to execute
	 */
	final void executeRequest(SeatRequest<?> request) {
		// Requests run only after connection. Before that they wait in queuedRequests, and
		// onServiceConnected sends them in insertion order.
		Log.d(TAG, "executeRequest()");
		if (null == requestThread) {
			Log.e(TAG, "Request Handler Thread is not created.");
		} else if (connected) {
			requestThread.sendRequestToHandler(request);
		} else {
			queuedRequests.add(request);
		}
	}

	/**
	 * Get Pairing Status
	 *
	 * @return true if paired, false otherwise
	 */
	final boolean isPaired() {
		// Returns false after onStop, because seatPairingInfo is null then.
		if (null != seatPairingInfo) {
			return seatPairingInfo.isPaired();
		}
		return false;
	}

	final SeatPairingV1.PairStatus getPairStatus() {
		return seatPairingInfo.getPairStatus();
	}

	final SeatPairingV1.Status pairWithPasscode(String passcode,
			String friendlyName, String seatNumber, String seatClass,
			SeatPairingV1.SeatPairingCompleteListener listener) {
		// Only the passcode is checked; seat number and class may be null, as in NFC pairing
		// before a seat was stored.
		if (passcode == null || passcode.isEmpty()) {
			return SeatPairingV1.Status.SEAT_PAIRING_RESULT_INVALID_PARAMS;
		}
		final PairWithPasscodeRequest request = new PairWithPasscodeRequest(
				this, friendlyName, passcode, seatNumber, seatClass, listener);
		request.executeAsync();
		return SeatPairingV1.Status.SEAT_PARING_RESULT_QUEUED;
	}

	/**
	 * Does not check isPaired; the request carries whatever auth token is stored, which clear()
	 * sets to "".
	 */
	final SeatPairingV1.Status unpairFromSeat(SeatPairingV1.SeatUnPairingCompleteListener listener) {
		if (null == seatPairingInfo) {
			return SeatPairingV1.Status.SEAT_PAIRING_RESULT_NOT_PAIRED;
		} else {
			final String authToken = seatPairingInfo.getAuthToken();
			final UnpairRequest request = new UnpairRequest(this, authToken, listener);
			request.executeAsync();
			return SeatPairingV1.Status.SEAT_PARING_RESULT_QUEUED;
		}
	}

	//===========================================================================================================================
	//
	//	Remote Control
	//
	//===========================================================================================================================

	private SeatRemoteControlEventUpdate remoteControlListener;

	/**
	 * Put the remote control listener instance on the seat pairing controller
	 *
	 * @param seatRemoteControlEventUpdate remote control listener
	 */
	protected final void setRemoteControlListener(
			SeatRemoteControlEventUpdate seatRemoteControlEventUpdate) {
		remoteControlListener = seatRemoteControlEventUpdate;
	}

	//===========================================================================================================================
	//
	//	update
	//
	//===========================================================================================================================

	@Override
	public void update(Observable observable, Object data) {
		// Called when NfcData notifies observers. An error is reported to the NFC listener, with a
		// broadcast to stop listening, only if a listener is set; otherwise the tag is read off
		// the calling thread.
		Log.d(TAG, "update since NfcData change");
		NfcData nfcData = (NfcData) observable;
		SeatPairingV1.Error error = nfcData.getError();
		if (error != null) {
			if (nfcPairingCompleteListener != null) {
				nfcPairingCompleteListener.onNfcPairingError(error);
				mContext.sendBroadcast(new Intent("aero.panasonic.inflight.services.seatpairing.STOP_LISTEN_TO_NFC"));
			}
			return;
		}

		// read the passcode text from the tag
		NfcTagReadTask task = new NfcTagReadTask();
		task.execute(new Tag[]{nfcData.getTag()});
	}

	//===========================================================================================================================
	//
	//	Internal
	//
	//===========================================================================================================================

	final class NfcTagReadTask extends AsyncTask {

		private SeatController seatController = SeatController.this;

		@Override
		protected final Object doInBackground(Object[] params) {
			Tag nfcTag = (Tag) params[0];
			Ndef tech = Ndef.get(nfcTag);
			if (null == tech) {
				return null;
			}
			NdefMessage ndefmessage = tech.getCachedNdefMessage();
			if (null == ndefmessage) {
				return null;
			}
			NdefRecord[] ndefrecord = ndefmessage.getRecords();
			if (null == ndefrecord || ndefrecord.length == 0) {
				return null;
			}
			NdefRecord record;
			String out;
			record = ndefrecord[0];
			Log.v(TAG, "Record Tnf=" + record.getTnf());
			if (NdefRecord.TNF_WELL_KNOWN != record.getTnf()) {
				Log.e(TAG, "Invalid Tnf");
				return null;
			}
			// Decodes the record ID with the platform default charset before comparing it.
			String id = new String(record.getId());
			if (!"aero.inflightpanasonic.ca.pairing".equals(id)) {
				Log.e(TAG, "Invalid NDEF ID: " + record.getId());
				return null;
			}
			out = readNdefText(record);
			return out;
		}

		@Override
		protected final void onPostExecute(Object result) {
			// Runs on the main thread. A passcode starts passcode pairing, while null reports
			// NFC_DATA_ERROR; listening is stopped in either case.
			final String passcode = (String) result;
			SeatPairingV1.Error error;
			if (passcode != null) {
				Log.v(TAG, "Read content received");
				error = null;
			} else {
				error = SeatPairingV1.Error.NFC_DATA_ERROR;
			}
			if (error == null) {
				if (passcode != null) {
					seatController.completePairingFromNfc(passcode);
				}
			} else if (seatController.nfcPairingCompleteListener != null) {
				seatController.nfcPairingCompleteListener.onNfcPairingError(error);
			}
			seatController.stopListeningForNfc();
		}

		/**
		 * Decodes a text record payload. The first byte is a status byte whose top bit chooses
		 * UTF-16 over UTF-8 and whose low six bits give the language code length; the text follows
		 * the language code.
		 */
		private static String readNdefText(NdefRecord ndef) {
			Log.v(TAG, "readText");
			byte[] payload = ndef.getPayload();
			if (payload == null) { // NOTE: this IS possible
				Log.d(TAG, "payload NULL");
				return null;
			}
			if (payload.length <= 0) {
				Log.d(TAG, "payload empty");
				return null;
			}
			// Get the Text Encoding
			final String textEncoding = ((payload[0] & 128) == 0) ? "UTF-8"
					: "UTF-16";
			// Get the length of the Language Code, e.g. "en"
			final int languageCodeLength = payload[0] & 0x3F;
			final String payloadStr;
			// At least one text byte must follow the language code; a payload of only the status
			// byte and "en" returns null.
			if (payload.length <= 1 + languageCodeLength) {
				Log.d(TAG, "payload.length=" + payload.length
						+ "; languageCodeLength=" + languageCodeLength);
				return null;
			}
			try {
				payloadStr = new String(payload, 1 + languageCodeLength,
						payload.length - 1 - languageCodeLength, textEncoding);
			} catch (UnsupportedEncodingException e) {
				return null;
			}
			return payloadStr;
		}
	}

	/**
	 * Passed to the capabilities cache by setPairStatus; called once capabilities have arrived
	 * after pairing.
	 */
	protected interface SeatServiceCapabilitiesReceivedListener {
		void onSeatServiceCapabilitiesReceived();
	}

	/**
	 * This class calls only the PairStatus overload and onSeatRemoteControlEventUpdate, which
	 * receives set_property args holding now_playing.
	 */
	protected interface SeatRemoteControlEventUpdate {

		void onSeatPairingStatusChanged(boolean paired);

		void onSeatPairingStatusChanged(SeatPairingV1.PairStatus pairStatus);

		void onSeatRemoteControlEventUpdate(JSONObject args);

	}

	/**
	 * Shared error callbacks for the sync and async remote control listener types below.
	 */
	interface RemoteControlMessageListener { // : Base Interface

		void onSeatRemoteControlCommandSendError(DataError dataError);

		void onSeatRemoteControlCommandDataError(int errorCode);

	}

	interface SyncRemoteControlMessageListener extends
			RemoteControlMessageListener {

		/**
		 * Receives the service's JSON reply for sync and capability requests.
		 */
		void onSeatRemoteControlCommandSendSuccess(JSONObject response);

	}

	interface AsyncRemoteControlMessageListener extends
			RemoteControlMessageListener {

		void onSeatRemoteControlCommandSendSuccess();

	}

	/**
	 * Request the seat service capabilities.
	 *
	 * @param encodedArgs - a JSON encoded string of arguments
	 * @param listener listener notified of the result
	 * @return status of the request
	 */
	protected final SeatMediaRemoteController.Status sendCapabilityRequest(String encodedArgs, SyncRemoteControlMessageListener listener) {
		// Takes the same path as a sync message, but sendToService sends it through the dedicated
		// capability method.
		return sendMessage(encodedArgs, RequestType.REQUEST_GET_SEATSERVICE_CAPABILITY, listener);
	}

	/**
	 * Send a synchronous request to the service.
	 *
	 * @param encodedArgs - a JSON encoded string of arguments
	 * @param listener listener notified of the result
	 * @return status of the request
	 */
	protected final SeatMediaRemoteController.Status sendSyncMessage(String encodedArgs, SyncRemoteControlMessageListener listener) {
		return sendMessage(encodedArgs, RequestType.REQUEST_REMOTE_MESSAGE_SYNC, listener);
	}

	/**
	 * Send a asynchronous request to the service.
	 *
	 * @param encodedArgs - a JSON encoded string of arguments
	 * @param listener listener notified of the result
	 * @return status of the request
	 */
	protected final SeatMediaRemoteController.Status sendAsyncMessage(String encodedArgs, AsyncRemoteControlMessageListener listener) {
		return sendMessage(encodedArgs, RequestType.REQUEST_REMOTE_MESSAGE_ASYNC, listener);
	}

	/**
	 * Works only while the paired flag is set, otherwise NOT_PAIRED. The args are parsed as JSON
	 * for logging, which also rejects malformed input: "{bad" throws, the exception is caught and
	 * INTERNAL_ERROR is returned with nothing queued.
	 */
	private SeatMediaRemoteController.Status sendMessage(String encodedArgs, RequestType type, RemoteControlMessageListener listener) {
		boolean paired;
		SeatMediaRemoteController.Status status;
		paired = (null != seatPairingInfo) ? seatPairingInfo.isPaired() : false;
		if (paired) {
			try {
				Log.d(TAG, "**GET STRING**Remote Control Message Rec.: " + String.valueOf(encodedArgs));
				Log.d(TAG, "* sending RMC message: " + new JSONObject(encodedArgs).toString(4));
				new RemoteControlMessageRequest(this, encodedArgs, type, listener).executeAsync();
				status = SeatMediaRemoteController.Status.STATUS_QUEUED;
			} catch (Exception exception) {
				Log.exception(exception);
				status = SeatMediaRemoteController.Status.STATUS_INTERNAL_ERROR;
			}
		} else {
			status = SeatMediaRemoteController.Status.STATUS_NOT_PAIRED;
		}
		return status;
	}

	/**
	 * Stops the request thread first so no more handler dispatches run, then unregisters the
	 * callback before unbinding, then nulls the shared state. The binder callbacks check for null
	 * pendingRequests. A repeat call skips the null-guarded blocks and only repeats the listener
	 * clearing, observer removal and broadcast.
	 */
	final void onStop() {
		Log.v(TAG, "SeatController stopped");
		if (null != requestThread) {
			requestThread.cleanup();
			requestThread.quit();
			requestThread = null;
		}
		if (null != seatConnection) {
			// Unregister the callback before unbinding
			Log.v(TAG, "unregister()");
			if (null != dataApi) {
				try {
					// Unregistering before unbindService keeps the service from calling back into
					// a controller that is shutting down.
					dataApi.unregisterSeatPairing(controllerId);
				} catch (RemoteException e) {
					Log.exception(e);
					Log.e(TAG, e.toString());
				}
			}
			mContext.unbindService(seatConnection);
			seatConnection = null;
			seatPairingInfo = null;
			pendingRequests = null;
		}
		if (null != seatEventController) {
			seatEventController.onStop();
			seatEventController = null;
			remoteControlListener = null;
		}
		pairRejectedListener = null;
		pairingStatusListener = null;
		NfcData.getInstance().deleteObserver(this);

		mContext.sendBroadcast(new Intent("aero.panasonic.inflight.services.seatpairing.STOP_LISTEN_TO_NFC"));

	}

	// ===========================================================================================================================
	// de-initialize
	// ===========================================================================================================================

	@Override
	protected void finalize() throws Throwable {
		super.finalize();
		// Stops the controller if it is garbage-collected without onStop having been called.
		onStop();
	}

	//===========================================================================================================================
	//
	//	Listeners
	//
	//===========================================================================================================================

	public final void setPairingStatusChangedListener(SeatPairingV1.SeatPairingStatusChangedListener pairingStatusListener) {
		this.pairingStatusListener = pairingStatusListener;
	}

	public final void setPairRejectedListener(SeatPairingV1.SeatPairingInitiatePairRejectedListener pairRejectedListener) {
		this.pairRejectedListener = pairRejectedListener;
	}

	//===========================================================================================================================
	//
	//	Remote Media Queue Support
	//
	//===========================================================================================================================

	protected interface RemoteMediaQueueSeatControllListener {

		void onEventFromSeat(JSONObject args);

		void onSeatPairingStatusChanged(SeatPairingV1.PairStatus pairStatus);

		void onSetProperty(JSONObject remoteMediaQueue);

	}

	/**
	 * This listener also gets every pair status change, set_property messages whose args hold
	 * remote_media_queue, and media queue events.
	 */
	public final void setRemoteMediaQueueListener(RemoteMediaQueueSeatControllListener remoteMediaQueueListener) {
		this.remoteMediaQueueListener = remoteMediaQueueListener;
	}

	//===========================================================================================================================
	//
	//	Favorites Support
	//
	//===========================================================================================================================

	protected interface FavoritesTransferSeatControllListener {

		void onEventFromSeat(JSONObject args);

		void onSeatPairingStatusChanged(SeatPairingV1.PairStatus pairStatus);

		void onConnectionReset();

	}

	/**
	 * Receives favorites list events from the seat, and onConnectionReset on each pair status
	 * notification.
	 */
	public final void setFavoritesListener(FavoritesTransferSeatControllListener favoritesListener) {
		this.favoritesListener = favoritesListener;
	}

	//===========================================================================================================================
	//
	//	UserPrefs Support
	//
	//===========================================================================================================================

	protected interface UserPrefsTransferSeatControllListener {

		void onEventFromSeat(JSONObject args);

		void onSeatPairingStatusChanged(SeatPairingV1.PairStatus pairStatus);

	}

	public final void setUserPrefsListener(UserPrefsTransferSeatControllListener userPrefsListener) {
		this.userPrefsListener = userPrefsListener;
	}

	//===========================================================================================================================
	//
	//	Seat Login Support
	//
	//===========================================================================================================================

	protected interface SeatLoginChangedSeatControlListener {

		void onConnectionReset();

		void onLoginEventFromSeat(JSONObject args);

		void onSeatPairingStatusChanged(SeatPairingV1.PairStatus pairStatus);

	}

	/**
	 * Receives seat login events, and onConnectionReset on each pair status notification.
	 */
	public final void setLoginChangedListener(SeatLoginChangedSeatControlListener loginChangedListener) {
		this.loginChangedListener = loginChangedListener;
	}

}
