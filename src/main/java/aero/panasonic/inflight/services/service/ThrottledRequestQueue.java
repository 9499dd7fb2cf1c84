package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

/**
 * Throttled request queue for metadata and dynamic text requests
 */
class ThrottledRequestQueue extends RequestQueueManager
{
    /** The Constant TAG. */
    private static final String TAG = "\u02ce";

    /** The set of requests that are staged for processing later in FIFO order. */
    private final Map<String, Queue<RequestJob>> stagedRequests;

    /*
     * Constructor.
     */
    public ThrottledRequestQueue(final Context context)
    {
        super(context);
        stagedRequests = new HashMap<>();
    }

    /**
     * Add the job to the queue
     * Stage the job if too many requests are outstanding, creating the staged queue if one is not available
     *
     * @param jobToAdd The job to add
     */
    @Override
    protected void addJob(final RequestJob jobToAdd)
    {
        // The underlying queue is started lazily on the first job.
        if (!initialized)
        {
            requestQueue.start();
            initialized = true;
        }
        synchronized (stagedRequests)
        {
            int outstandingJobs = getJobs().size();
            // Jobs go out directly while 0–3 are outstanding, so up to four run at once. From the
            // fifth job on, jobs are staged.
            if (outstandingJobs > 3)
            {
                Log.v(TAG, "Request " + jobToAdd.getRequestId() + " is put on hold. Queue exceeded max limit "
                        + outstandingJobs);
                Queue<RequestJob> stagedRequest = stagedRequests.get("MetadataRequest");

                // The queue is created on the first staged job and reused afterwards.
                if (stagedRequest == null)
                {
                    stagedRequest = new LinkedList<>();
                }
                stagedRequest.add(jobToAdd);
                Log.v(TAG, "Adding to stagedRequests " + jobToAdd.getRequestId());
                stagedRequests.put("MetadataRequest", stagedRequest);
            }
            else
            {
                dispatchRequest2(jobToAdd);
            }
        }
    }

    /**
     * Cancel request.
     *
     * @param jobId The id of the job.
     */
    @Override
    protected void cancelRequest(final String jobId)
    {
        // Removes the job from the dispatched jobs and then from the staged queue, so it cannot be
        // dispatched later.
        super.cancelRequest(jobId);
        synchronized (stagedRequests)
        {
            if (stagedRequests.containsKey("MetadataRequest"))
            {
                Queue<RequestJob> stagedRequest = stagedRequests.get("MetadataRequest");
                Log.v(TAG, "Staged Request " + stagedRequest.size());
                if (stagedRequest != null && stagedRequest.size() > 0)
                {
                    Iterator<RequestJob> jobs = stagedRequest.iterator();
                    while (jobs.hasNext())
                    {
                        if (jobs.next().getRequestId().equals(jobId))
                        {
                            jobs.remove();
                        }
                    }
                }
            }
        }
    }

    /**
     * Overridden method.
     * Cancel all request jobs available in Queue with given remote ref id
     *
     * @param remoteRefId
     */
    @Override
    protected void cancelAllJobsForRef(int remoteRefId)
    {
        // Every staged job with this remote ref id is dropped, not just the first one.
        super.cancelJobsByRemoteRefId(remoteRefId);

        synchronized (stagedRequests)
        {
            if (stagedRequests.containsKey("MetadataRequest"))
            {
                Queue<RequestJob> stagedRequest = stagedRequests.get("MetadataRequest");
                Log.v(TAG, "Staged Request " + stagedRequest.size());
                if (stagedRequest != null && stagedRequest.size() > 0)
                {
                    Iterator<RequestJob> jobs = stagedRequest.iterator();
                    while (jobs.hasNext())
                    {
                        if (jobs.next().getRemoteRefId() == remoteRefId)
                        {
                            jobs.remove();
                        }
                    }
                }
            }
        }
    }

    /**
     * This method is called when a request job is done
     *
     * @param completedJob The completed Job.
     */
    @Override
    protected void onJobFinished(RequestJob completedJob)
    {
        // The base class handles the finished job first, and only then is the staged queue
        // drained.
        super.onJobFinished(completedJob);

        synchronized (stagedRequests)
        {
            if (stagedRequests.containsKey("MetadataRequest"))
            {
                Queue<RequestJob> stagedRequest = stagedRequests.get("MetadataRequest");
                if (stagedRequest != null && stagedRequest.size() > 0)
                {
                    Log.v(TAG, "Staged Request " + stagedRequest.size());
                    OUTER_LOOP:
                    {
                        int outstandingJobs = getJobs().size();
                        // Staged work resumes only below 3 outstanding, a lower bar than the
                        // staging limit. Each call dispatches at most 3 jobs. For example, 2
                        // outstanding and 5 staged leaves 5 outstanding and 2 staged.
                        if (outstandingJobs < 3)
                        {
                            // Pick more items from the staged list to process
                            for (int loop = 0; loop < 3; loop++)
                            {

                                // Take the next request to process and remove it from the queue
                                RequestJob nextRequest = stagedRequest.poll();
                                if (nextRequest == null)
                                {
                                    break OUTER_LOOP;
                                }
                                Log.v(TAG, "Processing staged requests for job="
                                        + nextRequest.getRequestId() + ".Outstanding Request count="
                                        + stagedRequest.size());
                                dispatchRequest2(nextRequest);
                                if (stagedRequest.size() == 0)
                                {
                                    break OUTER_LOOP;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Delete the instance of all the objects associated with the instance
     */
    @Override
    protected void deleteInstance()
    {
        super.deleteInstance();
        // Staged jobs are discarded without being dispatched or cancelled.
        stagedRequests.clear();
    }

}
