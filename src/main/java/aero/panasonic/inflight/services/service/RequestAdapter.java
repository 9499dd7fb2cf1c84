package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceType;

/**
 * This class acts as a request Adapter. Any new request created is
 * passed to this class which then sends it to the respective request
 * mQueue
 */
class RequestAdapter {
	private static String TAG = "\u02bb";


	/**
	 * Constructor with the RequestAdapter
	 */
	public RequestAdapter() {
		Log.v(TAG, "RequestAdapter constructor called");
	}

	/**
	 * Send the request to respective response queue
	 * based on the ServiceType
	 *
	 * @param job
	 */
	protected static void addRequest(RequestJob job) {
		Log.v(TAG, "job == null ? " + false);
		Log.v(TAG, "job.getServiceType() = " + job.getServiceType());

		// The queue is looked up on every call by the job's service type, so a job whose type has
		// no registered queue is logged and dropped, never queued.
		RequestQueueManager queue = (RequestQueueManager) ServiceRegistry.getInstance().getComponent(job.getServiceType());

		if (queue != null) {
			Log.v(TAG, "addToRequestQueue()");
			queue.addJob(job);
		} else {
			Log.e(TAG, "request queue is null");
		}
	}

	/**
	 * Cancel the request
	 * @param serviceType
	 * @param tag
	 */
	protected static void cancelRequest(ServiceType serviceType, String tag) {
		// If no queue is registered for the type, this does nothing.
		final RequestQueueManager queue = (RequestQueueManager) ServiceRegistry.getInstance().getComponent(serviceType);

		if (queue != null) {
			queue.cancelRequest(tag);
		}
	}

	/**
	 * Cancel the request by refId
	 * @param refId
	 * @param serviceType
	 */
	protected static void cancelRequest(int refId, ServiceType serviceType) {
		// Passes the refId to the queue for this service type; an unregistered type makes the call
		// a no-op.
		final RequestQueueManager queue = (RequestQueueManager) ServiceRegistry.getInstance().getComponent(serviceType);

		if (queue != null) {
			queue.cancelAllJobsForRef(refId);
		}
	}
}
