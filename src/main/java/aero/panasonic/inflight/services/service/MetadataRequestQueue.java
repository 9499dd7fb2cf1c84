/*
 * Limits how many metadata jobs run at once by staging overflow jobs in a first-in, first-out
 * queue and starting them as running jobs finish. Every staged job sits under the single key
 * "MetadataRequest", and the add, finish and cancel paths lock on the map while touching it.
 * Adding checks the running count, finishing starts up to three staged jobs, and both cancel paths
 * remove matching staged jobs after the base class has handled its own part.
 */
package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

class MetadataRequestQueue extends RequestQueue {
    private static final String TAG = "FileUpload";

    /**
     * Holds jobs waiting for a free slot; only one key is ever used, and its queue is created on
     * the first overflow.
     */
    private final Map<String, Queue<RequestJob>> stagedRequests = new HashMap<>();

    public MetadataRequestQueue(final Context context) {
        super(context);
    }

    @Override
    protected final void cancelRequestsByApiId(final int reqAPIId) {

        // Staged jobs with the same API id are dropped below, using the iterator's remove so the
        // queue is not changed behind the loop.
        super.connectionReset(reqAPIId);
        synchronized (stagedRequests) {
            if (stagedRequests.containsKey("MetadataRequest")) {
                final Queue<RequestJob> reqQueue = stagedRequests.get(
                        "MetadataRequest");
                Log.v(TAG, "Staged Request " + reqQueue.size());
                if (reqQueue.size() > 0) {
                    Iterator<RequestJob> itr = reqQueue.iterator();
                    while (itr.hasNext()) {
                        RequestJob iRequest = itr.next();

                        if (iRequest.getRequestApiId() == reqAPIId) {
                            itr.remove();
                        }
                    }
                }
            }
        }
    }

    @Override
    protected final void addToRequestQueue(final RequestJob job) {

        // The first add starts the broadcast dispatcher and sets the inherited flag so later adds
        // skip it.
        if (!dispatcherStarted) {
            BroadcastMapCallbackManager.start();
            dispatcherStarted = true;
        }
        synchronized (stagedRequests) {
            final int runningRequestCount = getRunningRequests().size();
            // With four or more jobs running the new job is staged; with zero to three it starts
            // at once, so four running stages the fifth.
            if (runningRequestCount > 3) {
                Log.v(TAG, "Request " + job.getRequestTag()
                        + " is put on hold. Queue exceeded max limit "
                        + runningRequestCount);
                Queue<RequestJob> requestQueue =
                        stagedRequests.get("MetadataRequest");
                if (requestQueue == null) {
                    requestQueue = new LinkedList<RequestJob>();
                }
                requestQueue.add(job);
                Log.v(TAG, "Adding to stagedRequests " + job.getRequestTag());

                // The put is needed when the queue was just created, since a new list is not yet
                // in the map.
                stagedRequests.put("MetadataRequest", requestQueue);

            } else {
                startRequest(job);
            }
        }
    }

    @Override
    protected final void onRequestFinished(final RequestJob job) {
        super.onRequestFinished(job);
        synchronized (stagedRequests) {
            if (stagedRequests.containsKey("MetadataRequest")) {
                final Queue<RequestJob> reqQueue
                        = stagedRequests.get("MetadataRequest");
                if (reqQueue != null && reqQueue.size() > 0) {
                    Log.v(TAG, "Staged Request " + reqQueue.size());
                    final int maxRequestsProcessed = 3;
                    // The running count is read once, so when fewer than three run, up to three
                    // staged jobs start in this pass, oldest first; e.g. two running and five
                    // staged starts three and leaves two.
                    if (getRunningRequests().size()
                            < maxRequestsProcessed) {
                        for (int count = 1; count <= maxRequestsProcessed; count++) {
                            final RequestJob job1 = reqQueue.poll();
                            if (job1 != null) {
                                Log.v(TAG, "Processing staged requests for job="
                                        + job1.getRequestTag()
                                        + ".Outstanding Request count="
                                        + reqQueue.size()
                                );

                                startRequest(job1);
                                // Stops early once the staged queue is empty; the null check below
                                // covers the same case.
                                if (reqQueue.size() == 0) {
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }

                }
            }
        }
    }

    @Override
    protected final void cancelRequest(final String requestTag) {
        super.cancelRequest(requestTag);

        synchronized (stagedRequests) {
            if (stagedRequests.containsKey("MetadataRequest")) {
                final Queue<RequestJob> reqQueue =
                        stagedRequests.get("MetadataRequest");
                Log.v(TAG, "Staged Request " + reqQueue.size());
                if (reqQueue.size() > 0) {
                    Iterator<RequestJob> itr = reqQueue.iterator();
                    while (itr.hasNext()) {
                        RequestJob iRequest = itr.next();

                        // Matches by exact tag and removes every staged job with that tag, not
                        // just the first.
                        if (iRequest.getRequestTag().equals(requestTag)) {
                            itr.remove();
                        }
                    }
                }
            }
        }
    }

    @Override
    protected final void deleteInstance() {
        super.deleteInstance();
        // Drops all staged jobs along with the base instance state.
        stagedRequests.clear();
    }
}
