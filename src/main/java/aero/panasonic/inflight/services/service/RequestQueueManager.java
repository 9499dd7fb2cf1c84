/*
 * Runs one service's HTTP jobs through a Volley RequestQueue that the constructor builds from an
 * SSLContext, an HttpConnection, a BasicNetwork and a cache, and then starts. dispatchRequest
 * first records each RequestJob in a shared synchronized set. It then picks a request class by the
 * job's RequestType, lets configureRequest set the tag, retry policy and caching, and adds the
 * request to the queue. configureRequest tags each request with the job's request id, so the
 * cancel methods can reach a queued request through cancelAll with that id. Jobs leave the set
 * through onJobFinished, cancelRequest or cancelJobsByRemoteRefId, or all at once through
 * deleteInstance, which also stops the queue; the constructor must run first, because only it
 * assigns requestQueue.
 */
package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.security.CertificateKeyManager;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;
import aero.panasonic.inflight.services.utils.ServiceUtil;
import aero.panasonic.inflight.services.utils.Utils;
import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;

import android.content.Context;

import java.io.File;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

class RequestQueueManager {
    /**
     * This field and the two below are set by resetDecodeKeys and are mixed into every character
     * that decryptString produces.
     */
    private static int xorKeyInt;
    private static char xorKeyChar;
    private static long xorKeyLong;
    /**
     * Both counters are static and are reassigned modulo 128 all through the class, so they stay
     * in 0..127 and are shared by every instance and thread without locking; the static block sets
     * sequenceOffset to (1 + 17) % 128 = 18.
     */
    private static int sequenceIndex = 1;
    /**
     * Log tag used by every message in this class, including those from the listeners inside the
     * request builders.
     */
    private static final String TAG;
    /**
     * Passed to RequestQueue as its network thread count in the constructor, so changing it
     * affects only instances built afterwards.
     */
    protected static int threadPoolSize;
    /**
     * The lock is static, so constructors running on different threads are serialized even when
     * they build separate instances.
     */
    private static volatile Object instanceLock;
    private static int sequenceOffset;
    /**
     * BasicNetwork wrapping httpConnection; the queue performs its network calls through it.
     */
    private BasicNetwork network;
    /**
     * Handed to RequestQueue as the response delivery in place of Volley's default one.
     */
    private ResponseDeliverer responseDelivery;
    /**
     * Null until the constructor finishes, so every other instance method depends on the
     * constructor having run.
     */
    protected RequestQueue requestQueue;
    protected boolean initialized = false;
    /**
     * Backing set for synchronizedJobs; it is touched only through that wrapper, so that each
     * single add, remove or clear holds the wrapper's lock. Duplicate jobs are dropped according
     * to RequestJob's equals and hashCode.
     */
    private final Set<RequestJob> jobSet = new HashSet<>();
    /**
     * Single calls are locked by the wrapper itself, but iteration must hold the wrapper's monitor
     * by hand, as cancelJobsByRemoteRefId and findJobById do.
     */
    private final Set<RequestJob> synchronizedJobs = Collections.synchronizedSet(this.jobSet);
    /**
     * HTTP stack given to BasicNetwork; it carries the socket factory, package name and user agent
     * set up in the constructor.
     */
    private HttpConnection httpConnection;
    private Context mContext;
    /**
     * Holds either the seatback file provider or a DiskBasedCache, depending on
     * ServiceUtil.isOnSeatback at construction.
     */
    private Cache cache;

    static {
        // Runs before any decryptString call, including the one in the constructor, because
        // decryptString reads the key fields this sets.
        resetDecodeKeys();
        TAG = RequestQueueManager.class.getSimpleName();
        threadPoolSize = 1;
        instanceLock = new Object();
        int i = sequenceIndex + 17;
        sequenceOffset = i % 128;
        int i1 = i % 2;
    }

