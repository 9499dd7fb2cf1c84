package com.tornemex.pax.sdk;

import com.tornemex.pax.sdk.exceptions.APXException;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

import org.json.JSONObject;

/**
 * This class handles everything related to authentication and registration.
 * APXAuthenticationManager's purpose is to ensure the device is correctly registered and ready to communicate with
 * ACES.
 * 
 * Registration and authenticated requests are performed by task objects whose call() method is invoked directly.
 * 
 */
class APXAuthenticationManager implements AuthenticationManagerLocal.Cloud, AuthenticationManagerLocal.Modular {
    // Logger
    private final static AcesLog log = AcesLog.Singleton.get();

    /** This helper allows to retrieve the mime type from a file. */
    IMimeTypeHelper mimeHelper;

    /**
     * Private, so instances come only from the nested Singleton.
     */
    private APXAuthenticationManager() {
        log.debug(APXAuthenticationManager.class, "Instantiation start ...");
        log.debug(APXAuthenticationManager.class, "Instantiation done!");
    }

    @Override
    public boolean isRegistered() {
        // Registered only means a token is held locally. It is not checked with the server.
        return ((TokenManager.Singleton.get().token != null));
    }

    @Override
    public void setExternalAuthenticationToken(String token) {
        TokenManager.Singleton.get().token = token;
    }

    @Override
    public final void deregister() {
        // Only drops the local token; no request is sent.
        TokenManager.Singleton.get().token = null;
    }

    /**
     * Execute a custom authenticated request
     *
     * @param currentServer Currently used Server instance
     * @param pathPrefix Path prefix
     * @param authToken Authentication token
     * @param requestType The type of the request
     * @param path The path for the request on the host
     * @param headers The request's headers
     * @param parameters The request's parameters
     * @return The result of the request
     * @throws Exception if the request fails.
     */
    static Response performCustomAuthenticatedRequestWithURL(APXServer currentServer, String pathPrefix,
            String authToken, APXRequestTypes requestType, String path, HashMap<String,String> headers, HashMap<String, Object> parameters) throws Exception {
        HashMap<String, String> requestHeaders;
        HashMap<String, Object> requestParameters;

        // Null or empty headers are replaced by a fresh map, so the task always gets a non-null
        // map. A non-empty map is passed on as is.
        if (headers == null || headers.isEmpty()) {
            requestHeaders = new HashMap<>();
        } else {
            requestHeaders = headers;
        }

        if (parameters == null || parameters.isEmpty()) {
            requestParameters = new HashMap<>();
        } else {
            requestParameters = parameters;
        }

        TaskAuthenticatedRequest task = new TaskAuthenticatedRequest(currentServer.getEndPointPrefix(pathPrefix), pathPrefix, authToken, currentServer.getType(), requestType, path, requestHeaders, requestParameters);

        // Runs synchronously on the calling thread, so callers must be off the main thread, as the
        // async task is.
        return task.call();
    }

    public static Response performRequestUpload(APXAuthenticatedUploadRequest request) throws Exception {
        if (request != null) {
            TaskAuthenticatedUploadRequest uploadRequest = new TaskAuthenticatedUploadRequest(request);
            return uploadRequest.call();
        }

        // A null request throws INVALID_PARAMETERS instead of sending anything.
        throw new APXException(APXException.APXCause.INVALID_PARAMETERS);
    }

    public static APXAuthenticatedUploadRequest createRequest(APXRequestTypes requestType, String path,
            HashMap<String, String> headers) {

        HashMap<String, String> requestHeaders;

        if (headers == null || headers.isEmpty()) {
            requestHeaders = new HashMap<>();
        } else {
            requestHeaders = headers;
        }

        // path becomes the upload request's url.
        return APXAuthenticatedUploadRequest.prepare(requestType, requestHeaders, path);
    }

    @Override
    public final IMimeTypeHelper getMimeHelper() {
        return this.mimeHelper;
    }

