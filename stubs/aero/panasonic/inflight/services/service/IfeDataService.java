/*
 * Each call builds a JSON message with a fresh id, stores its Reply in the waiting map before
 * writing, and sends it over one shared socket, framed by a two-byte big-endian body length, the
 * bytes 0 and 1, and the UTF-8 body. The socket opens lazily, and each new socket gets a daemon
 * thread that reads frames of the same shape and routes each reply by request_id to its Reply. Ids
 * marked by cancelMetadataRequest are dropped silently. When the read loop ends or a send fails,
 * every Reply still waiting gets DATA_ERROR_NO_CONNECTION_ERROR. Client callbacks are looked up by
 * clientId only when an answer arrives, so unregistering first makes the answer vanish.
 */
package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.ifedataservice.aidl.AirportInfoRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.ExtvMetadataRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.IAirportInfoCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.ifedataservice.aidl.IExtvMetadataCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IFlightDataCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IMetadataCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IRoutesInfoCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.ISeatCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.RoutesInfoRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.SeatPairingRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.IRecommendationCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.IRecommendationService;
import aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.requestparcelable.RecommendationRequestParcelable;
import aero.panasonic.inflight.services.optimizedmetadata.callbacklist.MediaMetadataListRemoteCallbackList;
import aero.panasonic.inflight.services.utils.HostNameManager;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the on-board data service that the SDK binds (IDataApi), whose implementation is
 * not in this tree. It passes each request to the aircraft's server over its own connection (host
 * and event port from HostNameManager's settings, the same framing as the event bus) and hands
 * the answer to the client's registered callback: flight data and seat answers as JSON under
 * "data_response", metadata as a content URI of IfeFileProvider. Requests for services the
 * aircraft's server does not have (airport and route information, live TV metadata) are answered
 * with DATA_ERROR_SERVICE_NOT_FOUND. Of the sub-services that requestService hands out, only the
 * recommendation service is there; its requests go to the aircraft's server too.
 */
public class IfeDataService extends Service {
    private static final String TAG = IfeDataService.class.getSimpleName();
    private static final DataError NOT_FOUND = DataError.DATA_ERROR_SERVICE_NOT_FOUND;

    /**
     * Receives the server's reply to one request.
     */
    private interface Reply {
        void onResult(Object result) throws Exception;

        void onError(DataError error) throws Exception;
    }