    public RequestQueueManager(Context context) {
        Log.v(TAG, "RequestQueueManager constructor called");
        synchronized (instanceLock) {
            this.mContext = context;
            // Trust managers come from CertificateKeyManager, so server certificates are checked
            // against its trust material; the null key managers at init mean no client certificate
            // is offered, and the null SecureRandom selects the default.
            TrustManagerFactory trustManagerFactory = CertificateKeyManager.getTrustManagerFactory();
            SSLContext sslContext = null;
            try {
                // The protocol name comes from decryptString and is interned before
                // SSLContext.getInstance looks it up.
                sslContext = SSLContext.getInstance(decryptString("\u5a1f\u47d3\u5f7b\u353b", '\u3b5f', "\0\0\0\0",
                        "\u4a9a\uf8d3\u75c7", 2068304730).intern());
                sslContext.init(null, trustManagerFactory.getTrustManagers(), null);
            } catch (NoSuchAlgorithmException | KeyManagementException e) {
            }
            // The socket factory from this context is what the HttpConnection uses; the package
            // name is passed along with it.
            this.httpConnection = new HttpConnection(null, sslContext.getSocketFactory(), context.getPackageName());
            // User agent string comes from InFlight for this context and is set before any request
            // can run.
            this.httpConnection.setUserAgent(InFlight.getUserAgentString(context));
            this.network = new BasicNetwork(this.httpConnection);
            this.responseDelivery = new ResponseDeliverer();
            // Only the disk cache branch below uses this directory; the seatback branch ignores
            // it.
            File cacheFile = new File(context.getCacheDir(), "PacMetadataCache");
            // On seatback hardware the queue shares the IfeFileProvider singleton as its cache
            // instead of a per-instance disk cache.
            if (ServiceUtil.isOnSeatback()) {
                this.cache = IfeFileProvider.getInstance();
            } else {
                long totalSpace = this.mContext.getCacheDir().getTotalSpace();
                // The cache gets one eighth of the total space of the cache directory's volume,
                // for example 8 GiB (8,589,934,592 bytes) gives 1,073,741,824 bytes.
                long cacheSize = totalSpace / 8L;
                Log.v(TAG, "internalMemory= " + totalSpace + "; cacheSize=" + cacheSize);
                // DiskBasedCache takes an int size, so the value is capped first; 32 GiB gives
                // 4,294,967,296, which is above 2,147,483,647, and casting it without the cap
                // would wrap it to 0.
                long cappedCacheSize = cacheSize <= Integer.MAX_VALUE ? cacheSize : Integer.MAX_VALUE;
                this.cache = new DiskBasedCache(cacheFile, (int) cappedCacheSize);
            }
            // Built with threadPoolSize network threads; with the static default of 1, network
            // requests go out one at a time.
            this.requestQueue = new RequestQueue(this.cache, this.network, threadPoolSize, this.responseDelivery);
            VolleyLog.setTag("Volley");
            // Turns off Volley's debug logging for the whole process, since VolleyLog.DEBUG is a
            // static flag.
            VolleyLog.DEBUG = false;
            // Starts the dispatcher threads; requests added by dispatchRequest are only processed
            // after this call.
            this.requestQueue.start();
        }
    }