    /**
     * synchronized on the instance, like signInAcesModular and signUp, so two sign-ins cannot
     * overwrite the token and catalog id at the same time.
     */
    @Override
    public synchronized APXRegisterResult signInAcesCloud(Map parameters)
            throws APXException, Exception {
        if (parameters == null || parameters.isEmpty()) {
            throw new APXException("Parameter map should not be null or empty",
                    APXException.APXCause.INVALID_PARAMETERS);
        }

        // a TaskAuthenticationClassic instance can perform registration
        final JSONObject json = new JSONObject(parameters);
        final TaskAuthenticationClassic task = new TaskAuthenticationClassic(json);
        final RegisterResult registerResult = task.call();
        final APXServer currentServer = APXConfigurationManager.Singleton.get().currentServer;
        return processInternalRegisterResult(registerResult, currentServer);
    }

    private static APXRegisterResult processInternalRegisterResult(RegisterResult registerResult,
            APXServer currentServer) {
        // Get the authentication token
        TokenManager tokenManager = TokenManager.Singleton.get();
        // The token is replaced even when authToken is null, which leaves isRegistered false.
        tokenManager.token = registerResult.authToken;

        // Extract the new catalogId, can be null if the catalogId doesn't change
        if (registerResult.catalogId != null) {
            log.info(APXAuthenticationManager.class,
                    "Attention you are going to overwrite the catalog key.");
            currentServer.setCatalogId(registerResult.catalogId);
        } else {
            // A null catalogId resets the server to its initial catalog id rather than keeping the
            // current one.
            currentServer.catalogId = currentServer.initialCatalogId;
        }

        // Return the enum value
        return registerResult.result;
    }

    @Override
    public synchronized APXRegisterResult signInAcesModular(Map parameters)
            throws APXException, Exception {
        if (parameters == null || parameters.isEmpty()) {
            throw new APXException("Parameter map should not be null or empty",
                    APXException.APXCause.INVALID_PARAMETERS);
        }
        // A TaskAuthenticationToken instance performs the registration
        final JSONObject json = new JSONObject(parameters);
        final TaskAuthenticationToken task = new TaskAuthenticationToken(json);
        final RegisterResult registerResult = task.call();
        final APXServer currentServer = APXConfigurationManager.Singleton.get().currentServer;
        return processInternalRegisterResult(registerResult, currentServer);
    }

    @Override
    public synchronized APXRegisterResult signUp(Map parameters) throws APXException, Exception {
        if (parameters == null || parameters.isEmpty()) {
            throw new APXException("Parameter map should not be null or empty",
                    APXException.APXCause.INVALID_PARAMETERS);
        }
        // A TaskAuthenticationCustomer instance performs the customer registration
        final JSONObject json = new JSONObject(parameters);
        final TaskAuthenticationCustomer task = new TaskAuthenticationCustomer(json);
        final RegisterResult registerResult = task.call();
        final APXServer currentServer = APXConfigurationManager.Singleton.get().currentServer;
        return processInternalRegisterResult(registerResult, currentServer);
    }

    static APXException.APXCause parseAuthenticatedRequestErrorCode(Response response) {
        try {
            // Reads and discards the body. Any exception is ignored so the status code still
            // decides the cause.
            response.body().string();
        } catch (Exception e) {

        }
        return parseAuthenticatedRequestErrorCode(response, response.code());
    }

    static APXException.APXCause parseAuthenticatedRequestErrorCode(Response response, int errorCode) {
        try {
            response.body().string();
        } catch (Exception e) {

        }
        // The cause depends only on the status code.
        return APXDeviceManager.searchAPXRequestFailureCause(errorCode);
    }

    static APXException parseAuthenticatedRequestException(Exception exception) {
        // Always UNKNOWN, with a null message and the original exception as cause.
        APXException.APXCause cause = APXException.APXCause.UNKNOWN;

        return new APXException(null, exception, cause);
    }

    /*
     * build singleton
     */
    static final class Singleton extends APXAuthenticationManager {
        /**
         * A nested subclass may call the private parent constructor, so this is the only way to
         * obtain an instance.
         */
        private static Singleton instance;

        private Singleton() {
        }

        /**
         * Created lazily on the first call; get() is not synchronized.
         */
        static Singleton get() {
            if (instance == null) {
                instance = new Singleton();
            }
            return instance;
        }
    }

    /**
     * Neither migration has anything to do for this manager.
     */
    @Override
    public final void migrateToVersion1dot2() {
    }

    @Override
    public final void migrateToVersion2dot2() {
    }
}