    private final String deviceId = UUID.randomUUID().toString();
    private final AtomicInteger nextId = new AtomicInteger();
    private final Map<String, Reply> waiting = new ConcurrentHashMap<>();
    private final Set<String> cancelled = ConcurrentHashMap.newKeySet();
    private final Map<Integer, IFlightDataCallback> flightDataCallbacks = new ConcurrentHashMap<>();
    private final Map<Integer, ISeatCallback> seatCallbacks = new ConcurrentHashMap<>();
    private final MediaMetadataListRemoteCallbackList metadataCallbacks = new MediaMetadataListRemoteCallbackList();
    private final Map<Integer, IAirportInfoCallback> airportInfoCallbacks = new ConcurrentHashMap<>();
    private final Map<Integer, IRoutesInfoCallback> routesCallbacks = new ConcurrentHashMap<>();
    private final Map<Integer, IExtvMetadataCallback> extvCallbacks = new ConcurrentHashMap<>();
    private final Map<Integer, IRecommendationCallback> recommendationCallbacks = new ConcurrentHashMap<>();
    private final ExecutorService answers = Executors.newSingleThreadExecutor();
    private Socket socket;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        answers.shutdown();
        closeSocket();
        super.onDestroy();
    }

    // ---- the connection to the aircraft's server

    private synchronized OutputStream connection() throws IOException {
        if (socket == null || socket.isClosed()) {
            final Socket opened = new Socket(HostNameManager.getAirServerHostName(), HostNameManager.getEventServerPort());
            socket = opened;
            Thread reader = new Thread(new Runnable() {
                @Override
                public void run() {
                    readReplies(opened);
                }
            }, "IfeDataService-replies");
            reader.setDaemon(true);
            reader.start();
        }
        return socket.getOutputStream();
    }

    private synchronized void closeSocket() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
            socket = null;
        }
    }

    private void readReplies(Socket from) {
        try {
            DataInputStream in = new DataInputStream(from.getInputStream());
            while (true) {
                int length = in.readUnsignedShort();
                in.readUnsignedShort();
                byte[] body = new byte[length];
                in.readFully(body);
                JSONObject reply = new JSONObject(new String(body, StandardCharsets.UTF_8));
                Reply receiver = waiting.remove(reply.optString("request_id"));
                if (receiver == null || cancelled.remove(reply.optString("request_id"))) {
                    continue;
                }
                try {
                    if (reply.has("error")) {
                        receiver.onError(DataError.valueOf(reply.getString("error")));
                    } else {
                        receiver.onResult(reply.get("result"));
                    }
                } catch (Exception e) {
                    Log.exception(e);
                }
            }
        } catch (IOException | JSONException e) {
            Log.v(TAG, "connection to the aircraft's server ended: " + e);
        }
        failWaiting();
    }

    private void failWaiting() {
        for (String requestId : waiting.keySet()) {
            Reply receiver = waiting.remove(requestId);
            if (receiver != null) {
                try {
                    receiver.onError(DataError.DATA_ERROR_NO_CONNECTION_ERROR);
                } catch (Exception e) {
                    Log.exception(e);
                }
            }
        }
    }

    /**
     * Sends a request; the reply, or the failure to send it, reaches the receiver on the reply
     * thread.
     *
     * @return the request id
     */
    private String newRequestId(String prefix) {
        return prefix + "-" + nextId.incrementAndGet();
    }

    private void request(String requestId, String service, JSONObject args, Reply receiver) {
        waiting.put(requestId, receiver);
        try {
            JSONObject message = new JSONObject().put("command_name", "request").put("request_id", requestId)
                    .put("service", service).put("args", args);
            byte[] body = message.toString().getBytes(StandardCharsets.UTF_8);
            synchronized (this) {
                OutputStream out = connection();
                out.write(new byte[]{(byte) (body.length >> 8), (byte) body.length, 0, 1});
                out.write(body);
                out.flush();
            }
        } catch (IOException | JSONException e) {
            Log.e(TAG, "cannot reach the aircraft's server: " + e);
            closeSocket();
            answers.execute(new Runnable() {
                @Override
                public void run() {
                    failWaiting();
                }
            });
        }
    }

    private static Bundle dataResponse(String value) {
        Bundle bundle = new Bundle();
        bundle.putString("data_response", value);
        return bundle;
    }

    private static JSONObject metadataArgs(MetadataRequestParcelable request) throws JSONException {
        MetadataFilterParcelable filter = request.getMetadataFilterParcelable();
        JSONObject json = new JSONObject()
                .put("category_id", filter.getCategoryId())
                .put("root_category", filter.getRootCategory())
                .put("media_uri", filter.getMediaUri())
                .put("lang", filter.getLang())
                .put("seat_class", filter.getSeatClass());
        if (filter.getMediaUriList() != null) {
            json.put("media_uri_list", new JSONArray(filter.getMediaUriList()));
        }
        return new JSONObject().put("request_type", RequestType.values()[request.getRequestTypeId()].name())
                .put("filter", json);
    }

    // ---- IDataApi

    private final IDataApi.Stub binder = new IDataApi.Stub() {

        @Override
        public String getServiceVersion() {
            return "1";
        }

        @Override
        public void registerFlightData(IFlightDataCallback callback, int clientId) {
            flightDataCallbacks.put(clientId, callback);
        }

        @Override
        public void fetchFlightData(final int clientId) {
            request(newRequestId("flightdata"), "flightdata", new JSONObject(), new Reply() {
                @Override
                public void onResult(Object result) throws RemoteException {
                    IFlightDataCallback callback = flightDataCallbacks.get(clientId);
                    if (callback != null) {
                        callback.onFlightDataSuccess(dataResponse(result.toString()));
                    }
                }

                @Override
                public void onError(DataError error) throws RemoteException {
                    IFlightDataCallback callback = flightDataCallbacks.get(clientId);
                    if (callback != null) {
                        callback.onFlightDataError(error.getErrorId(), error.name());
                    }
                }
            });
        }

        @Override
        public void unregisterFlightData(int clientId) {
            flightDataCallbacks.remove(clientId);
        }

        @Override
        public void registerFlightDataV2(IFlightDataCallback callback, int clientId) {
            registerFlightData(callback, clientId);
        }

        @Override
        public void fetchFlightDataV2(int clientId) {
            fetchFlightData(clientId);
        }

        @Override
        public void registerSeatPairing(int clientId, ISeatCallback callback) {
            seatCallbacks.put(clientId, callback);
        }

        @Override
        public String initiateSeatPairing(SeatPairingRequestParcelable request, int clientId) {
            try {
                JSONObject args = new JSONObject().put("request_type", request.getRequestType().name())
                        .put("seat_number", request.getSeatNumber()).put("passcode", request.getPasscode())
                        .put("device_name", request.getDeviceName()).put("pairing_id", request.getPairingId())
                        .put("device_id", deviceId);
                return seatRequest("seat_pairing", args, clientId);
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
        }

        @Override
        public String sendRemoteControlMessage(String message, String authToken, int clientId) {
            return remoteMessage(message, authToken, false, clientId);
        }

        @Override
        public String sendRemoteControlMessageSync(String message, String authToken, int clientId) {
            return remoteMessage(message, authToken, true, clientId);
        }

        @Override
        public String sendGetSeatServiceCapabilityMessage(String message, String authToken, int clientId) {
            return remoteMessage(message, authToken, true, clientId);
        }

        @Override
        public void unregisterSeatPairing(int clientId) {
            seatCallbacks.remove(clientId);
        }

        @Override
        public void registerMetadata(IMetadataCallback callback, int clientId) {
            metadataCallbacks.setCallback(clientId, callback);
        }

        @Override
        public String requestMetadata(MetadataRequestParcelable request, final int clientId) {
            JSONObject args;
            try {
                args = metadataArgs(request);
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
            final String requestId = newRequestId("metadata");
            request(requestId, "metadata", args, new Reply() {
                @Override
                public void onResult(Object result) throws IOException {
                    metadataCallbacks.sendResponse(clientId, requestId,
                            dataResponse(IfeFileProvider.saveResponse(IfeDataService.this, result.toString())));
                }

                @Override
                public void onError(DataError error) {
                    metadataCallbacks.sendError(clientId, requestId, error.getErrorId());
                }
            });
            return requestId;
        }

        @Override
        public void cancelMetadataRequest(int clientId, String requestId) {
            if (waiting.containsKey(requestId)) {
                cancelled.add(requestId);
            }
        }

        @Override
        public void unregisterMetadata(int clientId) {
            metadataCallbacks.clearCallbackByReferenceId(clientId);
        }

        @Override
        public void registerAirportInfo(IAirportInfoCallback callback, int clientId) {
            airportInfoCallbacks.put(clientId, callback);
        }

        @Override
        public String requestAirportInfoByIcao(AirportInfoRequestParcelable request, final int clientId) {
            final String requestId = newRequestId("airportinfo");
            answers.execute(new Runnable() {
                @Override
                public void run() {
                    IAirportInfoCallback callback = airportInfoCallbacks.get(clientId);
                    try {
                        if (callback != null) {
                            callback.onAirportInfoError(requestId, NOT_FOUND.getErrorId(), NOT_FOUND.name());
                        }
                    } catch (RemoteException e) {
                        Log.exception(e);
                    }
                }
            });
            return requestId;
        }

        @Override
        public void unregisterAirportInfo(int clientId) {
            airportInfoCallbacks.remove(clientId);
        }

        @Override
        public void registerRoutesController(IRoutesInfoCallback callback, int clientId) {
            routesCallbacks.put(clientId, callback);
        }

        @Override
        public String sendRoutesInfoRequest(RoutesInfoRequestParcelable request, final int clientId) {
            final String requestId = newRequestId("routes");
            answers.execute(new Runnable() {
                @Override
                public void run() {
                    IRoutesInfoCallback callback = routesCallbacks.get(clientId);
                    try {
                        if (callback != null) {
                            callback.onRoutesInfoRequestError(requestId, NOT_FOUND.getErrorId(), NOT_FOUND.name());
                        }
                    } catch (RemoteException e) {
                        Log.exception(e);
                    }
                }
            });
            return requestId;
        }

        @Override
        public void cancelRoutesInfoRequest(int clientId, String requestId) {
        }

        @Override
        public void unregisterRoutesController(int clientId) {
            routesCallbacks.remove(clientId);
        }

        @Override
        public void registerExtvMetadata(IExtvMetadataCallback callback, int clientId) {
            extvCallbacks.put(clientId, callback);
        }

        @Override
        public String sendExtvMetadataRequest(ExtvMetadataRequestParcelable request, final int clientId) {
            final String requestId = newRequestId("extv");
            answers.execute(new Runnable() {
                @Override
                public void run() {
                    IExtvMetadataCallback callback = extvCallbacks.get(clientId);
                    try {
                        if (callback != null) {
                            callback.onExtvMetadataError(requestId, NOT_FOUND.getErrorId(), NOT_FOUND.name());
                        }
                    } catch (RemoteException e) {
                        Log.exception(e);
                    }
                }
            });
            return requestId;
        }

        @Override
        public void cancelExtvMetadataRequest(int clientId, String requestId) {
        }

        @Override
        public IBinder requestService(String packageName, String serviceName) {
            return InFlightServices.RECOMMENDATION_V1_SERVICE.name().equals(serviceName) ? recommendations : null;
        }
    };

    private final IRecommendationService.Stub recommendations = new IRecommendationService.Stub() {
        @Override
        public boolean isCompatible(int interfaceVersion) {
            return true;
        }

        @Override
        public void registerRecommendationCallback(int clientId, IRecommendationCallback callback) {
            recommendationCallbacks.put(clientId, callback);
        }

        @Override
        public String sendRecommendationRequest(final int clientId, RecommendationRequestParcelable request) {
            // the request's type and content type lead its parcel
            Parcel parcel = Parcel.obtain();
            request.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            JSONObject args = new JSONObject();
            try {
                args.put("request_type", RequestType.values()[parcel.readInt()].name()).put("content_type", parcel.readString());
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            } finally {
                parcel.recycle();
            }
            final String requestId = newRequestId("recommendation");
            request(requestId, "recommendation", args, new Reply() {
                @Override
                public void onResult(Object result) throws RemoteException {
                    IRecommendationCallback callback = recommendationCallbacks.get(clientId);
                    if (callback != null) {
                        callback.onRecommendationRequestSuccess(requestId, dataResponse(result.toString()));
                    }
                }

                @Override
                public void onError(DataError error) throws RemoteException {
                    IRecommendationCallback callback = recommendationCallbacks.get(clientId);
                    if (callback != null) {
                        callback.onRecommendationRequestError(requestId, error.getErrorId());
                    }
                }
            });
            return requestId;
        }
    };

    private String remoteMessage(String message, String authToken, boolean sync, int clientId) {
        try {
            JSONObject args = new JSONObject().put("message", message).put("auth_token", authToken).put("sync", sync);
            return seatRequest("remote_message", args, clientId);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private String seatRequest(String service, JSONObject args, final int clientId) {
        final String requestId = newRequestId(service);
        request(requestId, service, args, new Reply() {
            @Override
            public void onResult(Object result) throws RemoteException {
                ISeatCallback callback = seatCallbacks.get(clientId);
                if (callback != null) {
                    callback.onSeatDataSuccess(requestId, dataResponse(result.toString()));
                }
            }

            @Override
            public void onError(DataError error) throws RemoteException {
                ISeatCallback callback = seatCallbacks.get(clientId);
                if (callback != null) {
                    callback.onSeatDataError(requestId, error.getErrorId(), error.name());
                }
            }
        });
        return requestId;
    }

}