    /**
     * Drops every tracked job and stops the queue's dispatchers. No shown method restarts the
     * queue, so later dispatches are recorded and queued but not sent by this instance.
     */
    protected void deleteInstance() {
        int i = sequenceOffset + 63;
        sequenceIndex = i % 128;
        int i1 = i % 2;
        // Clearing the set does not cancel requests already in the queue; only stop() below
        // affects them.
        this.synchronizedJobs.clear();
        this.requestQueue.stop();
        int i2 = sequenceOffset + 93;
        sequenceIndex = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Returns the live synchronized set, not a copy, so callers see later additions and removals
     * and must lock on it while iterating.
     */
    protected final Set<RequestJob> getJobs() {
        int i = sequenceOffset + 67;
        sequenceIndex = i % 128;
        int i1 = i % 2;
        Set<RequestJob> jobs = this.synchronizedJobs;
        int i2 = sequenceIndex + 33;
        sequenceOffset = i2 % 128;
        if (i2 % 2 == 0) {
            return jobs;
        }
        int i3 = 19 / 0;
        return jobs;
    }

    /**
     * Same as dispatchRequest, including logging and returning early for a null job.
     */
    protected void addJob(RequestJob requestJob) {
        int i = sequenceIndex + 31;
        sequenceOffset = i % 128;
        int i1 = i % 2;
        dispatchRequest(requestJob);
        int i2 = sequenceIndex + 31;
        sequenceOffset = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Holds the set's monitor for the whole walk, so other threads adding or removing jobs wait
     * until it ends. Every job whose remote ref id matches is cancelled and removed, not just the
     * first.
     */
    protected final void cancelJobsByRemoteRefId(int i) {
        synchronized (this.synchronizedJobs) {
            Iterator<RequestJob> it = this.synchronizedJobs.iterator();
            while (it.hasNext()) {
                RequestJob next = it.next();
                if (next.getRemoteRefId() == i) {
                    Log.v(TAG, "Removing Job Id : " + next.getRequestId());
                    // cancelAll matches the tag that configureRequest set to the request id, so
                    // this also cancels any other queued request sharing that id.
                    this.requestQueue.cancelAll(next.getRequestId());
                    // Removing through the iterator keeps the loop valid; removing through the set
                    // inside the loop would invalidate the iterator.
                    it.remove();
                }
            }
        }
    }

    /**
     * Linear search under the set's lock; returns the first job whose request id equals the
     * argument, or null when none match.
     */
    private RequestJob findJobById(String str) {
        synchronized (this.synchronizedJobs) {
            Iterator<RequestJob> it = this.synchronizedJobs.iterator();
            while (it.hasNext()) {
                RequestJob next = it.next();
                if (next.getRequestId().equals(str)) {
                    return next;
                }
            }
            return null;
        }
    }

    /**
     * An id that no tracked job has is ignored, so a queued request tagged with that id is not
     * cancelled through this path.
     */
    protected void cancelRequest(String str) {
        int i = sequenceOffset + 93;
        sequenceIndex = i % 128;
        int i1 = i % 2;
        RequestJob findJobById = findJobById(str);
        if (findJobById != null) {
            int i2 = sequenceOffset + 89;
            sequenceIndex = i2 % 128;
            int i3 = i2 % 2;
            this.requestQueue.cancelAll(str);
            // The queue cancel comes before removal, so the job remains findable by id until its
            // request has been cancelled.
            this.synchronizedJobs.remove(findJobById);
            int i4 = sequenceIndex + 21;
            sequenceOffset = i4 % 128;
            int i5 = i4 % 2;
        }
    }

    /**
     * Delegates to cancelJobsByRemoteRefId with the same ref id.
     */
    protected void cancelAllJobsForRef(int i) {
        int i2 = sequenceIndex + 51;
        sequenceOffset = i2 % 128;
        if (i2 % 2 == 0) {
            cancelJobsByRemoteRefId(i);
        } else {
            cancelJobsByRemoteRefId(i);
            int i3 = 2 / 0;
        }
    }

    /**
     * Removes a completed job from the tracked set and logs the count before and after; a null
     * job, or one that is not in the set, leaves the set unchanged.
     */
    protected void onJobFinished(RequestJob requestJob) {
        int i = sequenceIndex + 75;
        sequenceOffset = i % 128;
        int i1 = i % 2;
        if (requestJob == null) {
            return;
        }
        Log.d(TAG, "Job " + requestJob.getRequestId() + " finished " + this.synchronizedJobs.size());
        this.synchronizedJobs.remove(requestJob);
        Log.d(TAG, "Count = " + this.synchronizedJobs.size());
        int i2 = sequenceIndex + 115;
        sequenceOffset = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Records the job, then routes it to a request builder by its RequestType; the first matching
     * check wins and the result goes straight into the queue. A null job is logged and dropped
     * without touching the set or the queue.
     */
    protected final void dispatchRequest(RequestJob requestJob) {
        int i = sequenceOffset + 19;
        sequenceIndex = i % 128;
        int i1 = i % 2;
        Log.v(TAG, "dispatchRequest()");
        if (requestJob == null) {
            int i2 = sequenceIndex + 27;
            sequenceOffset = i2 % 128;
            int i3 = i2 % 2;
            Log.e(TAG, "dispatchRequest(): JOB WAS NULL");
            return;
        }
        // The job is added before its request is built, so cancelRequest and
        // cancelJobsByRemoteRefId can find it as soon as it is queued.
        this.synchronizedJobs.add(requestJob);
        Log.v(TAG, "dispatchRequest() job req id: " + requestJob.getRequestId());
        // Computed for every non-null job, then passed as the first constructor argument to every
        // builder except makeImageRequest; builders attach post parameters only when it is 1.
        int resolvePriority = resolvePriority(requestJob.getRequestType());
        RequestType requestType = requestJob.getRequestType();
        // Eight image types route to makeImageRequest: the three here, the three in the next
        // check, the synopsis image type and REQUEST_EPG_GET_IMAGES; each of them reaches the
        // image request at the end of this method or the early return for the synopsis type.
        if (requestType != RequestType.REQUEST_MEDIA_META_IMAGE
                && requestType != RequestType.REQUEST_MEDIA_META_IMAGE_V2
                && requestType != RequestType.REQUEST_FLIGHT_MAP_IMAGE) {
            int i3 = sequenceIndex + 69;
            sequenceOffset = i3 % 128;
            int i4 = i3 % 2;
            if (requestType != RequestType.REQUEST_SHOPPING_CATEGORY_IMAGE
                    && requestType != RequestType.REQUEST_LTN_IMAGE
                    && requestType != RequestType.REQUEST_EXTV_METADATA_POSTER_IMAGE) {
                int i5 = sequenceOffset + 71;
                sequenceIndex = i5 % 128;
                if (i5 % 2 == 0) {
                    RequestType synopsisImageType = RequestType.REQUEST_EXTV_METADATA_SYNOPSIS_IMAGE;
                    int i6 = 8 / 0;
                    if (requestType == synopsisImageType) {
                        this.requestQueue.add(makeImageRequest(requestJob));
                        return;
                    }
                } else if (requestType == RequestType.REQUEST_EXTV_METADATA_SYNOPSIS_IMAGE) {
                    this.requestQueue.add(makeImageRequest(requestJob));
                    return;
                }
                // Any type that is not an image type is tested against the groups below in this
                // order, so a type that belongs to two groups is built by the earlier builder.
                if (requestType != RequestType.REQUEST_EPG_GET_IMAGES) {
                    if (Utils.isParentalControlSetRequest(requestType)) {
                        this.requestQueue.add(makeParentalControlRequest(resolvePriority, requestJob));
                        return;
                    }
                    if (Utils.isSessionRequest(requestType)) {
                        this.requestQueue.add(makeSessionRequest(resolvePriority, requestJob));
                        return;
                    }
                    if (Utils.isCatalogAdjustmentRequest(requestType)) {
                        this.requestQueue.add(makeCatalogAdjustmentRequest(resolvePriority, requestJob));
                        return;
                    }
                    if (Utils.isCatalogPushInventoryRequest(requestType)) {
                        this.requestQueue.add(makeCatalogPushInventoryRequest(resolvePriority, requestJob));
                        return;
                    }
                    if (Utils.isComponentUploadRequest(requestType)) {
                        this.requestQueue.add(makeComponentUploadRequest(resolvePriority, requestJob));
                        return;
                    }
                    if (Utils.isAnalyticsRequest(requestType)) {
                        this.requestQueue.add(makeAnalyticsRequest(resolvePriority, requestJob));
                        return;
                    }
                    if (Utils.isPayPerViewPostRequest(requestType)) {
                        this.requestQueue.add(makePayPerViewRequest(resolvePriority, requestJob));
                        return;
                    }
                    // Crew order posts reuse the pay-per-view builder, so they get its
                    // JsonPostRequest, encoded parameters and 30-second timeout.
                    if (Utils.isCrewOrderPostRequest(requestType)) {
                        this.requestQueue.add(makePayPerViewRequest(resolvePriority, requestJob));
                        return;
                    }
                    if (Utils.isCatalogManagementRequest(requestType)) {
                        this.requestQueue.add(makeCatalogManagementRequest(resolvePriority, requestJob));
                        return;
                    }
                    if (requestType == RequestType.REQUEST_GET_SEATSERVICE_CAPABILITY) {
                        this.requestQueue.add(makeGetSeatServiceCapabilityRequest(resolvePriority, requestJob));
                        return;
                    }
                    // Fallback for every type that matches no group above: a BaseServiceRequest
                    // built by makeStringRequest.
                    this.requestQueue.add(makeStringRequest(resolvePriority, requestJob));
                    return;
                }
            }
        }
        this.requestQueue.add(makeImageRequest(requestJob));
    }

    // Returns 1 for request types that carry post parameters, 0 otherwise.
    private static int resolvePriority(RequestType requestType) {
        // Returns 1 for seat service, parental control set, catalog adjustment, session, component
        // upload, analytics, pay-per-view post, catalog management, catalog push inventory, crew
        // order post and ExConnect post types, and 0 for every other type; for example an
        // analytics type returns 1 and so gets its log body built. The values match Volley's
        // Request.Method.POST (1) and GET (0).
        if (!Utils.isSeatService(requestType)) {
            int i = sequenceIndex + 65;
            sequenceOffset = i % 128;
            int i1 = i % 2;
            if (!Utils.isParentalControlSetRequest(requestType) && !Utils.isCatalogAdjustmentRequest(requestType)
                    && !Utils.isSessionRequest(requestType) && !Utils.isComponentUploadRequest(requestType)) {
                int i2 = sequenceOffset + 37;
                sequenceIndex = i2 % 128;
                int i3 = i2 % 2;
                if (!Utils.isAnalyticsRequest(requestType) && !Utils.isPayPerViewPostRequest(requestType)) {
                    int i4 = sequenceOffset + 27;
                    sequenceIndex = i4 % 128;
                    if (i4 % 2 == 0) {
                        boolean catalogManagementRequest = Utils.isCatalogManagementRequest(requestType);
                        int i5 = 18 / 0;
                        if (catalogManagementRequest) {
                            int i6 = sequenceOffset + 123;
                            sequenceIndex = i6 % 128;
                            int i7 = i6 % 2;
                            return 1;
                        }
                    } else if (Utils.isCatalogManagementRequest(requestType)) {
                        int i5 = sequenceOffset + 123;
                        sequenceIndex = i5 % 128;
                        int i6 = i5 % 2;
                        return 1;
                    }
                    // This is the last chance for 1; a type that fails all three of these tests
                    // returns 0.
                    if (!Utils.isCatalogPushInventoryRequest(requestType)
                            && !Utils.isCrewOrderPostRequest(requestType)) {
                        int i5 = sequenceIndex + 81;
                        sequenceOffset = i5 % 128;
                        int i6 = i5 % 2;
                        if (!Utils.isExConnectPostRequest(requestType)) {
                            return 0;
                        }
                    }
                }
            }
        }
        int i = sequenceOffset + 123;
        sequenceIndex = i % 128;
        int i1 = i % 2;
        return 1;
    }

    /**
     * Sets the request's tag to the job's request id, which is what every cancelAll call in this
     * class matches on. It then picks a retry policy, except for catalog push inventory, and turns
     * caching on only for metadata and system service types. Builders call it before adding
     * parameters, so a policy they set afterwards replaces the one set here.
     */
    private static void configureRequest(RequestJob requestJob, Request<?> request) {
        int i = sequenceIndex + 49;
        sequenceOffset = i % 128;
        boolean isCatalogPushInventoryRequest;
        if (i % 2 == 0) {
            request.setTag(requestJob.getRequestId());
            isCatalogPushInventoryRequest = Utils.isCatalogPushInventoryRequest(requestJob.getRequestType());
        } else {
            request.setTag(requestJob.getRequestId());
            isCatalogPushInventoryRequest = Utils.isCatalogPushInventoryRequest(requestJob.getRequestType());
            ((RequestQueueManager) null).superHashCode();
        }
        // Catalog push inventory requests keep their own retry policy.
        if (!isCatalogPushInventoryRequest) {
            // 15000 ms initial timeout, one retry and a backoff multiplier of 1.0; in Volley the
            // retry's timeout becomes 15000 + 15000 × 1.0 = 30000 ms, giving two attempts in all.
            request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        }
        // Responses for any other service type bypass the cache completely, so they are refetched
        // every time.
        if (!Utils.isMetadataService(requestJob.getRequestType())
                && !Utils.isSystemService(requestJob.getRequestType())) {
            request.setShouldCache(false);
            return;
        }
        // Metadata and system responses may be served from the cache chosen in the constructor,
        // which on seatback is the shared IfeFileProvider.
        request.setShouldCache(true);
        int i1 = sequenceIndex + 97;
        sequenceOffset = i1 % 128;
        if (i1 % 2 == 0) {
            return;
        }
        ((RequestQueueManager) null).superHashCode();
    }

    /**
     * Builds the fallback BaseServiceRequest; the success listener is empty and the error listener
     * only logs the message, and the job is attached with setJob at the end.
     */
    private BaseServiceRequest makeStringRequest(int i, RequestJob requestJob) {
        Log.v(TAG, "makeStringRequest() " + i + ", " + requestJob.toString());
        BaseServiceRequest baseServiceRequest = new BaseServiceRequest(i, requestJob.getRequestUrl(), new Response.Listener() {
            @Override
            public final void onResponse(Object response) {
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError volleyError) {
                Log.d(TAG, new StringBuilder("Error Response code: ").append(volleyError.getMessage()).toString());
            }
        });
        Log.v(TAG, "Request Url " + requestJob.getRequestUrl() + " request params :" + requestJob.getPostParams());
        configureRequest(requestJob, baseServiceRequest);
        // Parameters are attached only when the method value is 1 and the job has them; with 1 and
        // null parameters the request is sent without a body, keeping the policy set by
        // configureRequest.
        if (i == 1) {
            int i1 = sequenceOffset + 71;
            sequenceIndex = i1 % 128;
            Map<String, String> postParams = requestJob.getPostParams();
            if (i1 % 2 == 0) {
                ((RequestQueueManager) null).superHashCode();
            }
            if (postParams != null) {
                baseServiceRequest.setParams(requestJob.getPostParams());
                // Same 15000 ms, one retry and 1.0 values that configureRequest already set,
                // written again after the parameters.
                baseServiceRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
                int i2 = sequenceIndex + 121;
                sequenceOffset = i2 % 128;
                int i3 = i2 % 2;
            }
        }
        baseServiceRequest.setJob(requestJob);
        return baseServiceRequest;
    }

    /**
     * Like makeStringRequest, but a capability request that carries parameters gets a shorter
     * retry policy than the default.
     */
    private BaseServiceRequest makeGetSeatServiceCapabilityRequest(int i, RequestJob requestJob) {
        Log.v(TAG, "makeGetSeatServiceCapabilityRequest() " + i + ", " + requestJob.toString());
        BaseServiceRequest baseServiceRequest = new BaseServiceRequest(i, requestJob.getRequestUrl(), new Response.Listener() {
            @Override
            public final void onResponse(Object response) {
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError volleyError) {
                Log.d(TAG, new StringBuilder("Error Response code: ").append(volleyError.getMessage()).toString());
            }
        });
        Log.v(TAG, "Request Url " + requestJob.getRequestUrl() + " request params :" + requestJob.getPostParams());
        configureRequest(requestJob, baseServiceRequest);
        if (i == 1 && requestJob.getPostParams() != null) {
            baseServiceRequest.setParams(requestJob.getPostParams());
            // 5000 ms timeout with zero retries gives a single attempt that fails after 5 seconds,
            // against the two attempts of up to 15 and 30 seconds set by configureRequest.
            baseServiceRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 0, 1.0f));
            int i2 = sequenceIndex + 85;
            sequenceOffset = i2 % 128;
            int i3 = i2 % 2;
        }
        baseServiceRequest.setJob(requestJob);
        int i4 = sequenceIndex + 35;
        sequenceOffset = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 24 / 0;
            return baseServiceRequest;
        }
        return baseServiceRequest;
    }

