package com.solrania.commonapps.pedlib.android.socket;

import android.util.Log;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.solrania.commonapps.pedlib.android.IPedEventListener;
import com.solrania.commonapps.pedlib.android.util.PedLibConstants;

import java.net.URI;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.SSLSocketFactory;

import org.apache.commons.lang3.StringEscapeUtils;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;
import org.mozilla.javascript.Scriptable;

/**
 * The {@code PedWebSocket} class is a facade class to Javascript and define the websocket connection to the IFE web-server.
 * It will manage the websocket connection state.
 */
public final class PedWebSocket {

	private static final String logTag = PedLibConstants.LOG_FILTER_STRING + PedWebSocket.class.getSimpleName();
	private static PedJsBridge bridge;
	private static SSLSocketFactory sslSocketFactory;
	private static WebSocketClient webSocket;
	/**
	 * Read only when a new client is built in createWebSocketOver, so changing it does not affect
	 * a socket that already exists.
	 */
	private static int timeoutMillis = 30000; // 30 sec timeout
	private static Timer timer = new Timer();
	private static List<IPedEventListener> eventListeners = new CopyOnWriteArrayList<>();

	private PedWebSocket() {
		// Ensures no instantiation
	}

	public static void init(PedJsBridge pedJsBridge) {
		bridge = pedJsBridge;
		// These names must match public static methods of this class, because the script calls
		// them by name.
		bridge.registerFunctions(Lists.newArrayList("createWebSocketOver", "sendMessage", "closeSocket", "setTimeout",
				"clearTimeout"), PedWebSocket.class);
		setupSSL();
	}

	public static void addEventListener(IPedEventListener eventListener) {
		eventListeners.add(eventListener);
	}

	public static void removeEventListener(IPedEventListener eventListener) {
		eventListeners.remove(eventListener);
	}

	/**
	 * Sends a message over the websocket.
	 *
	 * @param message websocket message
	 */
	public static void sendMessage(String message) {
		Log.d(logTag, "Sending: " + message);
		// webSocket stays null until createWebSocketOver has built a client.
		webSocket.send(message);
	}

	/**
	 * Closes the connected websocket.
	 */
	public static void closeSocket() {
		Log.d(logTag, "closing socket");
		webSocket.close();
	}

	/**
	 * Called from the Javascript side to create a websocket with the URL it provides.
	 *
	 * @param object Websocket object reference
	 * @return true if the connection was started, false on error
	 */
	public static boolean createWebSocketOver(Scriptable object) {
		Log.d(logTag, "Calling createWebSocketOver" + object);
		Object pluginUrl = bridge.executeObjFunction("pedWebSocket.getUrl()", "Get URL");
		Log.d(logTag, "URL: " + pluginUrl);
		try {
			// The URL comes from the script, not from the argument, which is only logged. A null
			// URL throws here, inside the try, so the method reports failure and returns false.
			webSocket = new WebSocketClient(new URI(pluginUrl.toString()), new Draft_6455(), null, timeoutMillis) {
				@Override
				public void onMessage(String message) {
					Log.d(logTag, "onMessage: Message received.");
					// The text is escaped because it is placed inside a quoted string literal in
					// the script source.
					String newMessage = StringEscapeUtils.escapeEcmaScript(message);
					bridge.executeObjFunction("pedWebSocket.onMessage('" + newMessage + "')", "onMessage");
				}

				@Override
				public void onOpen(ServerHandshake handshakeData) {
					Log.d(logTag, "onOpen:Websocket connected " + getURI() + "\n");
					bridge.executeObjFunction("pedWebSocket.onOpen()", "onOpen");
				}

				@Override
				public void onClose(int code, String reason, boolean remote) {
					Log.d(logTag, "onClose:" + "WebSocket closed: " + getURI() + "; Code: " + code + " " + reason
							+ "\n");
					bridge.executeObjFunction("pedWebSocket.onClose(" + code + ",'"
							+ StringEscapeUtils.escapeEcmaScript(reason) + "')", "onClose");
				}

				@Override
				public void onError(Exception ex) {
					Log.e(logTag, "onError." + "Exception occured." + ex);
					// Listeners hear about the error before the script's onError runs.
					notifyConnectFailure(ex.getMessage());
					bridge.executeObjFunction("pedWebSocket.onError('" + StringEscapeUtils.escapeEcmaScript(ex.getMessage())
							+ "')", "onError");
				}
			};
		} catch (Exception e) {
			Log.e(logTag, "Error connecting websocket: " + e);
			notifyConnectFailure(e.getMessage());
			return false;
		}

		try {
			// The socket has to be set before connect(). If setupSSL failed or init was never
			// called, the factory is null, and the method reports failure and returns false.
			webSocket.setSocket(sslSocketFactory.createSocket());
		} catch (Exception e) {
			Log.e(logTag, "Create SSL Socket Error", e);
			notifyConnectFailure(e.getMessage());
			return false;
		}

		// This starts the connection and does not wait for it. true means only that the attempt
		// began; the outcome arrives through onOpen or onError.
		webSocket.connect();
		return true;
	}

	/**
	 * Sets up the SSL socket factory for the websocket connection, using the default factory.
	 */
	public static void setupSSL() {
		Log.d(logTag, "setupSSL using default SSL factory.");
		try {
			sslSocketFactory = (SSLSocketFactory) SSLSocketFactory.getDefault();
		} catch (Exception e) {
			Log.e(logTag, "SSL Setup Error ", e);
		}
	}

	/**
	 * Schedules a retry of the pairing service connection after the given delay.
	 *
	 * @param timerName Name of scheduler timer
	 * @param timeout delay in milliseconds before the retry
	 */
	public static void setTimeout(String timerName, int timeout) {
		Log.d(logTag, "setTimeout: " + timerName + ":" + timeout);

		// Each call schedules its own one-shot retry on the shared timer thread. The timer name is
		// only logged.
		TimerTask task = new TimerTask() {

			@Override
			public void run() {
				bridge.executeObjFunction("pedService.connectPairingService()", "Retry");
			}
		};
		// The delay is in milliseconds, and a negative value makes Timer.schedule throw.
		timer.schedule(task, timeout);
	}

	/**
	 * Clears the timeout of websocket server connectivity.
	 */
	public static void clearTimeout() {
		// This only changes the value handed to clients created later. Tasks already scheduled by
		// setTimeout still run.
		timeoutMillis = 0;
	}

	private static void notifyConnectFailure(String message) {
		// Listeners are called in order of registration. A listener must not add or remove
		// listeners from inside this callback while the loop runs.
		for (IPedEventListener listener : eventListeners) {
			// A null or empty exception message is replaced by TECHNICAL_FAILURE, so listeners
			// always receive text.
			listener.onWebSocketConnectFailure(
					Strings.isNullOrEmpty(message) ? PedLibConstants.TECHNICAL_FAILURE : message);
		}
	}

	/*
	 * FOR TESTING ONLY
	 */

	@VisibleForTesting
	static void setWebSocket(WebSocketClient ws) {
		webSocket = ws;
	}

	@VisibleForTesting
	static int getTimeoutMillis() {
		return timeoutMillis;
	}

	@VisibleForTesting
	static SSLSocketFactory getSslSocketFactory() {
		return sslSocketFactory;
	}

	@VisibleForTesting
	static WebSocketClient getWebSocket() {
		return webSocket;
	}

	@VisibleForTesting
	static void reset() {
		sslSocketFactory = null;
		bridge = null;
		webSocket = null;
		eventListeners.clear();
	}

}
