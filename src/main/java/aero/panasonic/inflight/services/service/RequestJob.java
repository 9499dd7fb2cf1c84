/*
 * Holds the data for one queued request: the caller's reference id, a request id, the URL, the
 * request and service types, and optional POST parameters. Every field is set by a constructor,
 * and no setter exists. The first constructor leaves the parameters null and logs the URL; the
 * second stores the given map. ThrottledRequestQueue uses getRequestId and getRemoteRefId to find
 * staged jobs to cancel.
 */
package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;
import aero.panasonic.inflight.services.utils.ServiceType;

import java.util.Map;

/**
 * Request job class to store request Url and request id
 * for a given job
 */
class RequestJob
{
    private static final String TAG = "\u02cf";
    /**
     * Compared with equals when a single job is cancelled by id.
     */
    private String mRequestId;
    private String mRequestUrl;
    /**
     * Null when the job is built with the first constructor.
     */
    private Map<String, String> mPostParams;
    /**
     * Groups jobs, so that cancelling by reference id removes every job that shares this value.
     */
    private int mRemoteRefId;
    private RequestType mRequestType;
    private ServiceType mServiceType;

    public RequestJob(int remoteRefId, String requestId, String requestUrl,
                      RequestType requestType, ServiceType serviceType)
    {
        Log.v(TAG, "requestUrl = " + requestUrl);
        this.mRequestId = requestId;
        this.mRequestType = requestType;
        this.mRemoteRefId = remoteRefId;
        this.mRequestUrl = requestUrl;
        this.mServiceType = serviceType;
    }

    public RequestJob(int remoteRefId, String requestId, String requestUrl, RequestType requestType,
                      Map<String, String> postParams, ServiceType serviceType)
    {
        this.mRequestId = requestId;
        this.mRequestType = requestType;
        this.mRemoteRefId = remoteRefId;
        this.mRequestUrl = requestUrl;
        // Keeps the caller's map reference without copying, so later changes to that map are seen
        // through getPostParams.
        this.mPostParams = postParams;
        this.mServiceType = serviceType;
    }

    protected String getRequestId()
    {
        return mRequestId;
    }

    protected int getRemoteRefId()
    {
        return mRemoteRefId;
    }

    protected String getRequestUrl()
    {
        return mRequestUrl;
    }

    protected RequestType getRequestType()
    {
        return mRequestType;
    }

    protected Map<String, String> getPostParams()
    {
        return mPostParams;
    }

    protected ServiceType getServiceType()
    {
        return mServiceType;
    }

    @Override
    public String toString()
    {
        // Gives a readable form for log output; the parameters print through the map's own
        // toString.
        return "Job{" +
                "mRequestId=" + mRequestId +
                ", mRemoteRefId=" + mRemoteRefId +
                ", mRequestUrl=" + mRequestUrl +
                ", mPostParams=" + (mPostParams == null ? "null" : mPostParams.toString()) +
                ", mRequestType=" + mRequestType +
                ", mServiceType=" + mServiceType +
                "}";
    }

}