    /**
     * Builds a JsonParamsRequest for parental control set types; unlike the other builders, its
     * error listener logs at verbose level.
     */
    private JsonParamsRequest makeParentalControlRequest(int i, RequestJob requestJob) {
        JsonParamsRequest jsonParamsRequest = new JsonParamsRequest(i, requestJob.getRequestUrl(), new Response.Listener() {
            @Override
            public final void onResponse(Object response) {
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError volleyError) {
                Log.v(TAG, new StringBuilder("Error Response code: ").append(volleyError.getMessage()).toString());
            }
        });
        Log.v(TAG, "Request Url " + requestJob.getRequestUrl());
        configureRequest(requestJob, jsonParamsRequest);
        if (i == 1) {
            int i2 = sequenceOffset + 11;
            sequenceIndex = i2 % 128;
            Map<String, String> postParams = requestJob.getPostParams();
            if (i2 % 2 == 0) {
                ((RequestQueueManager) null).superHashCode();
            }
            // With null parameters the request keeps the 15000 ms policy from configureRequest and
            // carries no parameters.
            if (postParams != null) {
                jsonParamsRequest.setParams(requestJob.getPostParams());
                jsonParamsRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
            }
        }
        jsonParamsRequest.setJob(requestJob);
        int i4 = sequenceIndex + 93;
        sequenceOffset = i4 % 128;
        int i5 = i4 % 2;
        return jsonParamsRequest;
    }

