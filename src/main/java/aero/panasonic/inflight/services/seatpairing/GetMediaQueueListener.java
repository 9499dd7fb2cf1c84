/*
 * Logs the outcome of sending a request for the full remote media queue; the queue contents arrive
 * separately and are applied by the handler's property callback.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.utils.Log;

final class GetMediaQueueListener implements SeatRemoteMediaQueueV1.SeatRemoteMediaQueueListener {
	private RemoteMediaQueueHandler handler;

	GetMediaQueueListener(RemoteMediaQueueHandler handler) {
		this.handler = handler;
	}

	@Override
	public final void onSeatRemoteMediaQueueCommandSendSuccess() {
		// Success here only means the request was sent, not that the queue was received.
		Log.d("RemoteMediaQueue", "getMediaQueue request sent succesfully");
	}

	@Override public final void onSeatRemoteMediaQueueCommandSendError(Error cause) {
		Log.e("RemoteMediaQueue", "getMediaQueue request failed.");
	}
}