    /**
     * Builds a SessionRequest for session types, attaching parameters and the 15000 ms, one-retry
     * policy only for method 1 with non-null parameters.
     */
    private SessionRequest makeSessionRequest(int i, RequestJob requestJob) {
        SessionRequest sessionRequest = new SessionRequest(i, requestJob.getRequestUrl(), new Response.Listener() {
            @Override
            public final void onResponse(Object response) {
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError volleyError) {
                Log.d(TAG, new StringBuilder("Error Response code: ").append(volleyError.getMessage()).toString());
            }
        });
        Log.v(TAG, "Request Url " + requestJob.getRequestUrl());
        configureRequest(requestJob, sessionRequest);
        if (i == 1) {
            int i2 = sequenceOffset + 41;
            sequenceIndex = i2 % 128;
            int i3 = i2 % 2;
            if (requestJob.getPostParams() != null) {
                sessionRequest.setParams(requestJob.getPostParams());
                sessionRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
            }
        }
        sessionRequest.setJob(requestJob);
        int i4 = sequenceOffset + 109;
        sequenceIndex = i4 % 128;
        int i5 = i4 % 2;
        return sessionRequest;
    }

    /**
     * Builds a JsonItemsRequest for catalog push inventory. configureRequest skips the retry
     * policy for this type, so the request keeps whatever policy it was constructed with unless
     * the parameters below are present.
     */
    private JsonItemsRequest makeCatalogPushInventoryRequest(int i, RequestJob requestJob) {
        JsonItemsRequest jsonItemsRequest = new JsonItemsRequest(i, requestJob.getRequestUrl(), new Response.Listener() {
            @Override
            public final void onResponse(Object response) {
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError volleyError) {
                Log.d(TAG, new StringBuilder("Error Response code: ").append(volleyError.getMessage()).toString());
            }
        });
        Log.v(TAG, "Request Url " + requestJob.getRequestUrl());
        configureRequest(requestJob, jsonItemsRequest);
        if (i == 1) {
            int i2 = sequenceIndex + 97;
            sequenceOffset = i2 % 128;
            int i3 = i2 % 2;
            if (requestJob.getPostParams() != null) {
                // resolvePriority returns 1 for this type, so a job with parameters always reaches
                // this branch and gets the 15000 ms, one-retry policy here.
                jsonItemsRequest.setParams(requestJob.getPostParams());
                jsonItemsRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
                int i4 = sequenceIndex + 91;
                sequenceOffset = i4 % 128;
                int i5 = i4 % 2;
            }
        }
        jsonItemsRequest.setJob(requestJob);
        return jsonItemsRequest;
    }

    /**
     * Builds a SkuAdjustmentRequest for catalog adjustment types; parameters and policy follow the
     * same method-1, non-null rule as the other builders.
     */
    private SkuAdjustmentRequest makeCatalogAdjustmentRequest(int i, RequestJob requestJob) {
        SkuAdjustmentRequest skuAdjustmentRequest = new SkuAdjustmentRequest(i, requestJob.getRequestUrl(), new Response.Listener() {
            @Override
            public final void onResponse(Object response) {
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError volleyError) {
                Log.d(TAG, new StringBuilder("Error Response code: ").append(volleyError.getMessage()).toString());
            }
        });
        Log.v(TAG, "Request Url " + requestJob.getRequestUrl());
        configureRequest(requestJob, skuAdjustmentRequest);
        if (i == 1) {
            int i2 = sequenceOffset + 91;
            sequenceIndex = i2 % 128;
            int i3 = i2 % 2;
            if (requestJob.getPostParams() != null) {
                skuAdjustmentRequest.setParams(requestJob.getPostParams());
                skuAdjustmentRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
                int i4 = sequenceOffset + 15;
                sequenceIndex = i4 % 128;
                int i5 = i4 % 2;
            }
        }
        skuAdjustmentRequest.setJob(requestJob);
        return skuAdjustmentRequest;
    }

    /**
     * Builds a CatalogRequest for catalog management types, with parameters attached only for
     * method 1 and non-null parameters.
     */
    private CatalogRequest makeCatalogManagementRequest(int i, RequestJob requestJob) {
        CatalogRequest catalogRequest = new CatalogRequest(i, requestJob.getRequestUrl(), new Response.Listener() {
            @Override
            public final void onResponse(Object response) {
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError volleyError) {
                Log.d(TAG, new StringBuilder("Error Response code: ").append(volleyError.getMessage()).toString());
            }
        });
        Log.v(TAG, "Request Url " + requestJob.getRequestUrl());
        configureRequest(requestJob, catalogRequest);
        if (i == 1) {
            int i2 = sequenceIndex + 19;
            sequenceOffset = i2 % 128;
            int i3 = i2 % 2;
            if (requestJob.getPostParams() != null) {
                catalogRequest.setParams(requestJob.getPostParams());
                catalogRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
            }
        }
        catalogRequest.setJob(requestJob);
        int i4 = sequenceIndex + 17;
        sequenceOffset = i4 % 128;
        int i5 = i4 % 2;
        return catalogRequest;
    }

    /**
     * Builds a JsonBodyRequest for component upload types; the job's parameters become the
     * request's parameters under the same method-1 rule.
     */
    private JsonBodyRequest makeComponentUploadRequest(int i, RequestJob requestJob) {
        JsonBodyRequest jsonBodyRequest = new JsonBodyRequest(i, requestJob.getRequestUrl(), new Response.Listener() {
            @Override
            public final void onResponse(Object response) {
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError volleyError) {
                Log.d(TAG, new StringBuilder("Error Response code: ").append(volleyError.getMessage()).toString());
            }
        });
        Log.v(TAG, "Request Url " + requestJob.getRequestUrl());
        configureRequest(requestJob, jsonBodyRequest);
        if (i == 1) {
            int i2 = sequenceOffset + 87;
            sequenceIndex = i2 % 128;
            Map<String, String> postParams = requestJob.getPostParams();
            if (i2 % 2 == 0) {
                int i3 = 71 / 0;
            }
            if (postParams != null) {
                jsonBodyRequest.setParams(requestJob.getPostParams());
                jsonBodyRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
            }
        }
        jsonBodyRequest.setJob(requestJob);
        int i4 = sequenceIndex + 37;
        sequenceOffset = i4 % 128;
        if (i4 % 2 != 0) {
            int length = ((Object[]) null).length;
            return jsonBodyRequest;
        }
        return jsonBodyRequest;
    }

    /**
     * Builds an AnalyticsRequest; instead of setParams, the parameters go to buildLogBody, and the
     * success listener logs the response as a String.
     */
    private AnalyticsRequest makeAnalyticsRequest(int i, RequestJob requestJob) {
        AnalyticsRequest analyticsRequest = new AnalyticsRequest(i, requestJob.getRequestUrl(), new Response.Listener() {
            @Override
            public final void onResponse(Object response) {
                String str = (String) response;
                Log.v(TAG, "response: " + str);
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError volleyError) {
                Log.w(TAG, new StringBuilder("Error response code: ").append(volleyError.getMessage()).toString());
            }
        });
        Log.v(TAG, "Request Url " + requestJob.getRequestUrl());
        configureRequest(requestJob, analyticsRequest);
        // Both conditions are required; an analytics job without parameters is sent with no log
        // body and the configureRequest policy.
        if (i == 1 && requestJob.getPostParams() != null) {
            analyticsRequest.buildLogBody(requestJob.getPostParams());
            analyticsRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
            int i2 = sequenceOffset + 83;
            sequenceIndex = i2 % 128;
            int i3 = i2 % 2;
        }
        analyticsRequest.setJob(requestJob);
        int i4 = sequenceOffset + 109;
        sequenceIndex = i4 % 128;
        if (i4 % 2 == 0) {
            int length = ((Object[]) null).length;
            return analyticsRequest;
        }
        return analyticsRequest;
    }

    /**
     * Builds a JsonPostRequest for pay-per-view posts and, through dispatchRequest, for crew order
     * posts; the parameters are passed to encodeParams rather than setParams.
     */
    private JsonPostRequest makePayPerViewRequest(int i, RequestJob requestJob) {
        JsonPostRequest jsonPostRequest = new JsonPostRequest(i, requestJob.getRequestUrl(), new Response.Listener() {
            @Override
            public final void onResponse(Object response) {
                String str = (String) response;
                // For REQUEST_PAYPER_VIEW_GET_PAYMENT_FORM an empty string is logged in place of
                // the response, so the payment form body is not written to the log.
                Log.v(TAG, "response: " + (requestJob.getRequestType() == RequestType.REQUEST_PAYPER_VIEW_GET_PAYMENT_FORM ? "" : str));
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError volleyError) {
                Log.w(TAG, new StringBuilder("Error response code: ").append(volleyError.getMessage()).toString());
            }
        });
        Log.v(TAG, "Request Url " + requestJob.getRequestUrl());
        configureRequest(requestJob, jsonPostRequest);
        if (i == 1) {
            int i2 = sequenceOffset + 81;
            sequenceIndex = i2 % 128;
            int i3 = i2 % 2;
            if (requestJob.getPostParams() != null) {
                jsonPostRequest.encodeParams(requestJob.getPostParams());
                // 30000 ms timeout with one retry and a 1.0 multiplier: the retry waits 30000 +
                // 30000 × 1.0 = 60000 ms, the longest policy in this class.
                jsonPostRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
            }
        }
        jsonPostRequest.setJob(requestJob);
        int i4 = sequenceOffset + 47;
        sequenceIndex = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 8 / 0;
            return jsonPostRequest;
        }
        return jsonPostRequest;
    }

    /**
     * Builds a BitmapRequest for the eight image types; it takes no method value and no
     * parameters, and caching follows configureRequest, so an image is cached only if its type
     * counts as a metadata or system service.
     */
    private BitmapRequest makeImageRequest(RequestJob requestJob) {
        Log.v(TAG, "makeImageRequest()");
        Log.v(TAG, requestJob.toString());
        BitmapRequest bitmapRequest = new BitmapRequest(requestJob.getRequestUrl(), new Response.Listener() {
            @Override
            public final void onResponse(Object response) {
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError volleyError) {
                Log.d(TAG, new StringBuilder("Error \tResponse code: ").append(volleyError.getMessage()).toString());
            }
        });
        Log.v(TAG, "Request Url " + requestJob.getRequestUrl());
        configureRequest(requestJob, bitmapRequest);
        bitmapRequest.setJob(requestJob);
        int i = sequenceOffset + 19;
        sequenceIndex = i % 128;
        int i2 = i % 2;
        return bitmapRequest;
    }

    // Decodes an encoded string constant.
    private static String decryptString(String key, char keyMask, String seed, String data, int seedOffset) {
        int i = sequenceOffset + 61;
        sequenceIndex = i % 128;
        if (i % 2 == 0) {
            ((RequestQueueManager) null).superHashCode();
        }
        // Copies the key, XORs its first char with keyMask and adds seedOffset to the third state
        // char. For each index it advances the key schedule, then XORs the data char with
        // keyChars[(index + 3) % 4] and the three static key fields. Index 0 uses keyChars[3] and
        // index 1 uses keyChars[0], so the key needs at least four chars and the seed at least
        // three. The output has exactly as many chars as data.
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] seedChars = seed != null ? seed.toCharArray() : null;
        char[] keyChars = (key != null ? key.toCharArray() : null).clone();
        char[] state = seedChars.clone();
        keyChars[0] = (char) (keyMask ^ keyChars[0]);
        state[2] += (char) seedOffset;
        int length = dataChars.length;
        char[] result = new char[length];
        for (int i2 = 0; i2 < length; i2++) {
            // KeySchedule.advance updates keyChars and state in place before each char, so every
            // output char depends on all earlier indexes.
            codec.runtime.keys.KeySchedule.advance(keyChars, state, i2);
            result[i2] = (char) (dataChars[i2] ^ keyChars[(i2 + 3) % 4] ^ xorKeyLong ^ xorKeyInt ^ xorKeyChar);
        }
        String decoded = new String(result);
        int i3 = sequenceIndex + 33;
        sequenceOffset = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 40 / 0;
            return decoded;
        }
        return decoded;
    }

    static void resetDecodeKeys() {
        // decryptString reads these three fields on each call, so its output depends on their
        // values at that moment; the static initializer sets them before the constructor's first
        // call.
        xorKeyLong = 0L;
        xorKeyInt = 0;
        xorKeyChar = '\u4fa6';
    }

    // Called on a null reference to raise a NullPointerException.
    private int superHashCode() {
        // Returns Object's identity-based hash code, bypassing any override.
        return super.hashCode();
    }
}
